/*
 * One section of the follow feed. It carries section metadata such as title, ordering, page size
 * and page count, a flag for showing the title, and its AttentionDynamic posts.
 */
package gjmm.global.mami.model2.social.model;

import java.util.List;

public class AttentionDynamicList {

    /**
     * is_use_title : 1
     * model : attention_dynamic_list
     * page_size : 5
     * sort_order : 2
     * title_name : 精彩动态
     */

    public int is_use_title;
    public String model;
    public int page_size;
    public int sort_order;
    public String title_name;
    public int page_count;

    public List<AttentionDynamic> attention_dynamic;


}
