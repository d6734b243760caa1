/*
 * Declares a String-to-String encode next to the generic Object encode inherited from Encoder;
 * EncodedComparator calls the Object form.
 */
package app.codec;

import org.apache.commons.codec.EncoderException;

public abstract interface StringEncoder extends Encoder
{
  public abstract String encode(String source)
    throws EncoderException;
}
