/*
 * Stores favorite character entries in a one-table SQLite database through a shared helper.
 * getInstance must be called with a Context before any static method, since each of them works
 * through the static instance. Every statement runs on the database returned by
 * getReadableDatabase.
 */
package hugh.android.app.common;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public final class FavoriteDatabase extends SQLiteOpenHelper {

	public static FavoriteDatabase instance = null;
    
	private FavoriteDatabase(Context context) { 
		super(context, "favorite_hugh", null, 1); 
	}
	
	public static FavoriteDatabase getInstance(Context context) { 
	    if (instance == null)
	      instance  = new FavoriteDatabase(context);
	    return instance;
	}
	
	@Override
	public final void onCreate(SQLiteDatabase db) {
		// _id is the entry's own id supplied by the caller, so adding the same id twice makes the
		// insert fail on the primary key.
		String createStr = "create table favorite (_id integer primary key," +
				"zi text,shiyi text,date datetime) ;";
		db.execSQL(createStr);
	}
	
	@Override
	public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {}

	public static void clearFavorites() {
	    instance.getReadableDatabase().execSQL("delete from favorite");
	}

	public static void removeFavorite(int id) {
	    instance.getReadableDatabase().execSQL("delete from favorite where _id = " + id);
	}
	
	public static void addFavorite(String[] raw){
	    // raw holds the id, the character and the explanation in that order, and raw[0] must parse
	    // as an integer. The stored date is SQLite's current UTC date.
	    instance.getReadableDatabase().execSQL("insert into favorite(_id,zi,shiyi,date) values(" 
	            + "?,?,?"
	            + ",date('now'))",
	            new Object[]{Integer.parseInt(raw[0]), raw[1], raw[2]});
	}

	public static Cursor queryFavorites() {
	    return instance.getReadableDatabase().rawQuery("select * from favorite order by date desc", null);
	}

    public static boolean isFavorite(int id) {
        Cursor cursor = instance.getReadableDatabase().rawQuery("select * from favorite  where _id = " + id, null);
        boolean exist = (cursor.getCount() > 0);
        if(cursor != null){
        	cursor.close();
        }
        return exist;
    }
}
