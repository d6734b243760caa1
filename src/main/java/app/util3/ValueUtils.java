/*
 * Compares and tests values for equality while tolerating nulls, and copies between boxed and
 * primitive int and long arrays element by element. compare puts null before any non-null value
 * and otherwise needs its first argument to be Comparable.
 */
package app.util3;

/**
 * Value tools
 */
public class ValueUtils {
    public static <V> int compare(V a, V b) {
        // Example: compare(null, 5) is -1, compare(5, null) is 1 and two nulls give 0; a non-null
        // a that is not Comparable throws ClassCastException.
        return (a == null) ? (b == null ? 0 : -1) : (b == null ? 1 : ((Comparable<V>) a).compareTo(b));
    }

    public static boolean equal(Object a, Object b) {
        return a == b || (a == null ? b == null : a.equals(b));
    }

    public static int[] toPrimitiveInts(Integer[] integers) {
        int[] ints = new int[integers.length];
        for (int i = 0; i < integers.length; i++) {
            // Unboxing a null element throws NullPointerException; the same holds for
            // toPrimitiveLongs.
            ints[i] = integers[i];
        }
        return ints;
    }

    public static Integer[] toIntegerArray(int[] ints) {
        Integer[] integers = new Integer[ints.length];
        for (int i = 0; i < ints.length; i++) {
            integers[i] = ints[i];
        }
        return integers;
    }

    public static long[] toPrimitiveLongs(Long[] longs) {
        long[] ints = new long[longs.length];
        for (int i = 0; i < longs.length; i++) {
            ints[i] = longs[i];
        }
        return ints;
    }

    public static Long[] toLongArray(long[] ints) {
        Long[] integers = new Long[ints.length];
        for (int i = 0; i < ints.length; i++) {
            integers[i] = ints[i];
        }
        return integers;
    }
}
