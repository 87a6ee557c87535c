package com.pellezo.jlcloud;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellezo.jlcloud.activity.MainActivity;
import com.pellezo.jlcloud.adapter.ManageAdapter;
import com.pellezo.jlcloud.data.bean.MenuBean;

import java.util.List;
import java.util.Map;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** Jobs reached from the main menu: signs in, taps the menu page whose key the server sent, and helpers for lists. */
public abstract class MenuJobsCase extends AppTestCase {

    /** Signs in, taps the menu cell with this page key (as ManageAdapter binds it) and opens the screen it starts. */
    protected static <T extends Activity> T openMenu(String key, Class<T> screen) {
        return openMenu(PHONE, key, screen);
    }

    /** As openMenu, signed in as the seeded user with this phone number. */
    protected static <T extends Activity> T openMenu(String phone, String key, Class<T> screen) {
        MainActivity main = signInAs(phone);
        waitUntil("menu", () -> menu(main) != null && menu(main).getAdapter().getItemCount() > 0);
        RecyclerView rv = menu(main);
        ManageAdapter adapter = (ManageAdapter) rv.getAdapter();
        List<MenuBean.ContentBean> groups = adapter.getData();
        for (int i = 0; i < groups.size(); i++) {
            List<MenuBean.ContentBean.PageListBean> pages = groups.get(i).getPageList();
            for (int j = 0; j < pages.size(); j++) {
                if (!key.equals(pages.get(j).getPageUrl())) continue;
                BaseViewHolder holder = adapter.createViewHolder(rv, adapter.getItemViewType(i));
                adapter.bindViewHolder(holder, i);
                android.widget.AdapterView<?> grid = holder.itemView.findViewById(R.id.manage_gv);
                grid.performItemClick(grid, j, j);
                idle();
                return awaitNext(screen);
            }
        }
        fail("menu has no page " + key);
        return null;
    }

    /** AppTestCase.signIn for another seeded user, after signing out as the Me tab does. */
    protected static MainActivity signInAs(String phone) {
        if (phone.equals(PHONE)) return signIn();
        new com.pellezo.jlcloud.utils.SpUtils(org.robolectric.RuntimeEnvironment.getApplication()).putBoolean("IS_LOGIN", false);
        com.pellezo.jlcloud.activity.LoginWithCodeActivity login = org.robolectric.Robolectric.buildActivity(com.pellezo.jlcloud.activity.LoginWithCodeActivity.class).setup().get();
        type(login, R.id.login_name_et, phone);
        click(login, R.id.get_verify_code_btn);
        waitUntil("login code", () -> server.loginCode(phone) != null);
        type(login, R.id.login_pwd_et, server.loginCode(phone));
        click(login, R.id.login_btn);
        return signedIn(phone);
    }

