/*
 * Response envelope with code, message, time and one NodeInfoModel as data.
 */
package gjmm.global.mami.model2.Course.Model;

public class NodeModel {

    public int code;
    public String msg;
    public String time;
    public NodeInfoModel data;
}
