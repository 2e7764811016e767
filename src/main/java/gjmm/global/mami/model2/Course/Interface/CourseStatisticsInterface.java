/*
 * Single callback receiving a CourseStatisticsModel; it does not extend BaseView.
 */
package gjmm.global.mami.model2.Course.Interface;

import gjmm.global.mami.model2.Course.Model.CourseStatisticsModel;

public interface CourseStatisticsInterface {

    void courseStatisticsSuccess(CourseStatisticsModel model);
}
