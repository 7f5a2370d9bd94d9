/*
 * Feeds a String array to an Android list. getCount reports the array length, and getView inflates
 * tab_find_listviewitem rows. Each new row's child views are cached in a ViewHolder stored as the
 * row's tag, so recycled rows skip the findViewById lookups. On every bind, the row image is
 * passed to Utils.end and the string at that position is written into tv_answer.
 */
package com.dorlenia.JXGC.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorlenia.JXGC.R;
import com.dorlenia.util.Utils;
import com.lidroid.xutils.BitmapUtils;

public class ListViewAdaoter extends BaseAdapter {

	private String[] mList;
	private LayoutInflater inflater;
	/**
	 * Overwritten on each getView call, so it only refers to the holder of the row bound last.
	 */
	private ViewHolder viewHolder;
	private Context mContext;
	private BitmapUtils bitmapUtils;

	/**
	 * items must be non-null, since getCount reads its length. The array is kept by reference, so
	 * later changes to its elements appear on the next bind.
	 */
	public ListViewAdaoter(Context context, String[] items) {
		this.mContext = context;
		mList = items;
		System.out.println("---convertew----" + items);
	}

	@Override
	public int getCount() {
		return mList.length;

	}

	@Override
	public Object getItem(int position) {
		// Every position maps to null here, and getItemId gives 0 for all rows.
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A null convertView means no recycled row is available. The new holder is attached with
		// setTag so the else branch can recover it by cast.
		if (convertView == null) {
			viewHolder = new ViewHolder();
			convertView = LayoutInflater.from(mContext).inflate(R.layout.tab_find_listviewitem, null);
			viewHolder.img_find = (ImageView) convertView.findViewById(R.id.img_fin);
			viewHolder.tv_answer = (TextView) convertView.findViewById(R.id.tv_answer);
			viewHolder.tv_biaoqian=(TextView) convertView.findViewById(R.id.tv_biaoqian);
			viewHolder.tv_excavator=(TextView) convertView.findViewById(R.id.tv_excavator);
			viewHolder.tv_time = (TextView) convertView.findViewById(R.id.tv_time);
			viewHolder.tv_title = (TextView) convertView.findViewById(R.id.tv_tilte);
			
			
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}
		
		// Runs for fresh and recycled rows alike, before the text is set.
		Utils.end(viewHolder.img_find);
		
		
		
		
		// Only tv_answer receives data; the other holder views keep what the layout defines.
		viewHolder.tv_answer.setText(mList[position]);
		
		

		return convertView;
	}

	private static class ViewHolder {
		ImageView img_find;
		TextView tv_title;
		TextView tv_time;
		TextView tvBaoyangID;
		TextView tv_answer;
		TextView tv_biaoqian;
		TextView tv_excavator;
	}

}
