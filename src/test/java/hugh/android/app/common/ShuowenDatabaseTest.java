/*
 * Checks ShuowenDatabase's copy from the assets and its queries on the bundled data. First come
 * the statuses it records in Settings.statusMap under DBK for a missing, an unchanged and an
 * altered file. Then come the counts and columns the queries return.
 */
package hugh.android.app.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Context;
import android.database.Cursor;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ShuowenDatabaseTest {

	@Test
	public void copiesTheDatabaseThenQueriesIt() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		File file = new File("/data/data/hugh.android.app.shuowen/databases/shuowen.db");
		// Closed before the delete so that the copy starts with no file present.
		ShuowenDatabase.closeDatabase();
		file.delete();
		ShuowenDatabase.copyDatabaseFromAssets(context);
		// A missing file records NF!, an unchanged one records OK., and one with an extra byte
		// records BF. and is copied again.
		assertEquals("NF!", Settings.statusMap.get("DBK"));
		long size = file.length();
		ShuowenDatabase.copyDatabaseFromAssets(context);
		assertEquals("OK.", Settings.statusMap.get("DBK"));
		// One appended byte alters the file.
		try (FileOutputStream out = new FileOutputStream(file, true)) {
			out.write(0);
		}
		ShuowenDatabase.copyDatabaseFromAssets(context);
		assertEquals("BF.", Settings.statusMap.get("DBK"));
		// The copy was redone, so the extra byte is gone.
		assertEquals(size, file.length());

		assertEquals(13, ShuowenDatabase.queryAll().getCount());
		Cursor rows = ShuowenDatabase.queryByRadical("示");
		assertEquals(4, rows.getCount());
		// The character 王 and the character 皇 filed under it.
		assertEquals(2, ShuowenDatabase.queryByCharacter("王").getCount());
		Cursor fu = ShuowenDatabase.queryByCharacter("福");
		fu.moveToFirst();
		// Column 0 of a character query is the id that queryById takes; column 4 of the entry is
		// its text.
		Cursor entry = ShuowenDatabase.queryById(fu.getInt(0));
		entry.moveToFirst();
		assertEquals("祐也。从示畐聲。", entry.getString(4));
		Cursor qiong = ShuowenDatabase.queryByExactCharacter("瓊");
		qiong.moveToFirst();
		assertEquals("渠營切", qiong.getString(5));
		ShuowenDatabase.closeDatabase();
		// After closeDatabase the static database field is still set but no longer open.
		assertFalse(ShuowenDatabase.database.isOpen());
	}
}
