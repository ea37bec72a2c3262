package com.ralnoro;

import com.ralnoro.util.LocalizableString;
import com.ralnoro.util.Strings;

import java.io.ObjectStreamException;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Locale;

/**
 * Represents three special options which are the values sometimes
 * maintained in a Filters field variable.
 */
public final class SpecialValues implements Comparable, Serializable
{
   private static final long serialVersionUID = -9096700714683482005L;
   /**
    * Constant String used to specify the resource bundle key prefix
    * for implementation language oriented resources
    */
   public static final String RB_KEY = "SpecialValues.";

   /**
    * Lookup table from tag name, used by valueOf(String).
    */
   private static HashMap nameLookup= new HashMap(3); // hardcoded 3. not public part.
   
   /**
    * Lookup table by ordinal, used by valueOf(String, Locale).
    */
   private static SpecialValues[] ordinalLookup= new SpecialValues[3]; // hardcoded 3
         
   /**
    * This SpecialValues represents 'other'.
    */
   final public static SpecialValues OTHER= new SpecialValues("-OTHER-","other.txt",Locale.getDefault(),0);
   /**
    * This SpecialValues represents 'all'.
    */
   final public static SpecialValues ALL= new SpecialValues("-ALL-","all.txt",Locale.getDefault(),1);
   /**
    * This SpecialValues represents 'none'.
    */
   final public static SpecialValues NONE= new SpecialValues("-NONE-","none.txt",Locale.getDefault(),2);

   
   /**
    * Returns the unique tag name associated with this filtered value. 
    * The tag name is <b>always</b> stored in the base locale and never expected 
    * to be internationalized. 
    * This name is reserved and should not be used by callers when they  
    * create a new filtered value. Callers should use the toString() method
    * in order to get the localized name for display. 
    */
   public String getName() { return this.name; }
   
   private String name;                // tag name stored in base locale and used for parsing
   private final int ordinal;          // for Comparable
   private final String key;           // RB key for Filter Specification
   private LocalizableString label;    // localized name   
      
   /**
    * Creates a special value and registers it in the lookup tables.
    */
   private SpecialValues(String tagName, final String suffix, Locale locale, final int ord)
   {
      // This constructor writes to nameLookup and ordinalLookup, so both must be declared above
      // OTHER, ALL and NONE. Static initializers run in text order, and otherwise the tables would
      // still be null here. ord must lie in 0 to 2, the size of ordinalLookup; a fourth constant
      // needs that array enlarged.
      this.name= tagName;
      this.ordinal= ord;
      this.key= RB_KEY + suffix;
    
      // For valueOf(String, Locale)
      ordinalLookup[ordinal]= this;
      
      // Initialize default label.
      label= new LocalizableString();
      // The label is seeded for the default locale when the class loads. Other locales are filled
      // in on demand by toString(Locale).
      String defaultDescription= getRbKeyString(locale);
      label.setText( defaultDescription, locale);
      
      // For valueOf(String)
      nameLookup.put(tagName,this);
   }
      
   public int compareTo(Object other)
   {
      // Ordinals are 0 to 2, so the subtraction cannot overflow. Anything that is not a
      // SpecialValues compares as greater than this.
      if (other instanceof SpecialValues)
         return this.ordinal - ((SpecialValues)other).ordinal;
      else return -1; // -1 means this<other
   }      

   private String getRbKeyString(Locale locale)
   {
      return RB.getStringResource(this.key,locale);
   }

   /**
    * Replaces a deserialized instance with the matching constant.
    */
   private Object readResolve() throws ObjectStreamException
   {
      return ordinalLookup[ordinal];
   }
   
   /**
    * Returns the name for this filter value in the default locale.
    */
   public String toString()
   {
      return toString(Locale.getDefault());
   }

   public String toString(Locale locale)
   {      
      // Text already set for the locale is reused. Otherwise it is loaded from the resource bundle
      // and stored in label.
      if (label.isTextSet(locale))
         return label.getText(locale);
      
      String newDesc= getRbKeyString(locale);
      label.setText(newDesc, locale);
      return newDesc;
   }

   
/**
 * Allow the caller to check if a displayed String value
 * maps to a FilterValue  one.  
 * @param value            string representation of a value.
 * @param locale           the locale necessary for toString implementation

 * @return             A special singleton representing possible values of 
 *                     a user FILTERS variable or <code>null</code> if 
 *                     value not mapped to one of the special ones.
 */
   public static SpecialValues valueOf(String value, Locale locale)
   {
      SpecialValues tempV;
      // Compares against the localized display text, in ordinal order, so the result depends on
      // the locale passed.
      for (int i=0; i<ordinalLookup.length;i++)
      {
         tempV= ordinalLookup[i];
         if (Strings.equal(value,tempV.toString(locale),false,false))
            return tempV;
      }
      return null;
   }

  /**
 * Allow the caller to get the one of the special FilterValues if
 * they have the String name. Strings needs to the valueOf 
 * value.
 *
 * @return             finds a SpecialValues based on the stored tag name.
 */
    public static SpecialValues valueOf(String name)
    {
        // Matches the tag name exactly, for example "-ALL-". A null or unknown name yields null.
        return (SpecialValues) nameLookup.get(name);
    }
  
   


   /**
    * Return the specialValue, localized for display.
    * @param specialValue SpecialValue.
    * @return The localized display string.
    */
   public static String toDisplayString(SpecialValues specialValue, Locale locale)
   {
      String retVal= null;
      if (null != specialValue)
      {
         // NONE, like null, yields null here.
         if (specialValue.equals(ALL))
         {
            retVal= RB.getStringResource("SpecialValues.formatted.all.txt", locale);
         }
         else if (specialValue.equals(OTHER))
         {
            retVal= RB.getStringResource("SpecialValues.formatted.other.txt", locale);
         }
      }
      return retVal;
   }
}
