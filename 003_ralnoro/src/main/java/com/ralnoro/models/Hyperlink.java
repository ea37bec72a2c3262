package com.ralnoro.models;

import com.ralnoro.util.LocalizableString;
import com.ralnoro.util.Strings;
import com.ralnoro.util.Util;
import com.ralnoro.util.ValidateArg;

import java.io.Serializable;
import java.util.Locale;

/**
 * A link location paired with a label that can hold text for several locales.
 */
public class Hyperlink implements HyperlinkInterface, Serializable {

   private static final String SEPARATOR = " :: ";

   private String location;
   private LocalizableString label;

   /**
    * Creates a Hyperlink object.
    */
   public Hyperlink() {
      init();
   }

   /**
    * Creates a Hyperlink Object with the given string.
    * @param str The hyperlink string
    * @param locale A Locale object
    */
   public Hyperlink(String str, Locale locale) {
      init();
      parseString(str, locale);
   }

   /**
    * Creates a Hyperlink object with the given link location and link label.
    * @param linkLocation The link location
    * @param linkLabel The link label
    * @param locale A Locale object
    */
   public Hyperlink(String linkLocation, String linkLabel, Locale locale) {
      init();
      setLinkLocation(linkLocation);
      setLinkLabel(linkLabel, locale);
   }

   private void init() {
      // The label is never null after this. The single-locale setter and the getters rely on that.
      this.label = new LocalizableString();
      this.location = null;
   }

   /**
    * {@inheritDoc}
    */
   public String getLinkLocation() {
      return location;
   }

   /**
    * {@inheritDoc}
    */
   public void setLinkLocation(String location) {
      this.location = location;
   }

   /**
    * {@inheritDoc}
    */
   public String getLinkLabel(Locale locale) {
      return label.getText(locale);
   }

   /**
    * Returns a copy of the Localizable string of the Hyperlink label.
    * @return The LocalizableString
    */
   public LocalizableString getLinkLabel() {
      try {
         // Hands out a copy, so callers cannot change this hyperlink's label through it.
         return (LocalizableString)label.clone();
      }
      catch (CloneNotSupportedException e) {
         e.printStackTrace();
         return null;
      }
   }

   /**
    * Sets the label.
    * @param label The label to set, must not be null
    */
   public void setLinkLabel(LocalizableString label) {
      ValidateArg.notNull(label, "label");
      this.label = label;
   }

   /**
    * Sets the label for a given locale.
    * @param label The string label to set
    * @param locale A locale object
    */
   public void setLinkLabel(String label, Locale locale) {
      // Adds or replaces the text for this locale only. Text stored for other locales is kept.
      this.label.setText(label, locale);
   }

   /**
    * Returns whether or not this Hyperlink object is equal to another Hyperlink object.
    * @return boolean of equality
    */
   public boolean equals(Object o) {
      if (o instanceof HyperlinkInterface) {
         HyperlinkInterface other = (HyperlinkInterface)o;
         if (!Strings.equal(getLinkLocation(), other.getLinkLocation(), true, false))
            return false;

         // Compares the full label across all locales, not just the text for one locale.
         if (!Util.equal(getLinkLabel(), other.getLinkLabel()))
            return false;

         return true;
      }
      else {
         return false;
      }
   }

   /**
    * Returns a hash code consistent with {@link #equals(Object)}.
    * Only the location is used, trimmed as equals compares it.
    * @return the hash code
    */
   public int hashCode() {
      String loc = getLinkLocation();
      return (loc == null) ? 0 : loc.trim().hashCode();
   }

   /**
    * Returns the hyperlink as a string.
    * 
    * @return link and label.
    */
   public String toString() {

      StringBuffer buf = new StringBuffer();
      buf.append(getLinkLocation());
      buf.append(SEPARATOR);
      buf.append(getLinkLabel());
      return buf.toString();
   }

   /**
    * Sets the link and label for a given hyperlink string.
    * 
    * @param hyperlink
    *            string to parse and set the link and label with.
    * @param locale
    *            the locale of the label.
    */
   public void parseString(String hyperlink, Locale locale) {

      // Clears both the location and every locale of the label, so a parse never mixes in earlier
      // values.
      init();

      if (hyperlink == null) {
         return;
      }

      // Sanatize any potential whitespace.
      hyperlink = hyperlink.trim();
      
      // Split the hyperlink on our seperator, " :: " the first string should be the link 
      // and the second should be the label
      String[] split = hyperlink.split(SEPARATOR);
      if (split.length < 1) {
         throw new IllegalStateException("Invalid hyperlink: " + hyperlink);
      }

      // Any parts after the second are ignored.
      setLinkLocation(split[0]); // Set link

      if (split.length > 1) {
         // The label is set only for the given locale. Without a separator, the label stays empty.
         setLinkLabel(split[1], locale); // Set label
      }
   }

}
