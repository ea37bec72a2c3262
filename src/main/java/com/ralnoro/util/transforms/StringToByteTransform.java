package com.ralnoro.util.transforms;

/**
 * Converts text into a Byte; text that is no byte throws NumberFormatException.
 */
public class StringToByteTransform implements TransformInputOutputInterface {
   static final long serialVersionUID = 1L;
   public static final StringToByteTransform defaultInstance = new StringToByteTransform();

   /**
    * Null, empty or all-blank text maps to Byte.valueOf((byte) 0); other text is trimmed and parsed.
    */
   public Object transform(Object value) {
      if (value == null)
         return Byte.valueOf((byte) 0);
      String text = ((String) value).trim();
      return text.length() == 0 ? Byte.valueOf((byte) 0) : Byte.valueOf(text);
   }

   public Class getInputClass() {
      return String.class;
   }

   public Class getOutputClass() {
      return Byte.class;
   }
}
