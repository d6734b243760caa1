/*
 * Carries one click position, readable as a public field or through its getter.
 */
package reny.entity.event;

public class GuidePayDataClickEvent {
    public int clickPos;

    public GuidePayDataClickEvent(int clickPos) {
        this.clickPos = clickPos;
    }

    public int getClickPos() {
        return clickPos;
    }
}
