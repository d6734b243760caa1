package com.reny.git.lib_alivideo.recorder;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.aliyun.svideosdk.common.struct.common.AliyunSnapVideoParam;

/**
 * Stand-in for the maker's lib_alivideo AliyunVideoRecorder, the short-video recording screen
 * (Aliyun short-video SDK). Recording cannot run here: the screen closes at once with
 * RESULT_CANCELED, so the caller gets no video. (Declare it in the app manifest.)
 */
public class AliyunVideoRecorder extends Activity {

    public static void startRecordForResult(Activity activity, int requestCode, AliyunSnapVideoParam param) {
        activity.startActivityForResult(new Intent(activity, AliyunVideoRecorder.class), requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
