package com.ralnoro.graphics.util.cell;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.text.ParseException;

import org.junit.jupiter.api.Test;

/**
 * Pattern type 1 (DateVariable.MMDDYY) reads month/day/year digits.
 */
class SASDateInformatTest {

    @Test
    void readsMonthDayYearDigitsWithPatternType1() throws ParseException {
        // January 5, 2000 is 14614 days after January 1, 1960
        assertEquals(14614.0, new SASDateInformat(1).informat("1/5/2000"));
    }
}
