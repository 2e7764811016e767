/*
 * Holds one page of comments with the page count and total count. It and its nested DataBean
 * implement Serializable, so the whole object can be serialized as long as CommentBean can be too.
 */
package gjmm.global.mami.model2.book.model;

import gjmm.global.mami.model2.social.model.CommentBean;

import java.io.Serializable;
import java.util.List;

public class BookCommentModel implements Serializable{

    public int code;
    public String msg;
    public DataBean data;
    public String time;

    public static class DataBean implements Serializable{

        public int pagecount;
        /**
         * The total comment count is a String here, while pagecount is an int.
         */
        public String comment_count;
        public List<CommentBean> comment_list;

    }
}
