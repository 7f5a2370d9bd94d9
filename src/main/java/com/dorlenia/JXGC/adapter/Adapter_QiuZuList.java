/*
 * Turns each Ben_KindList.List1 entry into an item_qiuzu row of five text fields: title,
 * province-city location, price with an optional unit, device type and creation date. kindList is
 * swapped, extended or emptied through setKindList, addKindList and clear. getCount, getItem and
 * getView read it by position. The ViewHolder holds only TextViews; fadeInDisplay,
 * MyBitmapLoadCallBack and TRANSPARENT_DRAWABLE form a separate fade helper for ImageViews.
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
import com.dorlenia.JXGC.jsonEntity.Ben_KindList;
import com.lidroid.xutils.bitmap.BitmapDisplayConfig;
import com.lidroid.xutils.bitmap.callback.BitmapLoadFrom;
import com.lidroid.xutils.bitmap.callback.DefaultBitmapLoadCallBack;

import java.util.ArrayList;
import java.util.List;

public class Adapter_QiuZuList extends BaseAdapter {

	Context context;

	/**
	 * setKindList keeps the caller's list object, not a copy, so addKindList and clear also change
	 * that caller's list. A null passed in makes getCount throw NullPointerException.
	 */
	private List<Ben_KindList.List1> kindList = new ArrayList<Ben_KindList.List1>();


    public void setKindList(List<Ben_KindList.List1> kindList) {
    	this.kindList = kindList;
    }
    public void addKindList(List<Ben_KindList.List1> kindList) {
    	this.kindList.addAll(kindList);
    }
	private LayoutInflater inflater;


	/**
	 * Only the inflater is derived from the context; this adapter takes no image loader.
	 */
	public Adapter_QiuZuList(Context context
			) {
		inflater = LayoutInflater.from(context);
		this.context = context;

	}

	@Override
	public int getCount() {
		return kindList.size();
	}
	public void clear(){
		kindList.clear();
	}
	@Override
	public Object getItem(int position) {
		return kindList.get(position);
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
			convertView = inflater.inflate(R.layout.item_qiuzu, null);
			viewHolder.qz_title = (TextView) convertView
					.findViewById(R.id.qz_title);
			viewHolder.qz_position = (TextView) convertView
					.findViewById(R.id.qz_position);
			viewHolder.qz_status = (TextView) convertView
					.findViewById(R.id.qz_status);
			viewHolder.qz_type = (TextView) convertView
					.findViewById(R.id.qz_type);
			viewHolder.qz_time = (TextView) convertView
					.findViewById(R.id.qz_time);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}
		viewHolder.qz_title.setText(kindList.get(position).getTitle());
		// For province A and city B the location reads "A-B"; a null part becomes the text null
		// through concatenation.
		viewHolder.qz_position.setText(kindList.get(position).getProvince()
				+ "-" + kindList.get(position).getCity());
		
		// With a unit, price and unit are joined directly, e.g. 300 and /day show 300/day; a null
		// unit leaves just the price.
		if(kindList.get(position).getPayUnit() != null){
			viewHolder.qz_status.setText(kindList.get(position).getPayPrice()+kindList.get(position).getPayUnit());
		}else{
			viewHolder.qz_status.setText(kindList.get(position).getPayPrice());
		}

		viewHolder.qz_type.setText(kindList.get(position).getDeviceType());
		viewHolder.qz_time.setText(kindList.get(position).getCreateDate()); //日期存放那边

		return convertView;
	}

	/**
	 * The five text views of one row, found once per inflation and kept as the row's tag.
	 */
	class ViewHolder {
		TextView qz_title;
		TextView qz_position;
		TextView qz_status;
		TextView qz_type;
		TextView qz_time;
	}

	/**
	 * Sets a transparent-to-bitmap TransitionDrawable on the view and starts a 2500 ms cross-fade.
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
	 * On completion, shows the bitmap through fadeInDisplay instead of the default display;
	 * loading progress is ignored.
	 */
	class MyBitmapLoadCallBack extends DefaultBitmapLoadCallBack<ImageView> {

		@Override
		public void onLoadCompleted(ImageView container, String uri,
				Bitmap bitmap, BitmapDisplayConfig config, BitmapLoadFrom from) {

			fadeInDisplay(container, bitmap);
		}

		@Override
		public void onLoading(ImageView container, String uri,
				BitmapDisplayConfig config, long total, long current) {
		}
	}

	/**
	 * Declared last but static, so it is initialized when the class loads, before any
	 * fadeInDisplay call can read it.
	 */
	private static final ColorDrawable TRANSPARENT_DRAWABLE = new ColorDrawable(
			android.R.color.transparent);
}
