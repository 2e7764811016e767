/*
 * Shows a full-screen page of remote images stacked top to bottom, with a back button and a button
 * that opens the enterprise application screen when logged in or the login screen when not. start
 * packs two parallel string lists into the intent, and onCreate reads them back. onCreate then
 * lets the layout draw under a transparent status bar and builds one ImageView per URL, each
 * loaded by Glide. The lists are paired by index, so sizeArray needs at least as many entries as
 * urlArray.
 */
package gjmm.global.mami.model2.enterprise.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import gjmm.global.mami.app.BaseActivity;
import gjmm.global.mami.model2.me.activity.LoginActivity;
import gjmm.global.mami.utils.Utils;
import gjmm.yicaoting.qidu.R;

import java.util.ArrayList;

public class EnterpriseProfileActivity extends BaseActivity {

    private ArrayList<String> urlArray;
    private ArrayList<String> sizeArray;

    /**
     * Both lists travel as intent extras under the same keys that onCreate reads back.
     */
    public static void start(Context context, ArrayList<String> urlArray, ArrayList<String> sizeArray) {
        Intent intent = new Intent(context, EnterpriseProfileActivity.class);
        intent.putStringArrayListExtra("urlArray", urlArray);
        intent.putStringArrayListExtra("sizeArray", sizeArray);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.enterprise_profile_activity);
        //沉浸状态栏
        Window window = getWindow();
        window.setStatusBarColor(Color.TRANSPARENT);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);

        // A missing extra leaves the field null, and the null check before the image loop then
        // hides the scroll view.
        if (getIntent().getStringArrayListExtra("urlArray") != null) {
            urlArray = getIntent().getStringArrayListExtra("urlArray");
        }

        if (getIntent().getStringArrayListExtra("sizeArray") != null) {
            sizeArray = getIntent().getStringArrayListExtra("sizeArray");
        }

        ImageView back = findViewById(R.id.back);
        // Taps for which Utils.isFastDoubleClick reports true are ignored here and on the commit
        // button.
        back.setOnClickListener(v -> {
            if (!Utils.isFastDoubleClick()) {
                finish();
                outanim();
            }
        });

        TextView commit = findViewById(R.id.commit);
        commit.setOnClickListener(v -> {
            if (!Utils.isFastDoubleClick()) {
                if (isLogin()) {
                    EnterpriseApplyActivity.start(this);
                } else {
                    LoginActivity.start(this);
                }
            }
        });

        ScrollView content_scroll = findViewById(R.id.content_scroll);
        LinearLayout linearLayout = findViewById(R.id.linearLayout);

        if (urlArray != null && urlArray.size() > 0) {
            content_scroll.setVisibility(View.VISIBLE);
            content_scroll.setBackgroundColor(0xFF999999);
            // Clears whatever the layout file put in the container, so only the generated images
            // remain.
            linearLayout.removeAllViews();

            for (int i = 0; i < urlArray.size(); i++) {
                ImageView imageView = new ImageView(EnterpriseProfileActivity.this);
                linearLayout.addView(imageView);
                // addView has already given the child default LinearLayout params, so the cast
                // finds an object to edit.
                LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) imageView.getLayoutParams();
                // The view is 12 px wider than the screen and shifted 6 px left, so it overhangs
                // each edge by 6 px. The -6 top margin overlaps it 6 px onto the image above.
                linearParams.width = Utils.getScreenWidth(this) + 12;
                linearParams.leftMargin = -6;
                linearParams.rightMargin = -6;
                linearParams.topMargin = -6;
                // The matching size string is looked up by the same index i as the URL.
                double bili = Utils.getScale(sizeArray.get(i));
                // Height is width divided by the value from Utils.getScale. For example, a width
                // of 1092 and a value of 1.5 give 728.
                linearParams.height = (int) (linearParams.width / bili);
                Glide.with(imageView).load(urlArray.get(i)).into(imageView);
            }

        } else {
            content_scroll.setVisibility(View.GONE);
        }


    }
}
