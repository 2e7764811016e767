/*
 * Holds one post's details as public fields: text and media strings, an image array, a linked
 * VideoGoods record and integer flags and counters. Callers read and write the fields directly,
 * with no accessors or checks.
 */
package gjmm.global.mami.model2.social.model;

import gjmm.global.mami.app.BaseModel;

public class VideoDetails extends BaseModel {

    public String title;        //标题
    public String content;
    public String add_time;
    public String position;
    public String photo;
    public String video_path;
    public String video_cover;
    public String img_count;
    public String img_lable;
    public String video_lable;
    public String status_des;
    /**
     * Stays null until assigned, so readers must check it before use.
     */
    public VideoGoods goods;  // 关联商品
    public String[] img_arr;
    public String cover;

    public int content_id;
    public int author_id;
    public int audit_status;
    public int is_thumb;
    public int is_collect;
    public int is_comment;
    public int thumbsup_number;  // 点赞数
    public int like_number;
    public int collect_number;
    public int comment_number;
    public int read_number;
    public int share_number;
    public String name;


}
