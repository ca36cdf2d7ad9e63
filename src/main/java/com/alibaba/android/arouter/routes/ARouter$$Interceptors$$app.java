/*
 * Lists the app module's ARouter interceptors, placing LoginInterceptor under priority key 1.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IInterceptor;
import com.alibaba.android.arouter.facade.template.IInterceptorGroup;
import com.fennono.mall.arouter.LoginInterceptor;

import java.util.Map;

public class ARouter$$Interceptors$$app implements IInterceptorGroup {
  @Override
  public void loadInto(Map<Integer, Class<? extends IInterceptor>> interceptors) {
    // Another interceptor put under key 1 would collide with this entry.
    interceptors.put(1, LoginInterceptor.class);
  }
}
