/*
 * Turns each position into a layout in two steps: the caller's viewType function names the row's
 * key, getItemViewType turns that key into its index in bindTypes, and onCreateViewHolder inflates
 * the layout at that same index in layoutIds. Binding does not depend on the layout, since one
 * binder serves every row type. create() checks nothing, so setViewType must be called and both
 * lists must line up before the adapter is used.
 */
package com.zeus.recovery.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * Multi-layout RecyclerView adapter made by Builder. setViewType names each row's type key; the
 * keys given to addBindType pair by position with the layouts given to setLayoutId. Like
 * DataAdapter it keeps the caller's list itself.
 */
class MutableDataAdapter<T> private constructor(
    private val list: List<T>,
    private val viewType: ((Int) -> String)?,
    private val layoutIds: List<Int>,
    private val bindTypes: List<String>,
    private val bindView: ((View, T) -> Unit)?
) : RecyclerView.Adapter<MutableDataAdapter.ViewHolder>() {

    // The view type is the index of the row's key in bindTypes.
    override fun getItemViewType(position: Int): Int {
        // Example: with bindTypes ["text", "image"], a row keyed "image" gets view type 1 and so
        // the second layout. A key missing from bindTypes gives -1, and indexing layoutIds with -1
        // throws. If setViewType was never called, the !! throws here.
        return bindTypes.indexOf(viewType!!.invoke(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(layoutIds[viewType], parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Unlike DataAdapter, the binder gets no position. It must tell row types apart from the
        // item or the inflated view.
        bindView?.invoke(holder.itemView, list[position])
    }

    override fun getItemCount(): Int = list.size

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    class Builder<T> {
        private var list: List<T> = ArrayList()
        private var viewType: ((Int) -> String)? = null
        private var layoutIds: List<Int> = emptyList()
        private var bindTypes: List<String> = emptyList()
        private var bindView: ((View, T) -> Unit)? = null

        fun setData(list: List<T>): Builder<T> {
            this.list = list
            return this
        }

        fun setViewType(viewType: (position: Int) -> String): Builder<T> {
            this.viewType = viewType
            return this
        }

        fun setLayoutId(vararg layoutIds: Int): Builder<T> {
            this.layoutIds = layoutIds.toList()
            return this
        }

        fun addBindType(vararg types: String): Builder<T> {
            // Each call replaces the earlier keys instead of adding to them, as setLayoutId does
            // with layouts.
            this.bindTypes = types.toList()
            return this
        }

        fun addBindView(bindView: (itemView: View, itemData: T) -> Unit): Builder<T> {
            this.bindView = bindView
            return this
        }

        fun create(): MutableDataAdapter<T> {
            return MutableDataAdapter(list, viewType, layoutIds, bindTypes, bindView)
        }
    }
}
