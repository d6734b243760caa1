/*
 * Declares one generic encode operation that may fail with a commons-codec EncoderException.
 */
package app.codec;

import org.apache.commons.codec.EncoderException;

public abstract interface Encoder
{
  public abstract Object encode(Object source)
    throws EncoderException;
}
