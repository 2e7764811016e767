/*
 * Carries a paged list of BookHomeBean from the home model package. The list comes with title,
 * empty_img and pagecount under the usual code, msg and time header.
 */
package gjmm.global.mami.model2.me.model;

import gjmm.global.mami.model2.home.model.BookHomeBean;

import java.util.List;

public class CollectBookModel {

    public int code;
    public String msg;
    public String time;

    public DataBean data;

    public static class DataBean {

        public String title;

        public String empty_img;

        public int pagecount;

        public List<BookHomeBean> list;



    }
}
