/*
 * Positive-button handler for the error-report dialog that mails the report text over SMTP with
 * JavaMail, then shows a thank-you toast.
 */
package hugh.android.app.common;

import android.content.Context;
import android.content.DialogInterface;
import android.mail.MailMessage;
import android.mail.MailSetup;
import android.mail.SmtpAccount;

import javax.mail.Transport;

final class ErrorReportListener implements android.content.DialogInterface.OnClickListener {

	/** Mails the error report, then thanks the user. */
	@Override
	public void onClick(DialogInterface dialog, int which) {
		try {
			SmtpAccount account = new SmtpAccount("reporter@mail.example", "YOUR_PASSWORD",
					"465", "465", "smtp.163.com");
			MailMessage message = new MailMessage("reporter@mail.example",
					new String[] { "developer@mail.example" },
					"\ufffd\ufffd\ufffd\udb86\ude38\ufffd", text);
			new MailSetup();
			// Transport.send blocks on the network on whichever thread calls onClick.
			Transport.send(message.build(account.createSession()));
		} catch (Exception e) {
			e.printStackTrace();
		}
		AppUtils.showMessage(context, "谢谢", false);
	}

	ErrorReportListener(String s, Context c) {
		text = s;
		context = c;
	}

	private final String text;
	private final Context context;
}
