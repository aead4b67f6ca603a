/*
 * Shows and hides one progress dialog per DialogUtils instance, building it on the first
 * showProgress call and reusing it afterwards, so the Context and message passed to later calls
 * are ignored; dismissProgress hides the dialog without discarding it.
 */
package com.zenmerel.yidianyonggong.retrofitmodel.dialog;

import android.content.Context;

import com.zenmerel.yidianyonggong.R;

public class DialogUtils {

    private CustomProgressDialog mProgressDialog;

    public void showProgress(Context c, String message) {
        if (mProgressDialog == null) {
            mProgressDialog = new CustomProgressDialog.Builder(c)
                            .setTheme(R.style.MyDialogStyle)
                            .setMessage(message)
                            .build();
        }
        // The isShowing check keeps repeated showProgress calls from calling show on a dialog
        // already on screen.
        if (mProgressDialog != null && !mProgressDialog.isShowing()) {
            mProgressDialog.show();
        }
    }

    public void showProgress(Context c) {
        if (mProgressDialog == null) {
            mProgressDialog = new CustomProgressDialog.Builder(c)
                            .setTheme(R.style.MyDialogStyle)
                            .build();
        }
        if (mProgressDialog != null && !mProgressDialog.isShowing()) {
            mProgressDialog.show();
        }
    }


    public void dismissProgress() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }
}
