package gjmm.global.mami.model2.social.model;

import java.util.ArrayList;

public class DiscoverBean {

    public int user_id;
    public String nickname;
    public String avatar;
    public int condition_id;
    public String title;
    public float cover_rate;
    public int like_number;
    public String images;
    public String video  ;
    public String images_path;
    public String video_cover;

    /**
     * Not a 0/1 flag: any value above 0 means liked. ReplyBean, by contrast, uses 1 for liked.
     */
    public int is_like;//是否点赞 0 未点赞 大于0点赞数

    public ArrayList<VideoList> video_list;



//    user_id	int	用户ID
//    nickname	string	用户昵称
//    avatar	string	用户头像路径
//    condition_id	int	心情动态id
//    title	string	心情内容
//    cover_rate	float	封面比例
//    is_like	int	是否点赞 0 未点赞 大于0点赞数
//    like_number	int	点赞数量
//    images	string	图片列表
//    images_path	string	动态图片路径（需要拼接）
//    video	string	视频地址
//    video_cover	string	视频封面地址 （需要拼接）
//    video_list	arr	用于播放视频列表




}
