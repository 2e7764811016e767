/*
 * Payload of EditRecommendModel: just the list of recommended BookHomeBean entries.
 */
package gjmm.global.mami.model2.home.model;

import java.util.List;

public class EditRecommendData {

    /**
     * 推荐图书列表
     */
    public List<BookHomeBean> recommend_book_list;
}
