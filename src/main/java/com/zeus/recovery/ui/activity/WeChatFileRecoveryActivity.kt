/*
 * Shows the files of one kind that a WxManager scan reports, as a grid where the user selects
 * items to export, recover after a reward ad, or delete. initData reads the kind from the intent,
 * builds the adapter over mainList and calls beginTask. The scan callback appends each found file
 * on the UI thread and ends in scanFinish or in the failure branch. mainList backs the adapter,
 * and checkList holds the selection, kept in step with each item's check flag and with the counts
 * on the two bottom buttons. The prepared flag separates scanning from finished and controls
 * pause, back and re-sorting.
 */
package com.zeus.recovery.ui.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.Glide
import com.zeus.recovery.R
import com.zeus.recovery.adapter.MutableDataAdapter
import com.zeus.recovery.bean.FileStatus
import com.zeus.recovery.bean.FileWithType
import com.zeus.recovery.callback.ScanCallback
import com.zeus.recovery.config.Config
import com.zeus.recovery.config.Type
import com.zeus.recovery.controller.AdManager
import com.zeus.recovery.controller.DBManager
import com.zeus.recovery.controller.DataManager
import com.zeus.recovery.controller.WxManager
import com.zeus.recovery.databinding.AWechatFileRecoveryBinding
import com.zeus.recovery.databinding.ActivityBaseBinding
import com.zeus.recovery.databinding.ItemDocBinding
import com.zeus.recovery.databinding.ItemPicBinding
import com.zeus.recovery.databinding.ItemVideoBinding
import com.zeus.recovery.databinding.ItemVoiceBinding
import com.zeus.recovery.ui.base.BaseActivity
import com.zeus.recovery.ui.dialog.RecoveryDialog
import com.zeus.recovery.ui.views.ExportFileDialog
import com.zeus.recovery.ui.views.QuitDialog
import com.zeus.recovery.ui.views.SortPop
import com.zeus.recovery.utils.AppUtil
import com.zeus.recovery.utils.FileUtil
import com.zeus.recovery.utils.JLog
import com.zeus.recovery.utils.ToastUtil
import kotlin.concurrent.thread

/**
 * getViewBinding must run before initView or initData, since both of them use the lateinit
 * binding.
 */
class WeChatFileRecoveryActivity : BaseActivity() {

    /**
     * Tracks whether the last option tap selected every row; checkOption flips it and
     * initProgressBar clears it.
     */
    private var checkAll: Boolean = false
    /**
     * Read once from the intent in initData; a kind other than the four scanned ones leaves
     * beginTask with nothing to run.
     */
    private var fileType: Type.FileType? = null
    internal lateinit var binding : AWechatFileRecoveryBinding
    /**
     * Rows shown by the adapter, which reads this list directly, so every change here needs a
     * matching adapter notify call.
     */
    private val mainList = mutableListOf<FileWithType>()
    /**
     * Current selection. Each entry should also have check set to true, because most cells draw
     * their mark from that flag while picture cells test membership in this list.
     */
    private val checkList = mutableListOf<FileWithType>()
    private lateinit var mAdapter : MutableDataAdapter<FileWithType>


    /**
     * False from the start of a scan until scanFinish or onFailed sets it. While it is false, back
     * asks before quitting and the pause button stops the scan instead of restarting it.
     */
    private var prepared: Boolean = false
    /**
     * Filter bounds and sort key passed to DBManager.getDocByKey, internal so filter callbacks can
     * set them. maxSize is 100 * 1024 * 1024 = 104857600 bytes, and maxDate is taken when the
     * activity object is built.
     */
    internal var minSize: Long = 0L
    internal var maxSize: Long = 100 * 1024 * 1024L
    internal var minDate: Long = 0L
    internal var maxDate: Long = System.currentTimeMillis()
    internal var sortType: String = "default"

    /**
     * Forwarded to the picture detail page as the pay extra; nothing in this class assigns it.
     */
    private var pay:Boolean = false

