package com.pellezo.jlcloud;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.Map;

/** Helpers of the HR and asset job tests: menu entry, lists and pickers in dialogs, the approval dialog. */
public abstract class ScreenJobsCase extends AppTestCase {

    static <T extends Activity> T menuScreen(String key, Class<T> screen) {
        openMenu(signIn(), key);
        return awaitNext(screen);
    }

    static boolean showsText(View v, String part) {
        return texts(v).stream().anyMatch(t -> t.contains(part));
    }

    static void waitShown(Activity a, String part) {
        waitUntil(part + " on " + a.getClass().getSimpleName(), () -> showsText(a.getWindow().getDecorView(), part));
    }

    static Map<String, Object> stored(String kind, String field, Object value) {
        for (Map<String, Object> r : server.records(kind)) if (String.valueOf(value).equals(String.valueOf(r.get(field)))) return r;
        return null;
    }

    /** Waits for the row showing this text (the list laid out by hand) and clicks its view with this id (0: the row itself). */
    static void pickRow(RecyclerView rv, String part, int id) {
        View[] hit = new View[1];
        waitUntil("row " + part, () -> (hit[0] = rowWith(rv, part)) != null);
        click(id == 0 ? hit[0] : hit[0].findViewById(id));
    }

    private static View rowWith(RecyclerView rv, String part) {
        if (rv.getAdapter() == null) return null;
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 20000);
        for (int i = 0; i < rv.getChildCount(); i++) {
            if (showsText(rv.getChildAt(i), part)) return rv.getChildAt(i);
        }
        return null;
    }

    static RecyclerView dialogRows() {
        waitUntil("dialog list", () -> ShadowDialog.getLatestDialog() != null && topDialog().findViewById(R.id.content_recycle) != null);
        return topDialog().findViewById(R.id.content_recycle);
    }

    static View topDialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        assertNotNull("no dialog", d);
        return d.getWindow().getDecorView();
    }

    /** Confirms the date picker (stand-in dialog) with its preset day, today. */
    static void today() {
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    /** The approval dialog (AlertApprovalDialog): remark typed, "审批" pressed. */
    static void approveWith(String remark) {
        ((EditText) topDialog().findViewById(R.id.remark_value)).setText(remark);
        click(topDialog().findViewById(R.id.alert_right_btn));
    }

    /** The list of the pager's first tab (待审批). */
    static ListView firstTabList(FragmentActivity a) {
        waitUntil("tabs", () -> !a.getSupportFragmentManager().getFragments().isEmpty());
        List<Fragment> tabs = a.getSupportFragmentManager().getFragments();
        return tabs.get(0).getView().findViewById(R.id.listview);
    }

    static View listRow(ListView list, int position) {
        waitUntil("rows", () -> list.getAdapter() != null && list.getAdapter().getCount() > position);
        return list.getAdapter().getView(position, null, list);
    }

    static void grantDevices() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.READ_PHONE_STATE);
    }

    /** The first view of this class under root. */
    static <V extends View> V firstOf(View root, Class<V> type) {
        if (type.isInstance(root)) return type.cast(root);
        if (root instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) root).getChildCount(); i++) {
                V v = firstOf(((android.view.ViewGroup) root).getChildAt(i), type);
                if (v != null) return v;
            }
        }
        return null;
    }

    /** The view with this id in the latest shown dialog that has one (a loading dialog may open on top). */
    static <V extends View> V inDialog(int id) {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            V v = shown.get(i).findViewById(id);
            if (v != null) return v;
        }
        throw new AssertionError("no dialog holds view " + id);
    }
}
