/*
 * Runs a purchase screen. Products fetched through DataManager fill a horizontal list, and the
 * selected product decides whether the buy button starts a reward video ad or a paid order.
 * checkPay checks the selection, privacy consent and payment method, then hands off to doPay,
 * which routes to PayManager for Alipay or WeChat, or to DataManager for the ad reward. Shared
 * fields tie the steps together: currentServer holds the selected product, and orderSn and
 * startPay carry a WeChat order until onResume can query its status. paySuccess then reports the
 * purchase, refreshes the user and offers to close the screen with a result code.
 */
package com.zeus.recovery.ui.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Paint
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.zeus.recovery.R
import com.zeus.recovery.adapter.DataAdapter
import com.zeus.recovery.bean.Product
import com.zeus.recovery.bean.ProductType
import com.zeus.recovery.bean.Resource
import com.zeus.recovery.callback.LogReportManager
import com.zeus.recovery.callback.PayCallback
import com.zeus.recovery.config.Config
import com.zeus.recovery.controller.AdManager
import com.zeus.recovery.controller.DataManager
import com.zeus.recovery.controller.PayManager
import com.zeus.recovery.databinding.ARecoveryPayBinding
import com.zeus.recovery.databinding.ActivityBaseBinding
import com.zeus.recovery.databinding.HeartSmallBinding
import com.zeus.recovery.databinding.ItemPayListStyleBinding
import com.zeus.recovery.ui.base.BaseActivity
import com.zeus.recovery.ui.views.PaySuccessDialog
import com.zeus.recovery.ui.views.QuitDialog
import com.zeus.recovery.ui.views.WaitingDialog
import com.zeus.recovery.utils.AppUtil
import com.zeus.recovery.utils.JLog
import com.zeus.recovery.utils.ToastUtil

class PayActivity : BaseActivity() {
    private lateinit var binding: ARecoveryPayBinding
    private lateinit var mAdapter: DataAdapter<Product>
    /**
     * Selected product. It is set to the first product when the list loads and on each item click,
     * and each row compares itself with it to decide its highlight.
     */
    private var currentServer: Product? = null
    /**
     * Toggled only by changeChecked; checkPay refuses to start any purchase while this is false.
     */
    private var privacyChecked: Boolean = false
    private val mList: ArrayList<Product> = arrayListOf()
    /**
     * Screen width in pixels, cached once so each product card can take a quarter of it.
     */
    private var mScreenWidth: Int = 0
    /**
     * Set true only when a WeChat payment starts; while true, every onResume queries the status of
     * orderSn.
     */
    private var startPay: Boolean = false
    private var waitingDialog: WaitingDialog? = null
    /**
     * An empty string means no order is waiting for confirmation, and checkPayResult returns early
     * on it.
     */
    private var orderSn: String = ""
    private var lastClickTime: Long = 0

    override fun getViewBinding(baseBinding: ActivityBaseBinding) {
        setStatusBarLight(false, null)
        // Inflates with attachToParent true, so the pay layout becomes a child of the base
        // container flBase.
        binding = ARecoveryPayBinding.inflate(layoutInflater, baseBinding.flBase, true)
    }

