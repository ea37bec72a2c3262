package com.ralnoro.text;

import java.util.Calendar;
import java.util.Vector;

/**
 * The quarter formats of SAS dates: QTRw. writes the quarter (1 to 4), QTRRw. the quarter in
 * Roman numerals, YYQw. the year and the quarter ("2005Q3"), YYQRw. the year and the quarter
 * in Roman numerals ("2005QIII"). The YYQxw. and YYQRxw. variants put a blank (B), colon (C),
 * dash (D), nothing (N), period (P) or slash (S) in place of the Q. The year has four digits
 * when the width leaves room for them, else two.
 */
class Quarter extends DateValue {

   private static final String[] ROMAN = { "I", "II", "III", "IV" };

   private static final String LETTERS = "BCDNPS";

   private static final String[] SEPARATORS = { " ", ":", "-", "", ".", "/" };

   protected Quarter() {
   }

   public StringBuffer format(double number) {
      StringBuffer retval = checkSASDateLimits(number);
      if (retval != null)
         return retval;
      Calendar calendar = Calendar.getInstance(timezone);
      calendar.setTimeInMillis(SASDateToJavaDate(number));
      int quarter = calendar.get(Calendar.MONTH) / 3 + 1;
      int year = calendar.get(Calendar.YEAR);
      String name = info.getBaseFormat();
      int width = info.getWidth();
      retval = new StringBuffer();
      if (name.equals("QTR"))
         retval.append(quarter);
      else if (name.equals("QTRR"))
         retval.append(ROMAN[quarter - 1]);
      else {
         boolean roman = name.startsWith("YYQR");
         String rest = name.substring(roman ? 4 : 3);
         String separator = "Q";
         if (rest.length() == 1 && LETTERS.indexOf(rest.charAt(0)) >= 0)
            separator = SEPARATORS[LETTERS.indexOf(rest.charAt(0))];
         String q = roman ? ROMAN[quarter - 1] : String.valueOf(quarter);
         String yyyy = String.valueOf(year);
         if (4 + separator.length() + q.length() > width)
            yyyy = yyyy.substring(Math.max(0, yyyy.length() - 2));
         retval.append(yyyy).append(separator).append(q);
      }
      if (retval.length() > width) {
         retval.setLength(0);
         for (int i = 0; i < width; i++)
            retval.append('*');
      }
      insertLeadingBlanks(retval);
      return retval;
   }

   /**
    * Returns the entries of the quarter formats.
    */
   static Object[] getDefinedFormats() {
      String className = Quarter.class.getName();
      Vector formats = new Vector(6);
      SASFormatEntry entry = new SingleEntry("QTRw", className);
      entry.addPattern(1, 32, null, true);
      formats.addElement(entry);
      entry = new SingleEntry("QTRRw", className);
      entry.addPattern(3, 32, null, true);
      formats.addElement(entry);
      entry = new MultiEntry("YYQxw", className, 'Q');
      entry.addPattern(6, 32, null, true);
      entry.addPattern(4, 5, null);
      formats.addElement(entry);
      entry = new MultiEntry("YYQRxw", className, 'Q');
      entry.addPattern(8, 32, null, true);
      entry.addPattern(6, 7, null);
      formats.addElement(entry);
      Object[] result = new Object[formats.size()];
      formats.copyInto(result);
      return result;
   }
}
