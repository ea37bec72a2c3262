/*
 * A pass-through character format whose format and informat return the input text unchanged. The
 * constructor sets the locale and builds its own entry covering widths 1 to 32767. Each call
 * clears and refills one shared buffer, so a previously returned result changes on the next call.
 */
package com.ralnoro.text;

import java.util.Locale;

class StandardNoopCharacter extends SASCharacterFormat {

  private StringBuffer buffer = new StringBuffer();

  protected StandardNoopCharacter(String formatName, Locale locale) {
    try {
      setLocale(locale);
      // The class is looked up by name once and cached in the static field.
      String strclass = standardNoopCharacterClass == null ? (standardNoopCharacterClass = loadClass("com.ralnoro.text.StandardNoopCharacter")).getName() : standardNoopCharacterClass.getName();
	  
  	  SASFormatEntry formatEntry = new SingleEntry(formatName, strclass);
  	  formatEntry.addPattern(1,32767, null, true);
      formatInfo = new SASFormatInfo(formatEntry, formatName, -1, -1);
    } catch (InvalidFormatException ife) {
      ife.printStackTrace();
    }
  }

  public StringBuffer format(String s)  {
    buffer.setLength(0);
    buffer.append(s);
    return buffer;
  }

  public StringBuffer informat(String s)  {
    // This format does informatting.
    buffer.setLength(0);
    return buffer.append(s);
  }

  static Class loadClass(String s)
  {
    try {
      return Class.forName(s);
    }
    catch(ClassNotFoundException classnotfoundexception)
    {
      throw rethrow(new NoClassDefFoundError().initCause(classnotfoundexception));
    }
  }

  /**
   * The unchecked generic cast lets any Throwable leave without a throws clause, and the
   * RuntimeException return type only allows callers to write throw rethrow(...).
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable t)
      throws T
  {
    throw (T)t;
  }

  /** Cached class, set on first lookup. */  
  static Class standardNoopCharacterClass;

}
