/*
 * Payload of the home response, which HomePresenter.getQTHome receives inside HomeModel.data and
 * forwards to the view. It collects the home-page sections: category entries, two banner lists,
 * top list cards, recommended, random and history books, the new-book block, activity icons, user
 * status, vip and login flags, background image strings, a workspace block and a popup. Image
 * sections reuse the small inner holders below, each pairing an image string with a size string
 * and, for some, a link.
 */
package gjmm.global.mami.model2.home.model;

import gjmm.global.mami.model2.book.model.BookInfo;

import java.util.List;

/**
 * 首页数据实体
 */

public class HomeData {

    public List<HomeCatData> book_type;
    public List<TopImgBean> top_img;
    public List<TopImgBean> top_img2;
    public List<ListBean> top_list;
    public List<BookHomeBean> recommend_book_list;//推荐图书
    public List<HomeRecommendBean> random_recommended_list;//随机推荐
    public List<BookInfo> history_recommend;
    public HomeNewBookData new_book_list;
    public List<ImgBean> activity_img;//活动图标
    public int user_status;
    public int is_vip;
    public int is_login;

    public String base_str;
    public String recommend_background_img;
    public String new_background_img;
    public String sign_img;
    public String random_recommended_listimg;
    public String img;
    public String t_img;

    public WorkSpaceModel set_book_workplace;
    public ImgBean cntral_img1;
    public ImgBean cntral_img2;
    public String business_center_img;
    public String business_center_size;
    public String enterprise_study_img;
    public String enterprise_study_size;
    public String enterprise_name;
    public String ownership_enterprise;

    public List<ImgBean1> added_services;
    public String added_services_img;
    public String added_services_size;

    public PopupBean pop_up;


    /**
     * The inner classes are non-static, so each needs an enclosing HomeData instance when built by
     * hand; ImgBean1 is ImgBean without the link.
     */
    public class ImgBean {

        public String img;
        public String size;
        public String link;
    }

    public class ListBean {

        public int list_id;
        public String cover;
        public String link;
        public String cover_size;
    }

    public class ImgBean1 {

        public String img;
        public String size;
    }

    public class BookBean {

        public String book_id;
        public String image;
        public String play_button;
    }

    public class WorkSpaceModel {
        public String name;
        public String bg_img;
        public List<BookBean> list;
    }

    public class PopupBean {

        public String size;
        public String image;
        public String link;
    }
}
