package com.ralnoro.util.transforms;

import com.ralnoro.MissingValues;

import java.util.Locale;

/**
 * Gives the text of an object: the null string for null, the text of MissingValuesToStringTransform
 * for a SAS missing value, and toString() for anything else. Subclasses may use the locale.
 */
public class ObjectToStringTransform implements TransformInputOutputInterface {
   static final long serialVersionUID = 1L;
   public static final ObjectToStringTransform defaultInstance = new ObjectToStringTransform();

   /**
    * The text of the SAS missing value Dot.
    */
   private static final String DOT_STRING = ".";

   protected Locale locale;

   /**
    * What null is transformed into; null unless set.
    */
   protected String nullString;

   public ObjectToStringTransform() {
      this(Locale.getDefault());
   }

   public ObjectToStringTransform(Locale locale) {
      this.locale = locale;
   }

   public void setLocale(Locale locale) {
      this.locale = locale;
   }

   public void setNullString(String nullString) {
      this.nullString = nullString;
   }

   /**
    * Returns the text that stands for the SAS missing value Dot.
    */
   public String getDotString() {
      return DOT_STRING;
   }

   public Object transform(Object value) {
      if (value == null)
         return nullString;
      if (value instanceof MissingValues)
         return MissingValuesToStringTransform.defaultInstance.transform(value);
      return value.toString();
   }

   public Class getInputClass() {
      return Object.class;
   }

   public Class getOutputClass() {
      return String.class;
   }
}
