/*
 * Two constants, each holding an int value: ShiChang is 1 and ChanDi is 2.
 */
package reny.entity.other;

public enum AreaType {
    ShiChang(1),
    ChanDi(2);
    public int value;

    AreaType(int value) {
        this.value = value;
    }
}
