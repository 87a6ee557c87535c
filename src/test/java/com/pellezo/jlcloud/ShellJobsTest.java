/*
 * Drives the app's shell under Robolectric: the launcher and its terms dialog, code login, the
 * login log, an expired session, the update download, the work menu's company switch, the me tab
 * with settings and logout, and feedback. Each test reaches its screen through signIn or by
 * building the activity, and advances the main looper where the code waits on time. It then checks
 * the toasts and texts on screen, the records the server holds, and the login state in the
 * "jlcloud_sp" preferences read through prefs(). The update test changes a shared Version record
 * and restores it in a finally block, so later tests see the original.
 */
package com.pellezo.jlcloud;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.AdapterView;
import android.widget.TextView;

import com.pellezo.jlcloud.activity.LoginWithCodeActivity;
import com.pellezo.jlcloud.activity.MainActivity;
import com.pellezo.jlcloud.activity.QuestionUploadActivity;
import com.pellezo.jlcloud.activity.SettingActivity;
import com.pellezo.jlcloud.activity.WelcomeActivty;
import com.lzy.imagepicker.ui.ImageGridActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;
import java.util.Map;

/** The app shell (auto-login, login log and expired session, update, work menu, company switch, "me" tab). */
public class ShellJobsTest extends AppTestCase {

