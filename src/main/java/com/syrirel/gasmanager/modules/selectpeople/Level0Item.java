/*
 * Holds one group row for a two-level expandable list: a name, an expanded flag and its child
 * Level1Item rows. It always reports row type 0, so the multi-type adapter draws it as a group.
 */
package com.syrirel.gasmanager.modules.selectpeople;

import com.chad.library.adapter.base.entity.IExpandable;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * A department group row (type 0) of the people list; expanding it shows its people.
 */
public class Level0Item implements MultiItemEntity, IExpandable<Level1Item> {
    private String name;
    private boolean expanded;
    /**
     * Starts empty, never null, and is returned as is, so callers add children straight into this
     * list.
     */
    private List<Level1Item> subItems = new ArrayList<>();

    public String getName() { return name; }
    public void setName(String name) { this.name = name; }

    @Override
    public boolean isExpanded() { return expanded; }

    @Override
    public void setExpanded(boolean expanded) { this.expanded = expanded; }

    @Override
    public List<Level1Item> getSubItems() { return subItems; }

    @Override
    public int getItemType() {
        return 0;
    }
}
