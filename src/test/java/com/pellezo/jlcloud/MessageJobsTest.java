/*
 * Drives the main screen's message tab and push broadcasts against the fake server's "Message"
 * records, and checks the red badge, the two message lists and each record's Read flag. The
 * @Before step resets every Message record to unread, so every test starts from the seeded count.
 * The static helpers read server records, read the tab button's private fields by reflection and
 * reach the view pager's pages. Tests compare the badge with unread(1), a count taken straight
 * from the server. RepairJobsTest reuses openMessage and routes to open a work message and to read
 * the routes sent about a record.
 */
package com.pellezo.jlcloud;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import androidx.legacy.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.pellezo.jlcloud.activity.MainActivity;
import com.pellezo.jlcloud.activity.OfficialSignInActivity;
import com.pellezo.jlcloud.activity.VacationCommentActivity;
import com.pellezo.jlcloud.adapter.WorkMsgAdapter;
import com.pellezo.jlcloud.data.bean.WorkMsgBean;
import com.pellezo.jlcloud.view.MainTabRadioButton;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.lang.reflect.Field;
import java.util.Map;

import cn.jpush.android.api.JPushInterface;

/** The message tab (work messages, notices, all read) and push notifications. */
public class MessageJobsTest extends AppTestCase {

    /** Every message of the signed-in user starts unread. */
    @Before
    public void unread() {
        // Resets all records, not only the signed-in user's, so badge expectations depend only on
        // the seeded data.
        for (Map<String, Object> m : server.records("Message")) {
            m.put("Read", false);
        }
    }

    /**
     * Looks the record up by Id and fails with the id as the message when none matches, so a wrong
     * id fails here instead of causing a null later.
     */
    static Map<String, Object> message(String id) {
        for (Map<String, Object> m : server.records("Message")) {
            if (id.equals(m.get("Id"))) return m;
        }
        throw new AssertionError(id);
    }

    /**
     * Counts user u1's unread messages whose MessageType, as text, starts with the given digit.
     * Read may be a Boolean or the string "true", and both count as read. Only the prefix is
     * compared, so type 1 also matches "10" or "1.0".
     */
    static long unread(int type) {
        return server.records("Message").stream().filter(m -> "u1".equals(m.get("ToUserId")) && !Boolean.TRUE.equals(m.get("Read"))
                && !"true".equals(m.get("Read")) && String.valueOf(m.get("MessageType")).startsWith(type + "")).count();
    }

