/*
 * Dialog button handler that opens a feedback mail draft through AppUtils.sendFeedbackMail with
 * the context given at construction.
 */
package hugh.android.app.common;

import android.content.Context;
import android.content.DialogInterface;

final class MailListener implements android.content.DialogInterface.OnClickListener {

	@Override
	public void onClick(DialogInterface dialog, int which) {
		AppUtils.sendFeedbackMail(context);
	}

	MailListener(Context c) {
		context = c;
	}

	private final Context context;
}
