/*
 * Click handler for the selection popup: copy puts MyTxtView.text on the clipboard, cancel clears
 * the selection, and ok tries to open a dictionary app with the text. Each handled button ends by
 * clearing the selection and hiding the popup, and unknown ids are ignored.
 */
package hugh.android.app.common;

import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

final class TextActionClickListener implements View.OnClickListener {

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.copy:
			// No break here: copying falls through to the cancel branch, so the selection is also
			// cleared and the popup hidden.
			AppUtils.copyToClipboard(view.context, view.text);
		case R.id.cancel:
			view.input.clearSelection();
			view.popup.setVisibility(View.GONE);
			break;
		case R.id.ok:
			Context context = view.context;
			String text = view.text;
			boolean ok = false;
			try {
				Intent in = new Intent();
				// Explicit component; if that app is missing, startActivity throws, the empty
				// catch swallows it, and ok stays false.
				in.setComponent(new ComponentName(
						"hugh.android.app.zidian", "hugh.android.app.zidian.ZiDian"));
				in.putExtra("zi", text);
				context.startActivity(in);
				ok = true;
			} catch (Exception e) { }
			// fall back to the pro dictionary app, then to a dialog
			if (!ok) {
				try {
					Intent in = new Intent();
					// This launch adds no extra, so the selected text is not passed to the second
					// app.
					in.setComponent(new ComponentName(
							"hugh.android.app.zidianpro", "hugh.android.app.zidianpro.ZiDianPro"));
					context.startActivity(in);
					ok = true;
				} catch (Exception e1) { }
			}
			// Reached only when both launches threw; the dialog offers the store or a feedback
			// mail instead.
			if (!ok) {
				View dialogView = LayoutInflater.from(context).inflate(
						R.layout.errordialog, null);
				TextView tv = (TextView) dialogView.findViewById(R.id.error);
				tv.setText(R.string.dictmissing);
				new AlertDialog.Builder(context)
						.setIcon(R.drawable.icon)
						.setView(dialogView)
						.setTitle(R.string.ok)
						.setPositiveButton(R.string.marketrate,
								new MarketFallbackListener(context))
						.setNegativeButton(R.string.feedback,
								new MailListener(context)).create().show();
			}
			view.input.clearSelection();
			view.popup.setVisibility(View.GONE);
			break;
		default:
			break;
		}
	}

	TextActionClickListener(MyTxtView v) {
		view = v;
	}

	final MyTxtView view;
}
