/*
 * Builds the user's profile screen: an account header, a fixed list of settings actions, the
 * device name and a banner ad. The layout is inflated into the base container first. initView then
 * wires the header clicks, and initData builds the action list and device label once. onResume
 * reloads the user and the ad each time the screen returns, so the header tracks login state.
 * Several actions read the "user_info" parcelable from MMKV to choose between LoginActivity and
 * the real screen, and logout clears those keys before redrawing the header.
 */
package com.zeus.recovery.ui.activity

import android.content.Intent
import android.os.Build
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.tencent.mmkv.MMKV
import com.zeus.recovery.R
import com.zeus.recovery.adapter.DataAdapter
import com.zeus.recovery.bean.Resource
import com.zeus.recovery.bean.UserInfo
import com.zeus.recovery.config.Config
import com.zeus.recovery.controller.AdManager
import com.zeus.recovery.controller.DBManager
import com.zeus.recovery.databinding.AMineBinding
import com.zeus.recovery.databinding.ActivityBaseBinding
import com.zeus.recovery.databinding.ItemFunctionBinding
import com.zeus.recovery.ui.base.BaseActivity
import com.zeus.recovery.ui.views.AccountDeleteDialog
import com.zeus.recovery.utils.AppUtil
import com.zeus.recovery.utils.Dict
import com.zeus.recovery.utils.FileUtil
import com.zeus.recovery.utils.ToastUtil

class MineActivity : BaseActivity() {
    private lateinit var binding: AMineBinding
    /**
     * The default MMKV instance is shared by openFeedback and logout, and both use the "user_info"
     * key.
     */
    private val mk = MMKV.defaultMMKV()

    override fun getViewBinding(baseBinding: ActivityBaseBinding) {
        setStatusBarLight(false,null)
        // Passing true attaches the inflated layout straight into flBase, so nothing else has to
        // add it.
        binding = AMineBinding.inflate(layoutInflater, baseBinding.flBase, true)
    }

    override fun initView() {
        binding.ivBack.setOnClickListener {
            finish()
        }
        binding.tvMineNick.setOnClickListener {
            // The lambda is empty, so a tap here does only what checkLogin itself does.
            checkLogin {  }
        }
        binding.tvLogout.setOnClickListener {
            logout()
        }
        binding.tvMineCoin.setOnClickListener {
            checkLogin {
                toStorePage()
            }
        }
        // Unlike tvMineCoin, this opens the store without checkLogin, but initUserInfo hides
        // llCoin whenever no user info is returned.
        binding.llCoin.setOnClickListener {
            toStorePage()
        }
    }

    override fun initData() {
        loadFunction()
        loadDeviceInfo()
    }

    override fun onResume() {
        super.onResume()
        // Running this in onResume rather than initData refreshes the header after returning from
        // LoginActivity or PayActivity.
        initUserInfo()
        loadBannerAd()
    }

    private fun initUserInfo(){
        getUserInfo { mUserInfo ->
            if (mUserInfo == null) {
                binding.tvMineNick.text = "登录/注册"
                binding.tvMineCoin.text = "0"
                binding.ivAvatar.setImageResource(R.drawable.mine_icon)
                binding.llCoin.visibility = View.GONE
            } else {
                binding.tvLogout.visibility = View.VISIBLE
                binding.llCoin.visibility = View.VISIBLE
                Glide.with(this).load(mUserInfo.avatar)
                    .apply(RequestOptions.bitmapTransform(CircleCrop()))
                    .into(binding.ivAvatar)
                binding.tvMineNick.text = Config.USER_NAME
                // The balance is times minus usage_times, so times 10 and usage_times 3 display
                // "7".
                binding.tvMineCoin.text =
                    (mUserInfo.times - mUserInfo.usage_times).toString()
            }
        }
    }

