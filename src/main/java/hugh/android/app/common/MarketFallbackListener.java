/*
 * Dialog button handler used when no dictionary app could be started; it opens the store search
 * through AppUtils.openMarket.
 */
package hugh.android.app.common;

import android.content.Context;
import android.content.DialogInterface;

final class MarketFallbackListener implements android.content.DialogInterface.OnClickListener {

	@Override
	public void onClick(DialogInterface dialog, int which) {
		AppUtils.openMarket(context);
	}

	MarketFallbackListener(Context c) {
		context = c;
	}

	private final Context context;
}
