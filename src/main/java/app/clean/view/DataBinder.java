/*
 * Binds data for a ModelHolder.
 */
package app.clean.view;

public interface DataBinder {
}
