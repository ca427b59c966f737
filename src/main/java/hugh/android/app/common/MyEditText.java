/*
 * Adds two selection helpers to EditText, which MyTxtView calls to decide whether to show its
 * popup and to end a selection.
 */
package hugh.android.app.common;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * The text field of MyTxtView, which asks it whether a selection is held and collapses it.
 */
public final class MyEditText extends EditText {

	public MyEditText(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * A bare caret has equal start and end, so this is false then.
	 */
	boolean isSelecting() {
		return getSelectionStart() != getSelectionEnd();
	}

	void clearSelection() {
		// Puts both ends at the old end, so isSelecting turns false afterwards.
		setSelection(getSelectionEnd());
	}
}
