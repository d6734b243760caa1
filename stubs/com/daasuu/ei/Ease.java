package com.daasuu.ei;

/**
 * Stand-in for EasingInterpolator 1.3's Ease (a dependency of the served ShineButton that is not
 * served): the easing curves.
 */
public enum Ease {
    QUAD_IN,
    QUAD_OUT,
    CUBIC_OUT,
    QUART_IN,
    QUART_OUT,
    QUART_IN_OUT
}
