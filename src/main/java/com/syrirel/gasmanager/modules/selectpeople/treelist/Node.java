/*
 * Forms a tree in memory: each node holds its parent and its children, which SimpleTreeAdapter
 * links, and finds its depth and visibility by walking up the parent chain. Expanded, checked and
 * icon state are stored on each node and set by the adapter.
 */
package com.syrirel.gasmanager.modules.selectpeople.treelist;

import java.util.ArrayList;
import java.util.List;

/**
 * A row of the people tree: the company, a department or (isPeople 1) a worker; pId names the
 * parent's id, count the people below.
 */
public class Node {
    private String id;
    private String pId;
    private String name;
    private int count;
    private int isPeople;
    private boolean checked;
    private boolean expand;
    /**
     * -1 means no icon; the adapter sets this again on every refresh.
     */
    private int icon = -1;
    private Node parent;
    private List<Node> children = new ArrayList<>();

    /**
     * Builds a node that is not a person (isPeople 0).
     */
    public Node(String id, String pId, String name, int count) {
        this(id, pId, name, count, 0);
    }

    public Node(String id, String pId, String name, int count, int isPeople) {
        this.id = id;
        this.pId = pId;
        this.name = name;
        this.count = count;
        this.isPeople = isPeople;
    }

    public String getId() { return id; }
    public String getpId() { return pId; }
    public String getName() { return name; }
    public int getCount() { return count; }
    public int getIsPeople() { return isPeople; }
    public boolean isChecked() { return checked; }
    public void setChecked(boolean checked) { this.checked = checked; }
    public boolean isExpand() { return expand; }
    public int getIcon() { return icon; }
    public void setIcon(int icon) { this.icon = icon; }
    public Node getParent() { return parent; }
    public void setParent(Node parent) { this.parent = parent; }
    public List<Node> getChildren() { return children; }
    public boolean isRoot() { return parent == null; }
    public boolean isLeaf() { return children.isEmpty(); }

    /**
     * Counts parents recursively: a root is 0, its child 1, a grandchild 2.
     */
    public int getLevel() {
        return parent == null ? 0 : parent.getLevel() + 1;
    }

    /** Collapsing a node collapses its subtree too. */
    public void setExpand(boolean expand) {
        // Expanding changes only this node, so children keep whatever state they had; after a
        // collapse all descendants are closed.
        this.expand = expand;
        if (!expand) {
            for (Node child : children) {
                child.setExpand(false);
            }
        }
    }

    /**
     * True only when every ancestor is expanded, and always true for a root. For root A, child B
     * and grandchild C, C shows only if A and B are both expanded.
     */
    public boolean isParentExpand() {
        return parent == null || (parent.isExpand() && parent.isParentExpand());
    }
}
