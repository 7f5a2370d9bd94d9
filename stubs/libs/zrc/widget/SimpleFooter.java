// Stand-in for ZrcListView's zrc.widget.SimpleFooter (not served): the load-more line at the end
// of the list while more can be loaded.
package zrc.widget;

import android.content.Context;

public class SimpleFooter extends StateLine {
	public SimpleFooter(Context context) {
		super(context);
	}
}
