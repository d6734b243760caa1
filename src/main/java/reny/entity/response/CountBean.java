/*
 * Wraps one int count, which is 0 until setCount is called.
 */
package reny.entity.response;

public class CountBean {
    public int Count;


    public int getCount() {
        return Count;
    }

    public void setCount(int Count) {
        this.Count = Count;
    }
}
