/*
 * Image-post detail response. Its DataBean has author fields, counts and the viewer's like,
 * collect and ownership flags. It also has the topic, a linked BookGoods, the text, CommentBean
 * comments and ImageInfo images with sizes.
 */
package gjmm.global.mami.model2.social.model;

import gjmm.global.mami.model2.shop.model.BookGoods;

import java.util.ArrayList;
import java.util.List;

public class ImageDetailsModel {

    public int code;
    public String msg;
    public String time;
    public DataBean data;

    public static class DataBean {

        public String avatar;
        public BookGoods book_info;
        public int collect_count;
        /**
         * The comment count arrives twice, as the String comment_count and the int comment_count1.
         */
        public String comment_count;
        public int comment_count1;
        public int is_collect;
        public int is_like;
        public int is_myself;
        public int like_count;
        public String nickname;
        public int status;
        public String title;
        public String topic;
        public int topic_id;
        public int user_id;
        public String video;
        public String content;
        public int condition_id;
        public List<CommentBean> comment_list;
        public ArrayList<ImageInfo> images;

    }
}
