/*
 * Compresses a byte array to gzip and expands gzip bytes back, entirely in memory through
 * byte-array streams. compress passes any failure on to the caller, while decompress turns null
 * input or any read failure into a null result instead of throwing.
 */
package app.util3;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

public class GzipUtils {
    public static final int bufferSize = 1024;

    public GzipUtils() {
    }

    public static byte[] compress(byte[] data) throws Exception {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        GZIPOutputStream gzip = new GZIPOutputStream(baos);
        // A null data array throws a NullPointerException here, before anything is written.
        gzip.write(data, 0, data.length);
        // finish writes the gzip trailer into baos without closing it; without this step the bytes
        // copied next would not form a complete gzip stream.
        gzip.finish();
        byte[] output = baos.toByteArray();
        baos.flush();
        baos.close();
        return output;
    }

    public static byte[] decompress(byte[] data) {
        if (data == null) {
            return null;
        } else {
            GZIPInputStream gzip = null;
            ByteArrayOutputStream baos = null;

            byte[] uncompressedData;
            try {
                gzip = new GZIPInputStream(new ByteArrayInputStream(data));
                baos = new ByteArrayOutputStream();
                byte[] buf = new byte[1024];

                int len;
                // Reads in 1024-byte chunks until read returns -1; only len bytes of each chunk
                // are copied, because a read may fill just part of the buffer.
                while((len = gzip.read(buf, 0, 1024)) != -1) {
                    baos.write(buf, 0, len);
                }

                baos.flush();
                uncompressedData = baos.toByteArray();
                baos.close();
                gzip.close();
            } catch (Exception e) {
                // Input that is not valid gzip, such as bytes with no gzip header, gives null
                // rather than an exception; the finally block still runs first.
                return uncompressedData = null;
            } finally {
                // Closes whatever was opened so both streams are released on the failure path too;
                // on success they are closed a second time here.
                try {
                    if (baos != null) {
                        baos.close();
                    }

                    if (gzip != null) {
                        gzip.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }

            }

            return uncompressedData;
        }
    }
}
