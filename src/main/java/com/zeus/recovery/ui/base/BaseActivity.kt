/*
 * A base screen that gives each subclass a shared lifecycle, login gating, storage-permission
 * flow, progress HUD and key-value storage. onCreate inflates the shared binding, lets the
 * subclass attach its views, then calls initView and initData. Each resume installs a main-thread
 * handler in Config.baseHandler so other code can post toasts or a view refresh to whichever
 * screen resumed last. Login state lives in MMKV under "access_token" and "user_info"; checkLogin
 * and getUserInfo read it, and showToast clears it. On API 30 and up, storage access goes through
 * the all-files settings screen and resumes through onActivityResult.
 */
package com.zeus.recovery.ui.base

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.provider.Settings
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.rnprogresshud.svprogresshud.SVProgressHUD2
import com.tencent.mmkv.MMKV
import com.zeus.recovery.bean.UserInfo
import com.zeus.recovery.callback.Callback
import com.zeus.recovery.config.Config
import com.zeus.recovery.config.Type
import com.zeus.recovery.controller.DataManager
import com.zeus.recovery.databinding.ActivityBaseBinding
import com.zeus.recovery.ui.activity.LoginActivity
import com.zeus.recovery.ui.activity.PayActivity
import com.zeus.recovery.ui.views.AuthDialog
import com.zeus.recovery.ui.views.PayDialog
import com.zeus.recovery.utils.LivePermissions
import com.zeus.recovery.utils.PermissionResult
import com.zeus.recovery.utils.ToastUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

abstract class BaseActivity : AppCompatActivity() {
    companion object {
        /**
         * Request code for the all-files settings screen, matched again in onActivityResult.
         */
        private const val REQUEST_CODE_MANAGE_EXTERNAL_STORAGE = 1
    }

