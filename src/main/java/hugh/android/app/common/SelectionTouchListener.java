/*
 * Touch handler that shows the selection popup only when the gesture ends with a non-empty
 * selection, putting the selected text in MyTxtView.text and its label.
 */
package hugh.android.app.common;

import android.view.MotionEvent;
import android.view.View;

final class SelectionTouchListener implements View.OnTouchListener {

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		if (view.input.isSelecting()) {
			view.input.requestFocus();
		}
		int s, e;
		s = view.input.getSelectionStart();
		e = view.input.getSelectionEnd();
		// Every other case hides the popup, so it stays hidden while the finger is down or moving
		// and whenever the selection is empty.
		if (e - s == 0
				|| !view.input.isSelecting()
				|| !(event.getAction() == MotionEvent.ACTION_UP || event
						.getAction() == MotionEvent.ACTION_CANCEL)) {
			view.popup.setVisibility(View.GONE);
		} else {
			CharSequence t = view.input.getText();
			view.text = t.subSequence(view.input.getSelectionStart(),
					view.input.getSelectionEnd()).toString();
			// A whitespace-only selection still updates text but leaves the popup as it was.
			if (view.text.trim().length() > 0) {
				view.label.setText(view.text);
				view.popup.setVisibility(View.VISIBLE);
			}
		}
		// Returning false leaves the event unconsumed, so the text view's own selection handling
		// still runs.
		return false;
	}

	SelectionTouchListener(MyTxtView v) {
		view = v;
	}

	final MyTxtView view;
}
