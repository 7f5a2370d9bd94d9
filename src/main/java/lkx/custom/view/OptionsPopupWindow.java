/*
 * Builds a full-width bottom popup with up to three NumberPicker wheels, each followed by a label,
 * under a cancel/confirm bar. setPicker stores the nested lists and rebuilds the wheels through
 * refresh and fill. A wheel change rebuilds only the columns to its right. With linkage, each
 * column shows the sublist chosen by the wheels before it; without linkage it always shows sublist
 * 0. Confirm hands the three wheel positions to the listener, and either button closes the popup.
 * frame and setUp are also used by TimePopupWindow.
 */
package lkx.custom.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dorlenia.JXGC.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 底部弹出的选项选择器，最多三列滚轮。联动时第二列显示第一列所选项的子表，
 * 第三列显示第二列所选项的子表。点"确定"把三列的下标交给监听者，然后关闭。
 * 数据可以在 showAtLocation 之后再设置，滚轮随时刷新。
 */
public class OptionsPopupWindow extends PopupWindow implements NumberPicker.OnValueChangeListener, View.OnClickListener {

	public interface OnOptionsSelectListener {
		void onOptionsSelect(int options1, int option2, int options3);
	}

	/**
	 * Indexed by column 0..2; labels[i] sits right after wheels[i] in the row and always gets the
	 * same visibility.
	 */
	private final NumberPicker[] wheels = new NumberPicker[3];
	private final TextView[] labels = new TextView[3];
	/**
	 * items2.get(i) is the list under entry i of column 0, and items3.get(i).get(j) is the list
	 * under entries i and j. A null top-level list hides its column; a missing sublist leaves the
	 * column blank.
	 */
	private ArrayList<String> items1;
	private ArrayList<ArrayList<String>> items2;
	private ArrayList<ArrayList<ArrayList<String>>> items3;
	private boolean linkage;
	private OnOptionsSelectListener listener;

