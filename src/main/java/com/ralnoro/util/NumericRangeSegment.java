package com.ralnoro.util;

/**
 * A range of numbers, from a minimum to a maximum, either of which may be left out of it.
 */
public class NumericRangeSegment extends RangeSegment {

   private static final long serialVersionUID = 1L;

   private double min;

   private double max;

   public NumericRangeSegment() {
   }

   public NumericRangeSegment(double min, double max, boolean minExclude, boolean maxExclude, Object value) {
      super(minExclude, maxExclude, value);
      this.min = min;
      this.max = max;
   }

   public double getMin() {
      return min;
   }

   public void setMin(double min) {
      this.min = min;
   }

   public double getMax() {
      return max;
   }

   public void setMax(double max) {
      this.max = max;
   }

   /**
    * Places a Number relative to the range; anything else, and NaN, lies below it.
    */
   public int inRange(Object input) {
      if (!(input instanceof Number))
         return -1;
      double d = ((Number) input).doubleValue();
      if (Double.isNaN(d))
         return -1;
      return position(d < min ? -1 : (d > min ? 1 : 0), d < max ? -1 : (d > max ? 1 : 0));
   }
}
