/*
 * One type parameter of a classifier.
 */
package app.clean.view;

public interface TypeParameterModel {
}
