/*
 * Data holder for one post in the followed-users feed, with author, text, images, video, cover
 * ratio and like, comment and share counters.
 */
package gjmm.global.mami.model2.social.model;

import java.util.ArrayList;

public class AttentionDynamic {

    public String add_time;
    public int author_id;
    public String certificat_icon;
    public String content;
    public int content_id;
    public float cover_rate;
    public float duration;
    public String img;
    /**
     * Images come both as the single img string and as the img_arr array, and both are kept.
     */
    public String[] img_arr;

    public String video_cover;
    public String img_path;
    public int is_thumb;
    public int total_comment;
    public int total_share;
    public int total_thumbs;
    public String title;

    public String name;
    public int like_number;

    public String photo;

    public String status;

    /**
     * Video entries as VideoList items, separate from the single video_path string.
     */
    public ArrayList<VideoList> video;

    public String video_path;

    public String cover;

}
