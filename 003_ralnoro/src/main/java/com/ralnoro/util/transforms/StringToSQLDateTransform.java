/*
 * Parses a String into a java.sql.Date using the locale's MEDIUM date format, with the formatter,
 * locale and null result held in fields inherited from StringToDateTransform. The formatter is
 * created on the first non-null call and reused after that. A parse failure is rethrown as
 * TransformException.
 */
package com.ralnoro.util.transforms;

import java.sql.Date;
import java.text.DateFormat;
import java.text.ParseException;
import java.util.Locale;

public class StringToSQLDateTransform extends StringToDateTransform {
   static final long serialVersionUID = -7670709939329023996L;
   public static final StringToSQLDateTransform defaultInstance = new StringToSQLDateTransform();
   static Class sqlDateClass;

   public StringToSQLDateTransform() {
      this(Locale.getDefault());
   }

   public StringToSQLDateTransform(Locale locale) {
      super(locale);
   }

   public Object transform(Object value) throws TransformException {
      if (value != null) {
         // The formatter is built only when none exists yet. A formatter already set on this
         // instance is kept, and the style is fixed at MEDIUM.
         if (this.dateFormatter == null) {
            this.dateFormatter = DateFormat.getDateInstance(DateFormat.MEDIUM, this.locale);
         }

         try {
            // A non-String value throws ClassCastException. DateFormat.parse(String) reads from
            // the start of the text and throws ParseException when nothing there matches.
            java.util.Date parsed = this.dateFormatter.parse((String)value);
            return new Date(parsed.getTime());
         } catch (ParseException e) {
            TransformException exception = new TransformException(e.getMessage());
            exception.initCause(e);
            throw exception;
         }
      } else {
         // A null value skips parsing and returns the inherited nullString.
         return this.nullString;
      }
   }

   public Class getOutputClass() {
      return sqlDateClass == null ? (sqlDateClass = classForName("java.sql.Date")) : sqlDateClass;
   }

   /**
    * A missing class is rethrown as NoClassDefFoundError, with the ClassNotFoundException kept as
    * its cause.
    */
   static Class classForName(String className) {
      try {
         return Class.forName(className);
      } catch (ClassNotFoundException e) {
         NoClassDefFoundError error = new NoClassDefFoundError();
         error.initCause(e);
         throw error;
      }
   }
}
