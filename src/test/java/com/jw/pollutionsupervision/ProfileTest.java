/*
 * Drives the profile tab, the settings page and the system-permission page as a user would, and
 * checks each tap by the Intent it starts. The helpers wait on the UI instead of sleeping. profile
 * selects the profile tab, then polls until the MineFragment is resumed and both its menu and user
 * name have loaded. tap polls until the text appears, then climbs to the first clickable ancestor.
 * The profile tests log in first, because the menu groups, name and role shown depend on the
 * signed-in user. The logout test checks that the token and the stored user are cleared before a
 * second user signs in.
 */
package com.jw.pollutionsupervision;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.database.Cursor;
import android.provider.Settings;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import app.utils.SpUtils;

import com.jw.pollutionsupervision.activity.LoginActivity;
import com.jw.pollutionsupervision.activity.MainActivity;
import com.jw.pollutionsupervision.activity.SchemeActivity;
import com.jw.pollutionsupervision.activity.SetSystemPermissionActivity;
import com.jw.pollutionsupervision.activity.SettingActivity;
import com.jw.pollutionsupervision.activity.WebViewActivity;
import com.jw.pollutionsupervision.activity.alarm.AlarmRecordListActivity;
import com.jw.pollutionsupervision.databinding.ActivitySetSystemPermissionBinding;
import com.jw.pollutionsupervision.databinding.ActivitySettingBinding;
import com.jw.pollutionsupervision.databinding.FragmentMineBinding;
import com.jw.pollutionsupervision.fragment.MineFragment;
import com.jw.pollutionsupervision.viewmodel.main.MineViewModel;

import org.junit.Test;
import org.litepal.LitePal;

/** The profile tab, settings with logout, and the system permission page. */
public class ProfileTest extends AppTestCase {

    /** The profile tab of Main, once the user and the menu have loaded. */
    private static MineFragment profile(MainActivity main) {
        // Index 3 counts from zero, so this selects the fourth bottom tab; the fragment is then
        // looked up through LoginTest.mineOf.
        main.binding.bottomNavigationBar.selectTab(3);
        // A one-element array lets the lambda, which may only capture effectively final locals,
        // hand the found fragment back out.
        MineFragment[] mine = new MineFragment[1];
        // Waits until all four hold: the fragment is found, it is resumed, its menu adapter has at
        // least one group, and the view model's userName is set. Callers can then read the
        // bindings without racing the load.
        waitFor("profile", () -> (mine[0] = LoginTest.mineOf(main)) != null && mine[0].isResumed()
                && mine[0].menuAdapter.getItemCount() > 0 && ((MineViewModel) mine[0].viewModel).userName.get() != null);
        return mine[0];
    }

    /** Taps the shown tile, row or button with this text, as a user would. */
    private static void tap(View root, String text) {
        // Waits for the text first, so taps on content that arrives asynchronously do not hit a
        // null lookup.
        waitFor(text, () -> findText(root, text) != null);
        View view = findText(root, text);
        // The matching TextView is often only a label inside a clickable tile or row, so this
        // climbs to the nearest ancestor that has a click listener.
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        // performClick runs the listener synchronously, so the Intent it starts can be read right
        // after.
        view.performClick();
    }

    @Test
    public void profileShowsUserRoleAndTilesThatRoute() {
        // Logs in as the supervisor account, whose role decides the name, role text and menu
        // groups asserted below.
        logIn("wangwu", "123456");
        MainActivity main = launch(MainActivity.class, new Intent(context(), MainActivity.class));
        MineFragment mine = profile(main);
        FragmentMineBinding view = (FragmentMineBinding) mine.binding;
        assertEquals("王五", view.nameTv.getText().toString());
        assertEquals("监管人员", view.tv3.getText().toString());
        // Only the suffix is compared, so the check holds whatever base address precedes the file
        // path.
        assertTrue(((MineViewModel) mine.viewModel).avatarUrl.get().endsWith("/file/open/files/seed_avatar.png"));

        // the supervisor's groups: the first untitled, the next under its name
        assertEquals(2, mine.menuAdapter.getItemCount());
        // itemAt returns the bound view at that adapter position, so the lookups below search only
        // inside that group.
        View common = itemAt(view.rvMenu, 0);
        assertNull(findText(common, "常用功能"));
        tap(common, "告警记录");
        // next(main) takes the Intent the tap started; comparing its component class name checks
        // the route without launching the target.
        assertEquals(AlarmRecordListActivity.class.getName(), next(main).getComponent().getClassName());
        // Scrolls first so the RecyclerView lays out position 1 before itemAt reads it.
        view.rvMenu.scrollToPosition(1);
        View survey = itemAt(view.rvMenu, 1);
        assertNotNull(findText(survey, "排查管理"));
        tap(survey, "管点线排查");
        Intent page = next(main);
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        // Besides the class, the title extra is checked, because this tile opens the web view page
        // with the tile's label as its title.
        assertEquals("管点线排查", page.getStringExtra("title"));

        // The settings image in the profile header routes to SettingActivity.
        view.settingImage.performClick();
        assertEquals(SettingActivity.class.getName(), next(main).getComponent().getClassName());
    }

