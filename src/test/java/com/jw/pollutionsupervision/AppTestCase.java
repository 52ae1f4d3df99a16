package com.jw.pollutionsupervision;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.utils.SpUtils;

import backend.Backend;

import com.jw.pollutionsupervision.bean.LoginParamBean;
import com.jw.pollutionsupervision.bean.UserBean;
import com.jw.pollutionsupervision.network.ApiClient;
import com.orhanobut.logger.Logger;
import com.pollution.app.util.ActivityStack;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import lib.common.util.rx.RxSchedulers;

import okhttp3.OkHttpClient;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * Runs the app as MyApp builds it, against the backend stand-in on 127.0.0.1 (one per test class),
 * with the main looper driven by hand while the network answers.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {
    protected static Backend backend;
    /** The screens this test started (launch, follow), closed after it. */
    private static final List<ActivityController<?>> screens = new ArrayList<>();

    @BeforeClass
    public static void startBackend() throws IOException {
        backend = Backend.start(0);
        System.setProperty("supervision.baseUrl", "http://127.0.0.1:" + backend.getPort() + "/");
        // the camera of the video preview: this machine, never the address the code names
        System.setProperty("supervision.cameraIp", "127.0.0.1");
    }

    /**
     * Ends the test's screens, so nothing of theirs reaches the next test: answers on their way are taken
     * in first, then closing unregisters them from the bus and disposes their requests. Statics the app
     * fills on each start are emptied (MyApp adds a log adapter per start: every line would be written
     * once per test so far).
     */
    @After
    public void closeScreens() {
        OkHttpClient client = (OkHttpClient) ApiClient.retrofit.callFactory();
        long end = System.currentTimeMillis() + 5000;
        for (int quiet = 0; quiet < 2 && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            quiet = client.dispatcher().runningCallsCount() == 0 ? quiet + 1 : 0;
            pause();
        }
        for (int i = screens.size() - 1; i >= 0; i--) {
            screens.get(i).close();
        }
        screens.clear();
        ActivityStack.activities.clear();
        Logger.clearLogAdapters();
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    /**
     * Logs in through the app's own ApiService (as LoginViewModel does) and keeps what it keeps: the
     * token and a chosen role, so screens start as for a signed-in user. Needs the app to be created.
     */
    protected static UserBean logIn(String account, String password) {
        UserBean user = ApiClient.getService()
                .login(RxSchedulers.toRequestBody(new LoginParamBean(account, password)))
                .blockingFirst().getData();
        SpUtils.put(context(), "token", user.getToken());
        context().getSharedPreferences("pollutionSupervisionData", Context.MODE_PRIVATE).edit()
                .putBoolean("hasDefaultRole", true).commit();
        return user;
    }

    protected static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    /** Runs the main looper until the condition holds, while background threads (network) go on. */
    protected static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting for " + what);
            }
            pause();
        }
    }

    private static void pause() {
        try {
            Thread.sleep(20);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /** Whether a list's refresh header or footer has come to rest (it ignores a new refresh until then). */
    protected static boolean settled(SmartRefreshLayout refreshLayout) {
        return refreshLayout.getState() == RefreshState.None;
    }

    protected static void waitForToast(String text) {
        waitFor("toast " + text, () -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    protected static <T extends Activity> T launch(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        screens.add(controller);
        return controller.get();
    }

    /** The intent of the screen that the given one starts next, once it has started it. */
    protected static Intent next(Activity from) {
        waitFor("next screen from " + from.getClass().getSimpleName(), () -> shadowOf(from).peekNextStartedActivity() != null);
        return shadowOf(from).getNextStartedActivity();
    }

    /** The activity that the given one started next, launched for real. */
    protected static Activity follow(Activity from) {
        Intent next = next(from);
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
            return launch(type, next);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The shown TextView under root whose text is exactly the given one (a list item, a label, a button). */
    protected static TextView findText(View root, String text) {
        if (root instanceof TextView && root.isShown() && text.equals(((TextView) root).getText().toString())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the shown view with this text, as a user would. */
    protected static void clickText(View root, String text) {
        shadowOf(Looper.getMainLooper()).idle();
        TextView view = findText(root, text);
        if (view == null) {
            fail("nothing shows " + text);
        }
        view.performClick();
    }

    /** The shown row view at this adapter position, once the list has laid it out. */
    protected static View itemAt(RecyclerView list, int position) {
        waitFor("row " + position, () -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The row view at this adapter position, scrolled to and laid out. */
    protected static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        return itemAt(list, position);
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The camera the app started writes a picture where the app asked, and returns. */
    protected static void takePhoto(Activity activity) throws IOException {
        idle();
        ShadowActivity.IntentForResult camera = shadowOf(activity).getNextStartedActivityForResult();
        assertNotNull("camera started", camera);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        Uri output = camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        try (Cursor cursor = context().getContentResolver().query(output, null, null, null, null);
             InputStream in = AppTestCase.class.getResourceAsStream("/backend/files/seed_issue.png")) {
            cursor.moveToFirst();
            Files.copy(in, new File(cursor.getString(0)).toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
        shadowOf(activity).receiveResult(camera.intent, Activity.RESULT_OK, null);
    }

    /** The device's media store as the camera app uses it: a new picture entry is a file in the cache. */
    public static class MediaStoreOfTheHost extends ContentProvider {
        private final List<File> files = new ArrayList<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            files.add(new File(getContext().getCacheDir(), values.getAsString(MediaStore.Images.Media.DISPLAY_NAME)));
            return ContentUris.withAppendedId(uri, files.size());
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.Images.Media.DATA});
            cursor.addRow(new Object[]{files.get((int) ContentUris.parseId(uri) - 1).getPath()});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return "image/jpeg";
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    protected static String text(Activity activity, int id) {
        View view = activity.findViewById(id);
        return view == null ? null : ((TextView) view).getText().toString();
    }
}
