/*
 * Server reply carrying a status code, a message and the staff statistics records.
 */
package gjmm.global.mami.model2.enterprise.model;

import java.util.List;

/**
 * 员工统计
 */
public class StaffStatisticModel {


    public int code;
    public String msg;
    public String time;
    public List<StaffStatisticData> data;
}
