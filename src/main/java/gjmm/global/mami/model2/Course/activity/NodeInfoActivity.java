/*
 * Shows a map task's stage map: a background image with up to four tappable stage boxes and a
 * start box, each sized and placed as a fraction of the screen. onResume asks MapPresenter for the
 * map's info, and getNodeInfoSuccess stores it in infoModel, loads the background and shows as
 * many stage boxes as node_num says. Tapping a stage box opens NodeDetailActivity for that stage.
 * The start box opens the stage given by node_num, so it needs infoModel to have arrived first.
 */
package gjmm.global.mami.model2.Course.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import gjmm.global.mami.app.BaseActivity;
import gjmm.global.mami.model2.Course.Interface.NodeInterface;
import gjmm.global.mami.model2.Course.Model.NodeInfoModel;
import gjmm.global.mami.model2.Course.Model.NodeModel;
import gjmm.global.mami.model2.Course.presenter.MapPresenter;
import gjmm.global.mami.utils.Utils;
import gjmm.yicaoting.qidu.R;

/**
 * @Description : 关卡信息
 */
public class NodeInfoActivity extends BaseActivity implements View.OnClickListener, NodeInterface {

    private ImageView iv_back;
    private ImageView iv_bg;
    private View vi_start;
    private View vi_node_1;
    private View vi_node_2;
    private View vi_node_3;
    private View vi_node_4;

    private Integer map_id;

    private MapPresenter presenter;
    private NodeInfoModel infoModel;

