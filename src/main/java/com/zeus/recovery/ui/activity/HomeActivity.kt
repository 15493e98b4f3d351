/*
 * Builds the home screen: a three-column grid of recovery entries, a storage gauge with the device
 * model, and a banner ad. Each grid tap passes a permission check and then opens a recovery
 * activity. initData fills mainPics and builds the adapter, while onResume refreshes the gauge and
 * the ad every time the screen comes back. initView registers with the WeChat SDK and keeps the
 * refresh receiver in wxReceiver so onDestroy can unregister it. lastClickTime drops grid taps
 * that come too close together, and mLastClick turns a second back press into a jump to the
 * launcher.
 */
package com.zeus.recovery.ui.activity

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.widget.Toast
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.Glide
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.tencent.mmkv.MMKV
import com.zeus.recovery.R
import com.zeus.recovery.adapter.DataAdapter
import com.zeus.recovery.bean.Resource
import com.zeus.recovery.bean.UserInfo
import com.zeus.recovery.config.Config
import com.zeus.recovery.config.Type
import com.zeus.recovery.controller.AdManager
import com.zeus.recovery.databinding.ActivityBaseBinding
import com.zeus.recovery.databinding.ActivityHomeBinding
import com.zeus.recovery.databinding.ItemHeartBinding
import com.zeus.recovery.ui.base.BaseActivity
import com.zeus.recovery.utils.AppUtil
import com.zeus.recovery.utils.DeviceUtil
import com.zeus.recovery.utils.Dict
import java.util.Locale

class HomeActivity : BaseActivity() {

    /**
     * Backing list for mainAdapter; its order sets the grid order, so six entries in three columns
     * make two rows.
     */
    private val mainPics: MutableList<Resource> = mutableListOf()
    private lateinit var mainAdapter: DataAdapter<Resource>
    private lateinit var binding: ActivityHomeBinding
    /**
     * Default MMKV store; toPayPage checks it for a saved login.
     */
    private val mk = MMKV.defaultMMKV()

    override fun getViewBinding(baseBinding: ActivityBaseBinding) {
        setStatusBarLight(false, null)
        // Inflates the layout straight into the base frame with attachToRoot true, so the base
        // activity hosts it without a separate addView.
        binding = ActivityHomeBinding.inflate(
            layoutInflater,
            baseBinding.flBase,
            true
        )
    }

    override fun initView() {
        regToWx()
        binding.ivPay.setOnClickListener { toPayPage() }
        binding.mine.setOnClickListener { toMinePage() }
    }

    override fun initData() {
        // Clearing first keeps a repeated initData from adding every entry twice.
        mainPics.clear()
        mainPics.add(Resource("wechat", R.drawable.wechat, "聊天恢复"))
        mainPics.add(Resource("friends", R.drawable.friends, "好友恢复"))
        mainPics.add(Resource("doc", R.drawable.doc, "文档恢复"))
        mainPics.add(Resource("video", R.drawable.video, "视频恢复"))
        mainPics.add(Resource("pic", R.drawable.pic, "图片恢复"))
        mainPics.add(Resource("audio", R.drawable.voice, "语音恢复"))
        initMainRecycleView()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume rather than once, so the gauge shows current storage after the user
        // returns from a recovery screen.
        initProgressBar()
        loadBannerAd()
    }

