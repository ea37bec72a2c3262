package com.ralnoro.util.transforms;

/**
 * Converts text into a Boolean: "true", in any case, gives TRUE.
 */
public class StringToBooleanTransform implements TransformInputOutputInterface {
   static final long serialVersionUID = 1L;
   public static final StringToBooleanTransform defaultInstance = new StringToBooleanTransform();

   /**
    * Null, empty or all-blank text maps to Boolean.FALSE; other text is trimmed and parsed.
    */
   public Object transform(Object value) {
      if (value == null)
         return Boolean.FALSE;
      String text = ((String) value).trim();
      return text.length() == 0 ? Boolean.FALSE : Boolean.valueOf(text);
   }

   public Class getInputClass() {
      return String.class;
   }

   public Class getOutputClass() {
      return Boolean.class;
   }
}
