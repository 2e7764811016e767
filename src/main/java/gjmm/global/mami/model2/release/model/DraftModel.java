/*
 * A serializable saved post draft that keeps picked media paths, an optional video draft, location
 * parts, tags, title, body text and topic in one object.
 */
package gjmm.global.mami.model2.release.model;

import gjmm.global.mami.model2.release.tagimage.TagInfoBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DraftModel implements Serializable {

    public List<String> paths;
    /*
    * 0 视频
    * 1 图片
    * */
    public int position;
    public VideoDraftModel videoDraftModel;
    public long timestamp;
    public String country;
    public String province;
    public String city;
    public String street;
    public List<TagInfoBean> tags;
    public String location;
    public String address;
    /**
     * lat and lng are doubles, while country, province, city, street and address are held as
     * separate strings.
     */
    public double lat;
    public double lng;
    public String title;
    public String content;
    public String topic;
    /**
     * topic_id is a String here, while the topic models declare topic_id as an int.
     */
    public String topic_id;
    public ArrayList<String> ratioList;
    public List<RObject> rObjectList;
}
