/*
 * Collapses a group of replies when its closing footer row is tapped, by asking the node adapter
 * for the comment the footer belongs to and collapsing that comment.
 */
package app.ui.node;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseNodeAdapter;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fennono.mall.R;

/**
 * The row that closes a group of replies ("收起"): a tap collapses the comment the group belongs to.
 */
public class FooterNodeProvider extends BaseNodeProvider {

    @Override
    public int getItemViewType() {
        // View type 2 keeps this row apart from the expandable comment row (0) and the reply row
        // (1).
        return 2;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_node_footer;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, BaseNode item) {
    }

    @Override
    public void onClick(@NonNull BaseViewHolder helper, @NonNull View view, BaseNode data, int position) {
        BaseNodeAdapter adapter = getAdapter();
        if (adapter == null) {
            return;
        }
        // A result of -1 means no parent comment was found, and the tap then does nothing.
        int parent = adapter.findParentNode(position);
        if (parent != -1) {
            adapter.collapse(parent);
        }
    }
}
