package com.lc.dianshang.myb.wight;

import android.view.View;

import com.google.android.material.internal.FlowLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * TagFlowLayout 的数据：每一项由 getView 做成一个标签。数据改了调 notifyDataChanged 重新排
 */
public abstract class TagAdapter<T> {

    private final List<T> datas;
    private OnDataChangedListener onDataChangedListener;

    /**
     * The list is kept, not copied: callers refill it in place and then notify
     */
    public TagAdapter(List<T> datas) {
        this.datas = datas == null ? new ArrayList<>() : datas;
    }

    public int getCount() {
        return datas.size();
    }

    public T getItem(int position) {
        return datas.get(position);
    }

    /**
     * The view of one tag
     */
    public abstract View getView(FlowLayout parent, int position, T t);

    public void notifyDataChanged() {
        if (onDataChangedListener != null) {
            onDataChangedListener.onChanged();
        }
    }

    void setOnDataChangedListener(OnDataChangedListener listener) {
        onDataChangedListener = listener;
    }

    interface OnDataChangedListener {

        void onChanged();
    }
}
