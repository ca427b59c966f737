/*
 * Builds the selectable text view from the mytxtview layout and attaches a text watcher, a touch
 * listener and one shared click listener to its parts. Those listeners act through the fields set
 * here, so every field must be assigned before the listeners are attached.
 */
package hugh.android.app.common;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Selectable text. A selection shows the popup, whose buttons copy it, cancel, or look it up in
 * the dictionary app.
 */
public final class MyTxtView extends LinearLayout {

	Context context;
	/**
	 * Follows the field's content: after input.setText it equals the new text, as MyTxtViewTest
	 * checks.
	 */
	String text;
	public MyEditText input;
	View popup;
	TextView label;

	public MyTxtView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		setOrientation(VERTICAL);
		// Inflates into this layout itself, so the findViewById calls below find the children it
		// adds; they must come after it.
		LayoutInflater.from(context).inflate(R.layout.mytxtview, this);
		input = (MyEditText) findViewById(R.id.input);
		popup = findViewById(R.id.popup);
		label = (TextView) findViewById(R.id.label);
		input.addTextChangedListener(new SelectionTextWatcher(this));
		input.setOnTouchListener(new SelectionTouchListener(this));
		// One instance serves copy, cancel and ok, so it tells them apart by the clicked view.
		TextActionClickListener listener = new TextActionClickListener(this);
		findViewById(R.id.copy).setOnClickListener(listener);
		findViewById(R.id.cancel).setOnClickListener(listener);
		findViewById(R.id.ok).setOnClickListener(listener);
	}
}
