/*
 * Computes major and minor tick positions and tick label format names for a date or datetime axis.
 * The public doTickSpacing method does the work. It picks the min and max bounds from user or data
 * values and resolves the format to an English name through DateFormatNameConversion. It then
 * chooses an interval (automatic, user-given or a format-based default), builds major values by
 * stepping with ZxAxis.zintnx2, derives minor ticks and trims the end ticks in postProcessing.
 * Results are left in interval, minorInterval, minorValues, tickValues, format1 and format2, which
 * the getters read, so they hold results only after doTickSpacing has run.
 */
package com.ralnoro.graphics.util;

import com.ralnoro.text.SASFormat;

public class DateTimeTickSpacer extends TickSpacer
{

   public DateTimeTickSpacer()
   {
      super();
      // Each instance starts with its own default spacing info; doTickSpacing reads the format,
      // intervals and tick limits from whichever info is set when it runs.
      tickSpacingInfo = new TidyDateTimeTickSpacingInfo();
   }


   public TidyDateTimeTickSpacingInfo getTickSpacingInfo()
   {
      return tickSpacingInfo;
   }


   public void setTickSpacingInfo(TidyDateTimeTickSpacingInfo info)
   {
      tickSpacingInfo = info;
   }

   public ZxAxis.Interval getInterval()
   {
      return interval;
   }

   /**
    * wider selects format1, otherwise format2; both are assigned at the end of doTickSpacing and
    * are null before it.
    */
   public String getFormatName(boolean wider)
   {
      String fmtname;
      if (wider)
         fmtname = format1;
      else
         fmtname = format2;
      return fmtname;
   }

   /**
    * Resolves the same name as getFormatName through SASFormat.getInstance.
    */
   public SASFormat getFormat(boolean wider)
   {
      String fmtname;
      if (wider)
         fmtname = format1;
      else
         fmtname = format2;
      return SASFormat.getInstance(fmtname);
   }

   public double[] getMinorTickValues()
   {
      return minorValues;
   }

   public ZxAxis.Interval getMinorInterval()
   {
      return minorInterval;
   }

