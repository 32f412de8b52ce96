package me.jessyan.autosize.internal;

/**
 * Stand-in for AndroidAutoSize (not served): the per-page design size. No density is rewritten
 * here, so pages keep the screen's own density.
 */
public interface CustomAdapt {

    boolean isBaseOnWidth();

    float getSizeInDp();
}
