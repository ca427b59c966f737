/*
 * Built like FeedbackClickListener but for the market button: AppUtils.openMarket starts a market
 * search, or shows a toast when no app can take it.
 */
package hugh.android.app.common;

import android.view.View;

/**
 * Click handler that passes the owning AboutMe's context to AppUtils.openMarket.
 */
final class MarketClickListener implements android.view.View.OnClickListener {

    final AboutMe aboutMe;

    MarketClickListener(AboutMe aboutme) {
        super();
        aboutMe = aboutme;
    }

    @Override
    public final void onClick(View view) {
    	AppUtils.openMarket(aboutMe.context);
    }
}
