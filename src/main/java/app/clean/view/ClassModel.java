/*
 * Read-only view of a class declaration that joins the classifier and declaration views. It
 * exposes kind, modality, visibility, flags such as data, value, inline and expect, constructors,
 * type parameters, annotations, sealed subclasses and several member scopes. These are all
 * expressed with Kotlin's internal descriptor types.
 */
package app.clean.view;

import java.util.Collection;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.descriptors.ClassKind;
import kotlin.reflect.jvm.internal.impl.descriptors.Modality;
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope;

public interface ClassModel extends ClassifierModel, DeclarationModel {
    ClassModel getOriginal();

    ClassModel getCompanion();

    MemberScope getMemberScope();

    ClassKind getKind();

    boolean isCompanion();

    MemberScope getStaticScope();

    boolean isData();

    @Override
    VisibilityModel getVisibility();

    boolean isExpect();

    Collection<ConstructorModel> getConstructors();

    @Override
    TypeModel getDefaultType();

    MemberScope getDefaultScope();

    @Override
    Modality getModality();

    /**
     * Unlike getMemberScope, this takes a TypeSubstitutionModel, so callers can ask for members
     * under chosen type arguments.
     */
    MemberScope getMemberScopeFor(TypeSubstitutionModel substitution);

    boolean isValue();

    InnerScopeModel getInnerScope();

    @Override
    List<TypeParameterModel> getTypeParameters();

    boolean isInline();

    @Override
    AnnotationsModel getAnnotations();

    ConstructorModel getSource();

    Collection<ClassModel> getSealedSubclasses();
}
