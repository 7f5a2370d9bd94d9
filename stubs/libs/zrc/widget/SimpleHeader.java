// Stand-in for ZrcListView's zrc.widget.SimpleHeader (not served): the refresh line shown above
// the list while it refreshes and briefly with the result.
package zrc.widget;

import android.content.Context;

public class SimpleHeader extends StateLine {
	public SimpleHeader(Context context) {
		super(context);
	}

	public void setTextColor(int color) {
		text.setTextColor(color);
	}
}
