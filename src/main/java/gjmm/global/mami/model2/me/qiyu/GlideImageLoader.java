/*
 * Adapts Glide to the SDK's UnicornImageLoader interface and delivers bitmaps through its
 * ImageLoaderListener. loadImage normalises the requested size and rewrites the URL scheme to
 * https. It then starts an asynchronous Glide bitmap request whose target forwards success or
 * failure to the listener.
 */
package gjmm.global.mami.model2.me.qiyu;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.qiyukf.unicorn.api.ImageLoaderListener;
import com.qiyukf.unicorn.api.UnicornImageLoader;

/**
 * 七鱼客服使用的 Glide 图片加载器
 */
public class GlideImageLoader implements UnicornImageLoader {

    /**
     * Always holds the application context, so Glide.with ties these requests to the application
     * lifecycle rather than to a screen's.
     */
    private Context context;

    public GlideImageLoader(Context context) {
        this.context = context.getApplicationContext();
    }

    @Override
    public Bitmap loadImageSync(String uri, int width, int height) {
        return null;
    }

    @Override
    public void loadImage(String url, int width, int height, final ImageLoaderListener listener) {
        // Integer.MIN_VALUE equals Glide's Target.SIZE_ORIGINAL. For example, width 0 with height
        // 200 sets both to MIN_VALUE, while 300 by 200 is kept.
        final int w, h;

        // 尺寸无效时按原图尺寸加载
        if (width <= 0 || height <= 0) {
            w = Integer.MIN_VALUE;
            h = Integer.MIN_VALUE;
        } else {
            w = width;
            h = height;
        }
        String str = url.replace("http:", "https:");
        Glide.with(context)
                .asBitmap()
                .load(str)
                .into(new CustomTarget<Bitmap>(w, h) {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        if (listener != null) {
                            listener.onLoadComplete(resource);
                        }
                    }

                    @Override
                    public void onLoadCleared(Drawable placeholder) {

                    }

                    @Override
                    public void onLoadStarted(Drawable placeholder) {

                    }

                    // The error message carries the rewritten URL, not the one that was passed in.
                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        if (listener != null) {
                            listener.onLoadFailed(new Exception("Image load failed: " + str));
                        }
                    }
                });
    }
}
