/*
 * Adds nothing of its own: it passes the context and items to NewSearchChoiceItemDialog and
 * re-exports that class's listener under this name.
 */
package com.syrirel.gasmanager.widget;

import android.content.Context;

import androidx.annotation.NonNull;

import java.util.List;

/** A bottom-sheet list of strings with an optional search box (isShowSearch); reports the index picked. */
public class SearchChoiceItemDialog extends NewSearchChoiceItemDialog {

    public interface OnChoiceSelectedListener extends NewSearchChoiceItemDialog.OnChoiceSelectedListener {
    }

    public SearchChoiceItemDialog(@NonNull Context context, List<String> items) {
        super(context, items);
    }
}
