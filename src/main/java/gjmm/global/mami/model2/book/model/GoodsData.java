/*
 * Gathers the goods detail payload delivered inside GoodsModel: the item's GoodsInfo, a bonus
 * list, related BookGoods items, the user's AddressInfo and evaluation data under the field
 * evaluatio.
 */
package gjmm.global.mami.model2.book.model;

import gjmm.global.mami.model2.address.model.AddressInfo;
import gjmm.global.mami.model2.me.model.BonusInfo;
import gjmm.global.mami.model2.shop.model.BookGoods;

import java.util.List;

public class GoodsData {
    public GoodsInfo book_info;
    public List<BonusInfo> bonus_list;
    public List<BookGoods> more;
    public AddressInfo user_address;
    public GoodsCommentData evaluatio;
}
