/*
 * Comment page response built on BaseModel. It holds page and total comment counts, the viewer's
 * name and photo, and CommentBean entries.
 */
package gjmm.global.mami.model2.social.model;

import gjmm.global.mami.app.BaseModel;

import java.util.List;

public class VideoCommentModel extends BaseModel {

    public int page_count;
    public int comment_count;
    public String my_name;
    public String my_photo;
    public List<CommentBean> comment_list;
}
