package app.ui.node;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseNodeAdapter;
import com.chad.library.adapter.base.entity.node.BaseExpandNode;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fennono.mall.R;

/**
 * Row of a comment that has replies under it (MultiCommentAdapter adds it full-span). A tap opens
 * or closes its replies; the arrow points up while they are open.
 */
public class ExpandNodeProvider extends BaseNodeProvider {

    @Override
    public int getItemViewType() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_node_expand;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, BaseNode item) {
        boolean expanded = item instanceof BaseExpandNode && ((BaseExpandNode) item).isExpanded();
        helper.setImageResource(R.id.iv_triangle, expanded ? R.drawable.shixinjiantouxiangshang : R.drawable.shixinjiantouxiangxia);
    }

    @Override
    public void onClick(@NonNull BaseViewHolder helper, @NonNull View view, BaseNode data, int position) {
        BaseNodeAdapter adapter = getAdapter();
        if (adapter != null && data instanceof BaseExpandNode) {
            adapter.expandOrCollapse(position);
        }
    }
}