   public void doTickSpacing()
   {
      // calc mode 1: user-supplied bound
      if (preference.getMinCalc() == 1)
         min = userMin;
      else
         min = dataMin;

      if (preference.getMaxCalc() == 1)
         max = userMax;
      else
         max = dataMax;

      // A NaN in either chosen bound aborts with a RuntimeException, since every later step
      // measures or steps between min and max.
      if (Double.isNaN(min) || Double.isNaN(max))
         throw new RuntimeException("Minimum value or maximum value is not provided");

      // A max below min is raised to min, so the range is never reversed; a zero-width range takes
      // the min == max branches below.
      max = Math.max(max, min);

      try
      {
         // Only the leading letters of the name are converted, so DATETIME20.2 becomes DATETIME.
         String fmtname = extractFormatName(tickSpacingInfo.getFormat().getName());
         nameConvertor = DateFormatNameConversion.newDataFormatNameConversion(fmtname.toUpperCase());
         englishName = nameConvertor.getEnglishFormatName();
         // converting records that the name was not already English, so the computed formats are
         // translated back at the end of this method.
         if (!englishName.equalsIgnoreCase(fmtname))
            converting = true;
         else
            converting = false;
      }
      catch (IllegalArgumentException e)
      {
         // A name the conversion rejects is used as the English name, suffix included, and nothing
         // is translated back.
         englishName = tickSpacingInfo.getFormat().getName();
         converting = false;
      }

      ZxAxis.Interval dataIntvl = tickSpacingInfo.getDataInterval();
      // The default interval is derived from englishName, so the conversion step above must run
      // first.
      if (dataIntvl == null)
      {
         dataIntvl = getDefaultInterval();
      }

      double[] values;
      ZxAxis.Interval intvl;
      if (preference.isAutoInterval())
         intvl = dataIntvl;
      else
      {
         intvl = tickSpacingInfo.getInterval();

         // Unit 'u' is resolved from the format: a zintfmx result of 1 gives day units 'd', any
         // other result gives seconds 's'.
         if (intvl.units == 'u')
         {
            if (ZxAxis.zintfmx(englishName, true) == 1)
            {
               intvl.units = 'd';
            }
            else
            {
               intvl.units = 's';
            }
         }

         int ticks = getTickCount(intvl);
         // Fewer than two ticks (or -1 when zintck2 gives NaN) cannot span a non-empty range, so
         // the user interval is replaced by the default; otherwise the count becomes the info's
         // max tick count, which getMaximumTicks then returns.
         if (ticks < 2 && min != max)
         {
            intvl = getDefaultInterval();
         }
         else
         {
            tickSpacingInfo.setMaxTicks(ticks);
         }
      }

      if (min != max)
      {
         Object[] val = ZxAxis.ztaxis(intvl, min, max, getMaximumTicks(),
               tickSpacingInfo.getMinCover(), tickSpacingInfo.getFormat());
         interval = (ZxAxis.Interval) val[0];

         // With no interval from ztaxis, six evenly spaced values are used, e.g. min 0 and max 10
         // give 0, 2, 4, 6, 8, 10; interval stays null, so no minor ticks are built and the info's
         // own format name is kept.
         if (interval == null)
         {
            values = new double[6];
            double delta = (max - min) / 5.0;
            for (int i = 0; i < 6; ++i)
            {
               values[i] = min + i * delta;
            }
         }
         else
         {
            // val holds the interval, the first tick value and the tick count; each later tick is
            // one interval step from the previous one.
            int ticks = ((Integer) val[2]).intValue();
            values = new double[ticks];
            values[0] = ((Double) val[1]).doubleValue();
            for (int i = 1; i < ticks; ++i)
            {
               values[i] = ZxAxis.zintnx2(interval, values[i - 1], 1);
            }
         }
      }
      else
      {
         // A zero-width range always ends up with three ticks: min, one step above min, and max.
         if (preference.isAutoInterval())
         {
            Object val[] = ZxAxis.getClosestDates(min, tickSpacingInfo.getFormat());
            min = ((Number) val[0]).doubleValue();
            max = ((Number) val[1]).doubleValue();
            interval = (ZxAxis.Interval) val[2];
         }
         else
         {
            // With a fixed interval the single value is widened by stepping min back and max
            // forward with zintnx2.
            min = ZxAxis.zintnx2(intvl, min, -1);
            max = ZxAxis.zintnx2(intvl, max, 1);
            interval = intvl;
         }

         values = new double[3];
         values[0] = min;
         values[1] = ZxAxis.zintnx2(interval, min, 1);
         values[2] = max;
      }

      if(interval != null)
      {
         int maxMinorTicks = tickSpacingInfo.getMaxMinorTicks();
         if (tickSpacingInfo.getAxisLength() > 0 && tickSpacingInfo.getMinorTickGap() > 0)
         {
            // Minor ticks are capped so they keep the minimum gap, e.g. axis length 600, 6 major
            // values and gap 10 allow 10, and the smaller of that and the info's limit is used.
            int allowed = (int)((double)tickSpacingInfo.getAxisLength()/values.length/tickSpacingInfo.getMinorTickGap());
            maxMinorTicks = Math.min(allowed, maxMinorTicks);
         }
 
         // processingMinorTicks must run before postProcessing, which may take minor values as end
         // ticks and trims minorValues.
         minorInterval = ZxAxis.ztaxis2(dataIntvl, interval, maxMinorTicks);
 
         processingMinorTicks(values, minorInterval);
      }
      else
      {
         minorInterval = null;
         minorValues = null;
      }
      postProcessing(values);

      // Labels follow the minor interval only when one exists and the info asks to honor it; the
      // format depends on the first kept tick value, so tickValues must already be filled.
      ZxAxis.Interval I = (minorInterval == null || !tickSpacingInfo.isHonorMinorTickFormat()) ? interval : minorInterval;

      format1 = (interval == null) ? tickSpacingInfo.getFormat().getName() : ZxAxis.zintfmm(I, tickValues[0], true);
      format2 = (interval == null) ? tickSpacingInfo.getFormat().getName() : ZxAxis.zintfmm(I, tickValues[0], false);
      if (converting)
      {
         try
         {
            // If a translation fails, the English names from above are kept; if only format2
            // fails, format1 stays translated.
            format1 = nameConvertor.convertEnglishFormatName(extractFormatName(format1).toUpperCase());
            format2 = nameConvertor.convertEnglishFormatName(extractFormatName(format2).toUpperCase());
         }
         catch (IllegalArgumentException e)
         {         
         }
      }
   }

