package com.ralnoro.graphics.util;

import com.ralnoro.text.SASFormat;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

/**
 * Axis arithmetic: the spacing of the ticks of numeric axes (znaxis, ziaxis) and the intervals of
 * date and time axes. Date values count days from 1 January 1960, date-time values seconds from its
 * midnight. An interval is a unit (intcode: 10 second, 15 minute, 20 hour, 25 day, 30 week, 35 ten
 * days, 40 half month, 45 month, 50 quarter, 55 half year, 60 year) times intper, for values in days
 * (units 'd') or seconds ('s').
 */
public final class ZxAxis {
    private static final LocalDate EPOCH = LocalDate.of(1960, 1, 1);
    private static final double DAY = 86400.0;
    private static final int[] CODES = {10, 15, 20, 25, 30, 35, 40, 45, 50, 55, 60};
    private static final double[] CODE_SECONDS = {1, 60, 3600, DAY, 7 * DAY, 10 * DAY, 15.22 * DAY, 30.44 * DAY,
        91.31 * DAY, 182.62 * DAY, 365.25 * DAY};
    /** The multiples of each unit that ticks are spaced by, finest first. */
    private static final int[][] MULTIPLES = {{1, 5, 15, 30}, {1, 5, 15, 30}, {1, 3, 6, 12}, {1, 2}, {1, 2}, {1}, {1},
        {1, 2, 3, 6}, {1, 2}, {1}, {1, 2, 5, 10, 20, 25, 50, 100, 200, 500, 1000}};

    private ZxAxis() {
    }

    /** A date or time interval. */
    public static class Interval {
        public int intcode = 25;
        public char units = 'u';
        public short intper = 1;

        public Interval() {
        }

        public Interval(Interval other) {
            if (other != null) {
                intcode = other.intcode;
                units = other.units;
                intper = other.intper;
            }
        }

        Interval(int intcode, int intper, char units) {
            this.intcode = intcode;
            this.intper = (short) intper;
            this.units = units;
        }
    }

    // ---- numeric axes ----------------------------------------------------------------------------

    /**
     * Ticks for the range min..max: {first tick, increment, number of ticks}, with at most maxTicks
     * ticks spaced by 1, 2, 2.5 or 5 times a power of ten, the data covering at least minCover of
     * the tick range (the candidate that comes nearest targetCover among those with the fewest
     * ticks above two wins), and a tick at zero when zeroMark is set. The count is 0 when no
     * spacing fits.
     */
    public static double[] znaxis(double min, double max, boolean zeroMark, boolean horizontal, int maxTicks,
        double minCover, double targetCover) {
        return axis(min, max, zeroMark, maxTicks, minCover, targetCover, false);
    }

    /** As znaxis, for whole numbers: the increment is a whole number. */
    public static double[] ziaxis(long min, long max, boolean zeroMark, boolean horizontal, int maxTicks,
        double minCover, double targetCover) {
        return axis(min, max, zeroMark, maxTicks, minCover, targetCover, true);
    }

    private static double[] axis(double min, double max, boolean zeroMark, int maxTicks, double minCover,
        double targetCover, boolean integer) {
        if (zeroMark) {
            min = Math.min(min, 0);
            max = Math.max(max, 0);
        }
        double range = max - min;
        if (!(range > 0) || maxTicks < 2 || Double.isInfinite(range)) {
            return new double[] {min, 0, 0};
        }
        double[] steps = {1, 2, 2.5, 5};
        int p = (int) Math.floor(Math.log10(range / (maxTicks - 1))) - 1;
        double[] best = null;
        double bestScore = Double.MAX_VALUE;
        for (int e = p; e <= p + 3 && best == null; e++) {
            for (int s = 0; s < steps.length; s++) {
                double inc = steps[s] * Math.pow(10, e);
                if (integer && (inc < 1 || inc != Math.floor(inc))) {
                    continue;
                }
                double start = Math.floor(min / inc + 1.0E-9) * inc;
                double end = Math.ceil(max / inc - 1.0E-9) * inc;
                int ticks = (int) Math.round((end - start) / inc) + 1;
                double cover = range / (end - start);
                if (ticks > maxTicks || cover < minCover) {
                    continue;
                }
                double score = Math.abs(cover - targetCover) + (ticks < 3 ? 1 : 0);
                if (score < bestScore) {
                    bestScore = score;
                    best = new double[] {start, inc, ticks};
                }
            }
        }
        return best != null ? best : new double[] {min, 0, 0};
    }

    // ---- date and time intervals -----------------------------------------------------------------

