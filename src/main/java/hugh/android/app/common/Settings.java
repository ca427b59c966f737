/*
 * Holds app-wide preferences as static fields. load reads them from the private "hugh_conf"
 * preferences file and save writes them back under the same keys. load should run before the
 * fields are read, since until then they keep their built-in defaults.
 */
package hugh.android.app.common;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

public final class Settings {
	
	/**
	 * Status codes keyed by short names, kept in insertion order. load sets "LC" and
	 * ShuowenDatabase.copyDatabaseFromAssets sets "DBK".
	 */
	public static Map statusMap=new LinkedHashMap();
	
	public static int nextPos=0;
	
    public static boolean bInitLoaded=false,traditional=false;
    
    public static int c_fontsize=17;

    public static int c_alpha=70;

    public static int c_padding=10;

    public static int c_fontcolor=0xff000000;//black

    public static int c_bgcolor=0xfffcd285;

    public static boolean firstRun=true;
    
    public static boolean pinyinEnabled = true;

	public static ArrayList history=new ArrayList();

    public static void load(Context context) {
        try {
            SharedPreferences sp = context.getSharedPreferences("hugh_conf",
                    Context.MODE_PRIVATE);
            
            Locale locale=Locale.getDefault();    
    		
    		String country=String.format("%s_%s",locale.getLanguage(),locale.getCountry());
    		
    		// The locale only sets the default, and a saved "S_T" value overrides it. Any locale
    		// other than zh_TW leaves the default at its current value.
    		if("zh_TW".equals(country)){
    			traditional=true;
    		}
            
        	traditional = sp.getBoolean("S_T",traditional);
        	pinyinEnabled = sp.getBoolean("PY",pinyinEnabled);
            c_fontcolor = sp.getInt("FONT_COLOR",c_fontcolor);
            c_bgcolor = sp.getInt("BG_COLOR",c_bgcolor);
            c_fontsize = sp.getInt("FONT_SIZE",c_fontsize);
            firstRun = sp.getBoolean("FIRST",firstRun);
            statusMap.put("LC", "OK.");
            
        } catch (Exception e) {
        	// Fields read before the failure keep their new values, and the rest keep their old
        	// ones.
        	statusMap.put("LC", "F!");
        }
    }
    
    public static void save(Context context) {
        SharedPreferences sp = context.getSharedPreferences("hugh_conf",
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putBoolean("S_T",traditional);
        editor.putBoolean("PY",pinyinEnabled);
        editor.putInt("FONT_COLOR", c_fontcolor);
        editor.putInt("BG_COLOR", c_bgcolor);
        editor.putInt("FONT_SIZE", c_fontsize);
        editor.putBoolean("FIRST", firstRun);
        // commit writes synchronously and blocks the caller until the write finishes.
        editor.commit();
    }
}
