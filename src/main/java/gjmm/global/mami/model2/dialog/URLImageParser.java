package gjmm.global.mami.model2.dialog;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * Html image getter for emoji in an input box: returns an empty drawable at once and draws the
 * picture into it when Glide has loaded it, then redraws the text view.
 */
public class URLImageParser implements Html.ImageGetter {
    protected final TextView container;
    private final Context context;
    private final int size;

    public URLImageParser(TextView container, Context context, int size) {
        this.container = container;
        this.context = context.getApplicationContext();
        this.size = size;
    }

    @Override
    public Drawable getDrawable(String source) {
        UrlDrawable urlDrawable = new UrlDrawable();
        urlDrawable.setBounds(0, 0, size, size);
        if (source == null) return urlDrawable;
        Glide.with(context).load(source).into(new CustomTarget<Drawable>(size, size) {
            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                resource.setBounds(0, 0, size, size);
                urlDrawable.drawable = resource;
                refresh();
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
                urlDrawable.drawable = null;
            }
        });
        return urlDrawable;
    }

    /** Redraws the text view once a picture has arrived; the caller fixed the spans' bounds. */
    protected void refresh() {
        container.invalidate();
    }

    static class UrlDrawable extends BitmapDrawable {
        Drawable drawable;

        @Override
        public void draw(Canvas canvas) {
            if (drawable != null) drawable.draw(canvas);
        }
    }
}
