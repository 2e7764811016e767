/*
 * Shows the invite-reward screen: the link from the starting intent drives every request, invite
 * data is loaded through InvitePresenter on each resume, and the response fills the header image,
 * title, invite code, icon grid and task list. Task taps return through clickItem and go to share,
 * bonus, VIP or add-to-cart calls on four presenters. Successful bonus and VIP replies reload the
 * page so task states refresh. initView must run before onResume's first load, because it sets
 * link.
 */
package gjmm.global.mami.kotlin.invite

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import gjmm.global.comodule.ui.LoadingDialog
import gjmm.global.mami.app.BaseActivity
import gjmm.global.mami.kotlin.clickNoRepeat
import gjmm.global.mami.kotlin.holidayactivity.HolidayGoodsModel
import gjmm.global.mami.kotlin.holidayactivity.HolidayModel
import gjmm.global.mami.kotlin.holidayactivity.HolidayPresenter
import gjmm.global.mami.kotlin.holidayactivity.HolidayView
import gjmm.global.mami.kotlin.holidayactivity.ShareKtModel
import gjmm.global.mami.kotlin.holidayactivity.SharePopup
import gjmm.global.mami.kotlin.seckill.SeckillListModel
import gjmm.global.mami.model2.book.model.AddCartModel
import gjmm.global.mami.model2.book.model.BonusPopupModel
import gjmm.global.mami.model2.book.model.GoodsModel
import gjmm.global.mami.model2.book.presenter.BonusPresenter
import gjmm.global.mami.model2.book.presenter.BookGoodsPresenter
import gjmm.global.mami.model2.book.view.BonusPopupView
import gjmm.global.mami.model2.book.view.BookDetailsView
import gjmm.global.mami.model2.me.model.CodeModel
import gjmm.global.mami.model2.shopping.activity.ShopCartActivity
import gjmm.global.mami.utils.ToastUtils2
import gjmm.yicaoting.qidu.R
import gjmm.yicaoting.qidu.databinding.ActivityInviteBinding

/**
 * 邀请有礼
 */
class InviteActivity : BaseActivity(),InviteView,InviteClickCallBack,BonusPopupView,BookDetailsView,HolidayView{

    companion object{
        /**
         * This is the only place shown that sets the "link" extra; without it, the non-null
         * assertion in initView throws.
         */
        fun start(context: Context, link:String){
            val intent = Intent(context,InviteActivity::class.java)
            intent.putExtra("link",link)
            context.startActivity(intent)
        }
    }

