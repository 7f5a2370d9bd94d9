/*
 * Shows the device pictures already stored on the server as grid thumbnails, loading each entry's
 * small picture URL through the shared BitmapUtils. The ImageView is kept as the cell view's tag,
 * so a recycled cell skips the view lookup.
 */
package com.dorlenia.JXGC.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.dorlenia.JXGC.R;
import com.dorlenia.JXGC.jsonEntity.Ben_DeviceImg;
import com.lidroid.xutils.BitmapUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 修改设备：服务器上已有的设备图片（缩略图）
 */
public class GridViewAdapter extends BaseAdapter {

	private LayoutInflater inflater;
	private BitmapUtils bitmapUtils;
	private List<Ben_DeviceImg> mDatas = new ArrayList<Ben_DeviceImg>();

	public GridViewAdapter(Context context, BitmapUtils bitmapUtils) {
		inflater = LayoutInflater.from(context);
		this.bitmapUtils = bitmapUtils;
	}

	public void setmDatas(List<Ben_DeviceImg> mDatas) {
		// Keeps the caller's list itself rather than a copy, so later edits to that list appear on
		// the next refresh. The list must not be null, because getCount calls size on it.
		this.mDatas = mDatas;
	}

	@Override
	public int getCount() {
		return mDatas.size();
	}

	@Override
	public Object getItem(int position) {
		return mDatas.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.gridview_item, null);
			// The tag holds the ImageView itself rather than a holder object.
			convertView.setTag(convertView.findViewById(R.id.imageView1));
		}
		bitmapUtils.display((ImageView) convertView.getTag(), mDatas.get(position).getPicUrlSmall());
		return convertView;
	}
}