   /**
    * Builds major values from the start and count returned by ztaxis, using a copy of the info's
    * interval and its max tick count, then trims them via postProcessing.
    */
   private void autoSpacing()
   {
      ZxAxis.Interval intvl = new ZxAxis.Interval(tickSpacingInfo.getInterval());

      Object[] val = ZxAxis.ztaxis(intvl, min, max, tickSpacingInfo.getMaxTicks(),
            tickSpacingInfo.getMinCover(), tickSpacingInfo.getFormat());
      interval = (ZxAxis.Interval) val[0];
      int ticks = ((Integer) val[2]).intValue();

      double[] values = new double[ticks];
      values[0] = ((Double) val[1]).doubleValue();
      for (int i = 1; i < ticks; ++i)
      {
         values[i] = ZxAxis.zintnx2(interval, values[i - 1], 1);
      }
      postProcessing(values);
   }

   /**
    * Spaces ticks from min with the info's fixed interval; the count is the zintck2 step count
    * plus one, plus one more when zintnx2(interval, max, 0) lies below max, so the last tick
    * reaches max.
    */
   private void spacingByInterval()
   {
      interval = tickSpacingInfo.getInterval();
      double ticknd = ZxAxis.zintck2(interval, min, max);
      if (Double.isNaN(ticknd))
         throw new RuntimeException("Invalid interval");

      int ticks = ((int) ticknd) + 1;
      ZxAxis.zintnx2(interval, min, 0);
      double xmax = ZxAxis.zintnx2(interval, max, 0);
      if (xmax < max)
         ++ticks;

      double[] values = new double[ticks];
      values[0] = min;
      for (int i = 1; i < ticks; ++i)
      {
         values[i] = ZxAxis.zintnx2(interval, values[i - 1], 1);
      }

      postProcessing(values);
   }

