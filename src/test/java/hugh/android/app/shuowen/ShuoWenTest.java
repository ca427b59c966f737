/*
 * Starts ShuoWen with simplified text and pinyin on, clicks two radicals in the first volume's
 * grid, opens both menu items and presses back.
 */
package hugh.android.app.shuowen;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.GridView;
import android.widget.ListView;

import hugh.android.app.common.AboutMe;
import hugh.android.app.common.MyTxtView;
import hugh.android.app.common.R;
import hugh.android.app.common.SetActivity;
import hugh.android.app.common.Settings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class ShuoWenTest {

	@Test
	public void radicalClickShowsItsEntriesTheMenuOpensBothScreensAndBackAsksToQuit() {
		Settings.traditional = false;
		Settings.pinyinEnabled = true;
		ShuoWen activity = Robolectric.buildActivity(ShuoWen.class).setup().get();
		ListView list = (ListView) activity.findViewById(R.id.list);
		// Asks the list's adapter for row 0 directly, so the grid is one whose clicks reach this
		// activity.
		GridView grid = (GridView) list.getAdapter().getView(0, null, list).findViewById(R.id.gridRadical);
		MyTxtView txt = (MyTxtView) activity.findViewById(R.id.txt);

		// Position 2 is 示: the text starts with its own entry and contains 福's, both in simplified
		// form and with pinyin.
		grid.performItemClick(null, 2, 0);
		String text = txt.input.getText().toString();
		assertEquals(text, 0, text.indexOf("示\nshì\n天垂象，见吉凶"));
		assertEquals(text, true, text.contains("福\nfú\n祐也。从示畐声。"));
		// Position 1 has no entries in the test data, so the text is emptied.
		grid.performItemClick(null, 1, 0);
		assertEquals("", txt.input.getText().toString());

		ShadowActivity shadow = shadowOf(activity);
		// Item 0 opens SetActivity, and item 1 opens AboutMe.
		shadow.clickMenuItem(0);
		assertEquals(SetActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
		shadow.clickMenuItem(1);
		assertEquals(AboutMe.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
		// Back leaves the rate dialog showing instead of finishing the activity.
		activity.onBackPressed();
		assertEquals(true, ShadowAlertDialog.getLatestAlertDialog().isShowing());
	}
}
