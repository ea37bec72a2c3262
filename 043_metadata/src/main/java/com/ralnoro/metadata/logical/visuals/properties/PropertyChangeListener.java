package com.ralnoro.metadata.logical.visuals.properties;

import java.util.EventListener;

/**
 * Interface for entities that want to receive property change events.
 */
public interface PropertyChangeListener extends EventListener {
    
    /**
     * Method called when the target property's value changes.
     * @param ev The PropertyChangeEvent indicating which property changed.
     */
    public void propertyChange(PropertyChangeEvent ev);

}
