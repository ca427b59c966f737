/*
 * Starts SetActivity, works each control and then pauses it. It checks the sample views, the
 * values copied into Settings and the stored preference.
 */
package hugh.android.app.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;
import android.widget.SeekBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class SetActivityTest {

	@Test
	public void controlsChangeTheSampleAndAreSavedOnPause() {
		Settings.traditional = false;
		Settings.pinyinEnabled = true;
		Settings.c_fontsize = 17;
		ActivityController<SetActivity> controller = Robolectric.buildActivity(SetActivity.class).setup();
		SetActivity activity = controller.get();
		String sample = activity.sampleText.getText().toString();

		// Turning conversion on shows the sample through CipherUtils.encrypt and reveals the hint.
		activity.convertBox.performClick();
		assertEquals(CipherUtils.encrypt(sample), activity.sampleText.getText().toString());
		assertEquals(View.VISIBLE, activity.convertHint.getVisibility());
		// Pinyin starts on, so this click turns it off.
		activity.optionBox.performClick();
		((SeekBar) activity.findViewById(R.id.sizeBar)).setProgress(10);
		assertEquals("示例文字[20]", activity.sampleTitle.getText().toString());
		assertEquals(20f, activity.sampleText.getTextSize(), 0f);

		// Pausing copies the statics into Settings and saves them, so S_T is true in hugh_conf.
		controller.pause();
		assertTrue(Settings.traditional);
		assertFalse(Settings.pinyinEnabled);
		assertEquals(20, Settings.c_fontsize);
		assertTrue(activity.getSharedPreferences("hugh_conf", Context.MODE_PRIVATE).getBoolean("S_T", false));

		// Turning conversion off restores the original sample and hides the hint.
		activity.convertBox.performClick();
		assertEquals(sample, activity.sampleText.getText().toString());
		assertEquals(View.GONE, activity.convertHint.getVisibility());
	}
}
