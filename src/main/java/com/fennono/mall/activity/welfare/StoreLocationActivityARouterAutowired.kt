/*
 * Sets StoreLocationActivity's store from the Serializable "id" extra. A missing extra leaves it
 * null, while an extra of another type makes the cast throw, as does a target that is not a
 * StoreLocationActivity.
 */
package com.fennono.mall.activity.welfare

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.fennono.mall.bean.WelfareDetailBean

class `StoreLocationActivity$$ARouter$$Autowired` : ISyringe {
    @JvmField
    var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as StoreLocationActivity
        substitute.store =
            substitute.intent.getSerializableExtra("id") as WelfareDetailBean.Store?
    }
}
