/*
 * Parses a String into a java.sql.Timestamp using the locale's MEDIUM date-and-time format, with
 * formatter, locale and null result inherited from StringToDateTransform. The formatter is built
 * on the first non-null call and kept for later ones. Parse errors surface as TransformException.
 */
package com.ralnoro.util.transforms;

import java.sql.Timestamp;
import java.text.DateFormat;
import java.text.ParseException;
import java.util.Locale;

public class StringToSQLTimestampTransform extends StringToDateTransform {
   static final long serialVersionUID = -7670709939329023996L;
   public static final StringToSQLTimestampTransform defaultInstance = new StringToSQLTimestampTransform();
   static Class sqlTimestampClass;

   public StringToSQLTimestampTransform() {
      this(Locale.getDefault());
   }

   public StringToSQLTimestampTransform(Locale locale) {
      super(locale);
   }

   public Object transform(Object value) throws TransformException {
      if (value != null) {
         if (this.dateFormatter == null) {
            // Both the date style and the time style are MEDIUM, so the input must carry a date
            // and a time in that locale's layout.
            this.dateFormatter = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.MEDIUM, this.locale);
         }

         try {
            java.util.Date parsed = this.dateFormatter.parse((String)value);
            // The Timestamp is made from the parsed milliseconds. Non-String input throws
            // ClassCastException before any parse is tried.
            return new Timestamp(parsed.getTime());
         } catch (ParseException e) {
            TransformException exception = new TransformException(e.getMessage());
            exception.initCause(e);
            throw exception;
         }
      } else {
         // Null input returns the inherited nullString without touching the formatter.
         return this.nullString;
      }
   }

   public Class getOutputClass() {
      // Resolved once and cached. A lookup failure surfaces as NoClassDefFoundError.
      return sqlTimestampClass == null ? (sqlTimestampClass = classForName("java.sql.Timestamp")) : sqlTimestampClass;
   }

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
