/*
 * Base of the declaration views.
 */
package app.clean.view;

public interface BaseModel {
}
