/*
 * Registers a large table of date display formats and renders numeric date values through them,
 * adding special handling where a fixed pattern is not enough. getDefinedFormats builds one entry
 * per format name, each pairing width ranges with date patterns or resource keys and, for most
 * entries, a locale; it returns them followed by the quarter formats. format(double) reads the
 * base name and width from inherited state and renders through the entry's pattern with
 * formatValue. It then cuts text-name formats to the width, maps wide MONTH output to a letter, or
 * replaces the text of the three week formats with a computed week string. WEEKDAY and the DFDN
 * family skip patterns and print the day-of-week number from the formatter's calendar, while the
 * week helpers build their own GregorianCalendar in the JVM default zone and rewrite the caller's
 * buffer in place.
 */
package com.ralnoro.text;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.TimeZone;
import java.util.Vector;

/**This class implements date formats such as DDMMYY and MONYY. */

class DateValue extends SASDateTimeFormat {
    
    /* Define special constants to refer to elements in the fnames array. */
    
    // format names that need special handling in format(double)
    static private String[] fnames = {
        /* 0  */ "WEEKDAY",
        /* 1  */ "MONNAME",
        /* 2  */ "DOWNAME",
        /* 3  */ "MONTH",
        /* 4  */ "NLDATEMN",
        /* 5  */ "NLDATEWN",
        /* 6  */ "WEEKU",
        /* 7  */ "WEEKV",
        /* 8  */ "WEEKW"
    };

    // these constants match the index of the corresponding format in fnames
    static private int WEEKDAY   = 0;
    static private int MONNAME   = 1;
    static private int DOWNAME   = 2;
    static private int MONTH     = 3;
    static private int NLDATEMN  = 4;
    static private int NLDATEWN  = 5;
    static private int WEEKU     = 6;
    static private int WEEKV     = 7;
    static private int WEEKW     = 8;

    /**
     * Holds the array that getDefinedFormats last returned: every entry built there, followed by
     * the quarter formats. Each call replaces it rather than appending to it, so it reflects the
     * most recent call, including the locale that call gave the NLDATE entries.
     */
    static private Object[] dateValueFormats;

    // cached Class object of this class
    static Class dateValueClass;
    
    /* Instances are not created directly by outside parties. */
    protected DateValue() {
        // Adds no state of its own. The fields that format(double) reads (info, formatter and
        // date) are inherited, so the base class must set them up before any format call.
        super();
    }
    //from Date
    public StringBuffer format(Date value) {
        // Turns the Date into epoch milliseconds and then, with the inherited helper, into the
        // numeric date value, and formats that. A Date therefore goes through the same width,
        // truncation and week logic as a number. A null Date fails with NullPointerException at
        // getTime.
        return format(javaDateToSASDate(value.getTime()));
    }

    /**Format the input double-length numeric SAS date value.
        @param date The SAS date value to format 
        @return a new StringBuffer containing the formatted data
    */
    public StringBuffer format(double date) {
        
        // The base name is compared by equality against fnames and by prefix or suffix against
        // family names such as DFDN. It must be the bare name: a name that still carries width
        // digits would match none of these tests and fall through to plain pattern output.
        String formatName = info.getBaseFormat();
        // This is either a new buffer from the WEEKDAY branch or the one that formatValue returns.
        // The week helpers clear and refill that same buffer instead of making a new one, which is
        // why they take it as a parameter.
        StringBuffer result;
        // WEEKDAY and the DFDN formats skip formatValue, because their registered entries have a
        // null pattern. The result
        // is Calendar.DAY_OF_WEEK, 1 for Sunday to 7 for Saturday. It is read from the formatter's
        // calendar, so it uses that calendar's zone, while the week methods below use the JVM
        // default zone.
        if (formatName.equals(fnames[WEEKDAY]) || formatName.endsWith("DFDN")) {
            // Capacity 32 matches the widest range registered for WEEKDAY and the DFDN entries (1
            // to 32), although the text appended is a single digit.
            result = new StringBuffer(32);
            // this.date is an inherited Date reused across calls. Setting it here overwrites any
            // earlier value, so the calendar below always sees the instant of this call.
            this.date.setTime(SASDateToJavaDate(date));
            // The formatter's own calendar is used, so the weekday depends on that calendar's zone
            // and not on TimeZone.getDefault(). setTime changes that calendar's current instant as
            // a side effect.
            Calendar calendar = formatter.getCalendar();
            calendar.setTime(this.date);
            // Calendar.get returns an int, which is appended as decimal text. Because DAY_OF_WEEK
            // runs from 1 to 7, the output is always exactly one character, for example 4 on a
            // Wednesday.
            result.append(calendar.get(Calendar.DAY_OF_WEEK));
        } else {   
            // Every format except WEEKDAY and DFDN, including the week formats, is first rendered from its
            // pattern. The length of that text against the width decides which adjustment follows.
            result = formatValue(SASDateToJavaDate(date), false);
            
            // adjust the result if it is wider than the intended format width
            if (result.length() > info.getWidth()) {
                // Only text-name formats are cut to the width: MONNAME, DOWNAME, every name
                // starting with NLDAT, and names ending in DFDWN or DFMN. Example: DOWNAME3 on a
                // Wednesday formats "Wednesday" and keeps "Wed". Any other format whose text is
                // wider than the width keeps the full text here.
                if (formatName.equals(fnames[MONNAME]) ||
                    formatName.startsWith("NLDAT") ||
                    formatName.equals(fnames[DOWNAME]) ||
                    formatName.endsWith("DFDWN") ||
                    formatName.endsWith("DFMN")) {
                    // setLength keeps the leading characters and drops the rest, so a name is cut
                    // from the right. Example: MONNAME3 renders the nine-letter name September and
                    // keeps Sep. NLDATEWN at width 2 keeps the first two characters of its
                    // abbreviated weekday.
                    result.setLength(info.getWidth());
                } else if (formatName.equals(fnames[MONTH])) {
                    // Only the width-1 MONTH entry can reach this branch. Its pattern M prints one
                    // or two digits, and only a two-digit month exceeds width 1. The second digit
                    // of 10, 11 or 12 is 0, 1 or 2, so October prints A, November B and December
                    // C. Months 1 to 9 fit in one character and never enter here.
                    char c = result.charAt(1);
                    // The buffer is emptied before the letter is appended, so the two-digit text
                    // is replaced by one character that fits width 1.
                    result.setLength(0);
                    // As traced above, the second character here can only be 0, 1 or 2, so one of
                    // the three cases always matches.
                    switch (c) {
                        case '0':
                            result.append('A');
                            break;
                        case '1':
                            result.append('B');
                            break;
                        case '2':
                            result.append('C');
                            break;
                    }
                }
            } else if (formatName.equals(fnames[WEEKU]) ||
                       formatName.equals(fnames[WEEKV]) ||
                       formatName.equals(fnames[WEEKW])) {
                // replace the result with the week-of-year string
                if (formatName.equals(fnames[WEEKU])) {
                    // WEEKU counts weeks with Sunday as day 1. The registered week patterns print
                    // at most nine characters (yyyy-Wxx-), and each range starts at or above its
                    // pattern's length. The text therefore never exceeds the width, and every week
                    // format ends up in this branch. The helper discards the pattern text and
                    // rebuilds the buffer from the numeric date, converted back to milliseconds.
                    getWeekNumber(SASDateToJavaDate(date), true, result, info.getWidth()); 
                }
                if (formatName.equals(fnames[WEEKV])) {
                    // WEEKV uses the ISO rule with Monday first. Days at either edge of a year can
                    // be numbered in the neighbouring year, and the year printed comes from that
                    // computation, not from the calendar year of the date.
                    getISOWeekNumber(SASDateToJavaDate(date), result, info.getWidth()); 
                }
                if (formatName.equals(fnames[WEEKW])) { 
                    // WEEKW counts weeks with Monday first but, unlike WEEKV, always numbers them
                    // within the calendar year of the date. The three tests are separate ifs, but
                    // the names differ, so exactly one helper runs.
                    getWeekNumber(SASDateToJavaDate(date), false, result, info.getWidth());
                }
            }
        }
        
        // might have to put some spaces in front.
        insertLeadingBlanks(result);
               
        // Returns the same buffer object that formatValue or the WEEKDAY branch produced, after
        // any cut, letter mapping or week rewrite and after insertLeadingBlanks.
        return result;
    }

