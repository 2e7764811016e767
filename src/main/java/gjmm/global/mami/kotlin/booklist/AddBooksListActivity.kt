/*
 * Shows a form for either creating a book list or editing and deleting an existing one. The mode
 * depends on whether the name passed in is empty. start packs the name, description and id into
 * the Intent, and initView reads them back, fills the form and wires the buttons to
 * BooksPresenter. The presenter reports results through the BooksView callbacks. Only
 * createSuccess, addSuccess and delSuccess act on them: with code 1 they close the screen and post
 * to the "BooksListChange" LiveDataBus channel.
 */
package gjmm.global.mami.kotlin.booklist

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.enums.PopupAnimation
import com.lxj.xpopup.interfaces.XPopupCallback
import gjmm.global.mami.app.BaseActivity
import gjmm.global.mami.kotlin.clickNoRepeat
import gjmm.global.mami.model2.Course.liveDataBus.LiveDataBus
import gjmm.global.mami.model2.dialog.HintPopup
import gjmm.global.mami.model2.me.model.CodeModel
import gjmm.global.mami.model2.me.model.CreateBooksModel
import gjmm.global.mami.model2.me.model.MoreBooksModel
import gjmm.global.mami.kotlin.booklist.MyCollectBooksModel
import gjmm.global.mami.model2.me.presenter.BooksPresenter
import gjmm.global.mami.model2.me.view.BooksView
import gjmm.global.mami.model2.social.model.CreateBooksDetailsModel
import gjmm.global.mami.utils.ToastUtils2
import gjmm.yicaoting.qidu.R
import gjmm.yicaoting.qidu.databinding.AddBooksListActivityBinding

class AddBooksListActivity : BaseActivity(),BooksView {
    /**
     * Inflated on first access in onCreate's setContentView. Every view below is reached through
     * this binding.
     */
    private val binding: AddBooksListActivityBinding by lazy {
        AddBooksListActivityBinding.inflate(
            layoutInflater
        )
    }

    companion object{
        /**
         * Lets Java callers write AddBooksListActivity.start(...) without going through Companion.
         */
        @JvmStatic
        fun start(context: Context, name: String,des:String,booksId:Int) {
            val intent = Intent(context, AddBooksListActivity::class.java)
            // These three keys must match the ones initView reads. booksId is only used in edit
            // mode, when name is non-empty.
            intent.putExtra("name",name)
            intent.putExtra("des",des)
            intent.putExtra("booksId",booksId)
            context.startActivity(intent)
        }
    }

    /**
     * The activity fills both constructor parameters. As the BooksView, it receives the
     * presenter's results in the callbacks below. The presenter is built on the first button press
     * that uses it.
     */
    internal val presenter: BooksPresenter by lazy {
        BooksPresenter(
            this,
            this
        )
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setStatusBar()
        setTopHeight(binding.viewTop)
        // Runs after setContentView, so the text and listeners it sets apply to the displayed
        // layout.
        initView()
    }



