package com.ralnoro.graphics.components;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.util.Enumeration;
import java.util.Hashtable;

/**
 * ModelBase implements property change notification for the graphics data objects, including
 * nested objects: a change in a contained model is forwarded to this model's listeners under
 * the name of the property that holds the contained model.
 *
 * @see LineStyle
 */
public abstract class ModelBase {
    /**
     * Events name this model as their source.
     */
    private final PropertyChangeSupport propertyChangeSupport = new PropertyChangeSupport(this);

    /**
     * This is initialized before any subclass constructor body runs, so subclass constructors may
     * call setContainedModel.
     */
    private final ContainedModelSupport containedModelSupport = new ContainedModelSupport();

    /**
     * Registers containedModel under the property so its changes are re-fired here under that
     * name. A null model unregisters the property.
     */
    protected final void setContainedModel(final String property, final ModelBase containedModel) {
        containedModelSupport.put(property, containedModel);
    }

    /**
     * Non-static so the shared listener can fire on the enclosing model.
     */
    private class ContainedModelSupport {
        /**
         * Holds at most one model per property name. Hashtable rejects null keys and values, which
         * is why null names are ignored and a null model means removal.
         */
        private final Hashtable containedModels = new Hashtable();

        public final void put(final String property, final ModelBase containedModel) {
            if (property != null) {
                // A model stored as its own child would hear its own forwarded event and forward
                // it again without end, because old null and new this always differ.
                if (ModelBase.this == containedModel) {
                    return;
                }

                ModelBase oldContainedModel;
                if (containedModel == null) {
                    oldContainedModel = (ModelBase) containedModels.remove(property);
                } else {
                    // Putting the same model again returns it as the old value. It is then
                    // detached and re-attached, leaving exactly one registration.
                    oldContainedModel = (ModelBase) containedModels.put(property, containedModel);
                }

                // Detaching the replaced model stops it from forwarding changes into this one.
                if (oldContainedModel != null) {
                    oldContainedModel.removePropertyChangeListener(containedModelPropertyChangeListener);
                }

                if (containedModel != null) {
                    containedModel.addPropertyChangeListener(containedModelPropertyChangeListener);
                }
            }
        }

        public final void remove(final String property) {
            if (property != null) {
                ModelBase containedModel = (ModelBase) containedModels.remove(property);

                if (containedModel != null) {
                    containedModel.removePropertyChangeListener(containedModelPropertyChangeListener);
                }
            }
        }

        /**
         * One listener instance is shared by every contained model, so removal by identity works.
         * The event source tells which child changed.
         */
        private final PropertyChangeListener containedModelPropertyChangeListener = new PropertyChangeListener() {
            public void propertyChange(final PropertyChangeEvent e) {
                // Every entry is scanned, so a model stored under two names fires once under each
                // name.
                for (Enumeration keys = containedModels.keys(); keys.hasMoreElements(); ) {
                    final String property = (String) keys.nextElement();
                    final ModelBase model = (ModelBase) containedModels.get(property);
                    if (e.getSource() == model) {
                        // e.getSource() is an Object, so the Object overload runs and nothing is
                        // re-registered. Old is null, so the reference check always passes.
                        ModelBase.this.firePropertyChange(property,
                                                          null,
                                                          e.getSource());
                    }
                }
            }
        };
    }

    /**
     * Adds a new listener for property change events.
     *
     * @param listener Listener for changes.
     *
     * @see #removePropertyChangeListener
     * @see #enablePropertyChange
     * @see #disablePropertyChange
     * @see #firePropertyChange
     */
    public void addPropertyChangeListener(PropertyChangeListener listener) {
        // Null listeners are ignored in both add and remove.
        if (listener != null) {
            propertyChangeSupport.addPropertyChangeListener(listener);
        }
    }

    /**
     * Removes a property change listener. If the supplied listener is not in this {@link
     * PropertyChangeSupport} object's list of <code>PropertyChangeListener</code>s, this method
     * does nothing. If a listener is added multiple times, it should be removed the same number of
     * times.
     *
     * @param listener Change listener to remove.
     *
     * @see #addPropertyChangeListener
     * @see #enablePropertyChange
     * @see #disablePropertyChange
     * @see #firePropertyChange
     */
    public void removePropertyChangeListener(PropertyChangeListener listener) {
        if (listener != null) {
            propertyChangeSupport.removePropertyChangeListener(listener);
        }
    }

    /**
     * Counts outstanding disablePropertyChange calls. Events pass only at zero.
     * enablePropertyChange clamps at zero, so extra enables are harmless.
     */
    private int eventGate = 0;

