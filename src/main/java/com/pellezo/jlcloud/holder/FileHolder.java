/*
 * Supplies the row view for a file entry in a tree view, built from layout_holder_file with the
 * item's name and a fixed file icon. It uses the custom tree-node container style, and toggle does
 * nothing, so the row looks the same whether the node is expanded or collapsed.
 */
package com.pellezo.jlcloud.holder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.pellezo.jlcloud.R;
import com.pellezo.jlcloud.view.MyColorTextView;
import com.unnamed.b.atv.model.TreeNode;

public class FileHolder extends TreeNode.BaseNodeViewHolder<IconTreeItemHolder.IconTreeItem> {
    public FileHolder(Context context) {
        super(context);
    }

    @Override
    public View createNodeView(TreeNode node, IconTreeItemHolder.IconTreeItem value) {
        final LayoutInflater inflater = LayoutInflater.from(context);
        // Inflated with no parent and not attached, so the tree view adds the row itself.
        final View view = inflater.inflate(R.layout.layout_holder_file, null, false);
        MyColorTextView mFileName = (MyColorTextView) view.findViewById(R.id.tv_file_name);
        // Shows the item's name only; the icon below is the same for every file.
        mFileName.setText(value.name);
        ImageView mIvIcon = (ImageView) view.findViewById(R.id.iv_file_icon);
        mIvIcon.setImageResource(R.mipmap.asset_type_file);
        return view;
    }

    @Override
    public int getContainerStyle() {
        return R.style.TreeNodeStyleCustom;
    }

    @Override
    public void toggle(boolean active) {
    }
}
