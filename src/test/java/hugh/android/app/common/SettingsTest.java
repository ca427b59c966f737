/*
 * Checks that Settings.save and load round-trip the three values and that load records a status.
 * It also checks that the Taiwan locale makes traditional the default until a stored value says
 * otherwise.
 */
package hugh.android.app.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

	@Test
	public void savedValuesComeBackOnLoad() {
		Context context = RuntimeEnvironment.getApplication();
		Settings.traditional = true;
		Settings.pinyinEnabled = false;
		Settings.c_fontsize = 25;
		Settings.save(context);
		// Changed after saving, so the asserts below can pass only if load reads the stored
		// values.
		Settings.traditional = false;
		Settings.pinyinEnabled = true;
		Settings.c_fontsize = 17;
		Settings.load(context);
		assertTrue(Settings.traditional);
		assertFalse(Settings.pinyinEnabled);
		assertEquals(25, Settings.c_fontsize);
		// Load also records OK. under LC in statusMap.
		assertEquals("OK.", Settings.statusMap.get("LC"));
	}

	@Test
	public void taiwanLocaleSetsTheDefaultAndTheStoredValueOverridesIt() {
		Context context = RuntimeEnvironment.getApplication();
		Locale locale = Locale.getDefault();
		Locale.setDefault(Locale.TAIWAN);
		try {
			// Robolectric starts each test with empty preferences, so load here falls back to the
			// locale's default.
			Settings.traditional = false;
			Settings.load(context);
			assertTrue(Settings.traditional);
			// Storing false shows that the stored value wins over the locale.
			context.getSharedPreferences("hugh_conf", Context.MODE_PRIVATE).edit()
					.putBoolean("S_T", false).commit();
			Settings.load(context);
			assertFalse(Settings.traditional);
		} finally {
			// Restored in finally so that other tests keep their locale.
			Locale.setDefault(locale);
		}
	}
}
