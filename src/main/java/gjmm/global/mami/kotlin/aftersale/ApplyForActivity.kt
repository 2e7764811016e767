/*
 * Collects an after-sale request for one order item and submits it through AfterSalePresenter.
 * getType fills the type and reason lists that the two popups show. A type change or a quantity
 * step asks getApplyForIndex for a new quote, which resets the quantity, the refund cap and the
 * amount field. On submit the fields are checked, then the request is posted at once or after
 * every chosen image is compressed and uploaded with the token fetched at start. A successful post
 * sends "Success" on the "AfterSale" LiveDataBus channel and closes the screen.
 */
package gjmm.global.mami.kotlin.aftersale

import android.Manifest
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import com.qiniu.android.storage.UploadManager
import com.ypx.imagepicker.ImagePicker
import com.ypx.imagepicker.bean.ImageItem
import gjmm.global.comodule.permission.AfterPermissionGranted
import gjmm.global.comodule.permission.PermissionUtils
import gjmm.global.comodule.ui.LoadingDialog
import gjmm.global.mami.app.BaseActivity
import gjmm.global.mami.app.BaseModel
import gjmm.global.mami.model2.Course.liveDataBus.LiveDataBus
import gjmm.global.mami.model2.me.model.CodeModel
import gjmm.global.mami.model2.release.model.AddTopicModel
import gjmm.global.mami.model2.release.model.RecommendTopicModel
import gjmm.global.mami.model2.release.model.ReleaseNoteModel
import gjmm.global.mami.model2.release.model.TokenModel
import gjmm.global.mami.model2.release.presenter.ReleaseNotePresenter
import gjmm.global.mami.model2.release.view.ReleaseNoteView
import gjmm.global.mami.picker.PermissionHintPopup
import gjmm.global.mami.ui.RoundTransformation5
import gjmm.global.mami.ui.ypximagepicker.CustomImgPickerPresenter
import gjmm.global.mami.ui.ypximagepicker.GetMimeTypes
import gjmm.global.mami.utils.ToastUtils2
import gjmm.yicaoting.qidu.R
import gjmm.yicaoting.qidu.databinding.ActivityApplyforBinding
import org.json.JSONException
import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener
import java.io.File
import java.util.HashMap
import java.util.Locale
import java.util.UUID

/**
 * 申请售后
 */
class ApplyForActivity : BaseActivity(),AfterSaleView {

    /**
     * Quantity sent with the request; it is set from the quote's goods_number and from the
     * stepper.
     */
    private var num = 0
    /**
     * Upper bound for the refund field, taken from the latest quote's refund_amount.
     */
    var goodsPrice = 0F
    /**
     * Selected after-sale type; it stays null until the intent or the type popup supplies one, and
     * submit refuses to post while it is null.
     */
    var typeBean : Type ?=null
    /**
     * An empty string means no reason has been picked, and submit rejects that.
     */
    var reason = ""
    /**
     * typeList and causeList are set only by getType when the response code is 1, so the row click
     * handlers check isInitialized before opening a popup.
     */
    private lateinit var typeList : List<Type>
    private lateinit var causeList : List<String>
    /**
     * Storage keys returned by finished uploads; it is cleared on each submit and its size is
     * compared with the image count to decide when to post.
     */
    private val uploadImgs = ArrayList<String>()
    /**
     * Current picker selection; it is handed back to the picker as the preselected list and shrunk
     * by each cell's remove button.
     */
    private var imageItems = ArrayList<ImageItem>()
    /**
     * Filled asynchronously by getToken and empty until that callback runs; every upload uses it.
     */
    private var uploadToken = ""
    /**
     * rlPrice can be clicked many times, so this flag makes sure the clamping TextWatcher is
     * attached only once.
     */
    private var moneyWatcherAdded = false
    internal val binding by lazy { ActivityApplyforBinding.inflate(layoutInflater) }

