/*
 * Callback that hands three int values to the implementer in one call.
 */
package app.listeners;

public interface ThreeIntListener {
    void onThreeInts(int value1, int value2, int value3);
}