    @SuppressLint("SetTextI18n")
    private fun initProgressBar() {
        val screenWidth = AppUtil.getScreenWidth(this)
        val params = binding.robotBg.layoutParams
        // The robot background is a square two thirds of the screen wide, e.g. 720 by 720 on a
        // 1080 px screen; the clock matches only its width.
        params.width = screenWidth * 2 / 3
        params.height = screenWidth * 2 / 3
        binding.robotBg.layoutParams = params

        val clockParams = binding.clockView.layoutParams
        clockParams.width = screenWidth * 2 / 3
        binding.clockView.layoutParams = clockParams

        val total = DeviceUtil.getTotalExternalMemorySize()
        val free = DeviceUtil.getFreeSpace()
        val used = total - free
        // Percent of storage used, e.g. 96 GB used of 128 GB gives 75.
        val progress = 100 * used / total

        // Bytes are divided by 1024 three times to get GB with two decimals, so 137438953472 bytes
        // shows as 128.00. Locale.CHINA fixes the decimal point as a dot.
        val totalString = String.format(
            Locale.CHINA,
            "%.2f",
            total / 1024f / 1024f / 1024f
        )
        val usedString = String.format(
            Locale.CHINA,
            "%.2f",
            used / 1024f / 1024f / 1024f
        )

        binding.percent.text = "$progress%"
        binding.used.text = "已使用：" + usedString + "GB"
        binding.unused.text = "总空间：" + totalString + "GB"

        // On these two brands a name is looked up from the model code. A null or empty result
        // falls back to brand plus model, the same text every other brand gets.
        if (Build.BRAND == "HUAWEI" || Build.BRAND == "HONOR") {
            val modelName = Dict.getHUAWEIName(Build.MODEL)
            if (!modelName.isNullOrEmpty()) {
                binding.model.text = modelName
            } else {
                binding.model.text = Build.BRAND + " " + Build.MODEL
            }
        } else {
            binding.model.text = Build.BRAND + " " + Build.MODEL
        }
        // The clock angle is fed the same percentage shown in the text, converted to Float.
        binding.clockView.setCompleteDegree(progress * 1.0f)
    }

    /**
     * One timestamp shared by every grid item, so a tap on any item blocks taps on all items for a
     * second.
     */
    private var lastClickTime: Long = 0

    private fun initMainRecycleView() {
        mainAdapter = DataAdapter.Builder<Resource>()
            .setData(mainPics)
            .setLayoutId(R.layout.item_heart)
            .addBindView { itemView, itemData ->
                ItemHeartBinding.bind(itemView).apply {
                    Glide.with(this@HomeActivity).load(itemData.icon).into(ivIcon)
                    tvName.text = itemData.name

                    itemView.setOnClickListener {
                        // The first tap ever only records its time and goes through. Later taps
                        // within 1000 ms of the last accepted tap return early and leave the time
                        // unchanged, so a burst cannot push the window forward.
                        if (lastClickTime == 0L) {
                            lastClickTime = System.currentTimeMillis()
                        } else {
                            val delayTime: Long = 1000
                            val currentTime = System.currentTimeMillis()
                            val delta = currentTime - lastClickTime
                            if (delta < delayTime) {
                                return@setOnClickListener
                            } else {
                                lastClickTime = System.currentTimeMillis()
                            }
                        }
                        // Navigation happens only in the callback passed to
                        // checkReadWritePermission, after the storage permission step. The type
                        // key chosen in initData picks the target; a key with no branch does
                        // nothing.
                        checkReadWritePermission(getString(R.string.auth_service_content_2), {
                            when (itemData.type) {
                                "wechat" -> goWechatRecovery()
                                "friends" -> goContactRecovery()
                                "pic" -> goDocRecovery(Type.FileType.PIC)
                                "doc" -> goDocRecovery(Type.FileType.DOC)
                                "video" -> goDocRecovery(Type.FileType.VIDEO)
                                "audio" -> goDocRecovery(Type.FileType.AUDIO)
                                "bill" -> checkSinglePay(Config.BILL)
                                "delete" -> checkSinglePay(Config.DELETE)
                            }
                        })
                    }
                }
            }
            .create()

        binding.ryBillboard.adapter = mainAdapter
        binding.ryBillboard.layoutManager = GridLayoutManager(this, 3)
        // Tells the adapter that every entry in mainPics is ready to draw once the adapter and the
        // three-column layout manager are attached.
        mainAdapter.notifyItemRangeChanged(0, mainPics.size)
    }

    private fun loadBannerAd() {
        val screenWidth = AppUtil.getScreenWidth(this)
        // The banner spans the screen minus 30 dp and keeps a 300:75 (4:1) shape. With a 1080 px
        // screen and 30 dp = 90 px, it is 990 wide and about 247 high.
        val width = screenWidth - AppUtil.dp2px(this, 30f)
        val height = width * 75 / 300
        AdManager.get().loadBannerAd(this, width, height) { view ->
            binding.flAd.removeAllViews()
            binding.flAd.addView(view)
        }
    }

    private fun checkSinglePay(serviceCode: String) {
        if (serviceCode == Config.BILL) {
            goBillRecovery()
        } else if (serviceCode == Config.DELETE) {
            goDeleteRecovery()
        }
    }

