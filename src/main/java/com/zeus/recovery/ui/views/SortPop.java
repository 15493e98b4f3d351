/*
 * Shows a drop-down popup as wide as the screen that lists Sort items by name, and hands a tapped
 * item to the callback. showPopupWindow inflates the layout and fills its RecyclerView through
 * initRecyclerView. It then builds and configures a new PopupWindow and shows it below the anchor
 * view. mPopupWindow is shared by show and dismiss, and each showPopupWindow call replaces it with
 * a fresh window. setWindowAlpha changes the host activity's window on its own and is not called
 * from here.
 */
package com.zeus.recovery.ui.views;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zeus.recovery.R;
import com.zeus.recovery.adapter.DataAdapter;
import com.zeus.recovery.bean.Sort;
import com.zeus.recovery.callback.DCallback;
import com.zeus.recovery.utils.AppUtil;

import java.util.List;

import kotlin.Unit;

public class SortPop {
    private Activity mContext;
    private String[] options;
    private int[] colors;
    private PopupWindow mPopupWindow;
    private String mTitle;

    private List<Sort> mList;
    private DCallback callback;


    public SortPop(Activity context) {
        mContext = context;
    }

    public SortPop(Activity context, String title) {
        mContext = context;
        mTitle = title;
    }


    /**
     * Only this constructor sets mList and callback, and initRecyclerView reads both, so callers
     * of showPopupWindow must use it.
     */
    public SortPop(Activity context, List<Sort> list, DCallback callback) {
        mContext = context;
        mList = list;
        this.callback = callback;
    }

    // 设置item的名称
    public void setItemText(String... items) {
        options = items;
    }

    // 设置item的颜色（一般是显示效果）
    public void setColors(int... color) {
        colors = color;
    }


    public void showPopupWindow(View v) {

        // Inflated with no parent, so the layout's root size params are not applied; the
        // PopupWindow constructor below sets width and height instead.
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.pop_share, null);
        RecyclerView recyclerView = contentView.findViewById(R.id.recyclerview_list);

        initRecyclerView(recyclerView);


        // 设置PopupWindow的宽高
        mPopupWindow = new PopupWindow(contentView, AppUtil.getScreenWidth(mContext), ViewGroup.LayoutParams.WRAP_CONTENT);

        // 设置PopupWindow弹出窗体的动画效果
        mPopupWindow.setAnimationStyle(R.style.translate_up_down);

        // 设置可以获取焦点
        mPopupWindow.setFocusable(true);

        // 设置点击popupWindow的外边主动销毁
        mPopupWindow.setOutsideTouchable(true);

        // Runs after any dismissal, including an outside touch or back press; by then the window
        // is no longer showing, so dismiss() skips its own dismiss call.
        mPopupWindow.setOnDismissListener(this::dismiss);

        show(v);
    }


    private void initRecyclerView(RecyclerView recyclerView) {
        DataAdapter docAdapter = new DataAdapter.Builder<Sort>()
                .setData(mList)
                .setLayoutId(R.layout.item_doc_1)
                .addBindView((itemView, itemData) -> {
                    ((TextView) itemView.findViewById(R.id.tv_title_name)).setText(itemData.getName());
                    itemView.setOnClickListener(v -> {
                        // The tapped Sort goes straight to the callback; the popup stays open
                        // unless the callback closes it.
                        callback.onSuccess(itemData);
                    });
                    // The bind function is a Kotlin lambda returning Unit, so Java code must
                    // return Unit.INSTANCE.
                    return Unit.INSTANCE;
                }).create();
        recyclerView.setAdapter(docAdapter);

        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));

        //更新
        docAdapter.notifyItemRangeChanged(0, mList.size());
    }

    /**
     * 在锚点View下方显示弹窗
     */
    private void show(View view) {
        // Skips showing when the window is already visible, so a repeat call does not add it
        // twice.
        if (mPopupWindow != null && !mPopupWindow.isShowing()) {
            mPopupWindow.showAsDropDown(view, 0, 0);
        }
    }

    /**
     * 取消隐藏防止窗口泄露
     */
    public void dismiss() {
        if (mPopupWindow != null && mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
        }
    }

    /**
     * pop窗口弹出时 设置父窗口背景变暗
     *
     * @param bgAlpha 不需要暗化背景设置为1.0f 即可
     */
    public void setWindowAlpha(float bgAlpha) {
        Window window = mContext.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // The alpha applies to the whole activity window: 0.5f makes it half transparent and 1.0f
        // restores it. FLAG_DIM_BEHIND is added on every call and never cleared here.
        params.alpha = bgAlpha;
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        window.setAttributes(params);
    }


    public interface OnPopupWindowItemClickListener {
        void onItemClick(int position);
    }


}
