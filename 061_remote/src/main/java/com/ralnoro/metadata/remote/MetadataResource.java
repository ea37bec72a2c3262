package com.ralnoro.metadata.remote;

import java.text.MessageFormat;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.PropertyResourceBundle;
import java.util.ResourceBundle;

/**
 * The &tt;MetadataResource> class represents an indirect way for accessing String
 * resources that will be used as part of a UI for a particular component of the
 * Metadata API library. The reason for the indirect access is to avoid hard-coding
 * static text and instead pull it from an external source to facilitate needed
 * translations and updates.
 */
public class MetadataResource
{
	protected ResourceBundle m_bundle;
	protected String  m_strResourceFileName = null;
	protected boolean m_bResourceFileMissing = false; 

	/**
	 * One cache is shared by all instances and keyed only by bundle name. The locale in effect at
	 * the first load is the one every later instance gets.
	 */
	protected static Hashtable   m_bundleCache = null;

    /**
     * Constructor for this class. This constructor may be used directly by
     * a client application that requires access to static text resources
     * from an external source. The direct use of this constructor may
     * be appropriate for testing or when dynamically choosing which
     * resource bundle will be loaded.
     *
     * @param s The name of the 'bundle' file without a filetype extension.
     */
	public MetadataResource(String s)
	{
		// The name must not have a file extension, for example
		// "com.ralnoro.metadata.remote.PropertyBundle".
		m_bundle = _getBundle(s);
	}

    /**
     * Constructor for this class.
     *
     * @param cls A Class object that can be used to load the appropriate
     * resource bundle.
     */
	public MetadataResource(Class cls)
	{
		String s = cls.getName();
		// This replaces the simple class name with "PropertyBundle", so
		// com.ralnoro.metadata.remote.SecurityUtil maps to com.ralnoro.metadata.remote.PropertyBundle. A
		// class with no package has no '.', so substring(0, -1) throws.
		s = s.substring(0, s.lastIndexOf('.')) + ".PropertyBundle";
		m_bundle = _getBundle(s);
	}

    protected ResourceBundle getCachedBundle(String s)
    {
        if (m_bundleCache == null)
            m_bundleCache = new Hashtable();
        ResourceBundle cachedbundle = (ResourceBundle)m_bundleCache.get(s);
        if (cachedbundle != null)
           return cachedbundle;
        else
           return null;
    }

    protected void cacheBundle(String s, ResourceBundle bundle)
    {
        // This relies on getCachedBundle having created the table first. _getBundle always calls
        // it before reaching here.
        m_bundleCache.put(s, bundle);
    }

    protected ResourceBundle _getBundle(String s)
    {
		ResourceBundle bundle;
        ResourceBundle cachedbundle = null;
        cachedbundle = getCachedBundle(s);
        if (cachedbundle != null)
            return(cachedbundle);
        // Lookup falls back through the usual locale chain down to the base bundle.
        Locale locale = Locale.getDefault();
		try
		{
			bundle = ResourceBundle.getBundle(s, locale);
		}
		catch(Exception exception)
		{
			try
			{
				bundle = PropertyResourceBundle.getBundle(s, locale);
			}
			catch(Exception exception1)
			{
                // A failed load is not cached, so each new instance tries again. This instance
                // then answers "" from getString and null from getRawString.
                m_bResourceFileMissing = true;
				return null;
			}
		}
        cacheBundle(s, bundle);
		// This is set only on a fresh load and stays null when the bundle comes from the cache.
		m_strResourceFileName = s;
		return bundle;
    }

    /**
     * Reads a String resource from the bundle.
     *
     * @param s The String resource key for use in the Properties bundle.
     *
     * @return The String resource corresponding to the key parameter passed in.
     */
	public String getString(String s)
	{
		Object obj;
		// A missing bundle, a failed load or a null key all give "" instead of an exception.
		if(m_bundle != null && s != null && !m_bResourceFileMissing)
		{
			try
			{
				obj = m_bundle.getString(s);
			}
			catch(MissingResourceException exception)
			{
                // An unknown key does not throw. The caller gets "Missing resource <key>", and the
                // stack trace goes to stderr.
                obj = "Missing resource "+s;
				System.err.println((String)obj + ". Have you copied your resources?");
				System.err.println("Missing resource is called from the following:");
				exception.printStackTrace();
			}
		} else
		{
            obj = "";
		}
        return ((String)obj);
    }

    /**
     * Reads a raw String resource from the bundle.
     *
     * @param s The String resource key for use in the Properties bundle.
     *
     * @return The String resource corresponding to the key parameter passed in.
     */
    public String getRawString(String s)
    {
            String temp = null;

            // Unlike getString, this returns null when the value is unavailable. A null key makes
            // getString throw, which is caught here, so it also yields null.
            if (m_bundle != null && !m_bResourceFileMissing)
            {
                try {
                    temp = m_bundle.getString(s);
                    temp = temp.trim();
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                }
            }
            return temp;
    }

    /**
     * Reads an integer resource from the bundle.
     *
     * @param s The integer resource key for use in the Properties bundle.
     *
     * @return The integer resource corresponding to the key parameter passed in.
     */
    public int getInt(String s)
    {
        return getInt(s, 0);
    }

