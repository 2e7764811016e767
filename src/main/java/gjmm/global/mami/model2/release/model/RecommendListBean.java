/*
 * One flat row type that holds audio fields, fields for locally added audio and a block of video
 * fields; it is used by the MusicModel and MusicLibsModel lists.
 */
package gjmm.global.mami.model2.release.model;

import gjmm.global.mami.model2.social.model.VideoList;

import java.util.ArrayList;

public class RecommendListBean {

    /**
     * audio_id : 1
     * audio_name : 旋律来的命运
     * audio_icon :
     * total_thumbs : 0
     * is_thumb : 0
     */

    public String audio_id;
    public String audio_name;
    public String audio_url;
    public String audio_icon;
    public int total_thumbs;
    public int is_thumb;
    /**
     * audio_length is an int, while audio_time below holds the duration as a string.
     */
    public int audio_length;
    public String name;      //添加本地音频
    public String file_name; //添加本地音频
    public String type_name; //查询类别   音乐盒的每一表项
    public String photo;     //添加本地音频
    public String cover;     //视频封面

    public String video_path;
    public String img_path;
    public float cover_rate;
    public int is_ads;
    public String audio_time; //音频时长
    /**
     * isCheck and releaseTag are not in the sample response, and isCheck defaults to false.
     */
    public boolean isCheck;
    public String releaseTag;
    //        视频兼容
    public String title;//个人首页视频标题
    public String video_cover;
    public String img;//封面
    /**
     * content_id and author_id are ints, while like_number is kept as a string.
     */
    public int content_id;
    public int is_myself;
    public String like_number;
    /**
     * video holds VideoList items from the social model package.
     */
    public ArrayList<VideoList> video;
    public String add_time;
    public String content;
    public int author_id;

}
