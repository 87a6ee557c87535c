package com.pellezo.jlcloud;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.Environment;
import android.widget.AdapterView;
import android.widget.NumberPicker;

import androidx.recyclerview.widget.RecyclerView;

import com.pellezo.jlcloud.adapter.ManageAdapter;
import com.pellezo.jlcloud.data.bean.MenuBean;
import com.pellezo.jlcloud.utils.SpUtils;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.pellezo.jlcloud.activity.LoginWithCodeActivity;
import com.pellezo.jlcloud.activity.MainActivity;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/** Base of the app's tests: the server replacement runs in-process, the app talks to it over 127.0.0.1. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {
    /** The seeded user the tests sign in as. */
    protected static final String PHONE = "13800000001";
    protected static StubServer server;

    /** Screens of an earlier test stay subscribed to the app-wide EventBus: give each test a fresh bus. */
    @After
    public void forgetEventSubscribers() throws Exception {
        java.lang.reflect.Field bus = org.greenrobot.eventbus.EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
    }

    /** A request still running when a test ends would answer into the next test's start: let it answer in this one. */
    @After
    public void awaitRunningRequests() {
        okhttp3.Dispatcher calls = ((okhttp3.OkHttpClient) com.pellezo.jlcloud.net.RetrofitClient.getInstance().callFactory()).dispatcher();
        waitUntil("running requests", () -> calls.runningCallsCount() == 0);
        idle();
    }

    @BeforeClass
    public static void startServer() throws Exception {
        server = StubServer.start();
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds (network answers arrive on other threads first). */
    protected static void waitUntil(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) fail("timed out waiting for " + what + "; last toast: " + lastToast());
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** The next activity the app started, created from the intent it was started with. */
    protected static <T extends Activity> T next(Class<T> type) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("no activity was started", intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Waits for the app to start an activity of the given type and opens it. */
    protected static <T extends Activity> T awaitNext(Class<T> type) {
        List<Intent> seen = new ArrayList<>();
        waitUntil(type.getSimpleName(), () -> {
            Intent intent;
            while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                if (intent.getComponent() != null && intent.getComponent().getClassName().equals(type.getName())) {
                    seen.add(intent);
                    return true;
                }
            }
            return false;
        });
        return Robolectric.buildActivity(type, seen.get(0)).setup().get();
    }

    protected static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    protected static void click(View view) {
        view.performClick();
        idle();
    }

    protected static void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    protected static String lastToast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Every shown text under the view, in order. */
    protected static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) {
            CharSequence t = ((TextView) view).getText();
            if (t != null && t.length() > 0) out.add(t.toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), out);
        }
    }

    protected static List<String> texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    /** The newest dialog on screen that holds a view with this id (a loading dialog may have opened after it). */
    protected static Dialog dialogWith(int id) {
        java.util.function.Predicate<Dialog> has = d -> d.isShowing() && d.findViewById(id) != null;
        waitUntil("dialog", () -> ShadowDialog.getShownDialogs().stream().anyMatch(has));
        return ShadowDialog.getShownDialogs().stream().filter(has).reduce((a, b) -> b).get();
    }

    /** Clicks the view showing this text in the latest dialog. */
    protected static void clickInDialog(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("no dialog", dialog);
        click(find(dialog.getWindow().getDecorView(), text));
    }

    protected static View find(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return root;
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Signs in through the login screen with the code the server issued; returns the main screen. */
    protected static MainActivity signIn() {
        new SpUtils(RuntimeEnvironment.getApplication()).putBoolean("IS_LOGIN", false); // signed out, as the Me tab does
        LoginWithCodeActivity login = Robolectric.buildActivity(LoginWithCodeActivity.class).setup().get();
        type(login, R.id.login_name_et, PHONE);
        String before = server.loginCode(PHONE);
        click(login, R.id.get_verify_code_btn);
        waitUntil("login code", () -> server.loginCode(PHONE) != null && !server.loginCode(PHONE).equals(before));
        type(login, R.id.login_pwd_et, server.loginCode(PHONE));
        click(login, R.id.login_btn);
        return signedIn(PHONE);
    }

    /** The main screen once the login of phone is stored (a login screen of a signed-in app opens the main screen at once). */
    protected static MainActivity signedIn(String phone) {
        MainActivity main = awaitNext(MainActivity.class);
        waitUntil("signed in as " + phone, () -> phone.equals(new SpUtils(RuntimeEnvironment.getApplication()).getString("PHONE_NUMBER")));
        return main;
    }

    // ---------------------------------------------------------------- shared by the job tests

    /** Taps the work-menu cell with this page key (as the server sends it) on the main screen's manage tab. */
    protected static void openMenu(Activity main, String pageUrl) {
        RecyclerView rv = main.findViewById(R.id.oil_list_rv);
        waitUntil("work menu", () -> rv.getAdapter() != null && rv.getAdapter().getItemCount() > 0);
        List<MenuBean.ContentBean> groups = ((ManageAdapter) rv.getAdapter()).getData();
        for (int i = 0; i < groups.size(); i++) {
            List<MenuBean.ContentBean.PageListBean> pages = groups.get(i).getPageList();
            for (int j = 0; j < pages.size(); j++) {
                if (pageUrl.equals(pages.get(j).getPageUrl())) {
                    AdapterView<?> grid = row(rv, i).findViewById(R.id.manage_gv);
                    grid.performItemClick(grid, j, j);
                    idle();
                    return;
                }
            }
        }
        fail("no menu entry " + pageUrl);
    }

    /** The view of a list's row, scrolled into sight. */
    protected static View row(RecyclerView rv, int position) {
        rv.scrollToPosition(position);
        idle();
        RecyclerView.ViewHolder holder = rv.findViewHolderForAdapterPosition(position);
        assertNotNull("no row " + position, holder);
        return holder.itemView;
    }

    /** Opens the screen the caller started for a result (a picker). */
    protected static <T extends Activity> T picker(Activity caller, Class<T> type) {
        ShadowActivity.IntentForResult started = shadowOf(caller).getNextStartedActivityForResult();
        assertNotNull("nothing was started for a result", started);
        assertEquals(type.getName(), started.intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, started.intent).setup().get();
    }

    /** Hands a finished picker's result back to the screen that started it. */
    protected static void giveBack(Activity caller, Activity picker) {
        assertTrue("picker still open", picker.isFinishing());
        shadowOf(caller).receiveResult(picker.getIntent(), shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        idle();
    }

    /** Puts a picture into the gallery the image-picker stand-in picks from. */
    protected static void putPicture() throws Exception {
        File dir = RuntimeEnvironment.getApplication().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        dir.mkdirs();
        try (InputStream in = StubServer.class.getResourceAsStream("/server/icon.png")) {
            Files.copy(in, new File(dir, "photo" + System.nanoTime() + ".png").toPath());
        }
    }

    /** Sets the number pickers of the latest dialog (the date/time picker) to these values, in order, and confirms. */
    protected static void pick(int... values) {
        android.app.AlertDialog dialog = (android.app.AlertDialog) ShadowDialog.getLatestDialog();
        List<View> pickers = new ArrayList<>();
        collectPickers(dialog.getWindow().getDecorView(), pickers);
        for (int i = 0; i < values.length; i++) {
            ((NumberPicker) pickers.get(i)).setValue(values[i]);
        }
        click(dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE));
    }

    private static void collectPickers(View view, List<View> out) {
        if (view instanceof NumberPicker) {
            out.add(view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collectPickers(((ViewGroup) view).getChildAt(i), out);
        }
    }
}
