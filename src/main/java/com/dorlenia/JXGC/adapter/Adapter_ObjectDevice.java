/*
 * Renders ET_ObjectBidsView entries as item_shebeichuzu rows in one of two forms, chosen once by
 * the constructor flag flg. With flg true, a row shows the title, date, province-city and a
 * device-class label; the name is cleared and the image view is passed to Utils.end. With flg
 * false, a row shows a fixed drawable, the title, the date, and the title again in the address
 * field. The list is replaced, extended or emptied through setList, addList and clear, and every
 * other method reads it by position.
 */
package com.dorlenia.JXGC.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorlenia.JXGC.R;
import com.dorlenia.JXGC.jsonEntity.ET_ObjectBidsView;
import com.dorlenia.util.Utils;

import java.util.ArrayList;
import java.util.List;

public class Adapter_ObjectDevice extends BaseAdapter {


	Context context;
	/**
	 * Holds whatever list setList last received, not a copy, so addList and clear modify the
	 * caller's list.
	 */
	private List<ET_ObjectBidsView> list=new ArrayList<ET_ObjectBidsView>();

	public void setList(List<ET_ObjectBidsView> list) {
		this.list = list;
	}
	public void addList(List<ET_ObjectBidsView> list) {
		this.list.addAll(list);
	}
	
	
	private static final ColorDrawable TRANSPARENT_DRAWABLE = new ColorDrawable(
			android.R.color.transparent);

	/**
	 * Set only in the constructor; selects which of the two row forms getView fills.
	 */
	boolean flg;
	private LayoutInflater inflater;

	public Adapter_ObjectDevice(Context context  , boolean flg
			) {
		inflater = LayoutInflater.from(context);
		this.context = context;
		this.flg = flg;
	}

	@Override
	public int getCount() {
		return list.size();
	}
	public void clear(){
		list.clear();
	}
	@Override
	public Object getItem(int position) {
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder viewHolder = null;
		// every row is inflated anew; convertView is not reused
		if (true) {
			viewHolder = new ViewHolder();
			convertView = inflater.inflate(R.layout.item_shebeichuzu, null);
			viewHolder.imgPresent = (ImageView) convertView
					.findViewById(R.id.imgPresent);
			viewHolder.txtTitle = (TextView) convertView
					.findViewById(R.id.txtTitle);
			viewHolder.txtName = (TextView) convertView
					.findViewById(R.id.txtName);

			viewHolder.txtMoney = (TextView) convertView
					.findViewById(R.id.txtMoney);
			viewHolder.txtAddress = (TextView) convertView
					.findViewById(R.id.txtAddress);
			viewHolder.txtData = (TextView) convertView
					.findViewById(R.id.txtData);
			

			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}
		// Rows are freshly inflated, so any view a branch leaves alone shows the layout's own
		// text.
		if(flg){
			Utils.end(viewHolder.imgPresent);
			viewHolder.txtTitle.setText(list.get(position).getTitle());
			viewHolder.txtData.setText(list.get(position).getCreateDate()); //日期存放那边
			viewHolder.txtName.setText("");	
			viewHolder.txtAddress.setText( list.get(position).getProvince()+"-"+list.get(position).getCity());
			// Class code "2" shows 综合 and "1" shows 单种, and a null code shows 无. Any other
			// non-null code leaves txtMoney with its inflated text.
			if(list.get(position).getDeviceClass() != null){
				if(list.get(position).getDeviceClass().equals("2")){
					viewHolder.txtMoney.setText("设备种类：综合");
				}else if(list.get(position).getDeviceClass().equals("1")){
					viewHolder.txtMoney.setText("设备种类：单种");
				}
			}else{
				viewHolder.txtMoney.setText("设备种类：无");
			}
		}else{
			// This form writes neither txtName nor txtMoney, and the address field repeats the
			// title instead of a location.
			viewHolder.imgPresent.setImageResource(R.drawable.lol); 
			viewHolder.txtTitle.setText(list.get(position).getTitle());
			viewHolder.txtData.setText(list.get(position).getCreateDate());
			viewHolder.txtAddress.setText( list.get(position).getTitle());
		}
		 
		 
		return convertView;
		
	}

	
	class ViewHolder {
		ImageView imgPresent;
		TextView txtTitle;
		TextView txtName;
		TextView txtMoney;
		TextView txtData;
		TextView txtAddress;
	}
	/**
	 * Puts a transparent-to-bitmap TransitionDrawable on the given view and runs it for 2500 ms.
	 */
	private void fadeInDisplay(ImageView imageView, Bitmap bitmap) {
		final TransitionDrawable transitionDrawable = new TransitionDrawable(
				new Drawable[] {
						TRANSPARENT_DRAWABLE,
						new BitmapDrawable(imageView.getResources(), bitmap), });
		imageView.setImageDrawable(transitionDrawable);
		transitionDrawable.startTransition(2500);
	}

}