    private lateinit var binding: ActivityBaseBinding
    /**
     * Default MMKV instance, also handed to subclasses and callers through getStorage.
     */
    private val mk: MMKV = MMKV.defaultMMKV()
    private var svProgressHUD: SVProgressHUD2? = null
    /**
     * Holds one pending callback while the user is on the all-files settings screen; a second
     * request before returning replaces the first.
     */
    private var storageGranted: (() -> Unit)? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.binding = ActivityBaseBinding.inflate(layoutInflater)
        // The subclass gets the base binding before setContentView, so it can add its own views
        // before the root is shown.
        getViewBinding(binding)
        setContentView(binding.root)
        // The HUD is created before initView and initData so they can already show loading; calls
        // made before this point are skipped by the safe calls.
        svProgressHUD = SVProgressHUD2(this)
        initView()
        initData()
    }

    protected fun setStatusBarLight(fitSystem: Boolean, color: Int? = null) {
        WindowCompat.setDecorFitsSystemWindows(window, fitSystem)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        // A null color becomes 0, which is fully transparent, for both the status and navigation
        // bar.
        window.statusBarColor = color ?: 0
        window.navigationBarColor = color ?: 0
        // Status bars stay shown with dark icons; the navigation bar is hidden and comes back only
        // briefly on a swipe.
        WindowInsetsControllerCompat(window, window.decorView).apply {
            show(WindowInsetsCompat.Type.statusBars())
            hide(WindowInsetsCompat.Type.navigationBars())
            isAppearanceLightStatusBars = true
            systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        }
    }

    override fun onResume() {
        super.onResume()
        // Reinstalled on every resume, so the shared handler always points at the screen in front.
        initHandler()
    }

    private fun initHandler() {
        // Bound to the main looper, so handleMessage runs on the UI thread even when the message
        // is sent from a background thread.
        Config.baseHandler = object : Handler(Looper.getMainLooper()) {
            override fun handleMessage(msg: Message) {
                super.handleMessage(msg)
                when (msg.what) {
                    4096 -> {
                        showToast(msg.data)
                    }

                    4097 -> {
                        // Reruns the subclass's initView on the current screen, for example after
                        // the login state changes.
                        initView()
                    }
                }
            }
        }
    }

    private fun showToast(data: Bundle?) {
        if (data != null) {
            // The "message" key is optional; with no message, only the code check below runs.
            data.getString("message")?.let {
                ToastUtil.show(this@BaseActivity, it)
            }
            val code = data.getInt("code", 0)
            // Code 20100 logs the user out: it resets the in-memory user fields, drops the stored
            // token and user info, and opens the login screen. A missing code reads as 0 and does
            // nothing.
            if (code == 20100) {
                Config.USER_ID = 0
                Config.USER_NAME = ""
                getStorage().remove("access_token")
                getStorage().remove("user_info")
                startActivity(Intent(this@BaseActivity, LoginActivity::class.java))
            }
        }
    }

    protected fun getUserInfo(res: (UserInfo?) -> Unit) {
        // The cached user info wins; the network is asked only when no cache exists but a token
        // does.
        val localInfo = getStorage().decodeParcelable("user_info", UserInfo::class.java)
        if (localInfo == null) {
            val token = getStorage().decodeString("access_token")
            if (token != null) {
                // The result reaches the caller through DataManager's callback, not as a return
                // value.
                DataManager.get().getUserInfo { res.invoke(it) }
            } else {
                // No cache and no token means logged out, reported as null.
                res.invoke(null)
            }
        } else {
            res.invoke(localInfo)
        }
    }

    /**
     * Runs res only for a cached user; otherwise it opens the login screen and res is never
     * called.
     */
    protected fun checkLogin(res: (UserInfo) -> Unit) {
        val localInfo = getStorage().decodeParcelable("user_info", UserInfo::class.java)
        if (localInfo == null) {
            startActivity(Intent(this@BaseActivity, LoginActivity::class.java))
        } else {
            res.invoke(localInfo)
        }
    }

    fun checkTimes(fileType: Type.FileType?, times: Int, func: () -> Unit) {
        checkLogin {
            if (fileType != null) {
                when (fileType) {
                    Type.FileType.DOC -> {}
                    Type.FileType.PIC -> {}
                    Type.FileType.VIDEO -> {}
                    Type.FileType.AUDIO -> {}
                    else -> {}
                }
            }
            // Runs only inside checkLogin, so func needs a cached user.
            func.invoke()
        }
    }

    private fun toPayPage(type: Type.FileType) {
        val intent = Intent()
        intent.setClass(this, PayActivity::class.java)
        intent.putExtra("serviceId", type)
        intent.putExtra("title", "微信文档恢复")
        startActivity(intent)
    }

    private fun showPayDialog(times: Int, type: String, func: () -> Unit) {
        PayDialog(this, times, {
            DataManager.get().usagePost(type) {
                if (it) {
                    func.invoke()
                }
            }
        }).show()
    }

    protected fun checkReadWritePermission(description: String, callback: () -> Unit) {
        // On API 30 and up, all-files access replaces the runtime read and write permissions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (!Environment.isExternalStorageManager()) {
                // The dialog explains the need first; cancelling it drops the callback without
                // calling it.
                AuthDialog(this, description, object : Callback {
                    override fun onSuccess() {
                        // Stored before leaving, because the callback can only run after
                        // onActivityResult confirms access.
                        storageGranted = callback
                        val intent = Intent(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION)
                        startActivityForResult(intent, REQUEST_CODE_MANAGE_EXTERNAL_STORAGE)
                    }

                    override fun onCancel() {
                    }

                }).show()
            } else {
                callback.invoke()
            }
        } else {
            val permission1 = Manifest.permission.WRITE_EXTERNAL_STORAGE
            val permission2 = Manifest.permission.READ_EXTERNAL_STORAGE
            // Both read and write must already be granted to skip the dialog.
            if (ContextCompat.checkSelfPermission(
                    this,
                    permission1
                ) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(
                    this,
                    permission2
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                callback.invoke()
            } else {
                AuthDialog(this, description, object : Callback {
                    override fun onSuccess() {
                        requestPermission(callback)
                    }

                    override fun onCancel() {
                    }

                }).show()
            }
        }
    }

    protected fun requestPermission(method: () -> Unit) {
        // Also asks for READ_PHONE_STATE, so the Grant branch depends on how LivePermissions
        // reports these three together.
        LivePermissions(this).request(
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.READ_PHONE_STATE
        ).observe(this, Observer {
            // Only a grant runs method; rationale and deny show the same toast and log the
            // permissions involved.
            when (it) {
                is PermissionResult.Grant -> {
                    method.invoke()
                }

                is PermissionResult.Rationale -> {
                    ToastUtil.showShort(this, "请打开必要的权限申请保证功能的正常使用")
                    for (rationale in it.permissions) {
                        println("Rationale:$rationale")
                    }
                }

                is PermissionResult.Deny -> {
                    ToastUtil.showShort(this, "请打开必要的权限申请保证功能的正常使用")
                    for (deny in it.permissions) {
                        println("deny:$deny")
                    }
                }
            }
        })
    }

    protected fun openCustomerService() {
        checkLogin {
            // Customer service opens only for a logged-in user.
            DataManager.get().openCustomerService(this)
        }
    }

    protected abstract fun initView()
    protected abstract fun initData()
    protected abstract fun getViewBinding(baseBinding: ActivityBaseBinding)
    protected fun showSuccess(status: String) {
        // Success, error and info messages stay at least 2000 ms; the loading HUD sets no minimum
        // and lasts until cancelLoading.
        this.svProgressHUD?.setMinimumDismissTimeInterval(2000)
        this.svProgressHUD?.showSuccessWithStatus(
            status,
            SVProgressHUD2.SVProgressHUDMaskType.None
        )
    }

    fun showError(status: String) {
        this.svProgressHUD?.setMinimumDismissTimeInterval(2000)
        this.svProgressHUD?.showErrorWithStatus(
            status,
            SVProgressHUD2.SVProgressHUDMaskType.None
        )
    }

    fun showInfo(status: String) {
        this.svProgressHUD?.setMinimumDismissTimeInterval(2000)

        this.svProgressHUD?.showInfoWithStatus(
            status,
            SVProgressHUD2.SVProgressHUDMaskType.None
        )
    }

    fun showLoading(status: String) {
        this.svProgressHUD?.showWithStatus(status, SVProgressHUD2.SVProgressHUDMaskType.None)
    }

    fun cancelLoading() {
        this.svProgressHUD?.dismiss()
    }


    protected fun launchIO(block: suspend CoroutineScope.() -> Unit) {
        // lifecycleScope cancels the block when the screen is destroyed, so work started here must
        // not outlive the activity.
        lifecycleScope.launch(Dispatchers.IO, block = block)
    }

    fun launchMain(block: suspend CoroutineScope.() -> Unit) {
        lifecycleScope.launch(Dispatchers.Main, block = block)
    }

    fun getStorage(): MMKV {
        return mk
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Coming back from the all-files settings screen with access granted goes on as asked.
        if (requestCode == REQUEST_CODE_MANAGE_EXTERNAL_STORAGE && Environment.isExternalStorageManager()) {
            // Runs only if access is now granted; returning without it drops the callback.
            storageGranted?.invoke()
        }
        // Cleared for every result, so a stale callback cannot run on a later return.
        storageGranted = null
    }

    override fun getResources(): Resources {
        val resources = super.getResources()
        val configuration = Configuration()
        // setToDefaults sets fontScale to 1, so every resource lookup uses the default scale
        // instead of the user's system text size.
        configuration.setToDefaults()
        resources.updateConfiguration(configuration, resources.displayMetrics)
        return resources
    }

    // Ignores clicks that come within 400 ms of the previous one.
    fun View.setSafeListener(action: () -> Unit) {
        var lastClick = 0L
        setOnClickListener {
            // lastClick starts at 0, so the first click always passes; an ignored click still
            // moves lastClick, so clicks 300 ms apart keep being ignored until a 400 ms pause.
            val time = System.currentTimeMillis() - lastClick
            lastClick = System.currentTimeMillis()
            if (time < 400) return@setOnClickListener
            action.invoke()
        }
    }
}
