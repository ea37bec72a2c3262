package com.ralnoro.metadata.remote;

import java.text.MessageFormat;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Locale;
import java.util.PropertyResourceBundle;
import java.util.ResourceBundle;

/**
 * A wrapper of java.util.ResourceBundle that avoids internationalization problems by
 * always picking the default Locale.
 */
public class MetadataResource 
{
  /**
   * This cache is shared by all instances and keyed by base name only, not by Locale. Entries are
   * never removed, so a cached bundle is returned even after the default Locale changes.
   */
  protected static Hashtable      m_bundleCache;

  /* The base name of the resource file */
  protected String                m_strResourceFileName;

  /* Reference to the ResourceBundle object */
  protected ResourceBundle m_bundle;
  
  /* Flag to indicate if the resource file is missing */
  protected boolean m_bResourceFileMissing = false;


  /**
   * Constructor.  The resource file is expected to be in the same location as this class. The same 
   * package concept applies as in developing an application. 
   *
   * @param strResourceFileName The file name which stores the resources.
   */
  public MetadataResource(String strResourceFileName)
  {
    // m_strResourceFileName is set only when a bundle is loaded fresh. It stays null for an
    // instance whose bundle came from the cache.
    m_bundle = _getBundle(strResourceFileName);
  }


  /**
   * Constructor.  The resource file is expected to be in the same location as the calling class. The same 
   * package concept applies as in developing an application. 
   *
   * @param source The class that is instantiating this object.
   */
  public MetadataResource(Class source)
  {

    String strClassName   = source.getName();
    // For example, com.ralnoro.metadata.remote.MiningResult gives
    // com.ralnoro.metadata.remote.PropertyBundle. For a class in the default package, lastIndexOf
    // returns -1 and substring throws.
    String strPackageName = strClassName.substring(0, strClassName.lastIndexOf('.'));

    m_bundle = _getBundle(strPackageName + ".PropertyBundle");

  }

	/**
	 * Get ResourceBundle from cache if available.
	 */
	protected ResourceBundle getCachedBundle(String key) 
	{
		// The cache is created only here, so cacheBundle depends on this method having run first.
		// _getBundle keeps that order.
		if (m_bundleCache == null) 
		{
			m_bundleCache = new Hashtable();
		}
		return (ResourceBundle) m_bundleCache.get(key);
	}


	/**
	 * Store ResourceBundle in cache.
	 */
	protected void cacheBundle(String key, ResourceBundle bundle) 
	{
		m_bundleCache.put(key, bundle);
	}


  /**
   * Obtain the an appropriate instance of ResourceBundle for this class.
   */

  protected ResourceBundle _getBundle(String strBundlePath)
  {
    ResourceBundle returnValue = null;
		returnValue = getCachedBundle(strBundlePath);
		
		if (returnValue != null)
		{
			return returnValue;
		}
    
    // Set the Locale because it may have changed.
     Locale locale = Locale.getDefault();

		try
		{
			returnValue = ResourceBundle.getBundle(strBundlePath , locale);
		}
		catch(Throwable e)
		{
			try
			{
				returnValue = PropertyResourceBundle.getBundle(strBundlePath , locale);
			}
			catch(Throwable caughtFE)      // Missing resource file
			{
				// Both lookups failed, so m_bundle becomes null. From then on getString returns ""
				// and getRawString returns null for every key.
				m_bResourceFileMissing = true;
				return null;
			}       
		}
		cacheBundle(strBundlePath, returnValue);
		m_strResourceFileName = strBundlePath;
    return returnValue;
  }


  /**
   * Gets the string for the given key from this resource bundle.
   */
  public String getString(String key)
  {
    // With no bundle, the result is "" and nothing is printed. With a bundle that lacks the key,
    // the result is "Missing resource <key>" and a stack trace goes to System.err.
    String retValue = "";    // default value

    if (m_bundle == null)  // No resource bundle file?
    {

      try
      {
        throw new Throwable();
      }
      catch(Throwable t)
      {
      }
    }
    else if (m_bResourceFileMissing == false)
    {
      try
      {
        retValue = m_bundle.getString(key);
      }
      catch (Throwable t)
      {
        retValue = "Missing resource " + key;
        {
          System.err.println(retValue + ". Have you copied your resources?");
          System.err.println("Missing resource is called from the following:");
          t.printStackTrace();
        }
      }
    }
    return retValue;
  }


  /**
   * Gets the trimmed string for the given key from this resource bundle, or null if it is not found.
   */
  public String getRawString(String key)
  {
    String retValue = null;    // default value

    if ( (m_bundle != null) && (m_bResourceFileMissing == false))
    {
      try
      {
        retValue = m_bundle.getString(key);
        retValue = retValue.trim();
      }
      catch(Throwable t)
      {
        // Ignore if not found.
      }
    }
    return retValue;
  }


