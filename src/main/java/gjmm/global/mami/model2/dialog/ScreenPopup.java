/*
 * A bottom popup for a filter screen, holding three four-column grids and a seek bar. The base
 * popup class supplies its layout from getImplLayoutId and its height cap from getMaxHeight, and
 * onCreate wires the views. All three grids share one adapter that holds four fixed category
 * labels. The seek bar's progress is echoed into a text label.
 */
package gjmm.global.mami.model2.dialog;

import android.content.Context;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.core.BottomPopupView;

import gjmm.global.mami.model2.social.adapter.ScreenAdapter;
import gjmm.global.mami.utils.Utils;
import gjmm.yicaoting.qidu.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 筛选popup界面
 */
public class ScreenPopup extends BottomPopupView {

    private final Context context;

    public ScreenPopup(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected void onCreate() {
        RecyclerView recycler1 = findViewById(R.id.recycler1);
        RecyclerView recycler2 = findViewById(R.id.recycler2);
        RecyclerView recycler3 = findViewById(R.id.recycler3);
        TextView tv_num = findViewById(R.id.tv_num);
        SeekBar bar = findViewById(R.id.progressSeekBar);

        recycler1.setLayoutManager(new GridLayoutManager(context,4));

        recycler2.setLayoutManager(new GridLayoutManager(context,4));

        recycler3.setLayoutManager(new GridLayoutManager(context,4));

        List<String> list = new ArrayList<>();
        list.add("全部");
        list.add("图书");
        list.add("书单");
        list.add("音频");
        ScreenAdapter adapter = new ScreenAdapter();
        adapter.setList(list);
        // The same adapter instance backs all three grids, so any change to its data shows in
        // every grid at once.
        recycler1.setAdapter(adapter);
        recycler2.setAdapter(adapter);
        recycler3.setAdapter(adapter);


        bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // The label tracks every progress change, whether from the user or not. For
                // example, progress 60 shows as "60分".
                tv_num.setText(progress + "分");

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

    }

    @Override
    protected int getMaxHeight() {
        // The cap is the screen height minus the status bar and 50dp. If these come to 2000, 80
        // and 150 px, the popup is limited to 1770 px.
        return Utils.getScreenHeight(context)- Utils.getStatusBarHeight(context) - Utils.dip2px(context,50);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.screen_popup;
    }
}
