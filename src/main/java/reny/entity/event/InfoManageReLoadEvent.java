/*
 * Wraps one reload flag; the constructor always replaces the field's true default.
 */
package reny.entity.event;

public class InfoManageReLoadEvent {
    public boolean allReload = true;

    public InfoManageReLoadEvent(boolean allReload) {
        this.allReload = allReload;
    }

    public boolean isAllReload() {
        return allReload;
    }
}
