/*
 * One constructor of a class.
 */
package app.clean.view;

public interface ConstructorModel {
}
