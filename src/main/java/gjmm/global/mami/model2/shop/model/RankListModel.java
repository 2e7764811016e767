/*
 * Response for the rank request: Popular_list is a single object carrying its books as BookBean,
 * while Popular_type holds entries with the same header fields but no book list.
 */
package gjmm.global.mami.model2.shop.model;

import java.util.List;

public class RankListModel {

    public int code;
    public String msg;
    public String time;
    public DataBean data;

    public static class DataBean {
        public String Popular_img;
        public PopularListBean Popular_list;
        public List<PopularTypeBean> Popular_type;

        public static class PopularListBean {
            public int list_id;
            public String title;
            public String img;
            /**
             * A string here, unlike the int book_id on BookBean.
             */
            public String book_id;
            public List<BookBean> book_list;
        }

        public static class PopularTypeBean {
            public int list_id;
            public String title;
            public String img;
            public String book_id;
        }
    }

}
