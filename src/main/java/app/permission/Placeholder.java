/*
 * Declares an empty class with no fields or methods in the app.permission package.
 */
package app.permission;

public class Placeholder {
}
