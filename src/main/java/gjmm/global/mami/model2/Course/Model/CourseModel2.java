/*
 * Response envelope whose data holds a page count and a list of CourseDetailModel entries;
 * DataBean is a non-static inner class.
 */
package gjmm.global.mami.model2.Course.Model;

import java.util.List;

public class CourseModel2 {

    public int code;
    public String msg;
    public String time;
    public DataBean data;

    public class DataBean {

        public int page_count;
        public List<CourseDetailModel> list;
    }

}
