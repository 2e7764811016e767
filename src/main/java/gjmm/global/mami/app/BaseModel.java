/*
 * Common response fields for server reply models; GmojiPresenter treats code 1 as success.
 */
package gjmm.global.mami.app;

public class BaseModel {
    public int code;
    public String msg;
    public String time;
    public String desc;
    public int error;
    public int content_id;
}
