/*
 * Binds bid rows (title, location, price with the 万 suffix, contact person and phone), each with a
 * radio button. Which row shows as checked comes from the states map, not from the row views,
 * which getView rebuilds on every call. A click resets every stored key to false, records the
 * clicked row and calls notifyDataSetChanged, so all visible rows redraw from the map.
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
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.example.db.UserDao;
import com.dorlenia.JXGC.Globals.Globals;
import com.dorlenia.JXGC.R;
import com.dorlenia.JXGC.interfaces.GetInfo;
import com.dorlenia.JXGC.jsonEntity.Ben_ObjectBidsCompany;
import com.dorlenia.util.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Single-choice bid list with one radio button per row. Each check replaces Globals.LIST with one
 * entry holding the checked row's bid ID and project ID.
 */
public class Adapter_BidsUnitView2 extends BaseAdapter implements GetInfo {

	Context context;
	private List<Ben_ObjectBidsCompany> list = new ArrayList<Ben_ObjectBidsCompany>();
	private LayoutInflater inflater;
	private final static ColorDrawable TRANSPARENT_DRAWABLE = new ColorDrawable(
			android.R.color.transparent);
	/**
	 * Check state per row, keyed by the position as a decimal string. Keys follow positions, not
	 * bids, so after setList or clear the stored flags apply to whatever rows now sit at those
	 * positions.
	 */
	HashMap<String, Boolean> states = new HashMap<String, Boolean>();

	public Adapter_BidsUnitView2(Context context) {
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
			convertView = inflater.inflate(R.layout.item_bidsunitview2, null);
			viewHolder.txt_companyName = (TextView) convertView
					.findViewById(R.id.txt_companyName);
			viewHolder.txt_companyAddress = (TextView) convertView
					.findViewById(R.id.txt_companyAddress);
			viewHolder.txt_companyBidsMoney = (TextView) convertView
					.findViewById(R.id.txt_companyBidsMoney);
			viewHolder.txt_LinkMan = (TextView) convertView
					.findViewById(R.id.txt_LinkMan);
			viewHolder.txt_PhoneNumber = (TextView) convertView
					.findViewById(R.id.txt_PhoneNumber);
		}

		else {
			viewHolder = (ViewHolder) convertView.getTag();
		}

		// Captured as final so the click handler reads this same button's state.
		final RadioButton radio = (RadioButton) convertView
				.findViewById(R.id.radioButton1);
		viewHolder.radioButton1 = radio;
		Utils.start(viewHolder.radioButton1);

		viewHolder.txt_companyName.setText(list.get(position).getTitle());
		viewHolder.txt_companyAddress.setText(list.get(position).getProvince()
				+ "  " + list.get(position).City);
		viewHolder.txt_companyBidsMoney.setText(list.get(position).getBidPrice()
				+ "万");
		viewHolder.txt_LinkMan.setText("联系人:" + list.get(position)
				.getLinkMan());
		viewHolder.txt_PhoneNumber.setText("联系电话:" + list.get(position)
				.getPhoneNumber());

		viewHolder.radioButton1.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// 单选：先清除所有选中状态
				for (String key : states.keySet()) {
					states.put(key, false);

				}
				states.put(String.valueOf(position), radio.isChecked());
				// The map change alone does not touch other visible buttons; the redraw is what
				// unchecks them.
				Adapter_BidsUnitView2.this.notifyDataSetChanged();

				Ben_ObjectBidsCompany picked = new Ben_ObjectBidsCompany();
				// Globals.LIST changes only when the radio ends up checked; otherwise the earlier
				// pick stays.
				if (radio.isChecked()) {
					picked.setBidId(list.get(position).getBidId());
					picked.setProjectId(list.get(position).getProjectId());

					// 单选：LIST 只留这次选中的
					Globals.LIST.clear();
					Globals.LIST.add(picked);
					Log.i("dev", "选择器=" + Globals.LIST.toString());
				}
			}
		});

		boolean res = false;

		// A missing key counts as unchecked and is stored as false, so later click resets also
		// cover this position.
		if (states.get(String.valueOf(position)) == null
				|| states.get(String.valueOf(position)) == false) {
			res = false;
			states.put(String.valueOf(position), false);

		} else {
			res = true;

		}

		// setChecked does not trigger the OnClickListener, so redraws never write to Globals.LIST.
		viewHolder.radioButton1.setChecked(res);
		return convertView;
	}

	/**
	 * Fades the bitmap in over a transparent first layer for 2500 ms.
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
		RadioButton radioButton1;
		TextView txt_LinkMan;
		TextView txt_PhoneNumber;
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
