package lkx.custom.view;

/**
 * Click hooks; performClick takes a position and answers with a boolean.
 */
public interface WhenClickCallback {
	
	public boolean performClick(int position);
	public void doneClick();
	public int getState();
}
