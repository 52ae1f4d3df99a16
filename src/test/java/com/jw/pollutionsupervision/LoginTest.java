/*
 * Drives LoginActivity under Robolectric: each test opens a fresh login screen with openLogin,
 * fills the form with type, then checks the button state, toasts and the next started intent. A
 * successful login is checked against three stores: the token kept by SpUtils, the LitePal
 * userbean table and the hasDefaultRole flag in the pollutionSupervisionData preferences. With one
 * role the login goes straight to Main. With two roles a role list appears first, and the chosen
 * role decides what Main's profile tab shows, which mineOf lets the test reach.
 */
package com.jw.pollutionsupervision;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.utils.SpUtils;

import com.jw.pollutionsupervision.activity.LoginActivity;
import com.jw.pollutionsupervision.activity.MainActivity;
import com.jw.pollutionsupervision.activity.SchemeActivity;
import com.jw.pollutionsupervision.databinding.ActivityLoginBinding;
import com.jw.pollutionsupervision.fragment.MineFragment;
import com.jw.pollutionsupervision.viewmodel.main.MineViewModel;

import org.junit.Test;
import org.litepal.LitePal;

/** Logging in with the agreement, the login errors, and choosing one of several roles. */
public class LoginTest extends AppTestCase {

    /**
     * Each call builds a new explicit intent and a new activity, so a second call sees only the
     * state that an earlier login left stored.
     */
    private static LoginActivity openLogin() {
        return launch(LoginActivity.class, new Intent(context(), LoginActivity.class));
    }

    /**
     * Both fields are replaced, so an empty password clears the field. The waitFor condition is
     * already true, so the call waits on no state of its own.
     */
    private static void type(ActivityLoginBinding form, String user, String password) {
        form.etUsername.setText(user);
        form.etPassword.setText(password);
        waitFor("typed text", () -> true);
    }

    /**
     * Takes the next intent started by the login screen and fails unless it targets MainActivity.
     * The intent is returned so that a caller can launch it.
     */
    private static Intent waitForMain(LoginActivity login) {
        Intent next = next(login);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        return next;
    }

    /** A new user types, gets the password wrong once, then logs in: token and user kept, one role opens Main. */
    @Test
    public void wrongPasswordThenRightOneOpensMainAndIsRemembered() {
        LoginActivity login = openLogin();
        ActivityLoginBinding form = login.binding;
        // Login needs a username, a password and the agreement box all at once. The steps below
        // take these away one at a time and expect the button to turn off each time.
        assertEquals("", form.etUsername.getText().toString());
        assertFalse(form.btnLogin.isEnabled());
        type(form, "zhangsan", "");
        form.cbAgreement.performClick();
        assertFalse("no password", form.btnLogin.isEnabled());
        type(form, "zhangsan", "654321");
        assertTrue(form.btnLogin.isEnabled());
        form.cbAgreement.performClick();
        assertFalse("agreement unchecked", form.btnLogin.isEnabled());
        form.cbAgreement.performClick();
        assertTrue(form.btnLogin.isEnabled());

        // The first attempt uses password 654321. It must fail without storing a token and without
        // starting any screen.
        form.btnLogin.performClick();
        waitForToast("密码错误");
        assertEquals("", SpUtils.getString(context(), "token", ""));
        assertNull(shadowOf(login).getNextStartedActivity());

        type(form, "zhangsan", "123456");
        form.btnLogin.performClick();
        waitForMain(login);
        assertTrue(login.isFinishing());
        String token = SpUtils.getString(context(), "token", "");
        assertFalse(token.isEmpty());
        // Exactly one userbean row must exist, and its token must equal the one in SpUtils, so the
        // two stores agree.
        try (Cursor user = LitePal.getDatabase().rawQuery("select loginname, token from userbean", null)) {
            assertEquals(1, user.getCount());
            user.moveToFirst();
            assertEquals("zhangsan", user.getString(0));
            assertEquals(token, user.getString(1));
        }
        assertTrue(context().getSharedPreferences("pollutionSupervisionData", Context.MODE_PRIVATE)
                .getBoolean("hasDefaultRole", false));

        // A second login screen fills both fields from the stored account, password included.
        ActivityLoginBinding again = openLogin().binding;
        assertEquals("zhangsan", again.etUsername.getText().toString());
        assertEquals("123456", again.etPassword.getText().toString());
    }

