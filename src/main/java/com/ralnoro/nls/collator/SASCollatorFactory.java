package com.ralnoro.nls.collator;

import java.util.Locale;

/**
 * Makes string comparators for locales.
 */
public final class SASCollatorFactory {

   /**
    * No instances.
    */
   private SASCollatorFactory() {}

   /**
    * Returns a comparator for the default locale.
    */
   public static SASStringComparator createCollator() {
      return createCollator(Locale.getDefault());
   }

   /**
    * Returns a comparator for a locale.
    */
   public static SASStringComparator createCollator(Locale locale) {
      return new SASCollator(locale);
   }
}
