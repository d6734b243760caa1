/*
 * Declares a byte-array encode alongside the generic Object encode inherited from Encoder.
 */
package app.codec;

import org.apache.commons.codec.EncoderException;

public abstract interface ByteArrayEncoder extends Encoder
{
  public abstract byte[] encode(byte[] data)
    throws EncoderException;
}