    /** An unknown user gets the app's own message; the agreement links open the bundled pages. */
    @Test
    public void unknownUserIsToldAndAgreementLinksOpenPages() {
        LoginActivity login = openLogin();
        ActivityLoginBinding form = login.binding;
        type(form, "nobody", "123456");
        form.cbAgreement.performClick();
        form.btnLogin.performClick();
        // The toast is compared with the string resource rather than a literal.
        waitForToast(context().getString(R.string.string_error_username));
        assertNull(shadowOf(login).getNextStartedActivity());
        // The login panel stays shown after the failure.
        assertEquals(View.VISIBLE, form.llLogin.getVisibility());

        // Both agreement links open SchemeActivity, each with its own bundled asset page in the
        // url extra.
        form.privacyButton.performClick();
        Intent privacy = next(login);
        assertEquals(SchemeActivity.class.getName(), privacy.getComponent().getClassName());
        assertEquals("file:///android_asset/user_privacy.html", privacy.getStringExtra("url"));
        form.schemeButton.performClick();
        assertEquals("file:///android_asset/scheme.html", next(login).getStringExtra("url"));
    }

    /** admin has two roles: the list preselects the default; picking the other one opens Main as that role. */
    @Test
    public void severalRolesPickAnotherAndConfirm() {
        LoginActivity login = openLogin();
        ActivityLoginBinding form = login.binding;
        type(form, "admin", "admin123");
        form.cbAgreement.performClick();
        form.btnLogin.performClick();
        // Because admin has two roles, Main is not started. The login panel is swapped for the
        // role list: llLogin becomes GONE and llSelectRole becomes VISIBLE.
        waitFor("role list", () -> form.llSelectRole.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, form.llLogin.getVisibility());
        assertNull(shadowOf(login).getNextStartedActivity());
        assertTrue(form.btnConfirm.isEnabled());
        View admin = itemAt(form.rvRole, 0);
        View supervisor = itemAt(form.rvRole, 1);
        assertTrue(findText(admin, "管理员") != null && findText(supervisor, "监管人员") != null);
        // selectedPosition 0 is the default role. Clicking row 1 moves it to 1 before confirming.
        assertEquals("default role checked", 0, login.roleAdapter.selectedPosition);

        supervisor.performClick();
        assertEquals(1, login.roleAdapter.selectedPosition);
        form.btnConfirm.performClick();
        // The intent returned by waitForMain is launched here as a real MainActivity, so its
        // fragments can be inspected.
        MainActivity main = (MainActivity) launch(MainActivity.class, waitForMain(login));
        assertTrue(login.isFinishing());

        // Main runs as the chosen role: the profile names it and shows its menu groups
        main.binding.bottomNavigationBar.selectTab(3);
        // The one-element array lets the lambda keep the fragment it finds. The wait lasts until
        // the fragment exists, its menu has rows and the view model has a role name, because these
        // arrive only after tab 3 is selected.
        MineFragment[] mine = new MineFragment[1];
        waitFor("profile", () -> (mine[0] = mineOf(main)) != null && mine[0].menuAdapter.getData().size() > 0
                && ((MineViewModel) mine[0].viewModel).roleName.get() != null);
        assertEquals("监管人员", ((MineViewModel) mine[0].viewModel).roleName.get());
        // The supervisor role has two menu groups.
        assertEquals(2, mine[0].menuAdapter.getData().size());
    }

    /**
     * Returns the first MineFragment held by Main's support fragment manager, or null while none
     * is attached yet, so callers can poll it inside waitFor.
     */
    static MineFragment mineOf(MainActivity main) {
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof MineFragment) {
                return (MineFragment) fragment;
            }
        }
        return null;
    }
}