  /**
   * Get the integer value of a resource
   */
  public int getInt(String key)
  {
    return getInt(key, 0);
  }


  /**
   * Get the integer value of a resource
   * @param notFoundReturnValue Default value if the resource is not found
   * or not an integer value
   */
  public int getInt(String key, int notFoundReturnValue)
  {
    int retValue = notFoundReturnValue;
    try
    {

      // A null m_bundle or a non-numeric value is caught below and yields notFoundReturnValue.
      // parseInt does not trim, so "12" gives 12 but " 12" gives the default.
      String strValue = m_bundle.getString(key);

      retValue = Integer.parseInt(strValue);

    }
    catch (Throwable t)
    {
    }
    return retValue;
  }


  /**
   * Converts a string of hex digit pairs to the corresponding byte array.
   */
  public byte[] convertHexStringToByteArray(String strValue)
  {
    // strValue must have even length; with an odd length the last pass reads past charArray and
    // throws. For example, "0AFF" gives {10, -1}.
    byte[] byteArray = new byte[strValue.length()/2];

    int byteIndex = 0;
    int length = strValue.length();

    byte[] charArray = strValue.getBytes();

    for (int index = 0; index < length; index+=2)
    {
      byteArray[byteIndex++] = convertHexCharsToByte(charArray[index], charArray[index+1]);
    }
    return byteArray;
  }


  /**
   * Converts two hex characters to the numeric value of the byte.
   */
  protected byte convertHexCharsToByte(byte leftChar, byte rightChar)
  {
    int result = 0;
    int digit = 0;
    boolean negative = false;
    // Only 0-9 and uppercase A-F are decoded, and any character at or above 'A' takes the letter
    // branch. The value is built negated: "FF" gives -15, then -240, then -255, and (byte)255 is
    // -1.
    digit = leftChar >= 'A' ? leftChar - 'A' + 10 : leftChar - '0';
    result -= digit;
    digit = rightChar >= 'A' ? rightChar - 'A' + 10 : rightChar - '0';
    result *= 16;
    result -= digit;
    return (negative) ? (byte)(result) : (byte)-result;
  }


  //-------------------------------------------------------------------------------
  //
  // Message formatting
  // Here are some methods for generating strings with parm substitution.
  //
  //-------------------------------------------------------------------------------

  /**
   * Construct the string
   */
  public String messageString(String key) 
  {
  	// No MessageFormat is applied here, so apostrophes and braces stay literal. The overloads with
  	// arguments treat them as quoting and placeholders.
  	String pattern = getString(key);
  	return pattern;
  }


  /**
   * Construct the string
   */
  public String messageString(String key, Object parm1) 
  {
  	String pattern = getString(key);
  	// Arguments are converted to Strings first. A null argument throws, and a {0,number} element
  	// in the pattern rejects the String it receives.
  	Object[] args = { parm1.toString() };
  	return MessageFormat.format(pattern, args);
  }


  /**
   * Construct the string
   */
  public String messageString(String key, Object parm1, Object parm2) 
  {
  	String pattern = getString(key);
  	Object[] args = { parm1.toString(),parm2.toString() };
  	return MessageFormat.format(pattern, args);
  }


  /**
   * Construct the string
   */
  public String messageString(String key, Object parm1, Object parm2, Object parm3) 
  {
  	String pattern = getString(key);
  	Object[] args = { parm1.toString(),parm2.toString(),parm3.toString() };
  	return MessageFormat.format(pattern, args);
  }


  /**
   * Construct the string
   */
  public String messageString(String key, Object parm1, Object parm2, Object parm3, Object parm4) 
  {
  	String pattern = getString(key);
  	Object[] args = { parm1.toString(),parm2.toString(),parm3.toString(),parm4.toString() };
  	return MessageFormat.format(pattern, args);
  }


  /**
   * Construct the string
   */
  public String messageString(String key, Object parm1, Object parm2, Object parm3, Object parm4, Object parm5) 
  {
  	String pattern = getString(key);
  	Object[] args = { parm1.toString(),parm2.toString(),parm3.toString(),parm4.toString(),parm5.toString() };
  	return MessageFormat.format(pattern, args);
  }


  /**
   * Construct the string
   */
  public String messageString(String key, Object parm1, Object parm2, Object parm3, Object parm4, Object parm5, Object parm6) 
  {
  	String pattern = getString(key);
  	Object[] args = { parm1.toString(),parm2.toString(),parm3.toString(),parm4.toString(),parm5.toString(),parm6.toString() };
  	return MessageFormat.format(pattern, args);
  }


	/**
	 * Returns list of keys from message bundle.
	 */
	public Enumeration getKeys()
  {
  	// This throws NullPointerException when no bundle was found.
  	return m_bundle.getKeys();
  }



}