    override fun initView() {
        mScreenWidth = AppUtil.getScreenWidth(this)
        
        // Creates the lateinit mAdapter; getProducts attaches it when products arrive, so this
        // must run before any product list callback.
        loadMenuBox()
        
        loadBenefitBox()

        // Checking one method unchecks the other, but unchecking leaves both off, a state that
        // checkPay rejects.
        binding.doWechatPay.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                binding.doAlipayPay.isChecked = false
            }
        }
        binding.doAlipayPay.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                binding.doWechatPay.isChecked = false
            }
        }
        
        // Routes the arrow through the overridden onBackPressed, so it also shows the quit dialog.
        binding.ivBack.setOnClickListener { onBackPressed() }
        
        binding.doPay.setOnClickListener { checkPay(this) }
        
        binding.tvPrivacy.setOnClickListener { toAgreementPage(0) }
        
        binding.tvAgreement.setOnClickListener { toAgreementPage(1) }
        
        binding.checkbox.setOnClickListener { changeChecked() }
        
        binding.customer.setOnClickListener { openCustomerService() }
    }
    
    override fun onResume() {
        super.onResume()
        
        if (startPay) {
            checkPayResult()
        }
    }

    override fun initData() {
        waitingDialog = WaitingDialog(this)
        
        initUserInfo()
        
        getProducts()
    }
    
    private fun initUserInfo() {
        // With no user, a login prompt and zero points are shown; otherwise points are times minus
        // usage_times, e.g. 10 and 3 gives 7.
        getUserInfo {
            if (it == null) {
                binding.tvMineNick.text = "立即登录"
                binding.tvPoint.text = "0"
                return@getUserInfo
            }
            
            Glide.with(this).load(it.avatar).apply(RequestOptions.bitmapTransform(CircleCrop())).into(binding.ivAvatar)
            binding.tvMineNick.text = it.nickname
            binding.tvPoint.text = (it.times - it.usage_times).toString()
        }
    }

    private fun getProducts() {
        DataManager.get().getProductList {
            // Products with periodType 5 are inserted at index 0, so several of them end up
            // reversed: arrivals A(3), B(5), C(5) give [C, B, A], while the others keep their
            // arrival order.
            mList.clear()
            
            for (item in it) {
                if (item.periodType == 5) {
                    mList.add(0, item)
                } else {
                    mList.add(item)
                }
            }
            
            if (mList.isNotEmpty()) {
                // The first entry becomes the default selection, and the button text and
                // payment-method row follow its type; an empty list leaves the earlier state
                // untouched.
                currentServer = mList[0]
                
                binding.recyclerviewList.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
                binding.recyclerviewList.adapter = mAdapter
                mAdapter.notifyItemChanged(0, mList.size)
                
                checkStatus(currentServer!!.productType)
            }
        }
    }

    private fun loadMenuBox() {
        mAdapter = DataAdapter.Builder<Product>()
                .setData(mList)
                .setLayoutId(R.layout.item_pay_list_style)
                .addBindView { itemView, itemData ->
                    //固定每个Item的宽度
                    val layoutParams = itemView.layoutParams
                    // Integer division, so a 1080 px screen gives 270 px cards and about four fit
                    // across the horizontal list.
                    layoutParams.width = mScreenWidth / 4
                    itemView.layoutParams = layoutParams

                    val binding: ItemPayListStyleBinding = ItemPayListStyleBinding.bind(itemView)
                    binding.originPrice.text = "￥" + itemData.originPrice
                    // OR keeps the existing paint flags and adds strike-through to the original
                    // price.
                    binding.originPrice.paintFlags = binding.originPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                    binding.tvPoint.text = itemData.name

                    // Matches the row against the selection with equals; the matching row gets the
                    // gradient border and brown text, and every other row gets grey with orange
                    // text.
                    if (currentServer == itemData) {
                        itemView.background = ResourcesCompat.getDrawable(resources, R.drawable.background_gradient_stroke, null)

                        binding.per.setTextColor(ResourcesCompat.getColor(resources, R.color.color_drak_brown, null))
                        binding.priceUnit.setTextColor(ResourcesCompat.getColor(resources, R.color.color_drak_brown, null))
                        binding.price.setTextColor(ResourcesCompat.getColor(resources, R.color.color_drak_brown, null))
                    } else {
                        itemView.background = ResourcesCompat.getDrawable(resources, R.drawable.shape_rectangle_grey, null)

                        binding.per.setTextColor(ResourcesCompat.getColor(resources, R.color.color_orange, null))
                        binding.priceUnit.setTextColor(ResourcesCompat.getColor(resources, R.color.color_orange, null))
                        binding.price.setTextColor(ResourcesCompat.getColor(resources, R.color.color_orange, null))
                    }

                    // Ad products hide the currency unit and show a free label; others show the
                    // price with two decimals, e.g. 9.9 becomes 9.90.
                    if (ProductType.fromType(itemData.productType) == ProductType.Ad) {
                        binding.priceUnit.visibility = View.GONE
                        binding.price.text = "免费"
                    } else {
                        binding.priceUnit.visibility = View.VISIBLE
                        val price = itemData.price.toFloat()
                        val priceFormat = String.format("%.2f", price)
                        binding.price.text = priceFormat
                    }

                    itemView.setOnClickListener {
                        currentServer = itemData
                        // Rebinds every row so that both the old and the new selection repaint
                        // their highlight.
                        mAdapter.notifyDataSetChanged()
                        
                        checkStatus(itemData.productType)
                    }
                }
                .create()
    }

    private fun loadBenefitBox() {
        val benefitList = ArrayList<Resource>()
        benefitList.add(Resource("pic", R.drawable.ico_faction01, "聊天记录"))
        benefitList.add(Resource("video", R.drawable.ico_faction02, "好友"))
        benefitList.add(Resource("audio", R.drawable.ico_faction03, "视频"))
        benefitList.add(Resource("doc", R.drawable.ico_faction04, "图片"))
        benefitList.add(Resource("doc", R.drawable.ico_faction05, "文档"))
        benefitList.add(Resource("doc", R.drawable.ico_faction06, "语音"))
        benefitList.add(Resource("doc", R.drawable.ico_faction02, "账单"))
        benefitList.add(Resource("doc", R.drawable.ico_faction05, "删除"))

        val adapter = DataAdapter.Builder<Resource>()
                .setData(benefitList)
                .setLayoutId(R.layout.heart_small)
                .addBindView { itemView, itemData ->
                    val itemBinding: HeartSmallBinding = HeartSmallBinding.bind(itemView)

                    Glide.with(this).load(itemData.icon).into(itemBinding.ivIcon)
                    itemBinding.tvName.text = itemData.name
                }
                .create()
        
        // Eight entries in four columns give two rows of benefit icons.
        binding.menuBox.layoutManager = GridLayoutManager(this, 4)
        binding.menuBox.adapter = adapter
        adapter.notifyDataSetChanged()
    }

    private fun checkStatus(type: Int) {
        // The ad type hides the payment-method row and relabels the button for watching an ad; any
        // other type shows the row.
        if (ProductType.fromType(type) == ProductType.Ad) {
            binding.llPayMethod.visibility = View.GONE
            binding.doPay.text = "看广告免费获取"
        } else {
            binding.llPayMethod.visibility = View.VISIBLE
            binding.doPay.text = "立即购买"
        }
    }

    /**
     * Clicks within 2000 ms of the last recorded time are rejected. For example, a recorded time
     * of 10000 and a click at 11500 gives 1500 < 2000, so the click is refused. Before any paid
     * order has started no time is recorded, so no click is refused.
     */
    private fun checkPay(c: Activity) {
        if (lastClickTime != 0L) {
            if (System.currentTimeMillis() - lastClickTime < 2000) {
                ToastUtil.showShort(c, "请不要频繁发起支付")
                
                return
            }
        }
        
        if (currentServer == null) {
            ToastUtil.show(this, "请选择对应的套餐")
            
            return
        }
        
        if (!privacyChecked) {
            ToastUtil.show(this, "请阅读并勾选隐私政策")
            
            return
        }
        
        // The ad branch returns before lastClickTime is set and before the payment-method check,
        // so ad requests are not throttled and need no method selected.
        if (ProductType.fromType(currentServer!!.productType) == ProductType.Ad) {
            waitingDialog?.show()

            ToastUtil.showLong(c, "广告有风险，不要轻易相信广告里的任何内容")
            AdManager.get().loadRewardVideoAd(c) {
                // The waiting dialog closes on every outcome; only SUCCESS grants the reward,
                // using whatever currentServer holds when the ad finishes.
                waitingDialog?.cancel()
                when (it.name) {
                    "SUCCESS" -> doPay(c, 4,currentServer!!.id)
                    "CLOSE" -> {}
                    "FAIL" -> {}
                }
            }
            
            return
        }
        
        if (!binding.doWechatPay.isChecked && !binding.doAlipayPay.isChecked) {
            ToastUtil.show(this, "请选择付款方式")
            return
        }

        // Recorded only after all checks pass, so rejected clicks do not restart the two-second
        // window.
        lastClickTime = System.currentTimeMillis()
        
        // WeChat sets startPay so confirmation happens in onResume; Alipay clears it because its
        // success callback calls paySuccess directly.
        if (binding.doWechatPay.isChecked) {
            startPay = true

            doPay(c, 3, currentServer!!.id)
        } else {
            startPay = false

            doPay(c, 1, currentServer!!.id)
        }
    }

    private fun doPay(c: Activity, payType: Int, productId: Int) {
        when(payType) {
            // 支付宝
            1 -> {
                PayManager.get().doAliPay(c, productId, object : PayCallback {
                    override fun success(orderId: String) {
                        JLog.i("orderId = $orderId")
                        // Hops to the UI thread because paySuccess shows a toast and a dialog; the
                        // Alipay result is accepted without a separate status query.
                        runOnUiThread {
                            this@PayActivity.orderSn = orderId
                            paySuccess()
                        }
                    }

                    override fun failed(msg: String) {
                        runOnUiThread {
                            ToastUtil.showShort(c, msg)
                        }
                    }
                })
            }
            // 支付宝签约
            2 -> {
                PayManager.get().doAliPaySign(c, productId, object : PayCallback {
                    override fun success(orderId: String) {
                        JLog.i("orderId = $orderId")
                        // Only stores the order number; this branch neither sets startPay nor
                        // calls paySuccess.
                        orderSn = orderId
                    }

                    override fun failed(msg: String) {
                        runOnUiThread {
                            ToastUtil.showShort(c, msg)
                        }
                    }
                })
            }
            // 微信
            3 -> {
                PayManager.get().doWechatPay(c, productId, object : PayCallback {
                    override fun success(orderId: String) {
                        JLog.i("orderId = $orderId")
                        // Only records the order; success is confirmed later, when onResume sees
                        // startPay and calls checkPayResult.
                        orderSn = orderId
                    }

                    override fun failed(msg: String) {
                        runOnUiThread {
                            ToastUtil.showShort(c, msg)
                        }
                    }
                })
            }
            // 广告
            4 -> {
                // Creates an order, passes its order_no to adReward, and on success reloads the
                // user to refresh points; a failure or a null user leaves the display unchanged.
                DataManager.get().createOrder(productId) {
                    DataManager.get().adReward(productId, it.order_no) { isSuccess ->

                        if (isSuccess) {
                            DataManager.get().getUserInfo { info ->
                                if (info == null) return@getUserInfo
                                
                                binding.tvPoint.text = (info.times - info.usage_times).toString()
                            }
                        }
                    }
                }
            }
        }
    }

    private fun checkPayResult() {
        if (orderSn == "") return

        // On a false status, startPay and orderSn are kept, so the next resume queries the same
        // order again.
        waitingDialog?.show()
        DataManager.get().getPayStatus(this, orderSn) {
            waitingDialog?.cancel()
            
            if (it) {
                // A confirmed order is reported once; later resumes do not query it again.
                startPay = false
                orderSn = ""
                paySuccess()
            }
        }
    }

    private fun paySuccess() {
        // Shows a toast, logs the purchase and opens the dialog, then sends message 4097 to the
        // shared handler once the user info reload returns, if a handler is set.
        ToastUtil.showShort(this, "支付成功")
        LogReportManager.logReport("支付", LogReportManager.LogType.PURCHASED)
        openPaySuccessDialog()

        DataManager.get().getUserInfo {
            Config.baseHandler?.sendEmptyMessage(4097)
        }
    }

    private fun toAgreementPage(index: Int) {
        val intent = Intent(this, AgreementActivity::class.java)
        intent.putExtra("index", index)
        startActivity(intent)
    }

    private fun openPaySuccessDialog() {
        PaySuccessDialog(this) {
            // 1 shl 8 is 256, the result code the caller receives when the user closes through
            // this dialog.
            setResult(1 shl 8)
            finish()
        }
    }
    
    private fun changeChecked() {
        // Flips the flag and the icon together so the picture always matches the value checkPay
        // reads.
        if (privacyChecked) {
            privacyChecked = false
            binding.checkbox.setImageResource(R.drawable.checkbox_unchecked)
        } else {
            privacyChecked = true
            binding.checkbox.setImageResource(R.drawable.checkbox_checked)
        }
    }
    
    private fun fetchAd() {
        // Every outcome branch is empty, so loading this ad changes no state in the activity.
        AdManager.get().loadRewardVideoAd(this) {
            when (it.name) {
                "SUCCESS" -> {}
                "CLOSE" -> {}
                "FAIL" -> {}
            }
        }
    }

    override fun onBackPressed() {
        val title = getString(R.string.quite_title)
        // The screen finishes only through the dialog's callback, so both system back and the
        // arrow need a second confirmation.
        QuitDialog(this, title) {
            finish()
        }.show()
    }
}
