/*
 * Shows images from a fixed list of URLs, each in a square cell with rounded corners. Each holder
 * sizes its ImageView once, when it is created. Binding only hands the URL to Glide.
 */
package gjmm.global.mami.kotlin.evaluate

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import gjmm.global.mami.ui.RoundTransformation5
import gjmm.global.mami.utils.Utils
import gjmm.yicaoting.qidu.R

class ImageAdapter(val list:List<String>):RecyclerView.Adapter<ImageAdapter.ImageHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageHolder {

        return ImageHolder(LayoutInflater.from(parent.context)
            .inflate(R.layout.img_item,parent,false))
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ImageHolder, position: Int) {

        holder.setData(list[position])

    }


    inner class ImageHolder(itemView:View):RecyclerView.ViewHolder(itemView){


        val img: ImageView = itemView.findViewById(R.id.ivImg)

        init {
            // Three square thumbnails per row, leaving 60dp for spacing
            img.layoutParams.width = (Utils.getScreenWidth(itemView.context) - Utils.dip2px(itemView.context,60f)) / 3
            // Example: on a 1080px-wide screen at density 3, 60dp equals 180px, so each side is
            // (1080 - 180) / 3 = 300px. The size is set once per holder, not on each bind.
            img.layoutParams.height= (Utils.getScreenWidth(itemView.context) - Utils.dip2px(itemView.context,60f)) / 3
        }


        fun setData(url:String){
            // RoundTransformation5 is applied to each loaded image before it is shown.
            Glide.with(img)
                .load(url)
                .apply(RequestOptions().transform(RoundTransformation5()))
                .into(img)
        }

    }

}
