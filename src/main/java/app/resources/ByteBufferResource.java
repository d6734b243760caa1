/*
 * Glide DataRewinder over a ByteBuffer. The nested factory wraps each buffer it is given, and
 * rewindAndGet resets the position to 0 so each reader starts at the beginning of the same buffer.
 */
package app.resources;

import androidx.annotation.NonNull;

import java.nio.Buffer;
import java.nio.ByteBuffer;

import com.bumptech.glide.load.data.DataRewinder;

public class ByteBufferResource implements DataRewinder<ByteBuffer> {
    public ByteBufferResource(ByteBuffer byteBuffer) {
        this.buffer = byteBuffer;
    }

    /**
     * Only the position moves; the limit is left as it is, so each reader sees the same range of
     * bytes.
     */
    @Override
    public @NonNull ByteBuffer rewindAndGet() {
        ((Buffer)this.buffer).position(0);
        return this.buffer;
    }

    @Override
    public void cleanup() {
    }

    public final ByteBuffer buffer;

    public static class ByteBufferResourceFactory implements DataRewinder.Factory<ByteBuffer> {
        public ByteBufferResourceFactory() {
        }

        @Override
        public @NonNull DataRewinder<ByteBuffer> build(ByteBuffer data) {
            // Wraps the given buffer directly, so the rewinder shares it with the caller.
            return new ByteBufferResource(data);
        }

        @Override
        public @NonNull Class<ByteBuffer> getDataClass() {
            return ByteBuffer.class;
        }
    }
}
