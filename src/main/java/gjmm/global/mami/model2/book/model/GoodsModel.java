/*
 * Wraps a GoodsData payload with code, message and time; BookGoodsPresenter.getBookData hands it
 * to the view.
 */
package gjmm.global.mami.model2.book.model;

public class GoodsModel {

    public int code;
    public String msg;
    public String time;
    public GoodsData data;

}
