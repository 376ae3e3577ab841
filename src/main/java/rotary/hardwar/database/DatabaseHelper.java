package rotary.hardwar.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import rotary.hardwar.constants.Constants;

/**
 * The app's database. The roster table holds just the columns that RosterAdapter reads, with _id
 * because CursorAdapter needs it.
 */
public class DatabaseHelper extends SQLiteOpenHelper implements Constants {

    public DatabaseHelper(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " + TABLE_ROSTER_DATA + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, "
                + Name + " TEXT, " + Position + " TEXT, " + Mobile + " TEXT, " + Imgg + " TEXT)");
    }

    /**
     * The roster is a copy of the server's, so an upgrade drops it and starts empty.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_ROSTER_DATA);
        onCreate(db);
    }
}
