package com.ralnoro.text;

import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.Vector;

/**
 * The time formats of SAS time values, seconds since midnight, which may pass 24 hours or be
 * negative: TIMEw.d (h:mm:ss), HHMMw.d (h:mm), HOURw.d (hours), MMSSw.d (minutes:seconds),
 * TIMEAMPMw.d (hh:mm:ss AM) and the national language formats NLTIMEw.d and NLTIMAPw.d, whose
 * patterns come from the locale. Narrow widths drop the seconds, then the minutes; d adds
 * decimals to the last field when the width leaves room for them. A value that does not fit
 * the width is written as asterisks.
 */
class TimeValue extends SASDateTimeFormat {

   protected TimeValue() {
   }

   protected void init() {
      super.init();
      // times of day are written as they stand, without a time zone offset
      formatter.setTimeZone(TimeZone.getTimeZone("GMT"));
   }

   public boolean isTimeFormat() {
      return true;
   }

   public StringBuffer format(Date date) {
      return format(convertFromJavaDate(date.getTime()));
   }

   public StringBuffer format(double value) {
      String name = info.getBaseFormat();
      int width = info.getWidth();
      int d = info.isDecimalWidthSupported() ? info.getDValue() : 0;
      StringBuffer out;
      if (name.startsWith("NLTIM")) {
         double seconds = value % 86400;
         if (seconds < 0)
            seconds += 86400;
         out = new StringBuffer(formatValue(Math.round(seconds * 1000), false).toString());
      }
      else if (name.equals("HOUR"))
         out = new StringBuffer(fixed(value / 3600, d));
      else if (name.equals("MMSS"))
         out = clock(value, width, d, false, 2);
      else if (name.equals("HHMM"))
         out = clock(value, width, d, true, 2);
      else if (name.equals("TIMEAMPM"))
         out = ampm(value, width);
      else
         out = clock(value, width, d, true, 3);
      if (out.length() > width) {
         out.setLength(0);
         for (int i = 0; i < width; i++)
            out.append('*');
      }
      insertLeadingBlanks(out);
      return out;
   }

   /**
    * Writes a value as h:mm:ss (or, without hours, m:ss), with as many fields as the width
    * takes, up to the given count, and d decimals on the last field.
    */
   private StringBuffer clock(double value, int width, int d, boolean hours, int fields) {
      boolean negative = value < 0;
      double t = Math.abs(value);
      int shown = fields;
      if (hours && fields == 3 && width < 8)
         shown = width < 5 ? 1 : 2;
      else if (width < 5)
         shown = 1;
      // the unit of the last field written, in seconds
      double unit = hours ? (shown == 1 ? 3600 : (shown == 2 ? 60 : 1)) : (shown == 1 ? 60 : 1);
      int decimals = Math.max(0, Math.min(d, width - (hours ? 3 * shown - 1 : 3 * shown - 1) - 1));
      double last = round(t / unit, decimals);
      long whole = (long) Math.floor(last);
      StringBuffer out = new StringBuffer();
      if (negative)
         out.append('-');
      long big = hours ? whole / (shown == 3 ? 3600 : (shown == 2 ? 60 : 1)) : whole / (shown == 2 ? 60 : 1);
      out.append(big);
      if (shown >= 2) {
         long rest = hours ? whole % (shown == 3 ? 3600 : 60) : whole % 60;
         if (shown == 3) {
            out.append(':').append(two(rest / 60)).append(':').append(two(rest % 60));
         }
         else
            out.append(':').append(two(rest));
      }
      if (decimals > 0)
         out.append(fixed(last - whole, decimals).substring(1));
      return out;
   }

   /**
    * Writes a value as hh:mm:ss AM, dropping the seconds, then the minutes, for narrow widths.
    */
   private StringBuffer ampm(double value, int width) {
      long seconds = Math.round(value) % 86400;
      if (seconds < 0)
         seconds += 86400;
      long hour = seconds / 3600;
      String marker = hour < 12 ? " AM" : " PM";
      long h12 = hour % 12 == 0 ? 12 : hour % 12;
      StringBuffer out = new StringBuffer().append(h12);
      if (width >= 8)
         out.append(':').append(two(seconds % 3600 / 60));
      if (width >= 11)
         out.append(':').append(two(seconds % 60));
      if (width >= 5)
         out.append(marker);
      return out;
   }

   private static String two(long n) {
      return n < 10 ? "0" + n : String.valueOf(n);
   }

   private String fixed(double value, int decimals) {
      return new java.math.BigDecimal(Double.toString(round(value, decimals))).setScale(decimals,
            java.math.BigDecimal.ROUND_HALF_UP).toPlainString();
   }

   public double convertFromJavaDate(long javaDate) {
      return javaDateToSASTime(javaDate) % 86400;
   }

   public long convertToJavaDate(double sasTime) {
      return SASTimeToJavaDate(sasTime);
   }

   /**
    * Returns the entries of the time formats.
    */
   static Object[] getDefinedFormats(Locale locale) {
      String className = TimeValue.class.getName();
      Vector formats = new Vector(8);
      SASFormatEntry e = new SingleEntry("TIMEw.d", className);
      e.addPattern(8, 20, "H:mm:ss", true);
      e.addPattern(2, 4, "H");
      e.addPattern(5, 7, "H:mm");
      e.setFormatLocale(Locale.US);
      formats.addElement(e);
      e = new SingleEntry("HHMMw.d", className);
      e.addPattern(5, 20, "H:mm", true);
      e.addPattern(2, 4, "H");
      e.setFormatLocale(Locale.US);
      formats.addElement(e);
      e = new SingleEntry("HOURw.d", className);
      e.addPattern(2, 20, "H", true);
      e.setFormatLocale(Locale.US);
      formats.addElement(e);
      e = new SingleEntry("MMSSw.d", className);
      e.addPattern(5, 20, "m:ss", true);
      e.addPattern(2, 4, "m");
      e.setFormatLocale(Locale.US);
      formats.addElement(e);
      e = new SingleEntry("TIMEAMPMw.d", className);
      e.addPattern(11, 20, "h:mm:ss a", true);
      e.addPattern(2, 4, "h");
      e.addPattern(5, 7, "h a");
      e.addPattern(8, 10, "h:mm a");
      e.setFormatLocale(Locale.US);
      formats.addElement(e);
      e = new SingleEntry("NLTIMEw.d", className);
      e.setFormatLocale(locale);
      e.addResourceString(10, 200, "t", true);
      formats.addElement(e);
      e = new SingleEntry("NLTIMAPw.d", className);
      e.setFormatLocale(locale);
      e.addResourceString(10, 200, "t_ap", true);
      formats.addElement(e);
      Object[] result = new Object[formats.size()];
      formats.copyInto(result);
      return result;
   }
}
