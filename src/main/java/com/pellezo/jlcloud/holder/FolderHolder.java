/*
 * Supplies the row view for a folder entry in a tree view: the folder's name, a fixed folder icon,
 * and an arrow that shows whether the node is open. createNodeView keeps the arrow in a field, and
 * toggle later swaps its image, so createNodeView must run before toggle is called on the same
 * holder. Leaf folders keep their arrow hidden.
 */
package com.pellezo.jlcloud.holder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.pellezo.jlcloud.R;
import com.unnamed.b.atv.model.TreeNode;

public class FolderHolder extends TreeNode.BaseNodeViewHolder<IconTreeItemHolder.IconTreeItem> {
    /**
     * Set by createNodeView and read by toggle; it refers to the most recently created row.
     */
    private ImageView arrowView;

    public FolderHolder(Context context) {
        super(context);
    }

    @Override
    public View createNodeView(TreeNode node, IconTreeItemHolder.IconTreeItem value) {
        final LayoutInflater inflater = LayoutInflater.from(context);
        final View view = inflater.inflate(R.layout.layout_holder_folder, null, false);
        TextView mTvValue = (TextView) view.findViewById(R.id.node_value);
        mTvValue.setText(value.name);
        ImageView mIvIcon = (ImageView) view.findViewById(R.id.iv_folder_icon);
        mIvIcon.setImageResource(R.mipmap.asset_type_folder);
        arrowView = (ImageView) view.findViewById(R.id.arrow_icon);
        if (node.isLeaf()) {
            // INVISIBLE rather than GONE keeps the arrow's space, so leaf names stay aligned with
            // the names of folders that have children.
            arrowView.setVisibility(View.INVISIBLE);
        }
        return view;
    }

    @Override
    public void toggle(boolean active) {
        // An open node gets the down arrow and a closed node gets the right arrow.
        if (active) {
            arrowView.setImageResource(R.mipmap.asset_type_folder_down);
        } else {
            arrowView.setImageResource(R.mipmap.asset_type_folder_right);
        }
    }

    @Override
    public int getContainerStyle() {
        return R.style.TreeNodeStyleCustom;
    }

}