    fun initView(){
        val name = intent.getStringExtra("name") as String
        val des = intent.getStringExtra("des") as String
        // Falls back to 0 when the extra is absent, which is the create-mode case.
        val booksId = intent.getIntExtra("booksId", 0)

        // An empty name selects create mode. The delete button is only made visible in the edit
        // branch.
        if (name.isEmpty()){
            binding.tvTitle.text = "新建书单"
        }else{
            binding.tvTitle.text = "修改书单"
            binding.tvDelete.visibility = View.VISIBLE
            binding.editDes.setText(des)
            binding.editTitle.setText(name)
            // Puts the cursor after the prefilled title, e.g. at index 4 for a four-character
            // name.
            binding.editTitle.setSelection(name.length)
        }
        binding.ivBack.clickNoRepeat {
            this.finish()
        }
        binding.tvOk.clickNoRepeat {
            // Only the title is required. An empty title shows a toast and sends no request, while
            // an empty description is sent as "".
            if (binding.editTitle.text.isEmpty()){
                ToastUtils2.show(this,"请填写书单标题")
            }else{
                // The mode comes from the name passed in the Intent, not from the current field
                // text. Editing the title therefore never switches an edit into a create.
                if (name.isEmpty()){
                    presenter.createBooks(binding.editTitle.text.toString(),binding.editDes.text.toString(),token)
                }else{
                    // Argument order differs from createBooks: token and id come first here, but
                    // token comes last there.
                    presenter.updateBooks(token,booksId,binding.editTitle.text.toString(),binding.editDes.text.toString())
                }
            }
        }
        binding.tvDelete.clickNoRepeat{
            // A new popup and callback are built on every click.
            val hintPopup = HintPopup(this)
            XPopup.Builder(this)
                .setPopupCallback(object : XPopupCallback {
                    // Runs once the popup's views exist. The four ids looked up here must be
                    // present in HintPopup's layout.
                    override fun onCreated(popupView: BasePopupView) {
                        val tvTitle =  popupView.findViewById<TextView>(R.id.tv_title)
                        val tvHint =  popupView.findViewById<TextView>(R.id.tvHint)
                        val tvCancel =  popupView.findViewById<TextView>(R.id.tv_cancel)
                        val tvOk =  popupView.findViewById<TextView>(R.id.tv_ok)
                        tvTitle.text = "确定删除该书单？"
                        tvHint.text = ""
                        tvHint.visibility = View.VISIBLE
                        tvCancel.setTextColor(ContextCompat.getColor(this@AddBooksListActivity,R.color.text_color_66))
                        tvOk.setTextColor(ContextCompat.getColor(this@AddBooksListActivity,R.color.text_color_gold))
                        tvOk.text = "确定"

                        tvCancel.setOnClickListener {
                            popupView.dismiss()
                        }

                        tvOk.setOnClickListener {
                            // Closes the dialog first, then sends the deletion with booksId
                            // converted to a string.
                            popupView.dismiss()
                            presenter.delMyCreateBooks(token,booksId.toString())
                        }
                    }

                    override fun beforeShow(popupView: BasePopupView) {

                    }

                    override fun onShow(popupView: BasePopupView) {
                    }

                    override fun onDismiss(popupView: BasePopupView) {
                    }

                    override fun beforeDismiss(popupView: BasePopupView) {
                    }

                    // Returns false, so the back press is not consumed here.
                    override fun onBackPressed(popupView: BasePopupView): Boolean {
                        return false
                    }

                    override fun onKeyBoardStateChanged(popupView: BasePopupView, height: Int) {
                    }

                    override fun onDrag(
                        popupView: BasePopupView,
                        value: Int,
                        percent: Float,
                        upOrLeft: Boolean
                    ) {
                    }

                    override fun onClickOutside(popupView: BasePopupView) {
                    }
                })
                .popupAnimation(PopupAnimation.TranslateAlphaFromBottom) // 设置弹窗动画
                .asCustom(hintPopup)
                .show()
        }
    }



    override fun showLoading() {

    }

    override fun hideLoading() {
    }

    /**
     * This screen ignores the list, detail, move and collection results it receives.
     */
    override fun getData(model: MoreBooksModel?) {
    }

    override fun createBooksDetails(model: CreateBooksDetailsModel?) {
    }

    override fun createSuccess(model: CreateBooksModel) {
        // Any code other than 1 leaves the screen open without a message.
        if (model.code==1){
           this.finish()
            LiveDataBus.get().with("BooksListChange").value = "success"
        }
    }

    override fun addSuccess(model: CodeModel) {
        // Same handling as createSuccess, so observers cannot tell this result apart from a
        // creation.
        if (model.code==1){
            this.finish()
            LiveDataBus.get().with("BooksListChange").value = "success"

        }
    }

    override fun moveSuccess(model: CodeModel?) {
    }

    override fun delSuccess(model: CodeModel) {
        if (model.code==1){
            this.finish()
            // Posts "delete" rather than "success", so observers of BooksListChange can tell a
            // removal from a create or edit.
            LiveDataBus.get().with("BooksListChange").value = "delete"
        }
    }

    override fun myCollectBooks(model: MyCollectBooksModel?) {
    }


}
