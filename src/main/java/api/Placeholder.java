/*
 * Declares an empty class with no fields or methods.
 */
package api;

public class Placeholder {
}
