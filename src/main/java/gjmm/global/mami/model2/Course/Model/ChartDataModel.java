/*
 * Plain holder of nullable Integer counters; CourseStatisticsDetailModel uses it for its train,
 * task, hour and course fields.
 */
package gjmm.global.mami.model2.Course.Model;

public class ChartDataModel {

    public Integer capita_train;

    public Integer completed;

    public Integer compared_with_last_month;
    public Integer train_count;
    public Integer uncompleted;
    public Integer day_train_num;
    public Integer task_num;
    public Integer day_train_number;
}
