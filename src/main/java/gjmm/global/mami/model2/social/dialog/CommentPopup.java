/*
 * Shows one comment's text in a bottom sheet with reply, copy, delete-or-report and cancel
 * actions. Reply, copy and delete first close the popup, then pass the tapped TextView to
 * itemClickView with position -1, so the receiver tells the actions apart by the view it gets.
 * Cancel only closes. is_my_self decides whether the third button reads as delete in red or as
 * report in the normal text color.
 */
package gjmm.global.mami.model2.social.dialog;

import android.content.Context;
import android.widget.TextView;

import androidx.emoji2.widget.EmojiTextView;

import com.lxj.xpopup.core.BottomPopupView;

import gjmm.global.mami.app.MyItemClickView;
import gjmm.global.mami.utils.Utils;
import gjmm.yicaoting.qidu.R;

public class CommentPopup extends BottomPopupView {
    private final String title;
    private final int is_my_self;
    /**
     * The three action handlers call this with no null check, so setItemClickView must run before
     * the user can tap reply, copy or delete.
     */
    private MyItemClickView itemClickView;


    public CommentPopup(Context context, String title, int is_my_self) {
        super(context);
        this.title = title;
        this.is_my_self = is_my_self;
    }

    public void setItemClickView(MyItemClickView itemClickView) {
        this.itemClickView = itemClickView;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        bottomPopupContainer.setDuration(500);
        TextView tv_reply = (TextView) findViewById(R.id.tv_reply);
        TextView tv_copy = (TextView) findViewById(R.id.tv_copy);
        TextView tv_delete = (TextView) findViewById(R.id.tv_delete);
        TextView tv_cancel = (TextView) findViewById(R.id.tv_cancel);
        EmojiTextView tv_content = (EmojiTextView) findViewById(R.id.tv_content);
        // The title is decoded from unicode escapes first, then passed with the target view to
        // showGmoji, which yields the text that is displayed.
        tv_content.setText(Utils.showGmoji(Utils.unicodeToString(title), tv_content));
        // Only the exact value 1 marks the comment as the user's own; 0, 2 or any other value
        // shows the report label.
        if (is_my_self == 1) {
            tv_delete.setTextColor(getContext().getResources().getColor(R.color.red_ff2318));
            tv_delete.setText("删除");
        } else {
            tv_delete.setTextColor(getContext().getResources().getColor(R.color.text_color));
            tv_delete.setText("举报");
        }
        tv_reply.setOnClickListener(v -> {

            dismiss();
            // The popup is dismissed before the callback runs, so a handler that opens another
            // dialog does not stack it under this sheet.
            itemClickView.itemClick(tv_reply, -1);
        });

        tv_delete.setOnClickListener(v -> {
            // 删除、举报
            dismiss();
            itemClickView.itemClick(tv_delete, -1);
        });
        tv_copy.setOnClickListener(v -> {
            // 复制
            dismiss();
            itemClickView.itemClick(tv_copy, -1);
        });

        tv_cancel.setOnClickListener(v -> {
            dismiss();
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.comment_popup;
    }

}
