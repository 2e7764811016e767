/*
 * Lists the user's collected books with paging and an edit mode for removing several at once.
 * Tapping an item flips isCheck on its entry in listAll. In edit mode, the remove button gathers
 * the checked book ids, confirms through a dialog and calls cancelCollect, and a successful result
 * reloads page 1. Every list fetch passes the inherited token and the current page.
 * collectGoodsList replaces or appends to listAll depending on whether page is 1, and it hands
 * isEdit to the adapter along with each new list.
 */
package gjmm.global.mami.model2.shop.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import gjmm.global.comodule.ui.CircleLoadFoot;
import gjmm.global.comodule.ui.CircleLoadHead;
import gjmm.global.mami.app.BaseActivity;
import gjmm.global.mami.app.BaseModel;
import gjmm.global.mami.model2.home.dialog.TipsDialog;
import gjmm.global.mami.model2.home.dialog.TipsDialogClick;
import gjmm.global.mami.model2.shop.adapter.CollectGoodsAdapter;
import gjmm.global.mami.model2.shop.model.CollectGoodsListModel;
import gjmm.global.mami.model2.shop.presenter.CollectBookGoodsPresenter;
import gjmm.global.mami.model2.shop.view.CollectBookGoodsView;
import gjmm.global.mami.utils.ToastUtils2;
import gjmm.global.mami.utils.Utils;
import gjmm.yicaoting.qidu.R;
import gjmm.yicaoting.qidu.databinding.CollectListBinding;

import java.util.ArrayList;
import java.util.List;

public class MyCollectGoodsActivity extends BaseActivity implements View.OnClickListener, CollectBookGoodsView {

    private CollectListBinding binding;
    private CollectBookGoodsPresenter collectBookGoodsPresenter;
    private int pageCount;
    private int page = 1;


    private List<CollectGoodsListModel.DataBean.ListBean> listAll;
    private CollectGoodsAdapter adapter;
    //是否编辑
    public boolean isEdit = false;


    public static void start(Context context) {
        context.startActivity(new Intent(context, MyCollectGoodsActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = CollectListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initView();
    }


    public void initView() {
        binding.tvTitle.setText("我的收藏");
        binding.tvEdit.setVisibility(View.VISIBLE);
        binding.back.setOnClickListener(v -> finish());
        listAll = new ArrayList<>();

        LinearLayoutManager manager = new LinearLayoutManager(this);

        binding.recycler.setLayoutManager(manager);
        adapter = new CollectGoodsAdapter();
        adapter.setItemClickView((view, position) -> {
            // The flag is flipped on the entry in listAll that getRemoveIds later scans, and only
            // that row is redrawn.
            listAll.get(position).isCheck = !listAll.get(position).isCheck;
            adapter.notifyItemChanged(position);
        });
        binding.recycler.setAdapter(adapter);

        binding.smartRefreshLayout.setRefreshHeader(new CircleLoadHead(this));
        binding.smartRefreshLayout.setRefreshFooter(new CircleLoadFoot(this));
        //下拉刷新 上拉加载
        binding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // page goes up before the check. With pagecount 1, the first pull makes page 2,
                // and only the no-more-data flag is set.
                page++;
                if (page <= pageCount) {
                    collectBookGoodsPresenter.collectGoodsList(token, page);
                } else {
                    binding.smartRefreshLayout.setNoMoreData(true);
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                binding.smartRefreshLayout.resetNoMoreData();
                collectBookGoodsPresenter.collectGoodsList(token, page);
            }
        });

        binding.tvEdit.setOnClickListener(this);
        binding.tvRemove.setOnClickListener(this);
        // The presenter must exist before the next line's request. The listeners above use it only
        // after a gesture fires.
        collectBookGoodsPresenter = new CollectBookGoodsPresenter(this, this);
        collectBookGoodsPresenter.collectGoodsList(token, page);
    }


    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onClick(View v) {
        if (Utils.isFastDoubleClick()) {
            return;
        }
        switch (v.getId()) {
            //编辑
            case R.id.tv_edit:
                // Each tap flips the mode and tells the adapter. The remove button and divider
                // appear only while editing, and the label switches between 完成 and 编辑.
                isEdit = !isEdit;
                adapter.setEdit(isEdit);
                if (isEdit) {
                    binding.tvRemove.setVisibility(View.VISIBLE);
                    binding.viewLine.setVisibility(View.VISIBLE);
                    binding.tvEdit.setText("完成");

                } else {
                    binding.tvRemove.setVisibility(View.GONE);
                    binding.viewLine.setVisibility(View.GONE);
                    binding.tvEdit.setText("编辑");
                }
                break;

            //移除
            case R.id.tv_remove:
                String ids = getRemoveIds();
                // An empty string means nothing is checked, so a toast is shown instead of the
                // dialog.
                if (!TextUtils.isEmpty(ids)) {
                    new TipsDialog(this, "确定要移除收藏吗？", null, "取消", "确定", new TipsDialogClick() {
                        @Override
                        public void clickCancel(TipsDialog tipsDialog) {
                            tipsDialog.dismiss();
                        }

                        @Override
                        public void clickConfirm(TipsDialog tipsDialog) {
                            // The id string ends with a comma, so the last character is dropped:
                            // "12,34," becomes "12,34".
                            String trim = ids.substring(0, ids.length() - 1);
                            collectBookGoodsPresenter.cancelCollect(token, trim);
                        }
                    }).show();

                } else {
                    ToastUtils2.show(MyCollectGoodsActivity.this, "请先选择书籍");
                }
                break;
        }

    }

