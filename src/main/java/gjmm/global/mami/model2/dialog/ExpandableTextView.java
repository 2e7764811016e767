/*
 * Keeps the full text in originalText and shows one of two built forms: a cut form that fits
 * maxLines, or the whole text, each ending in a ClickableSpan that calls toggle. Fitting is
 * measured with a StaticLayout built from the view's own paint, spacing and padding, so those must
 * be set before setOriginalText. toggle flips opened, swaps the text, optionally animates the
 * height, and then reports to OpenAndCloseCallback.
 */
package gjmm.global.mami.model2.dialog;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text view that shows at most maxLines lines ending in "...展开"; tapping the suffix opens the
 * whole text ending in "收起", tapping that closes it again. initWidth must give the text width
 * before setOriginalText, because the text is cut before the view is laid out.
 */
public class ExpandableTextView extends AppCompatTextView {
    private static final String ELLIPSIS = "...";
    private static final String OPEN_SUFFIX = "展开";
    private static final String CLOSE_SUFFIX = " 收起";

    /**
     * 0 or less means no limit: fits is then always true and the text is never cut.
     */
    private int maxLines;
    private int initWidth;
    private boolean hasAnimation;
    private boolean opened;
    private int openSuffixColor = Color.BLACK;
    private int closeSuffixColor = Color.BLACK;
    /**
     * Never null; setOriginalText turns null into "".
     */
    private CharSequence originalText = "";
    private OpenAndCloseCallback openAndCloseCallback;

    public ExpandableTextView(Context context) {
        super(context);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ExpandableTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void initWidth(int width) {
        initWidth = width;
    }

    /** Number of lines shown when closed; the view itself is never limited. */
    @Override
    public void setMaxLines(int maxLines) {
        this.maxLines = maxLines;
    }

    public void setHasAnimation(boolean hasAnimation) {
        this.hasAnimation = hasAnimation;
    }

    public void setOpenSuffixColor(int color) {
        openSuffixColor = color;
    }

    public void setCloseSuffixColor(int color) {
        closeSuffixColor = color;
    }

    public void setOpenAndCloseCallback(OpenAndCloseCallback callback) {
        openAndCloseCallback = callback;
    }

    public void setOriginalText(CharSequence text) {
        originalText = text == null ? "" : text;
        // A new text always starts closed.
        opened = false;
        // Without LinkMovementMethod, taps would not reach the suffix's ClickableSpan.
        setMovementMethod(LinkMovementMethod.getInstance());
        setText(closedText());
    }

    private int textWidth() {
        // getWidth is 0 before layout; Math.max keeps StaticLayout's width positive. Example:
        // initWidth 300 with padding 10 and 10 gives 280.
        int width = initWidth > 0 ? initWidth : getWidth();
        return Math.max(1, width - getPaddingLeft() - getPaddingRight());
    }

    private StaticLayout layoutOf(CharSequence text) {
        // Same paint, spacing and font padding as the view, so line counts match what is drawn.
        return new StaticLayout(text, getPaint(), textWidth(), Layout.Alignment.ALIGN_NORMAL,
                getLineSpacingMultiplier(), getLineSpacingExtra(), getIncludeFontPadding());
    }

    private boolean fits(CharSequence text) {
        return maxLines <= 0 || layoutOf(text).getLineCount() <= maxLines;
    }

    private CharSequence closedText() {
        if (fits(originalText)) return originalText;
        // End offset of the last allowed line (lines are 0-based). Example: maxLines 3 takes
        // getLineEnd(2).
        int end = layoutOf(originalText).getLineEnd(maxLines - 1);
        SpannableStringBuilder builder;
        do {
            while (end > 0 && originalText.charAt(end - 1) == '\n') end--;
            builder = new SpannableStringBuilder(originalText.subSequence(0, end)).append(ELLIPSIS);
            appendSuffix(builder, OPEN_SUFFIX, openSuffixColor);
            // Each pass cuts one more character until text, "..." and the suffix fit in maxLines,
            // or nothing is left. Example: a full third line plus "...展开" wraps to a fourth line,
            // so characters are dropped until it fits in three.
            end--;
        } while (end > 0 && !fits(builder));
        return builder;
    }

    private CharSequence openedText() {
        SpannableStringBuilder builder = new SpannableStringBuilder(originalText);
        appendSuffix(builder, CLOSE_SUFFIX, closeSuffixColor);
        return builder;
    }

    private void appendSuffix(SpannableStringBuilder builder, String suffix, int color) {
        // The span covers only the suffix, so only the suffix reacts to taps.
        int start = builder.length();
        builder.append(suffix);
        builder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                toggle();
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(color);
                ds.setUnderlineText(false);
            }
        }, start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    private void toggle() {
        opened = !opened;
        CharSequence text = opened ? openedText() : closedText();
        // The height can only be animated through LayoutParams.
        if (hasAnimation && getLayoutParams() != null) {
            int from = getHeight();
            // Target height is the new text's laid-out height plus vertical padding.
            int to = layoutOf(text).getHeight() + getPaddingTop() + getPaddingBottom();
            ValueAnimator animator = ValueAnimator.ofInt(from, to).setDuration(200);
            animator.addUpdateListener(a -> {
                ViewGroup.LayoutParams params = getLayoutParams();
                params.height = (int) a.getAnimatedValue();
                setLayoutParams(params);
            });
            animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    ViewGroup.LayoutParams params = getLayoutParams();
                    // Returns to WRAP_CONTENT at the end so later text changes resize the view
                    // normally.
                    params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    setLayoutParams(params);
                }
            });
            // The text is set before animating, so the height change reveals or clips the new
            // text.
            setText(text);
            animator.start();
        } else {
            setText(text);
        }
        // Runs right after the text changes, before any animation has finished.
        if (openAndCloseCallback != null) {
            if (opened) openAndCloseCallback.onOpen();
            else openAndCloseCallback.onClose();
        }
    }

    public interface OpenAndCloseCallback {
        void onOpen();

        void onClose();
    }
}
