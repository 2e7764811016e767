/*
 * DataBean carries a list of strings and a dummy_status of type Empty.
 */
package gjmm.global.mami.model2.me.model;

import java.util.List;

public class CollectNumModel {

    public int code;
    public String msg;
    public String time;
    public DataBean data;

    public static class DataBean {

        public Empty dummy_status;

        public List<String> list;

    }

    /**
     * This class sits inside the outer model rather than in DataBean, so code elsewhere names it
     * CollectNumModel.Empty.
     */
    public static class Empty {

        public String img;

        public String desc;
    }
}
