/*
 * Dialog button handler for the rate option; like MarketFallbackListener, it only calls
 * AppUtils.openMarket.
 */
package hugh.android.app.common;

import android.content.Context;
import android.content.DialogInterface;

final class MarketListener implements android.content.DialogInterface.OnClickListener {

	@Override
	public void onClick(DialogInterface dialog, int which) {
		AppUtils.openMarket(context);
	}

	MarketListener(Context c) {
		context = c;
	}

	private final Context context;
}
