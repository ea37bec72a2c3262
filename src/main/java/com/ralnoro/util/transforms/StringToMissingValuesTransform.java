package com.ralnoro.util.transforms;

import com.ralnoro.MissingValues;

/**
 * Reads a SAS missing value from its text, as MissingValues.get does ("." gives Dot, ".A" or
 * "A" gives A). Text that is no missing value is returned as it is.
 */
public class StringToMissingValuesTransform implements TransformInputOutputInterface {
   static final long serialVersionUID = 1L;
   public static final StringToMissingValuesTransform defaultInstance = new StringToMissingValuesTransform();

   public Object transform(Object value) {
      if (!(value instanceof String))
         return value;
      MissingValues mv = MissingValues.get(((String) value).trim());
      return mv != null ? mv : value;
   }

   public Class getInputClass() {
      return String.class;
   }

   public Class getOutputClass() {
      return MissingValues.class;
   }
}
