/*
 * Statistics payload carried by CourseStatisticsModel: summary counters, four ChartDataModel
 * blocks, two DataDrawModel axis sets, calendar strings and three staff groups.
 */
package gjmm.global.mami.model2.Course.Model;

import gjmm.global.mami.model2.enterprise.model.StaffInfoModel;

import java.util.List;

public class CourseStatisticsDetailModel {
    public String image;

    public String bg_img;

    public String desc;

    public Integer cumulative_completion;

    public Integer read_sum;

    public Integer traintime_sum;

    public Integer continuous_completion_max;

    public Integer continuous_completion;



    public ChartDataModel train;


    public DataDrawModel coordinate_axis2;

    public DataDrawModel coordinate_axis1;

    public List<String> calendar_list;

    /**
     * Each numbered staff group pairs an Integer count, a ratio kept as a String and a
     * StaffInfoModel list; the shared suffix ties the three fields together.
     */
    public Integer staff_count1;

    public String staff_ratio1;

    public List<StaffInfoModel> staff_array1;

    public Integer staff_count2;

    public String staff_ratio2;

    public List<StaffInfoModel> staff_array2;


    public Integer staff_count3;

    public String staff_ratio3;

    public List<StaffInfoModel> staff_array3;

    public ChartDataModel task;
    public ChartDataModel hour;

    public ChartDataModel course;
}