    override fun getViewBinding(baseBinding: ActivityBaseBinding) {
        setStatusBarLight(true, Color.parseColor("#34b697"))
        binding = AWechatFileRecoveryBinding.inflate(layoutInflater, baseBinding.flBase, true)
    }

    /**
     * Only wires click handlers. The three filter spinners anchor their popup under llFilter, and
     * sort anchors it under the title bar.
     */
    override fun initView() {
        binding.fl.ivBack.setOnClickListener { onBackPressed() }
        binding.llProgressbar.pause.setOnClickListener { checkPause() }
        binding.fl.option.setOnClickListener { checkOption() }
        binding.fl.sort.setOnClickListener { showFilter(binding.fl.root, Type.SortType.SORT) }
        binding.spinnerFrom.setOnClickListener { showFilter(binding.llFilter, Type.SortType.CLASSIFY) }
        binding.spinnerSize.setOnClickListener { showFilter(binding.llFilter, Type.SortType.SIZE) }
        binding.spinnerTime.setOnClickListener { showFilter(binding.llFilter, Type.SortType.DATE) }
        binding.bottom.recovery.setOnClickListener { beginRecovery(this) }
        binding.bottom.delete.setOnClickListener { delete() }
    }

    override fun initData() {
        fileType = intent.getSerializableExtra("file_type") as Type.FileType
        fileType?.let { type->
            binding.fl.tvTitleName.text = DataManager.get().getTitle(this,type)
            binding.llProgressbar.progressDes.text = getString(R.string.progress_des)
            // The adapter must exist before beginTask, because the scan callbacks insert rows
            // through mAdapter.
            initRecyclerView()
            beginTask()
        }
    }

    /**
     * The popup's choices come from DataManager for the given sort kind, and ShowFilterCallback
     * receives the pick together with this activity.
     */
    private fun showFilter(view: View,type: Type.SortType) {
        val typeList = DataManager.get().getTypeList(this, type)
        SortPop(this, typeList, ShowFilterCallback(type, this)).showPopupWindow(view)
    }

    /**
     * Starts the scan for fileType. Every callback moves to the UI thread with runOnUiThread
     * because it touches views, mainList and the adapter.
     */
    private fun beginTask() {
        val callback = object : ScanCallback {
            override fun onSuccess(step: Enum<FileStatus>) {
                runOnUiThread {
                    scanFinish()
                }
            }

            // Called once per found file. The row is appended and announced at index size - 1, so
            // the adapter stays aligned with mainList.
            override fun onProgress(step: Enum<FileStatus>, file: FileWithType) {
                runOnUiThread {
                    // One step per found file, held below the maximum until the scan ends
                    if (binding.llProgressbar.progress.progress >= 9000){
                        binding.llProgressbar.progress.progress = 9000
                    }else{
                        binding.llProgressbar.progress.progress = binding.llProgressbar.progress.progress + 1
                    }
                    mainList.add(file)
                    mAdapter.notifyItemInserted(mainList.size - 1)
                    binding.fl.tvSubTitleName.text = "(" + mainList.size + ")"
                }
            }

            override fun onProgress(step: Enum<FileStatus>, index: Int) {
            }

            // Ends the scan like scanFinish, but also shows the no-data view and a toast with the
            // message. Unlike scanFinish, it leaves the sort, option and filter controls as they
            // were.
            override fun onFailed(step: Enum<FileStatus>, message: String) {
                runOnUiThread {
                    prepared = true
                    binding.llProgressbar.progress.progress = binding.llProgressbar.progress.max
                    binding.noData.visibility = View.VISIBLE
                    binding.llProgressbar.searchStatus.text = getString(R.string.search_status_finish)
                    binding.llProgressbar.pause.setImageResource(R.drawable.play)
                    ToastUtil.showShort(this@WeChatFileRecoveryActivity, message)
                }
            }

        }
        // Only the four listed kinds start a scan; any other value leaves prepared false and the
        // bar at zero.
        launchIO {
            when(fileType){
                Type.FileType.DOC -> {
                    WxManager.get().getWxDocs(callback)
                }
                Type.FileType.VIDEO -> {
                    WxManager.get().getWxVideos(callback)
                }
                Type.FileType.PIC -> {
                    WxManager.get().getWxPics(callback)
                }
                Type.FileType.AUDIO -> {
                    WxManager.get().getWxAudios(callback)
                }
                else -> {
                }
            }
        }
    }

