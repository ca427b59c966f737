/*
 * Shows the about layout and gives each of its three buttons a listener that holds this activity
 * and reads its context field only when clicked.
 */
package hugh.android.app.common;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

/**
 * About screen with the feedback mail, market and WeChat buttons.
 */
public final class AboutMe extends Activity {

	/**
	 * Set in onCreate before any listener exists; it is null until then, and each listener reads
	 * it again on every click.
	 */
	Context context;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.aboutme);
		context = this;
		findViewById(R.id.mail).setOnClickListener(new FeedbackClickListener(this));
		findViewById(R.id.market).setOnClickListener(new MarketClickListener(this));
		findViewById(R.id.wechat).setOnClickListener(new WeChatClickListener(this));
	}
}
