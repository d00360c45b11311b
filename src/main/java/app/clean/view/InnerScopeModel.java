/*
 * The scope of a class's inner classes.
 */
package app.clean.view;

public interface InnerScopeModel {
}
