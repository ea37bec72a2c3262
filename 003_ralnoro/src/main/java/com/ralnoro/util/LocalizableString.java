package com.ralnoro.util;

import com.ralnoro.PublicClonable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;

/**
* This class stores String variables for a set of Locale variables.
 * */
public class LocalizableString implements Cloneable, PublicClonable, LocalizableToStringInterface {
    /**
     * May be null; getText then falls back to the system Locale instead of a stored default.
     */
    private Locale defaultLocale;
    /**
     * Null until the first setText and again after clearAll. Insertion order is kept, so the
     * "first stored text" fallback in getText is the earliest entry still present.
     */
    private LinkedHashMap localeToTextMap;

    /**
     * Create a new, empty, LocalizableString.
     */
    public LocalizableString() {
    }

    /**
     * Create a new LocalizableString based on a single String and Locale.
     *
     * @param text   The text to store as the default text.
     * @param textLc The Locale that represents the passed-in text.  This
     *               locale will be the default locale for the LocalizableString.
     */
    public LocalizableString(String text, Locale textLc) {
        this.setDefaultLocale(textLc);
        this.setText(text, textLc);
    }

    public Locale getDefaultLocale() {
        return this.defaultLocale;
    }

    public void setDefaultLocale(Locale locale) {
        this.defaultLocale = locale;
    }

    /**
     * Get the text based on the specified Locale.
     *
     * @param lc The Locale for which to retrieve the text.
     * @return Returns the text stored for the specified Locale.  If none is stored
     *         and the Locale has a country, the text of its language-only Locale is
     *         used.  If the Locale has no country, the text of the default Locale is
     *         used, or of the system Locale when no default Locale is set.  If that
     *         fails, the first stored text is returned.  If no text is stored,
     *         return null.
     */
    public String getText(Locale lc) {
        // An exact match wins. A miss with a country tries the language-only Locale; a miss
        // without a country (or a null Locale) tries the default Locale. Any remaining miss
        // returns the first stored text.
        if (this.localeToTextMap != null) {
            if (this.localeToTextMap.containsKey(lc)) {
                return (String) this.localeToTextMap.get(lc);
            } else if ((null == lc) || (null == lc.getCountry()) || (lc.getCountry().length() <= 0)) {
                if ((this.defaultLocale != null) && this.localeToTextMap.containsKey(this.defaultLocale)) {
                    // If lc were the default Locale it would already have matched above, so this
                    // guard only stops the call from recursing on the same Locale.
                    if (!this.defaultLocale.equals(lc)) {
                        return this.getText(this.defaultLocale);
                    }
                } else if (this.defaultLocale == null) {
                    Locale defaultLc = Locale.getDefault();
                    // The equality check ends the recursion when the system Locale is itself the
                    // country-less Locale just looked up.
                    if (!defaultLc.equals(lc))
                        return this.getText(defaultLc);
                }
            } else {
                String lcLang = lc.getLanguage();
                if (null != lcLang) {
                    // For example, a miss for en_US retries en. The default Locale is not
                    // consulted on this path.
                    Locale lcWOctry = new Locale(lcLang);
                    if (this.localeToTextMap.containsKey(lcWOctry))
                        return (String) this.localeToTextMap.get(lcWOctry);
                }
            }
            // LinkedHashMap values iterate in insertion order.
            Collection tmp = this.localeToTextMap.values();
            if ((tmp != null) && tmp.size() > 0) {
                return (String) tmp.iterator().next();
            }
        }
        return null;
    }

    /**
     * This method sets the text for a specified Locale.  If the Locale already exists
     * then the text is over-written.
     *
     * @param text
     * @param forLocale
     */
    public void setText(String text, Locale forLocale) {
        if (this.localeToTextMap == null) {
            this.localeToTextMap = new LinkedHashMap(1);
        }
        this.localeToTextMap.put(forLocale, text);
    }

