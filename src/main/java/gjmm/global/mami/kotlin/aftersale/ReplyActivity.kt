/*
 * Lets the user write an after-sale reply, with a live character counter and up to three pictures,
 * then posts it through AfterSalePresenter. On creation it asks ReleaseNotePresenter for an upload
 * token, which uploadImg needs. On commit, each picked image goes through compress and then
 * uploadImg. The key returned for each successful upload is collected in uploadImgs, and once
 * their number equals the number of picked images the reply is posted with those keys. Without
 * images the reply is posted at once. replySuccess closes the loading dialog and, when code is 1,
 * finishes the screen and posts "Success" on the "Reply" LiveDataBus channel.
 */
package gjmm.global.mami.kotlin.aftersale

import android.Manifest
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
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
import gjmm.global.mami.picker.PermissionHintPopup
import gjmm.global.mami.ui.RoundTransformation5
import gjmm.global.mami.ui.ypximagepicker.CustomImgPickerPresenter
import gjmm.global.mami.ui.ypximagepicker.GetMimeTypes
import gjmm.global.mami.utils.ToastUtils2
import gjmm.yicaoting.qidu.R
import gjmm.yicaoting.qidu.databinding.ReplyActivityBinding

import java.io.File
import java.util.Locale
import java.util.UUID

import org.json.JSONException

import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener

