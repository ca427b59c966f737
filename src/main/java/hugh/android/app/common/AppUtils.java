/*
 * Static helpers shared by the app's screens: centred toasts, confirm, rate-and-exit and
 * error-report dialogs, clipboard copy, and intents that open a store search or a mail draft.
 * Dialog buttons are wired to the small listener classes in this package, which call back into
 * these helpers or end the process. Intents that no app can handle throw from startActivity, and
 * the catch blocks turn that into a short toast through showMessage.
 */
package hugh.android.app.common;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.ClipboardManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import java.net.URLEncoder;

public final class AppUtils {

	/**
	 * Starts a VIEW intent on a store search URI; if no activity handles it, startActivity throws
	 * and the catch shows a short toast instead of crashing.
	 */
	public static void openMarket(Context context) {
		try {
			Uri uri = Uri.parse("market://search?q=pub:ExamplePublisher");
			Intent in = new Intent(Intent.ACTION_VIEW, uri);
			context.startActivity(in);
		} catch (Exception e) {
			showMessage(context, "没有找到GooglePlay（谷歌市场）应用！", false);
		}
	}

	/**
	 * Resolves the string resource itself and shows it centred for the short duration; showMessage
	 * does the same for literal text.
	 */
	public static void showToast(Context context, int resId) {
		Toast toast = Toast.makeText(context, context.getString(resId),
				Toast.LENGTH_SHORT);
		toast.setGravity(Gravity.CENTER, 0, 0);
		toast.show();
	}

	/**
	 * The caller's listener runs on the positive button, while the negative button only dismisses
	 * the dialog.
	 */
	public static void showConfirmDialog(Context context,
			DialogInterface.OnClickListener listener) {
		new AlertDialog.Builder(context).setIcon(R.drawable.icon)
				.setMessage(R.string.dialogconfirm)
				.setTitle(R.string.dialogconfirmtitle)
				.setPositiveButton(R.string.ok, listener)
				.setNegativeButton(R.string.cancel, new DismissListener()).create().show();
	}

	public static void showErrorReport(Context context, Exception e) {
		e.printStackTrace();
		String text = e.toString() + "\n";
		text += Settings.statusMap + "\n";
		text = "错误报告:\n" + text + "\n";
		try {
			// The device block is one expression, so if the package lookup throws
			// NameNotFoundException nothing from MODEL onward is appended and the report holds
			// only the exception and Settings.statusMap.
			text += "MODEL:" + android.os.Build.MODEL
					+ "\nPRODUCT:" + android.os.Build.PRODUCT
					+ "\nBRAND:" + android.os.Build.BRAND
					+ "\nRELEASE:" + android.os.Build.VERSION.RELEASE
					+ "\nSDKLVL:" + android.os.Build.VERSION.SDK
					+ "\nAPP_V:" + context.getText(R.string.app_name)
					+ context.getText(R.string.app_suffix)
					+ "\nAPP_C:"
					+ context.getPackageManager().getPackageInfo(
							context.getPackageName(), 0).versionCode;
		} catch (PackageManager.NameNotFoundException ignore) {
		}
		View view = LayoutInflater.from(context).inflate(R.layout.errordialog,
				null);
		TextView tv = (TextView) view.findViewById(R.id.error);
		tv.setText(text);
		// The same string shown in the dialog goes to ErrorReportListener, which mails it when the
		// positive button is pressed.
		new AlertDialog.Builder(context).setIcon(R.drawable.icon).setView(view)
				.setTitle(R.string.errnotice)
				.setPositiveButton(R.string.errbtn, new ErrorReportListener(text, context)).create().show();
	}

	public static void copyToClipboard(Context context, String text) {
		@SuppressWarnings("deprecation")
		ClipboardManager cm = (ClipboardManager) context
				.getSystemService(Context.CLIPBOARD_SERVICE);
		// Uses the legacy text clipboard, so only plain text is stored; the toast then echoes the
		// copied text.
		cm.setText(text);
		showMessage(context, "已复制以下内容到剪贴板 :\n" + text, false);
	}

	public static void showMessage(Context context, String message,
			boolean isLong) {
		Toast toast;
		// isLong picks LENGTH_LONG over LENGTH_SHORT; both cases are centred the same way.
		if (isLong) {
			toast = Toast.makeText(context, message, Toast.LENGTH_LONG);
		} else {
			toast = Toast.makeText(context, message, Toast.LENGTH_SHORT);
		}
		toast.setGravity(Gravity.CENTER, 0, 0);
		toast.show();
	}

	public static void sendFeedbackMail(Context context) {
		try {
			Intent in = new Intent(android.content.Intent.ACTION_SENDTO);
			// URLEncoder form-encodes the subject, so spaces become '+' and non-ASCII characters
			// become percent escapes before going into the mailto query.
			String sub = URLEncoder.encode(context.getString(R.string.app_name)
					+ "_V" + context.getString(R.string.app_version));
			in.setData(Uri.parse("mailto:developer@mail.example?subject=" + sub));
			context.startActivity(in);
		} catch (Exception e) {
			showMessage(context, "没有找到邮件应用！", false);
		}
	}

	/**
	 * OK exits the app through ExitListener, Cancel only dismisses, and the neutral button opens
	 * the store through MarketListener.
	 */
	public static void showRateDialog(Context context) {
		new AlertDialog.Builder(context)
				.setIcon(R.drawable.icon)
				.setMessage(R.string.rateintro)
				.setTitle(R.string.exit)
				.setPositiveButton(R.string.ok, new ExitListener())
				.setNegativeButton(R.string.cancel, new DismissListener())
				.setNeutralButton(R.string.marketrate,
						new MarketListener(context)).create().show();
	}
}
