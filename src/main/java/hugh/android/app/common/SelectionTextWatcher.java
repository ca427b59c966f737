/*
 * Keeps MyTxtView.text equal to the whole content after every edit, and the other two callbacks do
 * nothing. SelectionTouchListener later overwrites the same field with just the selected part.
 */
package hugh.android.app.common;

import android.text.Editable;
import android.text.TextWatcher;

final class SelectionTextWatcher implements TextWatcher {

	@Override
	public void afterTextChanged(Editable s) {
		view.text = s.toString();
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count,
			int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}

	SelectionTextWatcher(MyTxtView v) {
		view = v;
	}

	final MyTxtView view;
}
