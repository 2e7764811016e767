/*
 * Serializable record holding a type code, cover and video strings, and an id.
 */
package gjmm.global.mami.model2.social.model;

import java.io.Serializable;

public class VideoList implements Serializable {
    public int type;
    public String video_cover;
    public String video;
    public int condition_id;
}
