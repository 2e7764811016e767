/*
 * Details of one node: background image, barrier id, date range, step and progress fields, plus
 * book name and image; the ratio is kept as a String.
 */
package gjmm.global.mami.model2.Course.Model;

public class NodeInfoModel {

    public String bg_img;

    public Integer barrier_id;

    public String startdate;

    public String enddate;

    public String current_step;
    public String node_num;

    public Integer status;
    public Integer unfinished;
    public Integer is_pass;
    public String ratio;
    public String des;

    public String book_name;
    public String image;
}
