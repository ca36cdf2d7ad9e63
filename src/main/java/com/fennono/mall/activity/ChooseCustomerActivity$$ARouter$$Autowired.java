/*
 * Injector that ARouter uses to fill ChooseCustomerActivity.selectedItems from the launching
 * intent. inject looks up the SerializationService on each call and parses the "list" string extra
 * into the target's field. With no service registered, it only logs and leaves the field as it
 * was.
 */
package com.fennono.mall.activity;

import android.util.Log;
import android.util.SparseArray;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.elvidex.base.bean.MyLowerBean;

import com.alibaba.android.arouter.launcher.ARouter;

public class ChooseCustomerActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ChooseCustomerActivity substitute = (ChooseCustomerActivity)target;
    if (null != serializationService) {
      // The anonymous TypeWrapper subclass keeps the full generic type, so the parser can build a
      // SparseArray of DataBean rather than a raw type.
      substitute.selectedItems = serializationService.parseObject(substitute.getIntent().getStringExtra("list"), new TypeWrapper<SparseArray<MyLowerBean.DataBean>>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'checkArray' in class 'ChooseCustomerActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
  }
}
