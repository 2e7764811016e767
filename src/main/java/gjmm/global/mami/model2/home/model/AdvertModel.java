/*
 * Holds the advert response that AdvertPresenter requests with service.getAdvert("android") and
 * passes to the view, with a status string, an is_open flag and a list of AdsImage entries.
 */
package gjmm.global.mami.model2.home.model;

import java.io.Serializable;
import java.util.List;

/**
 * 广告模型
 */
public class AdvertModel implements Serializable {

    public int code;
    public String msg;
    public Data data;
    public String time;

    public static class Data implements Serializable {

        public String status;
        public int is_open;
        public List<AdsImage> ads_image;

        /**
         * Each entry has a picture, a link, a start and end date string, a spec_type, and the int
         * fields is_open_single and djs.
         */
        public static class AdsImage implements Serializable {

            public String picture;
            public String url;
            public String start_date;
            public String end_date;
            public String spec_type;
            public int is_open_single;
            public int djs;
        }
    }
}
