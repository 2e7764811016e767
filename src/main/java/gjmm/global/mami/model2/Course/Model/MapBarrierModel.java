/*
 * Response envelope whose data is one barrier with summary strings and a list of BarrierNodeModel
 * entries.
 */
package gjmm.global.mami.model2.Course.Model;

import java.util.List;

public class MapBarrierModel {

    public int code;
    public String msg;
    public String time;
    public BarrierDetailModel data;



    /**
     * Non-static inner class, so each instance holds a reference to an enclosing MapBarrierModel.
     */
    public class BarrierDetailModel {

        public int id;
        public String name;
        public String des;
        public String time;
        /**
         * Ratio and both counts are Strings here, not numbers, so callers must parse them before
         * any arithmetic.
         */
        public String ratio;
        public String w_count;
        public String z_count;
        public String node;
        public List<BarrierNodeModel> node_list;


    }

    /**
     * Numeric node fields are Integer and can be null, so they must be checked before unboxing to
     * int.
     */
    public class BarrierNodeModel {

        public Integer id;
        public String course_id;
        public Integer book_id;
        public String book_name;
        public String book_title;
        public String author;
        public String play_button;
        public String image;
        public Integer status;
        public String ratio;
        public String startdate;
        public String enddate;
        public Integer total_time;
        public Integer traintime;
        public Integer show_mark;
    }
}