    /** As AppTestCase.awaitNext, passing over started intents that name no component (system screens). */
    protected static <T extends Activity> T awaitNext(Class<T> type) {
        android.content.Intent[] seen = new android.content.Intent[1];
        waitUntil(type.getSimpleName(), () -> {
            android.content.Intent i;
            while ((i = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                if (i.getComponent() != null && i.getComponent().getClassName().equals(type.getName())) {
                    seen[0] = i;
                    return true;
                }
            }
            return false;
        });
        return org.robolectric.Robolectric.buildActivity(type, seen[0]).setup().get();
    }

    private static RecyclerView menu(Activity main) {
        return (RecyclerView) findView(main.getWindow().getDecorView(), v -> v instanceof RecyclerView && ((RecyclerView) v).getAdapter() instanceof ManageAdapter);
    }

    protected static View findView(View root, java.util.function.Predicate<View> test) {
        if (test.test(root)) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = findView(((ViewGroup) root).getChildAt(i), test);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The row view of a data position of a BaseQuickAdapter list (header rows skipped), laid out. */
    protected static View row(RecyclerView rv, int position) {
        int p = position + (rv.getAdapter() instanceof BaseQuickAdapter ? ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getHeaderLayoutCount() : 0);
        idle();
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 20000);
        RecyclerView.ViewHolder holder = rv.findViewHolderForAdapterPosition(p);
        if (holder == null) fail("no row " + position);
        return holder.itemView;
    }

    protected static void clickRow(Activity activity, int rvId, int position) {
        click(row((RecyclerView) activity.findViewById(rvId), position));
    }

    /** Opens the screen the caller started for a result, lets the test act on it, and hands its result back to the caller. */
    protected static <T extends Activity> T pick(Activity caller, Class<T> type, java.util.function.Consumer<T> act) {
        T picker = awaitNext(type);
        act.accept(picker);
        idle();
        org.robolectric.shadows.ShadowActivity.IntentForResult request = shadowOf(caller).getNextStartedActivityForResult();
        shadowOf(caller).receiveResult(request.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        idle();
        return picker;
    }

    /** Takes a photo into the upload view's "+" (the gallery stand-in returns the newest picture) and waits for its upload. */
    protected static void addPhoto(Activity a, int uploadViewId) {
        java.io.File dir = a.getExternalFilesDir(android.os.Environment.DIRECTORY_PICTURES);
        dir.mkdirs();
        try (java.io.InputStream in = AppTestCase.class.getResourceAsStream("/server/icon.png")) {
            java.nio.file.Files.copy(in, new java.io.File(dir, "photo.png").toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        int toasts = org.robolectric.shadows.ShadowToast.shownToastCount();
        click(find(a.findViewById(uploadViewId), "+"));
        pick(a, com.lzy.imagepicker.ui.ImageGridActivity.class, p -> { });
        waitUntil("upload", () -> org.robolectric.shadows.ShadowToast.shownToastCount() > toasts && "上传成功".equals(lastToast()));
    }

    /** Clicks the list row that shows this text. */
    protected static void clickRowShowing(Activity activity, int rvId, String text) {
        clickRowShowing((RecyclerView) activity.findViewById(rvId), text);
    }

    protected static void clickRowShowing(RecyclerView rv, String text) {
        row(rv, 0);
        for (int i = 0; i < rv.getChildCount(); i++) {
            if (texts(rv.getChildAt(i)).stream().anyMatch(t -> t.contains(text))) {
                click(rv.getChildAt(i));
                return;
            }
        }
        fail("no row showing " + text);
    }

    /** Clicks the nearest view under root that shows this text or holds it and listens for clicks. */
    protected static void clickText(View root, String text) {
        View v = find(root, text);
        if (v == null) fail("no text " + text);
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) v = (View) v.getParent();
        click(v);
    }

    /** Clicks the button (a view with this text that listens for clicks) of the latest dialog; its title may read the same. */
    protected static void clickButtonInDialog(String text) {
        java.util.function.Supplier<View> button = () -> org.robolectric.shadows.ShadowDialog.getLatestDialog() == null ? null
                : findView(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(),
                x -> x instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) x).getText()) && x.hasOnClickListeners());
        waitUntil("button " + text, () -> button.get() != null);
        click(button.get());
    }

    /** Waits until a row of the list (laid out whole, as if scrolled through) shows this text. */
    protected static void waitRow(Activity activity, int rvId, String part) {
        RecyclerView rv = activity.findViewById(rvId);
        waitUntil("row " + part, () -> {
            rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
            rv.layout(0, 0, 1080, 20000);
            return texts(rv).stream().anyMatch(t -> t.contains(part));
        });
    }

    /** Waits until the screen shows a text containing this part. */
    protected static void waitText(Activity activity, String part) {
        waitUntil("text " + part + " on " + activity.getClass().getSimpleName(), () -> texts(activity).stream().anyMatch(t -> t.contains(part)));
    }

    protected static boolean shows(Activity activity, String part) {
        return texts(activity).stream().anyMatch(t -> t.contains(part));
    }

    /** The last record of this kind the server stored. */
    protected static Map<String, Object> lastRecord(String kind) {
        List<Map<String, Object>> list = server.records(kind);
        return list.isEmpty() ? null : list.get(list.size() - 1);
    }
}
