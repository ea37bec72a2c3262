/*
 * Formats a numeric day of the week, month or quarter as a localized name. The suffix of the base
 * format name chooses the kind, and the d value chooses a full, short or upper-case style. Each
 * format call builds a fresh IDateNameString, checks the value's range, then has the helper render
 * the name with the inherited formatter. Values out of range, unknown suffixes and names wider
 * than the field all come back as asterisks filling the field width. getDefinedFormats registers
 * the weekday, month and quarter entries for a given locale.
 */
package com.ralnoro.text;

import java.text.DateFormatSymbols;
import java.util.Date;
import java.util.Locale;
import java.util.Vector;

public class DateNameStringValue extends DateValue {

    public DateNameStringValue() {
    }

    public static Object[] getDefinedFormats(Locale formatLocale) {
        SASFormatEntry entry;
        Vector formatCollection = new Vector(5, 3);
        // The Class object is resolved once and cached; only its name goes into the entries.
        String clname =
                (dateNameStringValueClass == null
                        ? (dateNameStringValueClass = loadClass("com.ralnoro.text.DateNameStringValue"))
                        : dateNameStringValueClass)
                        .getName();

        // Each entry records the requested locale. EEEE and EEE are date format patterns for the
        // full and abbreviated weekday name, and MMMM and MMM do the same for months.
        entry = new SingleEntry("NLSTRWKw.d", clname);
        entry.setFormatLocale(formatLocale);
        entry.addPattern(20, 200, "EEEE", true);
        entry.addPattern(1, 19, "EEE");
        formatCollection.addElement(entry);

        entry = new SingleEntry("NLSTRMONw.d", clname);
        entry.setFormatLocale(formatLocale);
        entry.addPattern(20, 200, "MMMM", true);
        entry.addPattern(1, 19, "MMM");
        formatCollection.addElement(entry);

        entry = new SingleEntry("NLSTRQTRw.d", clname);
        entry.setFormatLocale(formatLocale);
        entry.addPattern(20, 200, "QQQ", true);
        entry.addPattern(1, 19, "QQ");
        formatCollection.addElement(entry);

        // A new array is built on every call and replaces the previous static one.
        m_dateStringValueFormats = new Object[formatCollection.size()];
        formatCollection.copyInto(m_dateStringValueFormats);
        return m_dateStringValueFormats;
    }

    public StringBuffer format(double value) {
        StringBuffer stringBuffer;
        // The helper is chosen afresh from info on every call and stored in the field.
        dateNameString = getDateNameString();
        if (dateNameString == null || !dateNameString.checkVaildRange(value)) {
            stringBuffer = getAsteriskArray(info.getWidth());
        } else {
            // The double is truncated to int after the range check, so a month value of 2.9 passes
            // and prints February.
            stringBuffer = dateNameString.format((int) value);
            if (stringBuffer.length() > info.getWidth()) {
                stringBuffer = getAsteriskArray(info.getWidth());
            } else if (stringBuffer.length() != 0) {
                // An empty buffer, which the helpers return for d values outside 0 to 3, skips
                // padding and is returned as is.
                insertLeadingBlanks(stringBuffer);
            }
        }
        return stringBuffer;
    }

    /**
     * A Date argument always yields asterisks of the field width.
     */
    public StringBuffer format(Date date) {
        return getAsteriskArray(info.getWidth());
    }

    private StringBuffer getAsteriskArray(int width) {
        StringBuffer stringBuffer = new StringBuffer(width);
        for (int j = 0; j < width; j++) {
            stringBuffer.append('*');
        }
        return stringBuffer;
    }

    private IDateNameString getDateNameString() {
        IDateNameString idatenamestring;
        // The first five characters are the NLSTR prefix, so NLSTRMON leaves MON. The match
        // ignores case, and any other suffix gives null, which format turns into asterisks.
        String baseFormat = info.getBaseFormat().substring(5);
        if (baseFormat.equalsIgnoreCase("WK")) {
            idatenamestring = new WeekNameString();
        } else if (baseFormat.equalsIgnoreCase("MON")) {
            idatenamestring = new MonthNameString();
        } else if (baseFormat.equalsIgnoreCase("QTR")) {
            idatenamestring = new QuarterNameString();
        } else {
            idatenamestring = null;
        }
        return idatenamestring;
    }