class ReplyActivity : BaseActivity(), AfterSaleView {
    private val binding by lazy { ReplyActivityBinding.inflate(layoutInflater) }
    /**
     * Storage keys returned by the upload service for the current commit; their count is compared
     * with the picked image count to decide when every upload has finished.
     */
    private val uploadImgs = arrayListOf<String>()
    /**
     * The current picker selection. It is handed back to the picker as the last list so earlier
     * choices stay selected, and its size is the number of uploads a commit waits for.
     */
    private var imageItems = arrayListOf<ImageItem>()
    /**
     * Filled asynchronously by the getToken callback below, and empty until that callback arrives.
     */
    private var uploadToken = ""
    private val presenter by lazy { AfterSalePresenter(this, this) }
    private val loadingDialog by lazy { LoadingDialog(this) }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initView()
    }

    fun initView() {
        showInput(binding.editContent)

        // Only getToken does anything here; the other callbacks are empty, and the presenter is
        // used just to fetch the upload token.
        ReleaseNotePresenter(this, object : ReleaseNoteView {
            override fun showLoading() {

            }

            override fun hideLoading() {
            }

            override fun getHint(model: ReleaseNoteModel?) {
            }

            override fun getToken(model: TokenModel) {
                uploadToken = model.upToken
            }

            override fun createTopic(model: AddTopicModel?, topic: String?, id: Int) {
            }

            override fun getRecommendTopics(model: RecommendTopicModel?) {

            }

            override fun searchTopics(model: RecommendTopicModel?, topic: String?) {
            }

            override fun releaseSuccess(model: BaseModel?) {
            }
        }).getVideoUploadToken()

        binding.photoDefault.setOnClickListener {
            // Storage and camera are both required because the picker shows a camera entry. If
            // either is missing, a hint popup is set and request code 1 is used, the same code as
            // the @AfterPermissionGranted(1) annotation on showPickPicDialog.
            if (PermissionUtils.hasPermissions(
                    this,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.CAMERA
                )
            ) {
                showPickPicDialog()
            } else {
                setPermissionHintPopup(
                    PermissionHintPopup(
                        this,
                        getString(R.string.rationale_store2)
                    )
                )
                PermissionUtils.executePermissionsRequest(
                    this,
                    arrayOf(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA
                    ), 1
                )
            }
        }
        binding.back.setOnClickListener {
            this.finish()
        }
        binding.tvCommit.setOnClickListener {
            if (binding.editContent.text.toString().isEmpty()){
                ToastUtils2.show(this,"请输入回复内容")
                return@setOnClickListener
            }
            loadingDialog.show()
            // Cleared so that keys left over from an earlier commit are not counted toward this
            // one.
            uploadImgs.clear()
            if (imageItems.size > 0) {
                // Each image is compressed and uploaded on its own. For example, with 3 images
                // three upload callbacks fire, and the third successful one triggers the reply.
                for (i in 0 until imageItems.size) {
                    val filePath = imageItems[i].path
                    compress(File(filePath), imageItems.size)
                }
            } else {
                presenter.reply(
                    token,
                    intent.getIntExtra("id", 0),
                    binding.editContent.text.toString(),
                    hashMapOf()
                )
            }

        }
        binding.editContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Counts the whole text, so 12 characters shows "12/500".
                binding.tvLimit.text = "${binding.editContent.text.toString().length}/500"
            }

            override fun afterTextChanged(s: Editable?) {}

        })
    }

    @AfterPermissionGranted(1)
    private fun showPickPicDialog() {
        // Allows at most 3 images, which is the same limit that hides the add button below.
        ImagePicker.withMulti(CustomImgPickerPresenter())
            .setMaxCount(3)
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
            .pick(this) { items: ArrayList<ImageItem> ->
                imageItems = items
                // Rebuilds every thumbnail from the new selection, so images dropped in the picker
                // disappear.
                binding.photoRoom.removeAllViews()
                for (imageItem in imageItems) {
                    val cellView = LayoutInflater.from(this)
                        .inflate(
                            R.layout.img_upload_cell_90,
                            binding.photoRoom,
                            false
                        )
                    val img = cellView.findViewById<ImageView>(R.id.img_upload_cell_iv)
                    cellView.findViewById<View>(R.id.iv_remove).setOnClickListener {
                        // Removing a cell also removes its image from imageItems, so the next
                        // commit waits for one fewer upload and the add button reappears.
                        imageItems.remove(imageItem)
                        binding.photoRoom.removeView(cellView)
                        binding.photoDefault.setVisibility(View.VISIBLE)
                    }
                    Glide.with(img)
                        .load(imageItem.path)
                        .apply(RequestOptions().transform(RoundTransformation5()))
                        .into(img)
                    binding.photoRoom.addView(cellView)
                    // The add button is hidden once three thumbnails are shown.
                    if (imageItems.size == 3) {
                        binding.photoDefault.setVisibility(View.GONE)
                    }
                }
            }
    }

    /**
     * Luban compresses the file into the app's external "compress" directory, skips files under
     * 100 KB and GIFs, and keeps the original name. The compressed file, or the original file if
     * compression fails, goes to uploadImg with the same expected count.
     */
    fun compress(oldfile: File, count: Int) {
        Luban.with(this)
            .load(oldfile)
            .ignoreBy(100)
            .setTargetDir(getExternalFilesDir("compress")?.path)
            .filter { path ->
                // GIFs are not compressed
                !TextUtils.isEmpty(path) && !path.lowercase(Locale.getDefault()).endsWith(".gif")
            }
            .setRenameListener { filePath -> // keep the original file name
                oldfile.getName()
            }
            .setCompressListener(object : OnCompressListener {

                override fun onStart() {}
                override fun onSuccess(file: File) {
                    uploadImg(file.absolutePath, count)
                }

                override fun onError(e: Throwable) {
                    uploadImg(oldfile.absolutePath, count)
                }
            }).launch()
    }

    /**
     * The object key is built from the current time in milliseconds and a random UUID. The key returned in the
     * response is what gets stored.
     */
    fun uploadImg(filePath: String, count: Int) {
        val uploadManager = UploadManager()
        // The key always gets the "yicaoting/" prefix and the .png extension, whatever the source
        // format is.
        uploadManager.put(
            filePath, "yicaoting/" + System.currentTimeMillis() + "_" + UUID.randomUUID() + ".png", uploadToken,
            { key, info, response ->
                if (info.isOK) {
                    try {
                        val img = response.getString("key")
                        uploadImgs.add(img)
                        // Keys are added in the order the uploads finish, so img1 to img3 follow
                        // completion order rather than picking order. For example, 2 images give
                        // the params img1 and img2.
                        if (uploadImgs.size == count) {
                            val params = hashMapOf<String, String>()
                            for ((index, imgPath) in uploadImgs.withIndex()) {
                                params["img${index + 1}"] = imgPath
                            }
                            presenter.reply(
                                token,
                                intent.getIntExtra("id", 0),
                                binding.editContent.text.toString(),
                                params
                            )
                        }
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                } else {
                    // On a failed upload only the dialog is closed; uploadImgs then never reaches
                    // count, so no reply is posted.
                    loadingDialog.dismiss()
                }
            }, null
        )
    }

    /**
     * AfterSaleView callbacks that this screen does not use are left empty.
     */
    override fun getListData(model: AfterSaleModel) {
    }

    override fun getDetails(model: ApplyForDetailsModel) {
    }

    override fun getApplyForIndex(model: ApplyForIndexBean) {
    }

    override fun getType(model: ApplyForModel) {

    }

    override fun commitSuccess(model: CodeModel) {
    }

    override fun replySuccess(model: CodeModel) {
        loadingDialog.dismiss()
        // Only code 1 counts as success; for any other code the dialog is closed and the screen
        // stays open.
        if (model.code == 1) {
            finish()
            ToastUtils2.show(this, model.msg)
            // Observers of the "Reply" channel receive "Success" once the reply is accepted.
            LiveDataBus.get().with("Reply").setValue("Success")
        }
    }

    override fun delSuccess(model: CodeModel) {
    }

    override fun showLoading() {
    }

    override fun hideLoading() {
    }

    companion object {
        @JvmStatic
        fun start(context: Context, id: Int) {
            val starter = Intent(context, ReplyActivity::class.java)
                .putExtra("id", id)
            context.startActivity(starter)
        }

    }

}
