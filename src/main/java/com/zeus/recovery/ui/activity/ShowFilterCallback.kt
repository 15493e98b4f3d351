package com.zeus.recovery.ui.activity

import com.zeus.recovery.bean.Sort
import com.zeus.recovery.callback.DCallback
import com.zeus.recovery.config.Type

/**
 * Applies the Sort picked in a SortPop to the scan screen: SIZE and DATE set the "min-max" bounds
 * and show the pick on their filter label, SORT and CLASSIFY set the key DBManager orders or
 * limits by (CLASSIFY also shows the pick), then the list is queried again.
 */
class ShowFilterCallback(
    private val type: Type.SortType,
    private val activity: WeChatFileRecoveryActivity
) : DCallback {

    override fun onSuccess(p: Any?) {
        val sort = p as Sort
        when (type) {
            Type.SortType.SIZE -> {
                val (min, max) = sort.value.split("-").map { it.toLong() }
                activity.minSize = min
                activity.maxSize = max
                activity.binding.spinnerSize.text = sort.name
            }
            Type.SortType.DATE -> {
                val (min, max) = sort.value.split("-").map { it.toLong() }
                activity.minDate = min
                activity.maxDate = max
                activity.binding.spinnerTime.text = sort.name
            }
            Type.SortType.CLASSIFY -> {
                activity.sortType = sort.value
                activity.binding.spinnerFrom.text = sort.name
            }
            Type.SortType.SORT -> {
                activity.sortType = sort.value
            }
        }
        activity.sortAllSelectedList()
    }

    override fun onCancel() {
    }
}
