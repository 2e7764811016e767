/*
 * Shows a screen with a full-bleed header image, a tabbed pager of categories and a two-column
 * product grid, all filled from one home-data request made through NewPeoplePresenter. initView
 * sets up the views, shows the loading dialog and then fires the request. The result callback
 * dismisses the loading dialog. On code 1 it also reveals flParent, binds list1 to the pager and
 * tabs, binds list2 to the grid, and starts a countdown when timer is positive. The "more" button
 * reads the stored category list together with the current pager page.
 */
package gjmm.global.mami.kotlin.protogenesis

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.Glide
import gjmm.global.comodule.ui.LoadingDialog
import gjmm.global.mami.app.BaseActivity
import gjmm.global.mami.kotlin.setCustom
import gjmm.global.mami.model2.Course.liveDataBus.LiveDataBus
import gjmm.global.mami.model2.home.activity.BooksCatActivity
import gjmm.global.mami.model2.shop.adapter.ShopHomeBottomRecommendedAdapter
import gjmm.global.mami.model2.social.model.AllTypeItem
import gjmm.global.mami.model2.social.model.AllTypeItemModel
import gjmm.global.mami.utils.Utils
import gjmm.yicaoting.qidu.databinding.YicaotingActivityBinding

class YiCaoTingActivity: BaseActivity() {

    /**
     * Created in initView before the request is sent, and dismissed in both branches of the result
     * callback.
     */
    private lateinit var loading: LoadingDialog
    private val binding by lazy { YicaotingActivityBinding.inflate(layoutInflater) }
    private var countDownTimer: CountDownTimer? = null
    private lateinit var recommendedAdapter: ShopHomeBottomRecommendedAdapter
    /**
     * Assigned only when list1 is present, so the tvMore handler checks isInitialized and does
     * nothing if it is tapped before data arrives.
     */
    private lateinit var listType: ArrayList<AllTypeItem>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initView()
    }

    fun initView(){
        loading = LoadingDialog(this)
        window.statusBarColor = Color.TRANSPARENT;
        binding.flParent.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        setTopHeight(binding.viewTop)
        binding.ivTopBg.layoutParams.width = Utils.getScreenWidth(this)
        // The height is the screen width divided by 0.83; for example, a 1080px-wide screen gives
        // a header about 1301px tall.
        binding.ivTopBg.layoutParams.height =(Utils.getScreenWidth(this)/0.83).toInt()

        binding.recycler.layoutManager = GridLayoutManager(this, 2)
        recommendedAdapter = ShopHomeBottomRecommendedAdapter()
        binding.recycler.adapter = recommendedAdapter

        val presenter = NewPeoplePresenter(this, object : NewPeopleView {
            override fun showLoading() {}

            override fun hideLoading() {}

            @SuppressLint("SetTextI18n")
            override fun getHomeData(model: NewPeopleHomeModel) {
                // Only code 1 fills the screen and reveals flParent; the loading dialog is dismissed either way.
                if (model.code == 1){
                    loading.dismiss()
                    binding.flParent.visibility = View.VISIBLE

                    binding.tvNewPeopleTitle.text = model.data?.list1?.title
                    Glide.with(binding.ivTopBg).load(model.data?.bg_img).centerCrop().into(binding.ivTopBg)
                    if (model.data?.list1 != null){
                        listType = model.data.list1.all_type
                        binding.vPager.adapter = NewPeoplePageAdapter(supportFragmentManager,0, model.data.list1.all_type)
                        binding.xTab.setCustom(binding.vPager,model.data.list1.all_type)
                    }

                    if (model.data?.list2 != null){
                        binding.tvGoodsTitle.text = model.data.list2.title
                        binding.tvDes.text = model.data.list2.des
                        recommendedAdapter.setList(model.data.list2.list)
                    }

                    // When code is 1, data must be non-null here because of the !!. The timer
                    // value is in seconds and is turned into milliseconds, with one tick per
                    // second.
                    if (model.data?.timer!! > 0){
                        countDownTimer = object: CountDownTimer(model.data.timer*1000L, 1000){
                            override fun onTick(millisUntilFinished: Long) {
                                // Splits the remaining seconds into fields; for example, 90061 s
                                // gives 1 day, 1 hour, 1 minute and 1 second. Hour, minute and
                                // second are zero-padded below 10, and the day part is left out
                                // when it is 0.
                                val result = millisUntilFinished/1000
                                val day = result/60/60/24
                                val hour = result/60/60%24
                                val minute = result/60%60
                                val second = result%60
                                binding.tvTime.text = "距结束  " + (if (day>0) day.toString() +"\t天" else "") + " " + (if(hour> 9) hour else "0$hour") + "\t" + "时" + " " + (if(minute> 9) minute else "0$minute") + "\t" +"分" + " " + (if(second>9) second else "0$second") + "\t" +"秒"
                            }

                            // Closes the screen, then posts "RefreshHomeData" on the "RefreshHome"
                            // channel of LiveDataBus.
                            override fun onFinish() {
                                this@YiCaoTingActivity.finish()
                                LiveDataBus.get().with("RefreshHome").value = "RefreshHomeData"
                            }
                        }
                        countDownTimer?.start()
                    }
                } else {
                    loading.dismiss()
                }
            }

            override fun getNewPeopleData(model: AllTypeItemModel) {}

        })
        // The dialog is shown before the request so that the callback always has a visible dialog
        // to dismiss.
        loading.show()
        presenter.getHomeData(token)

        binding.nsl.setOnScrollChangeListener { _: NestedScrollView?, _: Int, scrollY: Int, _: Int, _: Int ->
            val alpha = scrollY/1000f
            if (alpha<1f){
                binding.viewTopBg.alpha = alpha
            }
        }

        binding.ivBack.setOnClickListener {
            finish()
        }

        binding.tvMore.setOnClickListener {
            if (!Utils.isFastDoubleClick() && ::listType.isInitialized && listType.isNotEmpty()) {
                val intent = Intent(this, BooksCatActivity::class.java)
                // The pager pages and the tabs are built from the same all_type list, so
                // currentItem indexes the matching category.
                intent.putExtra("type_id", listType[binding.vPager.currentItem].type_id)
                val list: ArrayList<AllTypeItem> = listType
                intent.putParcelableArrayListExtra("barList", list);
                startActivity(intent)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling stops onFinish from closing the screen and posting a refresh after the
        // activity has been destroyed.
        countDownTimer?.cancel()
    }

    companion object{
        @JvmStatic
        fun start(context: Context){
            context.startActivity(Intent(context,YiCaoTingActivity::class.java))
        }
    }
}
