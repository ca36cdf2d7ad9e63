/*
 * Looks up ARouter's SerializationService into a field, then casts the target to
 * GroupGoodsFragment and sets its goodsDetail from the "bean" argument, read as a Parcelable.
 */
package com.fennono.mall.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.elvidex.base.bean.GoodsDetailBean;

import com.alibaba.android.arouter.launcher.ARouter;

public class GroupGoodsFragment$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        GroupGoodsFragment substitute = (GroupGoodsFragment)target;
        substitute.goodsDetail = (GoodsDetailBean)substitute.getArguments().getParcelable("bean");
    }
}
