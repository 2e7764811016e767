/*
 * Shows one book list: its title, description, owner and books, with a manage mode for removing or
 * moving selected books and adding more. The list id comes from the launching intent; initView
 * wires the buttons and asks BooksPresenter for the list's details, which come back in
 * createBooksDetails and fill the header and the adapter. Remove and move read the checked books
 * through getSelectBooksIds, and moves post "success" on the "BooksListChange" LiveDataBus
 * channel. The observer in liveDataBus reloads the details on any value but "delete", which closes
 * the screen instead.
 */
package gjmm.global.mami.kotlin.booklist

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.enums.PopupAnimation
import com.lxj.xpopup.interfaces.XPopupCallback
import gjmm.global.mami.app.BaseActivity
import gjmm.global.mami.kotlin.clickNoRepeat
import gjmm.global.mami.model2.Course.liveDataBus.LiveDataBus
import gjmm.global.mami.model2.dialog.BooksListPopup
import gjmm.global.mami.model2.dialog.HintPopup
import gjmm.global.mami.model2.me.model.CodeModel
import gjmm.global.mami.model2.me.model.CreateBooksModel
import gjmm.global.mami.model2.me.model.MoreBooksModel
import gjmm.global.mami.model2.me.presenter.BooksPresenter
import gjmm.global.mami.model2.me.view.BooksView
import gjmm.global.mami.model2.social.model.CreateBooksDetailsModel
import gjmm.global.mami.utils.ToastUtils2
import gjmm.yicaoting.qidu.R
import gjmm.yicaoting.qidu.databinding.BooksListActivityBinding

