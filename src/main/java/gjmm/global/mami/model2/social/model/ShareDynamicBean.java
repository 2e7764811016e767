/*
 * Share response for a post. Its ShareBean carries book name, title, image and tip, plus share
 * title, background, image, content, URL, code URL and icon. It also has a VIP image, join time,
 * and the user's name and photo.
 */
package gjmm.global.mami.model2.social.model;

import java.io.Serializable;

public class ShareDynamicBean implements Serializable {

    public int code;
    public String msg;
    public String time;
    public DataBean data;

    /**
     * Each nested class also implements Serializable. A member that could not be serialized would
     * make serializing the whole response fail at runtime.
     */
    public static class DataBean implements Serializable {
        public ShareBean share;

        public static class ShareBean implements Serializable {

            public String book_name;
            public String book_title;
            public String image;
            public String tip;
            public String share_title;
            public String share_bg;
            public String share_img;
            public String share_content;
            public String share_url;
            public String code_url;
            public String share_icon;

            public String vip_img;
            public String join_time;
            public String user_name;
            public String user_photo;
        }
    }
}
