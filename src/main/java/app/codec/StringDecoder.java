/*
 * Declares a String-to-String decode next to the generic Object decode inherited from Decoder.
 */
package app.codec;

import org.apache.commons.codec.DecoderException;

public abstract interface StringDecoder extends Decoder
{
  public abstract String decode(String source)
    throws DecoderException;
}
