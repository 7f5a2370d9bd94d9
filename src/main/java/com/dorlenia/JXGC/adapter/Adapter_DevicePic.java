/*
 * Backs a grid of the member's devices, where each cell shows the device picture (loaded through
 * the shared BitmapUtils) and its name. Two parallel lists are kept in step: data holds the
 * entries and selected holds one Boolean per entry, and only addAll grows them. changeSelection
 * flips one flag and updates the tapped cell directly. getView redraws the tick from the flag, and
 * getSelected returns the checked entries in list order.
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
import com.dorlenia.JXGC.jsonEntity.Ben_DevicePic;
import com.lidroid.xutils.BitmapUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择设备图片：每格显示设备图片和名称，多选模式下点中的格子显示选中标记
 */
public class Adapter_DevicePic extends BaseAdapter {

	private LayoutInflater inflater;
	private BitmapUtils bitmapUtils;
	private List<Ben_DevicePic> data = new ArrayList<Ben_DevicePic>();
	/**
	 * Has the same length and order as data, so index i holds the state of data.get(i).
	 */
	private List<Boolean> selected = new ArrayList<Boolean>();
	/**
	 * Defaults to false, so getView hides every tick until setMultiplePick(true) is called.
	 */
	private boolean isActionMultiplePick;

	public Adapter_DevicePic(Context context, BitmapUtils bitmapUtils) {
		inflater = LayoutInflater.from(context);
		this.bitmapUtils = bitmapUtils;
	}

	public void setMultiplePick(boolean isMultiplePick) {
		this.isActionMultiplePick = isMultiplePick;
	}

	/** 追加数据，由调用者刷新 */
	public void addAll(List<Ben_DevicePic> list) {
		// Appending to both lists in the same loop keeps their indexes aligned; every new entry
		// starts unselected.
		for (Ben_DevicePic pic : list) {
			data.add(pic);
			selected.add(false);
		}
	}

	/** 切换一格的选中状态并更新它的标记 */
	public void changeSelection(View v, int position) {
		// v must be a cell produced by getView, because its tag has to be a ViewHolder. Only that
		// one cell is updated, without a full refresh.
		selected.set(position, !selected.get(position));
		((ViewHolder) v.getTag()).img_checked.setVisibility(
				selected.get(position) ? View.VISIBLE : View.GONE);
	}

	public List<Ben_DevicePic> getSelected() {
		List<Ben_DevicePic> list = new ArrayList<Ben_DevicePic>();
		// Walks the lists by index, so flags [true, false, true] return the first and third
		// entries.
		for (int i = 0; i < data.size(); i++) {
			if (selected.get(i)) {
				list.add(data.get(i));
			}
		}
		return list;
	}

	@Override
	public int getCount() {
		return data.size();
	}

	@Override
	public Object getItem(int position) {
		return data.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null) {
			// Inflated without a parent; the holder saves later findViewById calls on reuse.
			convertView = inflater.inflate(R.layout.item_devicepic, null);
			holder = new ViewHolder();
			holder.img_devicePic = (ImageView) convertView.findViewById(R.id.img_devicePic);
			holder.txt_Devicename = (TextView) convertView.findViewById(R.id.txt_Devicename);
			holder.img_checked = (ImageView) convertView.findViewById(R.id.checkedImageView);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		bitmapUtils.display(holder.img_devicePic, data.get(position).getPicurl());
		holder.txt_Devicename.setText(data.get(position).getDevicename());
		// The tick appears only when both multi-pick mode and the stored flag are true. The flag
		// is still kept when the mode is off.
		holder.img_checked.setVisibility(isActionMultiplePick && selected.get(position)
				? View.VISIBLE : View.GONE);
		return convertView;
	}

	private static class ViewHolder {
		ImageView img_devicePic;
		TextView txt_Devicename;
		ImageView img_checked;
	}
}
