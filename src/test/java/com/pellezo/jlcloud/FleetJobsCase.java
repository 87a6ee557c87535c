package com.pellezo.jlcloud;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.Map;

/** Helpers of the vehicle and repair job tests. */
abstract class FleetJobsCase extends AppTestCase {

    /** Signs in and opens the screen behind this work-menu key. */
    protected static <T extends Activity> T menu(String pageUrl, Class<T> screen) {
        openMenu(signIn(), pageUrl);
        return awaitNext(screen);
    }

    protected static void waitText(Activity activity, String text) {
        try {
            waitUntil("\"" + text + "\" on " + activity.getClass().getSimpleName(), () -> texts(activity).contains(text));
        } catch (AssertionError e) {
            throw new AssertionError(e.getMessage() + "; shown: " + texts(activity));
        }
    }

    /** Waits until the screen's loading dialog is closed: its one request in flight was answered and the answer shown. */
    protected static void loaded(Activity activity) {
        waitUntil("loading of " + activity.getClass().getSimpleName() + " closed", () -> {
            for (android.app.Dialog d : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
                android.content.Context owner = d.getContext();
                while (owner instanceof android.content.ContextWrapper && !(owner instanceof Activity)) owner = ((android.content.ContextWrapper) owner).getBaseContext();
                if (d instanceof com.pellezo.jlcloud.view.MyLoadingDialog && owner == activity && d.isShowing()) return false;
            }
            return true;
        });
    }

    /** Asserts that the screen shows each of these texts. */
    protected static void shows(Activity activity, String... wanted) {
        List<String> shown = texts(activity);
        for (String text : wanted) {
            if (!shown.contains(text)) throw new AssertionError("\"" + text + "\" not shown: " + shown);
        }
    }

    /** Clicks the nearest view that takes clicks around the view showing this text (a list row, a tile). */
    protected static void tap(View root, String text) {
        List<View> all = new java.util.ArrayList<>();
        showing(root, text, all);
        assertNotNull("no \"" + text + "\" shown", all.isEmpty() ? null : all);
        View view = all.get(0);
        for (View v : all) {
            if (v.hasOnClickListeners()) view = v; // a button among same-named texts (a dialog's title and its button)
        }
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) view = (View) view.getParent();
        click(view);
    }

    private static void showing(View view, String text, List<View> out) {
        if (view instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) view).getText()) && view.isShown()) out.add(view);
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) showing(((android.view.ViewGroup) view).getChildAt(i), text, out);
        }
    }

    /** Taps the button with this text in the latest dialog. */
    protected static void tapInDialog(String text) {
        waitUntil("dialog with " + text, () -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != null
                && find(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), text) != null);
        tap(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), text);
    }

    protected static void tap(Activity activity, String text) {
        tap(activity.getWindow().getDecorView(), text);
    }

    /** The view with this id in the list row (or card) that shows the text. */
    protected static View inRow(Activity activity, String text, int id) {
        View view = find(activity.getWindow().getDecorView(), text);
        assertNotNull("no \"" + text + "\" shown", view);
        while (view.findViewById(id) == null) view = (View) view.getParent();
        return view.findViewById(id);
    }

    /** The content of the latest popup window, once it shows this text. */
    protected static View popup(String text) {
        View[] content = new View[1];
        waitUntil("popup with " + text, () -> {
            android.widget.PopupWindow window = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            return window != null && (content[0] = window.getContentView()) != null && find(content[0], text) != null;
        });
        return content[0];
    }

    /** The tappable row (its root_view) of the latest popup's list that shows this text. */
    protected static View popupRow(String text) {
        View view = find(popup(text), text);
        while (view.findViewById(R.id.root_view) == null) view = (View) view.getParent();
        return view.findViewById(R.id.root_view);
    }

    /** The texts of every row of the screen's lists, also the rows scrolled out of sight (each row drawn by its adapter). */
    protected static List<String> rows(Activity activity) {
        List<String> out = new java.util.ArrayList<>();
        rows(activity.getWindow().getDecorView(), out);
        return out;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    protected static void rows(View view, List<String> out) {
        if (view instanceof android.widget.AdapterView && ((android.widget.AdapterView<?>) view).getAdapter() != null) {
            android.widget.Adapter adapter = ((android.widget.AdapterView<?>) view).getAdapter();
            for (int i = 0; i < adapter.getCount(); i++) out.addAll(texts(adapter.getView(i, null, (android.view.ViewGroup) view)));
        } else if (view instanceof androidx.recyclerview.widget.RecyclerView && ((androidx.recyclerview.widget.RecyclerView) view).getAdapter() != null) {
            androidx.recyclerview.widget.RecyclerView.Adapter adapter = ((androidx.recyclerview.widget.RecyclerView) view).getAdapter();
            for (int i = 0; i < adapter.getItemCount(); i++) {
                androidx.recyclerview.widget.RecyclerView.ViewHolder holder = adapter.createViewHolder((android.view.ViewGroup) view, adapter.getItemViewType(i));
                adapter.bindViewHolder(holder, i);
                out.addAll(texts(holder.itemView));
            }
        } else if (view instanceof android.view.ViewGroup && view.getVisibility() == View.VISIBLE) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) rows(((android.view.ViewGroup) view).getChildAt(i), out);
        }
    }

    /** Waits until a row of the screen's lists shows this text. */
    protected static void waitRow(Activity activity, String text) {
        try {
            waitUntil("row \"" + text + "\" on " + activity.getClass().getSimpleName(), () -> rows(activity).contains(text));
        } catch (AssertionError e) {
            throw new AssertionError(e.getMessage() + "; rows: " + rows(activity));
        }
    }

    /** The texts of every row of the list in this tab (0 = the first) of a tabbed screen. */
    protected static List<String> tabRows(Activity activity, int tab) {
        List<String> out = new java.util.ArrayList<>();
        View page = tab(activity, tab);
        if (page != null) rows(page, out);
        return out;
    }

    /** The view of this tab's page (its fragment) of a tabbed screen. */
    protected static View tab(Activity activity, int tab) {
        androidx.viewpager.widget.ViewPager pager = find(activity.getWindow().getDecorView(), androidx.viewpager.widget.ViewPager.class);
        return ((androidx.legacy.app.FragmentPagerAdapter) pager.getAdapter()).getItem(tab).getView();
    }

    protected static void waitTabRow(Activity activity, int tab, String text) {
        try {
            waitUntil("row \"" + text + "\" in tab " + tab, () -> tabRows(activity, tab).contains(text));
        } catch (AssertionError e) {
            throw new AssertionError(e.getMessage() + "; rows: " + tabRows(activity, tab));
        }
    }

    /** The first view under root of this type. */
    @SuppressWarnings("unchecked")
    protected static <V extends View> V find(View root, Class<V> type) {
        if (type.isInstance(root)) return (V) root;
        if (root instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) root).getChildCount(); i++) {
                V found = find(((android.view.ViewGroup) root).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The newest stored record of a kind. */
    protected static Map<String, Object> last(String kind) {
        List<Map<String, Object>> all = server.records(kind);
        return all.isEmpty() ? null : all.get(all.size() - 1);
    }
}
