package com.pellezo.jlcloud.holder;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.unnamed.b.atv.model.TreeNode;

/**
 * Tree-node holder that shows the node's name; IconTreeItem is the value type of the asset-type
 * tree nodes (also drawn by FileHolder and FolderHolder).
 */
public class IconTreeItemHolder extends TreeNode.BaseNodeViewHolder<IconTreeItemHolder.IconTreeItem> {

    public IconTreeItemHolder(Context context) {
        super(context);
    }

    @Override
    public View createNodeView(TreeNode node, IconTreeItem value) {
        TextView textView = new TextView(context);
        textView.setText(value.name);
        return textView;
    }

    public static class IconTreeItem {
        public String name;
    }
}
