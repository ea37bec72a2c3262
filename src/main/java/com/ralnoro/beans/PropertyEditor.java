package com.ralnoro.beans;

import java.awt.Component;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;

/**
 * Base class of property editors. The edited value is kept in a field that subclasses read
 * directly; setValue does not notify listeners, the subclass calls firePropertyChange when its
 * edit is complete.
 */
public abstract class PropertyEditor implements java.beans.PropertyEditor {

   /**
    * The value being edited.
    */
   protected Object value;

   private final PropertyChangeSupport listeners = new PropertyChangeSupport(this);

   public void setValue(Object value) {
      this.value = value;
   }

   public Object getValue() {
      return value;
   }

   public boolean isPaintable() {
      return false;
   }

   public void paintValue(Graphics g, Rectangle box) {
   }

   public String getJavaInitializationString() {
      return String.valueOf(value);
   }

   public String getAsText() {
      return value == null ? null : value.toString();
   }

   public void setAsText(String text) throws IllegalArgumentException {
      throw new IllegalArgumentException(text);
   }

   public String[] getTags() {
      return null;
   }

   public Component getCustomEditor() {
      return null;
   }

   public boolean supportsCustomEditor() {
      return false;
   }

   public void addPropertyChangeListener(PropertyChangeListener listener) {
      listeners.addPropertyChangeListener(listener);
   }

   public void removePropertyChangeListener(PropertyChangeListener listener) {
      listeners.removePropertyChangeListener(listener);
   }

   /**
    * Tells the listeners that the value has changed.
    */
   public void firePropertyChange() {
      listeners.firePropertyChange(null, null, null);
   }
}
