/*
 * Wraps one int day count, which is 0 until setDays is called.
 */
package reny.entity.response;

public class DaysBean {
    public int Days;

    public int getDays() {
        return Days;
    }

    public void setDays(int Days) {
        this.Days = Days;
    }
}
