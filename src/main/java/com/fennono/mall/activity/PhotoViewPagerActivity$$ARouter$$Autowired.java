/*
 * Fills PhotoViewPagerActivity's image lists, start position and delete flag from the launching
 * intent's extras when ARouter injects the activity. Missing lists stay null, while a missing
 * position or flag keeps the field's current value.
 */
package com.fennono.mall.activity;

import android.net.Uri;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

import java.util.ArrayList;

public class PhotoViewPagerActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    // Fetched on every injection but not used by the assignments below.
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PhotoViewPagerActivity substitute = (PhotoViewPagerActivity)target;
    // Both lists come from serializable extras and become null when their key is absent.
    substitute.stringList = (ArrayList<String>)substitute.getIntent().getSerializableExtra("string");
    substitute.uriList = (ArrayList<Uri>)substitute.getIntent().getSerializableExtra("uri");
    // The field's current value is the fallback, so without the extra position stays 0 and
    // showDelete stays false.
    substitute.position = substitute.getIntent().getIntExtra("position", substitute.position);
    substitute.showDelete = substitute.getIntent().getBooleanExtra("boolen", substitute.showDelete);
  }
}
