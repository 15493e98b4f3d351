/*
 * Shows a list of FileBean entries in a centred, dimmed dialog and hands the tapped entry to func.
 * Rows are bound through DataAdapter from the list given to the constructor. Tapping a row closes
 * the dialog and then calls func, while the cancel button or back only closes it.
 */
package com.zeus.recovery.ui.dialog

import android.app.Activity
import android.view.Gravity
import android.view.ViewGroup
import android.view.WindowManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.zeus.recovery.R
import com.zeus.recovery.adapter.DataAdapter
import com.zeus.recovery.bean.FileBean
import com.zeus.recovery.databinding.DBackupFilesBinding
import com.zeus.recovery.databinding.DBackupFilesItemBinding
import com.zeus.recovery.ui.base.BaseDialog
import com.zeus.recovery.utils.AppUtil

class BackupFilesDialog(
    private val mContext: Activity,
    private val mList: List<FileBean>,
    private val func: (FileBean) -> Unit
) : BaseDialog(mContext) {
    private lateinit var binding: DBackupFilesBinding
    private lateinit var mAdapter: DataAdapter<FileBean>
    /**
     * Read once at construction; show() sizes the window from it, so a later rotation does not
     * change the width.
     */
    private val screenWidth = AppUtil.getScreenWidth(context)
    override fun initView() {
        binding = DBackupFilesBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setCancelable(true)
        binding.dialogCancel.setOnClickListener {
            cancel()
        }
        mAdapter = DataAdapter.Builder<FileBean>()
            .setData(mList)
            .setLayoutId(R.layout.d_backup_files_item)
            .addBindView { itemView, itemData ->
                val viewBinding = DBackupFilesItemBinding.bind(itemView)
                // An empty name or size falls back to placeholder text; size is a string, so
                // "12.5" shows as "12.5 MB".
                viewBinding.tvItemFileName.text = itemData.name.ifEmpty { "未命名" }
                viewBinding.tvItemFileSize.text =
                    if (itemData.size.length > 0) itemData.size + " MB" else "未知大小"
                itemView.setOnClickListener {
                    // The dialog is cancelled before func runs, so it is already closing when func
                    // acts on the chosen file.
                    cancel()
                    func(itemData)
                }
            }
            .create()
        binding.rvBackup.adapter = mAdapter
        binding.rvBackup.layoutManager = LinearLayoutManager(context)
        // With an empty list the range has size 0 and nothing is notified.
        mAdapter.notifyItemRangeChanged(0, mList.size)
    }

    override fun initData() {}
    override fun show() {
        window!!.decorView.setPadding(0, 0, 0, 0)
        val lp = window!!.attributes.apply {
            gravity = Gravity.CENTER
            width = screenWidth * 3 / 4
            height = ViewGroup.LayoutParams.WRAP_CONTENT
            // Flags are replaced whole here, before super.show() adds FLAG_NOT_FOCUSABLE, so that
            // flag is kept; a 1080 px screen gives an 810 px wide window.
            flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND
            dimAmount = 0.6f
        }
        window!!.attributes = lp
        super.show()
    }
}
