/*
 * Links the live_room group name to ARouter$$Group$$live_room, whose loadInto is deferred until a
 * /live_room path is first requested.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$live_room implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("live_room", ARouter$$Group$$live_room.class);
  }
}
