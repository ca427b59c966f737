package hugh.android.app.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class CipherUtilsTest {

	@Test
	public void convertsASentenceBothWaysAndKeepsNull() {
		assertEquals("說文解字，許慎著。A1", CipherUtils.encrypt("说文解字，许慎著。A1"));
		assertEquals("说文解字，许慎著。A1", CipherUtils.decrypt("說文解字，許慎著。A1"));
		assertNull(CipherUtils.encrypt(null));
		assertNull(CipherUtils.decrypt(null));
	}
}
