package com.ralnoro.text;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.ralnoro.MissingValues;
import com.ralnoro.graphics.util.cell.SASDateInformat;
import com.ralnoro.graphics.util.cell.SASDateTimeInformat;
import com.ralnoro.graphics.util.cell.SASTimeInformat;

import java.text.ParseException;

import org.junit.jupiter.api.Test;

class SASFormatTest
{
   private static String format(String name, Object value)
   {
      return SASFormat.getInstance(name).format(value);
   }

   @Test
   void writesNumbersDatesAndTimesByName()
   {
      assertEquals(" $1,234.50", format("DOLLAR10.2", 1234.5));
      assertEquals("22Oct2003", format("DATE9.", 16000.0));
      // the separator variants of a date family
      assertEquals("22.10.2003", format("DDMMYYP10.", 16000.0));
      assertEquals("2003-10-22", format("YYMMDDD10.", 16000.0));
      // times may pass a day; narrow widths drop the seconds; d adds decimals
      assertEquals(" 1:02:05", format("TIME8.", 3725.0));
      assertEquals(" 1:02", format("TIME5.", 3725.0));
      assertEquals("26:00:00", format("TIME8.", 93600.0));
      assertEquals(" 1:02:05.25", format("TIME11.2", 3725.25));
      assertEquals(" 1:53:20 PM", format("TIMEAMPM11.", 50000.0));
      // quarters
      assertEquals("2003Q4", format("YYQ6.", 16000.0));
      assertEquals("2003-4", format("YYQD6.", 16000.0));
      assertEquals("03Q4", format("YYQ4.", 16000.0));
      assertEquals(" IV", format("QTRR3.", 16000.0));
      // days before the first Sunday of the year are in week 0
      assertEquals("2003-W00-04", format("WEEKU11.", 15706.0));
      // national weekday numbers and names, 22Oct2003 being a Wednesday
      assertEquals("4", format("ENGDFDN1.", 16000.0));
      assertEquals("Wed", format("ENGDFDWN3.", 16000.0));
      // fractions below a thousandth keep their digits
      assertEquals(" 01Jan1960:00:00:00.0005", format("DATETIME24.4", 0.0005));
   }

   @Test
   void readsDecimalTextAndRawHexBits() throws ParseException
   {
      // a separator in the text takes the place of d
      assertEquals(12.34, SASFormat.getInstance("COMMA10.2").parseObject("12.34"));
      // at width 16 the digits are the bits of a double
      assertEquals(-1.0, SASFormat.getInstance("HEX16.").parseObject("BFF0000000000000"));
   }

   @Test
   void readsTimeFractionsAndRefusesTextThatIsNoDate() throws ParseException
   {
      assertEquals(37815.5, ((SASDateTimeFormat) SASFormat.getInstance("TIME12.")).informat("10:30:15.5"));
      // the chart cells' informats of a date column
      assertEquals(37815.5, new SASTimeInformat().informat("10:30:15.5"));
      assertEquals(0.25, new SASDateTimeInformat().informat("01JAN1960:00:00:00.25"));
      // text that is no date is refused, so the cell takes it as missing
      assertThrows(ParseException.class, () -> new SASDateInformat().informat("no date"));
   }

   @Test
   void refusesWidthsTheFormatDoesNotTake()
   {
      assertNull(SASFormat.getInstance("DOLLAR50.2"));
   }

   @Test
   void labelsRangesOfAUserDefinedValueFormat() throws ParseException
   {
      SASUserDefinedFormat.createFormat(
         "value agegrp low-<13='Child' 13-19='Teen' 20-high=\"Adult\" .='Unknown' other='Other'");
      assertEquals("Child", format("AGEGRP.", 12.9));
      assertEquals("Teen", format("AGEGRP.", 13.0));
      assertEquals("Other", format("AGEGRP.", 19.5));
      assertEquals("Adult", format("AGEGRP.", 45.0));
      assertEquals("Unknown", format("AGEGRP.", MissingValues.Dot));

      SASUserDefinedFormat.createFormat("value $sex 'M','m'='Male' 'F'='Female'");
      assertEquals("Male", format("$SEX.", "m"));
      // without OTHER, other values are written with $w.
      assertEquals("X     ", format("$SEX.", "X"));
   }

   @Test
   void writesNumbersThroughPictures() throws ParseException
   {
      SASUserDefinedFormat.createFormat("picture pct low-high='009.9%'");
      assertEquals(" 12.3%", format("PCT.", 12.345));
      assertEquals("  0.5%", format("PCT.", 0.5));
      SASUserDefinedFormat.createFormat("picture money low-high='000,009.99' (prefix='$')");
      assertEquals(" $1,234.50", format("MONEY.", 1234.5));
      assertEquals("     $0.07", format("MONEY.", 0.07));
   }

   @Test
   void rejectsStatementsItCannotRead()
   {
      assertThrows(ParseException.class, () -> SASUserDefinedFormat.createFormat("value 1bad 1='x'"));
      assertThrows(ParseException.class, () -> SASUserDefinedFormat.createFormat("value num 'a'='x'"));
      assertThrows(ParseException.class, () -> SASUserDefinedFormat.createFormat("value num 1-='x'"));
   }
}
