/*
 * The annotations on a declaration.
 */
package app.clean.view;

public interface AnnotationsModel {
}