    /**
     * Reads an integer resource from the bundle, providing a default value if
     * the resource does not exist.
     *
     * @param s The integer resource key for use in the Properties bundle.
     * @param defaultValue The default value to return if the resource is not found.
     *
     * @return The integer resource corresponding to the key parameter passed in.
     */
    public int getInt(String s, int defaultValue)
    {
            try {
                    // Any failure returns the default, including a null bundle, a missing key or a
                    // non-numeric value such as "12a". Only a trailing space also fails, because
                    // the value is not trimmed.
                    return Integer.parseInt(m_bundle.getString(s));
            }
            catch (Exception e)
            {
                    e.printStackTrace();
                    return defaultValue;
            }
    }

    /**
     * Converts a hex string into a byte array.
     *
     * @param s The hex string to convert.
     *
     * @return The converted bytes.
     */
	public byte[] convertHexStringToByteArray(String s)
	{
		// The input must hold two hex characters per byte, so "0A1F" gives { 0x0A, 0x1F }.
		byte bytes[] = new byte[s.length() / 2];
		int byteIndex = 0;
		int length = s.length();
		byte chars[] = s.getBytes();
		for(int charIndex = 0; charIndex < length; charIndex += 2)
			bytes[byteIndex++] = convertHexCharsToByte(chars[charIndex], chars[charIndex + 1]);

		return bytes;
    }

    /**
     * Called internally to convert two hex chars to a single byte.
     *
     * @param b The first 'char' in two.
     * @param b1 The second 'char' in two.
     *
     * @return The converted byte value.
     */
    protected byte convertHexCharsToByte(byte b, byte b1)
    {
            int i = 0;
            int j = 0;
            // Letters are mapped by subtracting 'A' (65), so digits A–F are expected in upper
            // case.
            int k = b >= 65 ? b - 65 + 10 : b - 48;
            k = -k;
            k *= 16;
            k -= b1 >= 65 ? b1 - 65 + 10 : b1 - 48;
            // j is always 0, so -k is returned, which is 16*high + low. For example, "4F" gives
            // 4*16+15 = 79.
            if(j != 0)
                return (byte)k;
            else
                return (byte)-k;
    }

    /**
     * Returns a formattted message String given a single String resource containing
     * format information for the message and any arguments to associate with the
     * various format symbols.
     *
     * @param msg The resource key for the message format string.
     *
     * @return The resultant formatted message.
     */
    public String messageString(String msg)
    {
            return getString(msg);
    }

    /**
     * Same as the messageString(String msg) so the MessageFormat and
     * MetadataResources methods can be interchanged.
     */
   public String messageString(String msg, Object obj)
    {
        // Arguments are passed as Strings, so a {0,number} element makes MessageFormat throw
        // IllegalArgumentException. A null argument throws NullPointerException, and a missing
        // resource gives "".
        return MessageFormat.format(getString(msg),
                                    new Object[] {obj.toString()});
    }

    /**
     * Same as the messageString(String msg, Object obj) so the MessageFormat and
     * MetadataResources methods can be interchanged.
     */
    public String messageString(String msg, Object obj, Object obj1)
    {
        return MessageFormat.format(getString(msg),
                                    new Object[] {obj.toString(), obj1.toString()});
    }

    /**
     * Same as the messageString(String msg, Object obj, Object obj1) so the
     * MessageFormat and MetadataResources methods can be interchanged.
     */
    public String messageString(String msg, Object obj, Object obj1, Object obj2)
    {
        return MessageFormat.format(getString(msg),
                                    new Object[] {obj.toString(), obj1.toString(), obj2.toString()});
    }

    /**
     * Same as the messageString(String msg, Object obj, Object obj1, Object obj2)
     * so the MessageFormat and MetadataResources methods can be
     * interchanged.
     */
    public String messageString(String msg, Object obj, Object obj1, Object obj2, Object obj3)
    {
        return MessageFormat.format(getString(msg),
                                    new Object[] {obj.toString(), obj1.toString(), obj2.toString(), obj3.toString()});
    }

    /**
     * Same as the messageString(String msg, Object obj, Object obj1, Object obj2,
     * Object obj3) so the MessageFormat and MetadataResources methods can be
     * interchanged.
     */
	public String messageString(String msg, Object obj, Object obj1, Object obj2, Object obj3, Object obj4)
	{
		return MessageFormat.format(
				getString(msg),
				new Object[]{
					obj.toString(), 
					obj1.toString(), 
					obj2.toString(), 
					obj3.toString(), 
					obj4.toString()});
	}

    /**
     * Same as the messageString(String msg, Object obj, Object obj1, Object obj2,
     * Object obj3, Object obj4) so the MessageFormat and MetadataResources methods
     * can be interchanged.
     */
	public String messageString(String msg, Object obj, Object obj1, Object obj2, Object obj3, Object obj4, Object obj5)
	{
		return MessageFormat.format(
				getString(msg),
				new Object[]{
					obj.toString(), 
					obj1.toString(), 
					obj2.toString(), 
					obj3.toString(), 
					obj4.toString(), 
					obj5.toString()});
	}

    /**
     * Returns an enumeration of all the keys in the bundle.
     *
     * @return A list of keys in the bundle.
     */
	public Enumeration getKeys()
	{
		// This needs a loaded bundle. If loading failed, m_bundle is null and this throws.
		return m_bundle.getKeys();
    }
}
