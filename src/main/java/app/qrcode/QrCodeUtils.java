package app.qrcode;

import android.graphics.Bitmap;

import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder;

/**
 * Draws share links as QR codes.
 */
public class QrCodeUtils {

    /**
     * Returns a square black-on-white QR code of sizePx pixels, or null if encoding fails. The
     * encoding is done on the calling thread and can take a while for large sizes, so callers
     * run it off the main thread.
     */
    public static Bitmap createQrCode(String content, int sizePx) {
        return QRCodeEncoder.syncEncodeQRCode(content, sizePx);
    }
}
