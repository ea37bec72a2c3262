package com.ralnoro.metadata.logical.visuals.properties;

import javax.swing.event.ChangeEvent;

/**
 * Object indicating one of the properties managed by the PropertiesModel has changed.
 */
public class PropertyChangeEvent extends ChangeEvent {
    /**
     * Index into the model's property arrays, which is also the table row index in
     * PropertiesTableModel.
     */
    private int m_iProperty;
    private Object m_newValue;

    /**
     * Constructor.
     * @param oSource The source of the event.
     * @param iProperty The property that changed.
     * @param newValue The new property value.
     */
    public PropertyChangeEvent(Object oSource, int iProperty, Object newValue) {
        super(oSource);
        m_iProperty = iProperty;
        m_newValue = newValue;
    }

    /**
     * Returns the index of the changed property.
     * @return The index of the changed property.
     */
    public int getPropertyIndex() {
        return m_iProperty;
    }

    /**
     * Returns the changed property's new value.
     * @return The property's new value.
     */
    public Object getNewValue() {
        return m_newValue;
    }

}
