package com.ralnoro.models;

import com.ralnoro.util.LocalizableString;

import java.util.Locale;

/**
 * A link: a location with a label by locale.
 */
public interface HyperlinkInterface {

   String getLinkLocation();

   /**
    * Returns the labels of all locales.
    */
   LocalizableString getLinkLabel();

   /**
    * Returns the label for a locale.
    */
   String getLinkLabel(Locale locale);
}
