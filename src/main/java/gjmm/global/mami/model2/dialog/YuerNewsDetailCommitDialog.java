/*
 * A comment or reply input dialog whose edit field switches between the soft keyboard and an emoji
 * pager. The constructor inflates the layout, then runs initEdit, then initView. inputType (0 for
 * keyboard, 2 for emoji panel) and isOpen are shared by the focus listener, the click handler and
 * a global layout listener. That layout listener dismisses the dialog when the keyboard closes
 * during typing. Sending passes commit_id, article_id and the text to a CommitSendView callback,
 * then clears the field and dismisses.
 */
package gjmm.global.mami.model2.dialog;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ImageSpan;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.emoji2.widget.EmojiEditText;
import androidx.viewpager.widget.ViewPager;

import gjmm.global.mami.model2.social.model.MojiInfo;
import gjmm.global.mami.utils.Utils;
import gjmm.yicaoting.qidu.R;

/**
 * 悦儿主页详情界面 评论输入弹窗
 */
public class YuerNewsDetailCommitDialog extends CommentBaseDialog implements EmojiClickView, View.OnClickListener {

    private Context context;
    private View view;
    private InputMethodManager inputMethodManager;
    //输入框
    private EmojiEditText edit;

    /**
     * Line count last used to size the input box, always kept between 2 and 8.
     */
    private int editLine;

    public RelativeLayout rl_bg, rl_emoji_layout;

    private CommitSendView sendView;

    public LinearLayout ll_parent;

    private TextView tv_send;

    private ImageView ivbtn_emoji;

    private ViewPager emoji_pager;

    /**
     * inputType is 0 in keyboard mode and 2 in emoji mode. isOpen records that the layout listener
     * has seen the keyboard open while in keyboard mode.
     */
    private int inputType = 0;
    private boolean isOpen = false;

    /**
     * Both ids start at 0 and are passed unchanged to the send callback.
     */
    private int commit_id;

    private int article_id;


    public YuerNewsDetailCommitDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;

        editLine = 2;

