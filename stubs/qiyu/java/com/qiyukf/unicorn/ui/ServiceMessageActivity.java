// Stand-in for a library that is not served here (stubs/qiyu, see README.md), written from the app's calls.
package com.qiyukf.unicorn.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Stand-in for the Qiyu SDK's service screen, written from the app's calls: a plain page titled
 * as asked, naming the consult source; no service can be reached from here.
 */
public class ServiceMessageActivity extends Activity {

    public static final String EXTRA_TITLE = "title", EXTRA_SOURCE_TITLE = "source_title";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(getIntent().getStringExtra(EXTRA_TITLE));
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        TextView title = new TextView(this);
        title.setText(getIntent().getStringExtra(EXTRA_TITLE));
        title.setTextSize(18);
        TextView source = new TextView(this);
        source.setText(getIntent().getStringExtra(EXTRA_SOURCE_TITLE));
        TextView empty = new TextView(this);
        empty.setId(com.qiyukf.unicorn.R.id.tv_empty);
        empty.setText("客服暂不可用");
        root.addView(title);
        root.addView(source);
        root.addView(empty);
        setContentView(root);
    }
}
