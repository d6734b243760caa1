package app.base;

/**
 * Base for all view models; adds nothing of its own.
 */
public class BaseViewModel extends c2.a_2 {
}
