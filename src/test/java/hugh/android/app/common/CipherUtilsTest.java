/*
 * Checks that CipherUtils.encrypt makes simplified text traditional and decrypt turns it back,
 * leaving punctuation, Latin letters and digits alone and null as null.
 */
package hugh.android.app.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class CipherUtilsTest {

	@Test
	public void convertsASentenceBothWaysAndKeepsNull() {
		assertEquals("說文解字，許慎著。A1", CipherUtils.encrypt("说文解字，许慎著。A1"));
		assertEquals("说文解字，许慎著。A1", CipherUtils.decrypt("說文解字，許慎著。A1"));
		// A phrase whose three-character start is neither a key nor shared.
		assertEquals("不着痕迹", CipherUtils.decrypt("不著痕跡"));
		assertNull(CipherUtils.encrypt(null));
		assertNull(CipherUtils.decrypt(null));
	}
}
