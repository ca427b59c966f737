/*
 * Passes a click on the about screen's mail button to AppUtils.sendFeedbackMail, which starts a
 * mail app or, with none installed, shows a toast, as AboutMeTest checks.
 */
package hugh.android.app.common;

import android.view.View;

/**
 * Click handler that passes the owning AboutMe's context to AppUtils.sendFeedbackMail.
 */
final class FeedbackClickListener implements android.view.View.OnClickListener {

    final AboutMe aboutMe;

    FeedbackClickListener(AboutMe aboutme) {
        super();
        aboutMe = aboutme;
    }

    @Override
    public final void onClick(View view) {
        AppUtils.sendFeedbackMail(aboutMe.context);
    }
}
