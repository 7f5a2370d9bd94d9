package lkx.custom.view;

/**
 * Click hooks; performClick takes the clicked view's id and answers with a boolean.
 */
public interface WhenClickCallback {
	
	public boolean performClick(int id);
	public void doneClick();
	public int getState();
}
