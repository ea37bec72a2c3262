/*
 * Writes a small stylesheet to a temporary file and runs RTLCSSFileGenerator's main on it through
 * Mains.run, which returns what the program printed. It then checks that the program prints Done!
 * and that the output file holds the mirrored rules, reformatted with one indented declaration per
 * line.
 */
package com.ralnoro.themeresources.css.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import testutil.Mains;

class RTLCSSFileGeneratorTest
{
   @Test
   void writesTheMirroredStylesheet(@TempDir Path dir) throws Exception
   {
      Path in = dir.resolve("in.css");
      Path out = dir.resolve("out.css");
      Files.write(in, ("/* ltr */ .box, .panel { margin: 1px 2px 3px 4px; padding-left: 5px; float: left; }\n"
         + ".icon { background: url(left.png) no-repeat left top; cursor: ne-resize }\n"
         + "@media print { .box { border-radius: 1px 2px 3px 4px; direction: ltr; text-align: right !important } }\n")
         .getBytes(StandardCharsets.UTF_8));

      String printed = Mains.run("com.ralnoro.themeresources.css.util.RTLCSSFileGenerator", in.toString(), out.toString());

      assertEquals("Done!", printed.trim());
      String css = new String(Files.readAllBytes(out), StandardCharsets.UTF_8);
      // A four-value margin swaps its second and fourth values, so 1px 2px 3px 4px becomes 1px 4px
      // 3px 2px. Left-named properties and values become right.
      assertTrue(css.contains(".box, .panel {\n    margin: 1px 4px 3px 2px;\n    padding-right: 5px;\n    float: right;\n}"), css);
      // A left position inside a background shorthand turns to right, while the left in the url
      // stays as written.
      assertTrue(css.contains("background: url(left.png) no-repeat right top;"), css);
      assertTrue(css.contains("cursor: nw-resize;"), css);
      // Inside @media the rules are nested a further four spaces. The corners of border-radius
      // swap in pairs (1 2 3 4 becomes 2 1 4 3), ltr becomes rtl, right becomes left, and
      // !important is kept.
      assertTrue(css.contains("@media print {\n    .box {\n        border-radius: 2px 1px 4px 3px;\n        direction: rtl;\n        text-align: left !important;\n    }"), css);
   }
}
