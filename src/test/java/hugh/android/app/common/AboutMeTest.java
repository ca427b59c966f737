/*
 * Clicks each about button twice under Robolectric. The first round has activity resolution off
 * and checks the intents started. The second has it on and checks the toast each listener shows
 * when no app can take its intent.
 */
package hugh.android.app.common;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AboutMeTest {

	@Test
	public void buttonsStartTheirAppsOrToastWhenNoneIsInstalled() {
		AboutMe activity = Robolectric.buildActivity(AboutMe.class).setup().get();
		ShadowActivity shadow = shadowOf(activity);

		activity.findViewById(R.id.mail).performClick();
		// Started intents are queued in order, so each getNextStartedActivity takes the one the
		// preceding click started.
		Intent mail = shadow.getNextStartedActivity();
		assertEquals(Intent.ACTION_SENDTO, mail.getAction());
		// The subject is percent-encoded inside the mailto URI.
		assertEquals("mailto:developer@mail.example?subject=%E8%AF%B4%E6%96%87%E8%A7%A3%E5%AD%97_V1.0",
				mail.getDataString());
		activity.findViewById(R.id.market).performClick();
		assertEquals("market://search?q=pub:ExamplePublisher", shadow.getNextStartedActivity().getDataString());
		activity.findViewById(R.id.wechat).performClick();
		assertEquals("com.tencent.mm", shadow.getNextStartedActivity().getComponent().getPackageName());

		// From here on, startActivity fails for any intent that no installed activity resolves,
		// which sends each click into its no-app branch.
		shadowOf(activity.getApplication()).checkActivities(true);
		activity.findViewById(R.id.mail).performClick();
		assertEquals("没有找到邮件应用！", ShadowToast.getTextOfLatestToast());
		activity.findViewById(R.id.market).performClick();
		assertEquals("没有找到GooglePlay（谷歌市场）应用！", ShadowToast.getTextOfLatestToast());
		activity.findViewById(R.id.wechat).performClick();
		assertEquals("请安装微信后再打开！", ShadowToast.getTextOfLatestToast());
	}
}
