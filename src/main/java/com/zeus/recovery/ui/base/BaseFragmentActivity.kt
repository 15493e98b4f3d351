package com.zeus.recovery.ui.base

import android.os.Bundle
import com.zeus.recovery.annotation.Injector

/**
 * Base of activities that hold fragments. A `@DefaultPage` on the subclass is copied into
 * mDefaultPage by Injector before BaseActivity's set-up runs, so initView already sees it.
 */
abstract class BaseFragmentActivity : BaseActivity() {

    /**
     * The page shown first; 0 without `@DefaultPage`. Injector sets it by reflection under this
     * exact name, so it must stay a plain field declared here.
     */
    @JvmField
    protected var mDefaultPage: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        Injector.initFragmentActivity(this)
        super.onCreate(savedInstanceState)
    }
}
