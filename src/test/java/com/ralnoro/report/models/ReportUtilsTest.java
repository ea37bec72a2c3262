/*
 * Checks that resolving a style reference that no scheme knows still yields a style, given an
 * empty scheme list and a locale other than the default one.
 */
package com.ralnoro.report.models;

import static org.junit.jupiter.api.Assertions.assertNotNull;

import java.util.ArrayList;
import java.util.Locale;

import org.junit.jupiter.api.Test;

/**
 * Style references that no scheme resolves.
 */
public class ReportUtilsTest
{
    @Test
    public void unknownStyleInAnotherLocaleGivesAStyle()
    {
        Locale other = Locale.getDefault().equals(Locale.GERMANY) ? Locale.FRANCE : Locale.GERMANY;

        assertNotNull(ReportUtils.resolveStyleReference(new ArrayList(), "NoSuchStyle", "NoSuchScheme", other));
    }
}
