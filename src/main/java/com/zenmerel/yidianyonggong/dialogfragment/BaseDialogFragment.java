/*
 * Base for the app's dialog fragments that makes showing and dismissing tolerant of the host's
 * lifecycle state and lets callers observe dismissal. show and dismissDialog both catch exceptions
 * and report them through MyExceptionUtils as a toast. dismiss is routed through dismissDialog so
 * every subclass call gets the same checks.
 */
package com.zenmerel.yidianyonggong.dialogfragment;

import android.content.DialogInterface;
import android.view.KeyEvent;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.zenmerel.yidianyonggong.common.utilcode.myutils.MyExceptionUtils;

public abstract class BaseDialogFragment extends DialogFragment {

    /**
     * Holds the dismiss callback that onDismiss forwards to.
     */
    private DialogInterface.OnDismissListener mOnClickListener;

    public void setOnDismissListener(DialogInterface.OnDismissListener onClickListener) {
        mOnClickListener = onClickListener;
    }

    @Override
    public void show(FragmentManager fragmentManager, String tag) {
        try {
            FragmentTransaction ft = fragmentManager.beginTransaction();
            ft.add(this, tag);
            // Allowing state loss lets the dialog be added after the host has saved its state
            // instead of throwing, at the cost that the transaction may not survive a restore.
            ft.commitAllowingStateLoss();
        } catch (Exception e) {
            MyExceptionUtils.getInstance().toastExceptionInfo(e);
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Runs after the framework's own handling, for any way the dialog is dismissed, including
        // a cancel by touch outside.
        if (mOnClickListener != null) mOnClickListener.onDismiss(dialog);
    }

    @Override
    public void dismiss() {
        dismissDialog();
    }

    public void dismissDialog() {
        try {
            // Skips dismissal when the fragment has no host activity or the host is finishing.
            if (getActivity() != null && !getActivity().isFinishing()) {
                super.dismissAllowingStateLoss();
            }
        } catch (Exception e) {
            MyExceptionUtils.getInstance().toastExceptionInfo(e);
        }
    }



    public void canotBack() {//禁用返回键
        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Returning true for the back key's down event consumes the press, so back does
                // not cancel the dialog.
                return keyCode == KeyEvent.KEYCODE_BACK
                        && event.getAction() == KeyEvent.ACTION_DOWN;
            }
        });
    }

}
