package com.ralnoro.util;

/**
 * A range of strings in their natural order, from a minimum to a maximum, either of which may
 * be left out of it.
 */
public class StringRangeSegment extends RangeSegment {

   private static final long serialVersionUID = 1L;

   private String min;

   private String max;

   public StringRangeSegment() {
   }

   public StringRangeSegment(String min, String max, boolean minExclude, boolean maxExclude, Object value) {
      super(minExclude, maxExclude, value);
      this.min = min;
      this.max = max;
   }

   public String getMin() {
      return min;
   }

   public void setMin(String min) {
      this.min = min;
   }

   public String getMax() {
      return max;
   }

   public void setMax(String max) {
      this.max = max;
   }

   /**
    * Places a String relative to the range; anything else lies below it.
    */
   public int inRange(Object input) {
      if (!(input instanceof String))
         return -1;
      String s = (String) input;
      return position(s.compareTo(min), s.compareTo(max));
   }
}
