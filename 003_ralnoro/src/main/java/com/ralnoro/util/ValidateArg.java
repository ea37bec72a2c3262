package com.ralnoro.util;

import java.text.MessageFormat;

/**
 * Class containing a set of static helpers for argument validation
 * @stereotype utility
 *
 */
public final class ValidateArg {

   /**
    * Suppress default no-arg constructor
    */
   private ValidateArg() {
   }

   /**
    * @throws <code>java.lang.IllegalArgumentException</code> if arg is <code>null</code>
    * @param arg to validate
    * @param name of the arg for the message
    */
   public static void notNull(Object arg, String name) {
      if (null == arg) {
         // The message is built only when the check fails, so a passing check does no resource
         // lookup.
         String errMsg = MessageFormat.format(
                            RB.getStringResource("ValidateArg.",
                                                 "cannotBeNull.fmt.log"),
                            name);
         throw new IllegalArgumentException(errMsg); 
      }
   }
}
