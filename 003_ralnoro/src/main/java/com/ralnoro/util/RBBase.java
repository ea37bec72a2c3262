package com.ralnoro.util;

import com.ralnoro.util.transforms.StringToBooleanTransform;
import com.ralnoro.util.transforms.StringToByteTransform;
import com.ralnoro.util.transforms.StringToDoubleTransform;
import com.ralnoro.util.transforms.StringToFloatTransform;
import com.ralnoro.util.transforms.StringToIntegerTransform;
import com.ralnoro.util.transforms.StringToShortTransform;
import com.ralnoro.util.transforms.TransformException;
import com.ralnoro.util.transforms.TransformInterface;

import java.util.HashMap;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Map;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * Base class for access to a resource bundle located in the same package
 * as the concrete subclass, with typed accessors for resource values.
 */
public class RBBase
{

    /**
     * Prefix placed on default keys for resources in the base resource bundle.
     */
    public static final String RB_KEY = "RBBase.";

    private ResourceBundle resourceBundle;
    private Hashtable localeBundles;
    private static final String DEFAULT_RESOURCE_BUNDLE_NAME = "Resources";
    private String resourceBundleName;
    
    private static Map transformMap;

    /**
     * The default constructor.  Looks for the resource bundle in the same package as this class
     * using the name "Resources".
     * */
    protected RBBase()
    {
        this(DEFAULT_RESOURCE_BUNDLE_NAME);
    }

    /**
     * Change the name of the resource bundle (from "Resources") to this value.
     * @param bundleName the base name of the resource bundle file
     * @see java.util.ResourceBundle
     */
    protected RBBase(String bundleName)
    {
        transformMap = new HashMap();
        transformMap.put("java.lang.Boolean",   StringToBooleanTransform.defaultInstance);
        transformMap.put("java.lang.Byte",      StringToByteTransform.defaultInstance);
        transformMap.put("java.lang.Double",    StringToDoubleTransform.defaultInstance);
        transformMap.put("java.lang.Float",     StringToFloatTransform.defaultInstance);
        transformMap.put("java.lang.Integer",   StringToIntegerTransform.defaultInstance);
        transformMap.put("java.lang.Short",     StringToShortTransform.defaultInstance);
        resourceBundleName = bundleName;
    }

    private String resourceName()
    {
        String className = this.getClass().getName();
        int ppos = className.lastIndexOf('.');
        return (ppos == -1) ? resourceBundleName :
        className.substring(0, ppos) + "." + resourceBundleName;
    }

    /**
     * Retrieve a resource using this class's resource name and the default locale.
     *
     * @param key The name of the resource.
     * @return A string containing the text of the message indicated by key.
     * If the key is not found, throws a MissingResourceException.
     */
    protected final String _getStringResource(String key)
    {
        return _getStringResource(key, Locale.getDefault());
    }

    /**
     * Retrieve a resource in the specified locale using this class's resource
     * name
     *
     * @param key The name of the resource.
     * @param locale The locale to use.
     * @return A string containing the text of the message indicated by key.
     * If the key is not found, throws a MissingResourceException.
     */
    protected final String _getStringResource(String key, Locale locale)
    {
        try
        {
            return _getResources(locale).getString(key);
        }
        catch(MissingResourceException e)
        {
            throw e;
        }
        catch(Exception ex)
        {
            throw new MissingResourceException(ex.getMessage(), resourceName(), key);
        }
    }

    /**
     * Retrieve the requested resource bundle using the default locale.
     * If one cannot be found, a MissingResourceException is thrown.
     *
     * @return the requested resource bundle
     */
    protected final ResourceBundle _getResources()
    {
        return _getResources(Locale.getDefault());
    }

