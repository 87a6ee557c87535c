/*
 * Drives the app in Robolectric from the launcher screen to the main screen, printing what each
 * screen shows. A second test checks the second launch and a refused login code. The first test
 * relies on the splash's timed hand-off, which it runs by advancing the main looper's clock. The
 * second test relies on the privacy choice persisting between launches.
 */
package com.pellezo.jlcloud;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.pellezo.jlcloud.activity.LoginWithCodeActivity;
import com.pellezo.jlcloud.activity.MainActivity;
import com.pellezo.jlcloud.activity.WelcomeActivty;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/**
 * The app's start, as a user meets it: the launcher's splash (privacy dialog on a first run), the login screen
 * with the phone number and the code the server sent, then the main screen. Prints each screen's visible texts;
 * the README's start command runs this class.
 */
public class LaunchTest extends AppTestCase {

    @Test
    public void splashThenLoginThenMainMenu() {
        WelcomeActivty splash = Robolectric.buildActivity(WelcomeActivty.class).setup().get();
        // The splash shows its privacy dialog during setup on a first run, so the latest dialog
        // here is that one.
        show("splash", texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()));
        clickInDialog("同意");
        // Advancing the looper clock four seconds runs delayed posts due within that time, so the
        // splash can start the login screen before next looks for it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        LoginWithCodeActivity login = next(LoginWithCodeActivity.class);
        assertTrue(splash.isFinishing());
        show("login", texts(login));

        MainActivity main = signIn();
        waitUntil("main menu", () -> texts(main).contains("考勤签到"));
        show("main", texts(main));
    }

    @Test
    public void secondRunSkipsPrivacyDialogAndWrongCodeIsRefused() {
        Robolectric.buildActivity(WelcomeActivty.class).setup();
        clickInDialog("同意");
        // Clearing recorded dialogs means a null latest dialog below can only come from the second
        // launch.
        ShadowDialog.reset();
        Robolectric.buildActivity(WelcomeActivty.class).setup();
        assertNull(ShadowDialog.getLatestDialog());

        LoginWithCodeActivity login = Robolectric.buildActivity(LoginWithCodeActivity.class).setup().get();
        click(login, R.id.login_btn);
        assertEquals("姓名或验证码不能为空！", lastToast());
        type(login, R.id.login_name_et, PHONE);
        // The code held before the request lets the wait below pass only once a new code has been
        // issued.
        String before = server.loginCode(PHONE);
        click(login, R.id.get_verify_code_btn);
        waitUntil("login code", () -> server.loginCode(PHONE) != null && !server.loginCode(PHONE).equals(before));
        // The typed code always differs from the one sent: "111111" if the server sent "000000",
        // otherwise "000000".
        type(login, R.id.login_pwd_et, "000000".equals(server.loginCode(PHONE)) ? "111111" : "000000");
        click(login, R.id.login_btn);
        waitUntil("refusal", () -> "验证码错误".equals(lastToast()));
        assertFalseStarted();
    }

    private static void assertFalseStarted() {
        idle();
        // peek reads the started-activity queue without consuming it, so a refused login must have
        // started no screen.
        assertNull(shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).peekNextStartedActivity());
    }

    private static void show(String screen, java.util.List<String> texts) {
        System.out.println("[" + screen + "] " + String.join(" | ", texts));
    }
}
