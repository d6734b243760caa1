package me.shaohui.advancedluban;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.File;

/**
 * Stand-in for AdvancedLuban 1.3: compresses one image on a worker thread and reports it to the
 * listener on the main thread. Every gear compresses the way Luban's third gear does (the
 * top.zibin.luban stand-in: sample size by the long side, JPEG at quality 60).
 */
public class Luban {
    public static final int THIRD_GEAR = 3;

    private final Context context;
    private final File file;
    private int gear = THIRD_GEAR;

    private Luban(Context context, File file) {
        this.context = context;
        this.file = file;
    }

    public static Luban compress(Context context, File file) {
        return new Luban(context, file);
    }

    /**
     * The gear is kept but never read: every gear compresses as the third does, unlike
     * AdvancedLuban, where gears compress differently.
     */
    public Luban putGear(int gear) {
        this.gear = gear;
        return this;
    }

    public void launch(OnCompressListener listener) {
        Handler handler = new Handler(Looper.getMainLooper());
        listener.onStart();
        new Thread(() -> {
            try {
                File result = top.zibin.luban.Luban.with(context).load(file).get().get(0);
                handler.post(() -> listener.onSuccess(result));
            } catch (Exception e) {
                handler.post(() -> listener.onError(e));
            }
        }, "advanced-luban").start();
    }
}
