package gjmm.global.mami.model2.release.model;

import java.io.Serializable;

/**
 * Every nested class is Serializable too, so the whole model can be serialized.
 */
public class ReleaseNoteModel implements Serializable {

    /**
     * code : 100
     * msg : msg
     * data : {"data":{"button_name":"short description","content":"long description","title":"title"}}
     * time : time
     */

    public int code;
    public String msg;
    public DataBeanX data;
    public String time;

    /**
     * The hint text sits two levels down: data.data holds button_name, content and title.
     */
    public static class DataBeanX implements Serializable {
        /**
         * data : {"button_name":"short description","content":"long description","title":"title"}
         */

        public DataBean data;


        public static class DataBean implements Serializable {
            /**
             * button_name : short description
             * content : long description
             * title : title
             */

            public String button_name;
            public String content;
            public String title;
        }
    }
}
