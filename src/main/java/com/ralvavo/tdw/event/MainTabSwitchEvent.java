/*
 * Carries one tab index, fixed at construction because no setter exists.
 */
package com.ralvavo.tdw.event;

public class MainTabSwitchEvent {

    private int tabIndex;

    public MainTabSwitchEvent(int tabIndex) {
        this.tabIndex = tabIndex;
    }

    public int getTabIndex() {
        return tabIndex;
    }
}
