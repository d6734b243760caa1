/*
 * Loads a bundled asset file as text through the application context and returns its lines joined
 * into a single string.
 */
package app.util2;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

import reny.MyApp;

public class AssetReader {
    /**
     * 读取Asset目录下的文本文件
     * @param fileName 文件名
     * @return 文件内容
     */
    public static String readAssetText(String fileName) {
        StringBuilder stringBuilder = new StringBuilder();
        try {
            Context context = MyApp.getAppContext();
            AssetManager assetManager = context.getAssets();
            BufferedReader bf = new BufferedReader(new InputStreamReader(assetManager.open(fileName)));
            String line;
            while ((line = bf.readLine()) != null) {
                // readLine strips line endings and none are added back, so a file holding "a", a
                // line break and "b" comes back as "ab".
                stringBuilder.append(line);
            }
        } catch (IOException e) {
            // On failure the text read so far is returned, which is empty if opening the asset
            // failed.
            e.printStackTrace();
        }
        return stringBuilder.toString();
    }
}
