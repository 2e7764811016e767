/*
 * Combines the package-level UserInfoBean with a desc string, collect_count, is_login and is_vip
 * ints, and a history_list of BookMore from the book model package.
 */
package gjmm.global.mami.model2.me.model;

import gjmm.global.mami.model2.book.model.BookMore;

import java.util.List;

public class MyIndexTopModel {

    public int code;
    public String msg;
    public String time;
    public DataBean data;


    public static class DataBean {

        public UserInfoBean user_info;
        public String desc;
        public int collect_count;
        public int is_login;
        public int is_vip;

        public List<BookMore> history_list;


    }


}
