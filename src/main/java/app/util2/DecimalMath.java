/*
 * Adds, subtracts and multiplies doubles through BigDecimal values built from each double's
 * decimal string, then converts the result back to double.
 */
package app.util2;

import java.math.BigDecimal;

/**
 * 使用BigDecimal进行double运算，避免浮点数精度误差
 */
public class DecimalMath {

    public static double add(double v1, double v2) {
        // Going through Double.toString keeps 0.1 as exactly 0.1, so add(0.1, 0.2) returns 0.3
        // rather than 0.30000000000000004.
        BigDecimal bd1 = new BigDecimal(Double.toString(v1));
        BigDecimal bd2 = new BigDecimal(Double.toString(v2));
        return bd1.add(bd2).doubleValue();
    }

    public static double subtract(double v1, double v2) {
        BigDecimal bd1 = new BigDecimal(Double.toString(v1));
        BigDecimal bd2 = new BigDecimal(Double.toString(v2));
        return bd1.subtract(bd2).doubleValue();
    }

    public static double multiply(double v1, double v2) {
        BigDecimal bd1 = new BigDecimal(Double.toString(v1));
        BigDecimal bd2 = new BigDecimal(Double.toString(v2));
        return bd1.multiply(bd2).doubleValue();
    }
}
