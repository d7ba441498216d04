/*
 * Loads a drawable resource and gives it bounds equal to its intrinsic size, which callers such as
 * setCompoundDrawables need because they draw with the bounds as set.
 */
package com.syrirel.gasmanager.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

public class DrawableHelper {
    /** The drawable with its bounds set to its own size. */
    public static Drawable getDrawable(Context context, int id) {
        Drawable drawable = ContextCompat.getDrawable(context, id);
        // ContextCompat returns null when the resource cannot be loaded, and that null is passed
        // back unchanged.
        if (drawable != null) {
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        }
        return drawable;
    }
}
