package fa;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

/**
 * Turns base64 image data (the login captcha of the older screens) into a bitmap; null when the
 * data is no image.
 */
public class Base64BitmapDecoder {

    public static Bitmap decodeBitmap(String base64) {
        try {
            // Malformed base64 throws IllegalArgumentException, which is caught below.
            byte[] bytes = Base64.decode(base64, Base64.DEFAULT);
            // Bytes that form no image make decodeByteArray return null.
            return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }
}
