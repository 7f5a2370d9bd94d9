/*
 * Feeds an AdapterView with rental item rows. Each Ben_DeviceLendList in Dlist becomes one
 * item_shebeichuzu row showing a picture, title, device type, creation date, province-city address
 * and price. The owner changes Dlist through setDlist, addDlist or clear, and getCount, getItem
 * and getView all read it by position. None of these setters calls notifyDataSetChanged itself.
 * Pictures load through the BitmapUtils passed to the constructor, and fadeInDisplay with
 * MyBitmapLoadCallBack fades a loaded bitmap in from transparent.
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
import com.dorlenia.JXGC.jsonEntity.Ben_DeviceLendList;
import com.dorlenia.util.Utils;
import com.lidroid.xutils.BitmapUtils;
import com.lidroid.xutils.bitmap.BitmapDisplayConfig;
import com.lidroid.xutils.bitmap.callback.BitmapLoadFrom;
import com.lidroid.xutils.bitmap.callback.DefaultBitmapLoadCallBack;

import java.util.ArrayList;
import java.util.List;

/**物品列表以及物品租赁
 */
public class Adapter_DeviceList extends BaseAdapter {

	Context context;
    private BitmapUtils bitmapUtils;
	/**
	 * Backing rows, indexed by list position. setDlist keeps the caller's list object rather than
	 * a copy, so later addDlist and clear calls change that caller's list too. A null passed to
	 * setDlist makes getCount throw NullPointerException.
	 */
	private List<Ben_DeviceLendList> Dlist=new ArrayList<Ben_DeviceLendList>();

	public void setDlist(List<Ben_DeviceLendList> dlist) {
		Dlist = dlist;
	}
	/**
	 * Appends a page after the existing rows: 10 rows plus a page of 10 gives getCount 20.
	 */
	public void addDlist(List<Ben_DeviceLendList> dlist) {
		Dlist.addAll(dlist);
	}
	@SuppressWarnings("unused")
	private int res[] = {R.drawable.lol,R.drawable.clicktarget,R.drawable.sde,R.drawable.werq,R.drawable.rtre,R.drawable.tyyu,R.drawable.fffsd,R.drawable.weee,};
	/**
	 * First, empty layer of each fade built by fadeInDisplay; being static, one instance serves
	 * every row of every instance of this adapter.
	 */
	private static final ColorDrawable TRANSPARENT_DRAWABLE = new ColorDrawable(
			android.R.color.transparent);

	private LayoutInflater inflater;

	/**
	 * The context supplies the inflater. bitmapUtils is the caller's own object, so its cache and
	 * settings are the ones that caller configured.
	 */
	public Adapter_DeviceList(Context context,BitmapUtils bitmapUtils) {
		inflater = LayoutInflater.from(context);
        this.context = context;
        this.bitmapUtils = bitmapUtils;
	}

	@Override
	public int getCount() {
		return Dlist.size();
	}
	public void clear(){
		Dlist.clear();
	}
	@Override
	public Object getItem(int position) {
		return Dlist.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The position doubles as the id, so an id follows the slot, not the item, when rows are
		// inserted or removed.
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
			viewHolder.txt_obMoney = (TextView) convertView.findViewById(R.id.txt_obMoney);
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
        
		 // Starts loading the row's picture URL into imgPresent with bitmapUtils' default
		 // handling; no custom callback is given.
		 bitmapUtils.display(viewHolder.imgPresent,Dlist.get(position).getPicUrl());
		 // txt_obMoney is handed to Utils.end, and this adapter sets no text on it.
		 Utils.end(viewHolder.txt_obMoney);
		 
		 viewHolder.txtTitle.setText(Dlist.get(position).getTitle());
		
		 viewHolder.txtName.setText(Dlist.get(position).getDeviceType());
		 viewHolder.txtData.setText(Dlist.get(position).getCreateDate());
		 // For province A and city B this shows "地址:A-B"; a null part appears as the text null
		 // through string concatenation.
		 viewHolder.txtAddress.setText("地址:"+Dlist.get(position).getProvince()+
					"-"+Dlist.get(position).getCity());
		 // With a unit, price and unit are joined directly, e.g. price 300 and unit /day show
		 // 300/day; with a null unit only the price is shown.
		 if(Dlist.get(position).getPayUnit() != null){
			 viewHolder.txtMoney.setText(Dlist.get(position).getPayPrice()+Dlist.get(position).getPayUnit());
		 }else{
			 viewHolder.txtMoney.setText(Dlist.get(position).getPayPrice());
		 }
		 
		return convertView;
	}

	/**
	 * Wraps the bitmap in a two-layer TransitionDrawable, transparent first and bitmap second, and
	 * starts a 2500 ms cross-fade so the picture appears gradually.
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
	 * Row views looked up once per inflation and stored as the row's tag.
	 */
	class ViewHolder {
		ImageView imgPresent;
		TextView txtTitle;
		TextView txtName;
		TextView txtMoney;
		TextView txtData;
		TextView txt_obMoney;
		TextView txtAddress;
	}

	/**
	 * Overrides onLoadCompleted without calling super, so a finished load is shown through
	 * fadeInDisplay instead of the default display; onLoading is empty, so progress updates are
	 * ignored.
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
