/*
 * Provides the shared base for the app's dialogs. onCreate runs a subclass's initView and then its
 * initData, and the helpers cover window styling, cached user data, storage-permission requests
 * and coroutine launching. Every helper works through the Activity passed in and one default MMKV
 * instance, so subclasses read and write the same store that getLocalStorage returns. Coroutines
 * run in that activity's lifecycleScope, so they end with the activity, not with the dialog.
 * show() wraps the platform call so the window hides the system bars in sticky immersive mode.
 */
package com.zeus.recovery.ui.base

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.lifecycleScope
import com.tencent.mmkv.MMKV
import com.zeus.recovery.R
import com.zeus.recovery.bean.UserInfo
import com.zeus.recovery.controller.DataManager
import com.zeus.recovery.utils.AppUtil
import com.zeus.recovery.utils.LivePermissions
import com.zeus.recovery.utils.PermissionResult
import com.zeus.recovery.utils.SysWindowUi
import com.zeus.recovery.utils.ToastUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Every subclass gets the R.style.app_dialog_2 theme. The activity is kept to reach its
 * lifecycleScope, permission checks and screen width.
 */
abstract class BaseDialog(private val activity: Activity) : Dialog(activity, R.style.app_dialog_2) {

    private val mk = MMKV.defaultMMKV()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // initView runs first so the views exist when initData uses them; both run once, when the
        // dialog is first created.
        initView()
        initData()
    }

    protected abstract fun initView()
    protected abstract fun initData()

    //set status bar light
    protected fun setStatusBarLight(view: View) {
        SysWindowUi.hideStatusNavigationBar(activity, false)
        window?.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window?.setType(WindowManager.LayoutParams.FIRST_SUB_WINDOW)
        window?.statusBarColor = Color.TRANSPARENT
        window?.navigationBarColor = Color.TRANSPARENT

        // Stretches the window to fill the screen, and from Android P lets it draw into short-edge
        // display cutouts.
        window?.attributes?.let {
            it.width = WindowManager.LayoutParams.MATCH_PARENT
            it.height = WindowManager.LayoutParams.MATCH_PARENT
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                it.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            }
        }
        // Setting isAppearanceLightStatusBars to true asks for dark status bar icons, readable
        // over a light background behind the transparent bar.
        val controllerCompat = window?.let { WindowCompat.getInsetsController(it, view) }
        controllerCompat?.show(WindowInsetsCompat.Type.statusBars())
        controllerCompat?.isAppearanceLightStatusBars = true
    }

    /**
     * Calls res at most once: right away with the UserInfo cached under "user_info", or otherwise
     * only if an access token is stored and DataManager returns a non-null user; with neither, res
     * is never called.
     */
    protected fun getUserInfo(res: (UserInfo) -> Unit) {
        val userInfo = mk.decodeParcelable("user_info", UserInfo::class.java)
        if (userInfo != null) {
            res(userInfo)
            return
        }
        //MMKV未缓存用户信息
        if (getLocalStorage().decodeString("access_token") != null) {
            //已登录 获取用户信息
            DataManager.get().getUserInfo { it?.let(res) }
        }
    }

    /**
     * Returns true only when both write and read external storage are already granted; it requests
     * nothing.
     */
    protected fun checkReadAndWritePermissions(): Boolean {
        val permissions = arrayOf(
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
        )
        return (activity.checkSelfPermission(
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        ) == PackageManager.PERMISSION_GRANTED && activity.checkSelfPermission(
            permissions[1]
        ) == PackageManager.PERMISSION_GRANTED)
    }

    //读写权限 获取
    protected fun checkReadAndWritePermissions(activity: BaseActivity, isPermitted: () -> Unit) {
        val permissions = arrayOf(
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
        )
        // isPermitted runs whatever the user answers, because requestPermission calls its method
        // on grant, rationale and deny alike.
        requestPermission(activity, permissions) {
            isPermitted()
        }
    }

    /**
     * The result is observed with mContext as lifecycle owner, so delivery stops with that
     * activity. "permission_deny" holds 0 after a grant and the current time in milliseconds after
     * a rationale or deny.
     */
    private fun requestPermission(
        mContext: BaseActivity, permissions: Array<String>, method: () -> Unit
    ) {
        val mmkv = MMKV.defaultMMKV()
        LivePermissions(mContext).request(*permissions).observe(mContext) {
            when (it) {
                is PermissionResult.Grant -> {
                    method()
                    mmkv?.encode("permission_deny", 0L)
                }

                is PermissionResult.Rationale -> {
                    ToastUtil.showShort(context, "请打开读写权限才可以正常更新应用")
                    for (p in it.permissions) {
                        println("Rationale:$p")
                    }
                    mmkv?.encode("permission_deny", System.currentTimeMillis())
                    method()
                }

                is PermissionResult.Deny -> {
                    ToastUtil.showShort(context, "请打开读写权限才可以正常更新应用")
                    for (p in it.permissions) {
                        println("deny:$p")
                    }
                    method()
                    mmkv?.encode("permission_deny", System.currentTimeMillis())
                }
            }
        }
    }

    /**
     * activity must be an AppCompatActivity or the cast throws ClassCastException; the job is
     * cancelled when the activity is destroyed, not when the dialog closes.
     */
    protected fun launchIO(block: suspend CoroutineScope.() -> Unit) {
        (activity as AppCompatActivity).lifecycleScope.launch(Dispatchers.IO, block = block)
    }

    /**
     * Same as launchIO but on the main thread, and callable from outside subclasses.
     */
    fun launchMain(block: suspend CoroutineScope.() -> Unit) {
        (activity as AppCompatActivity).lifecycleScope.launch(Dispatchers.Main, block = block)
    }

    /**
     * Returns the same default MMKV that getUserInfo reads, so keys written here are visible
     * there.
     */
    protected fun getLocalStorage(): MMKV = mk

    /**
     * Centres the window at three quarters of the screen width, dimmed behind, as GuideDialog
     * shows itself. Called before show(), so the first layout already uses it.
     */
    protected fun centreWindow() {
        window!!.decorView.setPadding(0, 0, 0, 0)
        window!!.attributes = window!!.attributes.apply {
            gravity = Gravity.CENTER
            // Multiplying before dividing keeps integer precision: a 1080 px screen gives 1080 * 3
            // / 4 = 810 px.
            width = AppUtil.getScreenWidth(activity) * 3 / 4
            height = ViewGroup.LayoutParams.WRAP_CONTENT
            // Assigning flags replaces every flag already on the window, leaving only dim-behind.
            flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND
            dimAmount = 0.6f
        }
    }

    override fun show() {
        // FLAG_NOT_FOCUSABLE is held only while the window is added and its system UI flags are
        // applied, then cleared. Subclasses that assign attributes.flags wholesale must do so
        // before calling this, or the assignment would drop it.
        window?.setFlags(
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
        )
        super.show()
        // Applied after super.show() so it acts on the window just added. These flags lay content
        // out under the bars and hide the status and navigation bars, and sticky immersive lets a
        // swipe show them briefly before they hide again.
        window!!.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_FULLSCREEN
                or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
        window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
    }
}
