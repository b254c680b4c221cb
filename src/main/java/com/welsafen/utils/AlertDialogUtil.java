/*
 * Shows modal Android alert dialogs in one call: each static method builds an AlertDialog.Builder,
 * sets the title, message and the stock info icon, attaches one or two buttons with the given
 * listeners, then creates and shows the dialog at once. The six-argument yes/no overload delegates
 * to the seven-argument one with cancel set to true, while the other methods build their dialogs
 * on their own. Nothing is returned, so callers react only through the button listeners.
 */
package com.welsafen.utils;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

@SuppressWarnings({"deprecation", "unused"})
public class AlertDialogUtil {
    // 提示
    public static final String PROMPT = "提示";
    // 询问
    public static final String ASK = "询问";
    // 警告
    public static final String WARN = "警告";
    // 确定
    public static final String OK = "确定";
    // 是
    public static final String YES = "是";
    // 否
    public static final String NO = "否";
    // 取消
    public static final String CANCEL = "取消";

    /**
     * 构建确定对话框
     * 
     * @param context
     * @param msg
     * @param onClickListener
     */
    public static void AlertDialogOK(Context context, String msg, DialogInterface.OnClickListener onClickListener) {
        // The context has to be able to host a window, normally an Activity, because the dialog is
        // shown straight away.
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(PROMPT);
        builder.setMessage(msg);
        builder.setIcon(android.R.drawable.ic_dialog_info);

        // The single OK button runs the given listener, and the dialog closes after the tap, so a
        // null listener just dismisses it.
        builder.setPositiveButton(OK, onClickListener);
        Dialog dialog = builder.create();
        dialog.show();
    }

    /**
     * 是或否对话框(主要，次要按钮)
     * 
     * @param context
     * @param msg
     * @param onClickListenerYes
     * @param onClickListenerNo
     */
    public static void AlertDialogYesOrNo(Context context, String msg, DialogInterface.OnClickListener onClickListenerYes, DialogInterface.OnClickListener onClickListenerNo) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(PROMPT);
        builder.setMessage(msg);
        builder.setIcon(android.R.drawable.ic_dialog_info);

        // Each button runs its own listener and the dialog closes after either tap; the title is
        // fixed to PROMPT.
        builder.setPositiveButton(YES, onClickListenerYes);
        builder.setNegativeButton(NO, onClickListenerNo);
        Dialog dialog = builder.create();
        dialog.show();
    }

    /**
     * 是或否对话框(主要，次要按钮，按钮文字)
     * 
     * @param context
     * @param msg
     * @param onClickListenerYes
     * @param onClickListenerNo
     * @param btnYesText
     * @param btnNoText
     */
    public static void AlertDialogYesOrNo(Context context, String msg, DialogInterface.OnClickListener onClickListenerYes, DialogInterface.OnClickListener onClickListenerNo, String btnYesText, String btnNoText) {
        // Passing true keeps back-key dismissal enabled, matching the builder's default.
        AlertDialogYesOrNo(context, msg, onClickListenerYes, onClickListenerNo, btnYesText, btnNoText, true);
    }

    public static void AlertDialogYesOrNo(Context context, String msg, DialogInterface.OnClickListener onClickListenerYes, DialogInterface.OnClickListener onClickListenerNo, String btnYesText, String btnNoText, boolean cancel) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(PROMPT);
        builder.setMessage(msg);
        builder.setIcon(android.R.drawable.ic_dialog_info);

        builder.setPositiveButton(btnYesText, onClickListenerYes);
        builder.setNegativeButton(btnNoText, onClickListenerNo);
        // With cancel false, neither the back key nor a touch outside can dismiss the dialog, so
        // the user has to pick one of the two buttons.
        builder.setCancelable(cancel);
        Dialog dialog = builder.create();
        dialog.show();
    }

    /**
     * 构建确定对话框
     * 
     * @param context
     * @param title
     * @param msg
     */
    public static void AlertDialogOK(Context context, String title, String msg) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        // Unlike the other OK variant, the title comes from the caller and no listener is
        // attached, so tapping OK only dismisses the dialog.
        builder.setTitle(title);
        builder.setMessage(msg);
        builder.setIcon(android.R.drawable.ic_dialog_info);

        builder.setPositiveButton(OK, null);
        Dialog dialog = builder.create();
        dialog.show();
    }
}
