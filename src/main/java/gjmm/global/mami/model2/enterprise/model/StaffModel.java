/*
 * Server reply carrying a status code, a message and the staff records.
 */
package gjmm.global.mami.model2.enterprise.model;

import java.util.List;

public class StaffModel {


    public int code;
    public String msg;
    public String time;
    public List<StaffInfoModel> data;
}
