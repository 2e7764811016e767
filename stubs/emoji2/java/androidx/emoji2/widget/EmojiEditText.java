// Stand-in for a library that is not served here (stubs/emoji2, see README.md), written from the app's calls.
package androidx.emoji2.widget;

import android.content.Context;
import android.text.method.KeyListener;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.emoji2.viewsintegration.EmojiEditTextHelper;

/** Stand-in for emoji2-views' EmojiEditText (not served), written from the app's layouts: hands on to the served emoji2-views-helper. */
public class EmojiEditText extends EditText {
    private EmojiEditTextHelper helper;

    public EmojiEditText(@NonNull Context context) {
        super(context);
        init();
    }

    public EmojiEditText(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public EmojiEditText(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        super.setKeyListener(getHelper().getKeyListener(getKeyListener()));
    }

    private EmojiEditTextHelper getHelper() {
        if (helper == null) {
            helper = new EmojiEditTextHelper(this);
        }
        return helper;
    }

    @Override
    public void setKeyListener(@Nullable KeyListener input) {
        super.setKeyListener(input == null ? null : getHelper().getKeyListener(input));
    }

    @Override
    public InputConnection onCreateInputConnection(@NonNull EditorInfo outAttrs) {
        InputConnection ic = super.onCreateInputConnection(outAttrs);
        return getHelper().onCreateInputConnection(ic, outAttrs);
    }
}
