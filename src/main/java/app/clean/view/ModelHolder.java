/*
 * Abstract base that keeps a DataBinder, replaceable later through the public binder field.
 */
package app.clean.view;

public abstract class ModelHolder {

    public DataBinder binder;

    public ModelHolder(DataBinder binder) {
        this.binder = binder;
    }
}
