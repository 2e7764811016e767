/*
 * Shows one book album as a collapsing header with a title, a description and up to two cover
 * images, above a vertical list of the album's books. onCreate lets the window extend past its
 * bounds, inflates the binding and calls initView. initView wires the back buttons and the list,
 * asks BookAlbumPresenter for data and links the header fades to the app bar offset. The presenter
 * answers through getWorkPlaceList, which fills the header and hands the books to BookCatAdapter.
 */
package gjmm.global.mami.model2.home.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.google.android.material.appbar.AppBarLayout;

import gjmm.global.mami.app.BaseActivity;
import gjmm.global.mami.model2.home.adapter.BookCatAdapter;
import gjmm.global.mami.model2.home.model.BookAlbumModel;
import gjmm.global.mami.model2.home.presenter.BookAlbumPresenter;
import gjmm.global.mami.model2.home.view.BookAlbumInterface;
import gjmm.global.mami.utils.Utils;
import gjmm.yicaoting.qidu.databinding.BookAlbumActivityBinding;

public class BookAlbumActivity extends BaseActivity implements BookAlbumInterface {

    public BookAlbumActivityBinding binding;

    private String title;
    private BookCatAdapter adapter;
    private BookAlbumPresenter presenter;

    public static void start(Context context) {
        Intent i = new Intent(context, BookAlbumActivity.class);
        context.startActivity(i);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Lets the window draw outside the normal screen bounds, so the header can sit under the
        // status bar.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        binding = BookAlbumActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initView();
    }

    public void initView() {
        // start() puts no extra, so this is null until getWorkPlaceList replaces it with the album
        // name.
        this.title = getIntent().getStringExtra("title");
        binding.ivBackWhite.setOnClickListener(view -> finish());
        binding.ivBackDark.setOnClickListener(view -> finish());
        adapter = new BookCatAdapter();
        LinearLayoutManager manager = new LinearLayoutManager(this);
        binding.recycler.setLayoutManager(manager);
        binding.recycler.setAdapter(adapter);
        // The adapter must exist before this request, because getWorkPlaceList writes the books
        // into it.
        presenter = new BookAlbumPresenter(this, this);
        presenter.getWorkPlaceList();
        binding.appBar.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> {
            // verticalOffset runs from 0 down to negative values as the bar collapses. If 100dp is
            // 300px and the offset is -150, then k is -0.5 and k1 is 0.5, so the dark items and
            // the white icon are each half visible. At offset 0, k1 is 1, so the dark items are
            // hidden and the white icon is fully shown.
            float k = verticalOffset * 1.0f / Utils.dip2px(this, 100);
            float k1 = 1f + k;
            binding.viewTop.setAlpha(1f - k1);
            binding.viewTopNav.setAlpha(1f - k1);
            binding.tvNavTitle.setAlpha(1f - k1);
            binding.ivBackDark.setAlpha(1f - k1);
            // The white back icon fades the opposite way, so the white icon leads when the header
            // is expanded and the dark one leads when it is collapsed.
            binding.ivBackWhite.setAlpha(k1);
        });
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void getWorkPlaceList(BookAlbumModel model) {
        // Only code 1 updates the screen; any other code leaves it as inflated.
        if (model.code == 1) {
            title = model.data.name;
            binding.tvTitle.setText(model.data.name);
            binding.tvNavTitle.setText(model.data.name);
            binding.tvDesc.setText(model.data.des);

            // With two books whose second image is non-empty, ivBook gets the second cover and
            // ivBook1 the first. With one book, or an empty second image, only ivBook1 is loaded.
            // An empty list loads no image but still reaches setList1.
            if (model.data.book_list.size() > 0) {
                String image1 = model.data.book_list.get(0).image;
                String image2 = null;
                if (model.data.book_list.size() > 1) {
                    image2 = model.data.book_list.get(1).image;
                }
                if (!TextUtils.isEmpty(image2)) {
                    Glide.with(binding.ivBook).load(image2).into(binding.ivBook);
                    Glide.with(binding.ivBook1).load(image1).into(binding.ivBook1);
                } else {
                    Glide.with(binding.ivBook1).load(image1).into(binding.ivBook1);
                }
            }

            adapter.setList1(model.data.book_list);
        }
    }
}
