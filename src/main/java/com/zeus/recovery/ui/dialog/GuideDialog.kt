/*
 * Shows consent text with two tappable agreement titles and two buttons that record the user's
 * choice. The dialog cannot be cancelled, so in this class it closes only through a button. That
 * button stores the choice as "service_agree" in MMKV, closes the dialog and passes the same
 * boolean to callback. Tapping a title starts AgreementActivity while the dialog stays open.
 */
package com.zeus.recovery.ui.dialog

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import com.zeus.recovery.R
import com.zeus.recovery.ui.activity.AgreementActivity
import com.zeus.recovery.ui.base.BaseDialog
import com.zeus.recovery.utils.AppUtil

class GuideDialog(private val activity: Activity, private val callback: (Boolean) -> Unit) :
    BaseDialog(activity) {

    private lateinit var tvContent: TextView
    private lateinit var tvLeft: TextView
    private lateinit var tvRight: TextView

    override fun initView() {
        setContentView(R.layout.dialog_guide)
        // Back presses and outside taps do nothing, so every close in this class goes through a
        // button and callback gets an answer.
        setCancelable(false)

        tvContent = findViewById(R.id.tv_content)
        tvLeft = findViewById(R.id.tv_left)
        tvRight = findViewById(R.id.tv_right)

        initAgreementClick()

        tvLeft.setOnClickListener {
            // The choice is stored before callback runs, so callback can already read
            // "service_agree".
            getLocalStorage().encode("service_agree", false)
            cancel()
            callback(false)
        }
        tvRight.setOnClickListener {
            getLocalStorage().encode("service_agree", true)
            cancel()
            callback(true)
        }
    }

    private fun initAgreementClick() {
        val spannableString = SpannableStringBuilder(
            "感谢使用本软件, " +
                    "我们非常重视您的个人信息和隐私保护。" +
                    "为了更好的保障您的个人权益，在您使用我们的产品前，" +
                    "请务必阅读并同意我们的《隐私政策》和《用户协议》内的所有条款。" +
                    "您点击“同意并继续”即表示您已经阅读并同意以上协议的全部内容。" +
                    "请点击“同意”按钮继续，开始使用我们的产品和服务。"
        )

        // Offsets 63–69 and 70–76 cover the two bracketed titles in the text. Any change to the
        // wording before them shifts the titles, and these numbers must be recounted.
        spannableString.setSpan(
            ForegroundColorSpan(Color.parseColor("#34b697")), 63, 69, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableString.setSpan(
            ForegroundColorSpan(Color.parseColor("#34b697")), 70, 76, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        spannableString.setSpan(
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    toAgreementPage(0)
                }

                // Not calling super skips the default link colour and underline, so the
                // ForegroundColorSpan colour shows and no underline is drawn.
                override fun updateDrawState(ds: TextPaint) {
                    ds.isUnderlineText = false
                }
            },
            63,
            69,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        spannableString.setSpan(
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    toAgreementPage(1)
                }

                override fun updateDrawState(ds: TextPaint) {
                    ds.isUnderlineText = false
                }
            },
            70,
            76,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        tvContent.text = spannableString
        // LinkMovementMethod makes the TextView pass taps to the ClickableSpans; without it the
        // titles are not clickable.
        tvContent.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * index 0 opens the privacy-policy link and 1 the user-agreement link. The result returns to
     * the activity with request code 1.
     */
    private fun toAgreementPage(index: Int) {
        val intent = Intent(activity, AgreementActivity::class.java)
        intent.putExtra("index", index)
        activity.startActivityForResult(intent, 1)
    }

    override fun initData() {}

    /**
     * Sets the centred three-quarter-width, dimmed layout before super.show(). The flags set here
     * are replaced whole, and BaseDialog then adds and clears FLAG_NOT_FOCUSABLE around adding the
     * window.
     */
    override fun show() {
        val screenWidth = AppUtil.getScreenWidth(activity)
        window!!.decorView.setPadding(0, 0, 0, 0)
        val lp = window!!.attributes.apply {
            gravity = Gravity.CENTER
            width = screenWidth * 3 / 4
            height = ViewGroup.LayoutParams.WRAP_CONTENT
            flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND
            dimAmount = 0.6f
        }
        window!!.attributes = lp
        super.show()
    }
}
