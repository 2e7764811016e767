/*
 * Shows one stage of a map task: name, stage label, done/total count, progress bar, ratio, time
 * and the list of items in the stage. The map id and stage number arrive as intent extras, and
 * every onResume asks MapPresenter for that stage. getMapBarrierSuccess fills all the views from
 * the response.
 */
package gjmm.global.mami.model2.Course.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import gjmm.global.mami.app.BaseActivity;
import gjmm.global.mami.model2.Course.Interface.MapBarrierInterface;
import gjmm.global.mami.model2.Course.Model.MapBarrierModel;
import gjmm.global.mami.model2.Course.adapter.NodeDetailAdapter;
import gjmm.global.mami.model2.Course.presenter.MapPresenter;
import gjmm.yicaoting.qidu.R;
import gjmm.yicaoting.qidu.databinding.NodeDetailActivityBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description : 关卡详情
 */
public class NodeDetailActivity extends BaseActivity implements View.OnClickListener, MapBarrierInterface {

    private NodeDetailActivityBinding binding;
    private NodeDetailAdapter adapter;
    private List<MapBarrierModel.BarrierNodeModel> list;
    private MapPresenter presenter;

    private Integer map_id;
    private Integer node;

    /**
     * num is stored under the "node" extra, which initView reads back into the node field.
     */
    public static void start(Context context, Integer map_id, Integer num) {
        Intent intent = new Intent(context, NodeDetailActivity.class);
        intent.putExtra("map_id", map_id);
        intent.putExtra("node", num);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = NodeDetailActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initView();
    }

    private void initView() {
        // Both map_id and node default to 0 when the extra is missing.
        map_id = getIntent().getIntExtra("map_id", 0);
        node = getIntent().getIntExtra("node", 0);

        binding.ivBack.setOnClickListener(v -> {
            finish();
            outanim();
        });

        binding.recycler.setLayoutManager(new LinearLayoutManager(this));
        adapter = new NodeDetailAdapter();
        binding.recycler.setAdapter(adapter);

        presenter = new MapPresenter(this, this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Requests the stage each time the screen returns to the front, sending both ids as
        // decimal strings.
        presenter.getMapBarrierInfo(token, enterprise_id, String.valueOf(map_id), String.valueOf(node));
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void getMapBarrierSuccess(MapBarrierModel model) {
        // Responses with any other code leave the screen unchanged.
        if(model.code == 1){
            MapBarrierModel.BarrierDetailModel info = model.data;
            binding.tvName.setText(info.name);
            // Any node other than 2, 3 or 4, including 0 and 1, is labelled "第一关".
            String num = "第一关";
            if(node == 2){
                num = "第二关";
            }else if(node == 3){
                num = "第三关";
            }else if(node == 4){
                num = "第四关";
            }
            binding.tvNum.setText(num);
            // With w_count 3 and z_count 10 the text is "(3/10)". The done count ("3") is coloured
            // gold and the rest from the slash to the end ("/10)") gets the text colour.
            String total = "("+info.w_count+"/"+info.z_count+")";
            int split = total.indexOf("/");
            SpannableString spannableString = new SpannableString(total);
            spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.gold_line_color)),1,split, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.text_color)),split,total.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            binding.tvTotalNum.setText(spannableString);
            // The percentage uses integer division: w_count 3 and z_count 10 give 300/10 = 30. A
            // total of 0 shows 0 instead of dividing by zero.
            int zCount = Integer.valueOf(info.z_count);
            binding.progress.setProgress(zCount == 0 ? 0 : Integer.valueOf(info.w_count)*100/zCount);
            binding.tvRatio.setText(info.ratio);
            binding.tvTime.setText(info.time);
            // A fresh list is built on each response, so the adapter never keeps rows from an
            // earlier load.
            list = new ArrayList<>();
            list.addAll(info.node_list);
            adapter.setList(list);
        }
    }
}
