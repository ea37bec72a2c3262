package com.ralnoro.beans;

/**
 * Keeps the property change listeners of a source and passes events on to them.
 */
public class PropertyChangeSupport extends java.beans.PropertyChangeSupport {

   private static final long serialVersionUID = 1L;

   public PropertyChangeSupport(Object source) {
      super(source);
   }

   /**
    * Passes an event on to the listeners; nothing happens when its old and new values are
    * equal and not null.
    */
   public void processPropertyChange(java.beans.PropertyChangeEvent event) {
      firePropertyChange(event);
   }
}
