package app.ui.node;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fennono.mall.R;

/**
 * Row of a reply under an expanded comment. The node carries no comment fields of its own in this
 * app (no node entity class exists), so the row is the layout as it stands.
 */
public class ChildNodeProvider extends BaseNodeProvider {

    @Override
    public int getItemViewType() {
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_node_child;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, BaseNode item) {
    }
}
