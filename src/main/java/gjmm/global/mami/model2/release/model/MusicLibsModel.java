/*
 * A serializable response for the audio library, in which status, code, messages and time wrap a
 * data object that holds groups of audio entries by type.
 */
package gjmm.global.mami.model2.release.model;

import java.io.Serializable;
import java.util.List;

public class MusicLibsModel implements Serializable {

    /**
     * status : success
     * code : 1000
     * msg : 获取成功
     * time : 08:50
     */

    public String status;
    /**
     * code is an int here but a String in TokenModel and CreateLabelModel.
     */
    public int code;
    public String msg;
    public String message;
    public DataBean data;
    public String time;

    public static class DataBean implements Serializable {
        public List<TypeListBean> audio_library;

        public static class TypeListBean {
            /**
             * type_name : 流行音乐
             * type_id : 1
             * is_more : 1
             */

            public String type_name;
            public String type_id;
            /**
             * is_more is an int flag, shown as 1 in the sample above.
             */
            public int is_more;
            /**
             * Each group reuses RecommendListBean for its entries, the same row type that
             * MusicModel uses.
             */
            public List<RecommendListBean> audio_list;
        }
    }
}
