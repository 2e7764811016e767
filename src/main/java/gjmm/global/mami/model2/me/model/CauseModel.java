/*
 * Holds status and message as strings plus a tip list; each TipBean has an isCheck boolean that
 * defaults to false.
 */
package gjmm.global.mami.model2.me.model;

import java.util.List;

public class CauseModel {

    public String status;
    public String message;

    public List<TipBean> tip;

    public static class TipBean {

        public String title;

        public String des;
        public boolean isCheck;

    }
}
