/*
 * Response of getNotificationCount in VersionPresenter; data holds the count as an int.
 */
package gjmm.global.mami.model2.home.model;

/**
 * 更新消息数
 */

public class NotiCountModel {

    public String msg;
    public int code;
    public int data;
    public String time;

}
