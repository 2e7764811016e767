/*
 * Response of service.updateVersion, which VersionPresenter hands to the view; the nested
 * RequestResultBean carries the version code, title, content, an image, a url and int flags such
 * as update_open, need, force and is_gray.
 */
package gjmm.global.mami.model2.home.model;

public class VersionUpdateModel {

    public int code;
    public DataBean data;
    public String msg;
    public String time;


    public static class DataBean {

        public RequestResultBean request_result;

        public static class RequestResultBean {

            public String version_code;
            public String title;
            public String content;
            public int update_open;
            public int need;
            public int force;
            public String image;
            public String url;
            public String ios_update_ctrl;
            public int is_gray;
            public String az_ts;
            public String sha;


        }
    }
}
