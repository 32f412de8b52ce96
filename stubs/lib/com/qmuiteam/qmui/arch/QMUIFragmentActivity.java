/*
 * Fragments are swapped with plain replace transactions, without the slide-in and slide-out
 * animations that QMUI's own activity gives its fragments.
 */
package com.qmuiteam.qmui.arch;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/**
 * Stand-in for QMUI's arch module (not served): hosts QMUIFragments in one container, each on the
 * back stack under its class name. Popping the last one finishes the activity.
 */
public class QMUIFragmentActivity extends AppCompatActivity {

    private static final int CONTAINER_ID = 0x00ff0001;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout container = new FrameLayout(this);
        container.setId(getContextViewId());
        setContentView(container);
    }

    protected int getContextViewId() {
        return CONTAINER_ID;
    }

    public Fragment getCurrentFragment() {
        return getSupportFragmentManager().findFragmentById(getContextViewId());
    }

    public void startFragment(QMUIFragment fragment) {
        String tag = fragment.getClass().getSimpleName();
        getSupportFragmentManager().beginTransaction()
                .replace(getContextViewId(), fragment, tag)
                .addToBackStack(tag)
                .commit();
    }

    public void startFragmentAndDestroyCurrent(QMUIFragment fragment) {
        FragmentManager manager = getSupportFragmentManager();
        if (manager.getBackStackEntryCount() > 1) {
            manager.popBackStack();
        }
        startFragment(fragment);
    }

    public void popBackStack() {
        FragmentManager manager = getSupportFragmentManager();
        if (manager.getBackStackEntryCount() > 1) {
            manager.popBackStack();
        } else {
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        Fragment current = getCurrentFragment();
        if (current instanceof QMUIFragment) {
            ((QMUIFragment) current).onBackPressed();
        } else {
            super.onBackPressed();
        }
    }
}
