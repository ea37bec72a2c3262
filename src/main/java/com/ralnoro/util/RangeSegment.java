package com.ralnoro.util;

import java.io.Serializable;

/**
 * A range of values with a value attached, such as the label that a user-defined format gives
 * to the values of the range, or the color that a chart gives to them.
 */
public abstract class RangeSegment implements Cloneable, Serializable {

   private static final long serialVersionUID = 1L;

   protected Object value;

   protected boolean minExclude;

   protected boolean maxExclude;

   protected RangeSegment() {
   }

   protected RangeSegment(boolean minExclude, boolean maxExclude, Object value) {
      this.minExclude = minExclude;
      this.maxExclude = maxExclude;
      this.value = value;
   }

   /**
    * Returns the value attached to the range.
    *
    * @param input the value that falls in the range; a value that is a java.text.Format is
    *           returned as it is, and the caller formats the input with it (ValueEntry.getValue)
    */
   public Object getValue(Object input) {
      return value;
   }

   public void setValue(Object value) {
      this.value = value;
   }

   public boolean isMinExclude() {
      return minExclude;
   }

   /**
    * Sets whether the minimum itself lies outside the range.
    */
   public void setMinExclude(boolean minExclude) {
      this.minExclude = minExclude;
   }

   public boolean isMaxExclude() {
      return maxExclude;
   }

   /**
    * Sets whether the maximum itself lies outside the range.
    */
   public void setMaxExclude(boolean maxExclude) {
      this.maxExclude = maxExclude;
   }

   /**
    * Tells where a value lies relative to the range.
    *
    * @return a negative number below the range or for a value the range cannot hold, zero inside
    *         it, a positive number above it
    */
   public abstract int inRange(Object input);

   /**
    * Places a comparison with the minimum and one with the maximum relative to the range.
    */
   protected int position(int compareToMin, int compareToMax) {
      if (compareToMin < 0 || (compareToMin == 0 && minExclude))
         return -1;
      if (compareToMax > 0 || (compareToMax == 0 && maxExclude))
         return 1;
      return 0;
   }

   public Object clone() throws CloneNotSupportedException {
      return super.clone();
   }
}
