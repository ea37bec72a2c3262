/*
 * Caches Font objects in one static table keyed by lower-cased name, style and size, so repeated
 * requests return the same instance.
 */
package com.ralnoro.graphics.util;

import java.awt.Font;
import java.util.Hashtable;

public class FontManager {

  /* -------------------------------- */

  public FontManager () {
     // Each construction puts the default font under its key, sansserif012, so
     // getFont("SansSerif", Font.PLAIN, 12) returns defaultFont.
     String key = new StringBuffer().append(defaultName.toLowerCase()).append(defaultStyle).append(defaultSize).toString();
     ht.put(key, defaultFont);
  }

  /* -------------------------------- */

  private static final String defaultName = "SansSerif";
  private static final int defaultStyle = Font.PLAIN;
  private static final int defaultSize = 12;
  private static final Font defaultFont = new Font(defaultName, defaultStyle, defaultSize);
  private static final Hashtable ht = new Hashtable();

  /* -------------------------------- */

  public static Font getDefaultFont() {
     return defaultFont;
  }

  /* -------------------------------- */

  public static Font getFont ( String name, int style, int size ) {
     Font font;
     // Name case is ignored in the key, so the cached Font keeps the casing of the first request
     // for that key.
     String key = new StringBuffer().append(name.toLowerCase()).append(style).append(size).toString();
     font = (Font)(ht.get(key));
     if (font == null) {
        font = new Font (name, style, size);
        ht.put(key, font);
     }
     return font;
  }

}
