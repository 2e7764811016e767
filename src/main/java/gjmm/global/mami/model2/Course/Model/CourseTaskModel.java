/*
 * Response envelope with code, message, time and a list of TaskDetailModel entries.
 */
package gjmm.global.mami.model2.Course.Model;

import java.util.List;

public class CourseTaskModel {

    public int code;
    public String msg;
    public String time;
    public List<TaskDetailModel> data;
}
