/*
 * Copies the chat screen's four routed string extras (id, chat_id, nickname and phone_num) from
 * the target's launching intent into the matching fields. An absent extra sets its field to null.
 * The target is cast, so this injector serves only that activity.
 */
package com.fennono.mall.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SocketChatActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SocketChatActivity substitute = (SocketChatActivity)target;
    substitute.targetId = substitute.getIntent().getStringExtra("id");
    substitute.chatId = substitute.getIntent().getStringExtra("chat_id");
    substitute.nickname = substitute.getIntent().getStringExtra("nickname");
    substitute.phoneNum = substitute.getIntent().getStringExtra("phone_num");
  }
}