    /**
     * Enables PropertyChangeEvents to fire. Events only reach registered
     * PropertyChangeListeners once every call to disablePropertyChange has been matched
     * by a call to this method.
     *
     * @see #disablePropertyChange
     */
    public void enablePropertyChange() { eventGate = Math.max(0, eventGate-1); }

    /**
     * Disables PropertyChangeEvents from firing. To later enable the events call the
     * enablePropertyChange method, however multiple disables must be matched with the same number of
     * enables for the events to actually fire.
     *
     * @see #enablePropertyChange
     */
    public void disablePropertyChange() { eventGate++; }

    /**
     * Notifies any listeners that a value has changed.
     *
     * @param propertyName Name of the property that has changed.
     * @param oldProperty Old property value.
     * @param newProperty New property value.
     *
     * @see #addPropertyChangeListener
     * @see #removePropertyChangeListener
     * @see #enablePropertyChange
     * @see #disablePropertyChange
     */
    protected void firePropertyChange(final String propertyName,
                                      final Object oldProperty,
                                      final Object newProperty) {
        // Events fired while disabled are dropped, not queued for later.
        if (eventGate == 0) {
            // This is a reference check only. Equal but distinct non-null values are still dropped
            // by PropertyChangeSupport.
            if (oldProperty != newProperty) {
                propertyChangeSupport.firePropertyChange(propertyName,
                                                         oldProperty,
                                                         newProperty);
            }
        }
    }

    /**
     * Notifies any listeners that a value has changed.
     *
     * @param propertyName Name of the property that has changed.
     * @param oldProperty Old property value.
     * @param newProperty New property value.
     *
     * @see #addPropertyChangeListener
     * @see #removePropertyChangeListener
     * @see #enablePropertyChange
     * @see #disablePropertyChange
     */
    protected void firePropertyChange(final String propertyName,
                                      final ModelBase oldProperty,
                                      final ModelBase newProperty) {
        // A null name fires nothing and changes no registration.
        if (propertyName != null) {
            // The empty name marks a whole-object change, as in apply. Any other name makes
            // newProperty the contained model for that property, detaching the previous one, or
            // removing it when newProperty is null.
            if (!"".equals(propertyName)) {
                containedModelSupport.put(propertyName, newProperty);
            }
            firePropertyChange(propertyName,
                               (Object)oldProperty,
                               (Object)newProperty);
        }
    }

    /**
     * Notifies any listeners that a value has changed.
     *
     * @param propertyName Name of the property that has changed.
     * @param oldProperty Old property value.
     * @param newProperty New property value.
     *
     * @see #addPropertyChangeListener
     * @see #removePropertyChangeListener
     * @see #enablePropertyChange
     * @see #disablePropertyChange
     */
    protected void firePropertyChange(final String propertyName,
                                      final double oldProperty,
                                      final double newProperty) {
        // Values are boxed only when they differ. 0.0 and -0.0 compare equal here, so that change
        // fires nothing.
        if (oldProperty != newProperty) {
            firePropertyChange(propertyName,
                               new Double(oldProperty),
                               new Double(newProperty));
        }
    }

    /**
     * Notifies any listeners that a value has changed.
     *
     * @param propertyName Name of the property that has changed.
     * @param oldProperty Old property value.
     * @param newProperty New property value.
     *
     * @see #addPropertyChangeListener
     * @see #removePropertyChangeListener
     * @see #enablePropertyChange
     * @see #disablePropertyChange
     */
    protected void firePropertyChange(final String propertyName,
                                      final boolean oldProperty,
                                      final boolean newProperty) {
        if (oldProperty != newProperty) {
            firePropertyChange(propertyName,
                               new Boolean(oldProperty),
                               new Boolean(newProperty));
        }
    }

    /**
     * Notifies any listeners that a value has changed.
     *
     * @param propertyName Name of the property that has changed.
     * @param oldProperty Old property value.
     * @param newProperty New property value.
     *
     * @see #addPropertyChangeListener
     * @see #removePropertyChangeListener
     * @see #enablePropertyChange
     * @see #disablePropertyChange
     */
    protected void firePropertyChange(final String propertyName,
                                      final int oldProperty,
                                      final int newProperty) {
        if (oldProperty != newProperty) {
            firePropertyChange(propertyName,
                               new Integer(oldProperty),
                               new Integer(newProperty));
        }
    }

    /**
     * Equality here is by exact class only. Subclasses compare their own fields and then call
     * this.
     */
    public boolean equals(final Object obj) {
        return obj != null && getClass().equals(obj.getClass());
    }

    /**
     * Return the hash code.
     *
     * @return The hash code.
     */
    public int hashCode() {
        // Consistent with equals, since equal objects always share a class.
        return getClass().getName().hashCode();
    }
}
