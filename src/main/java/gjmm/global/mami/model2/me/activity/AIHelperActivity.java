/*
 * Shows a chat-style helper screen backed by a ChatAdapter over a RecyclerView. getData seeds a
 * fixed sample conversation of five ChatModel rows, each tagged with a numeric type. It also
 * registers a listener that turns a tapped suggestion into a new type-1 row. Tapping tvEdit opens
 * an input dialog for a logged-in user, and the text they send is appended the same way. Without a
 * login, the tap opens LoginActivity instead.
 */
package gjmm.global.mami.model2.me.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import gjmm.global.comodule.utils.PreferenceUtils;
import gjmm.global.mami.app.BaseActivity;
import gjmm.global.mami.model2.dialog.YuerNewsDetailCommitDialog;
import gjmm.global.mami.model2.me.adapter.ChatAdapter;
import gjmm.global.mami.model2.me.model.ChatModel;
import gjmm.global.mami.utils.Utils;
import gjmm.yicaoting.qidu.R;
import gjmm.yicaoting.qidu.databinding.AiHelperActivityBinding;

import java.util.ArrayList;
import java.util.List;

public class AIHelperActivity extends BaseActivity implements View.OnClickListener{
    private AiHelperActivityBinding binding;
    private List<ChatModel> list;
    private ChatAdapter adapter;
    public static void start(Context context) {
        Intent intent = new Intent(context, AIHelperActivity.class);
        context.startActivity(intent);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = AiHelperActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initView();
    }

    /**
     * Must run before getData, since getData hands its list to the adapter created here.
     */
    public void initView(){
        binding.back.setOnClickListener(view -> {finish();});
        adapter = new ChatAdapter();
        binding.tvEdit.setOnClickListener(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        binding.recycler.setLayoutManager(linearLayoutManager);
        binding.recycler.setAdapter(adapter);
        getData();
    }

    public void getData(){
        list = new ArrayList<>();
        ChatModel chatModel = new ChatModel();
        chatModel.content = "青禾书屋APP,隶属于星河传媒旗下品牌, 为海外华人创办。\n" +
                "如果您有什么书籍方面相关的问题请问我吧";
        // The types are plain numbers here; the same value 1 marks the seeded question row and
        // every row the user adds later.
        chatModel.type = 100;

        list.add(chatModel);
        ChatModel chatModel2 = new ChatModel();
        chatModel2.title = "您可以这样问我";
        chatModel2.type = 101;
        List<String> list1 = new ArrayList<>();
        list1.add("这本书的主要观点或核心思想是什么？");
        list1.add("书中的重要人物、事件或概念有哪些？");
        list1.add("这本书的章节是如何组织的？");
        list1.add("学完这本书对我有什么启示或应用价值？");
        chatModel2.list = list1;
        list.add(chatModel2);

        ChatModel chatModel3 = new ChatModel();
        chatModel3.type = 1;
        chatModel3.content = "给我找本职场管理的书";
        list.add(chatModel3);

        ChatModel chatModel4 = new ChatModel();
        chatModel4.type = 0;
        chatModel4.content = "青禾书屋APP,隶属于星河传媒旗下品牌";
        list.add(chatModel4);

        ChatModel chatModel5 = new ChatModel();
        chatModel5.type = 102;

        list.add(chatModel5);
        adapter.setList(list);
        // Each tapped suggestion becomes a new type-1 row holding that text.
        adapter.setListener(new ChatAdapter.getTextListener() {
            @Override
            public void getSelectText(String text) {
               ChatModel  model= new ChatModel();
                model.type = 1;
                model.content = text;
                adapter.addData(model);
                // The scroll target comes from this activity's list, so it reaches the new last
                // row only when addData appends to that same list object.
                binding.recycler.smoothScrollToPosition(list.size() - 1);

            }
        });
    }

    @Override
    public void onClick(View view) {
        if (Utils.isFastDoubleClick()) return;
        // A false is_login preference sends the user to LoginActivity instead of opening the
        // dialog.
        boolean isLogin = PreferenceUtils.getBoolean(this, "is_login");
        if (isLogin) {
            YuerNewsDetailCommitDialog dialog = new YuerNewsDetailCommitDialog(this, R.style.bottomDialogStyle);
            dialog.setHint("说点什么");
            dialog.setSendView((start, end, sendVal) -> {
                ChatModel model= new ChatModel();
                model.type = 1;
                model.content = sendVal;
                adapter.addData(model);
                binding.recycler.smoothScrollToPosition(list.size()-1);
            });
            dialog.show();
            // Runs setInputType(0) on the dialog 200 ms after show, through a Handler on this
            // thread's looper.
            new Handler().postDelayed(() -> dialog.setInputType(0), 200);
        } else {
            LoginActivity.start(this);
        }
    }
}
