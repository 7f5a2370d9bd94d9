/*
 * Shows a bottom popup of year, month, day, hour and minute wheels inside the frame from
 * OptionsPopupWindow; Type decides which wheels are added to the row. All five wheels exist in
 * every mode. setTime fills all of them, and confirm builds a Date from all five, so hidden wheels
 * contribute the values setTime put there. Changing year or month recomputes the day wheel's
 * maximum.
 */
package lkx.custom.view;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dorlenia.JXGC.R;

import java.util.Calendar;
import java.util.Date;

/**
 * 底部弹出的日期/时间选择器：年、月、日、时、分五个滚轮，按 Type 只显示需要的几个。
 * 点"确定"把选中的时间交给监听者，然后关闭。
 */
public class TimePopupWindow extends PopupWindow implements NumberPicker.OnValueChangeListener, View.OnClickListener {

	public enum Type {
		ALL, YEAR_MONTH_DAY, HOURS_MINS
	}

	public interface OnTimeSelectListener {
		void onTimeSelect(Date date);
	}

	/**
	 * Year wheel bounds. Month is shown as 1-12 while Calendar counts 0-11.
	 */
	private static final int START_YEAR = 1990, END_YEAR = 2100;
	private final NumberPicker year, month, day, hour, minute;
	private OnTimeSelectListener listener;

	public TimePopupWindow(Context context, Type type) {
		super(context);
		LinearLayout row = new LinearLayout(context);
		row.setGravity(Gravity.CENTER);
		// ALL shows both groups, YEAR_MONTH_DAY only the date wheels, and HOURS_MINS only the time
		// wheels.
		boolean date = type != Type.HOURS_MINS, time = type != Type.YEAR_MONTH_DAY;
		year = wheel(row, START_YEAR, END_YEAR, "年", date);
		month = wheel(row, 1, 12, "月", date);
		day = wheel(row, 1, 31, "日", date);
		hour = wheel(row, 0, 23, "时", time);
		minute = wheel(row, 0, 59, "分", time);
		setContentView(OptionsPopupWindow.frame(context, row, this));
		OptionsPopupWindow.setUp(this);
		// Starts at the current time.
		setTime(new Date());
	}

	private NumberPicker wheel(LinearLayout row, int min, int max, String label, boolean shown) {
		NumberPicker wheel = new NumberPicker(row.getContext());
		wheel.setMinValue(min);
		wheel.setMaxValue(max);
		wheel.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
		wheel.setOnValueChangedListener(this);
		TextView text = new TextView(row.getContext());
		text.setText(label);
		text.setTextColor(Color.BLACK);
		// A hidden wheel is never attached to the row but still keeps its range, value and
		// listener.
		if (shown) {
			row.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
			row.addView(text);
		}
		return wheel;
	}

	public void setTime(Date date) {
		Calendar c = Calendar.getInstance();
		// A null date means now.
		if (date != null) {
			c.setTime(date);
		}
		year.setValue(c.get(Calendar.YEAR));
		month.setValue(c.get(Calendar.MONTH) + 1);
		// The day maximum must match the chosen month before day is set; otherwise a day such as
		// 31 would be capped by the previous month's length.
		updateDays();
		day.setValue(c.get(Calendar.DAY_OF_MONTH));
		hour.setValue(c.get(Calendar.HOUR_OF_DAY));
		minute.setValue(c.get(Calendar.MINUTE));
	}

	/** 先定到 date 再弹出；已经弹出时不动，免得把正在选的时间冲掉 */
	public void showAtLocation(View parent, int gravity, int x, int y, Date date) {
		if (!isShowing()) {
			setTime(date);
			showAtLocation(parent, gravity, x, y);
		}
	}

	public void setOnTimeSelectListener(OnTimeSelectListener listener) {
		this.listener = listener;
	}

	/** 日的上限跟着年、月变（2 月 28/29 天等） */
	private void updateDays() {
		Calendar c = Calendar.getInstance();
		// clear drops the current time of day, because only the year and month decide the length.
		c.clear();
		c.set(year.getValue(), month.getValue() - 1, 1);
		// Example: year 2024 with month 2 gives 29, and 2023 with month 2 gives 28. NumberPicker
		// lowers day itself if it is above the new maximum.
		day.setMaxValue(c.getActualMaximum(Calendar.DAY_OF_MONTH));
	}

	@Override
	public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
		if (picker == year || picker == month) {
			updateDays();
		}
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.btnSubmit && listener != null) {
			Calendar c = Calendar.getInstance();
			// clear zeroes the seconds and milliseconds, so the Date is exact to the minute.
			c.clear();
			c.set(year.getValue(), month.getValue() - 1, day.getValue(), hour.getValue(), minute.getValue());
			listener.onTimeSelect(c.getTime());
		}
		dismiss();
	}
}
