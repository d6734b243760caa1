/*
 * Holds a code image as a Base64 string. transformBitMap decodes it with Base64BitmapDecoder, or
 * returns null when the string is null or empty.
 */
package com.ralvavo.tdw.entity;

import android.graphics.Bitmap;
import android.text.TextUtils;

import fa.Base64BitmapDecoder;

public class LoginCodeData {

    /**
     * ValidateCodeImage : base64字符串
     */

    private String ValidateCodeImage;

    public Bitmap transformBitMap(){
        Bitmap bitmap = null;
        if (!TextUtils.isEmpty(ValidateCodeImage)) {
            bitmap = Base64BitmapDecoder.decodeBitmap(ValidateCodeImage);
        }
        return bitmap;
    }


}
