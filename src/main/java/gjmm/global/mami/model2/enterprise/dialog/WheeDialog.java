/*
 * Bottom dialog that shows a wheel of the given strings, starting at the index passed as type, and
 * reports the chosen index. Done reads the wheel's current index, passes it to the listener set
 * through setLister, and closes the dialog. Cancel only closes it. setLister must be called before
 * Done is tapped.
 */
package gjmm.global.mami.model2.enterprise.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import gjmm.global.mami.app.BaseBottomDialog;
import gjmm.global.mami.picker.WheelView;
import gjmm.yicaoting.qidu.R;

public class WheeDialog extends BaseBottomDialog {

    private WheelView wheelView;
    private onSelectLister lister;

    public WheeDialog(Context context, int currentItem, String[] num, Integer type) {
        super(context, R.style.bottomDialogStyle);
        View view = LayoutInflater.from(context).inflate(R.layout.wheel_view, null);
        wheelView = (WheelView) view.findViewById(R.id.wheel_v);
        wheelView.setTextSize(15f);
        //设置要显示的数据
        wheelView.setItems(num);
        //设置默认选择项
        wheelView.setSelectedIndex(type);
        wheelView.setCycleDisable(true);
        //取消
        TextView tv_cancel = view.findViewById(R.id.tv_cancel);
        //确认
        TextView tv_done = view.findViewById(R.id.tv_done);
        tv_done.setOnClickListener(v -> {
           // The index is read when Done is tapped, so it reflects where the user left the wheel;
           // for example it is 2 after scrolling to the third string.
           int select = wheelView.getSelectedIndex();
            lister.getSelectIndex(select);
           dismiss();
        });
        tv_cancel.setOnClickListener(v -> {
            dismiss();
        });
        setContentView(view);
    }

    public interface onSelectLister {
        void getSelectIndex(int select);
    }

    public void setLister(onSelectLister lister) {
        this.lister = lister;
    }
}
