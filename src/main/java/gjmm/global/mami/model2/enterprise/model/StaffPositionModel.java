/*
 * Server reply listing position groups, each with its staff members.
 */
package gjmm.global.mami.model2.enterprise.model;

import java.util.List;

public class StaffPositionModel {


    public int code;
    public String msg;
    public String time;
    public List<StaffGroupModel> data;

    /**
     * StaffPositionFragment keys groupStaffs by groupID to resolve child clicks.
     */
    public static class StaffGroupModel {
        public Integer groupID;
        public String groupName;
        public Integer groupCount;
        public List<StaffInfoModel> groupStaffs;
        public Boolean isSelected;
    }
}
