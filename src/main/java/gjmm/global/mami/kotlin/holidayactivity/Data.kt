/*
 * Holds one activity page's data: banner, graph and entrance lists plus page colors, name and rule
 * link, which are all required, and nullable sections (coupons, goods types, images, seckill,
 * invites, prizes, book list) that may be absent.
 */
package gjmm.global.mami.kotlin.holidayactivity

data class Data(
        val banner_list: List<Banner>,
        val four_graph: List<Graph>,
        val entrance_list_v2: List<Banner>,
        val bg_color: String,
        val navigation_color: String,
        val activity_name: String,
        val rule_link: String,
        val color_type: Int,
        val coupons_list: CouponsList?,
        val goods_type: List<GoodsType>?,
        val img_list: ImgList?,
        val share_list: ImgList?,
        val seckill: Seckill?,
        val invite_list: Invite?,
        val allowance_coupons_list: CouponsList?,
        val prize_list: PrizeBean?,
        val activity_booklist: ActivityBookListBean?
)
