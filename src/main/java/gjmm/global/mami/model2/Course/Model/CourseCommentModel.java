/*
 * Response envelope with code, message and time, whose data block holds a comment count and a list
 * of comment entries.
 */
package gjmm.global.mami.model2.Course.Model;

import java.util.List;

public class CourseCommentModel {

    public int code;
    public String msg;
    public String time;
    public DataBean data;
    public static class DataBean {
        public Integer comment_count;
        public List<CourseCommentDetail> course_comment_list;
    }

    public static class CourseCommentDetail{
        public String user_id;
        public String name;
        public String position;
        public String comment;
        public Integer comment_time;
        public String level;
        public String level_name;
        /**
         * Primitive int, so it reads 0 until assigned, unlike the Integer fields here, which start
         * null.
         */
        public int comment_status;
    }

}
