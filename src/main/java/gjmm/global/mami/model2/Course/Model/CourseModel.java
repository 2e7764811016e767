/*
 * Response envelope with code, message, time and a list of CourseDetailModel entries as data.
 */
package gjmm.global.mami.model2.Course.Model;

import java.util.List;

public class CourseModel {

    public int code;
    public String msg;
    public String time;
    public List<CourseDetailModel> data;
}
