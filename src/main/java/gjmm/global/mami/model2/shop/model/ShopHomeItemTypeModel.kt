/*
 * Holds one shop home entry for Gson; every field has a default (null lists, zero end time and
 * itemType), so callers may omit any.
 */
package gjmm.global.mami.model2.shop.model

import com.google.gson.annotations.SerializedName

data class ShopHomeItemTypeModel(val top_img: List<ShopHomeModel.DataBean.TopImgBean>? = null,
        val shop_type: List<Home_icon>? = null,
                                 val recommend_book_list: List<BookGoods>? = null,
        @SerializedName("Popular_list")
        val popular_list: List<ShopHomeModel.DataBean.PopularListBean>? = null,
        val miao_list: List<BookGoods>? = null,
        val recommend_list: List<BookGoods>? = null,
        val seckill_endtime: Long = 0,
        val input_value: String? = null,
        val activity_img: List<ShopHomeModel.DataBean.CntralImg>? = null,
        val goods: BookGoods? = null,
        val itemType: Int = 0)
