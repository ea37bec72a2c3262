package com.ralnoro.metadata.muu;

import java.text.MessageFormat;
import java.util.Locale;
import java.util.ResourceBundle;

/**
 * This class contains the utilities for messages, Error etc. that would be
 * logged by MUU for the user.
 *
 */
public class MessageBundle {

  // The name of the resource bundle to be used to get the messages.
  private static String m_strBundleName = "com.ralnoro.metadata.muu.PropertyBundle";

  /**
   * The locale is captured once when the class loads. A later change to the JVM default locale is
   * not picked up.
   */
  private static Locale m_locale = Locale.getDefault();

  private static boolean m_isLocaleInitialized = false;

  /**
   * Returns the message for the given key specified in the particular resorce
   * bundle for the particular locale. The returned message is also formatted
   * for the arugments specified in mesage.<br>
   * The desired message'd key into the rersource bundle takes {i} within the
   * message. So that inserted parameters can be replaced properly.
   * If you don't want to use the formating a approach you should simply
   * pass null as the third parameter.
   * 
   * @param locale
   *          Locale for which the message string is reuired.
   * @param strKey
   *          The key required for getting a message from the resource bundle.
   * @param arrArgs
   *          Arguments to be substituted within the String.<b>
   * @return Returns the desired message lkeyed to strKey with arguments
   *         substituted. If any error occurred for example if the String for
   *         specifed key not found or bundle is not int the specified locale
   *         then null object is returned.
   */
  public static String getString(Locale locale, String strKey,
      Object arrArgs[]) {
    // Any failure, such as a missing bundle, a missing key or a bad pattern, is printed and turned
    // into a null return. Callers must expect null.
    try {
      // Try to get the bundle with the spescified locale
      ResourceBundle bundle = ResourceBundle.getBundle(m_strBundleName, locale);
      // Get the String.
      String msg = bundle.getString(strKey);

      // With null arguments the raw text is returned as stored. With arguments, MessageFormat
      // quoting applies, so a pattern "it''s {0}" with "x" gives "it's x".
      if (arrArgs != null) {
        // Format the message with the supplied arguments.
        MessageFormat format = new MessageFormat(msg, locale);
        // Format the message.
        msg = format.format(arrArgs);
      }

      // Return the aral message
      return msg;
    } catch (Exception e) {
      e.printStackTrace(System.err);
    }
    return null;
  }

  /**
   * Obtains the message for the passed key.The message would be used to the
   * current Locale of the Machine and the current bundle or the current bundle
   * name.
   * 
   * @param strKey
   *          The key to be searched for in the current Bundle.
   * @param arrObjects
   *          The arguments to be substituted in the mesage.
   * @return Message for the key or null if not found.
   */
  public static String getString(String strKey, Object arrObjects[]) {
    return getString(m_locale, strKey, arrObjects);
  }

  /**
   * Returns the String for the passed key. This method internanlly calls
   * getString(Locale locale,String strKey)
   * 
   * @param strKey
   *          The key in the bundle for which the message has to be searched
   *          for.
   * @return Returns the key within the desired Bundle.
   * 
   */
  public static String getString(String strKey) {
    // This passes null arguments, so the message is never run through MessageFormat.
    return getString(m_locale, strKey);
  }

  /**
   * Gets the string from the specified locale and bundle name.
   * This method internanlly calls
   * getString(Locale locale,String strKey,Object arrArgs[]) with the last
   * argument is null
   * 
   * @param locale
   *          Locale required for the message.
   * @param strKey
   *          The key to look for in the Bundleof specified name.
   * @return Message for the desired key.
   */
  public static String getString(Locale locale, String strKey) {
    return getString(locale, strKey, null);
  }

  /**
   * Simply appends the second object to the first and returns the new string
   * appended.
   * 
   * @param objOne
   *          The first object.
   * @param objTwo
   *          The value appended to the first one.
   * @return The new string which is a result of &lt;objOne&gt; &lt;objTwo&
   *         form.
   */
  public static String appendStrings(Object objOne, Object objTwo) {
    Object arrObjects[] = new Object[2];

    // Nulls become empty strings so MessageFormat does not print the word "null".
    arrObjects[0] = objOne != null ? objOne : "";
    arrObjects[1] = objTwo != null ? objTwo : "";

    // The joined layout comes from the bundle pattern, not from code.
    return getString("append.strings.fmt.txt", arrObjects);
  }

  /**
   * Simply appends the second and the third object to the first and returns the
   * new string appended. This method in turn calls <br>
   * <code>appendStrings(appendStrings(objOne,objTwo),objThree);</code>. <br>
   * 
   * @param objOne
   *          The first object.
   * @param objTwo
   *          The second object.
   * @param objThree
   *          The third oobject
   * @return The new string which is a result of &lt;objOne&gt; &lt;objTwo&
   *         form.
   */
  public static String appendStrings(Object objOne, Object objTwo,
      Object objThree) {
    // If the inner lookup fails it returns null. The outer call then treats that as an empty
    // string.
    return appendStrings(appendStrings(objOne, objTwo), objThree);
  }

}
