/*
 * Receives a tapped book with its position, and notice that the list was cleared.
 */
package gjmm.global.mami.model2.book.dialog;

import gjmm.global.mami.model2.book.model.BookInfo;

public interface PlayListClickListener {

    void clickBook(BookInfo bookInfo, int position);

    /**
     * 清空列表
     */
    void clickClear();
}