    /**
     * Each row's view type is its type string. Layouts and bind types are given in the same order,
     * pairing doc, video, pic and audio with item_doc, item_video, item_pic and item_voice.
     */
    private fun initRecyclerView() {
        mAdapter = MutableDataAdapter.Builder<FileWithType>()
            .setData(mainList)
            .setViewType { position->
                mainList[position].type
            }
            .setLayoutId(
                R.layout.item_doc,
                R.layout.item_video,
                R.layout.item_pic,
                R.layout.item_voice
            )
            .addBindType("doc","video","pic","audio")
            .addBindView{ itemView, itemData ->
                JLog.d("type = "+ itemData.type)
                // A type outside these four strings binds nothing.
                when(itemData.type){
                    "doc" -> initDoc(itemView, itemData)
                    "pic" -> initPic(itemView, itemData)
                    "audio" -> initAudio(itemView, itemData)
                    "video" -> initVideo(itemView, itemData)
                }
            }
            .create()

        // Videos get two columns and every other kind gets four; the item animator is turned off
        // in both cases.
        when(fileType){
            Type.FileType.VIDEO -> {
                binding.rvVoice.adapter = mAdapter
                binding.rvVoice.itemAnimator = null
                binding.rvVoice.layoutManager = GridLayoutManager(this, 2)
            }
            else -> {
                binding.rvVoice.adapter = mAdapter
                binding.rvVoice.itemAnimator = null
                binding.rvVoice.layoutManager = GridLayoutManager(this, 4)
            }
        }

    }