    private fun loadFunction() {
        val functionList = mutableListOf<Resource>()
        // Click handling below dispatches on list position, not on these ids, so the order of
        // these adds must match the branches of the when.
        functionList.add(Resource("service", R.drawable.mine_help, getString(R.string.mine_service)))
        functionList.add(Resource("privacy", R.drawable.mine_privacy, getString(R.string.mine_privacy)))
        functionList.add(Resource("feedback", R.drawable.mine_feedback, getString(R.string.mine_feedback)))
        functionList.add(Resource("clear", R.drawable.clear_cache, getString(R.string.setting_clear_cache)))
        functionList.add(Resource("about", R.drawable.about_us, getString(R.string.setting_about_us)))
        functionList.add(Resource("account_delete", R.drawable.about_us, getString(R.string.setting_account_delete)))

        val settingAdapter = DataAdapter.Builder<Resource>()
            .setData(functionList)
            .setLayoutId(R.layout.item_function)
            .addBindView { itemView, itemData, position ->
                val binding = ItemFunctionBinding.bind(itemView)
                binding.functionIcon.setImageResource(itemData.icon)
                binding.functionName.text = itemData.name

                itemView.setOnClickListener {
                    when (position) {
                        0 -> openUserAgreement()
                        1 -> openPrivacyAgreement()
                        2 -> openFeedback()
                        3 -> clearCache()
                        4 -> aboutUs()
                        5 -> accountDelete()
                    }
                }
            }
            .create()

        binding.function.apply {
            layoutManager = LinearLayoutManager(this@MineActivity)
            adapter = settingAdapter
        }
        settingAdapter.notifyDataSetChanged()
    }

    private fun loadDeviceInfo(){
        // Huawei/Honor model codes are mapped to readable names when known
        if (Build.BRAND == "HUAWEI" || Build.BRAND == "HONOR") {
            // An unknown model gives null or empty, and the label then falls back to brand plus
            // model code, the same as for other brands.
            val huaweiStr = Dict.getHUAWEIName(Build.MODEL)
            if (huaweiStr.isNullOrEmpty()) {
                binding.tvMinePhone.text = Build.BRAND + " " + Build.MODEL
            } else {
                binding.tvMinePhone.text = huaweiStr
            }
        } else {
            binding.tvMinePhone.text = Build.BRAND + " " + Build.MODEL
        }
    }

    private fun loadBannerAd(){
        val adWidth = AppUtil.getScreenWidth(this) - AppUtil.dp2px(this, 30f)
        // The height keeps a 300:75 ratio to the width, so a 1020 px ad width gives a 255 px
        // height.
        val adHeight = adWidth * 75 / 300
        AdManager.get().loadBannerAd(this, adWidth, adHeight) {
            // onResume loads the banner again on every return, so old views are cleared first and
            // banners do not stack.
            binding.flAd.removeAllViews()
            binding.flAd.addView(it)
        }
    }

    private fun openFeedback() {
        val mUserInfo = mk.decodeParcelable("user_info", UserInfo::class.java)
        if (mUserInfo == null) {
            val intent = Intent(this, LoginActivity::class.java)
            startActivity(intent)
        } else {
            val intent = Intent(this, FeedbackActivity::class.java)
            startActivity(intent)
        }
    }

    private fun toStorePage(){
        val intent = Intent(this, PayActivity::class.java)
        startActivity(intent)
    }

    private fun openUserAgreement() {
        val intent = Intent(this, AgreementActivity::class.java)
        // AgreementActivity reads "index", with 1 used for the user agreement and 0 for the
        // privacy policy.
        intent.putExtra("index",1)
        startActivity(intent)
    }

    private fun openPrivacyAgreement() {
        val intent = Intent(this, AgreementActivity::class.java)
        intent.putExtra("index",0)
        startActivity(intent)
    }

    private fun clearCache(){
        // Both the file cache and DBManager's stored files are cleared, and the toast follows once
        // both calls return.
        FileUtil.clearAllCache(this)
        DBManager.deleteFiles(this)
        ToastUtil.showShort(this,"清除成功")
    }

    private fun aboutUs(){
        // The version name is looked up for this app's own package and appended after the app
        // name.
        ToastUtil.show(this, getString(R.string.app_name) + " " + AppUtil.getPackageVersionName(this, packageName))
    }

    private fun accountDelete(){
        val mmkv = MMKV.defaultMMKV()
        val mUserInfo = mmkv?.decodeParcelable("user_info", UserInfo::class.java)
        if (mUserInfo == null) {
            val intent = Intent(this, LoginActivity::class.java)
            startActivity(intent)
        } else {
            // The lambda runs whenever AccountDeleteDialog invokes its callback, and shows a short
            // toast.
            val dialog = AccountDeleteDialog(this) {
                ToastUtil.showShort(this, "已提交申请")
            }
            dialog.show()
        }
    }

    private fun logout(){
        // With both keys gone, later decodeParcelable reads return null, so feedback and account
        // deletion route to LoginActivity.
        mk.remove("access_token")
        mk.remove("user_info")
        Config.USER_NAME = ""
        Config.CLIENT_TOKEN = ""
        Config.USER_ID = 0
        binding.tvLogout.visibility = View.GONE
        // The header is redrawn from the now-cleared state, which shows the logged-out text and
        // hides the coin row.
        initUserInfo()
    }
}