    /* Loads a class by name, reporting a missing class as NoClassDefFoundError.
    */
    static Class loadClass(final String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException ex) {
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(ex);
        }
    }

    private IDateNameString dateNameString;

    static Class dateNameStringValueClass;

    private static Object[] m_dateStringValueFormats;

    private class MonthNameString implements IDateNameString {

        public StringBuffer format(int value) {
            DateFormatSymbols formatSymbols = formatter.getDateFormatSymbols();
            int dValue = info.getDValue();
            StringBuffer stringbuffer = new StringBuffer();
            switch (dValue) {
            case 0:
                // Month arrays from DateFormatSymbols put January at index 0, hence value - 1. d
                // values 0 and 1 pick the full and short names, and 2 and 3 their upper-case
                // forms.
                stringbuffer.append(formatSymbols.getMonths()[value - 1]);
                break;
            case 1:
                stringbuffer.append(formatSymbols.getShortMonths()[value - 1]);
                break;
            case 2:
                stringbuffer.append(formatSymbols.getMonths()[value - 1].toUpperCase());
                break;
            case 3:
                stringbuffer.append(formatSymbols.getShortMonths()[value - 1].toUpperCase());
                break;
            default:
                stringbuffer.setLength(0);
                break;
            }
            return stringbuffer;
        }

        public boolean checkVaildRange(double value) {
            // Bounds are inclusive: 1 and 12 pass, while 0.5 and 12.5 fail.
            return !(value < MONTH_MINIMUM || value > MONTH_MAXIMNM);
        }

        private final double MONTH_MINIMUM = 1D;
        private final double MONTH_MAXIMNM = 12D;

        private MonthNameString() {
        }
    }

    private class WeekNameString implements IDateNameString {

        public StringBuffer format(int value) {
            DateFormatSymbols formatSymbols = formatter.getDateFormatSymbols();
            int dValue = info.getDValue();
            StringBuffer stringbuffer = new StringBuffer();
            switch (dValue) {
            case 0:
                // Weekday arrays are indexed by the Calendar day constants, which start at 1 for
                // Sunday and leave index 0 unused, so value is used as is.
                stringbuffer.append(formatSymbols.getWeekdays()[value]);
                break;
            case 1:
                stringbuffer.append(formatSymbols.getShortWeekdays()[value]);
                break;
            case 2:
                stringbuffer.append(formatSymbols.getWeekdays()[value].toUpperCase());
                break;
            case 3:
                stringbuffer.append(formatSymbols.getShortWeekdays()[value].toUpperCase());
                break;
            default:
                stringbuffer.setLength(0);
                break;
            }
            return stringbuffer;
        }

        public boolean checkVaildRange(double value) {
            // Accepts 1 through 7 inclusive, matching the Sunday-first indexes used by format.
            return !(value < WEEK_MINIMUM || value > WEEK_MAXIMNM);
        }

        private final double WEEK_MINIMUM = 1D;
        private final double WEEK_MAXIMNM = 7D;

        private WeekNameString() {
        }
    }

    private class QuarterNameString implements IDateNameString {

        public StringBuffer format(int value) {
            StringBuffer stringbuffer = new StringBuffer();
            switch (info.getDValue()) {
            case 0:
                // The pattern comes from the entry's resources under q plus the quarter number,
                // such as q3; d values 1 and 3 add _s, such as q3_s. It is applied to the shared
                // formatter, which then writes the inherited date at the inherited position.
                String qFormat1 = info.getEntry().getString(new StringBuffer().append("q").append(value).toString());
                formatter.applyPattern(qFormat1);
                formatter.format(date, stringbuffer, position);
                break;

            case 1:
                String qsFormat1 = info.getEntry()
                        .getString(new StringBuffer().append("q").append(value).append("_s").toString());
                formatter.applyPattern(qsFormat1);
                formatter.format(date, stringbuffer, position);
                break;

            case 2:
                String qFormat2 = info.getEntry().getString(new StringBuffer().append("q").append(value).toString());
                formatter.applyPattern(qFormat2);
                formatter.format(date, stringbuffer, position);
                // Upper-cases the formatted text by rewriting the buffer in place.
                String capQFormat = stringbuffer.toString().toUpperCase();
                stringbuffer.setLength(0);
                stringbuffer.append(capQFormat);
                break;

            case 3:
                String qsFormat2 = info.getEntry()
                        .getString(new StringBuffer().append("q").append(value).append("_s").toString());
                formatter.applyPattern(qsFormat2);
                formatter.format(date, stringbuffer, position);
                String capQsFormat = stringbuffer.toString().toUpperCase();
                stringbuffer.setLength(0);
                stringbuffer.append(capQsFormat);
                break;

            default:
                stringbuffer.setLength(0);
                break;
            }
            return stringbuffer;
        }

        public boolean checkVaildRange(double value) {
            // Accepts quarters 1 through 4 inclusive.
            return !(value < QUARTER_MINIMUM || value > QUARTER_MAXIMNM);
        }

        private final double QUARTER_MINIMUM = 1D;
        private final double QUARTER_MAXIMNM = 4D;

        private QuarterNameString() {
        }
    }

    /**
     * The contract each name helper meets: checkVaildRange says whether a value may be rendered,
     * and format turns the truncated value into a name, or into an empty buffer for an unsupported
     * d value.
     */
    protected interface IDateNameString {

        public abstract StringBuffer format(int i);

        public abstract boolean checkVaildRange(double d);
    }
}
