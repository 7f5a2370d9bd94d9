/*
 * Binds each Ben_ObjectBidsList in Olist to an item_shebeichuzu row. The row shows a title, a
 * creation date, a capital figure suffixed with 万, a province-city address and a device-class
 * label. Before text is set, the image and name views are passed to Utils.end, and txt_obMoney is
 * passed to Utils.start. Olist is managed by setOlist, addOlist and clear and is read by position
 * everywhere else. The constructor keeps a BitmapUtils, and the class also carries a fade helper
 * with its load callback.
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
import com.dorlenia.JXGC.jsonEntity.Ben_ObjectBidsList;
import com.dorlenia.util.Utils;
import com.lidroid.xutils.BitmapUtils;
import com.lidroid.xutils.bitmap.BitmapDisplayConfig;
import com.lidroid.xutils.bitmap.callback.BitmapLoadFrom;
import com.lidroid.xutils.bitmap.callback.DefaultBitmapLoadCallBack;

import java.util.ArrayList;
import java.util.List;

public class Adapter_ObjectList extends BaseAdapter {

	Context context;
    private BitmapUtils bitmapUtils;
	
	/**
	 * setOlist stores the caller's list object itself, so later addOlist and clear calls change
	 * that list. A null passed in makes getCount throw NullPointerException.
	 */
	private List<Ben_ObjectBidsList>  Olist=new ArrayList<Ben_ObjectBidsList> ();

	public void setOlist(List<Ben_ObjectBidsList> olist) {
		Olist = olist;
	}
	public void addOlist(List<Ben_ObjectBidsList> olist) {
		Olist.addAll(olist);
	}
	private static final ColorDrawable TRANSPARENT_DRAWABLE = new ColorDrawable(
			android.R.color.transparent);
	private LayoutInflater inflater;

	public Adapter_ObjectList(Context context,BitmapUtils bitmapUtils
			) {
		inflater = LayoutInflater.from(context);
        this.context = context;
        this.bitmapUtils = bitmapUtils;
	}

	@Override
	public int getCount() {
		return Olist.size();
	}
	public void clear(){
		Olist.clear();
	}
	@Override
	public Object getItem(int position) {
		return Olist.get(position);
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
			viewHolder.txt_obMoney = (TextView) convertView
					.findViewById(R.id.txt_obMoney);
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
        // Every row receives the same Utils calls, so the view states do not depend on the item.
        Utils.end(viewHolder.imgPresent);
        viewHolder.txtTitle.setText(Olist.get(position).getTitle());
        viewHolder.txtData.setText(Olist.get(position).getCreateDate());
        Utils.end(viewHolder.txtName);
        Utils.start(viewHolder.txt_obMoney);
        // Appends the unit 万 to the capital figure, e.g. 50 gives "50万"; a null figure would show
        // "null万".
        viewHolder.txt_obMoney.setText(Olist.get(position).getCapitalNumber()+"万");
        // For province A and city B this shows "地址:A-B".
        viewHolder.txtAddress.setText("地址:"+Olist.get(position).getProvince()+
				"-"+Olist.get(position).getCity());
        
        // Code "2" maps to 综合 and "1" to 单种, and a null code maps to 无. Any other code leaves
        // txtMoney with the layout's inflated text, since each row is inflated fresh.
        if(Olist.get(position).getDeviceClass() != null){
			if(Olist.get(position).getDeviceClass().equals("2")){
				viewHolder.txtMoney.setText("设备种类：综合");
			}else if(Olist.get(position).getDeviceClass().equals("1")){
				viewHolder.txtMoney.setText("设备种类：单种");
			}
		}else{
			viewHolder.txtMoney.setText("设备种类：无");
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
		TextView txt_obMoney;
	}
	/**
	 * Fades the bitmap in from transparent over 2500 ms using a two-layer TransitionDrawable set
	 * on the view.
	 */
	private void fadeInDisplay(ImageView imageView, Bitmap bitmap) {
		final TransitionDrawable transitionDrawable = new TransitionDrawable(
				new Drawable[] {
						TRANSPARENT_DRAWABLE,
						new BitmapDrawable(imageView.getResources(), bitmap), });
		imageView.setImageDrawable(transitionDrawable);
		transitionDrawable.startTransition(2500);
	}
	/**
	 * Replaces the default completion display with fadeInDisplay; onLoading is left empty, so
	 * progress is ignored.
	 */
	class MyBitmapLoadCallBack extends DefaultBitmapLoadCallBack<ImageView> {

		@Override
		public void onLoadCompleted(ImageView container, String uri,
				Bitmap bitmap, BitmapDisplayConfig config,
				BitmapLoadFrom from) {

			fadeInDisplay(container, bitmap);
		}
		@Override
		public void onLoading(ImageView container, String uri,
				BitmapDisplayConfig config, long total, long current) {
		}
	}

}
