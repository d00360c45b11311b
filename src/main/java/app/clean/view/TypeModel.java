/*
 * A type, such as a class's default type.
 */
package app.clean.view;

public interface TypeModel {
}
