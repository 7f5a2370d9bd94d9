/*
 * Backs an AdapterView listing devices as item_myshebeichuzu rows, each with a picture, device
 * name, brand and creation date from one Ben_MyDevice in Dlist. getView reuses a convertView when
 * one is passed, taking its ViewHolder from the row tag that the ViewHolder constructor set.
 * Pictures load through the injected BitmapUtils with a MyBitmapLoadCallBack, which hands each
 * finished bitmap to fadeInDisplay for a 2500 ms fade from transparent. Dlist is replaced,
 * extended or emptied through setDlist, addDlist and clear.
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
import com.dorlenia.JXGC.jsonEntity.Ben_MyDevice;
import com.lidroid.xutils.BitmapUtils;
import com.lidroid.xutils.bitmap.BitmapDisplayConfig;
import com.lidroid.xutils.bitmap.callback.BitmapLoadFrom;
import com.lidroid.xutils.bitmap.callback.DefaultBitmapLoadCallBack;

import java.util.ArrayList;
import java.util.List;

public class Adapter_MyDeviceList extends BaseAdapter{
	Context context;
    private BitmapUtils bitmapUtils;
	/**
	 * setDlist stores the caller's list object, so addDlist and clear then edit that same list.
	 */
	private List<Ben_MyDevice>  Dlist=new ArrayList<Ben_MyDevice> ();

	public void setDlist(List<Ben_MyDevice> dlist) {
		Dlist = dlist;
	}
	public void addDlist(List<Ben_MyDevice> dlist) {
		Dlist.addAll(dlist);
	}
	private static final ColorDrawable TRANSPARENT_DRAWABLE = new ColorDrawable(
			android.R.color.transparent);
	private LayoutInflater inflater;

	public Adapter_MyDeviceList(Context context,BitmapUtils bitmapUtils) {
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
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ViewHolder viewHolder = null;
		// Inflates only when no recycled row is supplied; a recycled row already carries its
		// ViewHolder as its tag.
		if (convertView == null) {
			convertView = View.inflate(context, R.layout.item_myshebeichuzu,
					null);
			viewHolder = new ViewHolder(convertView);

		} 
		// Serves both paths because the ViewHolder constructor calls setTag before this line.
		// Without that call, getTag would return null here for a freshly inflated row.
		viewHolder = (ViewHolder) convertView.getTag();        
		// Each bind passes a new callback, so the completed bitmap for this URL is shown through
		// fadeInDisplay.
		bitmapUtils.display(viewHolder.imgPresent,Dlist.get(position).getPicUrl(),new MyBitmapLoadCallBack());

		viewHolder.txtTitle.setText(Dlist.get(position).getDeviceName());
		viewHolder.txtName.setText(Dlist.get(position).getDeviceBrand());
		// A recycled row keeps the previous row's text, so the date is written on both paths. A
		// null date writes an empty string, and the +"" turns any other value into its string
		// form.
		if(Dlist.get(position).getCreateDate() == null){
			viewHolder.txtData.setText("");
		}else{
			viewHolder.txtData.setText(Dlist.get(position).getCreateDate()+"");
		}
		
		return convertView;
	}

	class ViewHolder {
		ImageView imgPresent;
		TextView txtTitle;
		TextView txtName;
		TextView txtData;

		/**
		 * Finds the four views once and registers itself as the row's tag, which getView then
		 * reads back.
		 */
		public ViewHolder(View convertView) {
			imgPresent = (ImageView) convertView.findViewById(R.id.imgPresent);
			txtTitle = (TextView) convertView.findViewById(R.id.txtTitle);
			txtName = (TextView) convertView.findViewById(R.id.txtName);
			txtData = (TextView) convertView.findViewById(R.id.txtData);
			convertView.setTag(this);//把ViewHolder存起来
		}

	}
	/**
	 * Shows the bitmap through a transparent-to-bitmap TransitionDrawable running for 2500 ms.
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
	 * Overrides onLoadCompleted without calling super, so every finished load fades in; onLoading
	 * is empty, so progress updates are ignored.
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
