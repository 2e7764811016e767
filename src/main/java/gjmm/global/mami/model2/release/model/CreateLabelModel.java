package gjmm.global.mami.model2.release.model;

public class CreateLabelModel {

    /**
     * status : success
     * code : 1000
     * msg : 标签创建成功
     * data : {"lable_id":"17","lable_name":"12abc哈哈"}
     */

    public String status;
    public String code;
    public String msg;
    public DataBean data;


    /**
     * Label id and name both arrive as strings, so lable_id compares as text, not as a number.
     */
    public static class DataBean {
        /**
         * lable_id : 17
         * lable_name : 12abc哈哈
         */

        public String lable_id;
        public String lable_name;
    }
}
