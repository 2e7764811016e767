/*
 * Server reply for one staff member's statistics detail, wrapping the record with its task and
 * barrier lists.
 */
package gjmm.global.mami.model2.enterprise.model;

import gjmm.global.mami.model2.Course.Model.NodeInfoModel;
import gjmm.global.mami.model2.Course.Model.TaskDetailModel3;

import java.util.List;

/**
 * 员工统计详情model
 */
public class StaffStatisticInfo {

    public int code;
    public String msg;
    public String time;


    public DataBean data;

    /**
     * This is a non-static inner class, so each instance needs an enclosing StaffStatisticInfo.
     */
    public class DataBean {

        public StaffStatisticData staff_info;
        public List<TaskDetailModel3> list;
        public List<NodeInfoModel> barrier_list;

    }
}
