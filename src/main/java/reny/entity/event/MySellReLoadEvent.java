/*
 * Wraps one reload flag; the constructor always replaces the field's true default.
 */
package reny.entity.event;

public class MySellReLoadEvent {
    public boolean allReload = true;

    public MySellReLoadEvent(boolean allReload) {
        this.allReload = allReload;
    }

    public boolean isAllReload() {
        return allReload;
    }
}
