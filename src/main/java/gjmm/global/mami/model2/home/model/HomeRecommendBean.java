/*
 * One entry of HomeData.random_recommended_list, combining post fields such as images, video,
 * cover and author details with book fields such as book id, title, audio and play button.
 */
package gjmm.global.mami.model2.home.model;

import gjmm.global.mami.model2.social.model.VideoList;

import java.util.ArrayList;
import java.util.List;

//首页推荐
public class HomeRecommendBean {

    public int condition_id;
    public int book_id;
    public int user_id;
    public List<String> images;
    public String images_path;
    public String video;
    public String video_cover;
    public String title;
    /**
     * Declared as the concrete ArrayList type, while images uses the List interface.
     */
    public ArrayList<VideoList> video_list;
    public String nickname;
    public String avatar;
    public String author;
    public String createtime;
    public float cover_rate;
    public String catid;
    public String play_button;
    public String book_title;
    public String audio;
    public String image;
    public String name;


}
