package com.ralnoro.services.deployment;

import com.ralnoro.services.InitializationException;
import com.ralnoro.services.ServiceAttributeInterface;
import com.ralnoro.services.ServiceConfiguration;
import com.ralnoro.services.ServiceConfigurationInterface;
import com.ralnoro.services.util.GetPropertyAction;
import com.ralnoro.text.Message;

import java.lang.reflect.Field;
import java.security.AccessController;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.apache.commons.lang.ClassUtils;

/** 
 * A class responsible for instantiating a <code>ServiceAttributeInterface</code>
 * implementation, for populating it with the configured properties should they
 * exist.
 * 
 */
public class ServiceAttribute
	implements ServiceAttributeFactoryInterface
{
	//--------------------------------------------------------------------------
	// Member variable declarations.
	//--------------------------------------------------------------------------

	/**
	 * The class name of the <code>ServiceAttributeInterface</code> class. 
	 */
	private String _attributeClassName;

	/**
	 * A <code>java.util.Map</code> containing the attribute name/value 
	 * pairings that are to be configured on the <code>ServiceAttributeInterface</code>. 
	 * This is an optional parameter.
	 */
	private Map   _attributeNameValuePairs;


   /**
    * Cached result. It stays null after a failed getServiceAttribute(), so the next call tries
    * again from scratch.
    */
   private ServiceAttributeInterface _serviceAttribute;


	/** Constructor for <code>ServiceAttribute</code>.
	 */
	private ServiceAttribute()
	{
		// Leaves the class name null; getServiceAttribute() then fails to load a class and returns
		// null.
		this(null);
	}

	
	/** Constructor for <code>ServiceAttribute</code>.
	 */
	public ServiceAttribute(String attributeClassName)
	{
      setAttributeClassName(attributeClassName);
	}


	/**
	 * Gets the class name that implements the ServiceAttributeInterface.
	 *
	 * @return The class name of the <code>ServiceAttributeInterface</code> implementation.
	 */
	public final String getAttributeClassName()
	{
		return _attributeClassName;
	}


	/** 
     * Sets the name of the class that implements the 
     * <code>ServiceAttributeInterface</code>.
     *
	 * @param attributeClassName The class name of the 
     *        <code>ServiceAttributeInterface</code> that implements 
     *        this attribute's functionality.
	 */
	public final void setAttributeClassName(String attributeClassName)
	{
		_attributeClassName = attributeClassName;
	}


	/**
	 * Adds a name and value that should be contained in the
	 * <code>ServiceAttributeInterface</code>
	 *
	 * <p><i>Note</i>
	 * <p>
     * Any fields in the <code>ServiceAttributeInterface</code>
	 * that are not of type <code>java.lang.String</code>,
	 * then the values of those fields <b>must</b> also be able to be
     * specified in a <code>String</code>. The types of the
	 * fields are discovered through reflection.
     * 
     * @param attributeName The field name to be set on the ServiceAttribute.
     * @param attributeValue The <code>String</code> representation of the value that
     *        should be set on the associated field. If the type is not a 
     *        <code>String</code> the value should be convertible to the
     *        field's wrapper type through its <code>String</code> constructor.
	 */
	public final void put(String attributeName, String attributeValue)
	{
		// Names are matched against public field names of the attribute class. Values are parsed
		// only when the attribute is built.
		getNameValueMap().put(attributeName, attributeValue);
	}


	/**
	 * Returns the map of attribute name/value pairs, creating it if needed.
	 *
	 * @return The map of attribute name/value pairs.
	 */
	public final Map getNameValueMap()
	{
		if (_attributeNameValuePairs == null)
		{
			// Created on first use, so this method never returns null.
			_attributeNameValuePairs = new HashMap(5);
		}
		return _attributeNameValuePairs;
	}


	/** 
     * Returns an instance of the class that implements the
     * <code>ServiceAttributeInterface</code>.
     *
     * <p><i>Note</i>
     * 
     * <p>
	 * The configured class is instantiated with its no-args constructor.
	 * If it is a <code>ServiceAttributeFactoryInterface</code>, it is
	 * asked for the attribute using a configuration built from the
	 * name/value map. If it is a <code>ServiceAttributeInterface</code>,
	 * its fields are populated from the name/value map.
	 * <p>
	 * The result is cached.
	 *
     * @return An instance of the class that implements the
     * <code>ServiceAttributeInterface</code> or <code>null</code> if an error occurs.
	 */
	public final ServiceAttributeInterface getServiceAttribute()
	{
		ServiceAttributeFactoryInterface serviceAttributeFactory = null;
		ServiceConfigurationInterface    serviceConfiguration    = null;

		if (_serviceAttribute == null)
		{
			try
            {
               // The class is loaded with this class's loader, so the attribute class must be
               // visible to it.
               ClassLoader classLoader = getClass().getClassLoader();
               Class             attributeClass  = 
                  classLoader.loadClass(getAttributeClassName());

               // Requires an accessible no-argument constructor; otherwise the exception is caught
               // below and null is returned.
               Object object = attributeClass.newInstance();
               // A factory receives a configuration built from the name/value map. A plain
               // attribute makes this object the factory, so the map is applied to its public
               // fields by reflection.
               if (object instanceof ServiceAttributeFactoryInterface)
               {
                  serviceAttributeFactory = (ServiceAttributeFactoryInterface)object;
                  serviceConfiguration = new ServiceConfiguration(getNameValueMap());
               }
               else if (object instanceof ServiceAttributeInterface)
               {
                  serviceAttributeFactory = this;
                  _serviceAttribute       = (ServiceAttributeInterface)object;
                  serviceConfiguration    = 
                     new ServiceConfiguration(
                           new AttributeConfiguration(attributeClass,
                                                      _serviceAttribute));
               }
               // An object of neither type leaves the factory null. The resulting exception is
               // caught below and null is returned.
               _serviceAttribute 
                  = serviceAttributeFactory.
                        getServiceAttribute(serviceConfiguration);
            }
            catch (Exception e)
            {
               // Every failure, including Errors, is printed and turned into a null return. The
               // cache stays empty.
               _serviceAttribute = null;
               e.printStackTrace();
            }
            catch (Throwable t)
            {
               _serviceAttribute = null;
               t.printStackTrace();
            }
         }
         return _serviceAttribute;
	}


	/** 
     * Returns an instance of the class that implements the
     * <code>ServiceAttributeInterface</code>.
     *
     * <p><i>Note</i>
     * <p>
	 * If the configuration's initialization object is an
	 * <code>AttributeConfiguration</code>, its attribute is populated
	 * from the name/value map and returned; otherwise <code>null</code>
	 * is returned.
	 * <p>
     * @param serviceConfiguration The <code>ServiceConfiguration</code> 
     * object that contains the initialization settings for the 
     * <code>ServiceAttributeInterface</code> instance.
     *
     * @return An instance of the class that implements the
     * <code>ServiceAttributeInterface</code> or <code>null</code>.
	 * @throws InitializationException if the service attribute instance
	 *         cannot be initialized.
	 */
	public final ServiceAttributeInterface getServiceAttribute(
      ServiceConfigurationInterface serviceConfiguration
   )
      throws InitializationException
	{
      ServiceAttributeInterface serviceAttribute = null;
		try
		{
			// A null configuration is reported the same way as any other failure, as a bare
			// InitializationException.
			if (serviceConfiguration == null)
				throw(new InitializationException()); 
			Object initObject = serviceConfiguration.getInitializationObject();
			if (initObject != null)
			{
				// Any other kind of initialization object gives null without an exception.
				if (initObject instanceof AttributeConfiguration)
				{
					serviceAttribute = 
                  getServiceAttribute((AttributeConfiguration)initObject);
				}
			}
		}
		catch (Exception e)
		{
			// The cause is not kept; every failure becomes a plain InitializationException.
			throw(new InitializationException());
		}
		catch (Throwable t)
		{
			throw(new InitializationException());
		}
      return serviceAttribute;
	}

	
	/** 
     * Populates the <code>ServiceAttributeInterface</code>
     * instance of the configuration with the
     * data that has been provided in the name/value map.
	 * @param attributeConfiguration The attribute configuration for this.
     * @return An instance of the class that implements the
     * <code>ServiceAttributeInterface</code>.
	 * @throws InitializationException if the service attribute instance cannot
	 *         be initialized.
	 */
   private final ServiceAttributeInterface getServiceAttribute(
      AttributeConfiguration attributeConfiguration
   )
   throws 
      InitializationException
   {
      ServiceAttributeInterface serviceAttribute = null;
		try
		{
			// Keys that are not Strings are skipped.
			Iterator iteratorFields = getNameValueMap().keySet().iterator();
			Object   fieldName      = null;
			Object   fieldValue     = null;
			Field    field          = null;
         Class    fieldClass     = null;
			
			serviceAttribute = attributeConfiguration.getAttribute();
			while (iteratorFields.hasNext())
			{
				fieldName = iteratorFields.next();
				fieldValue = getNameValueMap().get(fieldName);
				if (fieldName instanceof String)
				{
               // getField sees only public fields, including inherited ones. An unknown name
               // throws NoSuchFieldException, which ends in InitializationException.
               field      = attributeConfiguration.
                               getAttributeClass().
                                  getField((String)fieldName);
					fieldClass = ClassUtils.primitiveToWrapper(field.getType());
					// Only reference types match these tests; a primitive field type is replaced by
					// its wrapper first. A field typed Object takes the raw
					// String because String is tested first.
					if (fieldClass.isAssignableFrom((stringClass == null) ? (stringClass = classForName("java.lang.String")) : stringClass))
					{
						// NO CONVERSION NECESSARY
					}
					else
					if (fieldClass.isAssignableFrom((booleanClass == null) ? (booleanClass = classForName("java.lang.Boolean")) : booleanClass))
					{
						// Yields true only for "true" in any case; any other text, including
						// "yes", gives false without error.
						fieldValue = new Boolean((String)fieldValue);
					}
					else
					if (fieldClass.isAssignableFrom((integerClass == null) ? (integerClass = classForName("java.lang.Integer")) : integerClass))
					{
						// "42" becomes 42. Text such as "4.2" or "0x10" throws
						// NumberFormatException, which ends in InitializationException.
						fieldValue = new Integer((String)fieldValue);
					}
					else
					if (fieldClass.isAssignableFrom((shortClass == null) ? (shortClass = classForName("java.lang.Short")) : shortClass))
					{
						fieldValue = new Short((String)fieldValue);
					}
					else
					if (fieldClass.isAssignableFrom((longClass == null) ? (longClass = classForName("java.lang.Long")) : longClass))
					{
						fieldValue = new Long((String)fieldValue);
					}
					else
					if (fieldClass.isAssignableFrom((byteClass == null) ? (byteClass = classForName("java.lang.Byte")) : byteClass))
					{
						fieldValue = new Byte((String)fieldValue);
					}
					else
					if (fieldClass.isAssignableFrom((characterClass == null) ? (characterClass = classForName("java.lang.Character")) : characterClass))
					{
						// Takes the first non-blank character: " xy " gives 'x'. A blank value
						// throws StringIndexOutOfBoundsException.
						char character = ((String)fieldValue).trim().charAt(0);
						fieldValue = new Character(character);
					}
					else
					if (fieldClass.isAssignableFrom((doubleClass == null) ? (doubleClass = classForName("java.lang.Double")) : doubleClass))
					{
						fieldValue = new Double((String)fieldValue);
					}
					else
					if (fieldClass.isAssignableFrom((floatClass == null) ? (floatClass = classForName("java.lang.Float")) : floatClass))
					{
						fieldValue = new Float((String)fieldValue);
					}
					else
					{
						throw(new InitializationException());
					}
					// A final or inaccessible field makes set throw, and the attribute is then
					// discarded.
					field.set(serviceAttribute, fieldValue);
				}
			}
		}
		catch (Exception e)
		{
			serviceAttribute = null;
			throw(new InitializationException());
		} 
      return serviceAttribute;
   }


	/**
	 * Outputs a toString method for this object.
	 * @return A toString method for this object.
	 */
	public final String toString()
	{
      final String NEW_LINE = (String)AccessController.doPrivileged(new GetPropertyAction("line.separator")); //$NLS-1$
		StringBuffer sb = new StringBuffer(128);
		sb.append(Message.format(RB.getResources(), "ServiceAttribute.toString.fmt.txt", //$NLS-1$
                               NEW_LINE,
                               getAttributeClassName(),
                               NEW_LINE));
		Map    nameValueMap  = getNameValueMap();
		Iterator keyIterator = nameValueMap.keySet().iterator();
		Object   field        = null;
		Object   value        = null;
		//------------------------------------------------------------------------------------
		// For each field member, get its name and value, appending it to our sb
		//------------------------------------------------------------------------------------
		while (keyIterator.hasNext())
		{
			field = keyIterator.next();
			value = nameValueMap.get(field);
			sb.append(Message.format(RB.getResources(), 
                                  "ServiceAttribute.toStringField.fmt.txt",//$NLS-1$
                                  field, 
                                  value,
                                  NEW_LINE));
		}
		sb.append(Message.format(RB.getResources(), "ServiceAttribute.closingBraceNewLine.fmt.txt",//$NLS-1$
                               NEW_LINE));
		return sb.toString();
	}

	
   //----------------------------------------------------
   // Cached wrapper classes used for field conversion
   //----------------------------------------------------
   static Class stringClass;
   /**
    * Filled on first use by classForName. Concurrent first uses may each do the lookup, but they
    * store the same Class.
    */
   static Class booleanClass;
   static Class integerClass;
   static Class shortClass;
   static Class longClass;
   static Class byteClass;
   static Class characterClass;
   static Class doubleClass;
   static Class floatClass;
   
    static Class classForName(String className)
    {
		try
		{
			return Class.forName(className);
		}
		catch (ClassNotFoundException e)
		{
			throw( new NoClassDefFoundError(e.getMessage()) );
		}
    }
	/**
	 * A class responsible for encapsulating the configuration
	 * attributes of the <code>ServiceAttributeInterface</code> implementation.
	 */
	private class AttributeConfiguration
	{
		/**
		 * The class used to find fields by reflection; the instance below receives the values.
		 */
		private Class                _attributeClass;
		private ServiceAttributeInterface  _attribute;

		/** Constructor for <code>AttributeConfiguration</code>
		 */
		private AttributeConfiguration() {}

		
		/** Constructor for <code>AttributeConfiguration</code>
		 */
		AttributeConfiguration(Class                attributeClass,
									          ServiceAttributeInterface attribute)
		{
			_attributeClass = attributeClass;
			_attribute      = attribute;
		}

	
		/**
		 * Obtain the <code>java.lang.Class</code> instance for
		 * this <code>AttributeConfiguration</code>
		 *
		 * @return The <code>java.lang.Class</code> instance for
		 *		   this <code>AttributeConfiguration</code>.
		 */
      final Class getAttributeClass()
		{
			return _attributeClass;
		}


		/**
		 * @return The attribute instance to be populated.
		 */
      final ServiceAttributeInterface getAttribute()
		{
			return _attribute;
		}

	}	

}