    /** 1 for a date format (values in days), 2 for a date-time or time format (seconds), else 0. */
    public static int zintfmx(String formatName) {
        if (formatName == null) {
            return 0;
        }
        String n = formatName.toUpperCase();
        int i = 0;
        while (i < n.length() && Character.isLetter(n.charAt(i))) {
            i++;
        }
        n = n.substring(0, i);
        if (n.startsWith("DT") || n.startsWith("DATETIME") || n.equals("DATEAMPM") || n.equals("TOD")
            || n.equals("TIME") || n.equals("TIMEAMPM") || n.equals("HHMM") || n.equals("HOUR") || n.equals("MMSS")
            || n.startsWith("NLDATM") || n.startsWith("NLTIM") || n.endsWith("DFDT") || n.startsWith("JTIME")) {
            return 2;
        }
        String[] dates = {"DATE", "DAY", "DDMMYY", "DOWNAME", "JUL", "MMDDYY", "MMYY", "MONNAME", "MONTH", "MONYY",
            "WEEKDATE", "WEEKDATX", "WEEKDAY", "WEEKU", "WEEKV", "WEEKW", "WORDDATE", "WORDDATX", "YEAR", "YYMM",
            "YYMON", "YYQ", "QTR", "NLDATE", "YYWEEK", "JDATE", "JNENGO"};
        for (int k = 0; k < dates.length; k++) {
            if (n.startsWith(dates[k])) {
                return 1;
            }
        }
        return n.length() > 3 && n.substring(3).startsWith("DF") ? 1 : 0;
    }

    /** As zintfmx(formatName); the flag does not change the classes. */
    public static int zintfmx(String formatName, boolean english) {
        return zintfmx(formatName);
    }

    private static int codeIndex(int intcode) {
        int k = 0;
        while (k < CODES.length - 1 && CODES[k + 1] <= intcode) {
            k++;
        }
        return k;
    }

    private static double seconds(Interval intvl) {
        return CODE_SECONDS[codeIndex(intvl.intcode)] * Math.max(intvl.intper, 1);
    }

    /** The number of the unit interval that holds x, counting from the one that holds 0. */
    private static long index(int code, double x, boolean inSeconds) {
        if (code < 25) {
            double s = inSeconds ? x : x * DAY;
            return (long) Math.floor(s / CODE_SECONDS[codeIndex(code)]);
        }
        long days = (long) Math.floor(inSeconds ? x / DAY : x);
        if (code < 30) {
            return days;
        }
        if (code < 35) {
            return Math.floorDiv(days + 5, 7);
        }
        LocalDate d = EPOCH.plusDays(days);
        long month = (d.getYear() - 1960) * 12L + d.getMonthValue() - 1;
        if (code < 40) {
            return month * 3 + Math.min(2, (d.getDayOfMonth() - 1) / 10);
        }
        if (code < 45) {
            return month * 2 + (d.getDayOfMonth() >= 16 ? 1 : 0);
        }
        if (code < 50) {
            return month;
        }
        if (code < 55) {
            return Math.floorDiv(month, 3);
        }
        if (code < 60) {
            return Math.floorDiv(month, 6);
        }
        return d.getYear() - 1960;
    }

    /** The value at the beginning of unit interval idx. */
    private static double start(int code, long idx, boolean inSeconds) {
        if (code < 25) {
            double s = idx * CODE_SECONDS[codeIndex(code)];
            return inSeconds ? s : s / DAY;
        }
        long days;
        if (code < 30) {
            days = idx;
        } else if (code < 35) {
            days = idx * 7 - 5;
        } else {
            long month;
            int day = 1;
            if (code < 40) {
                month = Math.floorDiv(idx, 3);
                day = 1 + 10 * Math.floorMod(idx, 3);
            } else if (code < 45) {
                month = Math.floorDiv(idx, 2);
                day = Math.floorMod(idx, 2) == 1 ? 16 : 1;
            } else if (code < 50) {
                month = idx;
            } else if (code < 55) {
                month = idx * 3;
            } else if (code < 60) {
                month = idx * 6;
            } else {
                month = idx * 12;
            }
            LocalDate d = LocalDate.of(1960 + (int) Math.floorDiv(month, 12), Math.floorMod(month, 12) + 1, day);
            days = d.toEpochDay() - EPOCH.toEpochDay();
        }
        return inSeconds ? days * DAY : days;
    }

    private static boolean inSeconds(Interval intvl) {
        return intvl.units == 's';
    }

    /**
     * The beginning of the interval that holds x, moved by n intervals (INTNX): n 0 gives the
     * beginning of x's own interval.
     */
    public static double zintnx2(Interval intvl, double x, int n) {
        int per = Math.max(intvl.intper, 1);
        boolean s = inSeconds(intvl);
        long k = Math.floorDiv(index(intvl.intcode, x, s), per);
        return start(intvl.intcode, (k + n) * per, s);
    }

    /** The number of interval boundaries between a and b (INTCK). */
    public static double zintck2(Interval intvl, double a, double b) {
        int per = Math.max(intvl.intper, 1);
        boolean s = inSeconds(intvl);
        return Math.floorDiv(index(intvl.intcode, b, s), per) - Math.floorDiv(index(intvl.intcode, a, s), per);
    }

