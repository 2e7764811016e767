/*
 * Lets the Qiyu customer-service SDK load animated GIFs through Glide; the image name argument is
 * not used.
 */
package gjmm.global.mami.model2.me.qiyu;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.qiyukf.unicorn.api.UnicornGifImageLoader;

/**
 * 七鱼客服使用的 Glide GIF 加载器
 */
public class GlideGifImagerLoader implements UnicornGifImageLoader {

    private final Context context;

    public GlideGifImagerLoader(Context context) {
        // Keeps only the application context, so the loader does not hold on to the screen that
        // created it.
        this.context = context.getApplicationContext();
    }

    @Override
    public void loadGifImage(String url, ImageView imageView, String imgName) {
        // asGif makes Glide decode the image as an animated GIF.
        Glide.with(context).asGif().load(url).into(imageView);
    }
}
