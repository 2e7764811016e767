/*
 * A sticker list response in which code, msg and time wrap data, a list of sticker entries that
 * each have a type, id, url, version and sort order.
 */
package gjmm.global.mami.model2.release.model;

import java.io.Serializable;
import java.util.List;

public class StickersModel implements Serializable {

    /**
     * code : 1000
     * msg : ok
     */

    public int code;
    public String msg;
    public DataBean data;
    public String time;

    public static class DataBean implements Serializable {
        public List<StickersListBean> stickers_list;

        public static class StickersListBean implements Serializable {
            /**
             * stickers_type : 0
             * stickers_id : 1
             * stickers_version : 1.0
             */

            public String stickers_type;
            public String stickers_id;
            public String stickers_url;
            public String stickers_version;
            /**
             * sort_order is the only int in the entry; type, id and version are strings, and
             * version looks like 1.0.
             */
            public int sort_order;
        }
    }
}