    /**
     * Retrieve the requested resource bundle in the indicated locale.
     * If one cannot be found, a MissingResourceException is thrown.
     * The bundle for the default locale and bundles for other locales are cached.
     *
     * @param locale the locale whose bundle is desired
     * @return the requested resource bundle
     */
    protected final ResourceBundle _getResources(Locale locale)
    {
        try
        {
            if( locale == null )
            {
                locale = Locale.getDefault();
            }
            // If using the default locale then use the cached value, unless
            // it's not the same as our cache.
            if( locale.equals(Locale.getDefault()) )
            {
                synchronized(this)
                {
                    if( resourceBundle == null ||
                      !resourceBundle.getLocale().equals(locale) )
                    {
                        resourceBundle = ResourceBundle.getBundle(resourceName(), locale, getClass().getClassLoader());
                    }
                }
                return resourceBundle;
            }
            else
            {
                // If we haven't been declared yet then we won't have
                // any extra bundles
                ResourceBundle res = null;
                if( localeBundles == null )
                {
                    localeBundles = new Hashtable();
                }
                else
                {
                    res = (ResourceBundle)localeBundles.get(locale);
                }
                if( res != null )
                {
                    return res;
                }
                else
                {
                    synchronized(this)
                    {
                        res = ResourceBundle.getBundle(resourceName(), locale, getClass().getClassLoader());
                        localeBundles.put(locale, res);
                    }
                    return res;
                }
            }
        }
        catch(MissingResourceException mex)
        {
            System.out.println("Missing resource bundle "+resourceName()+" for locale "+locale);
            throw mex;
        }
    }

    // INSTANCE METHODS ---------------------------------------------

    /**
     * Get the boolean value of a resource.
     */
    public boolean getResourceAsBoolean(String key)
    {
        return getResourceAsBoolean(this, key, Locale.getDefault());
    }

    /**
     * Get the boolean value of a resource.
     */
    public boolean getResourceAsBoolean(String key, Locale locale)
    {
        return getResourceAsBoolean(this, key, locale);
    }

    /**
     * Get the byte value of a resource.
     * @exception NumberFormatException if the value can not be converted to a byte value
     */
    public byte getResourceAsByte(String key)
    {
        return getResourceAsByte(this, key, Locale.getDefault());
    }

    /**
     * Get the byte value of a resource.
     * @exception NumberFormatException if the value can not be converted to a byte value
     */
    public byte getResourceAsByte(String key, Locale locale)
    {
        return getResourceAsByte(this, key, locale);
    }

    /**
     * Get the first character of the resource's value.
     */
    public char getResourceAsChar(String key)
    {
        return getResourceAsChar(this, key, Locale.getDefault());
    }

    /**
     * Get the first character of the resource's value.
     */
    public char getResourceAsChar(String key, Locale locale)
    {
        return getResourceAsChar(this, key, locale);
    }

    /**
     * Get the double value of a resource.
     * @exception NumberFormatException if the value can not be converted to a double value
     */
    public double getResourceAsDouble(String key)
    {
        return getResourceAsDouble(this, key, Locale.getDefault());
    }

    /**
     * Get the double value of a resource.
     * @exception NumberFormatException if the value can not be converted to a double value
     */
    public double getResourceAsDouble(String key, Locale locale)
    {
        return getResourceAsDouble(this, key, locale);
    }

    /**
     * Get the float value of a resource.
     * @exception NumberFormatException if the value can not be converted to a float value
     */
    public float getResourceAsFloat(String key)
    {
        return getResourceAsFloat(this, key, Locale.getDefault());
    }

    /**
     * Get the float value of a resource.
     * @exception NumberFormatException if the value can not be converted to a float value
     */
    public float getResourceAsFloat(String key, Locale locale)
    {
        return getResourceAsFloat(this, key, locale);
    }

    /**
     * Get the int value of a resource.
     * @exception NumberFormatException if the value can not be converted to an int value
     */
    public int getResourceAsInt(String key)
    {
        return getResourceAsInt(this, key, Locale.getDefault());
    }

