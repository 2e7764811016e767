// Stand-in for a library that is not served here (stubs/emoji2, see README.md), written from the app's calls.
package androidx.emoji2.bundled;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.emoji2.text.EmojiCompat;

/**
 * Stand-in for emoji2-bundled's config (not served), written from the app's calls. No emoji font
 * can be had here, so its loader reports the failed load, which EmojiCompat handles by leaving
 * text as it is.
 */
public class BundledEmojiCompatConfig extends EmojiCompat.Config {

    public BundledEmojiCompatConfig(@NonNull Context context) {
        super(callback -> callback.onFailed(new IllegalStateException("no bundled emoji font in this build")));
    }
}