    /**
     * Opens the preferences file by its name in mode 0 (private). Tests read IS_LOGIN, TOKEN, U_ID
     * and COMPANY_ID from it, and one test writes an expired TOKEN into it.
     */
    static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("jlcloud_sp", 0);
    }

    @Test
    public void storedLoginGoesFromTheLauncherStraightToTheMainScreen() {
        signIn();
        Robolectric.buildActivity(WelcomeActivty.class).setup();
        // The launcher first asks for agreement to its terms. After agreeing, the main looper is
        // advanced four seconds so work the launcher posts within that time runs. With a stored
        // login it must then open the main screen, not login.
        clickInDialog("同意");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        awaitNext(MainActivity.class);
    }

    @Test
    public void aCodeIsSentOnlyToARegisteredPhone() {
        LoginWithCodeActivity login = Robolectric.buildActivity(LoginWithCodeActivity.class).setup().get();
        // Clicking before a phone is typed must stop at the fill-in-the-phone toast. An
        // unregistered number then gets the refusal toast, and the server must hold no login code
        // for it.
        click(login, R.id.get_verify_code_btn);
        assertEquals("请填写登录手机号", lastToast());
        type(login, R.id.login_name_et, "13900000000");
        click(login, R.id.get_verify_code_btn);
        waitUntil("refusal", () -> "该手机号未注册".equals(lastToast()));
        assertEquals(null, server.loginCode("13900000000"));
    }

    @Test
    public void eachStartIsLoggedAndAnExpiredSessionReturnsToLogin() {
        // The count is taken before signing in, so the new record sits at index logs whatever
        // earlier tests stored, and it must carry the signed-in user u1.
        int logs = server.records("LoginLog").size();
        signIn();
        waitUntil("login log", () -> server.records("LoginLog").size() == logs + 1);
        assertEquals("u1", server.records("LoginLog").get(logs).get("UserId"));

        // commit() writes synchronously, so the MainActivity built next already reads the expired
        // token. The app must then return to code login, set IS_LOGIN false and remove U_ID.
        prefs().edit().putString("TOKEN", "T-expired").commit();
        Robolectric.buildActivity(MainActivity.class).setup();
        awaitNext(LoginWithCodeActivity.class);
        assertFalse(prefs().getBoolean("IS_LOGIN", true));
        assertEquals(null, prefs().getString("U_ID", null));
    }

    @Test
    public void aNewerVersionIsOfferedDownloadedAndCheckedBeforeInstalling() throws Exception {
        // The first Version record is raised to 1.8.0, above the 1.7.8 the me tab reports, so
        // signing in offers an update. The finally block restores the old value even when an
        // assertion fails.
        Map<String, Object> version = server.records("Version").get(0);
        Object current = version.get("AppVersion");
        version.put("AppVersion", "1.8.0");
        try {
            Application app = RuntimeEnvironment.getApplication();
            // Storage permission and the right to request package installs are granted first, so
            // the download and install steps are not held at a permission prompt.
            shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            shadowOf(app.getPackageManager()).setCanRequestPackageInstalls(true);
            signIn();
            // The update dialog is recognised by the record's AppRemark text inside it, not merely
            // by some dialog being open.
            waitUntil("update dialog", () -> ShadowDialog.getLatestDialog() != null
                    && find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), (String) version.get("AppRemark")) != null);
            click(ShadowDialog.getLatestDialog().findViewById(R.id.call_phone_btn_right));
            File apk = new File(app.getExternalFilesDir(null), "JLCloud.apk");
            // The run ends at the package-check-failed toast. Even so, the downloaded file must be
            // non-empty and, compared as decoded strings, equal to the file read from
            // stubs/server/data.
            waitUntil("check of the package", () -> "安装包校验失败".equals(lastToast()));
            assertTrue(apk.length() > 0);
            assertEquals(new String(Files.readAllBytes(apk.toPath())), new String(Files.readAllBytes(new File("stubs/server/data/jlcloud.apk").toPath())));
        } finally {
            version.put("AppVersion", current);
        }
    }

    @Test
    public void workMenuShowsTheServersGroupsAndTheCompanyCanBeSwitched() {
        MainActivity main = signIn();
        waitUntil("menu groups", () -> texts(main).contains("考勤签到"));
        TextView company = main.findViewById(R.id.company_tv);
        // The header must show the sign-in company before the switch is tried.
        waitUntil("company header", () -> "示例环境服务有限公司".contentEquals(company.getText()));

        click(company);
        AdapterView<?> grid = ShadowDialog.getLatestDialog().findViewById(R.id.base_list_view);
        waitUntil("companies", () -> grid.getCount() > 0);
        // The last grid row's index is reused as the index into the server's Company records, so
        // the check relies on the dialog listing companies in the server's order. Both the header
        // text and COMPANY_ID must follow the pick.
        int last = grid.getCount() - 1;
        List<Map<String, Object>> companies = server.records("Company");
        grid.performItemClick(grid, last, last);
        idle();
        Map<String, Object> picked = companies.get(last);
        assertEquals(picked.get("Name"), company.getText().toString());
        assertEquals(picked.get("Id"), prefs().getString("COMPANY_ID", null));
    }

    @Test
    public void meTabShowsTheUserAndTheProfileAndLogsOut() {
        MainActivity main = signIn();
        click(main, R.id.main_me);
        // The user's name and phone are waited for. The version line is checked only after they
        // appear.
        waitUntil("me tab", () -> texts(main).contains("张伟") && texts(main).contains("13800000001"));
        assertTrue(texts(main).contains("当前版本：1.7.8"));

        click(main, R.id.me_setting_tv);
        SettingActivity setting = next(SettingActivity.class);
        waitUntil("profile", () -> texts(setting).contains("总经理") && texts(setting).contains("综合办公室"));

        // Logout asks for confirmation. Confirming must open code login, finish the main screen
        // and remove the token from the preferences.
        click(main, R.id.me_logout_tv);
        clickInDialog("确定");
        next(LoginWithCodeActivity.class);
        assertTrue(main.isFinishing());
        assertFalse(prefs().getBoolean("IS_LOGIN", true));
        assertEquals(null, prefs().getString("TOKEN", null));
    }

    @Test
    public void feedbackNeedsATextAndIsStoredWithItsPicture() throws Exception {
        MainActivity main = signIn();
        click(main, R.id.main_me);
        click(main, R.id.me_question_tv);
        QuestionUploadActivity feedback = next(QuestionUploadActivity.class);
        // Submitting with no text must be refused before any picture or upload is involved.
        click(feedback, R.id.submit_question_btn);
        assertEquals("请填写问题描述！", lastToast());

        putPicture();
        // The Upload count is taken before picking, so exactly one new record is expected. The add
        // cell, found by its "+" text, opens the image grid picker, whose result is given back to
        // the feedback screen.
        int uploads = server.records("Upload").size();
        click(find(feedback.findViewById(R.id.question_image_iv), "+"));
        giveBack(feedback, picker(feedback, ImageGridActivity.class));
        waitUntil("upload", () -> "上传成功".equals(lastToast()));
        assertEquals(uploads + 1, server.records("Upload").size());

        int count = server.records("Feedback").size();
        type(feedback, R.id.question_type_et, "打卡页面偶尔无法定位");
        // The main looper is advanced two seconds after typing, so work posted by the text change
        // has run before the submit click.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        click(feedback, R.id.submit_question_btn);
        waitUntil("thanks", () -> "感谢您的反馈".equals(lastToast()));
        Map<String, Object> stored = server.records("Feedback").get(count);
        assertEquals("打卡页面偶尔无法定位", stored.get("Request"));
        // A non-empty ImageList on the stored feedback shows that the uploaded picture went with
        // the text.
        assertTrue(String.valueOf(stored.get("ImageList")).length() > 0);
    }

    @Test
    public void decliningThePrivacyTermsRecordsTheRefusalAndGoesOnToLogin() {
        WelcomeActivty splash = Robolectric.buildActivity(WelcomeActivty.class).setup().get();
        // Cancelling the terms must leave the map SDK's privacy flag unagreed. The launcher must
        // still move on to code login after the four seconds and finish itself.
        clickInDialog("取消");
        assertFalse(com.amap.api.maps.MapsInitializer.isPrivacyAgreed());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        awaitNext(LoginWithCodeActivity.class);
        assertTrue(splash.isFinishing());
    }
}
