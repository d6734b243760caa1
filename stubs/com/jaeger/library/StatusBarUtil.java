package com.jaeger.library;

/**
 * Stand-in for StatusBarUtil 1.5: status-bar colour, transparency and light/dark icons through
 * the window flags.
 */
public class StatusBarUtil {
}