    /**
     * Builds the full list of format entries for this class. Each entry gets a name, one or more
     * width ranges with a pattern or resource key, and in most cases a locale. The locale argument
     * is used only by the six NLDATE entries; every other entry either fixes its own locale or
     * sets none. The list is turned into an array, followed by the quarter formats, stored in
     * dateValueFormats and returned.
     */
    static Object[] getDefinedFormats(Locale locale) {
        // More than 200 entries are added below, so the Vector grows past its initial capacity of
        // 200 in steps of five. The order of the addElement calls is the order of the returned
        // array.
        Vector temp = new Vector(200, 5);

        // The Class object is looked up by name once and reused. A missing class surfaces as
        // NoClassDefFoundError from loadClass. Every entry receives the name
        // "com.ralnoro.text.DateValue".
        Class cls = dateValueClass != null ? dateValueClass : (dateValueClass = loadClass("com.ralnoro.text.DateValue"));
        String className = cls.getName();
        
        // Each addPattern call takes a minimum and maximum width and a pattern whose output fits
        // that span. Widths 5-6 get ddMMM (five characters), 7-8 get ddMMMyy (seven) and 9 gets
        // ddMMMyyyy (nine). Only the 7-8 range passes true as a fourth argument. Locale.US is set
        // as the entry's locale, so the month abbreviation does not follow the locale argument.
        SASFormatEntry entry = new SingleEntry("DATEw", className);
        entry.addPattern(7, 8, "ddMMMyy", true);
        entry.addPattern(5, 6, "ddMMM");
        entry.addPattern(9, 9, "ddMMMyyyy");
        entry.setFormatLocale(Locale.US);
        temp.addElement(entry);
        
        // DAY prints the day of the month with pattern d: one digit for days 1 to 9 and two
        // otherwise. Any width from 2 up holds it.
        entry = new SingleEntry("DAYw", className);
        entry.addPattern(2, 32, "d", true);
        temp.addElement(entry);
        
        // A MultiEntry carries a separator character, here '/', which appears in the patterns that
        // have room for it. Narrow widths drop separators: 4 gives ddMM, 5 gives dd/MM, 6-7 give
        // ddMMyy, 8-9 give dd/MM/yy and 10 gives dd/MM/yyyy. Each pattern's length equals the low
        // end of its range.
        entry = new MultiEntry("DDMMYYxw", className, '/');
        entry.addPattern(8, 9, "dd/MM/yy", true);
        entry.addPattern(2, 3, "dd");
        entry.addPattern(4, 4, "ddMM");
        entry.addPattern(5, 5, "dd/MM");
        entry.addPattern(6, 7, "ddMMyy");
        entry.addPattern(10, 10, "dd/MM/yyyy");
        temp.addElement(entry);

        // The N variant has no separator in any pattern. Width 8 therefore already holds a
        // four-digit year (ddMMyyyy), where the separator variant needs width 10.
        entry = new SingleEntry("DDMMYYNw", className);
        entry.addPattern(8, 8, "ddMMyyyy", true);
        entry.addPattern(2, 3, "dd");
        entry.addPattern(4, 5, "ddMM");
        entry.addPattern(6, 7, "ddMMyy");
        temp.addElement(entry);

        // Both ranges use the full weekday name EEEE. Widths 1 to 8 rely on format(double), which
        // cuts DOWNAME output to the width. Widths 9 and up need no cut, since English weekday
        // names are at most nine letters.
        entry = new SingleEntry("DOWNAMEw", className);
        entry.addPattern(9, 32, "EEEE", true);
        entry.addPattern(1, 8, "EEEE");
        entry.setFormatLocale(Locale.US);
        temp.addElement(entry);

        // JULDAY prints the day of the year with pattern D, which has one to three digits (1 to
        // 366), so width 3 holds any value.
        entry = new SingleEntry("JULDAYw", className);
        entry.addPattern(3, 32, "D", true);
        temp.addElement(entry);
                
        // JULIAN prints the year and then the day of the year: yyDDD for widths 5-6 and yyyyDDD at
        // width 7. DDD pads the day of the year to three digits, so day 45 prints as 045 and the
        // output length stays fixed.
        entry = new SingleEntry("JULIANw", className);
        entry.addPattern(5, 6, "yyDDD", true);
        entry.addPattern(7, 7, "yyyyDDD");        
        temp.addElement(entry);

        // JULDATE uses the same two patterns as JULIAN but with the roles swapped. Here the
        // four-digit-year form covers widths 7 to 32 and is the one passed true.
        entry = new SingleEntry("JULDATEw", className);
        entry.addPattern(7, 32, "yyyyDDD", true);
        entry.addPattern(5, 6, "yyDDD");        
        temp.addElement(entry);
 
        // MMDDYY mirrors DDMMYY with the month before the day. The width-to-pattern table is the
        // same, so width 5 gives MM/dd and width 10 gives MM/dd/yyyy.
        entry = new MultiEntry("MMDDYYxw", className, '/');
        entry.addPattern(8, 9, "MM/dd/yy", true);
        entry.addPattern(2, 3, "MM");
        entry.addPattern(4, 4, "MMdd");
        entry.addPattern(5, 5, "MM/dd");
        entry.addPattern(6, 7, "MMddyy");
        entry.addPattern(10, 10, "MM/dd/yyyy");
        temp.addElement(entry);

        // Separator-free counterpart of MMDDYY; width 8 gives MMddyyyy with a four-digit year.
        entry = new SingleEntry("MMDDYYNw", className);
        entry.addPattern(8, 8, "MMddyyyy", true);
        entry.addPattern(2, 3, "MM");
        entry.addPattern(4, 5, "MMdd");
        entry.addPattern(6, 7, "MMddyy");
        temp.addElement(entry);

        // Here the separator passed is the letter M. The patterns quote it ('M') so that the
        // pattern syntax reads it as literal text instead of another month field. Width 7 and up
        // print the month, the letter and a four-digit year (seven characters); widths 5-6 use a
        // two-digit year.
        entry = new MultiEntry("MMYYxw", className, 'M');
        entry.addPattern(7, 32, "MM'M'yyyy", true);
        entry.addPattern(5, 6, "MM'M'yy");
        temp.addElement(entry);
        
        // MMYYN drops the letter: MMyyyy from width 6, MMyy at widths 4-5.
        entry = new SingleEntry("MMYYNw", className);
        entry.addPattern(6, 32, "MMyyyy", true);
        entry.addPattern(4, 5, "MMyy");
        temp.addElement(entry);

        // Same shape as DOWNAME: always the full month name MMMM. Widths 1 to 8 are cut by
        // format(double), because MONNAME is in its truncation list.
        entry = new SingleEntry("MONNAMEw", className);
        entry.addPattern(9, 32, "MMMM", true);
        entry.addPattern(1, 8, "MMMM");
        entry.setFormatLocale(Locale.US);
        temp.addElement(entry);

        // MONTH prints the month number without padding. Width 1 gets its own range because a
        // two-digit month then exceeds the width, and format(double) replaces it with A, B or C.
        entry = new SingleEntry("MONTHw", className);
        entry.addPattern(2, 32, "M", true);
        entry.addPattern(1, 1, "M");
        temp.addElement(entry);

        // MONYY prints a three-letter month plus a two-digit year (five characters) at widths 5-6,
        // or a four-digit year at width 7. Locale.US keeps the abbreviation in English.
        entry = new SingleEntry("MONYYw", className);
        entry.addPattern(5, 6, "MMMyy", true);
        entry.addPattern(7, 7, "MMMyyyy");
        entry.setFormatLocale(Locale.US);
        temp.addElement(entry);
        
        // WEEKDATE picks richer layouts as the width grows. In the pattern syntax, EE prints the
        // short weekday and EEEE the full one, while MMM is the short month and MMMM the full one.
        // Widths 3-8 show only the short weekday, 9-14 the full weekday, and 29-37 the full
        // weekday, full month, day and four-digit year. No range covers widths above 37.
        entry = new SingleEntry("WEEKDATEw", className);
        entry.addPattern(29, 37, "EEEE, MMMM d, yyyy", true);    
        entry.addPattern(3, 8, "EE");    
        entry.addPattern(9, 14, "EEEE");    
        entry.addPattern(15, 16, "EE, MMM d, yy"); 
        entry.addPattern(17, 22, "EE, MMM d, yyyy");
        entry.addPattern(23, 28, "EEEE, MMM d, yyyy");
        entry.setFormatLocale(Locale.US);
        temp.addElement(entry);
        
        // WEEKDATX uses the same width table as WEEKDATE but puts the day before the month in
        // every dated layout, for example EE, d MMM yyyy at widths 17-22.
        entry = new SingleEntry("WEEKDATXw", className);
        entry.addPattern(29, 37, "EEEE, d MMMM yyyy", true);    
        entry.addPattern(3, 8, "EE");    
        entry.addPattern(9, 14, "EEEE");    
        entry.addPattern(15, 16, "EE, d MMM yy"); 
        entry.addPattern(17, 22, "EE, d MMM yyyy");
        entry.addPattern(23, 28, "EEEE, d MMM yyyy");
        entry.setFormatLocale(Locale.US);
        temp.addElement(entry);               

        // WEEKDAY has a null pattern at every width. format(double) checks the name first and
        // prints the calendar's day-of-week number, so this pattern is never handed to
        // formatValue.
        entry = new SingleEntry("WEEKDAYw", className);
        entry.addPattern(1, 32, null, true);
        temp.addElement(entry);
        
        // WORDDATE prints MMM alone at 3-8, MMMM alone at 9-11, MMM d, yyyy at 12-17 and the full
        // MMMM d, yyyy from 18 up.
        entry = new SingleEntry("WORDDATEw", className);
        entry.addPattern(18, 32, "MMMM d, yyyy", true);    
        entry.addPattern(3, 8, "MMM");    
        entry.addPattern(9, 11, "MMMM");    
        entry.addPattern(12, 17, "MMM d, yyyy");    
        entry.setFormatLocale(Locale.US);
        temp.addElement(entry);

        // WORDDATX uses the same width table as WORDDATE with the day first: d MMM yyyy at 12-17
        // and d MMMM yyyy from 18.
        entry = new SingleEntry("WORDDATXw", className);
        entry.addPattern(18, 32, "d MMMM yyyy", true);    
        entry.addPattern(3, 8, "MMM");    
        entry.addPattern(9, 11, "MMMM");    
        entry.addPattern(12, 17, "d MMM yyyy");    
        entry.setFormatLocale(Locale.US);
        temp.addElement(entry);

        // YEAR prints yyyy at widths 4 and up and yy at widths 2-3.
        entry = new SingleEntry("YEARw", className);
        entry.addPattern(4, 32, "yyyy", true);
        entry.addPattern(2, 3, "yy");
        temp.addElement(entry);

        // Year-first counterpart of MMYYx, again with a quoted letter M as the separator:
        // yyyy'M'MM from width 7 and yy'M'MM at widths 5-6.
        entry = new MultiEntry("YYMMxw", className, 'M');
        entry.addPattern(7, 32, "yyyy'M'MM", true);
        entry.addPattern(5, 6, "yy'M'MM");
        temp.addElement(entry);
        
        // YYMMN drops the letter: yyyyMM from width 6 and yyMM at widths 4-5.
        entry = new SingleEntry("YYMMNw", className);
        entry.addPattern(6, 32, "yyyyMM", true);
        entry.addPattern(4, 5, "yyMM");
        temp.addElement(entry);
        
        // Year-month-day with '-' as the separator. The width table mirrors DDMMYYx, so the
        // eight-character yy-MM-dd covers widths 8-9.
        entry = new MultiEntry("YYMMDDxw", className, '-');
        // note there is a '-' in /yy-MM/
        entry.addPattern(8, 9, "yy-MM-dd", true);
        entry.addPattern(2, 3, "yy");
        entry.addPattern(4, 4, "yyMM");
        entry.addPattern(5, 5, "yy-MM");
        entry.addPattern(6, 7, "yyMMdd");
        // Only width 10 carries a four-digit year with both dashes, the yyyy-MM-dd layout.
        entry.addPattern(10, 10, "yyyy-MM-dd");
        temp.addElement(entry);

        // Separator-free year-month-day; width 8 gives yyyyMMdd.
        entry = new SingleEntry("YYMMDDNw", className);
        entry.addPattern(8, 8, "yyyyMMdd", true);
        entry.addPattern(2, 3, "yy");
        entry.addPattern(4, 5, "yyMM");
        entry.addPattern(6, 7, "yyMMdd");
        temp.addElement(entry);

        // YYMON prints the year and then a three-letter month: yyyyMMM from width 7 and yyMMM at
        // widths 5-6, with English abbreviations from Locale.US.
        entry = new SingleEntry("YYMONw", className);
        entry.addPattern(7, 32, "yyyyMMM", true);
        entry.addPattern(5, 6, "yyMMM");
        entry.setFormatLocale(Locale.US);
        temp.addElement(entry);

        // From here each family repeats one base layout for a list of languages and differs only
        // in the locale set on each entry. The DFDE entries copy DATEw's width table (ddMMM,
        // ddMMMyy, ddMMMyyyy), so the month abbreviation comes from the entry's locale, here the
        // AFRIKAANS constant. None of the DFDE names is in format(double)'s truncation list.
        entry = new SingleEntry("AFRDFDEw", className);
        entry.addPattern(7, 8, "ddMMMyy", true);
        entry.addPattern(5, 6, "ddMMM");  
        entry.addPattern(9, 9, "ddMMMyyyy"); 
        entry.setFormatLocale(SASFormat.AFRIKAANS);
        temp.addElement(entry);
        
        entry = new SingleEntry("CATDFDEw", className);
        entry.addPattern(7, 8, "ddMMMyy", true);
        entry.addPattern(5, 6, "ddMMM");  
        entry.addPattern(9, 9, "ddMMMyyyy"); 
        entry.setFormatLocale(SASFormat.CATALAN);
        temp.addElement(entry);
        
        entry = new SingleEntry("CRODFDEw", className);
        entry.addPattern(7, 8, "ddMMMyy", true);
        entry.addPattern(5, 6, "ddMMM");  
        entry.addPattern(9, 9, "ddMMMyyyy"); 
        entry.setFormatLocale(SASFormat.CROATIAN);
        temp.addElement(entry);
        
        entry = new SingleEntry("CSYDFDEw", className);
        entry.addPattern(7, 8, "ddMMMyy", true);
        entry.addPattern(5, 6, "ddMMM");  
        entry.addPattern(9, 9, "ddMMMyyyy"); 
        entry.setFormatLocale(SASFormat.CZECH);
        temp.addElement(entry);
        
        entry = new SingleEntry("DANDFDEw", className);
        entry.addPattern(7, 8, "ddMMMyy", true);
        entry.addPattern(5, 6, "ddMMM");  
        entry.addPattern(9, 9, "ddMMMyyyy"); 
        entry.setFormatLocale(SASFormat.DANISH);
        temp.addElement(entry);
        
        entry = new SingleEntry("DESDFDEw", className);
        entry.addPattern(7, 8, "ddMMMyy", true);
        entry.addPattern(5, 6, "ddMMM");  
        entry.addPattern(9, 9, "ddMMMyyyy"); 
        // DES entries use the Swiss German constant, while DEU entries use Locale.GERMAN. This
        // split holds in every family here that sets a locale.
        entry.setFormatLocale(SASFormat.GERMAN_SWITZERLAND);
        temp.addElement(entry);
        
        entry = new SingleEntry("DEUDFDEw", className);
        entry.addPattern(7, 8, "ddMMMyy", true);
        entry.addPattern(5, 6, "ddMMM");  
        entry.addPattern(9, 9, "ddMMMyyyy"); 
        // Like ENG, FRA and ITA, the DEU entries use a language-only java.util.Locale constant
        // rather than one of the named locale constants.
        entry.setFormatLocale(Locale.GERMAN); 
        temp.addElement(entry);
        
        entry = new SingleEntry("ENGDFDEw", className);
        entry.addPattern(7, 8, "ddMMMyy", true);
        entry.addPattern(5, 6, "ddMMM");  
        entry.addPattern(9, 9, "ddMMMyyyy"); 
        entry.setFormatLocale(Locale.ENGLISH);
        temp.addElement(entry);
        
        entry = new SingleEntry("ESPDFDEw", className);
        entry.addPattern(7, 8, "ddMMMyy", true);
        entry.addPattern(5, 6, "ddMMM");  
        entry.addPattern(9, 9, "ddMMMyyyy"); 
        entry.setFormatLocale(SASFormat.SPANISH);
        temp.addElement(entry);
        
        // EURDFDE makes no setFormatLocale call, so it keeps whatever locale a new SingleEntry
        // starts with. Every EUR entry in the families below is built the same way.
        entry = new SingleEntry("EURDFDEw", className);
        entry.addPattern(7, 8, "ddMMMyy", true);
        entry.addPattern(5, 6, "ddMMM");  
        entry.addPattern(9, 9, "ddMMMyyyy"); 
        temp.addElement(entry);
        
        entry = new SingleEntry("FINDFDEw", className);
        entry.addPattern(7, 8, "ddMMMyy", true);
        entry.addPattern(5, 6, "ddMMM");  
        entry.addPattern(9, 9, "ddMMMyyyy"); 
        entry.setFormatLocale(SASFormat.FINNISH);
        temp.addElement(entry);
        
        entry = new SingleEntry("FRADFDEw", className);
        entry.addPattern(7, 8, "ddMMMyy", true);
        entry.addPattern(5, 6, "ddMMM");  
        entry.addPattern(9, 9, "ddMMMyyyy"); 
        entry.setFormatLocale(Locale.FRENCH); 
        temp.addElement(entry);
        
        entry = new SingleEntry("FRSDFDEw", className);
        entry.addPattern(7, 8, "ddMMMyy", true);
        entry.addPattern(5, 6, "ddMMM");  
        entry.addPattern(9, 9, "ddMMMyyyy"); 
        // FRS uses the Swiss French constant while FRA uses Locale.FRENCH, the same split as DES
        // and DEU.
        entry.setFormatLocale(SASFormat.FRENCH_SWITZERLAND);
        temp.addElement(entry);
        
        entry = new SingleEntry("HUNDFDEw", className);
        entry.addPattern(7, 8, "ddMMMyy", true);
        entry.addPattern(5, 6, "ddMMM");  
        entry.addPattern(9, 9, "ddMMMyyyy"); 
        entry.setFormatLocale(SASFormat.HUNGARIAN);
        temp.addElement(entry);

        entry = new SingleEntry("ITADFDEw", className);
        entry.addPattern(7, 8, "ddMMMyy", true);
        entry.addPattern(5, 6, "ddMMM");  
        entry.addPattern(9, 9, "ddMMMyyyy"); 
        entry.setFormatLocale(Locale.ITALIAN); 
        temp.addElement(entry);
        
        entry = new SingleEntry("MACDFDEw", className);
        entry.addPattern(7, 8, "ddMMMyy", true);
        entry.addPattern(5, 6, "ddMMM");  
        entry.addPattern(9, 9, "ddMMMyyyy"); 
        entry.setFormatLocale(SASFormat.MACEDONIAN);
        temp.addElement(entry);
        
        entry = new SingleEntry("NLDDFDEw", className);
        entry.addPattern(7, 8, "ddMMMyy", true);
        entry.addPattern(5, 6, "ddMMM");  
        entry.addPattern(9, 9, "ddMMMyyyy"); 
        entry.setFormatLocale(SASFormat.DUTCH);
        temp.addElement(entry);
        
        entry = new SingleEntry("NORDFDEw", className);
        entry.addPattern(7, 8, "ddMMMyy", true);
        entry.addPattern(5, 6, "ddMMM");  
        entry.addPattern(9, 9, "ddMMMyyyy"); 
        entry.setFormatLocale(SASFormat.NORWEGIAN);
        temp.addElement(entry);
        
        entry = new SingleEntry("POLDFDEw", className);
        entry.addPattern(7, 8, "ddMMMyy", true);
        entry.addPattern(5, 6, "ddMMM");  
        entry.addPattern(9, 9, "ddMMMyyyy"); 
        entry.setFormatLocale(SASFormat.POLISH);
        temp.addElement(entry);
        
        entry = new SingleEntry("PTGDFDEw", className);
        entry.addPattern(7, 8, "ddMMMyy", true);
        entry.addPattern(5, 6, "ddMMM");  
        entry.addPattern(9, 9, "ddMMMyyyy"); 
        entry.setFormatLocale(SASFormat.PORTUGUESE);
        temp.addElement(entry);
        
        entry = new SingleEntry("RUSDFDEw", className);
        entry.addPattern(7, 8, "ddMMMyy", true);
        entry.addPattern(5, 6, "ddMMM");  
        entry.addPattern(9, 9, "ddMMMyyyy"); 
        entry.setFormatLocale(SASFormat.RUSSIAN);
        temp.addElement(entry);
        
        entry = new SingleEntry("SLODFDEw", className);
        entry.addPattern(7, 8, "ddMMMyy", true);
        entry.addPattern(5, 6, "ddMMM");  
        entry.addPattern(9, 9, "ddMMMyyyy"); 
        entry.setFormatLocale(SASFormat.SLOVENIAN);
        temp.addElement(entry);
        
        entry = new SingleEntry("SVEDFDEw", className);
        entry.addPattern(7, 8, "ddMMMyy", true);
        entry.addPattern(5, 6, "ddMMM");  
        entry.addPattern(9, 9, "ddMMMyyyy"); 
        entry.setFormatLocale(SASFormat.SWEDISH);
        temp.addElement(entry);
        
        // The DFDD family repeats DDMMYYx's MultiEntry: '/' as the separator and the same six
        // ranges, from dd at widths 2-3 up to dd/MM/yyyy at width 10.
        entry = new MultiEntry("AFRDFDDxw", className, '/');
        entry.addPattern(8, 9, "dd/MM/yy", true);
        entry.addPattern(2, 3, "dd");
        entry.addPattern(4, 4, "ddMM");
        entry.addPattern(5, 5, "dd/MM");
        entry.addPattern(6, 7, "ddMMyy");
        entry.addPattern(10, 10, "dd/MM/yyyy");
        entry.setFormatLocale(SASFormat.AFRIKAANS);
        temp.addElement(entry);
        
        entry = new MultiEntry("CATDFDDxw", className, '/');
        entry.addPattern(8, 9, "dd/MM/yy", true);
        entry.addPattern(2, 3, "dd");
        entry.addPattern(4, 4, "ddMM");
        entry.addPattern(5, 5, "dd/MM");
        entry.addPattern(6, 7, "ddMMyy");
        entry.addPattern(10, 10, "dd/MM/yyyy");
        entry.setFormatLocale(SASFormat.CATALAN);
        temp.addElement(entry);
        
        entry = new MultiEntry("CRODFDDxw", className, '/');
        entry.addPattern(8, 9, "dd/MM/yy", true);
        entry.addPattern(2, 3, "dd");
        entry.addPattern(4, 4, "ddMM");
        entry.addPattern(5, 5, "dd/MM");
        entry.addPattern(6, 7, "ddMMyy");
        entry.addPattern(10, 10, "dd/MM/yyyy");
        entry.setFormatLocale(SASFormat.CROATIAN);
        temp.addElement(entry);
        
        entry = new MultiEntry("CSYDFDDxw", className, '/');
        entry.addPattern(8, 9, "dd/MM/yy", true);
        entry.addPattern(2, 3, "dd");
        entry.addPattern(4, 4, "ddMM");
        entry.addPattern(5, 5, "dd/MM");
        entry.addPattern(6, 7, "ddMMyy");
        entry.addPattern(10, 10, "dd/MM/yyyy");
        entry.setFormatLocale(SASFormat.CZECH);
        temp.addElement(entry);
        
        entry = new MultiEntry("DANDFDDxw", className, '/');
        entry.addPattern(8, 9, "dd/MM/yy", true);
        entry.addPattern(2, 3, "dd");
        entry.addPattern(4, 4, "ddMM");
        entry.addPattern(5, 5, "dd/MM");
        entry.addPattern(6, 7, "ddMMyy");
        entry.addPattern(10, 10, "dd/MM/yyyy");
        entry.setFormatLocale(SASFormat.DANISH);
        temp.addElement(entry);
        
        entry = new MultiEntry("DESDFDDxw", className, '/');
        entry.addPattern(8, 9, "dd/MM/yy", true);
        entry.addPattern(2, 3, "dd");
        entry.addPattern(4, 4, "ddMM");
        entry.addPattern(5, 5, "dd/MM");
        entry.addPattern(6, 7, "ddMMyy");
        entry.addPattern(10, 10, "dd/MM/yyyy");
        entry.setFormatLocale(SASFormat.GERMAN_SWITZERLAND);
        temp.addElement(entry);
        
        entry = new MultiEntry("DEUDFDDxw", className, '/');
        entry.addPattern(8, 9, "dd/MM/yy", true);
        entry.addPattern(2, 3, "dd");
        entry.addPattern(4, 4, "ddMM");
        entry.addPattern(5, 5, "dd/MM");
        entry.addPattern(6, 7, "ddMMyy");
        entry.addPattern(10, 10, "dd/MM/yyyy");
        entry.setFormatLocale(Locale.GERMAN); 
        temp.addElement(entry);
        
        entry = new MultiEntry("ENGDFDDxw", className, '/');
        entry.addPattern(8, 9, "dd/MM/yy", true);
        entry.addPattern(2, 3, "dd");
        entry.addPattern(4, 4, "ddMM");
        entry.addPattern(5, 5, "dd/MM");
        entry.addPattern(6, 7, "ddMMyy");
        entry.addPattern(10, 10, "dd/MM/yyyy");
        entry.setFormatLocale(Locale.ENGLISH);
        temp.addElement(entry);
        
        entry = new MultiEntry("ESPDFDDxw", className, '/');
        entry.addPattern(8, 9, "dd/MM/yy", true);
        entry.addPattern(2, 3, "dd");
        entry.addPattern(4, 4, "ddMM");
        entry.addPattern(5, 5, "dd/MM");
        entry.addPattern(6, 7, "ddMMyy");
        entry.addPattern(10, 10, "dd/MM/yyyy");
        entry.setFormatLocale(SASFormat.SPANISH);
        temp.addElement(entry);
        
        entry = new MultiEntry("EURDFDDxw", className, '/');
        entry.addPattern(8, 9, "dd/MM/yy", true);
        entry.addPattern(2, 3, "dd");
        entry.addPattern(4, 4, "ddMM");
        entry.addPattern(5, 5, "dd/MM");
        entry.addPattern(6, 7, "ddMMyy");
        entry.addPattern(10, 10, "dd/MM/yyyy");
        temp.addElement(entry);
        
        entry = new MultiEntry("FINDFDDxw", className, '/');
        entry.addPattern(8, 9, "dd/MM/yy", true);
        entry.addPattern(2, 3, "dd");
        entry.addPattern(4, 4, "ddMM");
        entry.addPattern(5, 5, "dd/MM");
        entry.addPattern(6, 7, "ddMMyy");
        entry.addPattern(10, 10, "dd/MM/yyyy");
        entry.setFormatLocale(SASFormat.FINNISH);
        temp.addElement(entry);
        
        entry = new MultiEntry("FRADFDDxw", className, '/');
        entry.addPattern(8, 9, "dd/MM/yy", true);
        entry.addPattern(2, 3, "dd");
        entry.addPattern(4, 4, "ddMM");
        entry.addPattern(5, 5, "dd/MM");
        entry.addPattern(6, 7, "ddMMyy");
        entry.addPattern(10, 10, "dd/MM/yyyy");
        entry.setFormatLocale(Locale.FRENCH); 
        temp.addElement(entry);
        
        entry = new MultiEntry("FRSDFDDxw", className, '/');
        entry.addPattern(8, 9, "dd/MM/yy", true);
        entry.addPattern(2, 3, "dd");
        entry.addPattern(4, 4, "ddMM");
        entry.addPattern(5, 5, "dd/MM");
        entry.addPattern(6, 7, "ddMMyy");
        entry.addPattern(10, 10, "dd/MM/yyyy");
        entry.setFormatLocale(SASFormat.FRENCH_SWITZERLAND);
        temp.addElement(entry);
        
        entry = new MultiEntry("HUNDFDDxw", className, '/');
        entry.addPattern(8, 9, "dd/MM/yy", true);
        entry.addPattern(2, 3, "dd");
        entry.addPattern(4, 4, "ddMM");
        entry.addPattern(5, 5, "dd/MM");
        entry.addPattern(6, 7, "ddMMyy");
        entry.addPattern(10, 10, "dd/MM/yyyy");
        entry.setFormatLocale(SASFormat.HUNGARIAN);
        temp.addElement(entry);

        entry = new MultiEntry("ITADFDDxw", className, '/');
        entry.addPattern(8, 9, "dd/MM/yy", true);
        entry.addPattern(2, 3, "dd");
        entry.addPattern(4, 4, "ddMM");
        entry.addPattern(5, 5, "dd/MM");
        entry.addPattern(6, 7, "ddMMyy");
        entry.addPattern(10, 10, "dd/MM/yyyy");
        entry.setFormatLocale(Locale.ITALIAN); 
        temp.addElement(entry);
        
        entry = new MultiEntry("MACDFDDxw", className, '/');
        entry.addPattern(8, 9, "dd/MM/yy", true);
        entry.addPattern(2, 3, "dd");
        entry.addPattern(4, 4, "ddMM");
        entry.addPattern(5, 5, "dd/MM");
        entry.addPattern(6, 7, "ddMMyy");
        entry.addPattern(10, 10, "dd/MM/yyyy");
        entry.setFormatLocale(SASFormat.MACEDONIAN);
        temp.addElement(entry);
        
        entry = new MultiEntry("NLDDFDDxw", className, '/');
        entry.addPattern(8, 9, "dd/MM/yy", true);
        entry.addPattern(2, 3, "dd");
        entry.addPattern(4, 4, "ddMM");
        entry.addPattern(5, 5, "dd/MM");
        entry.addPattern(6, 7, "ddMMyy");
        entry.addPattern(10, 10, "dd/MM/yyyy");
        entry.setFormatLocale(SASFormat.DUTCH);
        temp.addElement(entry);
        
        entry = new MultiEntry("NORDFDDxw", className, '/');
        entry.addPattern(8, 9, "dd/MM/yy", true);
        entry.addPattern(2, 3, "dd");
        entry.addPattern(4, 4, "ddMM");
        entry.addPattern(5, 5, "dd/MM");
        entry.addPattern(6, 7, "ddMMyy");
        entry.addPattern(10, 10, "dd/MM/yyyy");
        entry.setFormatLocale(SASFormat.NORWEGIAN);
        temp.addElement(entry);
        
        entry = new MultiEntry("POLDFDDxw", className, '/');
        entry.addPattern(8, 9, "dd/MM/yy", true);
        entry.addPattern(2, 3, "dd");
        entry.addPattern(4, 4, "ddMM");
        entry.addPattern(5, 5, "dd/MM");
        entry.addPattern(6, 7, "ddMMyy");
        entry.addPattern(10, 10, "dd/MM/yyyy");
        entry.setFormatLocale(SASFormat.POLISH);
        temp.addElement(entry);
        
        entry = new MultiEntry("PTGDFDDxw", className, '/');
        entry.addPattern(8, 9, "dd/MM/yy", true);
        entry.addPattern(2, 3, "dd");
        entry.addPattern(4, 4, "ddMM");
        entry.addPattern(5, 5, "dd/MM");
        entry.addPattern(6, 7, "ddMMyy");
        entry.addPattern(10, 10, "dd/MM/yyyy");
        entry.setFormatLocale(SASFormat.PORTUGUESE);
        temp.addElement(entry);
        
        entry = new MultiEntry("RUSDFDDxw", className, '/');
        entry.addPattern(8, 9, "dd/MM/yy", true);
        entry.addPattern(2, 3, "dd");
        entry.addPattern(4, 4, "ddMM");
        entry.addPattern(5, 5, "dd/MM");
        entry.addPattern(6, 7, "ddMMyy");
        entry.addPattern(10, 10, "dd/MM/yyyy");
        entry.setFormatLocale(SASFormat.RUSSIAN);
        temp.addElement(entry);
        
        entry = new MultiEntry("SLODFDDxw", className, '/');
        entry.addPattern(8, 9, "dd/MM/yy", true);
        entry.addPattern(2, 3, "dd");
        entry.addPattern(4, 4, "ddMM");
        entry.addPattern(5, 5, "dd/MM");
        entry.addPattern(6, 7, "ddMMyy");
        entry.addPattern(10, 10, "dd/MM/yyyy");
        entry.setFormatLocale(SASFormat.SLOVENIAN);
        temp.addElement(entry);
               
        entry = new MultiEntry("SVEDFDDxw", className, '/');
        entry.addPattern(8, 9, "dd/MM/yy", true);
        entry.addPattern(2, 3, "dd");
        entry.addPattern(4, 4, "ddMM");
        entry.addPattern(5, 5, "dd/MM");
        entry.addPattern(6, 7, "ddMMyy");
        entry.addPattern(10, 10, "dd/MM/yyyy");
        entry.setFormatLocale(SASFormat.SWEDISH);
        temp.addElement(entry);
        
        // The DFDWN family repeats DOWNAME's table: the full weekday name EEEE at every width.
        // format(double) cuts any name ending in DFDWN to the width, so widths 1 to 8 show a
        // prefix of the localized name; for example, width 3 keeps its first three letters.
        entry = new SingleEntry("AFRDFDWNw", className);
        entry.addPattern(9, 32, "EEEE", true);
        entry.addPattern(1, 8, "EEEE");
        entry.setFormatLocale(SASFormat.AFRIKAANS);
        temp.addElement(entry);        
 
        entry = new SingleEntry("CATDFDWNw", className);
        entry.addPattern(9, 32, "EEEE", true);
        entry.addPattern(1, 8, "EEEE");
        entry.setFormatLocale(SASFormat.CATALAN);
        temp.addElement(entry);   
 
        entry = new SingleEntry("CRODFDWNw", className);
        entry.addPattern(9, 32, "EEEE", true);
        entry.addPattern(1, 8, "EEEE");
        entry.setFormatLocale(SASFormat.CROATIAN);
        temp.addElement(entry);    
 
        entry = new SingleEntry("CSYDFDWNw", className);
        entry.addPattern(9, 32, "EEEE", true);
        entry.addPattern(1, 8, "EEEE");
        entry.setFormatLocale(SASFormat.CZECH);
        temp.addElement(entry); 
 
        entry = new SingleEntry("DANDFDWNw", className);
        entry.addPattern(9, 32, "EEEE", true);
        entry.addPattern(1, 8, "EEEE");
        entry.setFormatLocale(SASFormat.DANISH);
        temp.addElement(entry);         
 
        entry = new SingleEntry("DESDFDWNw", className);
        entry.addPattern(9, 32, "EEEE", true);
        entry.addPattern(1, 8, "EEEE");
        entry.setFormatLocale(SASFormat.GERMAN_SWITZERLAND);
        temp.addElement(entry);   
 
        entry = new SingleEntry("DEUDFDWNw", className);
        entry.addPattern(9, 32, "EEEE", true);
        entry.addPattern(1, 8, "EEEE");
        entry.setFormatLocale(Locale.GERMAN); 
        temp.addElement(entry);
 
        entry = new SingleEntry("ENGDFDWNw", className);
        entry.addPattern(9, 32, "EEEE", true);
        entry.addPattern(1, 8, "EEEE");
        entry.setFormatLocale(Locale.ENGLISH);
        temp.addElement(entry);         
 
        entry = new SingleEntry("ESPDFDWNw", className);
        entry.addPattern(9, 32, "EEEE", true);
        entry.addPattern(1, 8, "EEEE");
        entry.setFormatLocale(SASFormat.SPANISH);
        temp.addElement(entry);   
 
        entry = new SingleEntry("EURDFDWNw", className);
        entry.addPattern(9, 32, "EEEE", true);
        entry.addPattern(1, 8, "EEEE");

        temp.addElement(entry);                                     

        entry = new SingleEntry("FINDFDWNw", className);
        entry.addPattern(9, 32, "EEEE", true);
        entry.addPattern(1, 8, "EEEE");
        entry.setFormatLocale(SASFormat.FINNISH);
        temp.addElement(entry);               
 
        entry = new SingleEntry("FRADFDWNw", className);
        entry.addPattern(9, 32, "EEEE", true);
        entry.addPattern(1, 8, "EEEE");
        entry.setFormatLocale(Locale.FRENCH); 
        temp.addElement(entry);
 
        entry = new SingleEntry("FRSDFDWNw", className);
        entry.addPattern(9, 32, "EEEE", true);
        entry.addPattern(1, 8, "EEEE");
        entry.setFormatLocale(SASFormat.FRENCH_SWITZERLAND);
        temp.addElement(entry);                           
 
        entry = new SingleEntry("HUNDFDWNw", className);
        entry.addPattern(9, 32, "EEEE", true);
        entry.addPattern(1, 8, "EEEE");
        entry.setFormatLocale(SASFormat.HUNGARIAN);
        temp.addElement(entry);             

        entry = new SingleEntry("ITADFDWNw", className);
        entry.addPattern(9, 32, "EEEE", true);
        entry.addPattern(1, 8, "EEEE");
        entry.setFormatLocale(Locale.ITALIAN); 
        temp.addElement(entry);
        
        entry = new SingleEntry("MACDFDWNw", className);
        entry.addPattern(9, 32, "EEEE", true);
        entry.addPattern(1, 8, "EEEE");
        entry.setFormatLocale(SASFormat.MACEDONIAN);
        temp.addElement(entry);
        
        entry = new SingleEntry("NLDDFDWNw", className);
        entry.addPattern(9, 32, "EEEE", true);
        entry.addPattern(1, 8, "EEEE");
        entry.setFormatLocale(SASFormat.DUTCH);
        temp.addElement(entry);
        
        entry = new SingleEntry("NORDFDWNw", className);
        entry.addPattern(9, 32, "EEEE", true);
        entry.addPattern(1, 8, "EEEE");
        entry.setFormatLocale(SASFormat.NORWEGIAN);
        temp.addElement(entry);
        
        entry = new SingleEntry("POLDFDWNw", className);
        entry.addPattern(9, 32, "EEEE", true);
        entry.addPattern(1, 8, "EEEE");
        entry.setFormatLocale(SASFormat.POLISH);
        temp.addElement(entry);
        
        entry = new SingleEntry("PTGDFDWNw", className);
        entry.addPattern(9, 32, "EEEE", true);
        entry.addPattern(1, 8, "EEEE");
        entry.setFormatLocale(SASFormat.PORTUGUESE);
        temp.addElement(entry);
        
        entry = new SingleEntry("RUSDFDWNw", className);
        entry.addPattern(9, 32, "EEEE", true);
        entry.addPattern(1, 8, "EEEE");
        entry.setFormatLocale(SASFormat.RUSSIAN);
        temp.addElement(entry);
        
        entry = new SingleEntry("SLODFDWNw", className);
        entry.addPattern(9, 32, "EEEE", true);
        entry.addPattern(1, 8, "EEEE");
        entry.setFormatLocale(SASFormat.SLOVENIAN);
        temp.addElement(entry);
        
        entry = new SingleEntry("SVEDFDWNw", className);
        entry.addPattern(9, 32, "EEEE", true);
        entry.addPattern(1, 8, "EEEE");
        entry.setFormatLocale(SASFormat.SWEDISH);
        temp.addElement(entry);
        
        // DFDN entries have a null pattern and no locale. format(double) recognises the DFDN
        // suffix before calling formatValue and prints the calendar's day-of-week number, which
        // runs from 1 to 7 for every language in this family.
        entry = new SingleEntry("AFRDFDNw", className);
        entry.addPattern(1, 32, null, true);        
        temp.addElement(entry);   
            
        entry = new SingleEntry("CATDFDNw", className);
        entry.addPattern(1, 32, null, true);        
        temp.addElement(entry);       
               
        entry = new SingleEntry("CRODFDNw", className);
        entry.addPattern(1, 32, null, true);        
        temp.addElement(entry);       
            
        entry = new SingleEntry("CSYDFDNw", className);
        entry.addPattern(1, 32, null, true);        
        temp.addElement(entry);               

        entry = new SingleEntry("DANDFDNw", className);
        entry.addPattern(1, 32, null, true);        
        temp.addElement(entry);               
        
        entry = new SingleEntry("DESDFDNw", className);
        entry.addPattern(1, 32, null, true);        
        temp.addElement(entry);  

        entry = new SingleEntry("DEUDFDNw", className);
        entry.addPattern(1, 32, null, true);        
        temp.addElement(entry);   
            
        entry = new SingleEntry("ENGDFDNw", className);
        entry.addPattern(1, 32, null, true);        
        temp.addElement(entry);        
                
        entry = new SingleEntry("ESPDFDNw", className);
        entry.addPattern(1, 32, null, true);        
        temp.addElement(entry); 
             
        entry = new SingleEntry("EURDFDNw", className);
        entry.addPattern(1, 32, null, true);        
        temp.addElement(entry);
     
        entry = new SingleEntry("FINDFDNw", className);
        entry.addPattern(1, 32, null, true);        
        temp.addElement(entry); 
             
        entry = new SingleEntry("FRADFDNw", className);
        entry.addPattern(1, 32, null, true);        
        temp.addElement(entry);   
            
        entry = new SingleEntry("FRSDFDNw", className);
        entry.addPattern(1, 32, null, true);        
        temp.addElement(entry);   
            
        entry = new SingleEntry("HUNDFDNw", className);
        entry.addPattern(1, 32, null, true);        
        temp.addElement(entry);              
 
        entry = new SingleEntry("ITADFDNw", className);
        entry.addPattern(1, 32, null, true);        
        temp.addElement(entry); 
                
        entry = new SingleEntry("MACDFDNw", className);
        entry.addPattern(1, 32, null, true);        
        temp.addElement(entry);

        entry = new SingleEntry("NLDDFDNw", className);
        entry.addPattern(1, 32, null, true);        
        temp.addElement(entry);
                
        entry = new SingleEntry("NORDFDNw", className);
        entry.addPattern(1, 32, null, true);        
        temp.addElement(entry);        
               
        entry = new SingleEntry("POLDFDNw", className);
        entry.addPattern(1, 32, null, true);        
        temp.addElement(entry);     
          
        entry = new SingleEntry("PTGDFDNw", className);
        entry.addPattern(1, 32, null, true);        
        temp.addElement(entry);     
          
        entry = new SingleEntry("RUSDFDNw", className);
        entry.addPattern(1, 32, null, true);        
        temp.addElement(entry);              
 
        entry = new SingleEntry("SLODFDNw", className);
        entry.addPattern(1, 32, null, true);        
        temp.addElement(entry);
               
        entry = new SingleEntry("SVEDFDNw", className);
        entry.addPattern(1, 32, null, true);        
        temp.addElement(entry);         

        // The DFMN family repeats MONNAME's table: the full month name MMMM at every width.
        // format(double) cuts it to the width because the name ends in DFMN.
        entry = new SingleEntry("AFRDFMNw", className);
        entry.addPattern(9, 32, "MMMM", true);
        entry.addPattern(1, 8, "MMMM");
        entry.setFormatLocale(SASFormat.AFRIKAANS);
        temp.addElement(entry);        
 
        entry = new SingleEntry("CATDFMNw", className);
        entry.addPattern(9, 32, "MMMM", true);
        entry.addPattern(1, 8, "MMMM");
        entry.setFormatLocale(SASFormat.CATALAN);
        temp.addElement(entry);   
 
        entry = new SingleEntry("CRODFMNw", className);
        entry.addPattern(9, 32, "MMMM", true);
        entry.addPattern(1, 8, "MMMM");
        entry.setFormatLocale(SASFormat.CROATIAN);
        temp.addElement(entry);    
 
        entry = new SingleEntry("CSYDFMNw", className);
        entry.addPattern(9, 32, "MMMM", true);
        entry.addPattern(1, 8, "MMMM");
        entry.setFormatLocale(SASFormat.CZECH);
        temp.addElement(entry); 
 
        entry = new SingleEntry("DANDFMNw", className);
        entry.addPattern(9, 32, "MMMM", true);
        entry.addPattern(1, 8, "MMMM");
        entry.setFormatLocale(SASFormat.DANISH);
        temp.addElement(entry);         
 
        entry = new SingleEntry("DESDFMNw", className);
        entry.addPattern(9, 32, "MMMM", true);
        entry.addPattern(1, 8, "MMMM");
        entry.setFormatLocale(SASFormat.GERMAN_SWITZERLAND);
        temp.addElement(entry);   
 
        entry = new SingleEntry("DEUDFMNw", className);
        entry.addPattern(9, 32, "MMMM", true);
        entry.addPattern(1, 8, "MMMM");
        entry.setFormatLocale(Locale.GERMAN); 
        temp.addElement(entry);
 
        entry = new SingleEntry("ENGDFMNw", className);
        entry.addPattern(9, 32, "MMMM", true);
        entry.addPattern(1, 8, "MMMM");
        entry.setFormatLocale(Locale.ENGLISH);
        temp.addElement(entry);         
 
        entry = new SingleEntry("ESPDFMNw", className);
        entry.addPattern(9, 32, "MMMM", true);
        entry.addPattern(1, 8, "MMMM");
        entry.setFormatLocale(SASFormat.SPANISH);
        temp.addElement(entry);   
 
        entry = new SingleEntry("EURDFMNw", className);
        entry.addPattern(9, 32, "MMMM", true);
        entry.addPattern(1, 8, "MMMM");

        temp.addElement(entry);                                    

        entry = new SingleEntry("FINDFMNw", className);
        entry.addPattern(9, 32, "MMMM", true);
        entry.addPattern(1, 8, "MMMM");
        entry.setFormatLocale(SASFormat.FINNISH);
        temp.addElement(entry);               
 
        entry = new SingleEntry("FRADFMNw", className);
        entry.addPattern(9, 32, "MMMM", true);
        entry.addPattern(1, 8, "MMMM");
        entry.setFormatLocale(Locale.FRENCH); 
        temp.addElement(entry);
 
        entry = new SingleEntry("FRSDFMNw", className);
        entry.addPattern(9, 32, "MMMM", true);
        entry.addPattern(1, 8, "MMMM");
        entry.setFormatLocale(SASFormat.FRENCH_SWITZERLAND);
        temp.addElement(entry);                           
 
        entry = new SingleEntry("HUNDFMNw", className);
        entry.addPattern(9, 32, "MMMM", true);
        entry.addPattern(1, 8, "MMMM");
        entry.setFormatLocale(SASFormat.HUNGARIAN);
        temp.addElement(entry);            

        entry = new SingleEntry("ITADFMNw", className);
        entry.addPattern(9, 32, "MMMM", true);
        entry.addPattern(1, 8, "MMMM");
        entry.setFormatLocale(Locale.ITALIAN); 
        temp.addElement(entry);
        
        entry = new SingleEntry("MACDFMNw", className);
        entry.addPattern(9, 32, "MMMM", true);
        entry.addPattern(1, 8, "MMMM");
        entry.setFormatLocale(SASFormat.MACEDONIAN);
        temp.addElement(entry);
        
        entry = new SingleEntry("NLDDFMNw", className);
        entry.addPattern(9, 32, "MMMM", true);
        entry.addPattern(1, 8, "MMMM");
        entry.setFormatLocale(SASFormat.DUTCH);
        temp.addElement(entry);
        
        entry = new SingleEntry("NORDFMNw", className);
        entry.addPattern(9, 32, "MMMM", true);
        entry.addPattern(1, 8, "MMMM");
        entry.setFormatLocale(SASFormat.NORWEGIAN);
        temp.addElement(entry);
        
        entry = new SingleEntry("POLDFMNw", className);
        entry.addPattern(9, 32, "MMMM", true);
        entry.addPattern(1, 8, "MMMM");
        entry.setFormatLocale(SASFormat.POLISH);
        temp.addElement(entry);
        
        entry = new SingleEntry("PTGDFMNw", className);
        entry.addPattern(9, 32, "MMMM", true);
        entry.addPattern(1, 8, "MMMM");
        entry.setFormatLocale(SASFormat.PORTUGUESE);
        temp.addElement(entry);
        
        entry = new SingleEntry("RUSDFMNw", className);
        entry.addPattern(9, 32, "MMMM", true);
        entry.addPattern(1, 8, "MMMM");
        entry.setFormatLocale(SASFormat.RUSSIAN);
        temp.addElement(entry);
        
        entry = new SingleEntry("SLODFMNw", className);
        entry.addPattern(9, 32, "MMMM", true);
        entry.addPattern(1, 8, "MMMM");
        entry.setFormatLocale(SASFormat.SLOVENIAN);
        temp.addElement(entry);
        
        entry = new SingleEntry("SVEDFMNw", className);
        entry.addPattern(9, 32, "MMMM", true);
        entry.addPattern(1, 8, "MMMM");
        entry.setFormatLocale(SASFormat.SWEDISH);
        temp.addElement(entry);

        // The DFMY family repeats MONYY: a three-letter month with a two-digit year at widths 5-6
        // and a four-digit year at width 7, in each entry's language.
        entry = new SingleEntry("AFRDFMYw", className);
        entry.addPattern(5, 6, "MMMyy", true);
        entry.addPattern(7, 7, "MMMyyyy");        
        entry.setFormatLocale(SASFormat.AFRIKAANS);
        temp.addElement(entry);        
 
        entry = new SingleEntry("CATDFMYw", className);
        entry.addPattern(5, 6, "MMMyy", true);
        entry.addPattern(7, 7, "MMMyyyy");
        entry.setFormatLocale(SASFormat.CATALAN);
        temp.addElement(entry);   
 
        entry = new SingleEntry("CRODFMYw", className);
        entry.addPattern(5, 6, "MMMyy", true);
        entry.addPattern(7, 7, "MMMyyyy");
        entry.setFormatLocale(SASFormat.CROATIAN);
        temp.addElement(entry);    
 
        entry = new SingleEntry("CSYDFMYw", className);
        entry.addPattern(5, 6, "MMMyy", true);
        entry.addPattern(7, 7, "MMMyyyy");
        entry.setFormatLocale(SASFormat.CZECH);
        temp.addElement(entry); 
 
        entry = new SingleEntry("DANDFMYw", className);
        entry.addPattern(5, 6, "MMMyy", true);
        entry.addPattern(7, 7, "MMMyyyy");
        entry.setFormatLocale(SASFormat.DANISH);
        temp.addElement(entry);         
 
        entry = new SingleEntry("DESDFMYw", className);
        entry.addPattern(5, 6, "MMMyy", true);
        entry.addPattern(7, 7, "MMMyyyy");
        entry.setFormatLocale(SASFormat.GERMAN_SWITZERLAND);
        temp.addElement(entry);   
 
        entry = new SingleEntry("DEUDFMYw", className);
        entry.addPattern(5, 6, "MMMyy", true);
        entry.addPattern(7, 7, "MMMyyyy");
        entry.setFormatLocale(Locale.GERMAN); 
        temp.addElement(entry);
 
        entry = new SingleEntry("ENGDFMYw", className);
        entry.addPattern(5, 6, "MMMyy", true);
        entry.addPattern(7, 7, "MMMyyyy");
        entry.setFormatLocale(Locale.ENGLISH);
        temp.addElement(entry);         
 
        entry = new SingleEntry("ESPDFMYw", className);
        entry.addPattern(5, 6, "MMMyy", true);
        entry.addPattern(7, 7, "MMMyyyy");
        entry.setFormatLocale(SASFormat.SPANISH);
        temp.addElement(entry);   
 
        entry = new SingleEntry("EURDFMYw", className);
        entry.addPattern(5, 6, "MMMyy", true);
        entry.addPattern(7, 7, "MMMyyyy");

        temp.addElement(entry);                                    

        entry = new SingleEntry("FINDFMYw", className);
        entry.addPattern(5, 6, "MMMyy", true);
        entry.addPattern(7, 7, "MMMyyyy");
        entry.setFormatLocale(SASFormat.FINNISH);
        temp.addElement(entry);               
 
        entry = new SingleEntry("FRADFMYw", className);
        entry.addPattern(5, 6, "MMMyy", true);
        entry.addPattern(7, 7, "MMMyyyy");
        entry.setFormatLocale(Locale.FRENCH); 
        temp.addElement(entry);
 
        entry = new SingleEntry("FRSDFMYw", className);
        entry.addPattern(5, 6, "MMMyy", true);
        entry.addPattern(7, 7, "MMMyyyy");
        entry.setFormatLocale(SASFormat.FRENCH_SWITZERLAND);
        temp.addElement(entry);                           
 
        entry = new SingleEntry("HUNDFMYw", className);
        entry.addPattern(5, 6, "MMMyy", true);
        entry.addPattern(7, 7, "MMMyyyy");
        entry.setFormatLocale(SASFormat.HUNGARIAN);
        temp.addElement(entry);            

        entry = new SingleEntry("ITADFMYw", className);
        entry.addPattern(5, 6, "MMMyy", true);
        entry.addPattern(7, 7, "MMMyyyy");
        entry.setFormatLocale(Locale.ITALIAN); 
        temp.addElement(entry);
        
        entry = new SingleEntry("MACDFMYw", className);
        entry.addPattern(5, 6, "MMMyy", true);
        entry.addPattern(7, 7, "MMMyyyy");
        entry.setFormatLocale(SASFormat.MACEDONIAN);
        temp.addElement(entry);
        
        entry = new SingleEntry("NLDDFMYw", className);
        entry.addPattern(5, 6, "MMMyy", true);  
        entry.addPattern(7, 7, "MMMyyyy"); 
        entry.setFormatLocale(SASFormat.DUTCH);
        temp.addElement(entry);
        
        entry = new SingleEntry("NORDFMYw", className);
        entry.addPattern(5, 6, "MMMyy", true);
        entry.addPattern(7, 7, "MMMyyyy");
        entry.setFormatLocale(SASFormat.NORWEGIAN);
        temp.addElement(entry);
        
        entry = new SingleEntry("POLDFMYw", className);
        entry.addPattern(5, 6, "MMMyy", true);
        entry.addPattern(7, 7, "MMMyyyy");
        entry.setFormatLocale(SASFormat.POLISH);
        temp.addElement(entry);
        
        entry = new SingleEntry("PTGDFMYw", className);
        entry.addPattern(5, 6, "MMMyy", true);
        entry.addPattern(7, 7, "MMMyyyy");
        entry.setFormatLocale(SASFormat.PORTUGUESE);
        temp.addElement(entry);
        
        entry = new SingleEntry("RUSDFMYw", className);
        entry.addPattern(5, 6, "MMMyy", true);
        entry.addPattern(7, 7, "MMMyyyy");
        entry.setFormatLocale(SASFormat.RUSSIAN);
        temp.addElement(entry);
        
        entry = new SingleEntry("SLODFMYw", className);
        entry.addPattern(5, 6, "MMMyy", true);
        entry.addPattern(7, 7, "MMMyyyy");
        entry.setFormatLocale(SASFormat.SLOVENIAN);
        temp.addElement(entry);
        
        entry = new SingleEntry("SVEDFMYw", className);
        entry.addPattern(5, 6, "MMMyy", true);
        entry.addPattern(7, 7, "MMMyyyy");
        entry.setFormatLocale(SASFormat.SWEDISH);
        temp.addElement(entry);

        // The DFWDX family repeats WORDDATX's day-first table, from MMM at widths 3-8 up to d MMMM
        // yyyy from width 18, for each language.
        entry = new SingleEntry("AFRDFWDXw", className);
        entry.addPattern(18, 32, "d MMMM yyyy", true);    
        entry.addPattern(3, 8, "MMM");    
        entry.addPattern(9, 11, "MMMM");    
        entry.addPattern(12, 17, "d MMM yyyy");
        entry.setFormatLocale(SASFormat.AFRIKAANS);    
        temp.addElement(entry);

        entry = new SingleEntry("CATDFWDXw", className);
        entry.addPattern(18, 32, "d MMMM yyyy", true);    
        entry.addPattern(3, 8, "MMM");    
        entry.addPattern(9, 11, "MMMM");    
        entry.addPattern(12, 17, "d MMM yyyy");
        entry.setFormatLocale(SASFormat.CATALAN);    
        temp.addElement(entry); 
        
        entry = new SingleEntry("CRODFWDXw", className);
        entry.addPattern(18, 32, "d MMMM yyyy", true);    
        entry.addPattern(3, 8, "MMM");    
        entry.addPattern(9, 11, "MMMM");    
        entry.addPattern(12, 17, "d MMM yyyy");
        entry.setFormatLocale(SASFormat.CROATIAN);    
        temp.addElement(entry); 
 
        entry = new SingleEntry("CSYDFWDXw", className);
        entry.addPattern(18, 32, "d MMMM yyyy", true);    
        entry.addPattern(3, 8, "MMM");    
        entry.addPattern(9, 11, "MMMM");    
        entry.addPattern(12, 17, "d MMM yyyy");
        entry.setFormatLocale(SASFormat.CZECH);    
        temp.addElement(entry);
        
        entry = new SingleEntry("DANDFWDXw", className);
        entry.addPattern(18, 32, "d MMMM yyyy", true);    
        entry.addPattern(3, 8, "MMM");    
        entry.addPattern(9, 11, "MMMM");    
        entry.addPattern(12, 17, "d MMM yyyy");
        entry.setFormatLocale(SASFormat.DANISH);    
        temp.addElement(entry); 
 
        entry = new SingleEntry("DESDFWDXw", className);
        entry.addPattern(18, 32, "d MMMM yyyy", true);    
        entry.addPattern(3, 8, "MMM");    
        entry.addPattern(9, 11, "MMMM");    
        entry.addPattern(12, 17, "d MMM yyyy");
        entry.setFormatLocale(SASFormat.GERMAN_SWITZERLAND);    
        temp.addElement(entry); 
        
        entry = new SingleEntry("DEUDFWDXw", className);
        entry.addPattern(18, 32, "d MMMM yyyy", true);    
        entry.addPattern(3, 8, "MMM");    
        entry.addPattern(9, 11, "MMMM");    
        entry.addPattern(12, 17, "d MMM yyyy");
        entry.setFormatLocale(Locale.GERMAN);    
        temp.addElement(entry);       
        
        entry = new SingleEntry("ENGDFWDXw", className);
        entry.addPattern(18, 32, "d MMMM yyyy", true);    
        entry.addPattern(3, 8, "MMM");    
        entry.addPattern(9, 11, "MMMM");    
        entry.addPattern(12, 17, "d MMM yyyy");
        entry.setFormatLocale(Locale.ENGLISH);    
        temp.addElement(entry);        
        
        entry = new SingleEntry("ESPDFWDXw", className);
        entry.addPattern(18, 32, "d MMMM yyyy", true);    
        entry.addPattern(3, 8, "MMM");    
        entry.addPattern(9, 11, "MMMM");    
        entry.addPattern(12, 17, "d MMM yyyy");
        entry.setFormatLocale(SASFormat.SPANISH);    
        temp.addElement(entry);
        
        entry = new SingleEntry("EURDFWDXw", className);
        entry.addPattern(18, 32, "d MMMM yyyy", true);    
        entry.addPattern(3, 8, "MMM");    
        entry.addPattern(9, 11, "MMMM");    
        entry.addPattern(12, 17, "d MMM yyyy");
        temp.addElement(entry);
        
        entry = new SingleEntry("FINDFWDXw", className);
        entry.addPattern(18, 32, "d MMMM yyyy", true);    
        entry.addPattern(3, 8, "MMM");    
        entry.addPattern(9, 11, "MMMM");    
        entry.addPattern(12, 17, "d MMM yyyy");
        entry.setFormatLocale(SASFormat.FINNISH);    
        temp.addElement(entry); 
        
        entry = new SingleEntry("FRADFWDXw", className);
        entry.addPattern(18, 32, "d MMMM yyyy", true);    
        entry.addPattern(3, 8, "MMM");    
        entry.addPattern(9, 11, "MMMM");    
        entry.addPattern(12, 17, "d MMM yyyy");
        entry.setFormatLocale(Locale.FRENCH);    
        temp.addElement(entry);
        
        entry = new SingleEntry("FRSDFWDXw", className);
        entry.addPattern(18, 32, "d MMMM yyyy", true);    
        entry.addPattern(3, 8, "MMM");    
        entry.addPattern(9, 11, "MMMM");    
        entry.addPattern(12, 17, "d MMM yyyy");
        entry.setFormatLocale(SASFormat.FRENCH_SWITZERLAND);    
        temp.addElement(entry);

        entry = new SingleEntry("HUNDFWDXw", className);
        entry.addPattern(18, 32, "d MMMM yyyy", true);    
        entry.addPattern(3, 8, "MMM");    
        entry.addPattern(9, 11, "MMMM");    
        entry.addPattern(12, 17, "d MMM yyyy");
        entry.setFormatLocale(SASFormat.HUNGARIAN);    
        temp.addElement(entry);
        
        entry = new SingleEntry("ITADFWDXw", className);
        entry.addPattern(18, 32, "d MMMM yyyy", true);    
        entry.addPattern(3, 8, "MMM");    
        entry.addPattern(9, 11, "MMMM");    
        entry.addPattern(12, 17, "d MMM yyyy");
        entry.setFormatLocale(Locale.ITALIAN);    
        temp.addElement(entry);    
        
        entry = new SingleEntry("MACDFWDXw", className);
        entry.addPattern(18, 32, "d MMMM yyyy", true);    
        entry.addPattern(3, 8, "MMM");    
        entry.addPattern(9, 11, "MMMM");    
        entry.addPattern(12, 17, "d MMM yyyy");
        entry.setFormatLocale(SASFormat.MACEDONIAN);    
        temp.addElement(entry);  
        
        entry = new SingleEntry("NLDDFWDXw", className);
        entry.addPattern(18, 32, "d MMMM yyyy", true);    
        entry.addPattern(3, 8, "MMM");    
        entry.addPattern(9, 11, "MMMM");    
        entry.addPattern(12, 17, "d MMM yyyy"); 
        entry.setFormatLocale(SASFormat.DUTCH);     
        temp.addElement(entry);     
        
        entry = new SingleEntry("NORDFWDXw", className);
        entry.addPattern(18, 32, "d MMMM yyyy", true);    
        entry.addPattern(3, 8, "MMM");    
        entry.addPattern(9, 11, "MMMM");    
        entry.addPattern(12, 17, "d MMM yyyy");
        entry.setFormatLocale(SASFormat.NORWEGIAN);    
        temp.addElement(entry);
        
        entry = new SingleEntry("POLDFWDXw", className);
        entry.addPattern(18, 32, "d MMMM yyyy", true);    
        entry.addPattern(3, 8, "MMM");    
        entry.addPattern(9, 11, "MMMM");    
        entry.addPattern(12, 17, "d MMM yyyy");
        entry.setFormatLocale(SASFormat.POLISH);    
        temp.addElement(entry);
        
        entry = new SingleEntry("PTGDFWDXw", className);
        entry.addPattern(18, 32, "d MMMM yyyy", true);    
        entry.addPattern(3, 8, "MMM");    
        entry.addPattern(9, 11, "MMMM");    
        entry.addPattern(12, 17, "d MMM yyyy");
        entry.setFormatLocale(SASFormat.PORTUGUESE);    
        temp.addElement(entry); 
        
        entry = new SingleEntry("RUSDFWDXw", className);
        entry.addPattern(18, 32, "d MMMM yyyy", true);    
        entry.addPattern(3, 8, "MMM");    
        entry.addPattern(9, 11, "MMMM");    
        entry.addPattern(12, 17, "d MMM yyyy");
        entry.setFormatLocale(SASFormat.RUSSIAN);    
        temp.addElement(entry);
        
        entry = new SingleEntry("SLODFWDXw", className);
        entry.addPattern(18, 32, "d MMMM yyyy", true);    
        entry.addPattern(3, 8, "MMM");    
        entry.addPattern(9, 11, "MMMM");    
        entry.addPattern(12, 17, "d MMM yyyy");
        entry.setFormatLocale(SASFormat.SLOVENIAN);    
        temp.addElement(entry);  
        
        entry = new SingleEntry("SVEDFWDXw", className);
        entry.addPattern(18, 32, "d MMMM yyyy", true);    
        entry.addPattern(3, 8, "MMM");    
        entry.addPattern(9, 11, "MMMM");    
        entry.addPattern(12, 17, "d MMM yyyy");
        entry.setFormatLocale(SASFormat.SWEDISH);    
        temp.addElement(entry); 

        // The DFWKX family repeats WEEKDATX's table, from the short weekday EE at widths 3-8 up to
        // the full EEEE, d MMMM yyyy at widths 29-37.
        entry = new SingleEntry("AFRDFWKXw", className);
        entry.addPattern(29, 37, "EEEE, d MMMM yyyy", true);    
        entry.addPattern(3, 8, "EE");    
        entry.addPattern(9, 14, "EEEE");    
        entry.addPattern(15, 16, "EE, d MMM yy"); 
        entry.addPattern(17, 22, "EE, d MMM yyyy");
        entry.addPattern(23, 28, "EEEE, d MMM yyyy");
        entry.setFormatLocale(SASFormat.AFRIKAANS);
        temp.addElement(entry);
        
        entry = new SingleEntry("CATDFWKXw", className);
        entry.addPattern(29, 37, "EEEE, d MMMM yyyy", true);    
        entry.addPattern(3, 8, "EE");    
        entry.addPattern(9, 14, "EEEE");    
        entry.addPattern(15, 16, "EE, d MMM yy"); 
        entry.addPattern(17, 22, "EE, d MMM yyyy");
        entry.addPattern(23, 28, "EEEE, d MMM yyyy");
        entry.setFormatLocale(SASFormat.CATALAN);
        temp.addElement(entry);
        
        entry = new SingleEntry("CRODFWKXw", className);
        entry.addPattern(29, 37, "EEEE, d MMMM yyyy", true);    
        entry.addPattern(3, 8, "EE");    
        entry.addPattern(9, 14, "EEEE");    
        entry.addPattern(15, 16, "EE, d MMM yy"); 
        entry.addPattern(17, 22, "EE, d MMM yyyy");
        entry.addPattern(23, 28, "EEEE, d MMM yyyy");
        entry.setFormatLocale(SASFormat.CROATIAN);
        temp.addElement(entry);
        
        entry = new SingleEntry("CSYDFWKXw", className);
        entry.addPattern(29, 37, "EEEE, d MMMM yyyy", true);    
        entry.addPattern(3, 8, "EE");    
        entry.addPattern(9, 14, "EEEE");    
        entry.addPattern(15, 16, "EE, d MMM yy"); 
        entry.addPattern(17, 22, "EE, d MMM yyyy");
        entry.addPattern(23, 28, "EEEE, d MMM yyyy");
        entry.setFormatLocale(SASFormat.CZECH);
        temp.addElement(entry);
        
        entry = new SingleEntry("DANDFWKXw", className);
        entry.addPattern(29, 37, "EEEE, d MMMM yyyy", true);    
        entry.addPattern(3, 8, "EE");    
        entry.addPattern(9, 14, "EEEE");    
        entry.addPattern(15, 16, "EE, d MMM yy"); 
        entry.addPattern(17, 22, "EE, d MMM yyyy");
        entry.addPattern(23, 28, "EEEE, d MMM yyyy");
        entry.setFormatLocale(SASFormat.DANISH);
        temp.addElement(entry);

        entry = new SingleEntry("DESDFWKXw", className);
        entry.addPattern(29, 37, "EEEE, d MMMM yyyy", true);    
        entry.addPattern(3, 8, "EE");    
        entry.addPattern(9, 14, "EEEE");    
        entry.addPattern(15, 16, "EE, d MMM yy"); 
        entry.addPattern(17, 22, "EE, d MMM yyyy");
        entry.addPattern(23, 28, "EEEE, d MMM yyyy");
        entry.setFormatLocale(SASFormat.GERMAN_SWITZERLAND);
        temp.addElement(entry);
        
        entry = new SingleEntry("DEUDFWKXw", className);
        entry.addPattern(29, 37, "EEEE, d MMMM yyyy", true);    
        entry.addPattern(3, 8, "EE");    
        entry.addPattern(9, 14, "EEEE");    
        entry.addPattern(15, 16, "EE, d MMM yy"); 
        entry.addPattern(17, 22, "EE, d MMM yyyy");
        entry.addPattern(23, 28, "EEEE, d MMM yyyy");
        entry.setFormatLocale(Locale.GERMAN);
        temp.addElement(entry);
        
        entry = new SingleEntry("ENGDFWKXw", className);
        entry.addPattern(29, 37, "EEEE, d MMMM yyyy", true);    
        entry.addPattern(3, 8, "EE");    
        entry.addPattern(9, 14, "EEEE");    
        entry.addPattern(15, 16, "EE, d MMM yy"); 
        entry.addPattern(17, 22, "EE, d MMM yyyy");
        entry.addPattern(23, 28, "EEEE, d MMM yyyy");
        entry.setFormatLocale(Locale.ENGLISH);
        temp.addElement(entry);
        
        entry = new SingleEntry("ESPDFWKXw", className);
        entry.addPattern(29, 37, "EEEE, d MMMM yyyy", true);    
        entry.addPattern(3, 8, "EE");    
        entry.addPattern(9, 14, "EEEE");    
        entry.addPattern(15, 16, "EE, d MMM yy"); 
        entry.addPattern(17, 22, "EE, d MMM yyyy");
        entry.addPattern(23, 28, "EEEE, d MMM yyyy");
        entry.setFormatLocale(SASFormat.SPANISH);
        temp.addElement(entry);
        
        entry = new SingleEntry("EURDFWKXw", className);
        entry.addPattern(29, 37, "EEEE, d MMMM yyyy", true);    
        entry.addPattern(3, 8, "EE");    
        entry.addPattern(9, 14, "EEEE");    
        entry.addPattern(15, 16, "EE, d MMM yy"); 
        entry.addPattern(17, 22, "EE, d MMM yyyy");
        entry.addPattern(23, 28, "EEEE, d MMM yyyy");
        temp.addElement(entry);
        
        entry = new SingleEntry("FINDFWKXw", className);
        entry.addPattern(29, 37, "EEEE, d MMMM yyyy", true);    
        entry.addPattern(3, 8, "EE");    
        entry.addPattern(9, 14, "EEEE");    
        entry.addPattern(15, 16, "EE, d MMM yy"); 
        entry.addPattern(17, 22, "EE, d MMM yyyy");
        entry.addPattern(23, 28, "EEEE, d MMM yyyy");
        entry.setFormatLocale(SASFormat.FINNISH);
        temp.addElement(entry);
        
        entry = new SingleEntry("FRADFWKXw", className);
        entry.addPattern(29, 37, "EEEE, d MMMM yyyy", true);    
        entry.addPattern(3, 8, "EE");    
        entry.addPattern(9, 14, "EEEE");    
        entry.addPattern(15, 16, "EE, d MMM yy"); 
        entry.addPattern(17, 22, "EE, d MMM yyyy");
        entry.addPattern(23, 28, "EEEE, d MMM yyyy");
        entry.setFormatLocale(Locale.FRENCH);
        temp.addElement(entry);
        
        entry = new SingleEntry("FRSDFWKXw", className);
        entry.addPattern(29, 37, "EEEE, d MMMM yyyy", true);    
        entry.addPattern(3, 8, "EE");    
        entry.addPattern(9, 14, "EEEE");    
        entry.addPattern(15, 16, "EE, d MMM yy"); 
        entry.addPattern(17, 22, "EE, d MMM yyyy");
        entry.addPattern(23, 28, "EEEE, d MMM yyyy");
        entry.setFormatLocale(SASFormat.FRENCH_SWITZERLAND);
        temp.addElement(entry);
        
        entry = new SingleEntry("HUNDFWKXw", className);
        entry.addPattern(29, 37, "EEEE, d MMMM yyyy", true);    
        entry.addPattern(3, 8, "EE");    
        entry.addPattern(9, 14, "EEEE");    
        entry.addPattern(15, 16, "EE, d MMM yy"); 
        entry.addPattern(17, 22, "EE, d MMM yyyy");
        entry.addPattern(23, 28, "EEEE, d MMM yyyy");
        entry.setFormatLocale(SASFormat.HUNGARIAN);
        temp.addElement(entry);
        
        entry = new SingleEntry("ITADFWKXw", className);
        entry.addPattern(29, 37, "EEEE, d MMMM yyyy", true);    
        entry.addPattern(3, 8, "EE");    
        entry.addPattern(9, 14, "EEEE");    
        entry.addPattern(15, 16, "EE, d MMM yy"); 
        entry.addPattern(17, 22, "EE, d MMM yyyy");
        entry.addPattern(23, 28, "EEEE, d MMM yyyy");
        entry.setFormatLocale(Locale.ITALIAN);
        temp.addElement(entry);
        
        entry = new SingleEntry("MACDFWKXw", className);
        entry.addPattern(29, 37, "EEEE, d MMMM yyyy", true);    
        entry.addPattern(3, 8, "EE");    
        entry.addPattern(9, 14, "EEEE");    
        entry.addPattern(15, 16, "EE, d MMM yy"); 
        entry.addPattern(17, 22, "EE, d MMM yyyy");
        entry.addPattern(23, 28, "EEEE, d MMM yyyy");
        entry.setFormatLocale(SASFormat.MACEDONIAN);
        temp.addElement(entry);
        
        entry = new SingleEntry("NLDDFWKXw", className);
        entry.addPattern(29, 37, "EEEE, d MMMM yyyy", true);    
        entry.addPattern(3, 8, "EE");    
        entry.addPattern(9, 14, "EEEE");    
        entry.addPattern(15, 16, "EE, d MMM yy"); 
        entry.addPattern(17, 22, "EE, d MMM yyyy");
        entry.addPattern(23, 28, "EEEE, d MMM yyyy");
        entry.setFormatLocale(SASFormat.DUTCH);
        temp.addElement(entry);
        
        entry = new SingleEntry("NORDFWKXw", className);
        entry.addPattern(29, 37, "EEEE, d MMMM yyyy", true);    
        entry.addPattern(3, 8, "EE");    
        entry.addPattern(9, 14, "EEEE");    
        entry.addPattern(15, 16, "EE, d MMM yy"); 
        entry.addPattern(17, 22, "EE, d MMM yyyy");
        entry.addPattern(23, 28, "EEEE, d MMM yyyy");
        entry.setFormatLocale(SASFormat.NORWEGIAN);
        temp.addElement(entry);
        
        entry = new SingleEntry("POLDFWKXw", className);
        entry.addPattern(29, 37, "EEEE, d MMMM yyyy", true);    
        entry.addPattern(3, 8, "EE");    
        entry.addPattern(9, 14, "EEEE");    
        entry.addPattern(15, 16, "EE, d MMM yy"); 
        entry.addPattern(17, 22, "EE, d MMM yyyy");
        entry.addPattern(23, 28, "EEEE, d MMM yyyy");
        entry.setFormatLocale(SASFormat.POLISH);
        temp.addElement(entry);
        
        entry = new SingleEntry("PTGDFWKXw", className);
        entry.addPattern(29, 37, "EEEE, d MMMM yyyy", true);    
        entry.addPattern(3, 8, "EE");    
        entry.addPattern(9, 14, "EEEE");    
        entry.addPattern(15, 16, "EE, d MMM yy"); 
        entry.addPattern(17, 22, "EE, d MMM yyyy");
        entry.addPattern(23, 28, "EEEE, d MMM yyyy");
        entry.setFormatLocale(SASFormat.PORTUGUESE);
        temp.addElement(entry);
        
        entry = new SingleEntry("RUSDFWKXw", className);
        entry.addPattern(29, 37, "EEEE, d MMMM yyyy", true);    
        entry.addPattern(3, 8, "EE");    
        entry.addPattern(9, 14, "EEEE");    
        entry.addPattern(15, 16, "EE, d MMM yy"); 
        entry.addPattern(17, 22, "EE, d MMM yyyy");
        entry.addPattern(23, 28, "EEEE, d MMM yyyy");
        entry.setFormatLocale(SASFormat.RUSSIAN);
        temp.addElement(entry);
        
        entry = new SingleEntry("SLODFWKXw", className);
        entry.addPattern(29, 37, "EEEE, d MMMM yyyy", true);    
        entry.addPattern(3, 8, "EE");    
        entry.addPattern(9, 14, "EEEE");    
        entry.addPattern(15, 16, "EE, d MMM yy"); 
        entry.addPattern(17, 22, "EE, d MMM yyyy");
        entry.addPattern(23, 28, "EEEE, d MMM yyyy");
        entry.setFormatLocale(SASFormat.SLOVENIAN);
        temp.addElement(entry);
        
        entry = new SingleEntry("SVEDFWKXw", className);
        entry.addPattern(29, 37, "EEEE, d MMMM yyyy", true);    
        entry.addPattern(3, 8, "EE");    
        entry.addPattern(9, 14, "EEEE");    
        entry.addPattern(15, 16, "EE, d MMM yy"); 
        entry.addPattern(17, 22, "EE, d MMM yyyy");
        entry.addPattern(23, 28, "EEEE, d MMM yyyy");
        entry.setFormatLocale(SASFormat.SWEDISH);
        temp.addElement(entry);
//---------------------------------------------------------------------------------------------

        entry = new SingleEntry("NLDATEMNw", className);
        // The NLDATE entries are the only ones that take the caller's locale, so their names and
        // layouts follow whatever locale was passed in. NLDATEMN gives the full month name MMMM
        // for widths 8 to 32 and the short MMM in the two lower ranges. Because the name starts
        // with NLDAT, format(double) cuts longer text to the width; for example, a four-letter
        // abbreviation at width 2 keeps two letters.
        entry.setFormatLocale(locale);
        entry.addPattern(8, 32, "MMMM", true);    
        entry.addPattern(7, 8, "MMM");    
        entry.addPattern(1, 6, "MMM");
        temp.addElement(entry);

        entry = new SingleEntry("NLDATEWNw", className);
        entry.setFormatLocale(locale);
        // NLDATEWN gives the full weekday EEEE from width 8 and the short EEE at widths 4-7; no
        // range covers widths below 4. The NLDAT prefix makes format(double) cut any name longer
        // than the width.
        entry.addPattern(10, 32, "EEEE", true);    
        entry.addPattern(8, 9, "EEEE");
        entry.addPattern(4, 7, "EEE");
        temp.addElement(entry);    

        entry = new SingleEntry("NLDATEWw", className);
        entry.setFormatLocale(locale);
        // NLDATEW and the later NLDATE entries pass resource keys through addResourceString
        // instead of date patterns. Their ranges reach width 200, well beyond the 32 used by most
        // pattern entries.
        entry.addResourceString(20, 200, "d_wk", true);
        entry.addResourceString(10, 20, "d_wk");
        temp.addElement(entry);

        entry = new SingleEntry("NLDATEw", className);
        entry.setFormatLocale(locale);
        entry.addResourceString(20, 200, "d", true);
        // These overloads take String bounds in place of numbers, and the calls chain them. The
        // key d.w is the lower bound here and the upper bound of the next range, and s.w in turn
        // bounds the range below it down to 10.
        entry.addResourceString("d.w", 20, "d");
        entry.addResourceString("s.w", "d.w", "s");
        entry.addResourceString(10, "s.w", "*");
        temp.addElement(entry);
        
        entry = new SingleEntry("NLDATEYMw", className);
        entry.setFormatLocale(locale);
        // NLDATEYM chains its bounds the same way: d_ym.w is the lower bound of the d_ym range and
        // the upper bound of the d_ym_s range. Only the top range, 16 to 200, has numeric bounds
        // on both sides.
        entry.addResourceString(16, 200, "d_ym", true);
        entry.addResourceString("d_ym.w", 16, "d_ym");
        entry.addResourceString("d_ym_s.w", "d_ym.w", "d_ym_s");
        temp.addElement(entry);
        
        entry = new SingleEntry("NLDATEMDw", className);
        entry.setFormatLocale(locale);
        // NLDATEMD mirrors NLDATEYM with d_md keys in place of d_ym keys.
        entry.addResourceString(16, 200, "d_md", true);
        entry.addResourceString("d_md.w", 16, "d_md");
        entry.addResourceString("d_md_s.w", "d_md.w", "d_md_s");
        temp.addElement(entry);
          
        entry = new SingleEntry("WEEKUw", className);
        // The week pattern text only steers format(double). It is at most nine characters and
        // never wider than its range's low end, so the week branch runs and replaces it. The
        // helper then builds the final text from the width: 3-4 give Wnn, 5-6 give yyWnn, 7-8 give
        // yyWnn0d, 9-10 give yyyyWnn0d, and 11 or more give yyyy-Wnn-0d. Here nn is the
        // zero-padded week and 0d the day of the week.
        entry.addPattern(11, 200, "yyyy-'Wxx'-", true);
        entry.addPattern(3, 4, "'Wxx'");
        entry.addPattern(5, 6, "yy'Wxx'");
        entry.addPattern(7, 8, "yy'Wxx'");
        entry.addPattern(9, 10, "yyyy'Wxx'");
        temp.addElement(entry);

        entry = new SingleEntry("WEEKVw", className);
        // WEEKV registers the same patterns as WEEKU; only the helper chosen in format(double)
        // differs, the ISO computation here.
        entry.addPattern(11, 200, "yyyy-'Wxx'-", true);
        entry.addPattern(3, 4, "'Wxx'");
        entry.addPattern(5, 6, "yy'Wxx'");
        entry.addPattern(7, 8, "yy'Wxx'");
        entry.addPattern(9, 10, "yyyy'Wxx'");
        temp.addElement(entry);

        entry = new SingleEntry("WEEKWw", className);
        // WEEKW also shares these patterns and gets its text from the Monday-first count in
        // getWeekNumber.
        entry.addPattern(11, 200, "yyyy-'Wxx'-", true);
        entry.addPattern(3, 4, "'Wxx'");
        entry.addPattern(5, 6, "yy'Wxx'");
        entry.addPattern(7, 8, "yy'Wxx'");
        entry.addPattern(9, 10, "yyyy'Wxx'");
        temp.addElement(entry);
        
        // Japanese formats
        entry = new SingleEntry("JDATEMDw", className);
        // JDATEMD has a single range with no pattern marked true. Its pattern combines the month
        // and day fields with literal characters written as Unicode escapes, and Locale.JAPAN is
        // its locale.
        entry.addPattern(6, 20, "M\u6708dd\u65e5");
        entry.setFormatLocale(Locale.JAPAN);
        temp.addElement(entry);        

        entry = new SingleEntry("JDATEMONw", className);
        // JDATEMON prints the month number followed by one literal character written as a Unicode
        // escape, for widths 3 to 10.
        entry.addPattern(3, 10, "M\u6708");
        entry.setFormatLocale(Locale.JAPAN);
        temp.addElement(entry);        
        
        // The quarter entries come from the Quarter class and are placed after every entry built
        // here.
        Object[] quarterFormats = Quarter.getDefinedFormats();
        // The array is sized exactly for both lists, so it has no empty slots.
        dateValueFormats = new Object[temp.size() + quarterFormats.length];

        // copyInto fills indexes 0 to temp.size()-1 in insertion order. The arraycopy below
        // therefore starts at temp.size(), so the quarter entries follow without overwriting
        // anything.
        temp.copyInto(dateValueFormats);
        System.arraycopy(quarterFormats, 0, dateValueFormats, temp.size(), quarterFormats.length);
        // The same array object is kept in the static field and returned, so a caller that
        // modifies it also changes what dateValueFormats holds.
        return dateValueFormats;
    }
    
