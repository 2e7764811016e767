/*
 * Carries a RecordDetailModel made of int counts and sums plus a calendar_list of strings.
 */
package gjmm.global.mami.model2.me.model;

import java.util.List;

public class LearnRecordModel {


    public int code;
    public String msg;
    public String time;
    public RecordDetailModel data;

    public static class RecordDetailModel {

        public int continuous_completion;
        public int continuous_completion_max;
        public int cumulative_completion;
        public int traintime_sum;
        public int read_sum;

        /**
         * The entries are kept as plain strings, and no parsing of them happens in this class.
         */
        public List<String> calendar_list;

    }
}
