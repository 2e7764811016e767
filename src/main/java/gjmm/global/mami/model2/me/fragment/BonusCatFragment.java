/*
 * A fragment listing bonus items for the category given by the "type" argument. It sets up a list
 * that cannot be refreshed, then asks BonusPresenter to fetch using the inherited token and that
 * type. The BonusView callback either shows an empty-state image and title or hands bonus_list to
 * BonusAdapter. The list is loaded once each time the view is created.
 */
package gjmm.global.mami.model2.me.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;

import gjmm.global.mami.app.BaseFragment;
import gjmm.global.mami.model2.me.adapter.BonusAdapter;
import gjmm.global.mami.model2.me.model.BonusModel;
import gjmm.global.mami.model2.me.presenter.BonusPresenter;
import gjmm.global.mami.model2.me.view.BonusView;
import gjmm.yicaoting.qidu.databinding.ListBinding;

public class BonusCatFragment extends BaseFragment {

  private ListBinding binding;
  private BonusAdapter adapter;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    binding = ListBinding.inflate(getLayoutInflater());
    initView();
    return binding.getRoot();
  }

  public void initView() {
    // Arguments must be present. A missing "type" key gives 0.
    int status = getArguments().getInt("type", 0);

    // Pull-to-refresh and load-more are both off, so this single request is the only load.
    binding.smartRefreshLayout.setEnableLoadMore(false);
    binding.smartRefreshLayout.setEnableRefresh(false);

    adapter = new BonusAdapter();
    binding.recycler.setLayoutManager(new LinearLayoutManager(mContext));
    binding.recycler.setAdapter(adapter);

    new BonusPresenter(mContext, new BonusView() {
      @Override
      public void getBonusSuccess(BonusModel bonusModel) {
        // When data is null the screen is left as it is.
        if (bonusModel.data != null) {
          // A non-empty empty_img selects the empty state, which shows that image and data.title
          // instead of items. Otherwise the placeholder is hidden and bonus_list is bound.
          if (!TextUtils.isEmpty(bonusModel.data.empty_img)) {
            binding.llEmpty.setVisibility(View.VISIBLE);
            Glide.with(binding.ivEmpty).load(bonusModel.data.empty_img).into(binding.ivEmpty);
            binding.tvEmpty.setText(bonusModel.data.title);
          } else {
            binding.llEmpty.setVisibility(View.GONE);
            adapter.setData(bonusModel.data.bonus_list);
          }
        }
      }

      @Override
      public void showLoading() {

      }

      @Override
      public void hideLoading() {

      }
    }).get(token, status);
  }
}
