package com.ralnoro.graphics.util.cell;

/**
 * Base of the cell models: the properties set on a model are kept in properties, and a property
 * that is not set there is read from propertyDefaults (see SimplePropertyBag.Util).
 */
public class SimpleModel implements SimpleModelInterface {
    /** The properties set on this model. */
    protected SimpleDelegatingPropertyBag properties;

    /** The values of the properties that are not set; null when the model has no defaults. */
    protected SimplePropertyBagInterface propertyDefaults;

    /** A model with a bag of its own. */
    public SimpleModel() {
        this(null, null);
    }

    /** A model that keeps its properties in delegate (a bag of its own when null). */
    public SimpleModel(SimplePropertyBagInterface delegate) {
        this(delegate, null);
    }

    /**
     * A model that keeps its properties in delegate (a bag of its own when null) and reads the ones
     * not set there from ancestor, the property delegate of another model.
     */
    public SimpleModel(SimplePropertyBagInterface delegate, SimplePropertyBagInterface ancestor) {
        properties = new SimpleDelegatingPropertyBag(delegate, ancestor);
    }

    public SimplePropertyBagInterface getPropertyDelegate() {
        return properties;
    }
}
