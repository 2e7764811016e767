/*
 * Holds one coupon-list record as immutable values: color, image and description strings, a list
 * of Coupons, and numeric id, status and allowance fields, with equality, copy and toString
 * generated by the data class.
 */
package gjmm.global.mami.kotlin.holidayactivity

/**
 * Only allowance_button1 and allowance_button2 accept null; all other String and List fields are
 * declared non-null.
 */
data class CouponsList(
    val bg_color: String,
    val coupons_buttton_color: String,
    val coupons_buttton_color2: String,
    val coupons_color: String,
    val coupons_color2: String,
    val coupons_list: List<Coupons>,
    val coupons_number_image: String,
    val coupons_number_img: String,
    val des1: String,
    val des2: String,
    val des_img: String,
    val des_link: String,
    val des_name: String,
    val coupons_img_size: String,
    val id: Int,
    val allowance_button1: String?,
    val allowance_button2: String?,
    val allowance_num: Int,
    val status: Int,
    val allowance_img1: String,
    val allowance_img2: String,
    val allowance_size: String
)
