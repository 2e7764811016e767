/*
 * Holds pagecount, empty_img, title and two lists, order_list and goods_list, both typed as
 * OrderListItem.
 */
package gjmm.global.mami.model2.shopping.model;

import java.util.List;

public class OrderListData {

    public int pagecount;
    public String empty_img;
    public String title;
    public List<OrderListItem> order_list;
    public List<OrderListItem> goods_list;

}
