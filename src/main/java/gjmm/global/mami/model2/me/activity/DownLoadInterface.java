/*
 * Callback that receives the BookInfo of an item once it is completed.
 */
package gjmm.global.mami.model2.me.activity;

import gjmm.global.mami.model2.book.model.BookInfo;

public interface DownLoadInterface {

    void completed(BookInfo bookInfo);
}
