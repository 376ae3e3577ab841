/*
 * Runs MainActivity end to end under Robolectric. Each test inserts roster rows whose photo URLs
 * point at a local HttpServer, launches the activity, then checks the list rows, the server's
 * request count, the file under ROSTER_PATH and the ACTION_IMAGE_LOADED broadcast. startServer
 * must run before addMember, because each URL carries the server's port. The requests counter and
 * savedPath are written by the server and receiver threads, and waitFor polls them while it moves
 * the fake main-thread clock.
 */
package rotary.hardwar.activities;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.BroadcastReceiver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.sqlite.SQLiteDatabase;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import rotary.hardwar.R;
import rotary.hardwar.constants.Constants;
import rotary.hardwar.database.DatabaseHelper;

/**
 * Runs the roster list and its photos through the launcher as the app starts it, with photos
 * served from a local server that answers 404 for /missing.jpg.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest implements Constants {

    /**
     * Counts every request the handler sees, 404s included; it is atomic because the handler runs
     * on server threads while the test reads it on its own.
     */
    private final AtomicInteger requests = new AtomicInteger();
    private final Context context = RuntimeEnvironment.getApplication();
    private HttpServer server;
    /**
     * Holds one black 8x8 JPEG, used both as the server's 200 body and as the pre-saved file in
     * showsSavedPhotoWithoutFetching.
     */
    private byte[] jpeg;
    /**
     * Stays null until a broadcast arrives, so a null value means nothing was announced.
     */
    private String savedPath;

    @Before
    public void startServer() throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "jpg", out);
        jpeg = out.toByteArray();

        // Port 0 lets the system pick a free port, which addMember reads back from getAddress.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            requests.incrementAndGet();
            boolean found = !exchange.getRequestURI().getPath().equals("/missing.jpg");
            // A length of -1 sends the 404 with no body; for a 200 the exact byte count is
            // declared before writing.
            exchange.sendResponseHeaders(found ? 200 : 404, found ? jpeg.length : -1);
            if (found) {
                exchange.getResponseBody().write(jpeg);
            }
            exchange.close();
        });
        server.start();

        // The receiver only runs when the main looper is idled, which waitFor does.
        context.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                savedPath = intent.getStringExtra(EXTRA_IMAGE_PATH);
            }
        }, new IntentFilter(ACTION_IMAGE_LOADED), Context.RECEIVER_EXPORTED);
    }

    @After
    public void stopServer() {
        // Stopping with no delay frees the port before the next test's server starts.
        server.stop(0);
    }

    @Test
    public void listsEachRosterRow() {
        addMember("Asha Rao", "President", "9822000001", "missing.jpg");
        addMember("Vikram Joshi", "Secretary", "9822000002", "missing.jpg");

        ListView list = launch();

        // Two rows give two children because setup() has already laid out the list.
        assertEquals(2, list.getChildCount());
        assertRow(list.getChildAt(0), "Asha Rao", "President", "9822000001");
        assertRow(list.getChildAt(1), "Vikram Joshi", "Secretary", "9822000002");
    }

    @Test
    public void fetchesSavesAndAnnouncesPhoto() throws Exception {
        addMember("Asha Rao", "President", "9822000001", "fetched.jpg");

        ImageView photo = launch().getChildAt(0).findViewById(R.id.ivMember);
        waitFor(() -> savedPath != null);

        File saved = photoFile("fetched.jpg");
        assertEquals(saved.getPath(), savedPath);
        // Exactly one request reached the server for this one row.
        assertEquals(1, requests.get());
        assertNotNull(photo.getDrawable());
        byte[] start = Arrays.copyOf(Files.readAllBytes(saved.toPath()), 2);
        // 0xFF 0xD8 is the JPEG start-of-image marker, so the saved file holds the served JPEG
        // data.
        assertArrayEquals(new byte[] {(byte) 0xFF, (byte) 0xD8}, start);
    }

    @Test
    public void failedFetchSavesAndSendsNothing() {
        addMember("Asha Rao", "President", "9822000001", "missing.jpg");

        launch();
        waitFor(() -> requests.get() == 1);
        // After the single 404, the clock moves one more second so that any late save or broadcast
        // would already have happened before the asserts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        assertFalse(photoFile("missing.jpg").exists());
        assertNull(savedPath);
    }

    @Test
    public void showsSavedPhotoWithoutFetching() throws Exception {
        addMember("Asha Rao", "President", "9822000001", "cached.jpg");
        File saved = photoFile("cached.jpg");
        // The folder is made here because MainActivity, which normally makes it, has not run yet.
        saved.getParentFile().mkdirs();
        Files.write(saved.toPath(), jpeg);

        ImageView photo = launch().getChildAt(0).findViewById(R.id.ivMember);
        waitFor(() -> photo.getDrawable() != null);

        // Zero requests shows the drawable came from the saved file.
        assertEquals(0, requests.get());
    }

    private void addMember(String name, String position, String mobile, String photo) {
        ContentValues values = new ContentValues();
        values.put(Name, name);
        values.put(Position, position);
        values.put(Mobile, mobile);
        // The URL is only valid while this test's server runs; photo "missing.jpg" yields a 404.
        values.put(Imgg, "http://127.0.0.1:" + server.getAddress().getPort() + "/" + photo);
        // try-with-resources closes this handle; MainActivity opens its own helper and database.
        try (SQLiteDatabase db = new DatabaseHelper(context).getWritableDatabase()) {
            db.insert(TABLE_ROSTER_DATA, null, values);
        }
    }

    private ListView launch() {
        // setup() drives the activity through create, start and resume, so the adapter is set and
        // its rows are built.
        return Robolectric.buildActivity(MainActivity.class).setup().get().getListView();
    }

    private File photoFile(String name) {
        // The path is built by the same concatenation MainActivity uses, so it matches the folder
        // it makes.
        return new File(Environment.getExternalStorageDirectory() + ROSTER_PATH + name);
    }

    private void assertRow(View row, String name, String position, String mobile) {
        assertEquals(name, ((TextView) row.findViewById(R.id.tvName)).getText().toString());
        assertEquals(position, ((TextView) row.findViewById(R.id.tvPosition)).getText().toString());
        assertEquals(mobile, ((TextView) row.findViewById(R.id.tvContact)).getText().toString());
    }

    /**
     * Picasso hands results to the main thread after a delay that passes only as the fake clock
     * moves, so the clock is moved while the loader threads work.
     */
    private void waitFor(BooleanSupplier done) {
        // The deadline is in real time; each turn moves the fake clock 100 ms and sleeps 10 ms so
        // the loader threads can progress.
        long deadline = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
