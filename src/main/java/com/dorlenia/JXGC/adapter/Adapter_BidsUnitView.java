/*
 * Binds bidder rows to list rows, showing builder name, province plus city and bid price, each
 * with a checkbox for multi-selection. Checked bids are not kept in the adapter but in the shared
 * Globals.LIST, as new entries that carry only the bid ID. getView re-checks rows whose ID is
 * already there, and the checkbox listener adds or removes entries. setList swaps the backing
 * reference while addList appends into the current list, so after setList, addList mutates the
 * caller's list.
 */
package com.dorlenia.JXGC.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.db.UserDao;
import com.dorlenia.JXGC.Globals.Globals;
import com.dorlenia.JXGC.R;
import com.dorlenia.JXGC.interfaces.GetInfo;
import com.dorlenia.JXGC.jsonEntity.Ben_ObjectBidsCompany;

import java.util.ArrayList;
import java.util.List;

public class Adapter_BidsUnitView extends BaseAdapter implements GetInfo {

	Context context;
	/**
	 * getCount, getItem and getView all index into this list, so positions must stay below its
	 * size.
	 */
	private List<Ben_ObjectBidsCompany> list = new ArrayList<Ben_ObjectBidsCompany>();
	private LayoutInflater inflater;
	private final static ColorDrawable TRANSPARENT_DRAWABLE = new ColorDrawable(
			android.R.color.transparent);

	public Adapter_BidsUnitView(Context context) {
		this.inflater = LayoutInflater.from(context);
		this.context = context;
	}

	public void setList(List<Ben_ObjectBidsCompany> list) {
		this.list = list;
	}

	public void addList(List<Ben_ObjectBidsCompany> list) {
		this.list.addAll(list);
	}

	public int getCount() {
		return list.size();
	}

	/* 清理数据 */
	public void clear() {
		list.clear();
	}

	public Object getItem(int position) {
		return list.get(position);
	}

	public long getItemId(int position) {
		return position;
	}

	public View getView(final int position, View convertView, ViewGroup parent) {
		ViewHolder viewHolder = null;

		if (viewHolder == null) {
			viewHolder = new ViewHolder();
			convertView = inflater.inflate(R.layout.item_bidsunitview, null);
			viewHolder.txt_companyName = (TextView) convertView
					.findViewById(R.id.txt_companyName);
			viewHolder.txt_companyAddress = (TextView) convertView
					.findViewById(R.id.txt_companyAddress);
			viewHolder.txt_companyBidsMoney = (TextView) convertView
					.findViewById(R.id.txt_companyBidsMoney);
			viewHolder.check = (CheckBox) convertView.findViewById(R.id.check);
		}

		else {
			viewHolder = (ViewHolder) convertView.getTag();
		}

		viewHolder.txt_companyName.setText(list.get(position).getBuilderName());
		viewHolder.txt_companyAddress.setText(list.get(position).getProvince()
				+ "  " + list.get(position).City);
		// Appending an empty string makes the price a String before it is passed to setText.
		viewHolder.txt_companyBidsMoney.setText(list.get(position).getBidPrice()
				+ "");
		dao = new UserDao(context);
		// 每次重画的行都是新建的：照 Globals.LIST 勾上已勾选的投标
		for (Ben_ObjectBidsCompany picked : Globals.LIST) {
			// picked.getBidId() is dereferenced here, so every entry in Globals.LIST needs a
			// non-null bid ID.
			if (picked.getBidId().equals(list.get(position).getBidId())) {
				viewHolder.check.setChecked(true);
			}
		}

		// The listener is attached after the check state is restored, so the setChecked(true)
		// above does not fire it and does not add a duplicate entry for a bid that is already
		// picked.
		viewHolder.check
				.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

					@Override
					public void onCheckedChanged(CompoundButton buttonView,
							boolean isChecked) {
						Ben_ObjectBidsCompany picked = new Ben_ObjectBidsCompany();
						// FLG mirrors the most recent checkbox change from any row.
						Globals.FLG = isChecked;
						if (isChecked) {
							// Only the bid ID is copied; the entry's other fields keep whatever a
							// new Ben_ObjectBidsCompany starts with.
							picked.setBidId(list.get(position).getBidId());
							Globals.LIST.add(picked);
							Log.i("dev", "position1=" + position
									+ "===Globals.LIST1=" + Globals.LIST.size());
							Log.i("dev", "选择器=" + Globals.LIST.toString());
						} else {
							// With one entry left, the list is emptied outright without comparing
							// IDs.
							if (Globals.LIST.size() == 1) {
								Globals.LIST.clear();
							} else {
								// 按招标ID移除已选中的项
								String bidId = String.valueOf(list.get(position).getBidId());
								// Scans from the end and stops at the first match, so one uncheck
								// removes exactly one entry. For example, IDs [5, 7, 5] become [5,
								// 7] when bid 5 is unchecked. String.valueOf makes the comparison
								// textual.
								for (int i = Globals.LIST.size() - 1; i >= 0; i--) {
									if (bidId.equals(String.valueOf(Globals.LIST.get(i).getBidId()))) {
										Globals.LIST.remove(i);
										break;
									}
								}
							}
							Log.i("dev", "position2=" + position
									+ "===Globals.LIST2=" + Globals.LIST.size());
							Log.i("dev", "选择器=" + Globals.LIST.toString());
						}

					}
				});
		return convertView;
	}

	/**
	 * Cross-fades from transparent to the bitmap over 2500 ms by stacking both layers in a
	 * TransitionDrawable.
	 */
	private void fadeInDisplay(ImageView imageView, Bitmap bitmap) {
		final TransitionDrawable transitionDrawable = new TransitionDrawable(
				new Drawable[] {
						TRANSPARENT_DRAWABLE,
						new BitmapDrawable(imageView.getResources(), bitmap) });
		imageView.setImageDrawable(transitionDrawable);
		transitionDrawable.startTransition(2500);
	}

	class ViewHolder {
		TextView txt_companyName;
		TextView txt_companyPresent;
		TextView txt_companyAddress;
		TextView txt_companyBidsMoney;
		CheckBox check;
	}

	/**
	 * Returns null for every position.
	 */
	@Override
	public String getName(int position) {
		return null;
	}

	UserDao dao;
	public List<Ben_ObjectBidsCompany> daoList = new ArrayList<Ben_ObjectBidsCompany>();

}
