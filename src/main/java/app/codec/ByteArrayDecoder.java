/*
 * Declares a byte-array decode that narrows the generic Object decode inherited from Decoder.
 */
package app.codec;

import org.apache.commons.codec.DecoderException;

public abstract interface ByteArrayDecoder extends Decoder
{
  public abstract byte[] decode(byte[] data)
    throws DecoderException;
}
