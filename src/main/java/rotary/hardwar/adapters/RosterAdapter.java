/*
 * Binds roster rows from a database cursor to list items that show a member's name, position,
 * mobile number and photo. newView inflates the row layout and stores its views in a ViewHolder
 * tag, and bindView reads that tag back for each recycled row. Photos are cached on external
 * storage under ROSTER_PATH, named by the last segment of the image URL. A cached file is loaded
 * directly. Otherwise Picasso downloads the URL, writes the shown bitmap to the cache, and an
 * ACTION_IMAGE_LOADED broadcast announces the saved path.
 */
package rotary.hardwar.adapters;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cursoradapter.widget.CursorAdapter;

import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

import rotary.hardwar.R;
import rotary.hardwar.constants.Constants;

public class RosterAdapter extends CursorAdapter implements Constants {

    /**
     * Base directory of the photo cache, read once when the adapter is built; ROSTER_PATH and the
     * file name are appended to it.
     */
    String root = Environment.getExternalStorageDirectory().toString();
    LayoutInflater inflater;

    public RosterAdapter(Context context, Cursor c) {
        // FLAG_REGISTER_CONTENT_OBSERVER makes the adapter watch the cursor and refresh its rows
        // when the cursor's data changes.
        super(context, c, FLAG_REGISTER_CONTENT_OBSERVER);

        inflater = LayoutInflater.from(context);
    }

    @Override
    public void bindView(View view, final Context context, Cursor cursor) {
        // The tag is always a ViewHolder because newView sets one on every row and there is only
        // one view type.
        final ViewHolder holder = (ViewHolder) view.getTag();

        holder.tvName.setText(cursor.getString(cursor.getColumnIndex(Name)));
        holder.tvPosition.setText(cursor.getString(cursor.getColumnIndex(Position)));
        holder.tvContact.setText(cursor.getString(cursor.getColumnIndex(Mobile)));

        String url = cursor.getString(cursor.getColumnIndex(Imgg));
        // Takes everything after the last slash: a URL ending in /photos/m12.jpg gives m12.jpg and
        // the path root + ROSTER_PATH + m12.jpg; with no slash, lastIndexOf gives -1, so the whole
        // string is used.
        String filename = url.substring(url.lastIndexOf("/") + 1);
        final String localImagePath = new StringBuilder(root).append(ROSTER_PATH).append(filename).toString();
        File image = new File(localImagePath);

        // Any existing file counts as the cached photo, so only a complete write may be left on
        // disk.
        if (image.exists()) {
            Picasso.get().load(image).into(holder.ivMember);
        }
        else
        Picasso.get().load(url).into(holder.ivMember, new Callback() {
            @Override
            public void onSuccess() {
                try {
                    // Reads the bitmap back from the ImageView that Picasso just filled instead of
                    // downloading it again; a drawable of another type fails the cast and lands in
                    // the last catch.
                    Bitmap bitmap = ((BitmapDrawable) holder.ivMember.getDrawable()).getBitmap();
                    FileOutputStream out = new FileOutputStream(localImagePath);
                    // JPEG at quality 90; compress returns false when the bitmap could not be
                    // written.
                    if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out)) {
                        throw new IOException("Photo not written: " + localImagePath);
                    }
                    out.flush();
                    out.close();

                    // The broadcast goes out only after the file is flushed and closed, so a
                    // receiver that opens EXTRA_IMAGE_PATH finds the whole photo.
                    Intent intent = new Intent();
                    intent.putExtra(EXTRA_IMAGE_PATH, localImagePath);
                    intent.setAction(ACTION_IMAGE_LOADED);

                    context.sendBroadcast(intent);
                } catch (FileNotFoundException e) {
                    // Opening the stream failed, for example because the cache directory does not
                    // exist, so no file was created and there is nothing to delete.
                    e.printStackTrace();
                } catch (IOException e) {
                    // A partial file would be taken as the cached photo and never fetched again.
                    image.delete();
                    e.printStackTrace();
                } catch (Exception e) {
                    image.delete();
                    e.printStackTrace();
                }
            }

            // A failed download writes no file, so the next bind of this row tries the URL again.
            @Override
            public void onError(Exception e) {

            }
        });
    }

    @Override
    public View newView(Context context, Cursor cursor, ViewGroup parent) {
        ViewHolder holder = new ViewHolder();

        View view = inflater.inflate(R.layout.fragment_roster_list_item, parent, false);

        holder.tvName = view.findViewById(R.id.tvName);
        holder.tvPosition = view.findViewById(R.id.tvPosition);
        holder.tvContact = view.findViewById(R.id.tvContact);
        holder.ivMember = view.findViewById(R.id.ivMember);

        view.setTag(holder);

        return view;
    }

    /**
     * A single view type means a recycled view always comes from newView and carries a ViewHolder.
     */
    @Override
    public int getViewTypeCount() {
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    private static class ViewHolder {
        private TextView tvName;
        private TextView tvPosition;
        private TextView tvContact;
        private ImageView ivMember;
    }
}
