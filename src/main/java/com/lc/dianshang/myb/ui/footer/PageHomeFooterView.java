/*
 * Inflates the home footer layout into this RelativeLayout, which is passed as the root so the
 * layout's views become its children; it has no bound fields or click handlers.
 */
package com.lc.dianshang.myb.ui.footer;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.lc.dianshang.myb.R;

public class PageHomeFooterView extends RelativeLayout {
    public PageHomeFooterView(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.footer_home, this);
        ButterKnife.bind(this);
    }
}
