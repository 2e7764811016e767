/*
 * Response carrying a list of ClassifyBean, used for both category levels.
 */
package gjmm.global.mami.model2.shop.model;

import java.util.List;

public class ClassifyModel {
    public int code;
    public String msg;
    public String time;
    public DataBean data;

    public static class DataBean {
        public List<ClassifyBean> list;
    }
}
