package com.ralnoro.beans;

import java.beans.PropertyChangeListener;

/**
 * An object that tells listeners when its properties change.
 */
public interface PropertyChangeSource {

   void addPropertyChangeListener(PropertyChangeListener listener);

   void removePropertyChangeListener(PropertyChangeListener listener);
}
