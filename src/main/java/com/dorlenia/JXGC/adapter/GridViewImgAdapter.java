/*
 * Shows the chosen local image paths as grid cells, passing each path string straight to
 * BitmapUtils.display as the image source. The ImageView is kept as the cell view's tag, so
 * recycled cells skip the view lookup.
 */
package com.dorlenia.JXGC.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.dorlenia.JXGC.R;
import com.lidroid.xutils.BitmapUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 发布设备：已选的本地图片（文件路径）
 */
public class GridViewImgAdapter extends BaseAdapter {

	private LayoutInflater inflater;
	private BitmapUtils bitmapUtils;
	private List<String> mDatas = new ArrayList<String>();

	public GridViewImgAdapter(Context context, BitmapUtils bitmapUtils) {
		inflater = LayoutInflater.from(context);
		this.bitmapUtils = bitmapUtils;
	}

	public void setmDatas(List<String> mDatas) {
		// Keeps the caller's list rather than a copy. The list must not be null, because getCount
		// calls size on it.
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
			convertView = inflater.inflate(R.layout.item_published_grida, null);
			convertView.setTag(convertView.findViewById(R.id.imageView1));
		}
		// The raw path string is handed to BitmapUtils unchanged.
		bitmapUtils.display((ImageView) convertView.getTag(), mDatas.get(position));
		return convertView;
	}
}
