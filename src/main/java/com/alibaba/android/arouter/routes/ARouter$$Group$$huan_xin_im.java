/*
 * Registers the huan_xin_im routes with ARouter: once this group is needed, loadInto adds one
 * RouteMeta for each destination to the shared route map.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.hyphenate.chatuidemo.ui.ChatActivity;
import com.hyphenate.chatuidemo.ui.ConversationListFragment;

import java.util.Map;

public class ARouter$$Group$$huan_xin_im implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // ChatActivity declares one parameter, id, with type code 8; the map key keeps mixed case
    // while the stored path is lowercase.
    atlas.put("/huan_xin_im/ChatActivity", RouteMeta.build(RouteType.ACTIVITY, ChatActivity.class, "/huan_xin_im/chatactivity", "huan_xin_im", new java.util.HashMap<String, Integer>(){{put("id", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/huan_xin_im/ConversationListFragment", RouteMeta.build(RouteType.FRAGMENT, ConversationListFragment.class, "/huan_xin_im/conversationlistfragment", "huan_xin_im", null, -1, Integer.MIN_VALUE));
  }
}