    /**
     * Binds one document cell as a square a quarter of the screen width wide, for example 270 by
     * 270 pixels on a 1080-pixel screen, which matches the four-column grid.
     */
    private fun initDoc(itemView: View, itemData: FileWithType) {
        val docBinding = ItemDocBinding.bind(itemView)
        val screenWidth = AppUtil.getScreenWidth(this)
        val layoutParams = itemView.layoutParams
        layoutParams.height = screenWidth / 4
        layoutParams.width = screenWidth / 4
        itemView.layoutParams = layoutParams
        docBinding.docTitle.text = itemData.name
        when{
            itemData.check -> docBinding.docSelect.visibility = View.VISIBLE
            else -> docBinding.docSelect.visibility = View.GONE
        }
        itemView.setOnLongClickListener {
            toDocDetailPage(itemData)
            true
        }
        // A tap toggles the selection, updating the mark, checkList, the check flag and both
        // button labels together so all four stay in step.
        itemView.setOnClickListener{
            when{
                itemData.check -> {
                    docBinding.docSelect.visibility = View.GONE
                    checkList.remove(itemData)
                    itemData.check = false
                    when{
                        checkList.isEmpty() -> {
                            binding.bottom.recovery.text = getString(R.string.pics_list_button)
                            binding.bottom.delete.text = getString(R.string.list_delete_button)
                        }
                        else -> {
                            // Document cells build the count text by appending to the plain
                            // labels, whereas the other cell kinds use the wechat_recovery_count
                            // and wechat_delete_count formats.
                            val recovery = getString(R.string.pics_list_button) + "(选中" + checkList.size+ ")"
                            val delete = getString(R.string.list_delete_button) + "(选中" + checkList.size+ ")"
                            binding.bottom.recovery.text = recovery
                            binding.bottom.delete.text = delete
                        }
                    }
                }
                else -> {
                    docBinding.docSelect.visibility = View.VISIBLE
                    checkList.add(itemData)
                    itemData.check = true
                    val recovery = getString(R.string.pics_list_button) + "(选中" + checkList.size+ ")"
                    val delete = getString(R.string.list_delete_button) + "(选中" + checkList.size+ ")"
                    binding.bottom.recovery.text = recovery
                    binding.bottom.delete.text = delete
                }
            }
        }
        when{
            // The icon is chosen by file-name suffix; the test is case-sensitive and the first
            // match wins, so a name such as REPORT.PDF gets the default icon.
            itemData.name.endsWith(".doc") || itemData.name.endsWith(".docx") -> {
                Glide.with(this).load(R.drawable.file_word).into(docBinding.docIcon)
            }
            itemData.name.endsWith(".txt") -> {
                Glide.with(this).load(R.drawable.file_txt).into(docBinding.docIcon)
            }
            itemData.name.endsWith(".ppt") || itemData.name.endsWith(".pptx") -> {
                Glide.with(this).load(R.drawable.file_ppt).into(docBinding.docIcon)
            }
            itemData.name.endsWith(".xls") || itemData.name.endsWith(".xlsx") || itemData.name.endsWith(".csv") -> {
                Glide.with(this).load(R.drawable.file_excel).into(docBinding.docIcon)
            }
            itemData.name.endsWith(".pdf") -> {
                Glide.with(this).load(R.drawable.file_pdf).into(docBinding.docIcon)
            }
            itemData.name.endsWith(".html") || itemData.name.endsWith(".xhtml") -> {
                Glide.with(this).load(R.drawable.file_html).into(docBinding.docIcon)
            }
            itemData.name.endsWith(".ai") -> {
                Glide.with(this).load(R.drawable.file_ai).into(docBinding.docIcon)
            }
            itemData.name.endsWith(".cad") -> {
                Glide.with(this).load(R.drawable.file_cad).into(docBinding.docIcon)
            }
            itemData.name.endsWith(".psd") -> {
                Glide.with(this).load(R.drawable.file_ps).into(docBinding.docIcon)
            }
            // Source, config and executable suffixes share the html icon.
            itemData.name.endsWith(".java") || itemData.name.endsWith(".php") || itemData.name.endsWith(".exe")
                    || itemData.name.endsWith(".python") || itemData.name.endsWith(".class")
                    || itemData.name.endsWith(".config") || itemData.name.endsWith(".json")
                    || itemData.name.endsWith(".xml") || itemData.name.endsWith(".kt") -> {
                Glide.with(this).load(R.drawable.file_html).into(docBinding.docIcon)
            }
            itemData.name.endsWith(".zip") || itemData.name.endsWith(".rar") || itemData.name.endsWith(".tar") -> {
                Glide.with(this).load(R.drawable.file_rar).into(docBinding.docIcon)
            }
            else -> {
                Glide.with(this).load(R.drawable.file_default).into(docBinding.docIcon)
            }
        }
    }