   /**
    * values needs at least two entries, since values[1] and values[ticks - 2] are read below;
    * modes 1 and 2 overwrite the end values before any coverage check.
    */
   private void postProcessing(double[] values)
   {
      int ticks = values.length;

      // calc modes: 0 auto, 1 user, 2 data
      if (preference.getMinCalc() == 1)
      {
         values[0] = userMin;
      }
      if (preference.getMinCalc() == 2)
      {
         values[0] = dataMin;
      }
      if (preference.getMaxCalc() == 1)
      {
         values[ticks - 1] = userMax;
      }
      if (preference.getMaxCalc() == 2)
      {
         values[ticks - 1] = dataMax;
      }
      tickMin = values[0];
      tickMax = values[ticks - 1];
      if (!preference.isFullCoverage())
      {
         boolean useTickMin = true;
         boolean useTickMax = true;
         int newTicks = ticks;
         if (preference.getMinCalc() == 0)
         {
            // An auto end tick is dropped when the data reaches less than coverageCoeff of its
            // gap, e.g. ticks 0 and 10, dataMin 8, coefficient 0.5: 10 - 8 = 2 < 5, so tick 0 is
            // dropped.
            if ((values[1] - dataMin) < preference.getCoverageCoeff() * (values[1] - values[0]))
            {
               --newTicks;
               useTickMin = false;
            }
         }
         if (preference.getMaxCalc() == 0)
         {
            if ((dataMax - values[ticks - 2]) < preference.getCoverageCoeff() *
                  (values[ticks - 1] - values[ticks - 2]))
            {
               --newTicks;
               useTickMax = false;
            }
         }
         if (newTicks != ticks)
         {
            tickValues = new double[newTicks];
            int start = useTickMin ? 0 : 1;
            int end = useTickMax ? ticks : ticks - 1;
            for (int i = start, idx = 0; i < end; ++i, ++idx)
               tickValues[idx] = values[i];
            // Returning here skips the minor-tick trimming below, so minorValues keep their full
            // span.
            return;
         }
      }
      // An end tick lying outside the data is replaced by the minor tick just beyond the data, when
      // one lies between them, and minorValues is trimmed to that span.
      int start = 0;
      int end = ticks - 1;
      if (minorValues != null)
      {
         int minorStart = 0;
         int minorEnd = minorValues.length - 1;
         if (tickMin < dataMin)
         {
            for (int i = 1; i < minorValues.length; ++i)
            {
               if (minorValues[i - 1] <= dataMin && minorValues[i] > dataMin)
               {
                  tickMin = minorValues[i - 1];
                  // The replaced major tick is skipped in tickValues, while tickMin takes the
                  // minor value, which is not in tickValues.
                  ++start;
                  --ticks;
                  minorStart = i - 1;
                  break;
               }
            }
         }
         if (tickMax > dataMax)
         {
            for (int i = minorValues.length - 2; i >= 0; --i)
            {
               if (minorValues[i] < dataMax && minorValues[i + 1] >= dataMax)
               {
                  tickMax = minorValues[i + 1];
                  --end;
                  --ticks;
                  minorEnd = i + 1;
                  break;
               }
            }
         }
         // Replacing both end ticks would leave no tick, so the end ticks and their range are kept.
         if (ticks == 0)
         {
            tickMin = values[0];
            tickMax = values[values.length - 1];
            tickValues = values;
            return;
         }
         // Minor values outside the new tickMin to tickMax span are cut off, keeping the boundary
         // minor ticks themselves.
         if (minorStart != 0 || minorEnd != minorValues.length - 1)
         {
            double[] values2 = new double[minorEnd - minorStart + 1];
            for (int i = minorStart, idx = 0; i <= minorEnd; ++i)
            {
               values2[idx++] = minorValues[i];
            }
            minorValues = values2;
         }
      }
      // tickValues gets values[start..end], e.g. five values with both ends replaced keep
      // values[1] to values[3].
      tickValues = new double[ticks];
      for (int i = start, idx = 0; i <= end; ++i, ++idx)
         tickValues[idx] = values[i];
   }

   /**
    * Fills minorValues with the minor steps strictly between each pair of major values. The array
    * size comes from zintck2 per gap, less one where the next major value is itself a minor step, so
    * it matches the zintnx2 stepping.
    */
   private void processingMinorTicks(double[] major, ZxAxis.Interval minor)
   {
      if (minor == null)
      {
         minorValues = null;
         return;
      }
      int tickn = 0;
      for (int i = 0; i < major.length - 1; i++)
      {
         tickn += ((int) ZxAxis.zintck2(minor, major[i], major[i + 1])) - (ZxAxis.zintnx2(minor, major[i + 1], 0) == major[i + 1] ? 1 : 0);
      }

      minorValues = new double[tickn];

      // j runs on across all gaps, filling minorValues in ascending order.
      int j = 0;
      double v;
      for (int i = 0; i < major.length - 1; i++)
      {
         for (v = major[i]; (v = ZxAxis.zintnx2(minor, v, 1)) < major[i + 1]; j++)
         {
            minorValues[j] = v;
         }
      }
   }

