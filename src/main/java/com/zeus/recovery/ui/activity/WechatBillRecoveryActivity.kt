/*
 * Shows a paid step-by-step guide as a swipeable image carousel with one caption per step. Each
 * resume asks DataManager whether "bill" usage is granted: if it is, the carousel appears and
 * getData fills the images and captions; if not, a lock view appears. Tapping the lock opens a
 * 50-unit PayDialog, which either records the use and unlocks or sends the user to PayActivity.
 * currentPos, kept by the page callback, drives the caption and the previous and next buttons.
 */
package com.zeus.recovery.ui.activity

import android.content.Intent
import android.graphics.Color
import android.view.View

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.CompositePageTransformer
import androidx.viewpager2.widget.MarginPageTransformer
import androidx.viewpager2.widget.ViewPager2

import com.zeus.recovery.R
import com.zeus.recovery.adapter.DataAdapter
import com.zeus.recovery.config.Type
import com.zeus.recovery.controller.DataManager
import com.zeus.recovery.controller.PayManager
import com.zeus.recovery.databinding.AWechatBillRecoveryBinding
import com.zeus.recovery.databinding.ActivityBaseBinding
import com.zeus.recovery.databinding.BannerBinding
import com.zeus.recovery.ui.base.BaseActivity
import com.zeus.recovery.ui.views.PayDialog
import com.zeus.recovery.ui.views.ScaleInTransformer

class WechatBillRecoveryActivity : BaseActivity() {

    private lateinit var binding: AWechatBillRecoveryBinding

    /**
     * picList and contentList are parallel, so index i in each belongs to the same step.
     */
    private val picList = ArrayList<Int>()
    private val contentList = ArrayList<String>()
    private lateinit var mAdapter : DataAdapter<Int>
    /**
     * Set only by onPageSelected, then read by toLastStep and toNextStep.
     */
    private var currentPos = 0


    override fun getViewBinding(baseBinding: ActivityBaseBinding) {
        setStatusBarLight(false, Color.parseColor("#34b697"))
        // Inflated with attachToRoot true, so the layout is added straight into the base frame.
        binding = AWechatBillRecoveryBinding.inflate(layoutInflater, baseBinding.flBase,true)
    }

    override fun initView() {
        binding.includeTitle.ivBack.setOnClickListener { finish() }
        binding.includeTitle.tvTitleName.setOnClickListener { finish() }
        binding.lock.setOnClickListener{
            showPayDialog()
        }
        binding.lastStep.setOnClickListener {
            toLastStep()
        }
        binding.nextStep.setOnClickListener {
            toNextStep()
        }
    }

    override fun initData() {
        binding.includeTitle.tvTitleName.text = getString(R.string.bill_recovery_title)
        initBannerViewPager()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back from PayActivity checks the grant again.
        checkPay()
    }

    private fun checkPay() {
        DataManager.get().usageGet("bill") {
            if (!it) {
                binding.vpBanner.visibility = View.GONE
                binding.lock.visibility = View.VISIBLE
            }else{
                binding.vpBanner.visibility = View.VISIBLE
                binding.lock.visibility = View.GONE
                getData()
            }
        }
    }

    private fun initBannerViewPager() {
        binding.vpBanner.orientation = ViewPager2.ORIENTATION_HORIZONTAL
        binding.vpBanner.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                currentPos = position
                // Skips the caption while no caption exists for the position, for example before
                // contentList is loaded.
                if (contentList.size>position) {
                    binding.recoveryTipsDescription.text = contentList[position]
                }
            }
        })
        mAdapter = DataAdapter.Builder<Int>()
            .setData(picList)
            .setLayoutId(R.layout.banner)
            .addBindView { itemView, itemData ->
                val itemBinding = BannerBinding.bind(itemView)
                itemBinding.ivBanner.setImageResource(itemData)
            }
            .create()

        // Keeps two pages on each side laid out, and the padding below with clipToPadding off lets
        // neighbouring pages peek in at the edges.
        binding.vpBanner.offscreenPageLimit = 2
        // Child 0 of ViewPager2 is its internal RecyclerView, which is where the padding has to
        // go.
        val recyclerView = binding.vpBanner.getChildAt(0) as RecyclerView
        val padding: Int = recyclerView.resources.getDimensionPixelOffset(R.dimen.dp_5)
        recyclerView.setPadding(padding, 0, padding, 0)
        recyclerView.clipToPadding = false
        // Scaling and margin run together, so side pages shrink and stay spaced apart.
        val compositePageTransformer = CompositePageTransformer()
        compositePageTransformer.addTransformer(ScaleInTransformer())
        compositePageTransformer.addTransformer(
            MarginPageTransformer(
                resources
                    .getDimension(R.dimen.dp_5)
                    .toInt()
            )
        )
        binding.vpBanner.setPageTransformer(compositePageTransformer)
        binding.vpBanner.adapter = mAdapter
    }

    private fun getData() {
        // Loaded once: later resumes keep the 13 steps instead of appending them again.
        if (picList.isNotEmpty()) return
        // Each entry adds its image and text in the same pass, which keeps the two lists aligned.
        DataManager.get().getBillDescription(this) { hashMap ->
            for ((image, text) in hashMap) {
                picList.add(image)
                contentList.add(text)
            }
            // Inserting from 0 with the full size is correct because the early return ensures both
            // lists were empty before.
            mAdapter.notifyItemRangeInserted(0, picList.size)
            if (contentList.isNotEmpty()) {
                binding.recoveryTipsDescription.visibility = View.VISIBLE
                // The first step has nothing before it, so the previous button starts hidden.
                binding.lastStep.visibility = View.GONE
                binding.recoveryTipsDescription.text = contentList[0]
            }
        }
    }

    private fun showPayDialog() {
        val payDialog = PayDialog(this, 50) {
            // If times remain, usagePost records the "bill" use and, on success, unlocks the same
            // way checkPay does. If no times remain, the pay page opens instead.
            PayManager.get().checkTimes(50) {
                if (it) {
                    DataManager.get().usagePost("bill") {
                        if (it) {
                            binding.vpBanner.visibility = View.VISIBLE
                            binding.lock.visibility = View.GONE
                            getData()
                        }
                    }
                }else{
                    toPayPage()
                }
            }
        }
        payDialog.show()

    }

    private fun toPayPage() {
        val intent = Intent()
        intent.setClass(this, PayActivity::class.java)
        // PayActivity receives the service id and a fixed title.
        intent.putExtra("serviceId", Type.FileType.BILL)
        intent.putExtra("title", "微信账单恢复")
        startActivity(intent)
    }

    private fun toLastStep() {
        // At position 0 nothing scrolls, and the previous button is hidden.
        if (currentPos>0) {
            binding.vpBanner.setCurrentItem(currentPos - 1, true)
        }
        binding.nextStep.visibility = View.VISIBLE
        if (currentPos == 0) binding.lastStep.visibility = View.GONE
    }

    private fun toNextStep() {
        // With 5 pages the last index is 4. From 4 nothing scrolls and the next button is hidden.
        if (currentPos<picList.size-1) {
            binding.vpBanner.setCurrentItem(currentPos + 1, true)
        }
        binding.lastStep.visibility = View.VISIBLE
        if (currentPos == picList.size-1) binding.nextStep.visibility = View.GONE
    }

}
