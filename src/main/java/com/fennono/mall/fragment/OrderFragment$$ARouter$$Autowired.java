/*
 * Copies the int "index" from OrderFragment's arguments into its tabIndex field when inject is
 * called, after fetching a SerializationService from ARouter into serializationService.
 */
package com.fennono.mall.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class OrderFragment$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    OrderFragment substitute = (OrderFragment)target;
    // A missing "index" key yields getInt's default of 0, which selects the first tab.
    substitute.tabIndex = substitute.getArguments().getInt("index");
  }
}
