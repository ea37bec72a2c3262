package com.ralnoro.services;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.WeakHashMap;

/**
 * A service attribute whose equality and hash code are computed by
 * reflection over its public fields.
 * @see ServiceAttributeInterface
 */
public class AbstractServiceAttribute implements ServiceAttributeInterface
{
	public static final long serialVersionUID = 5219151360953044860L;

	/**
	 * Caches the filtered public fields per class. Weak keys let a class be collected once nothing
	 * else refers to it.
	 */
	private static WeakHashMap _fieldMap = new WeakHashMap( 5 );

	/**
	 * Fields with any of these modifiers take no part in equality or hashing.
	 */
	private static final int IGNORED_MODIFIERS = java.lang.reflect.Modifier.TRANSIENT
														|java.lang.reflect.Modifier.FINAL
														|java.lang.reflect.Modifier.STATIC;

  public final int hashCode()
  {
    final int hashCode;

    // Final, so subclasses cannot break agreement with equals(). Equal attributes share the first
    // field's value and so share the hash. For example, two attributes with first field "a" and
    // different second fields hash alike but are unequal.
    hashCode = hashCode( this );

    return hashCode;
	}

  public boolean equals( Object other )
  {                
		boolean isEqual = false;
                        
		// A null or non-attribute argument is never equal.
		if( other instanceof ServiceAttributeInterface )
		{
			isEqual = equals( this, (ServiceAttributeInterface) other );
		}
                
		return isEqual;
	}

	/**
	 * Checks for equality between two service attributes on a field-by-field
	 * comparison.  If any field construct of one attribute differs with a field
	 * construct of the other attribute, this returns <code>false</code>.
	 * @param attribute1 an attribute with which to compare <code>attribute2</code>
	 * @param attribute2 an attribute with which to test for equality with
	 * <code>attribute1</code>
	 * @return <code>true</code> if every field of both objects is equal
	 *  (using reflection), <code>false</code> otherwise.
	 */
	static private boolean equals( ServiceAttributeInterface attribute1, ServiceAttributeInterface attribute2 )
	{                
		boolean isEqual = false;

		if( attribute1 == attribute2 )
		{
			isEqual = true;
		}
		else if( attribute1.getClass() == attribute2.getClass() )
		{                        
			// cache the fields
			Field[] fields = getAttributeFields( attribute1 );

			try
			{
				Field field = null;
				Object fieldValue1 = null;
				Object fieldValue2 = null;
                int numFields = (fields != null)
                                 ? fields.length
                                 : 0;

				isEqual = true;
                for( int i = 0 ; i < numFields ; ++i )
				{
					field = fields[ i ];
					// Any exception while reading a field makes the attributes unequal.
					fieldValue1 = field.get( attribute1 );
					fieldValue2 = field.get( attribute2 );

					// shortcut
					if( fieldValue1 == fieldValue2 )
					{
						// continue
					}
					else
					{
						// default equality
						if( fieldValue1 != null && fieldValue2 != null
								&& fieldValue1.equals( fieldValue2 ) == true )
						{
							// continue
						}
						else
						{
							isEqual = false;
							break;
						}
					}
				}
			}
			catch( Exception ex )
			{
				isEqual = false;
			}
		}

		return isEqual;
	}

	/**
	 * Computes the hash code from the value of the first attribute field.
	 * If there is no field, its value is <code>null</code> or it cannot be
	 * accessed, the hash code is zero.
	 * @param serviceAttribute the object upon which the hash code must be computed
	 * @return an integer representing this object as part of a hash-sorted collection
	 */
  static private int hashCode( ServiceAttributeInterface serviceAttribute )
  {
		int hashCode = 0;
        
		Field[] fields = getAttributeFields( serviceAttribute );

		try
		{
			if( fields != null )
			{    
                int numFields = fields.length;
                Object o = null;

                // only the first field contributes to the hash
                if( numFields > 0 )
				{
					// Only the first cached field is used. XOR with 0 yields that value's hash
					// unchanged.
					o = fields[ 0 ].get( serviceAttribute );
					if( o != null )
					{
						 hashCode ^= o.hashCode();
					}
				}
			}
		}
		catch( IllegalAccessException ex )
		{
			hashCode = 0;
		}

        return hashCode;
    }

	/**
	 * Returns the public attribute fields of the class of the given attribute,
	 * caching them per class.
	 */
	private static synchronized Field[] getAttributeFields( ServiceAttributeInterface serviceAttribute )
	{
		Field[] fields = null;
	        
        if( serviceAttribute != null )
	    {
			final Class serviceAttributeClass = serviceAttribute.getClass();
	        
			// The class's fields are built once, on the first miss, and reused afterwards.
			fields = (Field[]) _fieldMap.get( serviceAttributeClass );
		        
			final ArrayList fieldsList = new ArrayList( 10 );

			// generate reflection attribute objects
			if( fields == null )
	        {                     
	        	// getFields() returns public fields only, including inherited ones.
	        	fields = serviceAttribute.getClass().getFields();

				{        
		            Field field = null;
		            final int numFields = fields.length;

		            for( int i = 0 ; i < numFields ; ++i )
					{
						field = fields[ i ];

						if( ( field.getModifiers() & IGNORED_MODIFIERS ) != 0 )
						{
							// continue
						}
						else
						{
							fieldsList.add( field );
						}
					}
				        
					if( fieldsList != null )
					{
						// The list is never null, so the cached array always holds just the kept
						// fields.
						fields = (Field[]) fieldsList.toArray( new Field[ fieldsList.size() ] );
				    }
	        	}
		        
				_fieldMap.put( serviceAttributeClass, fields );
			}
		}

		// Only a null attribute reaches here with no fields. It gets an empty array.
		if( fields == null )
		{
			fields = new Field[ 0 ];  // never return null
		}
                
		return fields;
	}
}
