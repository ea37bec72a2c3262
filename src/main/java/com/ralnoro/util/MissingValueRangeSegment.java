package com.ralnoro.util;

import com.ralnoro.MissingValues;

/**
 * A range of SAS missing values, in their order: _BLANK_, ._, ., .A to .Z.
 */
public class MissingValueRangeSegment extends RangeSegment {

   private static final long serialVersionUID = 1L;

   private MissingValues min;

   private MissingValues max;

   public MissingValueRangeSegment() {
   }

   public MissingValueRangeSegment(MissingValues min, MissingValues max, boolean minExclude, boolean maxExclude,
         Object value) {
      super(minExclude, maxExclude, value);
      this.min = min;
      this.max = max;
   }

   public MissingValues getMin() {
      return min;
   }

   public void setMin(MissingValues min) {
      this.min = min;
   }

   public MissingValues getMax() {
      return max;
   }

   public void setMax(MissingValues max) {
      this.max = max;
   }

   /**
    * Places a MissingValues relative to the range; anything else lies below it.
    */
   public int inRange(Object input) {
      if (!(input instanceof MissingValues))
         return -1;
      int v = ((MissingValues) input).getValue();
      return position(Integer.compare(v, min.getValue()), Integer.compare(v, max.getValue()));
   }
}
