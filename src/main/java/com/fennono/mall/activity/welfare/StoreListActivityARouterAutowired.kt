/*
 * Fills StoreListActivity's welfareId from the intent's long "id" extra, using the field's current
 * value as the default when the extra is missing. The cast throws if the target is not a
 * StoreListActivity.
 */
package com.fennono.mall.activity.welfare

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `StoreListActivity$$ARouter$$Autowired` : ISyringe {
    @JvmField
    var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as StoreListActivity
        substitute.welfareId =
            substitute.intent.getLongExtra("id", substitute.welfareId)

    }
}
