/*
 * Callback interface that receives the new and previous scroll offsets of an ObservableScrollView.
 */
package com.syrirel.gasmanager.utils;

public interface ScrollViewListener {

    void onScrollChanged(ObservableScrollView scrollView, int x, int y, int oldx, int oldy);
}
