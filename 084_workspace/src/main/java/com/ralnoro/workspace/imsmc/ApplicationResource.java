package com.ralnoro.workspace.imsmc;

import com.ralnoro.workspace.imsmc.model.MessageHandler;

import java.text.MessageFormat;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Locale;
import java.util.PropertyResourceBundle;
import java.util.ResourceBundle;

/**
 * Wraps one resource bundle for the default locale. Loaded bundles are kept in a static table
 * keyed by bundle name, so every instance asking for the same name after the first load shares one
 * ResourceBundle.
 */
public class ApplicationResource
{
    /**
     * Resource bundle cache.
     */
    protected static Hashtable m_bundleCache;
    
    /**
     * Set only when both load attempts fail, and m_bundle is then null as well.
     */
    protected boolean               m_bResourceFileMissing = false;
    protected String                m_strResourceFileName;

    protected ResourceBundle        m_bundle;               // current locale bundle
    

// ----------------------------------------------------------------------
/**
 * Application Resource Bundle - ApplicationResource.
 * Loads the named resource bundle for the default locale.
 *
 * Uses:
 * <ul>
 * <li>(String component) Create Resource Bundle (by File Name)
 * <li>(Class caller) Create Resource Bundle (by Class of caller)
 * <li>getString - Resource String
 * <li>getInt - (int) Resource Integer
 * <li>messageString(key) - (String) Resource String with {} substitutions.
 * </ul>
 */
    public ApplicationResource(String bundleName)
    {
		m_bundle = _getBundle(bundleName);
    }
    
