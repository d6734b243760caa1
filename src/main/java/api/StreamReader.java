/*
 * Reads a whole InputStream on the calling thread, then hands the result to the main thread
 * through a Handler. arg1 0 carries the bytes to onBytesReceived, which decodes them as UTF-8 for
 * onStringReceived; arg1 1 carries an error code to onStatusError. Decoding only after the stream
 * ends keeps a multi-byte character from being split at a 100-byte chunk boundary. The stream is
 * closed whether reading succeeds or fails.
 */
package api;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;

import callbacks.StreamCallback;

public abstract class StreamReader implements StreamCallback {

    public abstract void onStatusError(int error);

    public Handler handler ;

    public StreamReader(){
        // Bound to the main Looper, so the callbacks run on the UI thread whichever thread does
        // the reading.
        handler = new Handler(Looper.getMainLooper(), new Handler.Callback() {
            @Override
            public boolean handleMessage(Message message) {
                switch (message.arg1){
                    case 0:
                        onBytesReceived((byte[])message.obj);
                        break;
                    case 1:
                        onStatusError(message.arg2);
                        break;
                    default:
                        break;
                }
                return false;
            }
        });
    }

    @Override
    public void onBytesReceived(byte[] bytes) {
        try {
            onStringReceived(new String(bytes, "utf-8"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void readStream(InputStream inputStream) {
        BufferedInputStream bufferedStream = new BufferedInputStream(inputStream);
        Message message;
        int len=0;
        byte[] temp=new byte[100];
        byte[] data=null;
        byte[] newData;
        try {
            // reading continues until the end of the stream
            while((len=bufferedStream.read(temp))>=0){
                // Each read allocates a new array and copies everything read so far: a 250-byte
                // stream grows data to 100, 200 and then 250 bytes, copying 550 bytes in all.
                newData=new byte[(null!=data?data.length:0)+len];
                if(null!=data){
                    System.arraycopy(data, 0, newData, 0, data.length);
                }
                System.arraycopy(temp, 0, newData, null!=data?data.length:0, len);
                // A short read can happen before the end of the stream, so reading goes on until
                // read returns -1.
                data = newData;
            }
        } catch (IOException e) {
            e.printStackTrace();
            // On a read failure no partial bytes are delivered; only the error code reaches
            // onStatusError.
            onError(HttpRequester.ERROR_UNKNOWN);
            return;
        }finally {
            try {
                bufferedStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // If the stream is empty, data stays null, and onBytesReceived then gets an empty array.
        message = new Message();
        message.arg1 = 0;
        message.obj = null != data ? data : new byte[0];
        handler.sendMessage(message);
    }

    public void read(InputStream stream){
        readStream(stream);
    }

    @Override
    public void onError(int error) {
        Message message = new Message();
        message.arg1 = 1;
        message.arg2 = error;
        handler.sendMessage(message);
    }
}