    /**
     * Get the int value of a resource.
     * @exception NumberFormatException if the value can not be converted to an int value
     */
    public int getResourceAsInt(String key, Locale locale)
    {
        return getResourceAsInt(this, key, locale);
    }

    /**
     * Get the long value of a resource.
     * @exception NumberFormatException if the value can not be converted to a long value
     */
    public long getResourceAsLong(String key)
    {
        return getResourceAsLong(this, key, Locale.getDefault());
    }

    /**
     * Get the long value of a resource.
     * @exception NumberFormatException if the value can not be converted to a long value
     */
    public long getResourceAsLong(String key, Locale locale)
    {
        return getResourceAsLong(this, key, locale);
    }

    /**
     * Get the short value of a resource.
     * @exception NumberFormatException if the value can not be converted to a short value
     */
    public short getResourceAsShort(String key)
    {
        return getResourceAsShort(this, key, Locale.getDefault());
    }

    /**
     * Get the short value of a resource.
     * @exception NumberFormatException if the value can not be converted to a short value
     */
    public short getResourceAsShort(String key, Locale locale)
    {
        return getResourceAsShort(this, key, locale);
    }

    /**
     * Convert the value of resource key using the string transform registered
     * for class type. If no transform is registered, the string value is returned.
     */
    public Object getResourceAsObject(String key, Class type)
    {
        return getResourceAsObject(this, key, type, Locale.getDefault());
    }

    /**
     * Convert the value of resource key using the string transform registered
     * for class type. If no transform is registered, the string value is returned.
     */
    public Object getResourceAsObject(String key, Class type, Locale locale)
    {
        return getResourceAsObject(this, key, type, locale);
    }

    /**
     * Transform the value of key using the provided transform.
     */
    public Object getResourceAsObject(String key, TransformInterface tr)
    {
        return getResourceAsObject(this, key, tr, Locale.getDefault());
    }

    /**
     * Transform the value of key using the provided transform.
     */
    public Object getResourceAsObject(String key, TransformInterface tr, Locale locale)
    {
        return getResourceAsObject(this, key, tr, locale);
    }

    // STATIC METHODS ---------------------------------------------

    /**
     * Get the boolean value of a resource.
     */
    public static boolean getResourceAsBoolean(RBBase rbBase, String key)
    {
        return getResourceAsBoolean(rbBase, key, Locale.getDefault());
    }

    /**
     * Get the boolean value of a resource.
     */
    public static boolean getResourceAsBoolean(RBBase rbBase, String key, Locale locale)
    {
        return Boolean.valueOf(rbBase._getStringResource(key, locale)).booleanValue();
    }

    /**
     * Get the byte value of a resource.
     * @exception NumberFormatException if the value can not be converted to a byte value
     */
    public static byte getResourceAsByte(RBBase rbBase, String key)
    {
        return getResourceAsByte(rbBase, key, Locale.getDefault());
    }

    /**
     * Get the byte value of a resource.
     * @exception NumberFormatException if the value can not be converted to a byte value
     */
    public static byte getResourceAsByte(RBBase rbBase, String key, Locale locale)
    {
        return Byte.parseByte(rbBase._getStringResource(key, locale));
    }

    /**
     * Get the first character of the resource's value.
     */
    public static char getResourceAsChar(RBBase rbBase, String key)
    {
        return getResourceAsChar(rbBase, key, Locale.getDefault());
    }

    /**
     * Get the first character of the resource's value.
     */
    public static char getResourceAsChar(RBBase rbBase, String key, Locale locale)
    {
        String value = rbBase._getStringResource(key, locale);
        if( value.length() >= 1 )
        {
            return value.charAt(0);
        }
        else
        {
            return (char)0;
        }
    }

    /**
     * Get the double value of a resource.
     * @exception NumberFormatException if the value can not be converted to a double value
     */
    public static double getResourceAsDouble(RBBase rbBase, String key)
    {
        return getResourceAsDouble(rbBase, key, Locale.getDefault());
    }

