/*
 * Checkbox handler on the settings screen that records the choice in the static
 * SetActivity.converted and rewrites the sample text through CipherUtils, showing the hint only
 * while checked.
 */
package hugh.android.app.common;

import android.view.View;

final class EncodeToggleListener implements View.OnClickListener {

	@Override
	public void onClick(View v) {
		if (activity.convertBox.isChecked()) {
			SetActivity.converted = true;
			// Each click converts whatever text is shown now, so checking then unchecking runs
			// encrypt then decrypt on it.
			activity.sampleText.setText(CipherUtils.encrypt(activity.sampleText
					.getText().toString()));
			activity.convertHint.setVisibility(View.VISIBLE);
		} else {
			SetActivity.converted = false;
			activity.sampleText.setText(CipherUtils.decrypt(activity.sampleText
					.getText().toString()));
			activity.convertBox.setChecked(false);
			activity.convertHint.setVisibility(View.GONE);
		}
	}

	EncodeToggleListener(SetActivity a) {
		activity = a;
	}
	
	final SetActivity activity;
}
