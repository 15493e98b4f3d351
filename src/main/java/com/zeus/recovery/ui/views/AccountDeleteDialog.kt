package com.zeus.recovery.ui.views

import android.app.Activity
import com.zeus.recovery.databinding.DAccountDeleteBinding
import com.zeus.recovery.http.loader.BaseLoader
import com.zeus.recovery.http.response.ResponseTransformer
import com.zeus.recovery.http.schedulers.SchedulerProvider
import com.zeus.recovery.ui.base.BaseDialog
import com.zeus.recovery.utils.ToastUtil
import io.reactivex.functions.Consumer
import kotlin.concurrent.thread

/**
 * Sends the account deletion request. ok is refused until the radio is checked; func runs on the
 * main thread once the backend accepts, then the dialog closes. A refused request stays open and
 * its message is toasted through Config.baseHandler by ResponseTransformer.
 */
class AccountDeleteDialog(private val activity: Activity, private val func: () -> Unit) :
    BaseDialog(activity) {

    private val binding: DAccountDeleteBinding by lazy {
        DAccountDeleteBinding.inflate(layoutInflater)
    }

    override fun initView() {
        setContentView(binding.root)
        setCancelable(true)

        binding.ok.setOnClickListener {
            if (!binding.radioAgree.isChecked) {
                ToastUtil.show(activity, "请先阅读并勾选注销须知")
                return@setOnClickListener
            }
            accountDelete()
        }
    }

    override fun initData() {}

    private fun accountDelete() {
        thread {
            BaseLoader
                .accountDelete()
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(Consumer {
                    func()
                    cancel()
                }, Consumer {
                })
        }
    }

    override fun show() {
        centreWindow()
        super.show()
    }
}
