/*
 * Checks that WeekdayType.coerceValue returns a date unchanged when the JVM's default zone would
 * put it on a different day.
 */
package com.ralnoro.datatypes;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import org.junit.jupiter.api.Test;

class WeekdayTypeTest
{
   @Test
   void judgesTheDayInItsOwnZone()
   {
      TimeZone before = TimeZone.getDefault();
      // The default zone applies to the whole JVM, so the finally block restores it for later
      // tests.
      TimeZone.setDefault(TimeZone.getTimeZone("America/New_York"));
      try
      {
         // Monday 8 January 2024 at midnight GMT, still Sunday in New York
         Date monday = new Date(1704672000000L);
         assertEquals(monday, WeekdayType.DEFAULT_INSTANCE.coerceValue(monday, Locale.US));
      }
      finally
      {
         TimeZone.setDefault(before);
      }
   }
}
