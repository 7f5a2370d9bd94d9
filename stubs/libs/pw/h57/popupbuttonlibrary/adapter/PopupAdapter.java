// Stand-in for the PopupButton library's pw.h57.popupbuttonlibrary.adapter.PopupAdapter (not
// served), written from the app's calls: rows of the given layout showing each item's toString()
// (DicNode shows its DicName), the pressed row with the press background.
package pw.h57.popupbuttonlibrary.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

public class PopupAdapter extends ArrayAdapter<Object> {
	private final int resource;
	private final int normalBg;
	private final int pressBg;
	private int pressPosition = -1;

	public PopupAdapter(Context context, int resource, Object[] items, int normalBg, int pressBg) {
		super(context, resource, items);
		this.resource = resource;
		this.normalBg = normalBg;
		this.pressBg = pressBg;
	}

	/** Shows the caller's list itself, so changes to it appear after notifyDataSetChanged(). */
	protected PopupAdapter(Context context, int resource, List<Object> items, int normalBg, int pressBg) {
		super(context, resource, items);
		this.resource = resource;
		this.normalBg = normalBg;
		this.pressBg = pressBg;
	}

	/** The row drawn with the press background; -1 for none. */
	public void setPressPostion(int position) {
		pressPosition = position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View row = convertView;
		if (row == null) {
			row = LayoutInflater.from(getContext()).inflate(resource, parent, false);
			row.setTag(findText(row));
		}
		((TextView) row.getTag()).setText(String.valueOf(getItem(position)));
		row.setBackgroundResource(position == pressPosition ? pressBg : normalBg);
		return row;
	}

	private static TextView findText(View v) {
		if (v instanceof TextView) {
			return (TextView) v;
		}
		if (v instanceof ViewGroup) {
			ViewGroup g = (ViewGroup) v;
			for (int i = 0; i < g.getChildCount(); i++) {
				TextView t = findText(g.getChildAt(i));
				if (t != null) {
					return t;
				}
			}
		}
		return null;
	}
}