    /* Two functions to determine the week of the year. */
    
    private void getWeekNumber(long date, boolean sundayFirst, StringBuffer result, int width) {
        
        // construct a GregorianCalendar so we can do the necessary day calcs
        GregorianCalendar gcal = new GregorianCalendar();

        // set the TimeZone
        gcal.setTimeZone(TimeZone.getDefault());

        // set first day of the week; if sundayFirst == false, 
        // the first day of the week is Monday
        if (sundayFirst) {
            // Numbers weeks within the calendar year of the date, with Sunday (WEEKU, sundayFirst
            // true) or Monday (WEEKW) as day 1, and writes the text into result in the same width
            // layout as the ISO helper. None of the calendar fields read below depends on
            // setFirstDayOfWeek; the week start enters the arithmetic only through sundayFirst.
            gcal.setFirstDayOfWeek(Calendar.SUNDAY);
        } else {
            gcal.setFirstDayOfWeek(Calendar.MONDAY);
        }        
        
        // set the time
        gcal.setTimeInMillis(date);
        
        // get the item prerequisites
        int y = gcal.get(Calendar.YEAR);
        int m = gcal.get(Calendar.MONTH);
        int d = gcal.get(Calendar.DAY_OF_MONTH);
        boolean leapYear = gcal.isLeapYear(y);
        boolean lastLeapYear = gcal.isLeapYear(y-1);
        // Day of the year, 1 for January 1st up to 365 or 366. The counting below uses it together
        // with the two weekday positions.
        int doy = gcal.get(Calendar.DAY_OF_YEAR);
        // Built with the default zone, so its DAY_OF_WEEK is the weekday of January 1st of the
        // date's year in the same zone that gcal uses.
        GregorianCalendar jan1 = new GregorianCalendar(y, Calendar.JANUARY, 1);
        // Maps Calendar.DAY_OF_WEEK (Sunday 1 to Saturday 7) to a 1-7 position in the chosen week.
        // With Sunday first the result is unchanged, so Sunday is 1 and Saturday 7. With Monday
        // first it drops by one, so Monday becomes 1 and Sunday becomes 0, which the next test
        // turns into 7.
        int jan1Weekday = jan1.get(Calendar.DAY_OF_WEEK) - (sundayFirst ? 1 : 2) + 1;
        if (jan1Weekday == 0) {
            jan1Weekday = 7;
        }
        // Applies the same mapping to the date itself, so weekday and jan1Weekday are on one
        // scale.
        int weekday = gcal.get(Calendar.DAY_OF_WEEK) - (sundayFirst ? 1 : 2) + 1;
        if (weekday == 0) {
            weekday = 7;
        }
       
        // yearNumber is the calendar year, so WEEKU and WEEKW never print a neighbouring year,
        // unlike the ISO helper.
        int yearNumber = y;
        int weekNumber = -1;

        // count the weeks from the start of the year; a first week with
        // fewer than four days of this year is not counted
        if (yearNumber == y) {
            // Adding 7-weekday moves doy to the end of its week. Adding jan1Weekday-1 counts the
            // days of the first week that fall before January 1st. Dividing by 7 then counts the
            // weeks reached so far. Example: January 1st at position 1, doy 8 with weekday 1:
            // 8+6+0 = 14, week 2.
            int offset = doy + (7-weekday) + (jan1Weekday-1);
            weekNumber = offset/7;
            // When January 1st is past position 4, the first partial week holds three or fewer
            // days of this year and is not counted. Example: jan1Weekday 5, doy 1, weekday 5:
            // 1+2+4 = 7 gives 1, then 0, so those first days print as week 00.
            if (jan1Weekday > 4) {
                weekNumber--;
            }
        }
        
        // now we have the stuff; now we have to pack it into the string
        String yearString = String.valueOf(yearNumber);
        // The week number, which can be 0, becomes decimal text. The padding below is decided from
        // the number, not from the string length.
        String weekString = String.valueOf(weekNumber);
        String dowString = String.valueOf(weekday);

        // clear the buffer
        result.setLength(0);

        // pad the year string (wkyyyy) depending on width
        if (width >= 9) {
            // Widths 9 and up carry the full year. Widths 5 to 8 use substring(2), the last two
            // digits of a four-digit year, and widths 3 and 4 have no year at all.
            result.append(yearString);
        } else if (width >= 5) {
            result.append(yearString.substring(2));
        }

        // Dashes appear only at width 11 and up, giving yyyy-Wnn-0d.
        if (width >= 11) {
            result.append("-");
        }

        // The letter W separates the year and the week in every layout and is the whole prefix at
        // widths 3 and 4.
        result.append("W");

        // pad the week string
        if (weekNumber < 10) {
            // Week numbers below 10, including 0, get a leading zero so the week field is always
            // two digits; for example, 5 prints as W05.
            result.append("0");
        }
        result.append(weekString);
        
        if (width >= 11) {
            result.append("-");
        }

        // The day of the week is appended from width 7. Because weekday is 1 to 7, the padding
        // test always passes and the field is always 01 to 07.
        if (width >= 7) {
            // pad the 1-digit week of day, if necessary
            if (weekday < 10) {
                result.append("0");
            }
            result.append(dowString);
        }
    }

