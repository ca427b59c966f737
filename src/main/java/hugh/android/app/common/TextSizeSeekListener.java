/*
 * Seek bar handler that turns slider progress into the sample text size, keeps it in the static
 * SetActivity.textSize and echoes it in the sample title.
 */
package hugh.android.app.common;

import android.widget.SeekBar;

final class TextSizeSeekListener implements SeekBar.OnSeekBarChangeListener {

	/** 改变文字大小 */
	@Override
	public void onProgressChanged(SeekBar seekBar, int progress,
			boolean fromUser) {
		// Progress starts at 0, so the smallest size is Settings.c_padding.
		SetActivity.textSize = progress + Settings.c_padding;
		// setTextSize(float) takes scaled pixels; at progress 12 the size is 12 +
		// Settings.c_padding, and the title ends with that number in brackets.
		activity.sampleText.setTextSize(SetActivity.textSize);
		activity.sampleTitle.setText(activity.context
				.getString(R.string.sumplepara)
				+ "[" + SetActivity.textSize + "]");
	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {
	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
	}

	TextSizeSeekListener(SetActivity a) {
		activity = a;
	}

	final SetActivity activity;
}
