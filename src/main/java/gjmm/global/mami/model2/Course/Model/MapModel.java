/*
 * Response envelope holding a list of map nodes, each with id, name, image, selection flag and
 * creation time string.
 */
package gjmm.global.mami.model2.Course.Model;

import java.util.List;

public class MapModel {

    public int code;
    public String msg;
    public String time;
    public List<MapNodeModel> data;

    /**
     * Non-static inner class, so instances need an enclosing MapModel.
     */
    public class MapNodeModel {

        public int id;
        public String name;
        public String image;
        public Integer is_select;
        public String createtime;
    }
}
