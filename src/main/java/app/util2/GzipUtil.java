/*
 * Compresses and decompresses whole byte arrays in memory with the GZIP stream classes. compress
 * lets exceptions propagate. decompress reports any failure, including input that is not GZIP
 * data, by returning null.
 */
package app.util2;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

public class GzipUtil {

    public static final int BUFFER_SIZE = 1024;

    public static byte[] compress(byte[] data) throws Exception {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        GZIPOutputStream gzip = new GZIPOutputStream(bos);
        gzip.write(data, 0, data.length);
        // finish() writes the remaining deflated data and the GZIP trailer. Without it,
        // toByteArray() would return truncated output.
        gzip.finish();

        byte[] result = bos.toByteArray();
        bos.flush();
        bos.close();
        return result;
    }

    public static byte[] decompress(byte[] data) {

        if (data == null)
            return null;
        GZIPInputStream gzipIn = null;
        ByteArrayOutputStream out = null;
        try {
            gzipIn = new GZIPInputStream(new ByteArrayInputStream(data));

            out = new ByteArrayOutputStream();
            byte[] buffer = new byte[BUFFER_SIZE];
            int count = 0;
            // Input is read in BUFFER_SIZE chunks until read returns -1, and each chunk's actual
            // count is copied.
            while ((count = gzipIn.read(buffer, 0, BUFFER_SIZE)) != -1)
                out.write(buffer, 0, count);

            out.flush();
            byte[] result = out.toByteArray();
            out.close();
            gzipIn.close();
            return result;

        } catch (Exception e) {
        } finally {
            try {
                if (out != null)
                    out.close();
                if (gzipIn != null)
                    gzipIn.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

}
