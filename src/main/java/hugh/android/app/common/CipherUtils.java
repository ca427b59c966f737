/*
 * Null-safe wrappers over ChineseConverter.convert: mode 0 for encrypt, 1 for decrypt.
 */
package hugh.android.app.common;

public final class CipherUtils {

	public static String encrypt(String src) {
		return src == null ? null : ChineseConverter.convert(src, 0);
	}

	public static String decrypt(String src) {
		return src == null ? null : ChineseConverter.convert(src, 1);
	}
}
