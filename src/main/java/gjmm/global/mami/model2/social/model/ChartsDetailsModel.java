/*
 * Response for one chart's detail screen, giving its id, title, tip, images and the BookHomeBean
 * books it contains.
 */
package gjmm.global.mami.model2.social.model;

import gjmm.global.mami.model2.home.model.BookHomeBean;

import java.util.List;

public class ChartsDetailsModel {

    public String time;
    public String msg;
    public int code;
    public DataBean data;

    public static class DataBean {

        public int list_id;
        public String title;
        public String tip;
        public String book_id;
        public String img;
        public String cover;
        public List<BookHomeBean> book_list;
    }
}
