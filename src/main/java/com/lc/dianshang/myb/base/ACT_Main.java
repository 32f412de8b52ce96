/*
 * Pushes the first fragment only on a fresh start, since after recreation the fragment manager
 * restores the saved stack.
 */
package com.lc.dianshang.myb.base;

import android.os.Bundle;

import com.qmuiteam.qmui.arch.QMUIFragmentActivity;

/**
 * 主界面，第一个页面是 FRT_Main
 */
public class ACT_Main extends QMUIFragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            startFragment(new FRT_Main());
        }
    }
}
