// Stand-in for the app's pw.h57.popupbuttonlibrary.adapter.PopupCityAdapter (the PopupButton
// library is not served): a PopupAdapter over a list of province or city names that the caller
// refills in place.
package pw.h57.popupbuttonlibrary.adapter;

import android.content.Context;

import java.util.List;

public class PopupCityAdapter extends PopupAdapter {
	@SuppressWarnings({ "unchecked", "rawtypes" })
	public PopupCityAdapter(Context context, int resource, List<String> items, int normalBg, int pressBg) {
		super(context, resource, (List) items, normalBg, pressBg);
	}
}
