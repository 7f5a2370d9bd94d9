// Stand-in for the PopupButton library's pw.h57.popupbuttonlibrary.PopupButton (not served),
// written from the app's calls: a Button whose tap shows or hides its popup view below it.
package pw.h57.popupbuttonlibrary;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.PopupWindow;

public class PopupButton extends Button {
	private PopupWindow popup;

	public PopupButton(Context context) {
		super(context);
	}

	public PopupButton(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public PopupButton(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	/** The view shown below this button, full width, when the button is tapped. */
	public void setPopupView(View view) {
		hidePopup();
		popup = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT);
	}

	@Override
	public boolean performClick() {
		if (popup != null) {
			if (popup.isShowing()) {
				hidePopup();
			} else {
				popup.showAsDropDown(this);
				setSelected(true);
			}
		}
		return super.performClick();
	}

	public void hidePopup() {
		if (popup != null && popup.isShowing()) {
			popup.dismiss();
		}
		setSelected(false);
	}

	@Override
	protected void onDetachedFromWindow() {
		hidePopup();
		super.onDetachedFromWindow();
	}
}
