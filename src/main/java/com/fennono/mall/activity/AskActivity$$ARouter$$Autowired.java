/*
 * Fills AskActivity's bean field from the launching intent by reading the Serializable extra keyed
 * "bean", so this must run before that field is read.
 */
package com.fennono.mall.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.elvidex.base.bean.GoodsQABean;

import com.alibaba.android.arouter.launcher.ARouter;

public class AskActivity$$ARouter$$Autowired implements ISyringe {
    public SerializationService serializationService;

    @Override // com.alibaba.android.arouter.facade.template.ISyringe
    public void inject(Object obj) {
        this.serializationService = ARouter.getInstance().navigation(SerializationService.class);
        AskActivity askActivity = (AskActivity) obj;
        // A missing extra leaves bean null; an extra of another type makes the cast throw
        // ClassCastException.
        askActivity.bean = (GoodsQABean) askActivity.getIntent().getSerializableExtra("bean");
    }
}
