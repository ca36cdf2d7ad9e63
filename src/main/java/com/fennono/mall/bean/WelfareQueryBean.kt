/*
 * Pairs a status with a page number; both are var, so they can change after creation.
 */
package com.fennono.mall.bean

import java.io.Serializable

class WelfareQueryBean(var stauts:Int,var page:Int):Serializable