    /**
     * Appends the book_id of each checked entry followed by a comma. Checked ids 12 and 34 give
     * "12,34,"; with nothing checked the result is "".
     */
    public String getRemoveIds() {
        StringBuilder builder = new StringBuilder();
        for (CollectGoodsListModel.DataBean.ListBean list : listAll) {
            if (list.isCheck) {
                builder.append(list.book_id).append(",");
            }
        }

        return builder.toString();
    }

    @Override
    public void collectSuccess(BaseModel baseModel) {
        if (baseModel.code == 1) {
            // After a successful removal, page is reset and the no-more-data flag is cleared, so
            // the reloaded first page replaces the old list, removed items included.
            page = 1;
            binding.smartRefreshLayout.resetNoMoreData();
            collectBookGoodsPresenter.collectGoodsList(token, page);
        }

    }

    @Override
    public void collectGoodsList(CollectGoodsListModel beanModel) {
        binding.smartRefreshLayout.finishRefresh();
        binding.smartRefreshLayout.finishLoadMore();
        if (beanModel.code == 1) {
            if (beanModel.data != null) {
                // The page count is read from pagecount here; the other screens use page_count.
                pageCount = beanModel.data.pagecount;
                if (page == 1)
                    listAll.clear();
                if (beanModel.data.list != null) {
                    listAll.addAll(beanModel.data.list);
                }
                // isEdit is passed with the list, so newly loaded rows match the current mode.
                adapter.setList(listAll, isEdit);
                if (listAll != null && listAll.size() > 0) {
                    binding.smartRefreshLayout.setVisibility(View.VISIBLE);
                    binding.llEmpty.setVisibility(View.GONE);
                    binding.tvEdit.setVisibility(View.VISIBLE);
                } else {
                    // When the list is empty, the edit and remove buttons are hidden along with
                    // the list, and the server's empty image and title are shown.
                    binding.tvEdit.setVisibility(View.GONE);
                    binding.tvRemove.setVisibility(View.GONE);
                    Glide.with(binding.ivEmpty).load(beanModel.data.empty_img).into(binding.ivEmpty);
                    binding.tvEmpty.setText(beanModel.data.title);
                    binding.smartRefreshLayout.setVisibility(View.GONE);
                    binding.llEmpty.setVisibility(View.VISIBLE);
                }
            }
        }
    }
}