    /** The count on the message tab's red point (0 when hidden). */
    static int badge(MainActivity main) {
        try {
            MainTabRadioButton tab = main.findViewById(R.id.main_msg);
            // Both fields are private in MainTabRadioButton, so they are read by reflection; if
            // either is renamed, the lookup fails and becomes an AssertionError.
            Field show = MainTabRadioButton.class.getDeclaredField("mShow"), count = MainTabRadioButton.class.getDeclaredField("count");
            show.setAccessible(true);
            count.setAccessible(true);
            // A hidden red point counts as 0 whatever number is stored.
            return show.getBoolean(tab) ? count.getInt(tab) : 0;
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** The list of the message tab's page (0 work messages, 1 notices). */
    static RecyclerView page(MainActivity main, int index) {
        ViewPager pager = main.findViewById(R.id.message_viewpager);
        // Goes through the pager adapter's fragment to its view, so the fragment's view must
        // already exist. Both pages use the same list id, and the index alone picks the page.
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(index).getView().findViewById(R.id.work_mag_rv);
    }

    static MainActivity messageTab() {
        MainActivity main = signIn();
        click(main, R.id.main_msg);
        return main;
    }

    /** The routes (MessageUrl) of the work messages the server sent this user about this record, oldest first. */
    static java.util.List<Object> routes(String to, Object relationId) {
        // Matches the relation id with equals, so the argument must have the same type as the
        // stored value (a String does not equal a number).
        return server.records("Message").stream().filter(m -> to.equals(m.get("ToUserId")) && relationId.equals(m.get("RelationId")))
                .map(m -> m.get("MessageUrl")).collect(java.util.stream.Collectors.toList());
    }

    /** Taps the work message with this title on the main screen's message tab and opens the screen its route starts. */
    static <T extends android.app.Activity> T openMessage(MainActivity main, String title, Class<T> screen) {
        click(main, R.id.main_msg);
        RecyclerView work = page(main, 0);
        // The text is found on an inner view, so the loop below climbs to the list's direct child,
        // and the click lands on the whole row.
        waitUntil("message " + title, () -> texts(work).contains(title));
        View row = find(work, title);
        while (row.getParent() != work) row = (View) row.getParent();
        click(row);
        return awaitNext(screen);
    }

    static void push(String action, String extras) {
        // Sends the JSON extras under the push library's extra key, with the app package as
        // category, and idles so that the app's handling runs before the caller checks.
        Intent intent = new Intent(action).addCategory("com.pellezo.jlcloud").putExtra(JPushInterface.EXTRA_EXTRA, extras);
        RuntimeEnvironment.getApplication().sendBroadcast(intent);
        idle();
    }

    @Test
    public void workMessageOpensItsScreenIsMarkedReadAndLowersTheBadge() {
        MainActivity main = messageTab();
        RecyclerView work = page(main, 0);
        // Waits until the row is shown and the badge equals the server's unread count, so that
        // before is a settled value.
        waitUntil("work messages", () -> texts(work).contains("请假待审批") && badge(main) == unread(1));
        int before = badge(main);
        View row = find(work, "请假待审批");
        while (row.getParent() != work) row = (View) row.getParent();
        click(row);
        next(VacationCommentActivity.class);
        // The badge must drop by one as soon as the screen opens, before the server has confirmed
        // the read.
        assertEquals(before - 1, badge(main));
        waitUntil("read on the server", () -> Boolean.TRUE.equals(message("msg-u1-vac").get("Read")) || "true".equals(message("msg-u1-vac").get("Read")));

        // back on the main screen both lists are reloaded: what came meanwhile shows, and every message once
        for (String id : new String[]{"msg-u1", "msg-u1-notice"}) {
            // Each copy keeps ToUserId and MessageType, so it lands in the same list as its
            // source. It gets a new Id and a later CreateTime, so a reload has to show it.
            Map<String, Object> sent = new java.util.HashMap<>(message(id));
            sent.put("Id", id + "-new");
            sent.put("CreateTime", "2024-01-06 09:00:00");
            server.insert("Message", sent);
        }
        // Calls Activity's pause and resume methods by reflection to act out a return from another
        // screen without recreating the main screen.
        ReflectionHelpers.callInstanceMethod(android.app.Activity.class, main, "performPause"); // as another screen opens over it
        ReflectionHelpers.callInstanceMethod(android.app.Activity.class, main, "performResume",
                ReflectionHelpers.ClassParameter.from(boolean.class, false), ReflectionHelpers.ClassParameter.from(String.class, "back"));
        for (String id : new String[]{"msg-u1-new", "msg-u1-notice-new"}) {
            // The notice copy belongs on page 1 and the work copy on page 0.
            RecyclerView list = page(main, id.contains("notice") ? 1 : 0);
            java.util.function.Supplier<java.util.List<String>> ids = () -> ((WorkMsgAdapter) list.getAdapter()).getData().stream()
                    .map(WorkMsgBean.ContentBean.ListBean::getId).collect(java.util.stream.Collectors.toList());
            waitUntil("reloaded with " + id, () -> ids.get().contains(id));
            // If the set and the list have the same size, no id repeats, so the reload replaced
            // the list rather than adding to it.
            assertEquals(new java.util.HashSet<>(ids.get()).size(), ids.get().size());
        }
    }

    @Test
    public void noticesHaveTheirOwnTabAndAllReadClearsTheBadge() {
        MainActivity main = messageTab();
        RecyclerView notices = page(main, 1);
        // The notice must show on the notice page and the work message must not, which shows the
        // two pages hold separate data.
        waitUntil("notices", () -> texts(notices).contains("春节放假安排") && !texts(notices).contains("请假待审批"));
        waitUntil("badge", () -> badge(main) > 0);
        click(main, R.id.toolbar_right);
        // The all-read action must clear both message types on the server and hide the badge.
        waitUntil("all read", () -> unread(1) == 0 && unread(2) == 0 && badge(main) == 0);
    }

    @Test
    public void tappedPushOpensItsScreenAndMarksTheMessageRead() {
        signIn();
        // The route in the extras opens the sign-in screen, and the MessageId is marked read.
        // String.valueOf makes the check hold whether Read is stored as a Boolean or a string.
        push(JPushInterface.ACTION_NOTIFICATION_OPENED, "{\"MessageUrl\":\"PunchInReminder\",\"MessageId\":\"msg-u1-punch\"}");
        next(OfficialSignInActivity.class);
        waitUntil("read on the server", () -> "true".equals(String.valueOf(message("msg-u1-punch").get("Read"))));
    }

    @Test
    public void tappedPushWithoutAScreenOnlyMarksTheMessageRead() {
        signIn();
        // With no MessageUrl in the extras, no screen is expected, and the only check is the read
        // mark.
        push(JPushInterface.ACTION_NOTIFICATION_OPENED, "{\"MessageId\":\"msg-u1-punch\"}");
        waitUntil("read on the server", () -> "true".equals(String.valueOf(message("msg-u1-punch").get("Read"))));
    }

    @Test
    public void arrivingPushReloadsTheWorkMessages() {
        MainActivity main = messageTab();
        waitUntil("badge", () -> badge(main) == unread(1));
        // The server changes without the app knowing, so the badge can only match again if the
        // received push makes the app reload.
        message("msg-u1").put("Read", true); // read on another device meanwhile
        push(JPushInterface.ACTION_NOTIFICATION_RECEIVED, "{\"MessageUrl\":\"VacationWaitCheck\"}");
        waitUntil("reloaded badge", () -> badge(main) == unread(1));
    }

    @Test
    public void workMessagesReloadedWhileATappedOneIsMarkedReadKeepTheList() {
        // The copy's later CreateTime puts it above the original, and its own title tells the two
        // rows apart.
        Map<String, Object> sent = new java.util.HashMap<>(message("msg-u1-vac")); // a new unread one, on top
        sent.put("Id", "msg-u1-vac-2");
        sent.put("MessageTitle", "请假待审批（二）");
        sent.put("Read", false);
        sent.put("CreateTime", "2030-01-01 09:00:00");
        server.insert("Message", sent);
        MainActivity main = messageTab();
        RecyclerView work = page(main, 0);
        waitUntil("work messages", () -> texts(work).contains("请假待审批（二）"));
        View row = find(work, "请假待审批（二）");
        while (row.getParent() != work) row = (View) row.getParent();
        // Clicks the row directly and posts the refresh right after it, so the reload starts while
        // the read request is still under way.
        row.performClick();
        com.pellezo.jlcloud.utils.EventBusUtils.postWorkMessageRefreshEvent(); // a push arrives before the read reply: the list empties to reload
        waitUntil("read on the server", () -> "true".equals(String.valueOf(message("msg-u1-vac-2").get("Read"))));
        // The reloaded adapter data must hold the tapped id with isRead true, so the read mark is
        // not lost when the list is replaced.
        waitUntil("reloaded, the tapped one read", () -> ((WorkMsgAdapter) work.getAdapter()).getData().stream()
                .anyMatch(m -> "msg-u1-vac-2".equals(m.getId()) && m.isRead()));
    }
}
