/*
 * Bottom popup that shows shipment tracking for one order, capped at 70 percent of the screen
 * height. onCreate sets up an empty list with its adapter, then asks LogisticsPresenter for the
 * order's logistics. When the presenter reports success, the course entries are put into the
 * adapter.
 */
package gjmm.global.mami.model2.shopping.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.core.BottomPopupView;

import gjmm.global.mami.model2.shopping.adapter.LogisticsAdapter;
import gjmm.global.mami.model2.shopping.model.LogisticsModel;
import gjmm.global.mami.model2.shopping.presenter.LogisticsPresenter;
import gjmm.global.mami.model2.shopping.view.LogisticsView;
import gjmm.global.mami.utils.Utils;
import gjmm.yicaoting.qidu.R;

@SuppressLint("ViewConstructor")
public class LogisticsPopup extends BottomPopupView {
    private final Context context;
    /**
     * Set once in the constructor and read only when onCreate requests the logistics.
     */
    private int order_id;
    private RecyclerView recycler;

    public LogisticsPopup(@NonNull Context context, int order_id) {
        super(context);
        this.context = context;
        this.order_id = order_id;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ImageView iv_close = findViewById(R.id.iv_close);
        recycler = findViewById(R.id.recycler);
        iv_close.setOnClickListener(v -> dismiss());
        recycler.setLayoutManager(new LinearLayoutManager(context));
        LogisticsAdapter adapter = new LogisticsAdapter();
        recycler.setAdapter(adapter);
        // The presenter gets an anonymous view whose loading callbacks do nothing; only getSuccess
        // affects the list.
        new LogisticsPresenter(context, new LogisticsView() {
            @Override
            public void showLoading() {

            }

            @Override
            public void hideLoading() {

            }

            @Override
            public void getSuccess(LogisticsModel model) {
                // Only a response with code 1 and non-null data fills the list; any other response
                // leaves it as it was, empty at first.
                if (model.code == 1 && model.data != null) {
                    adapter.setList(model.data.course_list);
                }
            }
        }).logistics(order_id);
    }

    @Override
    protected int getMaxHeight() {
        // The cast truncates; a 2000 px screen gives a 1400 px cap.
        return (int) (Utils.getScreenHeight(context) * 0.7);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.logistics_popup;
    }
}
