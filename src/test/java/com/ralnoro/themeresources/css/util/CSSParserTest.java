/*
 * Checks that bucketStyleAttributes turns one rule written on a single line into trimmed
 * property-value pairs, accepting a last declaration with no trailing semicolon.
 */
package com.ralnoro.themeresources.css.util;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.jupiter.api.Test;

class CSSParserTest
{
   @Test
   void splitsTheDeclarationsOfARuleOnOneLine()
   {
      Map<String, String> expected = new LinkedHashMap<String, String>();
      expected.put("color", "red");
      expected.put("width", "1px");
      assertEquals(expected, CSSParser.bucketStyleAttributes(".menu { color: red; width: 1px }"));
   }
}
