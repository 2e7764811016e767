/*
 * Collects a star rating, review text and up to five photos, uploads the photos, then submits the
 * review through EvaluatePresenter. On launch it asks ReleaseNotePresenter for an upload token,
 * which later Qiniu uploads depend on. On commit, each selected image goes through Luban
 * compression, then Qiniu upload. The returned keys build up in uploadImgs until their count
 * matches the selection, and then one comma-joined string goes to the presenter. With no images,
 * the presenter is called straight away. A result code of 1 posts "Success" on the LiveDataBus
 * "Evaluate" channel and closes the screen.
 */
package gjmm.global.mami.kotlin.evaluate

import android.Manifest
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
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
import gjmm.global.mami.model2.shopping.model.OrderListModel
import gjmm.global.mami.picker.PermissionHintPopup
import gjmm.global.mami.ui.RoundTransformation5
import gjmm.global.mami.ui.ypximagepicker.CustomImgPickerPresenter
import gjmm.global.mami.ui.ypximagepicker.GetMimeTypes
import gjmm.global.mami.utils.ToastUtils2
import gjmm.yicaoting.qidu.R
import gjmm.yicaoting.qidu.databinding.EvaluateActivityBinding
import java.io.File
import java.util.Locale
import org.json.JSONException
import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener

class EvaluateActivity : BaseActivity(), EvaluateView {
    private val binding by lazy { EvaluateActivityBinding.inflate(layoutInflater) }
    /**
     * Qiniu keys of the images uploaded during the current commit, in upload-completion order
     * rather than selection order; cleared at the start of each commit that has images.
     */
    private val uploadImgs = ArrayList<String>()
    /**
     * Increments on every upload so that two uploads in the same millisecond still get distinct
     * object keys.
     */
    private var uploadSeq = 0
    private var imageItems = ArrayList<ImageItem>()
    private val loadingDialog by lazy { LoadingDialog(this) }
    private val presenter by lazy { EvaluatePresenter(this, this) }
    /**
     * Defaults to 5 and is sent as-is when no star is tapped, including when the star row is
     * hidden for a named book.
     */
    private var rating = 5
    /**
     * Stays empty until the getToken callback from ReleaseNotePresenter assigns it; uploadImg
     * reads whatever value it holds when called.
     */
    private var uploadToken = ""

    companion object {
        @JvmStatic
        fun start(context: Context, back_id: Int, img: String, bookName: String) {
            Intent(context, EvaluateActivity::class.java).apply {
                putExtra("back_id", back_id)
                putExtra("img", img)
                putExtra("bookName", bookName)
            }.also {
                context.startActivity(it)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initView()
    }

    /**
     * Wires every control; the token request fires once here, so a token is only fetched when the
     * screen is created.
     */
    fun initView() {
        val img = intent.getStringExtra("img")
        val bookName = intent.getStringExtra("bookName")
        Glide.with(binding.ivBook).load(img).into(binding.ivBook)
        // A non-empty book name takes over tvTxt, which otherwise shows the rating label, and
        // hides the like row so the rating cannot be changed.
        if (!TextUtils.isEmpty(bookName)) {
            binding.tvTxt.text = bookName
            binding.llLike.visibility = View.GONE
        }
        ReleaseNotePresenter(
            this,
            object : ReleaseNoteView {
                // Only getToken matters here; the other ReleaseNoteView callbacks are left empty
                // because this screen only asks for the upload token.
                override fun getHint(model: ReleaseNoteModel?) {}

                override fun createTopic(model: AddTopicModel?, id: String?, type: Int) {}

                override fun getRecommendTopics(
                    model: RecommendTopicModel?,
                ) {}

                override fun searchTopics(
                    model: RecommendTopicModel?,
                    type: String?,
                ) {}

                override fun getToken(model: TokenModel) {
                    uploadToken = model.upToken
                }

                override fun showLoading() {}

                override fun hideLoading() {}

                override fun releaseSuccess(model: BaseModel?) {}
            },
        ).getVideoUploadToken()

        binding.photoDefault.setOnClickListener {
            // Both storage and camera permissions are needed because the picker is configured with
            // showCamera(true).
            if (PermissionUtils.hasPermissions(
                    this,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.CAMERA,
                )
            ) {
                showPickPicDialog()
            } else {
                setPermissionHintPopup(PermissionHintPopup(this, getString(R.string.rationale_store2)))
                // Request code 1 matches @AfterPermissionGranted(1) on showPickPicDialog, which
                // ties the grant result back to opening the picker.
                PermissionUtils.executePermissionsRequest(this, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA), 1)
            }
        }

        binding.ivLike1.setOnClickListener {
            rating = 1
            setRating()
        }

        binding.ivLike2.setOnClickListener {
            rating = 2
            setRating()
        }

        binding.ivLike3.setOnClickListener {
            rating = 3
            setRating()
        }

        binding.ivLike4.setOnClickListener {
            rating = 4
            setRating()
        }

        binding.ivLike5.setOnClickListener {
            rating = 5
            setRating()
        }

        binding.back.setOnClickListener {
            finish()
        }

        binding.editContent.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int,
                ) {}

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int,
                ) {
                    // Shows the current character count against 500, for example 37 typed
                    // characters gives "37/500"; this line only displays the count.
                    binding.tvLimit.text = "${binding.editContent.text.length}/500"
                }

