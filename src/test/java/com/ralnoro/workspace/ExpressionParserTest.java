/*
 * Checks that tokenizeString replaces a listed name that stands alone with its list index in
 * brackets, while leaving a longer identifier that contains the name untouched.
 */
package com.ralnoro.workspace;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;

/** ExpressionParser.tokenizeString: names in an expression become [index] markers. */
class ExpressionParserTest
{
    @Test
    void nameAfterALongerIdentifierHoldingItIsStillReplaced() throws Exception
    {
        // Runs parallel to the names list; its entry for AMT turns TRUE once that name has been
        // replaced.
        List<Object> seen = new ArrayList<Object>(Arrays.asList(Boolean.FALSE));
        assertEquals("AMT2 + [0]", ExpressionParser.tokenizeString("AMT2 + AMT", Arrays.asList("AMT"), seen, true));
        assertTrue(((Boolean)seen.get(0)).booleanValue());
    }
}
