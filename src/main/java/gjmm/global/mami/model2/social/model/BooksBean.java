package gjmm.global.mami.model2.social.model;

import java.util.List;

/**
 * One book list card. book_img holds covers only, not book entries.
 */
public class BooksBean {

    public int booklist_id;//	书单ID
    public String title;//	书单标题
    public int read_count;//	阅读数量
    public int attention_count;//	关注数量
    public String tip;//	标签
    public String photo;//	作者头像
    public String nickname;//	作者昵称
    public List<String> book_img;//	书籍封面
}