    /**
     * Get the double value of a resource.
     * @exception NumberFormatException if the value can not be converted to a double value
     */
    public static double getResourceAsDouble(RBBase rbBase, String key, Locale locale)
    {
        return NumberUtil.doubleValueOf(rbBase._getStringResource(key, locale));
    }

    /**
     * Get the float value of a resource.
     * @exception NumberFormatException if the value can not be converted to a float value
     */
    public static float getResourceAsFloat(RBBase rbBase, String key)
    {
        return getResourceAsFloat(rbBase, key, Locale.getDefault());
    }

    /**
     * Get the float value of a resource.
     * @exception NumberFormatException if the value can not be converted to a float value
     */
    public static float getResourceAsFloat(RBBase rbBase, String key, Locale locale)
    {
        return NumberUtil.floatValueOf(rbBase._getStringResource(key, locale));
    }

    /**
     * Get the int value of a resource.
     * @exception NumberFormatException if the value can not be converted to an int value
     */
    public static int getResourceAsInt(RBBase rbBase, String key)
    {
        return getResourceAsInt(rbBase, key, Locale.getDefault());
    }

    /**
     * Get the int value of a resource.
     * @exception NumberFormatException if the value can not be converted to an int value
     */
    public static int getResourceAsInt(RBBase rbBase, String key, Locale locale)
    {
        return Integer.valueOf(rbBase._getStringResource(key, locale)).intValue();
    }

    /**
     * Get the long value of a resource.
     * @exception NumberFormatException if the value can not be converted to a long value
     */
    public static long getResourceAsLong(RBBase rbBase, String key)
    {
        return getResourceAsLong(rbBase, key, Locale.getDefault());
    }

    /**
     * Get the long value of a resource.
     * @exception NumberFormatException if the value can not be converted to a long value
     */
    public static long getResourceAsLong(RBBase rbBase, String key, Locale locale)
    {
        return Long.valueOf(rbBase._getStringResource(key, locale)).longValue();
    }

    /**
     * Get the short value of a resource.
     * @exception NumberFormatException if the value can not be converted to a short value
     */
    public static short getResourceAsShort(RBBase rbBase, String key)
    {
        return getResourceAsShort(rbBase, key, Locale.getDefault());
    }

    /**
     * Get the short value of a resource.
     * @exception NumberFormatException if the value can not be converted to a short value
     */
    public static short getResourceAsShort(RBBase rbBase, String key, Locale locale)
    {
        return Short.valueOf(rbBase._getStringResource(key, locale)).shortValue();
    }

    /**
     * Convert the value of resource key using the string transform registered
     * for class type. If no transform is registered, the string value is returned.
     */
    public static Object getResourceAsObject(RBBase rbBase, String key, Class type)
    {
        return getResourceAsObject(rbBase, key, type, Locale.getDefault());
    }

    /**
     * Convert the value of resource key using the string transform registered
     * for class type. If no transform is registered, the string value is returned.
     */
    public static Object getResourceAsObject(RBBase rbBase, String key, Class type, Locale locale)
    {
        TransformInterface tr = getStringTransform(type);
        return getResourceAsObject(rbBase, key, tr, locale);
    }

    /**
     * Transform the value of key using the provided transform.
     */
    public static Object getResourceAsObject(RBBase rbBase, String key, TransformInterface tr)
    {
        return getResourceAsObject(rbBase, key, tr, Locale.getDefault());
    }

    /**
     * Transform the value of key using the provided transform.
     */
    public static Object getResourceAsObject(RBBase rbBase, String key, TransformInterface tr, Locale locale)
    {
        Object obj = rbBase._getStringResource(key, locale);
        if( tr != null )
        {
            try
            {
                obj = tr.transform(obj);
            }
            catch(TransformException trx)
            {
                trx.printStackTrace();
            }
        }
        return obj;
    }

    private static TransformInterface getStringTransform(Class type)
    {
        return (TransformInterface)transformMap.get(type.getName());
    }

}
