package com.ralvavo.tdw.activity;

/**
 * 全部货源: the older supply list without a list-type filter (type 3).
 */
public class AllSupplyActivity extends BaseSupplyActivity {

    @Override
    protected int getSupplyType() {
        // A constant, so this screen never switches to another supply type.
        return 3;
    }
}
