/*
 * Holds a goods item's evaluation count beside an ArrayList of EvaluateBean entries; the count is
 * stored separately, so it need not equal list.size().
 */
package gjmm.global.mami.model2.book.model;

import gjmm.global.mami.kotlin.evaluate.EvaluateBean;

import java.util.ArrayList;

public class GoodsCommentData {
    public int evaluation_count;
    public ArrayList<EvaluateBean> list;
}
