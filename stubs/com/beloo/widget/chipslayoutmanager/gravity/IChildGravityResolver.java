package com.beloo.widget.chipslayoutmanager.gravity;

/**
 * Stand-in for ChipsLayoutManager's IChildGravityResolver: the gravity of the item at a position
 * inside its row.
 */
public interface IChildGravityResolver {
    int getItemGravity(int position);
}
