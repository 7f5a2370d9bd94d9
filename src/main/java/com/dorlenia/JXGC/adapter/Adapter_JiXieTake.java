/*
 * Feeds a list of maintenance articles, one row per entry, showing the thumbnail (through the
 * shared BitmapUtils), title, author and creation date. Rows are reused through a ViewHolder kept
 * as the view's tag. addlist only appends, so pages loaded one after another pile up in the order
 * they arrive.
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
import com.dorlenia.JXGC.jsonEntity.Ben_JiXieTake;
import com.lidroid.xutils.BitmapUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 机械保养秘笈列表
 */
public class Adapter_JiXieTake extends BaseAdapter {

	private LayoutInflater inflater;
	private BitmapUtils bitmapUtils;
	/**
	 * Starts empty and only grows, because no method removes entries.
	 */
	private List<Ben_JiXieTake> list = new ArrayList<Ben_JiXieTake>();

	public Adapter_JiXieTake(Context context, BitmapUtils bitmapUtils) {
		inflater = LayoutInflater.from(context);
		this.bitmapUtils = bitmapUtils;
	}

	/** 追加数据，由调用者刷新 */
	public void addlist(List<Ben_JiXieTake> list) {
		// ArrayList.addAll copies the element references, so later changes to the caller's list do
		// not change the rows.
		this.list.addAll(list);
	}

	@Override
	public int getCount() {
		return list.size();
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
		ViewHolder viewHolder;
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.item_jixietake, null);
			viewHolder = new ViewHolder();
			viewHolder.img_find = (ImageView) convertView.findViewById(R.id.img_fin);
			viewHolder.tv_title = (TextView) convertView.findViewById(R.id.tv_tilte);
			// The tag-line view displays the author field.
			viewHolder.tv_author = (TextView) convertView.findViewById(R.id.tv_biaoqian);
			viewHolder.tv_time = (TextView) convertView.findViewById(R.id.tv_time);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}
		Ben_JiXieTake item = list.get(position);
		// Every bind sets all four views, so a recycled row never shows an earlier article's
		// picture or text.
		bitmapUtils.display(viewHolder.img_find, item.getPicurl());
		viewHolder.tv_title.setText(item.getTitle());
		viewHolder.tv_author.setText(item.getAuthor());
		viewHolder.tv_time.setText(item.getCreatedate());
		return convertView;
	}

	private static class ViewHolder {
		ImageView img_find;
		TextView tv_title;
		TextView tv_author;
		TextView tv_time;
	}
}
