/*
 * Response for the charts index. It carries a background image, a title image and one TopListBean
 * per chart, each with its id, title, images and BookHomeBean list.
 */
package gjmm.global.mami.model2.social.model;

import gjmm.global.mami.model2.home.model.BookHomeBean;

import java.util.List;

public class ChartsIndexModel {

    public int code;
    public String msg;
    public String time;
    public DataBean data;

    public static class DataBean {

        public String bg_img;
        public String title_img;
        public List<TopListBean> top_list;

        public static class TopListBean {

            public int list_id;
            public String title;
            public String book_id;
            public String img;
            public String cover;

            public List<BookHomeBean> book_list;

        }
    }
}
