/*
 * Collects a feedback description, a contact address and up to three picked images, then sends
 * them in a fixed order: get an upload token, upload the images to COS, and post a Feedback record
 * with the returned paths. The grid shows mList, which always ends with a Uri.EMPTY placeholder
 * that acts as the "add image" tile. uploadList holds only the real picked images. The submit
 * button stays locked from validation until the token, the upload or the final post ends. On
 * success a timestamp is written to MMKV under "feedback" and the screen closes.
 */
package com.zeus.recovery.ui.activity

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.Glide
import com.tencent.mmkv.MMKV
import com.zeus.recovery.R
import com.zeus.recovery.adapter.DataAdapter
import com.zeus.recovery.bean.Feedback
import com.zeus.recovery.callback.UploadMutableCallback
import com.zeus.recovery.controller.COSManager
import com.zeus.recovery.controller.DataManager
import com.zeus.recovery.databinding.AFeedbackBinding
import com.zeus.recovery.databinding.ActivityBaseBinding
import com.zeus.recovery.databinding.ItemPicFeedbackBinding
import com.zeus.recovery.ui.base.BaseActivity
import com.zeus.recovery.ui.views.WaitingDialog
import com.zeus.recovery.utils.AppUtil
import com.zeus.recovery.utils.ToastUtil

/**
 * @Description：意见反馈
 */
class FeedbackActivity : BaseActivity() {

    companion object {
        /**
         * Lets onActivityResult tell the album picker's result apart from other results.
         */
        private const val REQUEST_CODE = 0x1001
    }

    private lateinit var binding: AFeedbackBinding

    private var lastClickTime = 0L

    /**
     * Display list for the grid: picked images first, newest at index 0, with the placeholder kept
     * as the last item.
     */
    private val mList = arrayListOf<Uri>()
    private lateinit var mAdapter: DataAdapter<Uri>

    /**
     * Images actually sent; same order as mList but without the placeholder, so an empty list
     * means no image has been picked.
     */
    private val uploadList = arrayListOf<Uri>()

    private val mk = MMKV.defaultMMKV() //初始化MMKV

    internal var mWaitingDialog: WaitingDialog? = null //等待弹窗


    override fun getViewBinding(baseBinding: ActivityBaseBinding) {
        setStatusBarLight(true, Color.parseColor("#34b697"))
        binding = AFeedbackBinding.inflate(layoutInflater, baseBinding.flBase, true)
    }

    override fun initView() {
        binding.includeTitle.ivBack.setOnClickListener {
            finish()
        }

        binding.submit.setOnClickListener {
            submit()
        }

        initContent()

        initRecyclerView()
    }

    override fun initData() {
        binding.includeTitle.tvTitleName.text = getString(R.string.feedback)
        mWaitingDialog = WaitingDialog(this)
    }

