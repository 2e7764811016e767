/*
 * Carries a two-level list: DataBean holds TagInfo groups, and each TagInfo holds its own
 * BookHomeBean list.
 */
package gjmm.global.mami.model2.me.model;

import gjmm.global.mami.model2.home.model.BookHomeBean;

import java.util.List;

public class HistoryModel {

    public int code;
    public String msg;
    public String time;
    public DataBean data;

    public static class DataBean {

        public String title;
        public String img;
        public String empty_img;
        public int pagecount;
        public List<TagInfo> list;
    }

    /**
     * This class is a sibling of DataBean rather than nested in it, so outside code names it
     * HistoryModel.TagInfo.
     */
    public static class TagInfo {
        public String tag;
        public List<BookHomeBean> list;
    }
}