    /**
     * Provides the ISO 8601 week number calculation.
     * <pre>
     * A week runs from Monday through Sunday. The year of a week is the
     * year in which most (4 or more) of its days fall, so days in early
     * January may belong to the last week of the previous year, and days
     * in late December may belong to week 1 of the next year.
     * </pre>
     *
     * The week number is always in the range [1,53], and is padded with zeroes.
     *
     * NOTE: ASSUMPTION1 - The TimeZone is set to default.
     */
    private void getISOWeekNumber(long date, StringBuffer result, int width) {
        
        // construct a GregorianCalendar so we can do the necessary day calcs
        GregorianCalendar gcal = new GregorianCalendar();

        // ASSUMPTION1
        gcal.setTimeZone(TimeZone.getDefault());

        // set first day of the week to MONDAY (per ISO 8601)
        gcal.setFirstDayOfWeek(Calendar.MONDAY);

        // set the millis
        gcal.setTimeInMillis(date);

        // get the item prerequisites
        int y = gcal.get(Calendar.YEAR);
        int m = gcal.get(Calendar.MONTH);
        int d = gcal.get(Calendar.DAY_OF_MONTH);
        boolean leapYear = gcal.isLeapYear(y);
        boolean lastLeapYear = gcal.isLeapYear(y-1);
        // Day of the year in the default zone. Together with jan1Weekday and weekday, it decides
        // which ISO year and week the date falls in.
        int doy = gcal.get(Calendar.DAY_OF_YEAR);

        // January 1st of the same year, in the default time zone
        GregorianCalendar jan1 = new GregorianCalendar(y, Calendar.JANUARY, 1);
        // Both calendars use TimeZone.getDefault(), so the weekday of January 1st and the date's
        // day of the year come from the same zone.
        jan1.setTimeZone(TimeZone.getDefault());

        // get the weekday, and adjust, if necessary
        // Monday == 1, Sunday == 7
        int jan1Weekday = jan1.get(Calendar.DAY_OF_WEEK) - Calendar.MONDAY + 1;
        if (jan1Weekday == 0) {
            jan1Weekday = 7;
        }

        // The date's own weekday, on the same Monday 1 to Sunday 7 scale.
        int weekday = gcal.get(Calendar.DAY_OF_WEEK) - Calendar.MONDAY + 1;
        if (weekday == 0) {
            weekday = 7;
        }
        
        // Both values start at -1, but every path below assigns them. The previous-year branch
        // sets both. Otherwise the year is y, and either the end-of-year test or the counting
        // block sets the week, so -1 never reaches the output.
        int yearNumber = -1;
        int weekNumber = -1;

        // Days before the first Monday belong to the last week of the previous
        // year when January 1st falls on Friday, Saturday or Sunday.

        if (doy <= (8 - jan1Weekday) && jan1Weekday > 4) { 
            // 8 - jan1Weekday is the day of the year of the first Sunday. When January 1st is a
            // Friday (5), doy 1 to 3 qualify; a Saturday (6) gives doy 1 to 2 and a Sunday (7)
            // gives doy 1. These days belong to the last week of the previous ISO year.
            yearNumber = y-1;

            // The previous year has 53 weeks when it ended on a Thursday, which makes January 1st
            // a Friday. It also has 53 when it was a leap year that ended on a Friday, which makes
            // January 1st a Saturday. Otherwise its last week is 52.
            if ((jan1Weekday == 5) || (jan1Weekday == 6 && lastLeapYear)) {
                weekNumber = 53;                    // Friday 1st January, or Saturday 1st after a leap year
            } else {
                weekNumber = 52;
            }  
        }  else {
            yearNumber = y;                     // This still could be part of next year
        }
 
        if (yearNumber == y) {          
            // daysInYear - doy is the number of days left in the year after the date. If fewer
            // than 4 - weekday remain, the date's week has at most three days in this year, so it
            // is week 1 of the next. Example: 365-day year, doy 364 on a Monday (1): 1 < 3, so
            // next year's week 1. From Thursday (4) on the limit is 0 or less, so no date moves.
            int daysInYear = 365;   
            if (leapYear) {                  
                daysInYear = 366;   
            }   
            // the last days of December may belong to week 1 of next year
            if (daysInYear - doy  < (4 - weekday)) {     
                yearNumber = y + 1;   
                weekNumber = 1;   
            }
        }

        // count the weeks from the start of the year; a first week with
        // fewer than four days of this year is not counted
        if (yearNumber == y) {
            // Example: January 1st on a Thursday (4), doy 1 with weekday 4: 1+3+3 = 7, week 1,
            // kept because that week has four days in this year. January 1st on a Friday (5), doy
            // 4 on a Monday: 4+6+4 = 14 gives 2, minus 1, week 1.
            int offset = doy + (7-weekday) + (jan1Weekday-1);
            weekNumber = offset/7;
            if (jan1Weekday > 4) {
                weekNumber--;
            }
        }

        // now we have the stuff; now we have to pack it into the string
        String yearString = String.valueOf(yearNumber);
        String weekString = String.valueOf(weekNumber);
        String dowString = String.valueOf(weekday);

        // clear the buffer
        result.setLength(0);

        // pad the year string (wkyyyy) depending on width
        if (width >= 9) {
            // Uses the same width layout as getWeekNumber, but yearString holds the ISO year, so a
            // date near the start or end of the calendar year may print the neighbouring year.
            result.append(yearString);
        } else if (width >= 5) {
            result.append(yearString.substring(2));
        }

        if (width >= 11) {
            result.append("-");
        }

        result.append("W");

        // pad the week string
        if (weekNumber < 10) {
            // Pads weeks 1 to 9 to two digits; weeks such as 52 and 53 print unchanged.
            result.append("0");
        }
        result.append(weekString);
        
        if (width >= 11) {
            result.append("-");
        }

        // The day of the week is appended from width 7, always as 01 (Monday) to 07 (Sunday).
        if (width >= 7) {
            // pad the 1-digit week of day, if necessary
            if (weekday < 10) {
                result.append("0");
            }
            result.append(dowString);
        }        
    }
    
    /**
     * Resolves a class by name and reports a missing class as an Error, so getDefinedFormats needs
     * no checked-exception handling.
     */
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch(ClassNotFoundException ce) {
            // Only the exception's message is carried over; the ClassNotFoundException is not
            // attached as the cause.
            throw new NoClassDefFoundError(ce.getMessage());
        }
    }

}
