package com.ralnoro.graphics.util;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.ralnoro.text.SASFormat;

import java.time.LocalDate;

import org.junit.jupiter.api.Test;

/**
 * The ticks of a date axis with minor ticks: the major ticks, the axis range and the label format
 * the spacer chooses for a data range.
 */
class DateTimeTickSpacerTest {

    private static double day(String date) {
        return LocalDate.parse(date).toEpochDay() - LocalDate.of(1960, 1, 1).toEpochDay();
    }

    private static DateTimeTickSpacer spacer(String from, String to, int maxTicks) {
        DateTimeTickSpacer spacer = new DateTimeTickSpacer();
        spacer.getTickSpacingInfo().setFormat(SASFormat.getInstance("DATE9."));
        spacer.getTickSpacingInfo().setMaxTicks(maxTicks);
        spacer.getTickSpacingInfo().setMaxMinorTicks(12);
        spacer.setDataMin(day(from));
        spacer.setDataMax(day(to));
        spacer.doTickSpacing();
        return spacer;
    }

    @Test
    void dataWithinOneWeekKeepsBothWeekTicks() {
        // Monday to Thursday: the week ticks on the Sundays before and after both lie outside the data.
        DateTimeTickSpacer spacer = spacer("2020-03-02", "2020-03-05", 2);

        assertArrayEquals(new double[] {day("2020-03-01"), day("2020-03-08")}, spacer.getTickValues());
        assertEquals(day("2020-03-01"), spacer.getTickMin());
        assertEquals(day("2020-03-08"), spacer.getTickMax());
        assertEquals("DATE9.", spacer.getFormatName(true));
    }

    @Test
    void quarterTicksGetTheMinorTicksBetweenThem() {
        // Quarter ticks on 1 January, 1 April and 1 July; the two-month minor ticks fall on 1 March and
        // 1 May, so 1 April is no minor step.
        DateTimeTickSpacer spacer = spacer("2020-01-10", "2020-06-20", 3);

        assertArrayEquals(new double[] {day("2020-03-01"), day("2020-05-01")}, spacer.getMinorTickValues());
    }

    @Test
    void axisRangeCoversDataBeyondTheOuterMinorTicks() {
        // Five-year ticks 2020, 2025 and 2030 with two-year minor ticks 2022, 2024, 2026 and 2028: the data
        // runs from mid 2020 to mid 2029, so no minor tick lies between it and either end tick.
        DateTimeTickSpacer spacer = spacer("2020-06-15", "2029-06-15", 3);

        assertEquals(day("2020-01-01"), spacer.getTickMin());
        assertEquals(day("2030-01-01"), spacer.getTickMax());
        assertArrayEquals(new double[] {day("2020-01-01"), day("2025-01-01"), day("2030-01-01")}, spacer.getTickValues());
    }

    @Test
    void rangeWithNoIntervalKeepsNoMinorTicksFromTheRunBefore() {
        // After the quarter ticks above, 2020 to 4500 fits no interval in three ticks (1000-year ticks
        // need four), so the spacer falls back to even steps with no minor ticks.
        DateTimeTickSpacer spacer = spacer("2020-01-10", "2020-06-20", 3);
        spacer.setDataMin(day("2020-01-01"));
        spacer.setDataMax(day("4500-01-01"));
        spacer.doTickSpacing();

        assertNull(spacer.getMinorTickValues());
        assertNull(spacer.getMinorInterval());
    }

    @Test
    void englishFormatAfterALocalFormatKeepsItsLabelFormat() {
        DateTimeTickSpacer spacer = new DateTimeTickSpacer();
        spacer.getTickSpacingInfo().setFormat(SASFormat.getInstance("NLDATE."));
        spacer.setDataMin(day("2020-03-02"));
        spacer.setDataMax(day("2020-03-05"));
        spacer.doTickSpacing();
        spacer.getTickSpacingInfo().setFormat(SASFormat.getInstance("DATE9."));
        spacer.doTickSpacing();

        assertEquals("DATE9.", spacer.getFormatName(true));
    }
}
