package com.ralnoro.util.transforms;

/**
 * Converts text into an Integer; text that is no int throws NumberFormatException.
 */
public class StringToIntegerTransform implements TransformInputOutputInterface {
   static final long serialVersionUID = 1L;
   public static final StringToIntegerTransform defaultInstance = new StringToIntegerTransform();

   /**
    * Null, empty or all-blank text maps to Integer.valueOf(0); other text is trimmed and parsed.
    */
   public Object transform(Object value) {
      if (value == null)
         return Integer.valueOf(0);
      String text = ((String) value).trim();
      return text.length() == 0 ? Integer.valueOf(0) : Integer.valueOf(text);
   }

   public Class getInputClass() {
      return String.class;
   }

   public Class getOutputClass() {
      return Integer.class;
   }
}