    /**
     * 反馈描述
     */
    private fun initContent() {
        binding.content.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // Shows the raw, untrimmed length, so the counter can differ from the trimmed length
            // that submit checks; s is null only when the editor passes no text.
            override fun afterTextChanged(s: Editable?) {
                if (null != s?.length) {
                    binding.count.text = "${s?.length}/500"
                } else {
                    binding.count.text = "0/500"
                }
            }
        })
    }

    /**
     * 初始化图片 RecyclerView
     */
    private fun initRecyclerView() {
        val screenWidth = AppUtil.getScreenWidth(this)
        mAdapter = DataAdapter.Builder<Uri>()
            .setData(mList)
            .setLayoutId(R.layout.item_pic_feedback)
            .addBindView { itemView, itemData, position ->
                val binding = ItemPicFeedbackBinding.bind(itemView)
                val layoutParams = itemView.layoutParams
                // Each tile is a fifth of the screen width, e.g. 1080 px gives 216 px square tiles
                // in the 4-column grid.
                layoutParams.height = (screenWidth) / 5
                layoutParams.width = (screenWidth) / 5
                itemView.layoutParams = layoutParams

                // The last position is always the placeholder, so it gets the add icon instead of
                // a loaded image.
                if (position == mList.size - 1) {
                    binding.ivDelete.visibility = View.GONE
                    binding.rvPic.setImageResource(R.drawable.fh_tj)
                } else {
                    binding.ivDelete.visibility = View.GONE
                    Glide.with(this).load(itemData).into(binding.rvPic)
                }
                // Positions 3 and up are hidden: with three images plus the placeholder (size 4),
                // the add tile at position 3 disappears.
                if (position > 2) {
                    itemView.visibility = View.GONE
                } else {
                    itemView.visibility = View.VISIBLE
                }
                itemView.setOnClickListener {
                    // Only the placeholder tile opens the picker, and only after the read/write
                    // permission check passes.
                    if (position == mList.size - 1) {
                        checkReadWritePermission(getString(R.string.auth_service_content_3)) {
                            chooseAlbum()
                        }
                    }
                }
            }
            .create()

        binding.picsRecyclerview.layoutManager = GridLayoutManager(this, 4)
        binding.picsRecyclerview.adapter = mAdapter
        // Seeds the placeholder so the grid shows the add tile before any image is picked.
        mList.add(Uri.EMPTY)
        mAdapter.notifyDataSetChanged()
    }

    /**
     * 提交
     */
    private fun submit() {
        val description = binding.content.text.trim()
        // Checks the trimmed text, so leading and trailing spaces do not count toward the 10–500
        // limit.
        if (description.length < 10 || description.length > 500) {
            ToastUtil.show(this, "描述内容在10-500字以内")
            return
        }
        val contact = binding.contact.text.trim()
        if (contact.isEmpty()) {
            ToastUtil.show(this, "邮箱不能为空")
            return
        }
        if (uploadList.isEmpty()) {
            ToastUtil.show(this, "请添加图片")
            return
        }
        // Ignores a repeat submit within 2000 ms of the last one that passed validation, e.g.
        // clicks at t and t+1500 ms send only once; the first click just records the time.
        if (lastClickTime == 0L) {
            lastClickTime = System.currentTimeMillis()
        } else {
            val interval = (System.currentTimeMillis() - lastClickTime)
            if (interval < 2000) {
                return
            }
            lastClickTime = System.currentTimeMillis()
        }
        // Locks the button before the async chain; every failure path below must call resetStatus
        // to unlock it.
        lockStatus()
        uploadPics(description.toString(), contact.toString())
    }

    /**
     * 选择相册
     */
    private fun chooseAlbum() {
        val intent = Intent()
        intent.action = Intent.ACTION_PICK   //打开系统相册选择图片
        intent.setDataAndType(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*"
        )
        startActivityForResult(intent, REQUEST_CODE)
    }

    /**
     * 上传附件图
     */
    private fun uploadPics(description: String, email: String) {
        mWaitingDialog?.show()
        DataManager.get().getCOSToken { param ->
            if (param == null) {
                mWaitingDialog?.cancel()
                ToastUtil.show(this, "请求失败")
                resetStatus()
            } else {
                COSManager.get().uploadUrisToCOS(this, param, uploadList, "image", object : UploadMutableCallback {
                        override fun onSuccess(pathList: List<String>) {
                            // The upload callbacks are marshalled to the main thread before
                            // touching the dialog or views.
                            runOnUiThread {
                                mWaitingDialog?.cancel()
                                commit(description, email, pathList)
                            }
                        }

                        override fun onFailed(msg: String) {
                            runOnUiThread {
                                mWaitingDialog?.cancel()
                                resetStatus()
                                ToastUtil.showShort(this@FeedbackActivity, "上传图片失败")
                            }
                        }
                    }
                )
            }
        }
    }

    /**
     * 最终上传数据
     */
    internal fun commit(description: String, email: String, pics: List<String>) {
        val feedback = Feedback(
            description, email, pics, "Android ${Build.VERSION.RELEASE}"
        )
        // The button is unlocked on both outcomes; only success shows the toast and closes the
        // screen.
        DataManager.get().feedback(this, feedback) { isSuccess ->
            if (isSuccess) {
                resetStatus()
                showSuccessDialog()
            } else {
                resetStatus()
            }

        }
    }

    /**
     * 弹出提交成功提示
     */
    private fun showSuccessDialog() {
        // Stores the submission time under the "feedback" key in the default MMKV store.
        mk.encode("feedback", System.currentTimeMillis())
        ToastUtil.show(this, "我们已收到您的反馈，请耐心等待结果！")
        finish()
    }

    /**
     * 重置提交按钮状态
     */
    internal fun resetStatus() {
        binding.submit.isEnabled = true
        binding.submit.text = getString(R.string.feedback_submit)
        binding.submit.background = ResourcesCompat.getDrawable(
            resources,
            R.drawable.background_gradient_green, null
        )
    }

    /**
     * 禁用提交按钮
     */
    private fun lockStatus() {
        binding.submit.isEnabled = false
        binding.submit.text = "提交中"
        binding.submit.background = ResourcesCompat.getDrawable(
            resources,
            R.drawable.shape_corner_grey, null
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE && resultCode == RESULT_OK && null != data) {
            val uri = data.data
            if (null != uri) {
                // Rejects picks once mList holds three images plus the placeholder, which caps the
                // images at three.
                if (mList.size > 3) {
                    return
                }
                // Inserting at index 0 keeps the placeholder last, e.g. [EMPTY] becomes [u1,
                // EMPTY], then [u2, u1, EMPTY].
                mList.add(0, uri)
                uploadList.add(0, uri)
                // Rebinds every position, because each item's placeholder and visibility checks
                // depend on its index.
                mAdapter.notifyItemRangeChanged(0, mList.size)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        mList.clear()
        uploadList.clear()
    }


}
