/*
 * Reads character records from a prebuilt SQLite file that copyDatabaseFromAssets copies from the
 * app assets into the app's databases folder. Queries go through the static database field, which
 * openDatabase opens on first use or after closeDatabase. queryAll, queryByRadical and
 * queryByCharacter open it themselves. queryById and queryByExactCharacter expect an earlier call
 * to have opened it.
 */
package hugh.android.app.common;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class ShuowenDatabase extends SQLiteOpenHelper {

	public static ShuowenDatabase instance = null;
	public static SQLiteDatabase database = null;
    
	protected ShuowenDatabase() { super(null, null, 0, null); }

	@Override
	public final void onCreate(SQLiteDatabase db) {}

	@Override
	public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {}

    public static void closeDatabase() {
        if (database != null && database.isOpen()) {
            database.close();
        }
    }
    
    /**
     * Requires the database to be open already, through one of the methods that call openDatabase.
     */
    public static Cursor queryById(int recordId) {
        return database.query("yunghugh_swjz", 
        		new String[] { "_id", "zi", "bs", "py", "js", "q" },
        		"_id" + " = " + recordId, null, null, null, null);
    }
    
    public static Cursor queryAll() {
        openDatabase();
        return database.query("yunghugh_swjz", 
        		new String[]{"_id","zi"},
            	null, null, null, null, null);
        }
    
    public static Cursor queryByRadical(String radical) {
        openDatabase();
        
        return database.query("yunghugh_swjz", 
        		new String[]{"_id","zi"},
            	"bs" + "=?", new String[]{radical}, null, null, null);
        }
    
    /**
     * Matches rows whose character or radical column equals zi, so passing a radical also returns
     * the characters filed under it.
     */
    public static Cursor queryByCharacter(String zi) {
        openDatabase();

        return database.query("yunghugh_swjz", 
        		new String[]{"_id","zi"},
            	"zi" + "=?" +" or "+
        		"bs" + "=?"
        		, new String[]{zi, zi}, null, null, null);
        }
    
    
    public static Cursor queryByExactCharacter(String zi) {
      

        return database.query("yunghugh_swjz", 
        		new String[]{"_id","zi","bs", "py", "js", "q"},
            	"zi" + " = ?",
            	new String[]{zi}, null, null, null);
    }
    
    public static void copyDatabaseFromAssets(Context context) throws IOException{  
        final String DB_PATH="/data/data/hugh.android.app.shuowen/databases/";    
        final String DB_NAME="shuowen.db";          
          
        File path=new File(DB_PATH);  
        if(!path.exists()){  
            path.mkdirs();  
        }   
          
        File file=new File(DB_PATH+DB_NAME);  
        // A missing file is created empty, filled by the copy below, and recorded under status key
        // DBK.
        if(!file.exists()){  
            file.createNewFile();
            Settings.statusMap.put("DBK", "NF!");
        }else{  
        	// keep the existing copy only if its size matches the bundled asset
        	InputStream myInput;
        	myInput = context.getAssets().open(DB_NAME);
        	int size = myInput.available() ;	        	
        	myInput.close();
        	// The file is kept only when its length equals the asset size reported by available().
        	// Otherwise it is recreated and overwritten.
        	if(file.length() == size){
	        	Settings.statusMap.put("DBK", "OK.");
	            return;  
	        }else{
	        	file.delete();
	        	file.createNewFile();
	        	Settings.statusMap.put("DBK", "BF.");
	        }
        } 

        InputStream myInput;
	    OutputStream myOutput;
        myInput = context.getAssets().open(DB_NAME);        
        myOutput = new FileOutputStream(DB_PATH + DB_NAME);  
        byte[] buffer = new byte[1024];
        // Copies in 1024-byte chunks until read returns -1 at the end of the stream.
        for(int length; (length = myInput.read(buffer)) > 0;)
        	myOutput.write(buffer, 0, length); 
        myOutput.flush();  
        myOutput.close();  
        myInput.close();  
    }
    
	private static void openDatabase() { 
		  if (database == null || !database.isOpen()) {
			  // Opened read-write by absolute path, which must match the folder
			  // copyDatabaseFromAssets writes to.
			  database = SQLiteDatabase.openDatabase("/data/data/hugh.android.app.shuowen/databases/shuowen.db", 
					  null, SQLiteDatabase.OPEN_READWRITE);
		  }
	}
}
