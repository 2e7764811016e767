// Stand-in for a library that is not served here (stubs/qiyu, see README.md), written from the app's calls.
package com.qiyukf.unicorn.widget.dialog;

import android.content.Context;

/** Stand-in for the Qiyu customer-service SDK's ProgressDialog, written from the app's calls: a spinner dialog with a message. */
public class ProgressDialog extends android.app.ProgressDialog {

    public ProgressDialog(Context context) {
        super(context);
    }
}
