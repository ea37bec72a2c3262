package com.ralnoro.report.models;

import static org.junit.jupiter.api.Assertions.assertThrows;

import org.junit.jupiter.api.Test;

/**
 * Building the ODS styles of a sheet.
 */
public class CSSSchemeTest
{
    @Test
    public void failureWhileBuildingOdsStylesIsReported()
    {
        // Without a scheme name the cell spacing cannot be looked up.
        CSSScheme scheme = new CSSScheme();

        assertThrows(IllegalStateException.class, () -> scheme.setEmbeddedCSS(".Table { color: black; }"));
    }
}
