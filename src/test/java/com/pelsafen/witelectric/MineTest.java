/*
 * Covers the Mine tab, the profile screens it leads to, and the change-password form. The first
 * test follows the chain from the Mine tab to the profile row and then to each UserInfoActivity
 * row, reading each started intent's target class with a shared helper. The second test feeds the
 * form a table of bad inputs, then a wrong old password, then the right one. It finally signs in
 * with the new password to show that the change reached the server.
 */
package com.pelsafen.witelectric;

import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.pelsafen.witelectric.ui.activity.RenamePswActivity;
import com.pelsafen.witelectric.ui.activity.RenameUserNameActivity;
import com.pelsafen.witelectric.ui.activity.UserHeadSettingActivity;
import com.pelsafen.witelectric.ui.activity.UserInfoActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J12 Mine: user and version, the profile and its screens, and changing the password. */
public class MineTest extends AppTestBase {

    /**
     * Pops the next started intent from the activity's shadow, so each call consumes one. If none
     * is pending, the shadow returns null and getComponent throws.
     */
    private static String next(android.app.Activity activity) {
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void mineShowsTheUserAndLeadsToTheProfileScreens() throws Exception {
        signIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((RadioGroup) main.findViewById(R.id.rg_menu)).check(R.id.rb_user);
        waitFor(() -> true);
        assertEquals("zhangsan", ((TextView) main.findViewById(R.id.user_name)).getText().toString());
        assertEquals("1.0", ((TextView) main.findViewById(R.id.version_number)).getText().toString());
        main.findViewById(R.id.userinfo_layout).performClick();
        assertEquals(UserInfoActivity.class.getName(), next(main));

        // UserInfoActivity is built directly, because only the target of the started intent was
        // checked above.
        UserInfoActivity info = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
        info.findViewById(R.id.head_layout).performClick();
        assertEquals(UserHeadSettingActivity.class.getName(), next(info));
        info.findViewById(R.id.username_layout).performClick();
        assertEquals(RenameUserNameActivity.class.getName(), next(info));
        info.findViewById(R.id.update_psw_layout).performClick();
        assertEquals(RenamePswActivity.class.getName(), next(info));

        RenameUserNameActivity rename = Robolectric.buildActivity(RenameUserNameActivity.class).setup().get();
        assertEquals("zhangsan", ((TextView) rename.findViewById(R.id.edit_view)).getText().toString());
        // Saving the prefilled name is expected to raise exactly this toast.
        rename.findViewById(R.id.tv_save).performClick();
        assertEquals("保存数据", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void changePasswordChecksItsInputAndChangesItOnTheServer() throws Exception {
        signIn();
        RenamePswActivity screen = Robolectric.buildActivity(RenamePswActivity.class).setup().get();
        EditText old = screen.findViewById(R.id.et_old_psw);
        EditText fresh = screen.findViewById(R.id.edt_new_psw);
        EditText confirm = screen.findViewById(R.id.tdt_confirm_psw);
        Button save = screen.findViewById(R.id.btn_save);

        // Each row is old, new, confirm and the expected toast. Each row fills one more field than
        // the last, so it stops at a different check. For example, "123456", "abc", "abd" passes
        // all the empty checks and fails only on the mismatch.
        String[][] cases = {{"", "", "", "旧密码为空"}, {"123456", "", "", "新密码为空"},
                {"123456", "abc", "", "确认密码为空"}, {"123456", "abc", "abd", "密码不一致"}};
        for (String[] c : cases) {
            old.setText(c[0]);
            fresh.setText(c[1]);
            confirm.setText(c[2]);
            save.performClick();
            assertEquals(c[3], ShadowToast.getTextOfLatestToast());
        }

        // The new-password field still holds "abc" from the last row. Setting confirm to "abc"
        // makes the pair match, which moves the failure on to the server's old-password check.
        old.setText("wrong");
        confirm.setText("abc");
        save.performClick();
        // The server's answer arrives asynchronously, so the test polls for the toast.
        waitFor(() -> "旧密码错误".equals(ShadowToast.getTextOfLatestToast()));

        // Only the old password changes here; new and confirm both stay "abc".
        old.setText("123456");
        save.performClick();
        // Success finishes the screen, and that is the signal to stop waiting before the toast is
        // read.
        waitFor(screen::isFinishing);
        assertEquals("密码修改成功", ShadowToast.getTextOfLatestToast());
        // Signing in with the new password shows that the change reached the server, not only the
        // screen.
        assertTrue(signInWith("zhangsan", "abc"));
    }
}
