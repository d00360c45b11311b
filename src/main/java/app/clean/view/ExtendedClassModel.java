/*
 * Marker interface that extends BaseModel and adds no members.
 */
package app.clean.view;

public interface ExtendedClassModel extends BaseModel {
}
