package gjmm.global.mami.model2.social.model;

import java.io.Serializable;

public class ReplyBean implements Serializable {
    public String avatar;//string	回复用户头像路径
    public int user_id;//int	回复用户ID
    public String comment_area;//string	回复评论内容
    public String createtime;//string	回复时间
    public int id;//int	回复ID
    public String nickname;//string	回复用户昵称
    public int is_like;//vint	是否点赞 0 未点赞 1已点赞
    public int like_count;//int	回复点赞数量

    /**
     * With 2, ReplyHolder prefixes the text with "回复 " plus bnickname, greyed.
     */
    public int reply_status;//1展示在一级回复下面 扩展分页 2展示在展开的2级下面
    /**
     * bnickname, bavatar and buser_id describe the user being replied to.
     */
    public String bnickname;
    public String bavatar;
    public int buser_id;
    public int is_myself;//不展示 0 展示
}
