/*
 * Only passes the context to LinearLayoutManager, so it lays out lists exactly as a plain vertical
 * LinearLayoutManager does.
 */
package com.syrirel.gasmanager.widget;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/** A vertical LinearLayoutManager; in a wrap_content list it measures every item. */
public class FullyLinearLayoutManager extends LinearLayoutManager {
    public FullyLinearLayoutManager(Context context) {
        super(context);
    }
}