    /**
     * This method returns a List of the available Locales for this
     * LocalizableString.
     * @return The List of Locales
     */
    public List getLocales() {
        List l = new ArrayList();
        if (this.localeToTextMap != null) {
            for (Iterator iterator = this.localeToTextMap.keySet().iterator(); iterator.hasNext();)
                l.add((Locale) iterator.next());

        }
        return l;
    }

    /**
     * This method checks to see if the specified Locale has a corresponding set of text
     * in this class.
     * @param lc The Locale to check for.
     * @return A value of true is returned if the text has a corresponding Locale.
     */
    public boolean isTextSet(Locale lc) {
        // Test the passed parameter Locale See if a text has been set
        if ((this.localeToTextMap != null) && this.localeToTextMap.containsKey(lc))
            return true;

        return false;
    }

    /**
     * This method will delete the specified Locale and any corresponding text.
     * @param lc The Locale to delete.
     */
    public void clearText(Locale lc) {
        if ((this.localeToTextMap != null) && this.localeToTextMap.containsKey(lc))
            localeToTextMap.remove(lc);
    }

    /**
     * This method deletes all the stored text for all Locales.
     */
    public void clearAll() {
        // Dropping the map instead of clearing it makes getText return null and getLocales return
        // an empty list.
        this.localeToTextMap = null;
    }

    /**
     * Clones this LocalizableString.
     *
     * @return the clone of this LocalizableString.
     * @throws CloneNotSupportedException if cloning is not supported
     */
    public Object clone() throws CloneNotSupportedException {
        // super.clone shares the map reference, so a new map is built to keep setText and
        // clearText on the clone from changing this object. The Locale and String entries are
        // still shared.
        LocalizableString obj = (LocalizableString) super.clone();
        if (this.localeToTextMap != null) {
           LinkedHashMap tempTextMap = new LinkedHashMap(this.localeToTextMap.size());
           tempTextMap.putAll(this.localeToTextMap);
           obj.localeToTextMap = tempTextMap;
        }
        return obj;
    }

    /**
     * This is a convenience method which converts the object to a String for
     * a given Locale.
     *
     * @param l the Locale with which to localize the toString conversion. It can be null
     *          meaning to use the default for the implementation.
     * @return The text for the passed in Locale.  If it is null, the text for the
     * default Locale is used.  If both are null, the platform default Locale is used.
     */
    public String toString(Locale l) {
        Locale loc = l;
        // A null argument resolves to the default Locale, then to the system Locale, before
        // lookup.
        if (loc == null) loc = this.getDefaultLocale();
        if (loc == null) loc = Locale.getDefault();
        return getText(loc);
    }

    /**
     * Returns the text for the default Locale.
     *
     * @return the result of toString(Locale) with a null Locale
     */
    public String toString() {
        return toString(null);
    }

    /**
     * This determines if the argument object is equals to this.  Two LocalizableStrings
     * are said to be equal if they have the same default Locale and if all locale
     * dependent text Strings are the same.
     *
     * @param o The object to compare to.
     * @return True if the two objects are the same, otherwise false.
     */
    public boolean equals(Object o) {
        if (!(o instanceof LocalizableString)) {
            return false;
        }
        LocalizableString toCompare = (LocalizableString) o;
        if (!Util.equal(this.getDefaultLocale(), toCompare.getDefaultLocale())) {
            return false;
        }
        // Map equality ignores insertion order, so two instances that set the same texts in a
        // different order are equal.
        if (!Util.equal(this.localeToTextMap, toCompare.localeToTextMap)) {
            return false;
        }
        return true;
    }

    /**
     * Returns a hash code consistent with equals, based on the default Locale and
     * the locale dependent text Strings.
     *
     * @return the hash code of this LocalizableString.
     */
    public int hashCode() {
        int h = (this.defaultLocale == null) ? 0 : this.defaultLocale.hashCode();
        return 31 * h + ((this.localeToTextMap == null) ? 0 : this.localeToTextMap.hashCode());
    }
}
