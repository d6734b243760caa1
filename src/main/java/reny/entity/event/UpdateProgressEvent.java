/*
 * Wraps an int percent; the constructor stores it without any range check.
 */
package reny.entity.event;

public class UpdateProgressEvent {
    public int percent = 0;

    public UpdateProgressEvent(int percent) {
        this.percent=percent;
    }

    public int getPercent() {
        return percent;
    }
}
