package com.ralnoro.report.models;

import java.util.Locale;

/**
 * Constants shared by the report models and their XML form.
 */
public class ReportConstants
{
    /** The locale that numbers of the XML form (lengths, sizes) are written and read in. */
    public static final Locale XML_SERIALIZATION_LOCALE = Locale.US;
}