    /**
     * Binds one video cell. Its height is one sixth of the screen height, and its width is left to
     * the two-column grid.
     */
    private fun initVideo(itemView: View, itemData: FileWithType) {
        val videoBinding = ItemVideoBinding.bind(itemView)
        val screenHeight = AppUtil.getScreenHeight(this)
        val layoutParams = itemView.layoutParams
        layoutParams.height = screenHeight / 6
        itemView.layoutParams = layoutParams
        val date = AppUtil.timeStamp2Date(itemData.date.toString(), "yyyy/MM/dd HH:mm")
        // Size is shown in whole KB after integer division and switches to MB with one decimal
        // above 1024 KB. For example, 5,000,000 bytes gives 4882 KB, then 4882 / 1024 ≈ 4.77,
        // shown as 4.8MB; exactly 1024 KB still shows as 1024KB.
        val size = itemData.size / 1024
        if (size > 1024){
            val mb = String.format("%.1f", size.toFloat()/1024) + "MB"
            videoBinding.videoDescription.text = "$date $mb"
        } else{
            val kb = "${size}KB"
            videoBinding.videoDescription.text = "$date $kb"
        }

        // The placeholder is drawn first, so a recycled cell shows it rather than the previous
        // video's frame until the new frame arrives.
        Glide.with(this).load(R.drawable.default_page_bg_no_shipin_d).into(videoBinding.video)

        // A recycled cell takes only the frame of the video it shows now.
        videoBinding.video.tag = itemData.path
        // The frame is fetched through launchIO and delivered to VideoBackgroundCallback, which is
        // given the binding and the path so it can reach this cell.
        launchIO {
            FileUtil.getVideoBackground(this@WeChatFileRecoveryActivity, itemData.path, VideoBackgroundCallback(this@WeChatFileRecoveryActivity,videoBinding,itemData.path))
        }

        when{
            itemData.check -> videoBinding.videoSelect.visibility = View.VISIBLE
            else -> videoBinding.videoSelect.visibility = View.GONE
        }
        itemView.setOnLongClickListener {
            toVideoDetailPage(itemData)
            true
        }
        // Same toggle as the document cell, except that the labels use the wechat_recovery_count
        // and wechat_delete_count formats with the selection size.
        itemView.setOnClickListener {
            when{
                itemData.check -> {
                    videoBinding.videoSelect.visibility = View.GONE
                    checkList.remove(itemData)
                    itemData.check = false
                    when{
                        checkList.isEmpty() -> {
                            binding.bottom.recovery.text = getString(R.string.pics_list_button)
                            binding.bottom.delete.text = getString(R.string.list_delete_button)
                        }
                        else -> {
                            binding.bottom.recovery.text = String.format(getString(R.string.wechat_recovery_count), checkList.size)
                            binding.bottom.delete.text = String.format(getString(R.string.wechat_delete_count), checkList.size)
                        }
                    }
                }
                else -> {
                    videoBinding.videoSelect.visibility = View.VISIBLE
                    checkList.add(itemData)
                    itemData.check = true
                    binding.bottom.recovery.text = String.format(getString(R.string.wechat_recovery_count), checkList.size)
                    binding.bottom.delete.text = String.format(getString(R.string.wechat_delete_count), checkList.size)
                }
            }
        }
    }

    /**
     * Binds one picture cell a quarter of the screen width wide and 30 pixels taller, so 270 by
     * 300 on a 1080-pixel screen, which leaves room for the size line.
     */
    private fun initPic(itemView: View, itemData: FileWithType) {
        val picBinding = ItemPicBinding.bind(itemView)
        val screenWidth = AppUtil.getScreenWidth(this)
        val layoutParams = itemView.layoutParams
        layoutParams.width = screenWidth / 4
        layoutParams.height = screenWidth / 4 + 30
        itemView.layoutParams = layoutParams
        // Glide loads the image straight from the file path.
        Glide.with(this).load(itemData.path).into(picBinding.rvPic)
        // Same KB and MB rule as the video cell, but with two decimals: 3,000,000 bytes gives 2929
        // KB, shown as 2.86MB.
        val size = itemData.size / 1024
        if (size > 1024){
            val mb = String.format("%.2f", size.toFloat()/1024) + "MB"
            picBinding.picSize.text = mb
        } else{
            val kb = "${size}KB"
            picBinding.picSize.text = kb
        }

        when{
            // The mark comes from checkList membership rather than the check flag, so it depends
            // on FileWithType equality and on checkList holding the rows that mainList holds.
            checkList.contains(itemData) -> {
                picBinding.picSelect.visibility = View.VISIBLE
            }
            else -> {
                picBinding.picSelect.visibility = View.GONE
            }
        }

        itemView.setOnClickListener {
            when{
                itemData.check -> {
                    picBinding.picSelect.visibility = View.GONE
                    itemData.check = false
                    checkList.remove(itemData)
                    when{
                        checkList.isEmpty() -> {
                            binding.bottom.recovery.text = getString(R.string.pics_list_button)
                            binding.bottom.delete.text = getString(R.string.list_delete_button)
                        }
                        else -> {
                            binding.bottom.recovery.text = String.format(getString(R.string.wechat_recovery_count), checkList.size)
                            binding.bottom.delete.text = String.format(getString(R.string.wechat_delete_count), checkList.size)
                        }
                    }
                }
                else -> {
                    picBinding.picSelect.visibility = View.VISIBLE
                    itemData.check = true
                    checkList.add(itemData)
                    binding.bottom.recovery.text = String.format(getString(R.string.wechat_recovery_count), checkList.size)
                    binding.bottom.delete.text = String.format(getString(R.string.wechat_delete_count), checkList.size)
                }
            }
        }
        itemView.setOnLongClickListener {
            toPicDetailPage(itemData)
            true
        }
    }