                override fun afterTextChanged(s: Editable?) {}
            },
        )

        binding.tvCommit.setOnClickListener {
            // The text is not trimmed despite the variable name, so the empty check rejects only a
            // completely empty field and whitespace passes.
            val trim = binding.editContent.text.toString()
            if (trim.isEmpty()) {
                ToastUtils2.show(this, "请填写评价内容")
                return@setOnClickListener
            }
            // The dialog stays up across all compress and upload callbacks and is dismissed only
            // by an upload failure or by evaluateSuccess.
            loadingDialog.show()
            if (imageItems.size > 0) {
                uploadImgs.clear()
                for (i in imageItems.indices) {
                    val path = imageItems[i].path
                    // Every image is passed the total count so that whichever upload finishes last
                    // can tell the batch is complete.
                    compress(File(path), imageItems.size)
                }
            } else {
                val back_id = intent.getIntExtra("back_id", 0)
                presenter.evaluate(back_id, token, rating, "", binding.editContent.text.toString())
            }
        }
    }

    fun compress(
        oldfile: File,
        count: Int,
    ) {
        // Luban leaves files below the ignoreBy threshold uncompressed; the filter returns false
        // for empty paths and .gif files.
        val compressionBuilder = Luban.with(this).load(oldfile).ignoreBy(100)
        // The rename listener keeps the original file name for the compressed copy inside the
        // app's external "compress" directory.
        compressionBuilder.setTargetDir(getExternalFilesDir("compress")?.path)
            .filter { path ->
                !(TextUtils.isEmpty(path) || path.toLowerCase(Locale.getDefault())
                    .endsWith(".gif"))
            }.setRenameListener { oldfile.name }
            .setCompressListener(
                object : OnCompressListener {
                    override fun onStart() {}

                    override fun onSuccess(file: File) {
                        uploadImg(file.absolutePath, count)
                    }

                    override fun onError(e: Throwable) {
                        // If compression fails, the original file is uploaded instead, so a
                        // compression error never stops the commit.
                        uploadImg(oldfile.absolutePath, count)
                    }
                },
            ).launch()
    }

    fun uploadImg(
        path: String,
        count: Int,
    ) {
        // Object keys have the form yicaoting/<millis>_<seq>.png; for example, two uploads in the
        // same millisecond get suffixes _0 and _1.
        UploadManager().put(
            path,
            "yicaoting/" + System.currentTimeMillis() + "_" + (uploadSeq++) + ".png",
            uploadToken,
            { key, info, res ->
                if (info.isOK) {
                    try {
                        val img = res.getString("key")
                        uploadImgs.add(img)
                        // Submission fires only when the collected keys equal the selection size,
                        // for example the third key of three triggers it.
                        if (uploadImgs.size == count) {
                            val builder = StringBuilder()
                            // Joins the keys with commas and no trailing comma, so keys a, b and c
                            // become "a,b,c".
                            for ((index, item) in uploadImgs.withIndex()) {
                                if (index == uploadImgs.size - 1) {
                                    builder.append(item)
                                } else {
                                    builder.append(item).append(",")
                                }
                            }
                            val back_id = this@EvaluateActivity.intent.getIntExtra("back_id", 0)
                            presenter.evaluate(back_id, token, rating, builder.toString(), binding.editContent.text.toString())
                        }
                    } catch (e: JSONException) {
                        // A response without a "key" field is only logged, so its key never
                        // reaches uploadImgs and the count check cannot be met.
                        e.printStackTrace()
                    }
                } else {
                    // Any upload that is not OK dismisses the dialog and shows a toast, while
                    // other uploads in the same batch still run.
                    loadingDialog.dismiss()
                    ToastUtils2.show(this@EvaluateActivity, "图片上传失败")
                }
            },
            null,
        )
    }

    /**
     * Fills the first rating stars yellow and the rest gray, then puts the matching label in
     * tvTxt; for example, rating 3 gives three yellow and two gray stars.
     */
    private fun setRating() {
        when (rating) {
            1 -> {
                binding.ivLike1.setImageResource(R.mipmap.collect_yellow)
                binding.ivLike2.setImageResource(R.mipmap.collect_gray)
                binding.ivLike3.setImageResource(R.mipmap.collect_gray)
                binding.ivLike4.setImageResource(R.mipmap.collect_gray)
                binding.ivLike5.setImageResource(R.mipmap.collect_gray)
                binding.tvTxt.text = "非常差"
            }
            2 -> {
                binding.ivLike1.setImageResource(R.mipmap.collect_yellow)
                binding.ivLike2.setImageResource(R.mipmap.collect_yellow)
                binding.ivLike3.setImageResource(R.mipmap.collect_gray)
                binding.ivLike4.setImageResource(R.mipmap.collect_gray)
                binding.ivLike5.setImageResource(R.mipmap.collect_gray)
                binding.tvTxt.text = "差"
            }
            3 -> {
                binding.ivLike1.setImageResource(R.mipmap.collect_yellow)
                binding.ivLike2.setImageResource(R.mipmap.collect_yellow)
                binding.ivLike3.setImageResource(R.mipmap.collect_yellow)
                binding.ivLike4.setImageResource(R.mipmap.collect_gray)
                binding.ivLike5.setImageResource(R.mipmap.collect_gray)
                binding.tvTxt.text = "一般"
            }
            4 -> {
                binding.ivLike1.setImageResource(R.mipmap.collect_yellow)
                binding.ivLike2.setImageResource(R.mipmap.collect_yellow)
                binding.ivLike3.setImageResource(R.mipmap.collect_yellow)
                binding.ivLike4.setImageResource(R.mipmap.collect_yellow)
                binding.ivLike5.setImageResource(R.mipmap.collect_gray)
                binding.tvTxt.text = "好"
            }
            5 -> {
                binding.ivLike1.setImageResource(R.mipmap.collect_yellow)
                binding.ivLike2.setImageResource(R.mipmap.collect_yellow)
                binding.ivLike3.setImageResource(R.mipmap.collect_yellow)
                binding.ivLike4.setImageResource(R.mipmap.collect_yellow)
                binding.ivLike5.setImageResource(R.mipmap.collect_yellow)
                binding.tvTxt.text = "非常好"
            }
        }
    }

    @AfterPermissionGranted(1)
    private fun showPickPicDialog() {
        // Allows up to five images with no video preview; setLastImageList pre-selects the current
        // list so reopening edits the selection rather than adding to it.
        ImagePicker
            .withMulti(CustomImgPickerPresenter())
            .setMaxCount(5)
            .setColumnCount(3)
            .setOriginal(false)
            .mimeTypes(GetMimeTypes.getPICTypes())
            .setDefaultOriginal(false)
            .setSelectMode(1)
            .setPreviewVideo(false)
            .showCamera(true)
            .setPreview(false)
            .setVideoSinglePick(true)
            .setSinglePickWithAutoComplete(true)
            .setSinglePickImageOrVideoType(true)
            .setLastImageList(imageItems)
            .pick(this) { imageResult ->
                imageItems = imageResult
                // Each pick result replaces imageItems and rebuilds every thumbnail from scratch.
                binding.photoRoom.removeAllViews()
                for (i in imageItems.indices) {
                    val imageItem = imageItems[i]
                    val view =
                        LayoutInflater.from(this).inflate(
                            R.layout.img_upload_cell_90,
                            binding.photoRoom,
                            false,
                        )
                    val imgView = view.findViewById<ImageView>(R.id.img_upload_cell_iv)
                    view.findViewById<View>(R.id.iv_remove).setOnClickListener {
                        // Removing a thumbnail drops the item from the same list that commit
                        // reads, and brings back the add button because the count is now below
                        // five.
                        imageItems.remove(imageItem)
                        binding.photoRoom.removeView(view)
                        binding.photoDefault.visibility = View.VISIBLE
                    }
                    Glide.with(imgView).load(imageItem.path).apply(
                        RequestOptions().transform(
                            RoundTransformation5(),
                        ),
                    ).into(imgView)
                    binding.photoRoom.addView(view)
                    // Hides the add button once five images are chosen, matching setMaxCount(5).
                    if (imageItems.size == 5) {
                        binding.photoDefault.visibility = View.GONE
                    }
                }
            }
    }

    /**
     * Loading is driven by loadingDialog directly, so these EvaluateView callbacks are left empty.
     */
    override fun showLoading() {}

    override fun hideLoading() {}

    override fun evaluateSuccess(model: CodeModel) {
        loadingDialog.dismiss()
        // Only code 1 shows the message, notifies the "Evaluate" LiveDataBus channel and finishes;
        // any other code just closes the dialog and leaves the form open.
        if (model.code == 1) {
            ToastUtils2.show(this, model.msg)
            LiveDataBus.get().with("Evaluate").value = "Success"
            finish()
        }
    }

    /**
     * This screen only submits reviews, so the details and goods callbacks of EvaluateView have no
     * body.
     */
    override fun evaluateDetailsSuccess(model: EvaluateDetailsModel) {}

    override fun evaluateGoods(model: OrderListModel) {}
}
