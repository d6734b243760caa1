package app.util2;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Bitmap helpers: a video's first frame, centre cropping, saving as JPEG, and the small
 * thumbnail that goes with a shared link.
 */
public class BitmapUtils {

    /**
     * Thumbnails for shared links fit in this many pixels on the longer side.
     */
    public static final int THUMB_SIZE = 150;

    /**
     * The frame at the start of the video, or null when it can't be read.
     */
    public static Bitmap getVideoFrame(String videoPath) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(videoPath);
            // The time is in microseconds; 0 asks for the frame nearest the start.
            return retriever.getFrameAtTime(0);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            // Released in its own try, so a failure there can't replace the returned frame.
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Scales the bitmap to cover width x height and cuts off what sticks out on either side;
     * null stays null.
     */
    public static Bitmap centerCropBitmap(Bitmap source, int width, int height) {
        if (source == null) {
            return null;
        }
        // E.g. 400x300 to 100x100: the scale is max(0.25, 0.333) = 0.333, so the crop is 300x300
        // at x 50, y 0, then scaled to 100x100.
        float scale = Math.max((float) width / source.getWidth(), (float) height / source.getHeight());
        // min keeps rounding from making the crop wider or taller than the source.
        int cropWidth = Math.min(source.getWidth(), Math.round(width / scale));
        int cropHeight = Math.min(source.getHeight(), Math.round(height / scale));
        int x = (source.getWidth() - cropWidth) / 2;
        int y = (source.getHeight() - cropHeight) / 2;
        Bitmap cropped = Bitmap.createBitmap(source, x, y, cropWidth, cropHeight);
        return Bitmap.createScaledBitmap(cropped, width, height, true);
    }

    /**
     * Writes the bitmap as dir/name in JPEG; returns the file, or null when there is no bitmap
     * or the write fails.
     */
    public static File saveBitmapAsJpeg(Bitmap bitmap, String dir, String name) {
        if (bitmap == null) {
            return null;
        }
        // The folder must already exist; a file of that name is overwritten.
        File file = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            return file;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * A copy scaled down to fit THUMB_SIZE on its longer side, keeping the proportions.
     */
    public static Bitmap createThumb(Bitmap source) {
        // min(1, …) never enlarges: 600x300 scales by 0.25 to 150x75, and 100x80 stays as it is.
        float scale = Math.min(1f, (float) THUMB_SIZE / Math.max(source.getWidth(), source.getHeight()));
        // At least 1 px, so a very thin image still gives a valid bitmap.
        int width = Math.max(1, Math.round(source.getWidth() * scale));
        int height = Math.max(1, Math.round(source.getHeight() * scale));
        return Bitmap.createScaledBitmap(source, width, height, true);
    }
}
