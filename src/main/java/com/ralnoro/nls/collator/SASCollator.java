package com.ralnoro.nls.collator;

import java.io.Serializable;
import java.text.Collator;
import java.util.Comparator;
import java.util.Locale;

/**
 * Compares strings with the collator of a locale.
 */
public class SASCollator implements SASStringComparator, Comparator, Serializable {

   private static final long serialVersionUID = 1L;

   private final Locale locale;

   private int strength;

   private final transient Collator collator;

   public SASCollator(Locale locale) {
      this.locale = locale == null ? Locale.getDefault() : locale;
      collator = Collator.getInstance(this.locale);
      strength = collator.getStrength();
   }

   /**
    * Sets the strength of the comparison, one of java.text.Collator's PRIMARY, SECONDARY and
    * TERTIARY: PRIMARY ignores case and accents, TERTIARY tells them apart.
    */
   public void setStrength(int strength) {
      collator.setStrength(strength);
      this.strength = strength;
   }

   public int compare(String s1, String s2) {
      return collator.compare(s1, s2);
   }

   public int compare(Object o1, Object o2) {
      return compare(String.valueOf(o1), String.valueOf(o2));
   }

   private Object readResolve() {
      SASCollator restored = new SASCollator(locale);
      restored.setStrength(strength);
      return restored;
   }
}