    /** The intervals from finest to coarsest, in the units of like. */
    private static List ladder(char units) {
        List l = new ArrayList();
        for (int k = units == 's' ? 0 : 3; k < CODES.length; k++) {
            for (int m = 0; m < MULTIPLES[k].length; m++) {
                l.add(new Interval(CODES[k], MULTIPLES[k][m], units));
            }
        }
        l.sort((a, b) -> Double.compare(seconds((Interval) a), seconds((Interval) b)));
        return l;
    }

    /**
     * The tick interval for min..max: the finest interval, no finer than intvl, that gives at most
     * maxTicks ticks. Returns {interval, first tick (Double), number of ticks (Integer)}, or an
     * interval of null when none fits.
     */
    public static Object[] ztaxis(Interval intvl, double min, double max, int maxTicks, double minCover, SASFormat format) {
        char units = intvl != null && intvl.units != 'u' ? intvl.units
            : (format != null && zintfmx(format.getName()) == 2 ? 's' : 'd');
        double finest = intvl == null ? 0 : seconds(intvl) * 0.999;
        List l = ladder(units);
        for (int i = 0; i < l.size(); i++) {
            Interval c = (Interval) l.get(i);
            if (seconds(c) < finest) {
                continue;
            }
            double first = zintnx2(c, min, 0);
            double last = zintnx2(c, max, 0);
            if (last < max) {
                last = zintnx2(c, max, 1);
            }
            int ticks = (int) zintck2(c, first, last) + 1;
            if (ticks <= Math.max(maxTicks, 2)) {
                return new Object[] {c, Double.valueOf(first), Integer.valueOf(ticks)};
            }
        }
        return new Object[] {null, Double.valueOf(min), Integer.valueOf(0)};
    }

    /**
     * The minor tick interval between the ticks of major: the coarsest interval finer than major,
     * and no finer than data, of which at most maxMinorTicks fit in one major interval; null when
     * none does.
     */
    public static Interval ztaxis2(Interval data, Interval major, int maxMinorTicks) {
        if (major == null || maxMinorTicks <= 0) {
            return null;
        }
        double majorSeconds = seconds(major);
        double finest = data == null ? 0 : seconds(data) * 0.999;
        List l = ladder(major.units);
        for (int i = l.size() - 1; i >= 0; i--) {
            Interval c = (Interval) l.get(i);
            double cs = seconds(c);
            if (cs >= majorSeconds * 0.999 || cs < finest) {
                continue;
            }
            if (majorSeconds / cs - 1 <= maxMinorTicks + 0.5) {
                return c;
            }
        }
        return null;
    }

    /** The name of a format for the labels of ticks at intvl: the wider or the narrower one. */
    public static String zintfmm(Interval intvl, double value, boolean wider) {
        int code = intvl.intcode;
        String prefix = inSeconds(intvl) ? "DT" : "";
        if (code >= 60) {
            return prefix + "YEAR4.";
        }
        if (code >= 40) {
            return prefix + (wider ? "MONYY7." : "MONYY5.");
        }
        if (code >= 25) {
            return inSeconds(intvl) ? (wider ? "DTDATE9." : "DTDATE7.") : (wider ? "DATE9." : "DATE7.");
        }
        return code >= 15 ? (wider ? "DATETIME16." : "TOD5.") : (wider ? "DATETIME19." : "TOD8.");
    }

    /**
     * The unit interval around value, in the units of the format (a day for dates, an hour for
     * date-times): {one interval before value, one after, the interval}.
     */
    public static Object[] getClosestDates(double value, SASFormat format) {
        boolean seconds = format != null && zintfmx(format.getName()) == 2;
        Interval intvl = seconds ? new Interval(20, 1, 's') : new Interval(25, 1, 'd');
        return new Object[] {Double.valueOf(zintnx2(intvl, value, -1)), Double.valueOf(zintnx2(intvl, value, 1)), intvl};
    }

    /**
     * The weekends between min and max (values of format): for each one its Saturday and its Sunday.
     * When min falls on a Sunday the list starts with NaN and that Sunday; when max falls on a
     * Saturday the list ends with that Saturday alone.
     */
    public static double[] getWeekends(double min, double max, String format) {
        boolean seconds = zintfmx(format) == 2;
        double scale = seconds ? DAY : 1;
        long first = (long) Math.floor(min / scale);
        long last = (long) Math.floor(max / scale);
        List l = new ArrayList();
        for (long d = first; d <= last; d++) {
            int dow = EPOCH.plusDays(d).getDayOfWeek().getValue();
            if (dow == 7 && d == first) {
                l.add(Double.valueOf(Double.NaN));
                l.add(Double.valueOf(d * scale));
            } else if (dow == 6) {
                l.add(Double.valueOf(d * scale));
                if (d < last) {
                    l.add(Double.valueOf((d + 1) * scale));
                }
            }
        }
        double[] w = new double[l.size()];
        for (int i = 0; i < w.length; i++) {
            w[i] = ((Double) l.get(i)).doubleValue();
        }
        return w;
    }
}