    /**
     * Binds one audio cell as a quarter-width square that shows only its date, formatted as
     * year-month-day.
     */
    private fun initAudio(itemView: View, itemData: FileWithType) {
        val voiceBinding = ItemVoiceBinding.bind(itemView)
        val screenWidth = AppUtil.getScreenWidth(this)
        val layoutParams = itemView.layoutParams
        layoutParams.height = screenWidth / 4
        layoutParams.width = screenWidth / 4
        itemView.layoutParams = layoutParams
        when{
            itemData.check -> voiceBinding.voiceSelect.visibility = View.VISIBLE
            else -> voiceBinding.voiceSelect.visibility = View.GONE
        }
        val formatTime = AppUtil.timeStamp2Date(itemData.date.toString(), "yyyy-MM-dd")
        voiceBinding.voiceDescription.text = formatTime
        itemView.setOnClickListener {
            when{
                itemData.check -> {
                    voiceBinding.voiceSelect.visibility = View.GONE
                    itemData.check = false
                    checkList.remove(itemData)
                    when{
                        checkList.isEmpty() -> {
                            binding.bottom.recovery.text = getString(R.string.pics_list_button)
                            binding.bottom.delete.text = getString(R.string.list_delete_button)
                        }
                        else -> {
                            binding.bottom.recovery.text = String.format(getString(R.string.wechat_recovery_count), checkList.size)
                            binding.bottom.delete.text = String.format(getString(R.string.wechat_delete_count), checkList.size)
                        }
                    }
                }
                else -> {
                    voiceBinding.voiceSelect.visibility = View.VISIBLE
                    itemData.check = true
                    checkList.add(itemData)
                    binding.bottom.recovery.text = String.format(getString(R.string.wechat_recovery_count), checkList.size)
                    binding.bottom.delete.text = String.format(getString(R.string.wechat_delete_count), checkList.size)
                }
            }
        }
        itemView.setOnLongClickListener {
            toVoiceDetailPage(itemData)
            true
        }
    }

