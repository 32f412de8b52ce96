/*
 * Base page for QMUI fragments that builds its view from setLayout(), scales sizes by screen width
 * against a 375 dp design, and can fade in on entry.
 */
package com.lc.dianshang.myb.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.qmuiteam.qmui.arch.QMUIFragment;

import butterknife.ButterKnife;
import me.jessyan.autosize.internal.CustomAdapt;

/**
 * 所有页面的基类：默认加载 setLayout() 的布局，绑定 ButterKnife，再依次调用 initTopBar、initCreatView、init。
 * 自己写 onCreateView() 的页面，视图建好后也会调用一次 initTopBar
 */
public class BaseFrt extends QMUIFragment implements CustomAdapt {

    /**
     * Never reset once set, so whichever path runs initTopBar first keeps onViewCreated from
     * running it again.
     */
    private boolean topBarReady;

    protected int setLayout() {
        return 0;
    }

    protected void initTopBar() {
    }

    protected void initCreatView() {
    }

    protected void init() {
    }

    /**
     * 返回 true 的页面进入时有淡入动画
     */
    protected boolean anim() {
        return false;
    }

    @Override
    protected View onCreateView() {
        // setLayout() returns 0 unless overridden, and inflating id 0 fails, so a page using this
        // onCreateView must override it.
        View view = LayoutInflater.from(getActivity()).inflate(setLayout(), null);
        ButterKnife.bind(this, view);
        topBarReady = true;
        initTopBar();
        initCreatView();
        init();
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // the view is made once and kept, so the top bar is set up once
        if (!topBarReady) {
            topBarReady = true;
            initTopBar();
        }
    }

    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        // Only entering pages fade; exits and other transitions keep the parent's animation.
        if (enter && anim()) {
            return AnimationUtils.loadAnimation(getContext(), android.R.anim.fade_in);
        }
        return super.onCreateAnimation(transit, enter, nextAnim);
    }

    @Override
    public boolean isBaseOnWidth() {
        return true;
    }

    @Override
    public float getSizeInDp() {
        return 375;
    }
}
