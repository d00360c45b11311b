/*
 * Type arguments chosen for a class's type parameters.
 */
package app.clean.view;

public interface TypeSubstitutionModel {
}