    @Test
    public void settingsOpenPagesAndTheAppsSystemSettings() {
        SettingActivity settings = launch(SettingActivity.class, new Intent(context(), SettingActivity.class));
        ActivitySettingBinding view = (ActivitySettingBinding) settings.binding;
        // Each item is checked by the Intent it starts; here the privacy page is shown through
        // SchemeActivity from a bundled asset URL.
        view.firstItemText.performClick();
        Intent privacy = next(settings);
        assertEquals(SchemeActivity.class.getName(), privacy.getComponent().getClassName());
        assertEquals("file:///android_asset/user_privacy.html", privacy.getStringExtra("url"));
        // The third item reuses SchemeActivity with the other bundled page, so only the url extra
        // is compared.
        view.thirdItemText.performClick();
        assertEquals("file:///android_asset/scheme.html", next(settings).getStringExtra("url"));

        view.secondItemText.performClick();
        // launch is given the Intent that settings actually started, so the permission page is
        // built just as the app opens it.
        SetSystemPermissionActivity permission = (SetSystemPermissionActivity) launch(SetSystemPermissionActivity.class, next(settings));
        ActivitySetSystemPermissionBinding items = (ActivitySetSystemPermissionBinding) permission.binding;
        // All three text views on the permission page must lead to the same place: the system
        // app-details screen for this package.
        for (TextView item : new TextView[] {items.actionText, items.titleText, items.subtitleText}) {
            item.performClick();
            Intent system = next(permission);
            assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, system.getAction());
            // The data is a package: URI naming the app's own package, which tells that settings
            // action which app to show.
            assertEquals("package:com.jw.pollutionsupervision", system.getDataString());
        }
    }

    /** Log out after confirming, then log in as someone else: the profile shows the new user. */
    @Test
    public void logoutConfirmedThenAnotherUserLogsIn() {
        // Logs in through the login screen rather than logIn, so the session is created the way a
        // user creates it; the trailing null is passed as given.
        MainActivity main = HomeTest.logInOnScreen(launch(LoginActivity.class, new Intent(context(), LoginActivity.class)), "zhangsan", "123456", null);
        FragmentMineBinding mine = (FragmentMineBinding) profile(main).binding;
        assertEquals("张三", mine.nameTv.getText().toString());
        mine.settingImage.performClick();
        SettingActivity settings = (SettingActivity) launch(SettingActivity.class, next(main));

        ((ActivitySettingBinding) settings.binding).customTitleText.performClick();
        // The confirm popup is created on the first click, so popupView is checked for null before
        // isShow is called.
        waitFor("confirm dialog", () -> settings.popupView != null && settings.popupView.isShow());
        assertNotNull(findText(settings.popupView, "确定退出登录吗？"));
        TextView title = findText(settings.popupView, "提示");
        // Checks that the heading is a plain TextView and not a Button, so it is the dialog's
        // title and not one of its actions.
        assertTrue("提示 is the title", title != null && !(title instanceof Button));
        // Cancelling must close the popup, keep settings open and leave the stored token
        // untouched.
        tap(settings.popupView, "取消");
        assertFalse(settings.popupView.isShow() || settings.isFinishing());
        assertFalse(SpUtils.getString(context(), "token", "").isEmpty());

        ((ActivitySettingBinding) settings.binding).customTitleText.performClick();
        // The second click reuses the same popupView, so only isShow needs waiting on.
        waitFor("confirm dialog again", () -> settings.popupView.isShow());
        tap(settings.popupView, "确定");
        // Confirming finishes settings at once and clears both the token in SpUtils and every row
        // of the LitePal userbean table.
        assertTrue(settings.isFinishing());
        assertEquals("", SpUtils.getString(context(), "token", ""));
        // try-with-resources closes the cursor so it is not left open on the shared database.
        try (Cursor users = LitePal.getDatabase().rawQuery("select * from userbean", null)) {
            assertEquals(0, users.getCount());
        }
        // Logout then starts the login page; its Intent is launched below so a different user
        // signs in during the same run.
        Intent login = next(settings);
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());

        MainActivity again = HomeTest.logInOnScreen((LoginActivity) launch(LoginActivity.class, login), "wangwu", "123456", null);
        // The profile now shows the second user's name and role, so nothing of the first session
        // is kept.
        FragmentMineBinding profile = (FragmentMineBinding) profile(again).binding;
        assertEquals("王五", profile.nameTv.getText().toString());
        assertEquals("监管人员", profile.tv3.getText().toString());
    }
}
