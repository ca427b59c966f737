/*
 * Starts the app: onCreate loads the settings, makes sure the database has been copied out of the
 * assets, and fills the list with one radical grid per volume. A click in any grid reaches
 * onItemClick, which queries that radical's entries, joins them into one text block and shows it
 * in the MyTxtView. The menu opens the settings or about screen, and back shows the rate dialog.
 */
package hugh.android.app.shuowen;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import java.io.IOException;

import hugh.android.app.common.AboutMe;
import hugh.android.app.common.AppUtils;
import hugh.android.app.common.CipherUtils;
import hugh.android.app.common.MyTxtView;
import hugh.android.app.common.R;
import hugh.android.app.common.RadicalGridAdapter;
import hugh.android.app.common.SetActivity;
import hugh.android.app.common.Settings;
import hugh.android.app.common.ShuowenDatabase;

/**
 * Launcher: the radicals of the 14 volumes, and the entries of a clicked radical in a MyTxtView.
 */
public final class ShuoWen extends Activity implements AdapterView.OnItemClickListener {

	MyTxtView txt;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
		Settings.load(this);
		// A failed copy only shows the error report; the rest of the screen is still built.
		try {
			ShuowenDatabase.copyDatabaseFromAssets(this);
		} catch (IOException e) {
			AppUtils.showErrorReport(this, e);
		}
		txt = (MyTxtView) findViewById(R.id.txt);
		((ListView) findViewById(R.id.list)).setAdapter(new RadicalGridAdapter(this, this));
	}

	/** The parent is the clicked inner grid, whose adapter holds that volume's radicals. */
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		StringBuilder text = new StringBuilder();
		// The first query gives ids in column 0, and each id needs its own queryById; a radical
		// with no rows leaves the text empty, which clears the view.
		Cursor rows = ShuowenDatabase.queryByRadical((String) parent.getAdapter().getItem(position));
		while (rows.moveToNext()) {
			Cursor entry = ShuowenDatabase.queryById(rows.getInt(0));
			if (entry.moveToFirst()) {
				// Each entry is the character (column 1), then the pinyin (column 3) only when
				// enabled, then the text (column 4), followed by a blank line: 示, shì, 天垂象…
				text.append(entry.getString(1)).append('\n');
				if (Settings.pinyinEnabled) {
					text.append(entry.getString(3)).append('\n');
				}
				text.append(entry.getString(4)).append("\n\n");
			}
			entry.close();
		}
		rows.close();
		// The size is read on every click, so a change made in SetActivity shows on the next
		// click.
		txt.input.setTextSize(Settings.c_fontsize);
		// The stored text is traditional; unless that setting is on, decrypt makes it simplified,
		// so 从示畐聲 shows as 从示畐声.
		txt.input.setText(Settings.traditional ? text.toString() : CipherUtils.decrypt(text.toString()));
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// onOptionsItemSelected tells the two items apart by these ids, 0 and 1.
		menu.add(Menu.NONE, 0, 0, "设置");
		menu.add(Menu.NONE, 1, 1, "关于");
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Any id other than 0 opens AboutMe.
		startActivity(new Intent(this, item.getItemId() == 0 ? SetActivity.class : AboutMe.class));
		return true;
	}

	@Override
	public void onBackPressed() {
		// super is not called, so back shows the rate dialog instead of closing the activity.
		AppUtils.showRateDialog(this);
	}
}
