/*
 * Bottom dialog that shows a given list of SingleGoods under a fixed title, with a close icon that
 * dismisses it. The whole view is built and attached inside the constructor, so the dialog is
 * ready to show as soon as it is created.
 */
package gjmm.global.mami.model2.shopping.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import gjmm.global.mami.app.BaseBottomDialog;
import gjmm.global.mami.model2.shopping.adapter.GoodsListAdapter;
import gjmm.global.mami.model2.shopping.model.SingleGoods;
import gjmm.yicaoting.qidu.R;

import java.util.List;

/**
 * 商品清单dialog
 */
public class GoodsListDialog extends BaseBottomDialog {

    public GoodsListDialog(Context context, List<SingleGoods> list) {
        super(context, R.style.bottomDialogStyle);
        // Inflated without a parent, then made the dialog content by setContentView at the end.
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_shop_goodslist, null);
        TextView tv_title = view.findViewById(R.id.tv_title);
        tv_title.setText("商品清单");
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        GoodsListAdapter adapter = new GoodsListAdapter(list);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // Lets the RecyclerView skip re-measuring itself when adapter contents change.
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);
        view.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        setContentView(view);
    }
}
