/*
 * Converts Chinese text between two character forms by greedy longest-match replacement against a
 * properties table, with one table per direction. convert gets a lazily built shared converter
 * from getInstance. That converter's constructor loads the mappings and then runs countPrefixes to
 * find which buffered strings may still grow into a longer key. convert scans the input one char
 * at a time in a phrase buffer, and hands text that cannot grow any further to appendConverted.
 */
package hugh.android.app.common;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

public class ChineseConverter {

	// 简繁转换器
	
	private static final int S_TO_T = 0;
    private static final int T_TO_S = 1;

    /**
     * One lazily created converter per direction, indexed by the same constant as propertyFiles.
     */
    private static final ChineseConverter[] instances = new ChineseConverter[2];

    private static final String[] propertyFiles = new String[2];

    static{
    	propertyFiles[S_TO_T] = "zh2Hant.properties";
        propertyFiles[T_TO_S] = "zh2Hans.properties";        
    }

    /**
     * Holds the source-to-target text pairs. Properties.load reads the stream as ISO 8859-1, so
     * non-Latin text in the resource needs unicode escapes. If the resource is missing, this stays
     * empty and convert returns its input unchanged.
     */
    private Properties mappings = new Properties();
    /**
     * Holds the prefixes of longer mapping keys: those shared by more than one key, and those
     * that are no key themselves. While the buffered text is such a prefix, convert keeps reading
     * for a longer match. Example: with keys "ab" and "ac", "a" counts 2 and is kept, while "ab"
     * counts 1, is a key and is not.
     */
    private Set phrasePrefixes = new HashSet();

	private  ChineseConverter(String fileName) {
		
		 InputStream st = this.getClass().getResourceAsStream(fileName);
         if (st != null) {
             try {
                 this.mappings.load(st);
             } catch (FileNotFoundException exc) {
             } catch (IOException exc) {
                 exc.printStackTrace();
             } finally {
                 if (st != null) {
                     try { st.close(); } catch (IOException exc) { /* ignore */ }
                 }
             }
         }

         this.countPrefixes();
	}

    private static ChineseConverter getInstance(int type) {
        ChineseConverter ret = null;
        // Any type other than 0 or 1 returns null, so convert requires style 0 or 1.
        if (type >= 0 && type < 2) {
            if (ChineseConverter.instances[type] == null) {
            	
                // The second null check inside the class lock keeps two threads from both building
                // the same converter.
                synchronized (ChineseConverter.class) {
               
                    if (ChineseConverter.instances[type] == null) {
                    	
                        ChineseConverter.instances[type] = new ChineseConverter(ChineseConverter.propertyFiles[type]);
                    }
                }
            }           
            ret = ChineseConverter.instances[type];          
        }
        return ret;
    }

    public static String convert(String str, int style) {

        ChineseConverter converter = ChineseConverter.getInstance(style);
        StringBuilder ret = new StringBuilder();
        StringBuilder phrase = new StringBuilder();

        for (int i = 0; i < str.length(); ++i) {
            phrase.append(str.charAt(i));
            if (converter.phrasePrefixes.contains(phrase.toString())) {
                // ignore and try to get as much as possible
            } else {
                if (converter.mappings.containsKey(phrase.toString())) {
                    ret.append(converter.mappings.get(phrase.toString()));
                    phrase.setLength(0);
                } else {
                    // No longer match is possible here, so everything before the new char is
                    // flushed and the new char starts the next phrase. Example with keys "ab" and
                    // "ac": input "ad" buffers "a" as a prefix, then "ad" fails both checks, so
                    // "a" is flushed and "d" is kept.
                    CharSequence leftover = phrase.subSequence(0, phrase.length() - 1);
                    phrase.delete(0, phrase.length() - 1);
                    converter.appendConverted(ret, new StringBuilder(leftover));
                }
            }
        }
        // Flushes whatever is still buffered when the input ends, such as a lone prefix.
        converter.appendConverted(ret, phrase);
        return ret.toString();
    }

    private void countPrefixes() {

        Map<String,Integer> prefixCount = new HashMap<String,Integer>();
        for (String key : (Set<String>) (Set) this.mappings.keySet()) { 
            if (key.length() > 0) {
                // Counts every prefix including the whole key, so a key that also starts another
                // key reaches a count above 1.
                for (int i = 0; i < key.length(); ++i) {
                    String prefix = key.substring(0, i+1);
                    if (prefixCount.containsKey(prefix)) {
                        Integer value = prefixCount.get(prefix);
                        prefixCount.put(prefix, new Integer(value.intValue() + 1));
                    } else {
                        prefixCount.put(prefix, new Integer(1));
                    }
                }
            }
        }
        for (String prefix : prefixCount.keySet()) { 
            if (prefixCount.get(prefix).intValue() > 1 || !this.mappings.containsKey(prefix)) {
                this.phrasePrefixes.add(prefix);
            }
        }
    }

    private void appendConverted(StringBuilder target, StringBuilder leftover) {
        while (leftover.length() > 0) {
            // Only the whole remaining text is tried as a key. If that fails, the first char is
            // copied unconverted and the shorter rest is retried, so "xa" with only "a" as a key
            // yields 'x' and then the mapping of "a".
            if (mappings.containsKey(leftover.toString())) {
                target.append(mappings.get(leftover.toString())); 
                leftover.setLength(0);
            } else {
               
                target.append(leftover.charAt(0));
                leftover.delete(0, 1);
            }
        }
    }
	
}
