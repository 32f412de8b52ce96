package com.qmuiteam.qmui.arch;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

/**
 * Stand-in for QMUI's arch module (com.qmuiteam:arch is not served): a fragment that its
 * QMUIFragmentActivity stacks, with fragment results. Its view is made once by onCreateView() and
 * kept, so a page keeps its state when the page above it is popped. Drag-back is not drawn.
 */
public abstract class QMUIFragment extends Fragment {

    private View rootView;
    private QMUIFragment resultTarget;
    private int requestCode;
    private int resultCode = Activity.RESULT_CANCELED;
    private Intent resultData;

    protected abstract View onCreateView();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (rootView == null) {
            rootView = onCreateView();
        } else if (rootView.getParent() instanceof ViewGroup) {
            ((ViewGroup) rootView.getParent()).removeView(rootView);
        }
        return rootView;
    }

    protected boolean canDragBack() {
        return true;
    }

    public QMUIFragmentActivity getBaseFragmentActivity() {
        return (QMUIFragmentActivity) getActivity();
    }

    protected void startFragment(QMUIFragment fragment) {
        getBaseFragmentActivity().startFragment(fragment);
    }

    protected void startFragmentAndDestroyCurrent(QMUIFragment fragment) {
        getBaseFragmentActivity().startFragmentAndDestroyCurrent(fragment);
    }

    protected void startFragmentForResult(QMUIFragment fragment, int requestCode) {
        fragment.resultTarget = this;
        fragment.requestCode = requestCode;
        startFragment(fragment);
    }

    protected void setFragmentResult(int resultCode, Intent data) {
        this.resultCode = resultCode;
        this.resultData = data;
    }

    protected void onFragmentResult(int requestCode, int resultCode, Intent data) {
    }

    protected void popBackStack() {
        QMUIFragmentActivity activity = getBaseFragmentActivity();
        if (activity != null) {
            activity.popBackStack();
        }
    }

    protected void onBackPressed() {
        popBackStack();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // the page that started this one for a result gets it when this one is popped
        if (resultTarget != null && resultTarget.isAdded()) {
            QMUIFragment target = resultTarget;
            resultTarget = null;
            target.onFragmentResult(requestCode, resultCode, resultData);
        }
    }
}
