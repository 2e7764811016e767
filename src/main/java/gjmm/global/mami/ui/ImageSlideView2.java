/*
 * Builds one slide for the image slider: a RelativeLayout holding an ImageView with a fixed size
 * and margins, which Glide fills with a center-cropped, rounded image loaded from a fixed base
 * address plus the given path. Tapping the image opens ArticleActivity for the slide's link when
 * there is one, and plays the activity's enter transition when the context is a BaseActivity. Each
 * getView() call builds a new view tree and listener.
 */
package gjmm.global.mami.ui;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import gjmm.global.mami.app.BaseActivity;
import gjmm.global.mami.model2.home.activity.ArticleActivity;
import gjmm.global.mami.slider.SliderTypes.BaseSliderView;
import gjmm.global.mami.utils.Utils;

public class ImageSlideView2 extends BaseSliderView {
    private Context context;
    private String url;
    private String link;
    private int width, height, margins;
    private boolean bottomMargins;

    /**
     * url is a path appended to the base address; link is the page opened on tap, and if it is
     * null or empty a tap does nothing.
     */
    public ImageSlideView2(Context context, String url, String link, int width, int height, int margins, boolean bottomMargins) {
        super(context);
        this.context = context;
        this.url = url;
        this.link = link;
        this.width = width;
        this.height = height;
        this.margins = margins;
        this.bottomMargins = bottomMargins;
    }

    @Override
    public View getView() {
        RelativeLayout rl = new RelativeLayout(context);
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        lp.width = width;
        lp.height = height;
        // Left, top and right always get the margin; the bottom gets it only when bottomMargins is
        // true, otherwise 0.
        lp.setMargins(margins, margins, margins, bottomMargins ? margins : 0);
        ImageView pro = new ImageView(context);
        rl.addView(pro, lp);
        RequestOptions options = new RequestOptions()
                .transform(new CenterCropRoundTransformation());
        Glide.with(context)
                .load("https://app.example" + url)
                .apply(options)
                .into(pro);

        pro.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Drops taps that come too soon after the previous one, so a double tap opens the
                // article only once.
                if (Utils.isFastDoubleClick()) {
                    return;
                }
                if (!TextUtils.isEmpty(link)) {
                    Intent intent = new Intent(context, ArticleActivity.class);
                    // ArticleActivity gets the link under "url", together with an "ischecked" flag
                    // set to true.
                    intent.putExtra("url", link);
                    intent.putExtra("ischecked", true);
                    context.startActivity(intent);
                    // Other kinds of context start the activity without the enter transition.
                    if (context instanceof BaseActivity) {
                        ((BaseActivity) context).enteranim();
                    }
                }
            }
        });

        return rl;
    }

}
