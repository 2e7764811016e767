/*
 * A serializable response for a paged audio list, whose data holds a page_count and two lists of
 * RecommendListBean rows.
 */
package gjmm.global.mami.model2.release.model;

import java.io.Serializable;
import java.util.List;

public class MusicModel implements Serializable {

    /**
     * status : success
     * code : 1000
     * msg : 获取成功
     * time : 09:00
     * message : 无数据
     */

    public String status;
    public int code;
    public String msg;
    public String message;
    /**
     * getMusic and getTypeMusic in MusicPresenter both deliver this type through the same view
     * callback.
     */
    public DataBean data;
    public String time;

    public static class DataBean implements Serializable {
        public int page_count;
        public List<RecommendListBean> recommend_list;
        public List<RecommendListBean> audio_list;
    }
}
