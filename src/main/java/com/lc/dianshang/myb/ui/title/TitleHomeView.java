/*
 * A home page title bar that inflates title_home and forwards taps on its city text and its search
 * box to one TitleListener. Callers update the shown city through setBtCity or aeraTv. With no
 * listener set, both taps do nothing.
 */
package com.lc.dianshang.myb.ui.title;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lc.dianshang.myb.R;

/**
 * 首页顶栏：左边当前城市（点了去选城市），右边搜索框（点了去搜索）
 */
public class TitleHomeView extends LinearLayout {

    /** The city or district shown; its text is what the home page loads for */
    public TextView aeraTv;
    private TitleListener titleListener;

    public TitleHomeView(Context context) {
        this(context, null);
    }

    public TitleHomeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.title_home, this, true);
        aeraTv = findViewById(R.id.bt_city);
        TextView searchTv = findViewById(R.id.bt_search);
        // The listener field is read at tap time, not when the view is built, so
        // setOnTitleListener may be called after construction.
        aeraTv.setOnClickListener(v -> {
            if (titleListener != null) {
                titleListener.onCity();
            }
        });
        searchTv.setOnClickListener(v -> {
            if (titleListener != null) {
                titleListener.onSearch();
            }
        });
    }

    /**
     * This only replaces the shown text; it does not call onCity or trigger any loading.
     */
    public void setBtCity(String city) {
        aeraTv.setText(city);
    }

    public void setOnTitleListener(TitleListener titleListener) {
        this.titleListener = titleListener;
    }

    public interface TitleListener {

        void onCity();

        void onSearch();
    }
}