    internal val presenter by lazy { AfterSalePresenter(this,this) }
    private val loadingDialog by lazy { LoadingDialog(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initView()
    }

    fun initView(){
        typeBean = intent.getParcelableExtra("typeBean")
        if(typeBean != null) {
            binding.tvTypeStr.text = typeBean!!.name
            if(typeBean!!.type_id == 2){
                binding.rlNum.visibility = View.VISIBLE
            }else{
                binding.rlNum.visibility = View.GONE
            }
            // An initial quote is requested with quantity 0, and the response supplies the real
            // quantity.
            presenter.getApplyForIndex(token,intent.getIntExtra("id",0),typeBean!!.type_id,0)
        }
        // This presenter is used here only to fetch the upload token; every other callback does
        // nothing.
        ReleaseNotePresenter(this,object : ReleaseNoteView {
            override fun showLoading() {

            }

            override fun hideLoading() {

            }

            override fun getHint(model: ReleaseNoteModel?) {

            }

            override fun searchTopics(model: RecommendTopicModel?, search: String?) {
            }

            override fun getRecommendTopics(model: RecommendTopicModel?) {
            }

            override fun createTopic(model: AddTopicModel?, search: String?, num: Int) {
            }

            override fun getToken(model: TokenModel) {
                uploadToken = model.upToken
            }

            override fun releaseSuccess(model: BaseModel?) {
            }
        }).getVideoUploadToken()
        // Loads the type and reason lists for the item id passed in by start.
        presenter.getType(intent.getIntExtra("id",0))
        binding.back.setOnClickListener {
            this.finish()
        }
        binding.rlType.setOnClickListener {
            if (!::typeList.isInitialized) return@setOnClickListener
            // The popup receives the label currently shown so it can mark the current choice.
            val popup = CheckTypePopup(this,typeList,binding.tvTypeStr.text.toString().trim(),object : CheckTypeBack{
                override fun getStr(type: Type) {
                    typeBean = type
                    binding.tvTypeStr.text = typeBean!!.name
                    if(typeBean!!.type_id == 2){
                        binding.rlNum.visibility = View.VISIBLE
                    }else{
                        binding.rlNum.visibility = View.GONE
                    }
                    // Changing the type asks for a new quote with quantity 0.
                    presenter.getApplyForIndex(token,intent.getIntExtra("id",0),typeBean!!.type_id,0)
                }
            })
            XPopup.Builder(this).popupAnimation(PopupAnimation.TranslateAlphaFromBottom).asCustom(popup).show()
        }
        binding.rlCause.setOnClickListener {
            if (!::causeList.isInitialized) return@setOnClickListener
            val popup = CheckCausePopup(this,causeList.toMutableList(),binding.tvCauseStr.text.toString().trim(),object : CheckCauseBack{
                override fun getStr(txt: String) {
                    reason = txt
                    binding.tvCauseStr.text = txt
                }
            })
            XPopup.Builder(this).popupAnimation(PopupAnimation.TranslateAlphaFromBottom).asCustom(popup).show()
        }
        // Both stepper listeners store the new count and request a new quote; the response then
        // overwrites num, the cap and the amount field.
        binding.numView.setOnMinusListener {
            num = it
            presenter.getApplyForIndex(token,intent.getIntExtra("id",0),typeBean!!.type_id,it)
        }
        binding.numView.setOnPlusListener {
            num = it
            presenter.getApplyForIndex(token,intent.getIntExtra("id",0),typeBean!!.type_id,it)
        }
        binding.rlPrice.setOnClickListener {
            binding.editMoney.isFocusable = true
            binding.editMoney.isFocusableInTouchMode = true
            binding.editMoney.requestFocus()
            binding.editMoney.setSelection(binding.editMoney.text.toString().length)
            // Allows digits with a decimal point in the refund field.
            binding.editMoney.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
            //限制输入的格式
            val digitsFilter = InputFilter { source, start, end, dest, dstart, dend ->
                if (source == "." && dest.toString().length == 0) {
                    // A point typed into an empty field becomes "0.".
                    return@InputFilter "0."
                }
                // With a point present, mLength counts the point plus the digits after it. For
                // dest "12.34", index 2 gives ".34", length 3, so any insert after the point is
                // dropped, which allows at most two decimals; inserts before the point still pass.
                if (dest.toString().contains(".")) {
                    val index = dest.toString().indexOf(".")
                    val mLength = dest.toString().substring(index).length
                    if (mLength == 3 && dstart > index) {
                        return@InputFilter ""
                    }
                }
                // Returning null keeps the typed text unchanged.
                null
            }
            binding.editMoney.filters = arrayOf(digitsFilter)
            if (!moneyWatcherAdded) binding.editMoney.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                // A value above goodsPrice is replaced by the cap as text. For example, with
                // goodsPrice 25.5, typing "30" becomes "25.5". Setting the text fires this method
                // again, but the value then equals the cap, so it does not loop.
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    if(s.contains(".")){
                        if(s.length > 1 && s.toString().toFloat() > goodsPrice) {
                            val price = "" + goodsPrice
                            binding.editMoney.setText(price)
                            binding.editMoney.setSelection(price.length)
                        }
                    }else{
                        // The emptiness checks keep "" from reaching toFloat, which would throw.
                        if(s.isNotEmpty() && !s.isBlank() && s.toString().toFloat() > goodsPrice){
                            val price = "" + goodsPrice
                            binding.editMoney.setText(price)
                            binding.editMoney.setSelection(price.length)
                        }
                    }

                }

            })
            moneyWatcherAdded = true
            showInput(binding.editMoney)
        }
        // The edit icon is hidden while the amount field has focus.
        binding.editMoney.setOnFocusChangeListener { v, hasFocus ->
            binding.ivEdit.visibility = if(hasFocus) View.GONE else View.VISIBLE
        }
        binding.editContent.addTextChangedListener(object :TextWatcher{
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Updates the character counter, for example "12/500".
                binding.tvLimit.text = "${s.toString().length}/500"
            }

        })
        // The picker needs both storage and camera permission. Otherwise a hint popup is set and
        // the request uses code 1, matching the @AfterPermissionGranted(1) annotation on
        // showPickPicDialog.
        binding.photoDefault.setOnClickListener {
            if (PermissionUtils.hasPermissions(
                    this,
                    WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.CAMERA
                )
            ) {
                showPickPicDialog()

            } else {
                setPermissionHintPopup(PermissionHintPopup(this,getString(R.string.rationale_store2)))

                PermissionUtils.executePermissionsRequest(
                    this, arrayOf(
                        WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA
                    ), 1
                )
            }
        }
        // The checks run in order, and the first one that fails shows its toast and stops the
        // submit.
        binding.tvCommit.setOnClickListener {
            if(typeBean == null){
                ToastUtils2.show(this, "请选择售后类型")
                return@setOnClickListener
            }
            if(reason.isEmpty()){
                ToastUtils2.show(this, "请选择售后原因")
                return@setOnClickListener
            }
            if(binding.editMoney.text.toString().isEmpty()){
                ToastUtils2.show(this, "请填写退款金额")
                return@setOnClickListener
            }
            // "0", "0.0" and "0." all parse to zero and are rejected here.
            if(binding.editMoney.text.toString().toFloat() == 0f){
                ToastUtils2.show(this, "请填写正确退款金额")
                return@setOnClickListener
            }
            if(binding.editContent.text.toString().isEmpty()){
                ToastUtils2.show(this, "请填写售后描述")
                return@setOnClickListener
            }
            // The dialog is dismissed in commitSuccess or when an upload fails.
            loadingDialog.show()
            // Each image is compressed and uploaded on its own, and all of them receive the total
            // count, so only the upload that brings uploadImgs to that size posts the request.
            if(imageItems.size>0){
                uploadImgs.clear()
                for (i in imageItems.indices){
                    val path = imageItems[i].path
                    compress(File(path),imageItems.size)
                }
            }else{
                // With no images, the request goes out at once with an empty image map.
                presenter.commitApplyFor(
                    token,
                    intent.getIntExtra("id", 0),
                    typeBean!!.type_id,
                    reason,
                    num,
                    binding.editMoney.text.toString().trim(),
                    binding.editContent.text.toString().trim(),
                    HashMap()
                )
            }
        }
    }

    @AfterPermissionGranted(1)
    private fun showPickPicDialog() {
        // Up to 5 images in 3 columns, with the camera shown. The returned list replaces
        // imageItems and the cells are rebuilt from it.
        ImagePicker.withMulti(CustomImgPickerPresenter()) //指定presenter
            .setMaxCount(5) //设置最大选择张数
            .setColumnCount(3) //设置列数
            .setOriginal(false)
            .mimeTypes(GetMimeTypes.getPICTypes()) //设置要加载的文件类型
            .setDefaultOriginal(false) //原图选择默认值，默认不选中原图
            .setSelectMode(1) //设置单选还是多选模式
            .setPreviewVideo(false) //是否预览视频
            .showCamera(true) //是否显示拍摄相机
            .setPreview(false)
            .setVideoSinglePick(true)
            .setSinglePickWithAutoComplete(true)
            .setSinglePickImageOrVideoType(true)
            .setLastImageList(imageItems)
            .pick(this) {
                imageItems = it
                // Clears the old cells so the photo row matches the new selection exactly.
                binding.photoRoom.removeAllViews()
                imageItems.forEach { imageItem ->
                    val view =
                        LayoutInflater.from(this).inflate(R.layout.img_upload_cell_90,
                            binding.photoRoom,false)
                    val iv = view.findViewById<ImageView>(R.id.img_upload_cell_iv)
                    val removeIv = view.findViewById<View>(R.id.iv_remove)
                    // Removing a cell drops the item and its view and shows the add button again,
                    // since the row can then hold fewer than 5.
                    removeIv.setOnClickListener {
                        imageItems.remove(imageItem)
                        binding.photoRoom.removeView(view)
                        binding.photoDefault.visibility = View.VISIBLE
                    }
                    Glide.with(iv).load(imageItem.path).apply(
                        RequestOptions().transform(
                            RoundTransformation5()
                        )
                    ).into(iv)
                    binding.photoRoom.addView(view)
                    // Once the fifth cell is added, the add button is hidden.
                    if(imageItems.size == 5){
                        binding.photoDefault.visibility = View.GONE
                    }
                }
            }
    }

    /**
     * Luban leaves files under 100 KB uncompressed, and the filter also skips GIFs and empty
     * paths. Output goes to the app's external "compress" folder under the original file name.
     * Both outcomes go on to uploadImg, and a failed compression uploads the original file
     * instead.
     */
    fun compress(oldfile: File,count : Int) {
        Luban.with(this).load(oldfile).ignoreBy(100).setTargetDir(
            getExternalFilesDir("compress")?.path
        ).filter {
            // GIF 不压缩
            (!TextUtils.isEmpty(it) && !(it.lowercase(Locale.getDefault()).endsWith(".gif")))

        }.setRenameListener { oldfile.name }
            .setCompressListener(object : OnCompressListener {
                override fun onStart() {
                }

                override fun onSuccess(file: File) {
                    uploadImg(file.absolutePath,count)
                }

                override fun onError(e: Throwable) {
                    uploadImg(oldfile.absolutePath,count)
                }

            }).launch()
    }

    /**
     * Each file is stored under a key of the form "yicaoting/" + millis + "_" + UUID + ".png". The
     * keys are numbered in the order the uploads finish, not the order of selection. For example,
     * three completed uploads become img1, img2 and img3 in the params map.
     */
    fun uploadImg(path: String,count: Int){
        val uploadManager = UploadManager()
        uploadManager.put(
            path, "yicaoting/" + System.currentTimeMillis() + "_" + UUID.randomUUID() + ".png", uploadToken, { key, info, response ->
                if(info.isOK){
                    try {
                        val imgStr = response.getString("key")
                        uploadImgs.add(imgStr)
                        // The request is posted only when the collected keys equal the expected
                        // count. A failed upload never adds a key, so no post follows it.
                        if(uploadImgs.size == count){
                            val params = HashMap<String, String>()
                            var i = 0
                            uploadImgs.forEach {
                                i+=1
                                params["img$i"] = it
                            }
                            presenter.commitApplyFor(
                                token,
                                intent.getIntExtra("id", 0),
                                typeBean!!.type_id,
                                reason,
                                num,
                                binding.editMoney.text.toString().trim(),
                                binding.editContent.text.toString().trim(),
                                params)
                        }
                    } catch (e: JSONException) {
                        e.printStackTrace()
                        loadingDialog.dismiss()
                        ToastUtils2.show(this, "图片上传失败")
                    }
                }else{
                    // A failed upload closes the dialog and shows a toast.
                    loadingDialog.dismiss()
                    ToastUtils2.show(this, "图片上传失败")
                }
            }, null
        )
    }

    /**
     * A quote with code 1 resets the quantity, the stepper's bounds, the refund cap and the amount
     * field. It also rewrites the full-width yuan sign in the hint to the regular one.
     */
    override fun getApplyForIndex(model: ApplyForIndexBean) {
        if(model.code == 1){
            num = model.data.goods_number
            binding.numView.setKc(model.data.total_goods_number)
            binding.numView.setCurrentNum(num.toString())
            goodsPrice = model.data.refund_amount.toFloat()
            binding.editMoney.setText(model.data.refund_amount)
            binding.tvHint.text = model.data.refund_text.replace("￥","¥")
        }
    }

    override fun getType(model: ApplyForModel) {
        if(model.code == 1){
            typeList = model.data.type
            causeList = model.data.reason
        }
    }

    /**
     * The dialog closes whatever the code is. Only code 1 shows the message, notifies "AfterSale"
     * listeners and finishes.
     */
    override fun commitSuccess(model: CodeModel) {
        loadingDialog.dismiss()
        if(model.code == 1){
            ToastUtils2.show(this,model.msg)
            LiveDataBus.get().with("AfterSale").value = "Success"
            this.finish()
        }
    }

    /**
     * The remaining AfterSaleView callbacks have no work on this screen and are left empty.
     */
    override fun getListData(model: AfterSaleModel) {

    }

    override fun replySuccess(model: CodeModel) {

    }

    override fun delSuccess(model: CodeModel) {

    }

    override fun getDetails(model: ApplyForDetailsModel) {

    }

    override fun showLoading() {

    }

    override fun hideLoading() {

    }

    companion object{
        @JvmStatic
        fun start(context: Context, id: Int, typeBean: Type){
            val intent = Intent(context, ApplyForActivity::class.java)
            intent.putExtra("id",id)
            intent.putExtra("typeBean",typeBean)
            context.startActivity(intent)
        }
    }
}
