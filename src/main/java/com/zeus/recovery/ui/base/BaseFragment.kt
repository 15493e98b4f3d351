/*
 * Serves as the base for fragments that build their view in initView, load data in initData and
 * route clicks to click. The fragment is its own CoroutineScope on the main thread, and anything
 * launched in it is cancelled in onDestroy.
 */
package com.zeus.recovery.ui.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlin.coroutines.CoroutineContext

abstract class BaseFragment : Fragment(), CoroutineScope, View.OnClickListener {

    private val mainScope = MainScope()
    protected abstract fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View
    protected abstract fun initData()
    protected abstract fun click(v: View)

    private var mContext: Context? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // initData runs inside onCreateView, before the root is attached to the container, so it
        // cannot rely on work done in onViewCreated.
        val root = initView(inflater, container, savedInstanceState)
        initData()
        return root
    }

    fun onActivityResume() {
    }

    override fun onClick(v: View) {
        click(v)
    }

    override val coroutineContext: CoroutineContext
        get() = mainScope.coroutineContext


    override fun onDestroy() {
        super.onDestroy()
        // Cancels mainScope, since coroutineContext is mainScope's. This happens at fragment
        // destroy, not at view destroy, so coroutines can outlive onDestroyView.
        cancel()
    }
}