    /**
     * Reloads the rows from DBManager with the current sort key and size and date bounds. Returns
     * at once while a scan is running and nothing has been found yet.
     */
    internal fun sortAllSelectedList() {
        if (!prepared && mainList.isEmpty()) return
        // The query runs on a plain thread; the lists and views are changed only back on the UI
        // thread.
        thread {
            val list = DBManager.getDocByKey(
                this,
                sortType,
                minSize,
                maxSize,
                minDate,
                maxDate
            )
            runOnUiThread {
                // The selection moves to the new rows of the selected files still listed
                list.forEach { file -> file.check = checkList.any { it.path == file.path } }
                checkList.clear()
                checkList.addAll(list.filter { it.check })
                // reset receives checkList after it is rebuilt, so the labels show the number of
                // selected files that survived the query.
                reset(checkList)
                mainList.clear()
                // An empty result clears the count in the title instead of showing (0).
                if (list.size > 0) {
                    mainList.addAll(list)
                    binding.fl.tvSubTitleName.text = "(" + list.size + ")"
                } else {
                    binding.fl.tvSubTitleName.text = ""
                }
                // The item count may have changed, so the whole list is rebound
                mAdapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * Needs a non-empty selection. The dialog offers two routes: LEFT exports right after
     * checkTimes with the selection count, and RIGHT first shows a reward video ad.
     */
    private fun beginRecovery(context: Activity){
        if (checkList.isEmpty()){
            ToastUtil.show(this, "未选择文件")
            return
        }
        RecoveryDialog(this@WeChatFileRecoveryActivity, direction = {
            when(it){
                Type.Direction.LEFT -> {
                    checkTimes(fileType,checkList.size){
                        // The final flag is true on this route and false on the ad route;
                        // ExportFileDialog receives the selection list itself.
                        ExportFileDialog(context,checkList,fileType,true).show()
                    }
                }
                Type.Direction.RIGHT -> {
                    showLoading("广告加载中")
                    AdManager.get().loadRewardVideoAd(this){ status->
                        cancelLoading()
                        when(status){
                            AdManager.AdStatus.SUCCESS -> {
                                checkTimes(fileType,checkList.size){
                                    ExportFileDialog(context,checkList,fileType,false).show()
                                }
                            }
                            else -> {

                            }
                        }
                    }
                }
            }
        }).show()
    }

    /**
     * One button both stops and restarts. While scanning, it raises Config.stopScan and finishes
     * the UI at once without waiting for onSuccess. After a scan, it clears everything and runs
     * initData again, which rebuilds the adapter and starts a fresh scan.
     */
    private fun checkPause() {
        if (!prepared){
            Config.stopScan = true
            scanFinish()
        } else{
            initProgressBar()
            initData()
        }
    }

    /**
     * Puts the page back into its scanning state and resets the filter bounds and sort key to the
     * same defaults as the field declarations, with maxDate renewed to now.
     */
    private fun initProgressBar() {
        prepared = false
        checkAll = false
        Config.stopScan = false
        binding.llFilter.visibility = View.GONE
        binding.llProgressbar.pause.setImageResource(R.drawable.pause)
        binding.bottom.recovery.text = getString(R.string.pics_list_button)
        binding.bottom.delete.text = getString(R.string.list_delete_button)
        binding.llProgressbar.searchStatus.text = getString(R.string.progress_status_searching)
        binding.llProgressbar.progress.progress = 0
        minSize = 0L
        maxSize = 100 * 1024 * 1024L
        minDate = 0L
        maxDate = System.currentTimeMillis()
        sortType = "default"
        mAdapter.notifyItemRangeRemoved(0,mainList.size)
        mainList.clear()
        checkList.clear()
    }

    /**
     * Marks the scan done with a full bar and the play icon, and shows the sort, option and filter
     * controls so the user can re-sort, filter or select all.
     */
    private fun scanFinish() {
        prepared = true
        binding.llProgressbar.progress.progress = binding.llProgressbar.progress.max
        binding.llProgressbar.searchStatus.text = getString(R.string.search_status_finish)
        binding.llProgressbar.pause.setImageResource(R.drawable.play)
        binding.fl.sort.visibility = View.VISIBLE
        binding.fl.option.visibility = View.VISIBLE
        binding.llFilter.visibility = View.VISIBLE
    }

    /**
     * Needs a non-empty selection. The selection list goes to WxManager.deleteFile together with a
     * DeleteFileCallback bound to this activity.
     */
    private fun delete(){
        if (checkList.isEmpty()){
            ToastUtil.showShort(this,"未选中文件")
            return
        }
        launchIO {
            WxManager.get().deleteFile(checkList, DeleteFileCallback(this@WeChatFileRecoveryActivity))
        }
    }

    /**
     * Removes one file from the rows and the selection, then refreshes the labels. The position
     * comes from indexOf, which uses FileWithType equality, and must be read before remove shifts
     * the later rows.
     */
    internal fun notify(file: FileWithType){
        val index = mainList.indexOf(file)
        mainList.remove(file)
        checkList.remove(file)
        mAdapter.notifyItemRemoved(index)
        when{
            checkList.isEmpty() -> {
                binding.bottom.recovery.text = getString(R.string.pics_list_button)
                binding.bottom.delete.text = getString(R.string.list_delete_button)
            }
            else -> {
                binding.bottom.recovery.text = String.format(getString(R.string.wechat_recovery_count), checkList.size)
                binding.bottom.delete.text = String.format(getString(R.string.wechat_delete_count), checkList.size)
            }
        }
    }

    /**
     * Toggles between selecting every row and none. With 12 rows, the first tap puts all 12 in
     * checkList and sets each check flag, so the labels show 12; the next tap clears both.
     */
    private fun checkOption() {
        when{
            !checkAll -> {
                checkAll = true
                checkList.clear()
                checkList.addAll(mainList)
                reset(checkList)
                mainList.forEach {
                    it.check = true
                }
                // The row count stays the same, so a range change is enough to make each cell
                // redraw its mark.
                mAdapter.notifyItemRangeChanged(0,mainList.size)
            }
            else -> {
                checkAll = false
                checkList.clear()
                reset(checkList)
                mainList.forEach {
                    it.check = false
                }
                mAdapter.notifyItemRangeChanged(0,mainList.size)
            }
        }

    }

    /**
     * Sets both bottom labels: plain text for an empty list, otherwise the count formats. The
     * count is read from checkList, so callers pass checkList.
     */
    private fun reset(list: MutableList<FileWithType>) {
        if (list.isEmpty()){
            binding.bottom.recovery.text = getString(R.string.pics_list_button)
            binding.bottom.delete.text = getString(R.string.list_delete_button)
        }else{
            binding.bottom.recovery.text = String.format(getString(R.string.wechat_recovery_count), checkList.size)
            binding.bottom.delete.text = String.format(getString(R.string.wechat_delete_count), checkList.size)
        }
    }

    /**
     * The doc, video and voice pages are opened for a result under codes 259, 260 and 262, which
     * onActivityResult matches. The picture page is opened without a result, so it cannot report a
     * removal here.
     */
    private fun toDocDetailPage(itemData: FileWithType) {
        val intent = Intent()
        intent.setClass(this@WeChatFileRecoveryActivity, DocDetailActivity::class.java)
        intent.putExtra("file", itemData)
        startActivityForResult(intent,259)
    }
    private fun toVideoDetailPage(itemData: FileWithType) {
        val intent = Intent()
        intent.setClass(this@WeChatFileRecoveryActivity, VideoDetailActivity::class.java)
        intent.putExtra("file", itemData)
        startActivityForResult(intent,260)
    }
    private fun toPicDetailPage(itemData: FileWithType) {
        val intent = Intent()
        intent.setClass(this@WeChatFileRecoveryActivity, PicDetailActivity::class.java)
        intent.putExtra("file", itemData)
        intent.putExtra("pay",pay)
        startActivity(intent)
    }
    private fun toVoiceDetailPage(itemData: FileWithType) {
        val intent = Intent()
        intent.setClass(this@WeChatFileRecoveryActivity, VoiceDetailActivity::class.java)
        intent.putExtra("file", itemData)
        startActivityForResult(intent,262)
    }

    private fun toLoginPage() {
        val intent = Intent()
        intent.setClass(this,LoginActivity::class.java)
        startActivity(intent)
    }

    /**
     * After the scan, back behaves normally. During the scan, a QuitDialog asks first, and on
     * confirm Config.stopScan is raised before the activity finishes.
     */
    override fun onBackPressed() {
        when{
            prepared -> super.onBackPressed()
            else -> {
                QuitDialog(this, "正在扫描中，确定要退出吗？") {
                    Config.stopScan = true
                    finish()
                }.show()
            }
        }

    }

    /**
     * A document page reports a removed file with result 259, and video and voice pages report one
     * with 769. The returned file is dropped through notify, and any other code pair is ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when{
            requestCode == 259 && resultCode == 259 -> {
                data?.let {
                    val fileWithType = data.getParcelableExtra<FileWithType>("file")
                    fileWithType?.let { notify(it) }
                }

            }
            (requestCode == 260 || requestCode == 262) && resultCode == 769 -> data?.getParcelableExtra<FileWithType>("file")?.let { notify(it) }
        }
    }

    /**
     * Empties both lists after the base teardown.
     */
    override fun onDestroy() {
        super.onDestroy()
        mainList.clear()
        checkList.clear()
    }

}