//书单列表界面
class BooksListActivity : BaseActivity(), BooksView {
    private val binding by lazy { BooksListActivityBinding.inflate(layoutInflater) }
    internal val presenter by lazy { BooksPresenter(this, this) }
    private val adapter by lazy { BooksListAdapter() }
    /**
     * Id of the list being shown, read from the "booksId" extra; 0 when the extra is missing.
     */
    private var booksId = 0
    /**
     * True while manage mode is on; setManage flips it, and createBooksDetails reads it so a
     * reload does not bring back the edit and manage buttons during managing.
     */
    private var isManage = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setStatusBar()
        setTopHeight(binding.viewTop)
        initView()
    }

    fun initView() {
        booksId = intent.getIntExtra("booksId", 0)
        binding.recycler.layoutManager = LinearLayoutManager(this)
        binding.recycler.adapter = adapter
        // Loads the details once at start; later reloads come from the LiveDataBus observer.
        presenter.createBooksDetails(token, booksId)

        binding.ivBack.clickNoRepeat { finish() }
        binding.tvEdit.clickNoRepeat {
            // Passes the title and description as they are currently shown, so the edit screen
            // starts from the loaded values.
            AddBooksListActivity.start(this, binding.tvName.text.toString(), binding.tvDes.text.toString(), booksId)
        }
        // tvManage and tvOk both call setManage, which toggles, so one enters manage mode and the
        // other leaves it.
        binding.tvManage.clickNoRepeat { setManage() }
        binding.tvOk.clickNoRepeat { setManage() }
        binding.tvRemove.clickNoRepeat {
           // An empty id string means no book is checked, so nothing is sent to the presenter.
           if (getSelectBooksIds().isEmpty()){
               ToastUtils2.show(this,"请选择需要移除的书籍")
           }else{
               val popup =  HintPopup(this)

               XPopup.Builder(this)
                   .setPopupCallback(object : XPopupCallback {
                       override fun onShow(popupView: BasePopupView) {}

                       override fun onCreated(popupView: BasePopupView) {
                           val tvTitle = popupView.findViewById<TextView>(R.id.tv_title)
                           val tvHint = popupView.findViewById<TextView>(R.id.tvHint)
                           val tvCancel=popupView.findViewById<TextView>(R.id.tv_cancel)
                           val tvOkPopup=popupView.findViewById<TextView>(R.id.tv_ok)
                           tvTitle.text="确定移除选中书籍？"
                           tvHint.text=""
                           tvHint.visibility=View.VISIBLE
                           tvCancel.setTextColor(ContextCompat.getColor(this@BooksListActivity,R.color.text_color_66))
                           tvOkPopup.setTextColor(ContextCompat.getColor(this@BooksListActivity,R.color.text_color_gold))
                           tvOkPopup.text="确定"

                           tvCancel.setOnClickListener {
                             popupView.dismiss()
                           }

                           // The ids are read again here, when the user confirms, not when the
                           // dialog opened.
                           tvOkPopup.setOnClickListener {
                               popupView.dismiss()
                               presenter.delBookFromBooks(token,getSelectBooksIds(),booksId)
                           }

                       }

                       override fun beforeShow(popupView: BasePopupView) {}

                       override fun onDismiss(popupView: BasePopupView) {}

                       override fun beforeDismiss(popupView: BasePopupView) {}

                       override fun onBackPressed(popupView: BasePopupView): Boolean {
                           return false
                       }

                       override fun onKeyBoardStateChanged(popupView: BasePopupView, height: Int) {}

                       override fun onDrag(popupView: BasePopupView, value: Int, percent: Float, upOrLeft: Boolean) {}

                       override fun onClickOutside(popupView: BasePopupView) {}
                   })
                   .popupAnimation(PopupAnimation.TranslateAlphaFromBottom)
                   .asCustom(popup)
                   .show()

           }
        }
      binding.tvMove.clickNoRepeat {
          if (getSelectBooksIds().isEmpty()){
              ToastUtils2.show(this,"请选择要移动的书籍")
          }else{
              // Only asks for the user's created lists; the move itself starts in getData once
              // they arrive.
              presenter.myCreateBooks(token,1)
          }
      }
      binding.tvAdd.clickNoRepeat {
          MyCollectBooksActivity.start(this,booksId)
      }

    }

    /**
     * Joins the book_id of every checked item with commas and trims the trailing comma. For
     * checked ids 3 and 7 the builder holds "3,7," (length 4 > 1), giving "3,7"; for a single id
     * 5, "5," becomes "5"; with nothing checked the result is "". adapter.list must be set first,
     * since the !! throws on null.
     */
    fun getSelectBooksIds():String{
        val builder=StringBuilder()
        for (model in adapter.list!!){
            if (model.isCheck){
                builder.append(model.book_id).append(",")
            }
        }
       // Any non-empty builder ends in a comma, so cutting the last character is enough.
       val bookIds= if (builder.toString().length>1){
            builder.toString().substring(0,builder.toString().length-1)
        }else{
            builder.toString()
        }
        return bookIds
    }


    //管理
    private fun setManage(){
        isManage=!isManage
        // Manage mode swaps back, edit and manage for done and add, and shows the bottom bar
        // holding the remove and move buttons; leaving it restores them.
        if (isManage){
            binding.ivBack.visibility=View.INVISIBLE
            binding.tvOk.visibility=View.VISIBLE
            binding.tvManage.visibility=View.GONE
            binding.tvEdit.visibility=View.GONE
            binding.tvAdd.visibility=View.VISIBLE
            binding.rlBottom.visibility=View.VISIBLE
        }else{
            binding.ivBack.visibility=View.VISIBLE
            binding.tvOk.visibility=View.GONE
            binding.tvManage.visibility=View.VISIBLE
            binding.tvEdit.visibility=View.VISIBLE

            binding.tvAdd.visibility=View.GONE
            binding.rlBottom.visibility=View.GONE
        }
        // The adapter gets the new mode and redraws every row, because each row's look depends on
        // it.
        adapter.isManage = isManage
        adapter.notifyDataSetChanged()
    }



    override fun showLoading() {

    }

    override fun hideLoading() {

    }

    override fun getData(model: MoreBooksModel) {
       // Only a code of 1 opens the target-list picker; any other result does nothing.
       if (model.code==1){
           // The picker gets the checked ids and this list's id, and its callback posts "success"
           // so this screen reloads after a move.
           val popup=BooksListPopup(this,token,getSelectBooksIds(),booksId,model.data.list){
               //移动成功后刷新列表
               LiveDataBus.get().with("BooksListChange").value = "success"
           }
           XPopup.Builder(this)
               .popupAnimation(PopupAnimation.TranslateFromBottom)
               .asCustom(popup)
               .show()
       }
    }

    override fun createBooksDetails(model: CreateBooksDetailsModel) {
        if (model.code==1){
            model.data.list_info?.let {
                binding.tvName.text=it.title
                binding.tvDes.text=it.description
              // Keeps edit and manage hidden when details reload while manage mode is on.
              if (!isManage){
                  binding.tvEdit.visibility=View.VISIBLE
                  binding.tvManage.visibility=View.VISIBLE
              }
            }
            Glide.with(binding.ivHead)
                .load(model.data.user_avatar)
                .circleCrop().into(binding.ivHead)
            binding.tvUserName.text=model.data.user_name
            binding.tvBookNum.text="书籍·${model.data.book_count}"
            // The adapter keeps its old rows when book_info is null.
            model.data.book_info?.let {
                adapter.list = it
                adapter.notifyDataSetChanged()
            }
        }
    }

    override fun createSuccess(model: CreateBooksModel?) {

    }

    override fun addSuccess(model: CodeModel?) {

    }

    override fun delSuccess(model: CodeModel?) {

    }

    override fun myCollectBooks(model: MyCollectBooksModel?) {

    }

    /**
     * A code of 1 posts "success" so the observer below reloads the list.
     */
    override fun moveSuccess(model: CodeModel) {
        if (model.code==1){
            //移动成功后刷新列表
            LiveDataBus.get().with("BooksListChange").value = "success"
        }

    }


    override fun liveDataBus() {
        super.liveDataBus()
        // Tied to this activity's lifecycle: "delete" closes the screen, and any other value, such
        // as "success", reloads the details for booksId.
        LiveDataBus.get().with("BooksListChange", String::class.java).observe(this) {
            if (it=="delete"){
                finish()
            }else presenter.createBooksDetails(token, booksId)
        }
    }

    companion object {
        @JvmStatic
        fun start(context: Context, booksId: Int) {
            val intent = Intent(context, BooksListActivity::class.java)
            intent.putExtra("booksId", booksId)
            context.startActivity(intent)
        }
    }
}
