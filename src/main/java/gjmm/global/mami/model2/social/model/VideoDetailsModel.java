/*
 * Wraps one VideoDetails record and an icon string on top of BaseModel's fields.
 */
package gjmm.global.mami.model2.social.model;

import gjmm.global.mami.app.BaseModel;

public class VideoDetailsModel extends BaseModel {
    public VideoDetails details;
    public String shopbag_icon;

}
