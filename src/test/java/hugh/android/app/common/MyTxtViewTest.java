/*
 * Puts a MyTxtView in a bare activity, sets its text, makes selections and presses the popup's
 * buttons. After each step it checks the popup, the clipboard, the started intent or the error
 * dialog.
 */
package hugh.android.app.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class MyTxtViewTest {

	/**
	 * The touch listener acts on the release, so a selection alone does nothing until an ACTION_UP
	 * reaches the field.
	 */
	private static void selectAndRelease(MyTxtView view, int start, int end) {
		view.input.setSelection(start, end);
		view.input.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
	}

	@Test
	public void selectionShowsThePopupWhoseButtonsCopyCancelAndLookUp() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		MyTxtView view = new MyTxtView(activity, null);
		activity.setContentView(view);
		view.input.setText("說文 解字");
		assertEquals("說文 解字", view.text);

		// Offsets 2 to 3 select only the space, and the popup stays hidden.
		selectAndRelease(view, 2, 3);
		assertEquals(View.GONE, view.popup.getVisibility());
		// Offsets 0 to 2 select 說文, which shows the popup with that text as its label.
		selectAndRelease(view, 0, 2);
		assertEquals(View.VISIBLE, view.popup.getVisibility());
		assertEquals("說文", view.label.getText().toString());

		// Copy puts the selection on the clipboard, hides the popup and collapses the selection.
		view.findViewById(R.id.copy).performClick();
		ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
		assertEquals("說文", clipboard.getText().toString());
		assertEquals(View.GONE, view.popup.getVisibility());
		assertFalse(view.input.isSelecting());

		selectAndRelease(view, 3, 5);
		view.findViewById(R.id.cancel).performClick();
		assertEquals(View.GONE, view.popup.getVisibility());

		// Ok starts the dictionary activity with the selected 解字 as the zi extra.
		selectAndRelease(view, 3, 5);
		view.findViewById(R.id.ok).performClick();
		Intent lookUp = shadowOf(activity).getNextStartedActivity();
		assertEquals("hugh.android.app.zidian.ZiDian", lookUp.getComponent().getClassName());
		assertEquals("解字", lookUp.getStringExtra("zi"));

		// With activity resolution checked, nothing resolves the lookup, so ok shows the
		// dictmissing dialog and still hides the popup.
		shadowOf(activity.getApplication()).checkActivities(true);
		selectAndRelease(view, 3, 5);
		view.findViewById(R.id.ok).performClick();
		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
		assertEquals(activity.getString(R.string.dictmissing),
				((TextView) dialog.findViewById(R.id.error)).getText().toString());
		assertEquals(View.GONE, view.popup.getVisibility());
	}
}
