/*
 * Serializable share response whose DataBean holds an image, title, content and link. The nested
 * DataBean is Serializable too, so the whole object serializes.
 */
package gjmm.global.mami.model2.social.model;

import java.io.Serializable;

public class ShareModel implements Serializable{

    public int code;
    public String msg;
    public String time;
    public DataBean data;

    public static class DataBean implements Serializable{

        public String image;
        public String title;
        public String content;
        public String link;
    }
}
