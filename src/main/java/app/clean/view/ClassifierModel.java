/*
 * A classifier: what has a default type and type parameters.
 */
package app.clean.view;

import java.util.List;

public interface ClassifierModel {
    TypeModel getDefaultType();

    List<TypeParameterModel> getTypeParameters();
}
