/*
 * Shows each AlertDialogUtil dialog on a Robolectric activity and reads its title, message and
 * button texts. It then presses a button or Back and checks which recorded listener ran and
 * whether the dialog closed. Listeners append their names to the clicked list. JUnit creates a new
 * instance for each test, so that list starts empty every time. Every click goes through click,
 * which drains the main looper so that work posted by the button finishes before any assertion.
 */
package com.welsafen.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AlertDialogUtilTest {
    /**
     * A fully set-up activity used as the window owner for every dialog in the test.
     */
    private Activity activity;
    private final List<String> clicked = new ArrayList<>();

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /**
     * Returns a listener that appends name to clicked, so the list's order shows which buttons
     * fired and in what sequence.
     */
    private DialogInterface.OnClickListener record(String name) {
        return (dialog, which) -> clicked.add(name);
    }

    private AlertDialog shown() {
        // The most recently shown dialog is the one the test just opened; the showing check fails
        // early if the helper never displayed it.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    private void click(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        // Dismissal and listener calls arrive as main-looper messages, so without idling the
        // assertions would still see the dialog open.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Compares the title and message as strings, because the shadow returns CharSequence values.
     */
    private void assertShows(AlertDialog dialog, String title, String msg) {
        assertEquals(title, shadowOf(dialog).getTitle().toString());
        assertEquals(msg, shadowOf(dialog).getMessage().toString());
    }

    @Test
    public void okDialogRunsItsListenerAndCloses() {
        // The single-message form uses the default title 提示 and a single 确定 button.
        AlertDialogUtil.AlertDialogOK(activity, "保存成功", record("ok"));
        AlertDialog dialog = shown();
        assertShows(dialog, "提示", "保存成功");
        assertEquals("确定", dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
        click(dialog, AlertDialog.BUTTON_POSITIVE);
        assertEquals(List.of("ok"), clicked);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void okDialogWithTitleClosesOnOk() {
        // The two-string form takes the title first and the message second.
        AlertDialogUtil.AlertDialogOK(activity, "警告", "网络异常");
        AlertDialog dialog = shown();
        assertShows(dialog, "警告", "网络异常");
        click(dialog, AlertDialog.BUTTON_POSITIVE);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void yesOrNoRunsEachButtonsOwnListener() {
        // Two separate dialogs are needed because the first one closes after its click. clicked
        // must end as yes then no, which shows each button runs its own listener.
        AlertDialogUtil.AlertDialogYesOrNo(activity, "删除?", record("yes"), record("no"));
        AlertDialog yes = shown();
        assertShows(yes, "提示", "删除?");
        assertEquals("是", yes.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
        click(yes, AlertDialog.BUTTON_POSITIVE);

        AlertDialogUtil.AlertDialogYesOrNo(activity, "删除?", record("yes"), record("no"));
        AlertDialog no = shown();
        assertEquals("否", no.getButton(AlertDialog.BUTTON_NEGATIVE).getText().toString());
        click(no, AlertDialog.BUTTON_NEGATIVE);
        assertEquals(List.of("yes", "no"), clicked);
        assertFalse(yes.isShowing() || no.isShowing());
    }

    @Test
    public void backKeyClosesYesOrNoAndRunsNeither() {
        AlertDialogUtil.AlertDialogYesOrNo(activity, "退出?", record("yes"), record("no"));
        AlertDialog dialog = shown();
        // Back cancels the dialog instead of clicking a button, so it closes and clicked stays
        // empty.
        dialog.onBackPressed();
        assertFalse(dialog.isShowing());
        assertTrue(clicked.isEmpty());
    }

    @Test
    public void yesOrNoWithTextsHonoursTheCancelFlag() {
        // With the final flag false, Back must leave the dialog showing. Only the 稍后 button closes
        // it, and that runs only the no listener.
        AlertDialogUtil.AlertDialogYesOrNo(activity, "更新?", record("yes"), record("no"), "更新", "稍后", false);
        AlertDialog fixed = shown();
        assertEquals("更新", fixed.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
        assertEquals("稍后", fixed.getButton(AlertDialog.BUTTON_NEGATIVE).getText().toString());
        fixed.onBackPressed();
        assertTrue(fixed.isShowing());
        click(fixed, AlertDialog.BUTTON_NEGATIVE);
        assertEquals(List.of("no"), clicked);

        // The form without the flag must close when Back is pressed.
        AlertDialogUtil.AlertDialogYesOrNo(activity, "更新?", record("yes"), record("no"), "更新", "稍后");
        AlertDialog cancelable = shown();
        cancelable.onBackPressed();
        assertFalse(cancelable.isShowing());
    }
}
