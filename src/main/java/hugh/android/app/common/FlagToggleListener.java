/*
 * Checkbox handler that copies optionBox's checked state into the static flag
 * SetActivity.optionEnabled on each click.
 */
package hugh.android.app.common;

import android.view.View;

final class FlagToggleListener implements View.OnClickListener {

	@Override
	public void onClick(View v) {
		if (activity.optionBox.isChecked()) {
			SetActivity.optionEnabled = true;
		} else {
			SetActivity.optionEnabled = false;
			activity.optionBox.setChecked(false);
		}
	}

	FlagToggleListener(SetActivity a) {
		activity = a;
	}

	final SetActivity activity;
}
