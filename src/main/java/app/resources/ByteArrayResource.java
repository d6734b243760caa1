/*
 * Glide Resource wrapping a non-null byte array and reporting the array's length as its size.
 */
package app.resources;

import androidx.annotation.NonNull;

import com.bumptech.glide.util.Preconditions;

import com.bumptech.glide.load.engine.Resource;

public class ByteArrayResource implements Resource<byte[]> {

    public ByteArrayResource(byte[] bytes) {
        this.bytes = Preconditions.checkNotNull(bytes);
    }

    @Override
    public @NonNull Class<byte[]> getResourceClass() {
        return byte[].class;
    }

    @Override
    public @NonNull byte[] get() {
        // Returns the held array itself, so changes made by the caller show in this resource.
        return bytes;
    }

    @Override
    public int getSize() {
        return bytes.length;
    }

    @Override
    public void recycle() {}

    public final byte[] bytes;
}
