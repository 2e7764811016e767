/*
 * Holds a tracking result: code, message, time and a list of entries, each pairing a time string
 * with its context text.
 */
package gjmm.global.mami.model2.shopping.model;

import java.util.List;

public class LogisticsModel {

    public int code;
    public String msg;
    public DataBean data;
    public String time;

    public static class DataBean {

        public List<CourseListBean> course_list;

        public static class CourseListBean {

            public String time;
            public String context;
        }
    }
}
