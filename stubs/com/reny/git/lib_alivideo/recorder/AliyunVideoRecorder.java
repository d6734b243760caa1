package com.reny.git.lib_alivideo.recorder;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.aliyun.svideosdk.common.struct.common.AliyunSnapVideoParam;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Stand-in for the maker's lib_alivideo AliyunVideoRecorder, the short-video recording screen
 * (Aliyun short-video SDK). The camera cannot record here: the screen writes a placeholder file
 * (no real video in it) to the cache folder and closes at once with RESULT_OK, as the recorder
 * does after a recording: "result_type" 4002 and the file in "output_path". If the file cannot
 * be written it closes with RESULT_CANCELED. (Declare it in the app manifest.)
 */
public class AliyunVideoRecorder extends Activity {

    public static void startRecordForResult(Activity activity, int requestCode, AliyunSnapVideoParam param) {
        activity.startActivityForResult(new Intent(activity, AliyunVideoRecorder.class), requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        File file = new File(getCacheDir(), "record_" + System.currentTimeMillis() + ".mp4");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write("stand-in recording".getBytes("UTF-8"));
            Intent data = new Intent();
            data.putExtra("result_type", 4002);
            data.putExtra("output_path", file.getAbsolutePath());
            setResult(RESULT_OK, data);
        } catch (IOException e) {
            setResult(RESULT_CANCELED);
        }
        finish();
    }
}
