/*
 * Binds a list of Ben_MyDevice objects to rows inflated from item_shebeichuzu. Each row shows the
 * device name, brand, creation date, a province-city address and a fixed price text. setDlist,
 * addDlist and clear replace, extend or empty the list. None of them notify the list view, so the
 * owner must call notifyDataSetChanged for changes to redraw. getView picks the view by looking up
 * the position in lmap rather than reusing convertView.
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
import com.dorlenia.JXGC.jsonEntity.Ben_MyDevice;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TeiZiAdapter extends BaseAdapter {
	/**
	 * Keyed by list position. getView checks it to decide whether to inflate, and the inflating
	 * branch stores null under that position.
	 */
	HashMap<Integer, View> lmap = new HashMap<Integer, View>();
	private List<Map<String, String>> mData = null;
	private List<Ben_MyDevice> Dlist = new ArrayList<Ben_MyDevice>();
	private LayoutInflater inflater;
	Context context;

	public TeiZiAdapter(Context context) {
		this.inflater = LayoutInflater.from(context);
		this.context = context;
	}

	/**
	 * Keeps the caller's list itself, so later addDlist and clear calls change that same list. A
	 * null argument makes getCount throw.
	 */
	public void setDlist(List<Ben_MyDevice> dlist) {
		Dlist = dlist;
	}

	public void addDlist(List<Ben_MyDevice> dlist) {
		Dlist.addAll(dlist);
	}

	public int getCount() {
		return Dlist.size();
	}

	public void clear() {
		Dlist.clear();
	}

	/**
	 * Throws IndexOutOfBoundsException for a position outside 0..size-1.
	 */
	public Object getItem(int position) {
		return Dlist.get(position);
	}

	/**
	 * The position doubles as the id, so ids are not stable across setDlist or clear.
	 */
	public long getItemId(int position) {
		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder viewHolder;
		View itemView;
		// convertView is not consulted; the branch depends only on whether lmap holds a view for
		// this position.
		if (lmap.get(position) == null) {
			viewHolder = new ViewHolder();
			itemView = LayoutInflater.from(context).inflate(R.layout.item_shebeichuzu, null);

			viewHolder.imgPresent = (ImageView) itemView.findViewById(R.id.imgPresent);

			viewHolder.txtTitle = (TextView) itemView.findViewById(R.id.txtTitle);
			viewHolder.txtName = (TextView) itemView.findViewById(R.id.txtName);
			viewHolder.txtMoney = (TextView) itemView.findViewById(R.id.txtMoney);
			viewHolder.txtAddress = (TextView) itemView.findViewById(R.id.txtAddress);
			viewHolder.txtData = (TextView) itemView.findViewById(R.id.txtData);
			lmap.put(position, null);
			itemView.setTag(itemView);
		} else {
			itemView = lmap.get(position);
			viewHolder = (ViewHolder) itemView.getTag();
		}

		viewHolder.imgPresent.setImageResource(R.drawable.weee);
		viewHolder.txtTitle.setText(Dlist.get(position).getDeviceName());
		viewHolder.txtName.setText(Dlist.get(position).getDeviceBrand());
		// A null date shows the placeholder 未知 (unknown). Otherwise, concatenating with "" turns
		// the value into text whatever its type.
		if (Dlist.get(position).getCreateDate() == null) {
			viewHolder.txtData.setText("未知");
		} else {
			viewHolder.txtData.setText(Dlist.get(position).getCreateDate() + "");
		}

		// Concatenation prints null as "null": province A with a null city gives 地址:A-null.
		viewHolder.txtAddress.setText("地址:" + Dlist.get(position).getProvince() + "-" + Dlist.get(position).getCity());
		// Fixed text, identical for every row whatever the device.
		viewHolder.txtMoney.setText("￥900 元/天");

		return itemView;

	}

	class ViewHolder {
		ImageView imgPresent;
		TextView txtTitle;
		TextView txtName;
		TextView txtMoney;
		TextView txtAddress;
		TextView txtData;

	}
}
