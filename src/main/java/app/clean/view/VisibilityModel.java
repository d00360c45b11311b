/*
 * Visibility of a declaration.
 */
package app.clean.view;

public interface VisibilityModel {
}