    public static void start(Context context, Integer map_id) {
        Intent intent = new Intent(context, NodeInfoActivity.class);
        intent.putExtra("map_id", map_id);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.node_info_activity);
        initView();
    }

    public void initView() {
        // Gives 0 when the extra is missing.
        map_id = getIntent().getIntExtra("map_id", 0);
        iv_back = findViewById(R.id.iv_back);
        iv_bg = findViewById(R.id.iv_bg);
        vi_start = findViewById(R.id.vi_start);
        vi_node_4 = findViewById(R.id.vi_node_4);
        vi_node_3 = findViewById(R.id.vi_node_3);
        vi_node_2 = findViewById(R.id.vi_node_2);
        vi_node_1 = findViewById(R.id.vi_node_1);

        iv_back.setOnClickListener(this);
        vi_node_4.setOnClickListener(this);
        vi_node_3.setOnClickListener(this);
        vi_node_2.setOnClickListener(this);
        vi_node_1.setOnClickListener(this);
        vi_start.setOnClickListener(this);


        // All sizes are fractions of the screen. On a 1080 by 2340 screen, a stage box is 367 wide
        // (1080 × 0.34) and 304 tall (2340 × 0.13), with side offsets 194 (× 0.18) and 518 (×
        // 0.48).
        int width = Utils.getScreenWidth(this);
        int height = Utils.getScreenHeight(this);
        int node_width = (int) (width * 0.34);
        int node_height = (int) (height * 0.13);
        int node_left = (int) (width * 0.18);
        int node_right = (int) (width * 0.48);

        ViewGroup.LayoutParams node_1 = vi_node_1.getLayoutParams();
        node_1.width = node_width;
        node_1.height = node_height;
        ViewGroup.MarginLayoutParams marginParams = null;
        // Each margin_k is the gap from a box's bottom to the screen bottom, and the top margin
        // height - node_height - margin_k puts the box there. On the example screen margin_1 is
        // 468, so stage 1 gets top margin 2340 - 304 - 468 = 1568. The boxes climb from stage 1 at
        // 20% to stage 4 at 75% of the height.
        int margin_1 = (int) (height * 0.2);
        int margin_2 = (int) (height * 0.37);
        int margin_3 = (int) (height * 0.55);
        int margin_4 = (int) (height * 0.75);
        if (node_1 instanceof ViewGroup.MarginLayoutParams) {
            marginParams = (ViewGroup.MarginLayoutParams) node_1;
        } else {
            marginParams = new ViewGroup.MarginLayoutParams(node_1);
        }
        // Stage 1 uses node_right as its left margin, which puts it right of centre. Stages 3 and
        // 4 do the same, while stage 2 swaps the two and sits on the left.
        marginParams.setMargins(node_right, height - node_height - margin_1, node_left, margin_1);
        vi_node_1.setLayoutParams(node_1);

        ViewGroup.LayoutParams node_2 = vi_node_2.getLayoutParams();
        node_2.width = node_width;
        node_2.height = node_height;
        if (node_2 instanceof ViewGroup.MarginLayoutParams) {
            marginParams = (ViewGroup.MarginLayoutParams) node_2;
        } else {
            marginParams = new ViewGroup.MarginLayoutParams(node_2);
        }
        marginParams.setMargins(node_left, height - node_height - margin_2, node_right, margin_2);
        vi_node_2.setLayoutParams(node_2);

        ViewGroup.LayoutParams node_3 = vi_node_3.getLayoutParams();
        node_3.width = node_width;
        node_3.height = node_height;
        if (node_3 instanceof ViewGroup.MarginLayoutParams) {
            marginParams = (ViewGroup.MarginLayoutParams) node_3;
        } else {
            marginParams = new ViewGroup.MarginLayoutParams(node_3);
        }
        marginParams.setMargins(node_right, height - node_height - margin_3, node_left, margin_3);
        vi_node_3.setLayoutParams(node_3);

        ViewGroup.LayoutParams node_4 = vi_node_4.getLayoutParams();
        node_4.width = node_width;
        node_4.height = node_height;
        if (node_4 instanceof ViewGroup.MarginLayoutParams) {
            marginParams = (ViewGroup.MarginLayoutParams) node_4;
        } else {
            marginParams = new ViewGroup.MarginLayoutParams(node_4);
        }
        marginParams.setMargins(node_right, height - node_height - margin_4, node_left, margin_4);
        vi_node_4.setLayoutParams(node_4);

        ViewGroup.LayoutParams start = vi_start.getLayoutParams();
        // The start box gets half the screen width and 17% of its height, and keeps whatever
        // margins its layout gives it.
        start.width = (int)(width*0.5);
        start.height = (int) (height*0.17);
        vi_start.setLayoutParams(start);


        presenter = new MapPresenter(this, this);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Fetches the map info each time the screen comes to the front, which also replaces
        // infoModel.
        presenter.getMapNodeTypeInfo(token, enterprise_id, String.valueOf(map_id));
    }

    @Override
    public void onClick(View v) {
        // Every tap, back included, is ignored while Utils.isFastDoubleClick returns true.
        if(Utils.isFastDoubleClick()){
            return;
        }

        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                outanim();
                break;
            case R.id.vi_start:
                // 展示当前关卡的详情
                if (infoModel == null) {
                    break;
                }
                // The start box opens the stage named by node_num, while the four stage boxes
                // below always send their own number, 1 to 4.
                int node = Integer.valueOf(infoModel.node_num);
                NodeDetailActivity.start(this, map_id, node);
                break;
            case R.id.vi_node_1:
                NodeDetailActivity.start(this, map_id, 1);
                break;
            case R.id.vi_node_2:
                NodeDetailActivity.start(this, map_id, 2);
                break;
            case R.id.vi_node_3:
                NodeDetailActivity.start(this, map_id, 3);
                break;
            case R.id.vi_node_4:
                NodeDetailActivity.start(this, map_id, 4);
                break;

        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void getNodeInfoSuccess(NodeModel model) {
        // Any other code leaves infoModel as it was, so the start box stays inactive if no earlier
        // response arrived.
        if(model.code == 1){
            infoModel = model.data;
            Glide.with(iv_bg).load(infoModel.bg_img).into(iv_bg);
            // Box k is shown when node_num is at least k: node_num 2 shows boxes 1 and 2 and hides
            // 3 and 4, and 0 hides all four.
            int node_num = Integer.valueOf(infoModel.node_num);
            vi_node_1.setVisibility(node_num > 0 ? View.VISIBLE : View.GONE);
            vi_node_2.setVisibility(node_num > 1 ? View.VISIBLE : View.GONE);
            vi_node_3.setVisibility(node_num > 2 ? View.VISIBLE : View.GONE);
            vi_node_4.setVisibility(node_num > 3 ? View.VISIBLE : View.GONE);
        }
    }

}