	public OptionsPopupWindow(Context context) {
		super(context);
		LinearLayout row = new LinearLayout(context);
		row.setGravity(Gravity.CENTER);
		for (int i = 0; i < 3; i++) {
			wheels[i] = new NumberPicker(context);
			wheels[i].setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
			wheels[i].setOnValueChangedListener(this);
			row.addView(wheels[i], new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
			labels[i] = new TextView(context);
			labels[i].setTextColor(Color.BLACK);
			row.addView(labels[i]);
			// Every column starts hidden and empty until setPicker supplies data.
			fill(i, false, null);
		}
		// frame wires both buttons to this popup's onClick.
		setContentView(frame(context, row, this));
		setUp(this);
	}

	/** 弹窗的外框：上面一条"取消/确定"，下面是滚轮 */
	static View frame(Context context, View wheels, View.OnClickListener onClick) {
		LinearLayout root = new LinearLayout(context);
		root.setOrientation(LinearLayout.VERTICAL);
		root.setBackgroundColor(Color.WHITE);
		LinearLayout bar = new LinearLayout(context);
		bar.setBackgroundColor(Color.rgb(0xEE, 0xEE, 0xEE));
		Button cancel = new Button(context);
		cancel.setId(R.id.btnCancel);
		cancel.setText("取消");
		cancel.setOnClickListener(onClick);
		Button submit = new Button(context);
		submit.setId(R.id.btnSubmit);
		submit.setText("确定");
		submit.setOnClickListener(onClick);
		bar.addView(cancel);
		bar.addView(new View(context), new LinearLayout.LayoutParams(0, 1, 1));
		bar.addView(submit);
		root.addView(bar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		root.addView(wheels, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		return root;
	}

	/** 把弹窗的公共设置放在一处：铺满宽度、可获焦点（返回键关闭）、点外面关闭 */
	static void setUp(PopupWindow popup) {
		popup.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
		popup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
		popup.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
		popup.setFocusable(true);
		popup.setOutsideTouchable(true);
	}

	public void setPicker(ArrayList<String> options1Items) {
		setPicker(options1Items, null, null, false);
	}

	public void setPicker(ArrayList<String> options1Items, ArrayList<ArrayList<String>> options2Items, boolean linkage) {
		setPicker(options1Items, options2Items, null, linkage);
	}

	public void setPicker(ArrayList<String> options1Items, ArrayList<ArrayList<String>> options2Items,
			ArrayList<ArrayList<ArrayList<String>>> options3Items, boolean linkage) {
		items1 = options1Items;
		items2 = options2Items;
		items3 = options3Items;
		this.linkage = linkage;
		// Column 0 always shows. refresh(1) then rebuilds columns 1 and 2 from wheel 0's reset
		// value of 0.
		fill(0, true, items1);
		refresh(1);
	}

	public void setLabels(String label1, String label2) {
		labels[0].setText(label1);
		labels[1].setText(label2);
	}

	/**
	 * NumberPicker.setValue does not fire onValueChange, so each level is refilled by hand. Order
	 * matters: refresh(1) resets wheels 1 and 2 to 0, so option2 must be set after it, and option3
	 * after refresh(2).
	 */
	public void setSelectOptions(int option1, int option2, int option3) {
		wheels[0].setValue(option1);
		refresh(1);
		wheels[1].setValue(option2);
		refresh(2);
		wheels[2].setValue(option3);
	}

	public void setOnoptionsSelectListener(OnOptionsSelectListener listener) {
		this.listener = listener;
	}

	@Override
	public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
		// A wheel-0 change refills columns 1 and 2; a wheel-1 change refills only column 2; wheel
		// 2 has nothing after it.
		if (picker == wheels[0]) {
			refresh(1);
		} else if (picker == wheels[1]) {
			refresh(2);
		}
	}

	@Override
	public void onClick(View v) {
		// The listener gets raw wheel positions, including those of hidden columns, which read 0
		// after fill.
		if (v.getId() == R.id.btnSubmit && listener != null) {
			listener.onOptionsSelect(wheels[0].getValue(), wheels[1].getValue(), wheels[2].getValue());
		}
		dismiss();
	}

	/** 重新填第 from 列及其后面的列；不联动时下级列固定取各自的第一张子表 */
	private void refresh(int from) {
		// Example with linkage, wheel 0 at 2 and wheel 1 at 1: column 1 shows items2.get(2) and
		// column 2 shows items3.get(2).get(1). When column 1 has just been refilled, wheel 1 reads
		// 0 at the next step. With from == 2, column 1 keeps its position.
		int i1 = linkage ? wheels[0].getValue() : 0;
		if (from <= 1) {
			fill(1, items2 != null, child(items2, i1));
		}
		int i2 = linkage ? wheels[1].getValue() : 0;
		fill(2, items3 != null, child(child(items3, i1), i2));
	}

	private static <T> T child(List<T> list, int index) {
		// Returns null for a null list or an index past the end, so the nested lookups in refresh
		// end in an empty column instead of throwing.
		return list != null && index < list.size() ? list.get(index) : null;
	}

	/** 没有这一列时隐藏；有这一列但子表为空时留空位 */
	private void fill(int column, boolean present, List<String> values) {
		NumberPicker wheel = wheels[column];
		// Displayed values are dropped before the range changes, so the old labels are never
		// paired with a new range. The value is reset to 0 so the selection falls inside the new
		// bounds.
		wheel.setDisplayedValues(null);
		wheel.setMinValue(0);
		wheel.setValue(0);
		boolean empty = values == null || values.isEmpty();
		wheel.setMaxValue(empty ? 0 : values.size() - 1);
		// An empty column still gets one blank entry to match its 0..0 range.
		wheel.setDisplayedValues(empty ? new String[] { "" } : values.toArray(new String[values.size()]));
		// present false (no list at all) gives GONE. A present column with an empty or missing
		// sublist gives INVISIBLE, which keeps its space in the row.
		int visibility = !present ? View.GONE : (empty ? View.INVISIBLE : View.VISIBLE);
		wheel.setVisibility(visibility);
		labels[column].setVisibility(visibility);
	}
}
