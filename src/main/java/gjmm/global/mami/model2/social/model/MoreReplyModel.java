/*
 * A page of ReplyBean replies with status, message and total page count.
 */
package gjmm.global.mami.model2.social.model;

import java.util.List;

public class MoreReplyModel {

    public String status;
    public String msg;

    public int page_count;

    public List<ReplyBean> reply_list;


}
