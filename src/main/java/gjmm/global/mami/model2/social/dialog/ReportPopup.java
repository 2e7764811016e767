/*
 * Lists seven fixed report reasons in a bottom sheet, each starting unchecked, and shows them
 * through ReportAdapter. Confirm scans the same list with isCheck: if any reason is checked, it
 * shows a success toast and closes; otherwise it shows a toast asking for at least one choice and
 * stays open. Cancel just closes.
 */
package gjmm.global.mami.model2.social.dialog;

import android.content.Context;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.core.BottomPopupView;

import gjmm.global.mami.model2.social.adapter.ReportAdapter;
import gjmm.global.mami.model2.social.model.ReportBean;
import gjmm.global.mami.utils.ToastUtils2;
import gjmm.yicaoting.qidu.R;

import java.util.ArrayList;
import java.util.List;

public class ReportPopup extends BottomPopupView {
    private Context context;


    public ReportPopup(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // isCheck later reads this exact list, so a selection counts only if it sets the isCheck
        // flag on these bean objects.
        List<ReportBean> list = new ArrayList<>();
        list.add(new ReportBean("广告软文", false));
        list.add(new ReportBean("低俗色情", false));
        list.add(new ReportBean("不友善内容", false));
        list.add(new ReportBean("标题、内容夸张", false));
        list.add(new ReportBean("内容质量差", false));
        list.add(new ReportBean("与内容不符", false));
        list.add(new ReportBean("侵权（抄袭、侵犯名誉等）", false));


        RecyclerView recycler_report = findViewById(R.id.recycler_report);
        TextView tv_cancel = findViewById(R.id.tv_cancel);
        TextView tv_ok = findViewById(R.id.tv_ok);

        tv_cancel.setOnClickListener(v -> dismiss());
        tv_ok.setOnClickListener(v -> {
            // No request is made here; a passing check leads only to the toast and dismissal.
            if (isCheck(list)) {

                ToastUtils2.show(context, "举报成功");
                dismiss();
            } else {
                ToastUtils2.show(context, "至少选择一项内容");
            }

        });

        ReportAdapter reportAdapter = new ReportAdapter();
        recycler_report.setLayoutManager(new LinearLayoutManager(context));
        recycler_report.setAdapter(reportAdapter);

        reportAdapter.setList(list);

    }

    /**
     * Scans the list in order and stops at the first bean whose isCheck is true. For example, with
     * only the third reason checked it returns true at index 2. An empty list, or one with nothing
     * checked, returns false.
     */
    public boolean isCheck(List<ReportBean> data) {
        boolean contain = false;
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).isCheck) {
                contain = true;
                break;
            }
        }
        return contain;
    }


    @Override
    protected int getImplLayoutId() {
        return R.layout.report_popup;
    }
}
