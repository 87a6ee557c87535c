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
    static <T extends Activity> T menu(String pageUrl, Class<T> screen) {
        openMenu(signIn(), pageUrl);
        return awaitNext(screen);
    }

    static void waitText(Activity activity, String text) {
        try {
            waitUntil("\"" + text + "\" on " + activity.getClass().getSimpleName(), () -> texts(activity).contains(text));
        } catch (AssertionError e) {
            throw new AssertionError(e.getMessage() + "; shown: " + texts(activity));
        }
    }

    /** Asserts that the screen shows each of these texts. */
    static void shows(Activity activity, String... wanted) {
        List<String> shown = texts(activity);
        for (String text : wanted) {
            if (!shown.contains(text)) throw new AssertionError("\"" + text + "\" not shown: " + shown);
        }
    }

    /** Clicks the nearest view that takes clicks around the view showing this text (a list row, a tile). */
    static void tap(View root, String text) {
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
    static void tapInDialog(String text) {
        tap(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), text);
    }

    static void tap(Activity activity, String text) {
        tap(activity.getWindow().getDecorView(), text);
    }

    /** The view with this id in the list row (or card) that shows the text. */
    static View inRow(Activity activity, String text, int id) {
        View view = find(activity.getWindow().getDecorView(), text);
        assertNotNull("no \"" + text + "\" shown", view);
        while (view.findViewById(id) == null) view = (View) view.getParent();
        return view.findViewById(id);
    }

    /** The content of the latest popup window, once it shows this text. */
    static View popup(String text) {
        View[] content = new View[1];
        waitUntil("popup with " + text, () -> {
            android.widget.PopupWindow window = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            return window != null && (content[0] = window.getContentView()) != null && find(content[0], text) != null;
        });
        return content[0];
    }

    /** The tappable row (its root_view) of the latest popup's list that shows this text. */
    static View popupRow(String text) {
        View view = find(popup(text), text);
        while (view.findViewById(R.id.root_view) == null) view = (View) view.getParent();
        return view.findViewById(R.id.root_view);
    }

    /** The first view under root of this type. */
    @SuppressWarnings("unchecked")
    static <V extends View> V find(View root, Class<V> type) {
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
    static Map<String, Object> last(String kind) {
        List<Map<String, Object>> all = server.records(kind);
        return all.isEmpty() ? null : all.get(all.size() - 1);
    }
}