    private lateinit var binding: ActivityInviteBinding
    /**
     * All four presenters are built lazily on first use, and each gets this activity for both
     * constructor arguments.
     */
    private val presenter : InvitePresenter by lazy {
        InvitePresenter(this,this)
    }
    private val bonusPresenter : BonusPresenter by lazy {
        BonusPresenter(this,this)
    }
    private val bookGoodsPresenter : BookGoodsPresenter by lazy {
        BookGoodsPresenter(this, this)
    }
    private val holidayPresenter : HolidayPresenter by lazy {
        HolidayPresenter(this,this)
    }
    private val loadingDialog: LoadingDialog by lazy { LoadingDialog(this) }
    /**
     * Set once in initView and reused for every load, share and VIP request.
     */
    private lateinit var link:String
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityInviteBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
        click()
    }

    fun initView(){
        // statusBarColor takes effect only when FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is set and
        // FLAG_TRANSLUCENT_STATUS is cleared, so all three steps are needed.
        // SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN lets the layout extend under the transparent bar.
        window.apply {

            // 首先使状态栏透明
            statusBarColor = Color.TRANSPARENT


            // 清除FLAG_TRANSLUCENT_STATUS flag
            addFlags(
                WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS
            )
            clearFlags(
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
            )

            // 设置状态栏字体颜色为黑色
            decorView.systemUiVisibility =  View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR

        }
        // getStringExtra returns null when the extra is absent, and the assertion then throws.
        link = intent.getStringExtra("link")!!

        // Five columns: seven schedule entries, for example, fill one row of five and a second row
        // of two.
        binding.recyclerIcon.layoutManager = GridLayoutManager(this,5)
        binding.recyclerTask.layoutManager = LinearLayoutManager(this)
        // Dismissed when a load finishes, whatever its result.
        loadingDialog.show()
    }
    fun click(){
        // The share button and a task with status 0 both request share data, and the popup opens
        // later in shareData.
        binding.tvBtn.clickNoRepeat {
            holidayPresenter.getShareData(token,link)
        }
        // Copies whatever tvCode currently shows, so before a successful load this is the layout's
        // initial text.
        binding.tvCopy.clickNoRepeat {
            val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText("playerId", binding.tvCode.text.toString())
            clipboard.setPrimaryClip(clip)
            ToastUtils2.show(this,"已复制到剪贴板")
        }
        binding.ivBack.setOnClickListener {
            finish()
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs after onCreate and again each time the screen returns to the foreground, so task
        // progress is fetched again. Only the first run is covered by the loading dialog shown in
        // initView.
        presenter.getData(token,link)
    }

    /**
     * Any code other than 1 is ignored, leaving the content hidden.
     */
    override fun getDataSuccess(model: InviteModel) {
        loadingDialog.dismiss()
        if (model.code == 1 ){
            binding.nsl.visibility = View.VISIBLE
            Glide.with(binding.ivTopBg)
                .load(model.data.top_img)
                .placeholder(R.mipmap.invite_top_bg)
                .centerCrop()
                .into(binding.ivTopBg)
            binding.tvTitle.text = model.data.title
            binding.tvCode.text = model.data.invite_code
            // A successful load builds new adapters instead of updating the old ones, so both
            // lists always show the latest response.
            binding.recyclerIcon.adapter = InviteIconAdapter(model.data.schedule_list)
            binding.recyclerTask.adapter = InviteTaskAdapter(model.data.operate_list,this)
        }
    }

    /**
     * Only code 1 reloads the page and shows the server message; any other reply is silent.
     */
    override fun getVipSuccess(model: CodeModel) {
        if (model.code == 1){
            presenter.getData(token,link)
            ToastUtils2.show(this,model.msg)
        }
    }

    override fun inviteSuccess(model: CodeModel) {

    }

    override fun shareData(model: ShareKtModel) {
        if (model.code == 1){
            // The popup gets the displayed invite code along with the share data.
            XPopup.Builder(this)
                .popupAnimation(PopupAnimation.TranslateAlphaFromBottom)
                .asCustom(SharePopup(this,model,binding.tvCode.text.toString()))
                .show()
        }
    }
    /**
     * 获取我的购物车数量
     */
    override fun getCartNumSuccess(model: AddCartModel) {

    }
    /**
     * 加入购物车
     */
    override fun addCartSuccess(model: AddCartModel) {
        // Reached after a type 3 task in clickItem; a successful add opens the cart at once.
        if (model.code == 1){
            ShopCartActivity.start(this)
        }
    }

    override fun getGoodsData(model: HolidayGoodsModel) {

    }
    override fun getSeckillGoods(model: SeckillListModel) {

    }

    /**
     * Same handling as getVipSuccess: code 1 reloads the page and shows the message.
     */
    override fun getBonusSuccess(model: CodeModel) {
        if (model.code == 1){
            presenter.getData(token,link)
            ToastUtils2.show(this,model.msg)
        }
    }
    /**
     * 领取红包列表
     */
    override fun getListSuccess(model: BonusPopupModel) {
        //未使用
    }




    override fun getTopData(model: HolidayModel) {

    }


    /**
     * 查看商品详情
     */
    override fun getBookDetailSuccess(model: GoodsModel) {
        //未使用
    }


    /**
     * 任务列表点击事件
     */
    override fun clickItem(position: Int, bean: Operate) {
        // Status 0 always goes to sharing, whatever the type. Any other status claims the reward
        // by type: 1 claims the bonus named by type_id, 2 requests VIP, 3 adds goods_id to the
        // cart, and other types do nothing. For example, status 2 with type 1 calls getBonus, and
        // a code 1 reply then reloads the page.
        when(bean.status){
            0 ->{
                //前往完成
                holidayPresenter.getShareData(token,link)
            }
            else ->{
                when(bean.type){
                    1 ->{
                        bonusPresenter.getBonus(bean.type_id)
                    }
                    2 ->{
                        presenter.getVip(token,link)
                    }
                    3 ->{
                        bookGoodsPresenter.addCart(bean.goods_id,token,0)
                    }
                }
            }
        }
    }


    /**
     * Presenter loading signals are ignored here. The activity's own LoadingDialog is shown only
     * in initView and dismissed in getDataSuccess.
     */
    override fun showLoading() {

    }

    override fun hideLoading() {

    }
}
