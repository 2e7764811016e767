package gjmm.global.mami.model2.social.model;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable so it can be passed between screens. reply_list items are ReplyBean, which is
 * Serializable too.
 */
public class CommentBean implements Serializable {
    public int comment_id;//评论ID
    public int user_id;//用户ID
    public int is_like;//是否点赞 0未点赞 1已点赞
    public int like_count;//点赞数量
    public String avatar;//头像路径
    public String nickname;//昵称
    public String createtime;//创建时间
    public String comment_area;//评论内容
    public int reply_num;//回复总条数
    public List<ReplyBean> reply_list;
    public int id;
    public int is_myself;//不展示 0 展示
}
