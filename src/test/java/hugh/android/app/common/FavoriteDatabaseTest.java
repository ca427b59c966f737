/*
 * Runs add, check, list, remove and clear through FavoriteDatabase's static methods against a
 * fresh instance built on the test application.
 */
package hugh.android.app.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FavoriteDatabaseTest {

	@Test
	public void addsChecksListsRemovesAndClears() {
		// Dropping the singleton makes getInstance open a new one for this test's application.
		FavoriteDatabase.instance = null;
		FavoriteDatabase.getInstance(RuntimeEnvironment.getApplication());
		// Rows are given as id, character and text strings; isFavorite and removeFavorite take the
		// id as an int.
		FavoriteDatabase.addFavorite(new String[] { "8", "福", "祐也。" });
		FavoriteDatabase.addFavorite(new String[] { "12", "玉", "石之美。" });
		assertTrue(FavoriteDatabase.isFavorite(8));
		assertFalse(FavoriteDatabase.isFavorite(3));
		assertEquals(2, FavoriteDatabase.queryFavorites().getCount());
		FavoriteDatabase.removeFavorite(8);
		assertFalse(FavoriteDatabase.isFavorite(8));
		assertTrue(FavoriteDatabase.isFavorite(12));
		FavoriteDatabase.clearFavorites();
		assertEquals(0, FavoriteDatabase.queryFavorites().getCount());
	}
}
