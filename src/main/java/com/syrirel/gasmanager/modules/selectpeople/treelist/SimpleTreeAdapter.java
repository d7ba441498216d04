/*
 * Turns a flat list of nodes into a collapsible, checkable tree for a ListView. The constructor
 * links nodes to parents by pId, orders them depth first into mAllNodes and opens the levels above
 * defaultExpandLevel. refresh then copies the nodes whose ancestors are all open into
 * mVisibleNodes, which backs every adapter call. A row tap flips expansion and refreshes; a
 * checkbox tap sets the node and its whole subtree to the box's state.
 */
package com.syrirel.gasmanager.modules.selectpeople.treelist;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.syrirel.gasmanager.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the nodes as a tree in a ListView: a tap opens or closes a node, a tick (un)ticks the node
 * and everything below it.
 */
public class SimpleTreeAdapter extends BaseAdapter {
    private final Context mContext;
    /**
     * Every node in depth-first order, parents before children; it is filled once during
     * construction.
     */
    private final List<Node> mAllNodes = new ArrayList<>();
    /**
     * The rows actually shown; refresh rebuilds it, and list positions index into it.
     */
    private final List<Node> mVisibleNodes = new ArrayList<>();
    private final int iconExpand;
    private final int iconNoExpand;

    public SimpleTreeAdapter(ListView tree, Context context, List<Node> datas, int defaultExpandLevel,
                             int iconExpand, int iconNoExpand) {
        this.mContext = context;
        this.iconExpand = iconExpand;
        this.iconNoExpand = iconNoExpand;
        // Links each node to its parent by pId, then lists them depth first from the roots.
        for (Node n : datas) {
            for (Node m : datas) {
                // Checks every pair, so linking is quadratic in the list size. Nodes with a null
                // id never become parents, the first matching id wins, and a node whose pId
                // matches nothing stays a root.
                if (m != n && m.getId() != null && m.getId().equals(n.getpId())) {
                    n.setParent(m);
                    m.getChildren().add(n);
                    break;
                }
            }
        }
        // Roots are visited in the order given, each followed by its whole subtree, so the list
        // keeps tree order.
        for (Node n : datas) {
            if (n.isRoot()) {
                addNode(n, defaultExpandLevel);
            }
        }
        refresh();
        tree.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Node n = mVisibleNodes.get(position);
                // Taps on leaves do nothing; collapsing also closes every descendant.
                if (!n.isLeaf()) {
                    n.setExpand(!n.isExpand());
                    refresh();
                }
            }
        });
    }

    private void addNode(Node n, int defaultExpandLevel) {
        mAllNodes.add(n);
        // With defaultExpandLevel 1 only roots (level 0) open, which shows their children closed;
        // 0 opens nothing and leaves only the roots visible.
        if (n.getLevel() < defaultExpandLevel) {
            n.setExpand(true);
        }
        for (Node child : n.getChildren()) {
            addNode(child, defaultExpandLevel);
        }
    }

    private void refresh() {
        mVisibleNodes.clear();
        for (Node n : mAllNodes) {
            if (n.isParentExpand()) {
                // Leaves get -1, so getView hides their icon; other nodes get the open or closed
                // icon for their current state.
                n.setIcon(n.isLeaf() ? -1 : (n.isExpand() ? iconExpand : iconNoExpand));
                mVisibleNodes.add(n);
            }
        }
        notifyDataSetChanged();
    }

    public List<Node> getAllNodes() {
        return mAllNodes;
    }

    /**
     * Cascades only downward; ancestors keep their own checked state.
     */
    private void setChecked(Node n, boolean checked) {
        n.setChecked(checked);
        for (Node child : n.getChildren()) {
            setChecked(child, checked);
        }
    }

    @Override
    public int getCount() {
        return mVisibleNodes.size();
    }

    @Override
    public Object getItem(int position) {
        return mVisibleNodes.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_tree_select, parent, false);
        }
        final Node node = mVisibleNodes.get(position);
        ImageView icon = convertView.findViewById(R.id.tree_icon);
        TextView name = convertView.findViewById(R.id.tree_name);
        CheckBox check = convertView.findViewById(R.id.tree_check);
        float density = mContext.getResources().getDisplayMetrics().density;
        // Indents 24 dp per level: a level-2 node on a density-2 screen gets 96 px of left
        // padding.
        convertView.setPadding((int) (node.getLevel() * 24 * density), 0, 0, 0);
        if (node.getIcon() == -1) {
            // INVISIBLE keeps the icon's space, so the names of leaves and branches line up.
            icon.setVisibility(View.INVISIBLE);
        } else {
            icon.setVisibility(View.VISIBLE);
            icon.setImageResource(node.getIcon());
        }
        // Groups show their count, such as a name followed by "(5)"; people show the name alone.
        name.setText(node.getIsPeople() == 1 ? node.getName() : node.getName() + "(" + node.getCount() + ")");
        // A recycled row may still carry an old listener. The tick is handled by a click listener,
        // which setChecked does not fire, so binding a row never cascades.
        check.setOnCheckedChangeListener(null);
        check.setChecked(node.isChecked());
        check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setChecked(node, ((CheckBox) v).isChecked());
                notifyDataSetChanged();
            }
        });
        return convertView;
    }
}
