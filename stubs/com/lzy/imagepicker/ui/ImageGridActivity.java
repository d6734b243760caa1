package com.lzy.imagepicker.ui;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.lzy.imagepicker.bean.ImageItem;

import java.util.ArrayList;

/**
 * Stand-in for ImagePicker 0.6's ImageGridActivity: lets the user pick images (through the
 * system picker) and returns them as ImageItems under "extra_result_items" with ImagePicker's
 * result code 1004; nothing picked returns RESULT_CANCELED. (Declare it in the app manifest.)
 */
public class ImageGridActivity extends Activity {
    public static final int RESULT_CODE_ITEMS = 1004;
    public static final String EXTRA_RESULT_ITEMS = "extra_result_items";
    private static final int REQUEST_PICK = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            // The stub always uses the system picker with multiple selection on, so ImagePicker's
            // settings such as the selection limit and cropping are not applied, and each
            // ImageItem gets only a path and a name.
            Intent pick = new Intent(Intent.ACTION_GET_CONTENT);
            pick.setType("image/*");
            pick.addCategory(Intent.CATEGORY_OPENABLE);
            pick.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
            startActivityForResult(pick, REQUEST_PICK);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ArrayList<ImageItem> items = new ArrayList<>();
        if (resultCode == RESULT_OK && data != null) {
            ClipData clip = data.getClipData();
            if (clip != null) {
                for (int i = 0; i < clip.getItemCount(); i++) {
                    items.add(item(clip.getItemAt(i).getUri()));
                }
            } else if (data.getData() != null) {
                items.add(item(data.getData()));
            }
        }
        if (items.isEmpty()) {
            setResult(RESULT_CANCELED);
        } else {
            setResult(RESULT_CODE_ITEMS, new Intent().putExtra(EXTRA_RESULT_ITEMS, items));
        }
        finish();
    }

    private static ImageItem item(Uri uri) {
        ImageItem item = new ImageItem();
        item.path = "file".equals(uri.getScheme()) ? uri.getPath() : uri.toString();
        item.name = uri.getLastPathSegment();
        return item;
    }
}
