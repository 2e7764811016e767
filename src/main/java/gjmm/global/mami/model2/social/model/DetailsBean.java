/*
 * Post detail data: author, text, images, counters, the viewer's like, collect and follow state,
 * audit status, topic and image labels. Both collect and is_collect hold a collect flag, and
 * thumbs and is_thumb each hold a like value.
 */
package gjmm.global.mami.model2.social.model;

import java.util.List;

public class DetailsBean {

    public String name;
    public String photo;
    public int content_id;
    public int collect_number;
    public int comment_number;
    public int share_number;
    public String add_time;
    public String title;
    public String content;
    public List<String> img_arr;
    public int img_count;
    public int share;
    public int thumbsup_number;

    public int look;//      int     浏览量
    public int thumbs;//        int     是否点赞 0 未点赞 1点赞
    public int collect;//       int     是否收藏 0 未收藏 1收藏
    public int is_collect;//       int     是否收藏 0 未收藏 1收藏
    public int audit_status;//     int     审核状态： 0：未审核 1：审核（公开） -1：审核不通过（私密）
    public int author_id;//     int     作者标识
    public String img_path;
    public String certificat_icon;
    public List<LabelBean> lable_arr;
    public String img_lable;
    public String position;
    public int is_attention;
    public int is_myself;//             //是否是自己 0 不是 1是自己

    public int topic_id;//             //'话题id',
    public  String topic_name;//             //'话题',

    public int is_thumb;//             //是否点赞 0 未点赞 大于0点赞数
    public String user_name;
    public String user_status;
    public String status_des;
    public String show_time;



    /**
     * A label attached to a post image. It carries type name and icon, label id and name, a link,
     * the image number, two ratio fields and a dot position.
     */
    public static class LabelBean {

        public String type_name;
        public String type_icon;
        public int img_num;
        public String lable_id;
        public String lable_name;
        public int lable_type;
        public String link;
        public double wight_rate;
        public double height_rate;
        public int dot_position;
    }
}
