/*
 * Orders two objects by encoding each with the held StringEncoder through its Object encode, then
 * comparing the encoded results as Comparables.
 */
package app.codec;

import java.util.Comparator;

import org.apache.commons.codec.EncoderException;

@SuppressWarnings("unchecked")
public class EncodedComparator
  implements Comparator
{
  public final StringEncoder encoder;

  public EncodedComparator()
  {
    this.encoder = null;
  }

  public EncodedComparator(StringEncoder encoder)
  {
    this.encoder = encoder;
  }

  @Override
  public int compare(Object o1, Object o2)
  {
    int i = 0;
    try
    {
      // Both encoded values must be Comparable and comparable with each other, otherwise the casts
      // or compareTo throw.
      i = ((Comparable)this.encoder.encode(o1)).compareTo((Comparable)this.encoder.encode(o2));
    }
    catch (EncoderException ignored)
    {
      // values that cannot be encoded compare as equal
    }
    return i;
  }
}
