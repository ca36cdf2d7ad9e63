/*
 * Copies the intent extras keyed "string" and "id" into the target activity's searchKeyword and
 * searchId fields, casting the target to SearchGoodsResultActivity. It also fetches the
 * SerializationService from ARouter before reading the extras.
 */
package com.fennono.mall.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SearchGoodsResultActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SearchGoodsResultActivity substitute = (SearchGoodsResultActivity)target;
    substitute.searchKeyword = substitute.getIntent().getStringExtra("string");
    substitute.searchId = substitute.getIntent().getStringExtra("id");
  }
}
