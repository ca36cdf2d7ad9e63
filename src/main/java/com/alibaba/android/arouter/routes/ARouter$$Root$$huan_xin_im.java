/*
 * Root entry for huan_xin_im: the key must match the group segment of each path in
 * ARouter$$Group$$huan_xin_im, such as /huan_xin_im/ChatActivity.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$huan_xin_im implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("huan_xin_im", ARouter$$Group$$huan_xin_im.class);
  }
}