    /**
     * Loads the "PropertyBundle" bundle of the caller's package.
     */
    public ApplicationResource(Class caller)
    {
		String bundleName = caller.getName();
		// The caller must be in a named package. With no '.' in the class name, lastIndexOf gives
		// -1 and substring throws. For example, com.x.Foo loads com.x.PropertyBundle.
		int n = bundleName.lastIndexOf('.');
        String sPackage = bundleName.substring(0, n);
       	String strResourceFileName = sPackage + ".PropertyBundle";
		m_bundle = _getBundle(strResourceFileName);
    }
    

//------------------------------------------------------------------------------
/**
* Get a cached Resource bundle from the shared table.
*/
    protected ResourceBundle getCachedBundle (String strBundleName)
    {
    	// The table is created on first lookup; cacheBundle is only reached after this has run.
    	if (m_bundleCache == null)
    		m_bundleCache = new Hashtable();
    	return (ResourceBundle)m_bundleCache.get(strBundleName);
    }
    

//------------------------------------------------------------------------------
/**
* Cache a Resource bundle in the shared table of Resource bundles.
*/
    protected void cacheBundle (String strBundleName, ResourceBundle bundle)
    {
    	m_bundleCache.put (strBundleName, bundle);
    }
    

//------------------------------------------------------------------------------
/**
* Loads the bundle for the default locale, using the shared cache first.
* Returns null and flags the resource file as missing if it cannot be loaded.
*/
    protected ResourceBundle _getBundle( final String strResourceFileName)
    {
		// check the file cache for this bundle name.
		ResourceBundle bundle = getCachedBundle (strResourceFileName);
		// A cache hit leaves m_strResourceFileName unset, since it is read only when the file was
		// missing.
		if( bundle != null)
			return bundle;

		Locale locale = Locale.getDefault();			// language, country
		try{
			bundle = ResourceBundle.getBundle(strResourceFileName, locale);
		}catch( Throwable t){
			bundle = null;
			// try to get a Property Resource Bundle for this file.
			try{
				bundle = PropertyResourceBundle.getBundle(strResourceFileName, locale);
			}catch( Throwable tf ){
				// Failures are not cached, so each later instance retries the load.
				m_bResourceFileMissing = true;
				return null;
			}
		}
		// Only loaded bundles reach the cache, never null.
		cacheBundle (strResourceFileName, bundle);
	    
	    m_strResourceFileName = strResourceFileName;

		return bundle;
    }
    
    
// ----------------------------------------------------------------------
    /** Get a String resource value for this key.
     * 
     */
	public String getString(final String key)
	{
		String value = "";
		if (m_bundle == null) {
			// The error text comes from this package's own PropertyBundle when that bundle loads,
			// with the key appended.
			ApplicationResource common = new ApplicationResource(ApplicationResource.class);
			if (common.m_bundle != null)
				value = common.messageString("CommonUI.unableLoadResourceContaining.txt");
			value += key;
			MessageHandler.addStaticError(value);
			// Print a trace stack to determine path to unknown call.
			try {
				// Throwing and catching records the current call stack for the error report.
				throw new Throwable();
			} catch (Throwable tee) {
				MessageHandler.addStaticError(tee);
			}
			return value;
		}
		
		if (m_bResourceFileMissing) {
			value = "Missing resource file " + m_strResourceFileName;
			MessageHandler.addStaticError(value);
			return value;
		}

		try {
			value = m_bundle.getString(key);
		} catch (Throwable t) {
			// Keys ending in "gif" (any case) return the key itself with no error, so image names
			// act as their own values.
			if (key.toLowerCase().endsWith("gif")) {
				value = key;
			}else{
				value = "Missing resource " + key;
				MessageHandler.addStaticError(t);
				MessageHandler.addStaticError(value);
			}
		}
		return value;
	}

// ----------------------------------------------------------------------
    /** Get a trimmed String resource value for this key, or null if unavailable.
     * 
     */
	public String getRawString(final String key)
	{
		String value = null;
		if (m_bundle != null && !m_bResourceFileMissing) {
			try {
				value = m_bundle.getString(key);
				// Any failure, including an unknown key, yields null and reports nothing.
				value = value.trim( );		// return resource value, no message indications.
			} catch (Throwable t) {
			}
		}
		return value;
	}

    
// ----------------------------------------------------------------------
    /** Get an integer resource value 
     */
    public int getInt(String strResourceName)
    {
    	// A stored 0 cannot be told apart from a missing or unparsable value.
    	return getInt( strResourceName, 0);
    }
    
    
// ----------------------------------------------------------------------
    /** get an resource value, integer form, default if none available.
     * 
     */
    public int getInt( String strName, int instanceDefault)
    {
    	int val;
        try{
    		String key = m_bundle.getString( strName );
    		// A null bundle, missing key or non-numeric text all fall to the default. Surrounding
    		// spaces are not trimmed, so " 5" also gives the default.
    		val = new Integer( key).intValue();	// convert to an integer
        }catch( Throwable t ){
        	val = instanceDefault;
        }
        return val;
    }
    
    
// ----------------------------------------------------------------------
    /** Resource string, handle no args 
     * 
     */
	public String messageString(final String key)
	{
		return getString(key);
	}

	
// ----------------------------------------------------------------------
    /** Resource string, handle {} with one arg 
     * 
     */
	public String messageString(final String key, Object arg1)
	{
		// Each argument is converted with toString, so a null argument throws. For example, "Saved
		// {0}" with "a.txt" gives "Saved a.txt". A "Missing resource" text is passed through the
		// formatter the same way.
		return MessageFormat.format(getString(key), arg1.toString());
	}

	
// ----------------------------------------------------------------------
    /** Resource string, handle {} with multiple args 
     */
	public String messageString(final String key, Object arg1, Object arg2)
	{
		return MessageFormat.format(getString(key), arg1.toString(), arg2.toString());
	}

	
// ----------------------------------------------------------------------
    /** Resource string, handle {} with multiple args 
     * 
     */
	public String messageString(final String key, Object arg1, Object arg2, Object arg3)
	{
		return MessageFormat.format(getString(key), arg1.toString(),
			    arg2.toString(),arg3.toString());
	}

	
// ----------------------------------------------------------------------
    /** Resource string, handle {} with multiple args 
     * 
     */
	public String messageString(final String key, Object arg1, Object arg2, Object arg3, Object arg4)
	{
		return MessageFormat.format(getString(key), arg1.toString(),
				arg2.toString(),arg3.toString(),arg4.toString());
	}

	
// ----------------------------------------------------------------------
    /** Resource string, handle {} with multiple args 
     * 
     */
	public String messageString(final String key, Object arg1, Object arg2, Object arg3, Object arg4, Object arg5)
	{
		return MessageFormat.format(getString(key), arg1.toString(),arg2.toString(),arg3.toString(),
				arg4.toString(),arg5.toString());
	}

	
// ----------------------------------------------------------------------
    /** Resource string, handle {} with multiple args 
     * 
     */
	public String messageString(final String key, Object arg1, Object arg2, Object arg3, Object arg4, Object arg5, Object arg6)
	{
		return MessageFormat.format(getString(key), arg1.toString(),arg2.toString(),arg3.toString(),
				arg4.toString(),arg5.toString(),arg6.toString());
	}

// ----------------------------------------------------------------------
    /** Resource Keys 
     * 
     */
	public Enumeration getKeys ()
	{
		// Returns null rather than an empty enumeration.
		if (m_bundle == null || m_bResourceFileMissing)
			return null;
		return m_bundle.getKeys();
	}

    
}
