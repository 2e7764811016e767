/*
 * Click callback that CommentAdapter and ReplyAdapter hand to their row holders.
 */
package gjmm.global.mami.model2.social.adapter;

import android.view.View;

public interface CommentClickListener {
    void click(View view, int id, int position, boolean isSub);
}
