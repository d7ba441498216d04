// Stands in for ExpansionPanel's ExpansionLayoutCollection (com.github.florent37, not served): a
// group of ExpansionLayouts in which, with openOnlyOne, opening one collapses the others.
package com.github.florent37.expansionpanel.viewgroup;

import com.github.florent37.expansionpanel.ExpansionLayout;

import java.util.ArrayList;
import java.util.List;

public class ExpansionLayoutCollection {
    private final List<ExpansionLayout> layouts = new ArrayList<>();
    private boolean openOnlyOne = true;

    private final ExpansionLayout.Listener listener = new ExpansionLayout.Listener() {
        @Override
        public void onExpansionChanged(ExpansionLayout expanded, boolean isExpanded) {
            if (!isExpanded || !openOnlyOne) return;
            for (ExpansionLayout other : new ArrayList<>(layouts)) {
                if (other != expanded) other.collapse(true);
            }
        }
    };

    public ExpansionLayoutCollection add(ExpansionLayout layout) {
        if (!layouts.contains(layout)) {
            layouts.add(layout);
            layout.addListener(listener);
        }
        return this;
    }

    public ExpansionLayoutCollection openOnlyOne(boolean openOnlyOne) {
        this.openOnlyOne = openOnlyOne;
        return this;
    }
}
