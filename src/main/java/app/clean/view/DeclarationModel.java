/*
 * A declaration: its visibility, modality and annotations.
 */
package app.clean.view;

import kotlin.reflect.jvm.internal.impl.descriptors.Modality;

public interface DeclarationModel {
    VisibilityModel getVisibility();

    Modality getModality();

    AnnotationsModel getAnnotations();
}
