/*
 * Holds a banner item's image view, looked up by the image id from the com.necer resource class.
 */
package gjmm.global.mami.model2.home.holder;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.necer.R;

public class BannerHolder extends RecyclerView.ViewHolder {

    public ImageView imageView;
    public BannerHolder(@NonNull View itemView) {
        super(itemView);
        this.imageView = itemView.findViewById(R.id.image);
    }
}
