/*
 * Checks DatePeriod in GMT with the US locale. The next timestamp rounds up to the following whole
 * second, a clone moves without touching its original, and setMonth recomputes a month period's
 * start in milliseconds.
 */
package com.ralnoro.util;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import org.junit.jupiter.api.Test;

class DatePeriodTest
{
   private static final TimeZone GMT = TimeZone.getTimeZone("GMT");
   private static final long DAY = 86400000L;

   @Test
   void nextTimestampIsTheFollowingSecond()
   {
      // 1000500 ms is halfway into a second, so the next period starts at the whole second
      // 1001000.
      DatePeriod second = new DatePeriod(new Date(1000500L), DateTypes.TIMESTAMP, GMT, Locale.US);
      assertEquals(1001000L, second.next().getTime());
   }

   @Test
   void movingACloneLeavesTheOriginal()
   {
      DatePeriod day = new DatePeriod(new Date(0L), DateTypes.DATE, GMT, Locale.US);
      DatePeriod copy = (DatePeriod) day.clone();
      copy.setTime(10 * DAY);
      assertEquals(0L, day.getTime());
      assertEquals(10 * DAY, copy.getTime());
   }

   @Test
   void setMonthMovesAComputedPeriod()
   {
      DatePeriod month = new DatePeriod(new Date(0L), DateTypes.MONTH, GMT, Locale.US);
      assertEquals(0L, month.getTime());
      month.setMonth(Calendar.MARCH);
      // The epoch is 1 January 1970, and March starts after 31 + 28 = 59 days.
      assertEquals(59 * DAY, month.getTime());
   }
}