        view = LayoutInflater.from(context).inflate(R.layout.dialog_yuer_detail_commit, null);
        inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);

        commit_id = 0;

        article_id = 0;

        // initEdit must run before initView, because initView sets a click listener on the edit
        // field that initEdit looks up.
        initEdit();//初始化编辑框
        initView();
        setContentView(view);
    }

    private void initEdit() {
        edit = view.findViewById(R.id.edit_multi);
        edit.setVisibility(View.VISIBLE);
        edit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Focusing the field returns to keyboard mode and hides the emoji panel.
                if (hasFocus) {
                    inputType = 0;
                    rl_emoji_layout.setVisibility(View.GONE);
                    ivbtn_emoji.setImageResource(R.mipmap.ic_emojibord);
                }
            }
        });
        edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The line count is clamped to 2..8, so 1 line sizes as 2 and 10 lines size as 8.
                // setLine only runs when the clamped value changes.
                int lineCount = edit.getLineCount();
                if (lineCount < 2) {
                    lineCount = 2;
                } else {
                    if (lineCount > 8) {
                        lineCount = 8;
                    }
                }
                if (lineCount != editLine) {
                    setLine(lineCount);//根据输入行数设置显示框高度位置
                }


                // Text is trimmed, so whitespace-only input leaves the send button in its
                // unclickable style.
                String text = edit.getText().toString().trim();

                if (text.length() > 0) {
                    tv_send.setBackgroundResource(R.drawable.sharp_50_d1a570);
                    tv_send.setClickable(true);
                } else {
                    tv_send.setBackgroundResource(R.drawable.sharp_20_f1d4b1);
                    tv_send.setClickable(false);
                }
            }
        });
    }


    /**
     * 根据输入行数设置显示框高度位置
     * @param line
     */
    private void setLine(int line) {
        editLine = line;
        ViewGroup.LayoutParams layoutParams = rl_bg.getLayoutParams();
        // The box height is 70dp plus 25dp per line. For example, 3 lines give 70 + 75 = 145dp.
        layoutParams.height = Utils.dip2px(context, 70) + Utils.dip2px(context, 25) * editLine;
        rl_bg.setLayoutParams(layoutParams);
    }

    /**
     * 设置默认提示文字
     * @param hint
     */
    public void setHint(String hint) {
        edit.setHint(hint);
    }


    /**
     * 设置输入框里的文字
     * @param text
     */
    public void setText(String text) {
        edit.setText(text);
    }


    /**
     * 设置commit_id
     * @param commit_id
     */
    public void setCommit_id(int commit_id) {
        this.commit_id = commit_id;
        // This also replaces the hint with a reply prompt, so a later setHint call overrides it.
        edit.setHint("请输入回复内容");//此时输入框提示输入回复内容
    }

    /**
     * 设置article_id
     * @param article_id
     */
    public void setArticle_id(int article_id) {
        this.article_id = article_id;
    }


    private void initView() {
        tv_send = view.findViewById(R.id.tv_send);
        rl_bg = view.findViewById(R.id.rl_bg);
        ivbtn_emoji = view.findViewById(R.id.ivbtn_emoji);
        rl_emoji_layout = view.findViewById(R.id.rl_emoji_layout);

        ll_parent = view.findViewById(R.id.ll_parent);
        // A tap on the outer parent layout closes the dialog.
        ll_parent.setOnClickListener(v -> YuerNewsDetailCommitDialog.this.dismiss());
        emoji_pager = view.findViewById(R.id.emoji_pager);
        // Up to five pager pages on each side of the current one stay created.
        emoji_pager.setOffscreenPageLimit(5);

        EmojiPagerAdapter emojiPagerAdapter = new EmojiPagerAdapter(this);
        emoji_pager.setAdapter(emojiPagerAdapter);

        edit.setOnClickListener(this);
        ivbtn_emoji.setOnClickListener(this);
        tv_send.setOnClickListener(this);

        //键盘打开后再收起时，文字输入状态下关闭弹窗
        ll_parent.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            // This compares the root view's height with four fifths of the screen height, using
            // integer division. For a 2000 px screen the threshold is 1600 px. A shorter root in
            // keyboard mode sets isOpen. Once isOpen is set and the root grows past the threshold,
            // keyboard mode dismisses the dialog, while emoji mode only clears isOpen.
            int heightDiff = ll_parent.getRootView().getHeight();
            if (isOpen && heightDiff > Utils.getScreenHeight(context) / 5 * 4) {
                if (inputType == 0) {
                    YuerNewsDetailCommitDialog.this.dismiss();
                } else {
                    isOpen = false;
                }
            } else if (heightDiff < Utils.getScreenHeight(context) / 5 * 4) {
                if (inputType == 0) {
                    isOpen = true;
                } else {
                    isOpen = false;
                }
            }
        });

    }

    @Override
    public void clickEmoji(String text) {
        // The text is inserted at the start of the current selection, leaving the rest of the text
        // in place.
        edit.getText().insert(edit.getSelectionStart(), text);
    }

    @Override
    public void clickEmoji(MojiInfo mojiInfo) {
        // The image is drawn at 1.3 times the text size, so a 40 px font gives a 52 px square.
        int textSize = (int) (edit.getTextSize() * 1.3f);
        SpannableString sp = new SpannableString(mojiInfo.emoji_code);
        Drawable drawable = new URLImageParser(edit, context, textSize).getDrawable(mojiInfo.emoji_url);
        drawable.setBounds(0, 0, textSize, textSize);
        // The image span covers characters 0 to 7 of emoji_code, so that code must be at least
        // seven characters long or setSpan throws.
        sp.setSpan(new CenterImageSpan(context, drawable, ImageSpan.ALIGN_BASELINE, textSize), 0, 7, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        edit.getText().insert(edit.getSelectionStart(), sp);
    }

    @Override
    public void removeLastEmoji() {
        // A down and up delete key pair is sent so the field applies its normal delete-key
        // handling at the cursor.
        KeyEvent event = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL);
        KeyEvent event1 = new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL);
        edit.onKeyDown(KeyEvent.KEYCODE_DEL, event);
        edit.onKeyUp(KeyEvent.KEYCODE_DEL, event1);
    }

    /**
     * 处理键盘/emoji图标 状态。 0 代表键盘打开，2 代表emoji界面打开
     *
     * @param type
     */
    public void setInputType(final int type) {
        // Only types 0 and 2 change any views, but any value is still stored in inputType below.
        switch (type) {
            case 0:
                if (!edit.hasFocus()) {
                    edit.requestFocus();
                }
                rl_emoji_layout.setVisibility(View.GONE);
                ivbtn_emoji.setImageResource(R.mipmap.ic_emojibord);
                inputMethodManager.showSoftInput(edit, InputMethodManager.SHOW_IMPLICIT);
                break;
            case 2:
                // When coming from the keyboard, the emoji panel and keyboard icon appear 100 ms
                // after the keyboard hide request.
                if (inputType == 0) {
                    closeKeyBord();
                    new Handler().postDelayed(() -> {
                        rl_emoji_layout.setVisibility(View.VISIBLE);
                        ivbtn_emoji.setImageResource(R.mipmap.ic_keybord);
                    }, 100);
                } else {
                    rl_emoji_layout.setVisibility(View.VISIBLE);
                }
                break;
        }
        // inputType is written after the switch, so case 2 above sees the previous mode.
        inputType = type;
    }

    /**
     * 关闭键盘
     */
    private void closeKeyBord() {
        // Without a focused view there is no window token to use, so the keyboard is left as is.
        if (getCurrentFocus() != null) {
            inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    @Override
    public void dismiss() {
        // The keyboard is hidden before the dialog window goes away.
        closeKeyBord();//关闭键盘
        super.dismiss();
    }

    @Override
    public void onClick(View v) {
        // Clicks that come too quickly after the previous one are ignored.
        if(Utils.isFastDoubleClick()) return;
        switch (v.getId()){
            case R.id.ivbtn_emoji://emoji关闭显示
                if(inputType != 2){//emjio界面显示
                    setInputType(2);
                    ivbtn_emoji.setImageResource(R.mipmap.ic_keybord);
                }else{//输入界面显示
                    setInputType(0);
                    ivbtn_emoji.setImageResource(R.mipmap.ic_emojibord);
                }
                break;
            case R.id.edit_multi://输入框编辑
                // While the emoji panel is showing (inputType 2), a tap on the field does nothing
                // here.
                if(inputType < 2){//键盘处于显示状态，则关闭emoji界面
                    setInputType(0);
                }
                break;
            case R.id.tv_send:
                // Sending requires a callback and a non-empty untrimmed text. The field is cleared
                // and the dialog dismissed only after the callback returns.
                if(sendView != null && !TextUtils.isEmpty(edit.getText().toString())){
                    sendView.send(commit_id, article_id, edit.getText().toString());
                    edit.setText("");
                    dismiss();
                }
                break;
        }
    }

    public void setSendView(CommitSendView sendView) {
        this.sendView = sendView;
    }

    /**
     * Receives the comment id, the article id and the typed text when the send button is tapped.
     */
    public interface CommitSendView{
        void send(int commit_id, int article_id, String commit);
    }

}
