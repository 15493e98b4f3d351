package com.zeus.recovery.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * Single-layout RecyclerView adapter made by Builder. It keeps the caller's list itself, not a
 * copy, so the caller changes that list and then calls the notify methods.
 */
class DataAdapter<T> private constructor(
    private val list: List<T>,
    private val layoutId: Int,
    private val bindView: ((View, T, Int) -> Unit)?
) : RecyclerView.Adapter<DataAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
        return ViewHolder(view)
    }

    // The binder gets the row view, list[position] and position.
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        bindView?.invoke(holder.itemView, list[position], position)
    }

    override fun getItemCount(): Int = list.size

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    /**
     * Static nested, so Java can call new DataAdapter.Builder<T>(). The last addBindView wins.
     */
    class Builder<T> {
        private var list: List<T> = ArrayList()
        private var layoutId = 0
        private var bindView: ((View, T, Int) -> Unit)? = null

        fun setData(list: List<T>): Builder<T> {
            this.list = list
            return this
        }

        fun setLayoutId(layoutId: Int): Builder<T> {
            this.layoutId = layoutId
            return this
        }

        fun addBindView(bindView: (itemView: View, itemData: T) -> Unit): Builder<T> {
            this.bindView = { itemView, itemData, _ -> bindView(itemView, itemData) }
            return this
        }

        fun addBindView(bindView: (itemView: View, itemData: T, position: Int) -> Unit): Builder<T> {
            this.bindView = bindView
            return this
        }

        fun create(): DataAdapter<T> {
            return DataAdapter(list, layoutId, bindView)
        }
    }
}
