/*
 * Lets the user reorder, select and delete a list of level entries, then returns the resulting
 * order to the caller. initView builds three lists from the node_count extra: names, each entry's
 * original number, and a 0/1 selection flag. Row taps, select-all, drag moves and confirmed
 * deletion each change all three lists at the same index so they stay in step. done() returns the
 * surviving original numbers, in their current order, under "node_numbers".
 */
package gjmm.global.mami.model2.Course.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import gjmm.global.mami.app.BaseActivity;
import gjmm.global.mami.model2.Course.adapter.CourseChangeAdapter;
import gjmm.global.mami.model2.Course.adapter.CourseListAdapter;
import gjmm.global.mami.model2.home.dialog.TipsDialog;
import gjmm.global.mami.model2.home.dialog.TipsDialogClick;
import gjmm.global.mami.utils.ToastUtils2;
import gjmm.global.mami.utils.Utils;
import gjmm.yicaoting.qidu.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 *  地图关卡编辑界面
 */
public class CourseChangeActivity extends BaseActivity implements View.OnClickListener{
    private ImageView iv_back;
    private TextView tv_done;
    private TextView tv_delete;
    private ImageView iv_select_all;

    private RecyclerView recyclerView;
    private CourseListAdapter.CourseChangeAdapter adapter;

    /**
     * list, number_list and select_list always share length and index: position i holds the name,
     * original number and selection flag (1 selected, 0 not) of the same row.
     */
    private List<String> list;
    private List<Integer> select_list;
    private List<Integer> number_list;
    private boolean select_all;


    private Integer node_count;


    public static void start(Context context, int node_count){
        Intent intent = new Intent(context, CourseChangeActivity.class);
        intent.putExtra("node_count", node_count);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.course_change_activity);
        initView();
    }

    private void initView() {
        iv_back = findViewById(R.id.iv_back) ;
        tv_done =  findViewById(R.id.tv_done);
        tv_delete =  findViewById(R.id.tv_delete);
        iv_select_all = findViewById(R.id.iv_select_all);

        iv_back.setOnClickListener(this);
        tv_done.setOnClickListener(this);
        tv_delete.setOnClickListener(this);
        iv_select_all.setOnClickListener(this);

        recyclerView = findViewById(R.id.recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new CourseListAdapter.CourseChangeAdapter();
        recyclerView.setAdapter(adapter);

        Intent intent = getIntent();
        node_count = intent.getIntExtra("node_count", 0);

        list = new ArrayList<>();
        select_list = new ArrayList<>();
        number_list = new ArrayList<>();

        // The ten-entry arrays cap node_count at 10; a larger count would read past their end in
        // the loop below, and a count of 0 gives an empty list.
        Integer[] nums = {0, 1, 2, 3, 4, 5, 6, 7, 8, 9};
        String[] nodes = {"新人学习第一关","新人学习第二关","新人学习第三关","新人学习第四关","新人学习第五关",
                        "新人学习第六关","新人学习第七关","新人学习第八关","新人学习第九关","新人学习第十关"};

        Integer[] inits = {0,0,0,0,0,0,0, 0,0,0};

        // Takes the first node_count entries, so a count of 3 gives the first three names, numbers
        // 0, 1, 2 and flags 0, 0, 0.
        for (int i = 0; i < node_count; i++) {
            list.add(nodes[i]);
            number_list.add(nums[i]);
            select_list.add(inits[i]);
        }

        adapter.setList(list, select_list);
        adapter.setListener(new CourseChangeAdapter.onSelectListener() {
            @Override
            public void onSelectClick(Integer pos) {
                if (select_list.get(pos) == 0){
                    select_list.set(pos,1);
                }else{
                    select_list.set(pos,0);
                }

                adapter.setList(list, select_list);
            }
        });

        ItemTouchHelper.Callback callback = new ItemTouchHelper.Callback() {
            @Override
            public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                // Rows can only be dragged up or down; the swipe mask is 0, so onSwiped has
                // nothing to handle.
                return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0);
            }

            @Override
            public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder,
                                  RecyclerView.ViewHolder targetHolder) {
                // The number and flag lists are swapped along with the names so each row keeps its
                // original number and selection through the move.
                int fromPosition = viewHolder.getAbsoluteAdapterPosition();
                int toPosition = targetHolder.getAbsoluteAdapterPosition();

                // 交换列表中的数据
                Collections.swap(list, fromPosition, toPosition);
                Collections.swap(number_list, fromPosition, toPosition);
                Collections.swap(select_list, fromPosition, toPosition);

                // 通知适配器数据被移动
                adapter.notifyItemMoved(fromPosition, toPosition);
                // Returning true accepts the move. For example, dragging the second of three rows
                // to the top makes number_list [1, 0, 2].
                return true;
            }

            @Override
            public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
                // Swiping is not handled
            }
        };

        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(callback);
        itemTouchHelper.attachToRecyclerView(recyclerView);
    }

    @Override
    public void onClick(View view) {
        // Drops taps that arrive too quickly after the previous one.
        if(Utils.isFastDoubleClick()){
            return;
        }

        switch (view.getId()){
            case R.id.iv_back:
                done();

                finish();
                outanim();
                break;

            case R.id.iv_select_all:
                selectAll();
                break;

            case R.id.tv_delete:
                delete();
                break;

            case R.id.tv_done:
                done();
                break;
        }
    }

    /**
     * select_all records the last press rather than the current flags. Each press sets every flag
     * to the new value, so the first press selects all rows and the next clears them, whatever
     * single rows were tapped in between.
     */
    public void selectAll(){
        select_all = !select_all;
        for (int i = 0; i < select_list.size(); i++){
            int temp = select_list.get(i);
            if (select_all){
                select_list.set(i, 1);
            }else{
                select_list.set(i, 0);
            }
        }
        adapter.setList(list, select_list);
    }

    /**
     * Copies number_list into an ArrayList for putIntegerArrayListExtra. For example, after the
     * entry numbered 1 is deleted from [0, 1, 2], the result carries [0, 2].
     */
    public void done(){
        Intent intent = new Intent();
        ArrayList<Integer>  numbers = new ArrayList<>();

        numbers.addAll(number_list);
        intent.putIntegerArrayListExtra("node_numbers", numbers);

        setResult(RESULT_OK, intent);//setResult方法的第一个参数是操作标识
        finish();
    }

    public void delete(){
        // Refuses deletion when no row would remain: if every flag is 1, a toast asks to keep at
        // least one level and nothing is removed. An empty list also leaves all_selected true and
        // takes this path.
        boolean all_selected = true;

        for (int i = 0; i < select_list.size(); i++){
            int state = select_list.get(i);
            if (state == 0){
                all_selected = false;
            }
        }
        if(all_selected){
            ToastUtils2.show(this, "至少保留一个地图关卡");
            return;
        }

        // The confirmation dialog appears even when no row is selected; confirming then removes
        // nothing.
        TipsDialog dialog = new TipsDialog(this, "确认删除吗？", null, "取消", "删除", new TipsDialogClick() {
            @Override
            public void clickConfirm(TipsDialog dialog) {
                // 倒序删除，避免索引错位
                for (int i = select_list.size() - 1; i >= 0; i--){
                    // Example: flags [1, 1, 0] remove index 1 and then index 0, leaving only the
                    // third row, now at index 0 with flag 0.
                    int state = select_list.get(i);
                    if (state == 1){
                        list.remove(i);
                        number_list.remove(i);
                        select_list.remove(i);
                    }
                }
                adapter.setList(list, select_list);
            }

            @Override
            public void clickCancel(TipsDialog dialog) {

            }
        });
        dialog.show();
    }
}
