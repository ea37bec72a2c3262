package com.ralnoro.util.transforms;

/**
 * Converts text into a Double; text that is no number throws NumberFormatException.
 */
public class StringToDoubleTransform implements TransformInputOutputInterface {
   static final long serialVersionUID = 1L;
   public static final StringToDoubleTransform defaultInstance = new StringToDoubleTransform();

   /**
    * Null, empty or all-blank text maps to Double.valueOf(0d); other text is trimmed and parsed.
    */
   public Object transform(Object value) {
      if (value == null)
         return Double.valueOf(0d);
      String text = ((String) value).trim();
      return text.length() == 0 ? Double.valueOf(0d) : Double.valueOf(text);
   }

   public Class getInputClass() {
      return String.class;
   }

   public Class getOutputClass() {
      return Double.class;
   }
}
