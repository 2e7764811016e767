package gjmm.global.mami.ui;

import android.content.Context;
import android.text.InputFilter;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * EditText that refuses emoji: typed or pasted text holding one is dropped.
 */
public class ContainsEmojiEditText extends AppCompatEditText {

    public ContainsEmojiEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        InputFilter[] old = getFilters();
        InputFilter[] filters = new InputFilter[old.length + 1];
        System.arraycopy(old, 0, filters, 0, old.length);
        filters[old.length] = (source, start, end, dest, dstart, dend) -> {
            for (int i = start; i < end; i++) {
                if (isEmoji(source.charAt(i))) {
                    return "";
                }
            }
            return null;
        };
        setFilters(filters);
    }

    // Surrogate halves (most emoji), the symbol blocks 0x2100-0x27BF and the variation selector.
    private static boolean isEmoji(char c) {
        return Character.isSurrogate(c) || (c >= 0x2100 && c <= 0x27BF) || c == 0xFE0F;
    }
}
