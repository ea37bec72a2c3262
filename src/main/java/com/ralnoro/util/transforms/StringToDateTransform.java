package com.ralnoro.util.transforms;

import java.text.DateFormat;
import java.text.ParseException;
import java.util.Date;
import java.util.Locale;

/**
 * Parses text into a java.util.Date using the locale's MEDIUM date style. Subclasses give
 * the java.sql types.
 */
public class StringToDateTransform implements TransformInputOutputInterface {
   static final long serialVersionUID = 1L;

   protected Locale locale;

   /**
    * The parser; subclasses create theirs when it is still null.
    */
   protected DateFormat dateFormatter;

   /**
    * What null is transformed into; null unless set.
    */
   protected String nullString;

   public StringToDateTransform() {
      this(Locale.getDefault());
   }

   public StringToDateTransform(Locale locale) {
      this.locale = locale;
   }

   public Object transform(Object value) throws TransformException {
      if (value == null)
         return nullString;
      if (dateFormatter == null)
         dateFormatter = DateFormat.getDateInstance(DateFormat.MEDIUM, locale);
      try {
         return dateFormatter.parse((String) value);
      }
      catch (ParseException e) {
         TransformException exception = new TransformException(e.getMessage());
         exception.initCause(e);
         throw exception;
      }
   }

   public Class getInputClass() {
      return String.class;
   }

   public Class getOutputClass() {
      return Date.class;
   }
}
