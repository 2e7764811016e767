package gjmm.global.mami.model2.release.tagimage;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Layer over a photo that shows its labels. A tap on a label reports it, a tap elsewhere reports
 * null to the click listener.
 */
public class TagImageView extends FrameLayout {
    private final List<TagInfoBean> infoBeanList = new ArrayList<>();
    private OnClickTagListener clickTagListener;
    private OnAddTagListener addTagListener;

    public TagImageView(Context context) {
        this(context, null);
    }

    public TagImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setClickTagListener(OnClickTagListener listener) {
        clickTagListener = listener;
    }

    public void setAddTagListener(OnAddTagListener listener) {
        addTagListener = listener;
    }

    public List<TagInfoBean> getInfoBeanList() {
        return infoBeanList;
    }

    public void addTag(TagInfoBean bean) {
        infoBeanList.add(bean);
        showTag(bean);
    }

    /** Replaces the label at index and shows all labels again. */
    public void updateTag(TagInfoBean bean, int index) {
        if (index < infoBeanList.size()) infoBeanList.set(index, bean);
        else infoBeanList.add(bean);
        clearTags();
        for (TagInfoBean b : infoBeanList) showTag(b);
    }

    /** Removes the shown labels; the list of labels stays. */
    public void clearTags() {
        removeAllViews();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Labels are placed relative to the view's size, so they move with it.
        post(() -> {
            clearTags();
            for (TagInfoBean b : infoBeanList) showTag(b);
        });
    }

    private void showTag(TagInfoBean bean) {
        if (getWidth() == 0) return;
        TextView tag = new TextView(getContext());
        tag.setText(bean.getName());
        tag.setTextColor(Color.WHITE);
        tag.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        int pad = (int) (6 * getResources().getDisplayMetrics().density);
        tag.setPadding(pad, pad / 2, pad, pad / 2);
        GradientDrawable background = new GradientDrawable();
        background.setColor(0x99000000);
        background.setCornerRadius(pad * 2);
        tag.setBackground(background);
        tag.setTag(bean);
        tag.setOnClickListener(v -> {
            if (clickTagListener != null) clickTagListener.onClicktagImageView(bean);
        });
        float x = bean.getWidth() > 0 ? bean.getX() * getWidth() / bean.getWidth() : bean.getX();
        float y = bean.getHeight() > 0 ? bean.getY() * getHeight() / bean.getHeight() : bean.getY();
        tag.setX(x);
        tag.setY(y);
        addView(tag, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        if (bean.isLeft()) tag.post(() -> tag.setX(x - tag.getWidth()));
    }

    /**
     * A touch down reports its screen position to the add listener and, without a click listener,
     * goes on to the views below (the editor's stickers); with one, the tap is taken here.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            if (addTagListener != null) addTagListener.onAddTag(this, event.getRawX(), event.getRawY());
            return clickTagListener != null;
        }
        if (event.getAction() == MotionEvent.ACTION_UP && clickTagListener != null) {
            clickTagListener.onClicktagImageView(null);
        }
        return clickTagListener != null;
    }

    public interface OnClickTagListener {
        void onClicktagImageView(TagInfoBean tagBean);
    }

    public interface OnAddTagListener {
        void onAddTag(View tag, float x, float y);
    }
}
