/*
 * Registers the five live_room routes, all activities, in the route map that ARouter passes to
 * loadInto once the group is first needed. Each entry maps the mixed-case path to a RouteMeta
 * holding the route type, target class, lowercase path, group and parameter types.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.easemob.livedemo.ui.activity.LiveActivity;
import com.easemob.livedemo.ui.activity.LiveHistoryActivity;
import com.easemob.livedemo.ui.activity.LiveHorizontalActivity;
import com.easemob.livedemo.ui.activity.LivePortraitActivity;
import com.easemob.livedemo.ui.activity.LiveStaffActivity;

import java.util.Map;

public class ARouter$$Group$$live_room implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // A null parameter map means no fields are declared for injection on this route.
    atlas.put("/live_room/LiveActivity", RouteMeta.build(RouteType.ACTIVITY, LiveActivity.class, "/live_room/liveactivity", "live_room", null, -1, Integer.MIN_VALUE));
    // LiveHistoryActivity declares four parameters: goods_id, id and time share type code 3, and
    // video uses code 8.
    atlas.put("/live_room/LiveHistoryActivity", RouteMeta.build(RouteType.ACTIVITY, LiveHistoryActivity.class, "/live_room/livehistoryactivity", "live_room", new java.util.HashMap<String, Integer>(){{put("goods_id", 3); put("id", 3); put("time", 3); put("video", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/live_room/LiveHorizontalActivity", RouteMeta.build(RouteType.ACTIVITY, LiveHorizontalActivity.class, "/live_room/livehorizontalactivity", "live_room", null, -1, Integer.MIN_VALUE));
    // Only id is declared here, with the same code 3 as LiveHistoryActivity's id.
    atlas.put("/live_room/LivePortraitActivity", RouteMeta.build(RouteType.ACTIVITY, LivePortraitActivity.class, "/live_room/liveportraitactivity", "live_room", new java.util.HashMap<String, Integer>(){{put("id", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/live_room/LiveStaffActivity", RouteMeta.build(RouteType.ACTIVITY, LiveStaffActivity.class, "/live_room/livestaffactivity", "live_room", null, -1, Integer.MIN_VALUE));
  }
}