   /**
    * zintfmx result 1 gives intcode 25 in day units; result 2 gives seconds with an intcode chosen
    * by name prefix, checked before the plain DT case so DTYEAR, DTSEMIYEAR, DTYYQC and DTMONYY
    * get their own codes. Any other result, or no format, returns a fresh Interval unchanged.
    */
   private ZxAxis.Interval getDefaultInterval()
   {
      ZxAxis.Interval intvl = new ZxAxis.Interval();

      SASFormat fmt = tickSpacingInfo.getFormat();
      if (fmt != null)
      {
         String fmtname = englishName;
         int flag = ZxAxis.zintfmx(fmtname, true);
         if (flag == 1)
         {
            intvl.intcode = 25;
            intvl.units = 'd';
         }
         else if (flag == 2)
         {
            if (fmtname.startsWith("DTYEAR"))
            {
               intvl.intcode = 60;
            }
            else if (fmtname.startsWith("DTSEMIYEAR"))
            {
               intvl.intcode = 55;
            }
            else if (fmtname.startsWith("DTYYQC"))
            {
               intvl.intcode = 50;
            }
            else if (fmtname.startsWith("DTMONYY"))
            {
               intvl.intcode = 45;
            }
            else if (fmtname.startsWith("DT"))
            {
               intvl.intcode = 25;
            }
            else
            {
               intvl.intcode = 10;
            }
            intvl.units = 's';
         }
      }
      return intvl;
   }

   /**
    * A positive info limit wins; otherwise 13, raised for zintfmx result 2 names not starting with
    * DT or DATETIME to two more than the tick count of a 12-step intcode 20 seconds interval, e.g.
    * 20 ticks give 22.
    */
   private int getMaximumTicks()
   {
      int maxTicks = tickSpacingInfo.getMaxTicks();
      if (maxTicks > 0)
         return maxTicks;

      maxTicks = 13;

      boolean date = false;
      int flag = ZxAxis.zintfmx(englishName, true);
      if (flag == 1)
      {
         date = true;
      }
      else if (flag == 2)
      {
         if (englishName.startsWith("DT") || englishName.startsWith("DATETIME"))
            date = true;
      }
      else
      {
         return maxTicks;
      }

      if (date)
         return maxTicks;

      ZxAxis.Interval intv = new ZxAxis.Interval();

      intv.units = 's';
      intv.intcode = 20;
      intv.intper = 12;

      int reqTicks = getTickCount(intv);
      maxTicks = Math.max(reqTicks + 2, maxTicks);

      return maxTicks;
   }

   /**
    * Tick count is the zintck2 step count plus one, e.g. 4 steps give 5 ticks; -1 signals NaN.
    */
   private int getTickCount(ZxAxis.Interval intvl)
   {
      double ticknd = ZxAxis.zintck2(intvl, min, max);
      if (Double.isNaN(ticknd))
         return -1;

      return ((int) ticknd) + 1;
   }

   /**
    * Keeps the leading run of letters, e.g. MONYY7. gives MONYY; a name of only letters is
    * returned whole and null passes through.
    */
   private String extractFormatName(String fmtname)
   {
      if (fmtname == null)
         return null;
      int i = -1;
      for (int c = 0; c < fmtname.length(); ++c)
      {
         if (!Character.isLetter(fmtname.charAt(c)))
         {
            i = c;
            break;
         }
      }
      if (i != -1)
         fmtname = fmtname.substring(0, i);
      return fmtname;
   }


   protected TidyDateTimeTickSpacingInfo tickSpacingInfo;
   /**
    * Null after doTickSpacing when ztaxis gave no interval, which also leaves minor ticks off and
    * keeps the info's format name.
    */
   protected ZxAxis.Interval interval;
   protected String format1;
   protected String format2;
   protected ZxAxis.Interval minorInterval;
   protected double[] minorValues;

   private double min;
   private double max;

   /**
    * Set on each doTickSpacing call; getDefaultInterval and getMaximumTicks read englishName, so
    * they depend on the conversion step having run.
    */
   private DateFormatNameConversion nameConvertor = null;
   private String englishName = null;
   private boolean converting = false;
}
