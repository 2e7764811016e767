/*
 * Response envelope with code, message, time and one CourseStatisticsDetailModel as data.
 */
package gjmm.global.mami.model2.Course.Model;

public class CourseStatisticsModel {

    public int code;
    public String msg;
    public String time;
    public CourseStatisticsDetailModel data;
}
