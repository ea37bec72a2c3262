package com.ralnoro.beans;

/**
 * Tells that a property of a bean has changed.
 */
public class PropertyChangeEvent extends java.beans.PropertyChangeEvent {

   private static final long serialVersionUID = 1L;

   public PropertyChangeEvent(Object source, String propertyName, Object oldValue, Object newValue) {
      super(source, propertyName, oldValue, newValue);
   }
}
