package rotary.hardwar.application;

import android.app.Application;

import com.squareup.picasso.Picasso;

import rotary.hardwar.constants.Constants;

/**
 * Makes Picasso.get() work. Picasso's own provider sets its context only where a manifest merge
 * adds that provider and the host creates it, so the singleton is set here from the app's context.
 */
public class RotaryApplication extends Application implements Constants {

    @Override
    public void onCreate() {
        super.onCreate();

        Picasso picasso = new Picasso.Builder(this).build();
        try {
            Picasso.setSingletonInstance(picasso);
        } catch (IllegalStateException alreadySet) {
            // A host that creates the application more than once in one process, as Robolectric
            // does for each test, keeps the first singleton.
            picasso.shutdown();
        }
    }
}
