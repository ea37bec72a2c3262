/*
 * Parses a String into a java.sql.Time using the locale's MEDIUM time format, with the formatter,
 * locale and null result inherited from StringToDateTransform. The formatter is created on the
 * first non-null call and reused after that. A parse failure becomes a TransformException.
 */
package com.ralnoro.util.transforms;

import java.sql.Time;
import java.text.DateFormat;
import java.text.ParseException;
import java.util.Locale;

public class StringToSQLTimeTransform extends StringToDateTransform {
   static final long serialVersionUID = -7670709939329023996L;
   public static final StringToSQLTimeTransform defaultInstance = new StringToSQLTimeTransform();
   static Class sqlTimeClass;

   public StringToSQLTimeTransform() {
      this(Locale.getDefault());
   }

   public StringToSQLTimeTransform(Locale locale) {
      super(locale);
   }

   public Object transform(Object value) throws TransformException {
      if (value != null) {
         if (this.dateFormatter == null) {
            // The formatter is set only when absent, so an existing formatter on this instance
            // wins over the time-only style.
            this.dateFormatter = DateFormat.getTimeInstance(DateFormat.MEDIUM, this.locale);
         }

         try {
            // The Time is built from the parsed instant's milliseconds. A cast failure gives
            // ClassCastException, and unparseable leading text gives ParseException.
            java.util.Date parsed = this.dateFormatter.parse((String)value);
            return new Time(parsed.getTime());
         } catch (ParseException e) {
            TransformException exception = new TransformException(e.getMessage());
            // The ParseException stays attached as the cause, so its message and error offset can
            // still be read.
            exception.initCause(e);
            throw exception;
         }
      } else {
         return this.nullString;
      }
   }

   public Class getOutputClass() {
      // The Class is looked up once and cached in a static field. Later calls skip Class.forName.
      return sqlTimeClass == null ? (sqlTimeClass = classForName("java.sql.Time")) : sqlTimeClass;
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
