/*
 * Closes the shared database first, then ends the process with System.exit, which never returns.
 */
package hugh.android.app.common;

import android.content.DialogInterface;

final class ExitListener implements android.content.DialogInterface.OnClickListener {

	@Override
	public void onClick(DialogInterface dialog, int which) {
		ShuowenDatabase.closeDatabase();
		System.exit(0);
	}
}
