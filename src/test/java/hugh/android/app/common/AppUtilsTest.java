/*
 * Works AppUtils' dialogs through their buttons under Robolectric: the confirm dialog, the rate
 * dialog and the error report. The error report's positive button mails the report to a local
 * GreenMail SMTPS server. That test points the sender at the server through mail.smtp system
 * properties and clears them afterwards.
 */
package hugh.android.app.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.TextView;

import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.util.ServerSetupTest;

import java.io.IOException;

import javax.mail.internet.MimeMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
// GreenMail's SSL server socket asks for a cipher suite that Conscrypt does not know.
@ConscryptMode(ConscryptMode.Mode.OFF)
public class AppUtilsTest {

	/**
	 * Returns the dialog shown most recently, which is the one from the last show call.
	 */
	private static AlertDialog latestDialog() {
		return (AlertDialog) ShadowAlertDialog.getLatestDialog();
	}

	/**
	 * Idling the main looper runs any work the click posted, such as a dismiss or a started
	 * activity, before the test asserts.
	 */
	private static void click(int button) {
		latestDialog().getButton(button).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void confirmDialogRunsTheListenerOnlyOnOk() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		// A one-slot array lets the anonymous listener count its calls, since it cannot assign to
		// a local variable.
		final int[] runs = new int[1];
		DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				runs[0]++;
			}
		};
		AppUtils.showConfirmDialog(activity, listener);
		click(DialogInterface.BUTTON_NEGATIVE);
		// Cancel closes the dialog without calling the listener.
		assertFalse(latestDialog().isShowing());
		assertEquals(0, runs[0]);
		// A second dialog is shown, since the first was dismissed.
		AppUtils.showConfirmDialog(activity, listener);
		click(DialogInterface.BUTTON_POSITIVE);
		assertEquals(1, runs[0]);
	}

	@Test
	public void rateDialogOpensTheMarketOrCloses() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		AppUtils.showRateDialog(activity);
		click(DialogInterface.BUTTON_NEUTRAL);
		assertEquals("market://search?q=pub:ExamplePublisher",
				shadowOf(activity).getNextStartedActivity().getDataString());
		AppUtils.showRateDialog(activity);
		click(DialogInterface.BUTTON_NEGATIVE);
		assertFalse(latestDialog().isShowing());
		// Null means that cancel started nothing.
		assertEquals(null, shadowOf(activity).getNextStartedActivity());
		AppUtils.showToast(activity, R.string.exit);
		assertEquals("退出", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void errorReportShowsTheReportAndMailsIt() throws Exception {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		// The report prints Settings.statusMap, so a known entry is put in to look for in the
		// text.
		Settings.statusMap.put("LC", "OK.");
		AppUtils.showErrorReport(activity, new IOException("disk full"));
		String text = ((TextView) latestDialog().findViewById(R.id.error)).getText().toString();
		// The report starts with a heading, then the exception's toString, then the map in braces,
		// and ends with the app name and code.
		assertTrue(text, text.startsWith("错误报告:\njava.io.IOException: disk full\n{"));
		assertTrue(text, text.contains("LC=OK."));
		assertTrue(text, text.endsWith("\nAPP_V:说文解字免费版\nAPP_C:1"));

		// A dynamic port keeps the server off fixed ports that may already be taken.
		GreenMail mail = new GreenMail(ServerSetupTest.SMTPS.dynamicPort());
		mail.start();
		try {
			mail.setUser("reporter@mail.example", "reporter@mail.example", "YOUR_PASSWORD");
			String port = String.valueOf(mail.getSmtps().getPort());
			// SmtpAccount.createSession lets mail.* system properties override its own values, so
			// these send the report to the local server; DummySSLSocketFactory accepts GreenMail's
			// test certificate.
			System.setProperty("mail.smtp.host", "localhost");
			System.setProperty("mail.smtp.port", port);
			System.setProperty("mail.smtp.socketFactory.port", port);
			System.setProperty("mail.smtp.socketFactory.class", "com.icegreen.greenmail.util.DummySSLSocketFactory");
			// The positive button sends the report; once the looper is idle the message has
			// already arrived.
			click(DialogInterface.BUTTON_POSITIVE);
			MimeMessage[] received = mail.getReceivedMessages();
			assertEquals(1, received.length);
			assertEquals("developer@mail.example", received[0].getAllRecipients()[0].toString());
			// The mail carries CRLF line ends, so they are turned back into plain newlines before
			// comparing with the dialog text.
			assertEquals(text, ((String) received[0].getContent()).replace("\r\n", "\n"));
			// A thank-you toast follows a successful send.
			assertEquals("谢谢", ShadowToast.getTextOfLatestToast());
		} finally {
			// Cleared in finally so that a failed assert does not leave these properties set for
			// later tests.
			for (String name : new String[] { "host", "port", "socketFactory.port", "socketFactory.class" }) {
				System.clearProperty("mail.smtp." + name);
			}
			mail.stop();
		}
	}
}
