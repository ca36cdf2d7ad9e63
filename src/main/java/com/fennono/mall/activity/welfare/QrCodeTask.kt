/*
 * Renders a welfare item's code as a QR bitmap about 150pt square: encoding runs in doInBackground
 * off the main thread, then onPostExecute reaches the detail screen through the observer's
 * activity and sets ivQrcode.
 */
package com.fennono.mall.activity.welfare

import android.graphics.Bitmap
import android.os.AsyncTask
import android.widget.ImageView
import com.fennono.mall.R
import com.fennono.mall.bean.WelfareDetailBean
import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder
import com.blankj.utilcode.util.AdaptScreenUtils

class QrCodeTask(val bean:WelfareDetailBean,val observer: WelfareDetailObserver): AsyncTask<Void, Void, Bitmap>() {
    override fun doInBackground(vararg params: Void?): Bitmap? {
        return QRCodeEncoder.syncEncodeQRCode(bean.code,AdaptScreenUtils.pt2Px(150F))
    }

    override fun onPostExecute(result: Bitmap?) {
        observer.activity.findViewById<ImageView>(R.id.ivQrcode).setImageBitmap(result)
    }


}
