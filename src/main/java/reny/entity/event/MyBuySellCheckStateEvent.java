/*
 * Carries a single int state, stored and returned with no checks on its value.
 */
package reny.entity.event;

public class MyBuySellCheckStateEvent {

    public int state;

    public MyBuySellCheckStateEvent(int state) {
        this.state = state;
    }

    public int getState() {
        return state;
    }
}
