/*
 * Builds a node-tree comment list from three providers: expandable parent nodes that span the full
 * width, child nodes, and a footer. Each provider's own item type decides which one draws a given
 * node.
 */
package com.fennono.mall.adapter;

import com.chad.library.adapter.base.BaseNodeAdapter;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.module.LoadMoreModule;

import app.ui.node.ChildNodeProvider;
import app.ui.node.ExpandNodeProvider;
import app.ui.node.FooterNodeProvider;

import java.util.List;

import org.jetbrains.annotations.NotNull;

//处理各种类型评论数据适配器
public class MultiCommentAdapter extends BaseNodeAdapter implements LoadMoreModule {
    public MultiCommentAdapter() {
        addFullSpanNodeProvider(new ExpandNodeProvider());
        addNodeProvider(new ChildNodeProvider());
        addFooterNodeProvider(new FooterNodeProvider());
    }

    @Override
    public int getItemType(@NotNull List<? extends BaseNode> list, int i) {
        // Every node reports type -1 here, for any list and index.
        return -1;
    }
}
