package com.ralnoro.util.transforms;

/**
 * Converts text into a Float; text that is no number throws NumberFormatException.
 */
public class StringToFloatTransform implements TransformInputOutputInterface {
   static final long serialVersionUID = 1L;
   public static final StringToFloatTransform defaultInstance = new StringToFloatTransform();

   /**
    * Null, empty or all-blank text maps to Float.valueOf(0f); other text is trimmed and parsed.
    */
   public Object transform(Object value) {
      if (value == null)
         return Float.valueOf(0f);
      String text = ((String) value).trim();
      return text.length() == 0 ? Float.valueOf(0f) : Float.valueOf(text);
   }

   public Class getInputClass() {
      return String.class;
   }

   public Class getOutputClass() {
      return Float.class;
   }
}
