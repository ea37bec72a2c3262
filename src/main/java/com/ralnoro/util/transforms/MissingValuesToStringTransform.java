package com.ralnoro.util.transforms;

import com.ralnoro.MissingValues;

/**
 * Gives the text of a SAS missing value: "." for Dot, "._" for the underscore value, ".A" to
 * ".Z" for the letters and "_BLANK_" for the blank value. MissingValues.get reads each back.
 */
public class MissingValuesToStringTransform implements TransformInputOutputInterface {
   static final long serialVersionUID = 1L;
   public static final MissingValuesToStringTransform defaultInstance = new MissingValuesToStringTransform();

   /**
    * @param value a MissingValues, or null
    * @return its text, or null for null
    */
   public Object transform(Object value) {
      if (value == null)
         return null;
      MissingValues mv = (MissingValues) value;
      if (mv == MissingValues.Dot)
         return ".";
      if (mv == MissingValues._BLANK_)
         return mv.toString();
      return "." + mv.toString();
   }

   public Class getInputClass() {
      return MissingValues.class;
   }

   public Class getOutputClass() {
      return String.class;
   }
}
