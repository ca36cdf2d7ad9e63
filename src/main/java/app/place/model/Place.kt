package app.place.model

import com.google.gson.annotations.SerializedName

/**
 * Field names must match the JSON keys. addressImg is the only one mapped from a different key.
 */
public data class Place(
    public val id: Long,//ID
    public val name: String, //门店名称名称
    public val orgid: String, //机构id
    public val qrcode: String,//二维码
    @SerializedName("address_img")
    public val addressImg: String,// 门店图片
    public val address: String,//门店地址
    public val province: String,//省
    public val call_driver_phone: String,//司机电话
    public val hospital_name: String,//医院名称
    public val service_phone: String,//服务电话
    public val work_time: String//开门时间
)
