/*
 * Feeds Banner items to a banner view and loads each slide's img_url into its ImageView with
 * Glide, tying the load to that view's lifecycle.
 */
package gjmm.global.mami.kotlin.holidayactivity

import com.bumptech.glide.Glide
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder

class ImgBannerAdapter(list: List<Banner>) : BannerImageAdapter<Banner>(list) {
    override fun onBindView(
            holder: BannerImageHolder,
            data: Banner,
            position: Int,
            size: Int
    ) {
        Glide.with(holder.imageView).load(data.img_url).into(holder.imageView)
    }

}