    private fun toMinePage() {
        val intent = Intent()
        intent.setClass(this, MineActivity::class.java)
        startActivity(intent)
    }

    private fun toPayPage() {
        // A saved user_info parcelable counts as logged in. Without one, the pay button opens
        // login instead of pay.
        val userInfo = mk.decodeParcelable("user_info", UserInfo::class.java)
        if (userInfo != null) {
            startActivity(Intent(this, PayActivity::class.java))
        } else {
            startActivity(Intent(this, LoginActivity::class.java))
        }
    }

    private fun goWechatRecovery() {
        val intent = Intent()
        intent.setClass(this, WeChatTipsActivity::class.java)
        // WeChatTipsActivity serves both chat and contact recovery; serviceId 1 or 2 tells it
        // which one to run.
        intent.putExtra("serviceId", 1)
        startActivity(intent)
    }

    private fun goContactRecovery() {
        val intent = Intent()
        intent.setClass(this, WeChatTipsActivity::class.java)
        intent.putExtra("serviceId", 2)
        startActivity(intent)
    }

    private fun goDocRecovery(type: Type.FileType) {
        val intent = Intent()
        intent.setClass(this, WeChatFileRecoveryActivity::class.java)
        // The FileType enum goes as an extra, so the one file-recovery screen handles pictures,
        // documents, video and audio.
        intent.putExtra("file_type", type)
        startActivity(intent)
    }

    private fun goBillRecovery() {
        val intent = Intent()
        intent.setClass(this, WechatBillRecoveryActivity::class.java)
        intent.putExtra("serviceId", 13)
        startActivity(intent)
    }

    private fun goDeleteRecovery() {
        val intent = Intent()
        intent.setClass(this, WechatDeleteActivity::class.java)
        intent.putExtra("serviceId", 14)
        startActivity(intent)
    }

    private fun toLoginPage() {
        val intent = Intent()
        intent.setClass(this, LoginActivity::class.java)
        startActivity(intent)
    }

    private fun regToWx() {
        //通过WXAPIFactory工厂，获取IWXAPI的实例
        Config.api = WXAPIFactory.createWXAPI(this, Config.TENCENT_APP_ID, false)
        //将应用的appId注册到微信
        Config.api?.registerApp(Config.TENCENT_APP_ID)
        //监听微信启动广播，重新注册到微信
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // On API levels below 26 no receiver is registered and wxReceiver stays null. This is
            // why onDestroy checks it before unregistering.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                registerReceiver(object : BroadcastReceiver() {
                    // Registers the app again whenever WeChat broadcasts its refresh action, so
                    // the registration holds after WeChat restarts.
                    override fun onReceive(context: Context?, intent: Intent) {
                        // 将该app注册到微信
                        Config.api?.registerApp(Config.TENCENT_APP_ID)
                    }
                }.also { wxReceiver = it }, IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"), Context.RECEIVER_NOT_EXPORTED)
            } else {
                registerReceiver(object : BroadcastReceiver() {
                    override fun onReceive(context: Context?, intent: Intent) {
                        // 将该app注册到微信
                        Config.api?.registerApp(Config.TENCENT_APP_ID)
                    }
                }.also { wxReceiver = it }, IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"), Context.RECEIVER_NOT_EXPORTED)
            }
        }
    }

    private var wxReceiver: BroadcastReceiver? = null

    override fun onDestroy() {
        super.onDestroy()
        // Unregistering the receiver kept in regToWx stops it from outliving the activity.
        wxReceiver?.let { unregisterReceiver(it) }
    }

    private var mLastClick: Long = 0

    override fun onBackPressed() {
        // A second back press within 2000 ms opens the launcher home screen instead of finishing,
        // so this activity stays in its task. Any earlier press only shows a hint toast and
        // records the time.
        if (System.currentTimeMillis() - mLastClick < 2000L) {
            val intent = Intent(Intent.ACTION_MAIN)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            intent.addCategory(Intent.CATEGORY_HOME)
            startActivity(intent)
        } else {
            Toast.makeText(this, "再按一下后退键退出程序", Toast.LENGTH_SHORT).show()
            mLastClick = System.currentTimeMillis()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }
}
