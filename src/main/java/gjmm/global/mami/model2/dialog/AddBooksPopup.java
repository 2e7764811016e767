/*
 * A bottom sheet that names a new book list and, once it is created, puts a book into it. Which
 * constructor is used fixes the mode. Add mode carries one book_id. Move mode carries ids plus the
 * list the books come from, and reports back through MoveSuccess. Pressing OK calls createBooks on
 * the presenter. The BooksView callbacks then chain the step for the chosen mode, and the sheet
 * closes only when that second call reports code 1. Most BooksView callbacks are left empty
 * because this sheet uses only the create, add and move replies.
 */
package gjmm.global.mami.model2.dialog;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.TextView;

import androidx.emoji2.widget.EmojiEditText;

import com.lxj.xpopup.core.BottomPopupView;

import gjmm.global.mami.kotlin.booklist.MyCollectBooksModel;
import gjmm.global.mami.model2.me.model.CodeModel;
import gjmm.global.mami.model2.me.model.CreateBooksModel;
import gjmm.global.mami.model2.me.model.MoreBooksModel;
import gjmm.global.mami.model2.me.presenter.BooksPresenter;
import gjmm.global.mami.model2.me.view.BooksView;
import gjmm.global.mami.model2.social.model.CreateBooksDetailsModel;
import gjmm.global.mami.utils.ToastUtils2;
import gjmm.global.mami.utils.Utils;
import gjmm.yicaoting.qidu.R;

public class AddBooksPopup extends BottomPopupView implements BooksView {
    private final Context context;
    private TextView tv_ok, tv_cancel;
    private EmojiEditText edit_name, edit_des;
    private final String token;
    private final BooksPresenter presenter;
    /**
     * Set only by the move constructor. It decides which presenter call createSuccess makes after
     * the list is created.
     */
    private boolean isMove = false;
    /**
     * The ids, booksId and moveSuccess fields are filled only in move mode, and book_id only in
     * add mode. The unused mode's fields keep their defaults.
     */
    private String ids;
    private int booksId;
    private BooksListPopup.MoveSuccess moveSuccess;
    private int book_id;

    public AddBooksPopup(Context context, String token, int book_id) {
        super(context);
        this.token = token;
        this.context = context;
        this.book_id = book_id;
        presenter = new BooksPresenter(context, this);
    }

    public AddBooksPopup(Context context, String token, String ids, int booksId, BooksListPopup.MoveSuccess moveSuccess) {
        super(context);
        this.isMove = true;
        this.context = context;
        this.token = token;
        this.ids = ids;
        this.booksId = booksId;
        this.moveSuccess = moveSuccess;
        presenter = new BooksPresenter(context, this);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.add_album_popup;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        tv_cancel = findViewById(R.id.tv_cancel);
        tv_ok = findViewById(R.id.tv_ok);
        edit_name = findViewById(R.id.edit_name);
        edit_des = findViewById(R.id.edit_des);
        tv_cancel.setOnClickListener(v -> dismiss());
        tv_ok.setOnClickListener(v -> {
            // Utils.isFastDoubleClick filters repeated taps, so one press does not create the same
            // list twice.
            if (!Utils.isFastDoubleClick()) {
                // The description is sent as typed, even when it is empty. Only the name field
                // drives the button state below.
                presenter.createBooks(edit_name.getText().toString(), edit_des.getText().toString(), token);
            }
        });
        edit_name.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {


            }

            @Override
            public void afterTextChanged(Editable s) {


            }

            // Each edit re-checks the trimmed name. A name made only of spaces counts as empty,
            // which greys the OK button with text_color_8c and makes it unclickable.
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!TextUtils.isEmpty(edit_name.getText().toString().trim())) {
                    tv_ok.setTextColor(context.getResources().getColor(R.color.text_color_gold));
                    tv_ok.setClickable(true);
                } else {
                    tv_ok.setTextColor(context.getResources().getColor(R.color.text_color_8c));
                    tv_ok.setClickable(false);
                }
            }
        });
    }


    @Override
    public void getData(MoreBooksModel model) {

    }

    @Override
    public void createSuccess(CreateBooksModel model) {
        // The follow-up call runs only when the reply has code 1 and a non-null data object.
        // model.data.id is the id of the new list, which becomes the target of the add or move.
        // Any other reply is dropped without a message.
        if (model.code == 1) {
            if (model.data != null) {
                if (isMove) {
                    presenter.moveBookToBooks(token, ids, booksId, model.data.id);
                } else {
                    // The add call takes the book id as a string, so the int is turned into its
                    // decimal text, for example 57 becomes "57".
                    presenter.addBookToBooks(token, book_id + "", model.data.id);
                }
            }
        }
    }

    @Override
    public void addSuccess(CodeModel model) {
        // On failure the sheet stays open and shows nothing, so the user can press OK again.
        if (model.code == 1) {
            dismiss();
            ToastUtils2.show(context, model.msg);
        }
    }

    @Override
    public void moveSuccess(CodeModel model) {
        // moveSuccess is checked for null before use, because only the move constructor sets it.
        if (model.code == 1) {
            dismiss();
            if (moveSuccess != null) {
                moveSuccess.success();
            }
            ToastUtils2.show(context, model.msg);
        }
    }

    @Override
    public void delSuccess(CodeModel model) {

    }

    @Override
    public void createBooksDetails(CreateBooksDetailsModel model) {

    }

    @Override
    public void myCollectBooks(MyCollectBooksModel model) {

    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }
}
