package rotary.hardwar.activities;

import android.app.ListActivity;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Environment;

import java.io.File;

import rotary.hardwar.adapters.RosterAdapter;
import rotary.hardwar.constants.Constants;
import rotary.hardwar.database.DatabaseHelper;

/**
 * The launcher: lists the roster. RosterAdapter saves photos under ROSTER_PATH but does not make
 * that folder, so it is made here first.
 */
public class MainActivity extends ListActivity implements Constants {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        new File(Environment.getExternalStorageDirectory() + ROSTER_PATH).mkdirs();

        Cursor cursor = new DatabaseHelper(this).getReadableDatabase()
                .query(TABLE_ROSTER_DATA, null, null, null, null, null, null);
        setListAdapter(new RosterAdapter(this, cursor));
    }
}
