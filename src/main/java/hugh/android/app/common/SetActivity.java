/*
 * Keeps the three setting choices in statics while the screen is open. onCreate copies them from
 * Settings after loading, and the listeners change them along with the sample views. onPause
 * copies them back and saves.
 */
package hugh.android.app.common;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.SeekBar;
import android.widget.TextView;

/**
 * Settings screen. The listeners keep the choices in the statics; onPause writes them to Settings
 * and saves them.
 */
public final class SetActivity extends Activity {

	/**
	 * Working copies of Settings.traditional and Settings.pinyinEnabled; nothing reaches Settings
	 * until onPause.
	 */
	static boolean converted, optionEnabled;

	static int textSize;

	Context context;
	CheckBox convertBox, optionBox;
	TextView sampleText, sampleTitle;
	View convertHint;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.setactivity);
		context = this;
		Settings.load(this);
		converted = Settings.traditional;
		optionEnabled = Settings.pinyinEnabled;
		textSize = Settings.c_fontsize;
		convertBox = (CheckBox) findViewById(R.id.convertBox);
		optionBox = (CheckBox) findViewById(R.id.optionBox);
		sampleText = (TextView) findViewById(R.id.sampleText);
		sampleTitle = (TextView) findViewById(R.id.sampleTitle);
		convertHint = findViewById(R.id.convertHint);
		convertBox.setChecked(converted);
		optionBox.setChecked(optionEnabled);
		// Only the converted case changes the layout's sample: its text goes through
		// CipherUtils.encrypt and the hint is shown; otherwise both stay as laid out.
		if (converted) {
			sampleText.setText(CipherUtils.encrypt(sampleText.getText().toString()));
			convertHint.setVisibility(View.VISIBLE);
		}
		convertBox.setOnClickListener(new EncodeToggleListener(this));
		optionBox.setOnClickListener(new FlagToggleListener(this));
		SeekBar sizeBar = (SeekBar) findViewById(R.id.sizeBar);
		sizeBar.setOnSeekBarChangeListener(new TextSizeSeekListener(this));
		// Progress is the size less Settings.c_padding; the listener is attached first, so a
		// change made here reaches it too.
		sizeBar.setProgress(textSize - Settings.c_padding);
	}

	@Override
	protected void onPause() {
		// Runs whenever the screen leaves the foreground, so the choices are stored without any
		// save button; SetActivityTest reads S_T back from hugh_conf.
		super.onPause();
		Settings.traditional = converted;
		Settings.pinyinEnabled = optionEnabled;
		Settings.c_fontsize = textSize;
		Settings.save(this);
	}
}
