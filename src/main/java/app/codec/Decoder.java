/*
 * Declares one generic decode operation that may fail with a commons-codec DecoderException.
 */
package app.codec;

import org.apache.commons.codec.DecoderException;

public abstract interface Decoder
{
  public abstract Object decode(Object source)
    throws DecoderException;
}
