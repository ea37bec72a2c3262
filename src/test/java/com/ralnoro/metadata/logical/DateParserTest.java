package com.ralnoro.metadata.logical;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.text.SimpleDateFormat;

import org.junit.jupiter.api.Test;

/** Absolute dates as the batch exporter's -since and -before options take them. */
class DateParserTest
{
    /** A date written in the locale's short date order followed by a time keeps its time. */
    @Test
    void aShortDateFollowedByATimeKeepsTheTime() throws Exception
    {
        SimpleDateFormat withTime = new SimpleDateFormat(((SimpleDateFormat) DateParser.DATE_FORMAT_SHORT).toPattern() + " HH:mm:ss");
        String text = withTime.format(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse("2020-01-15 10:30:00"));
        assertEquals(withTime.parse(text), DateParser.getInstance().parseDate(text));
    }
}
