/*
 * Holds one book cell of a RecyclerView list: the constructor looks up the image, name and
 * description views once, and either bind method loads the cover through Glide with the BookBorder
 * transform and fills the two text views from the book name and title.
 */
package gjmm.global.mami.model2.social.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import gjmm.global.mami.model2.book.model.BookInfo;
import gjmm.global.mami.model2.home.model.BookAlbumModel;
import gjmm.global.mami.ui.BookBorder;
import gjmm.yicaoting.qidu.R;

public class BookCatHolder extends RecyclerView.ViewHolder
{
  public View rl_parent;
  public ImageView iv_img;
  public TextView tv_name;
  public TextView tv_des;

  public BookCatHolder(@NonNull View itemView)
  {
    super(itemView);
    rl_parent = itemView.findViewById(R.id.rl_parent);
    iv_img = itemView.findViewById(R.id.iv_img);
    tv_name = itemView.findViewById(R.id.tv_name);
    tv_des = itemView.findViewById(R.id.tv_des);

  }

  /**
   * Binds a BookInfo; setData1 below does the same work for a BookAlbumModel.BookBean, so the two
   * must be kept in step when the cell layout changes.
   */
  public void setData(BookInfo data)
  {
    Glide.with(iv_img).load(data.image).apply(new RequestOptions().transform(new BookBorder())).into(iv_img);
    tv_name.setText(data.book_name);
    tv_des.setText(data.book_title);
  }

  public void setData1(BookAlbumModel.BookBean data)
  {
    Glide.with(iv_img).load(data.image).apply(new RequestOptions().transform(new BookBorder())).into(iv_img);
    tv_name.setText(data.book_name);
    tv_des.setText(data.book_title);
  }
}
