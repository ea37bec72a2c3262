package com.ralnoro.services.discovery.util;

import com.ralnoro.services.ServiceAttributeInterface;
import com.ralnoro.services.discovery.DiscoveryLogger;
import com.ralnoro.services.logging.LoggerInterface;
import com.ralnoro.text.Message;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.rmi.MarshalledObject;
import java.util.Arrays;
import java.util.Comparator;

/**
 * This class provides utility methods for comparing service attributes
 * to a query for specific service attributes. 
 */
public class ServiceAttributeMatcher 
{
    /**
     * Only public instance fields that are neither final nor transient take part in matching.
     */
    private static final int EXCLUDED_FIELD_MODIFIERS = 
        Modifier.STATIC | Modifier.FINAL | Modifier.TRANSIENT;

    // For classForName()
    static Class serviceAttributeMatcherClass = null;
    static Class stringClass = null;
    static Class integerClass = null;
    static Class booleanClass = null;
    static Class characterClass = null;
    static Class byteClass = null;
    static Class shortClass = null;
    static Class longClass = null;
    static Class floatClass = null;
    static Class doubleClass = null;
    
    /**
     * Only static methods exist, so no instances are created.
     */
    private ServiceAttributeMatcher() {}
    
    
    /**
     * Determines if the array of service attributes associated
     * with a service implementation object matches the array of 
     * service attributes of interest provided by a client lookup 
     * request.
     * 
     * @param attributesQuery An array of ServiceAttributeInterface objects
     * that correspond to the service attributes in a query from a client
     * that seeks a particular service... The array of service attributes
     * of interest. Note, this array of service attributes may be null.
     * @param attributesService An array of ServiceAttributeInterface objects
     * that correspond to the service attributes of a service s that is being
     * tested to determine if it matches the array of attributes of interest 
     * to a client lookup request. Note, the array of service attributes may
     * be null.
     * 
     * @return True if the array of service attributes match the service. 
     * Otherwise, false. 
     */
    public static boolean matches(
            ServiceAttributeInterface [] attributesQuery,
            ServiceAttributeInterface [] attributesService )
    {
        boolean isMatch = true;
        LoggerInterface loggerIf = DiscoveryLogger.getLogger( 
                (serviceAttributeMatcherClass == null ? 
                    (serviceAttributeMatcherClass = classForName("com.ralnoro.services.discovery.util.ServiceAttributeMatcher")) :
                    serviceAttributeMatcherClass).getName() );  

        // A null query matches any service, even one with null attributes. An empty query also
        // matches, because the loop below never runs.
        if( attributesQuery != null )
        {
            if( attributesService != null )
            {
                // Go through each service attribute i in the query's
                // array of service attributes ai, and see if it corresponds
                // in the service's array of attributes. If not, then
                // it is not a match.

                int numAttributesQuery = attributesQuery.length;
                ServiceAttributeInterface attributeQuery = null;

                for( int i = 0; i < numAttributesQuery; i ++ )
                {
                    attributeQuery = attributesQuery[i];
                    
                    // Every query attribute must be satisfied, each by any one service attribute,
                    // and one service attribute may satisfy several query attributes.
                    if( isAttributeSatisfiedByService( 
                            attributeQuery,
                            attributesService) == false )
                    {                       
                        // The service does not satisfy the
                        // query. Return false immediately.
                        
                        isMatch = false;
                        
                        logServiceDoesNotSatisfyAttribute( 
                                loggerIf,
                                attributeQuery);

                        // Only the first unsatisfied attribute is logged.
                        break;
                    }
                }
            }
            else
            {
                // There are no service attributes associated with
                // the service. Note attributesQuery is not null 
                // if we got here.
                
                isMatch = false;
                logServiceDoesNotHaveAnyAttributes( 
                        loggerIf, 
                        attributesQuery );
            }
        }

        return isMatch;
    }

    
    /**
     * For the attribute of interest p to a client's service lookup request, 
     * review the array of service attributes associated with the service s.
     * If the service has an attribute of interest whose public and public
     * non-transient variables match those of the attribute of interest,
     * then the service does satisfy the attribute. Otherwise, it does 
     * not.
     * 
     * @param attributeQuery The attribute for which to search. May be null
     * in which case this method will return true.
     * @param attributesService The array of attributes associated with the
     * service. Note this may be null or empty, in which case if the 
     * attributeQuery is not null, this method will return false.
     * 
     * @return True if the attribute of interest is null or if it is not null
     * and a corresponding attribute with matching public and public non-transient
     * variables is found.
     */
    private static final boolean isAttributeSatisfiedByService( 
            ServiceAttributeInterface attributeQuery,
            ServiceAttributeInterface [] attributesService )
    {
        boolean foundMatch = false;
        
        if( attributeQuery != null )
        {
            int numServiceAttributes = (attributesService != null ? attributesService.length : 0 );
            ServiceAttributeInterface attributeService = null;

            for( int j = 0; j < numServiceAttributes; j ++ )
            {
                attributeService = attributesService[j];
                
                // Null service entries are skipped and never satisfy anything.
                if( attributeService != null &&
                    isMatch(attributeQuery, attributeService) )
                {
                    // Found a matching attribute. The service satisfies the
                    // attribute of interest. Break out of the loop because
                    // we found a match.
                    
                    foundMatch = true; 
                    break;
                }
            }
        }
        else
        {
            // A null query entry places no constraint on the service.
            foundMatch = true;
        }
        
        return foundMatch;
    }
    
    
    /**
     * Determine if query and candidate are of the same class, or of
     * (immediate or lineal) superclass and subclass relationship.
     * If so, then examine their public and public non-transient fields.
     * If every criterion field (CF) has either the same value as the
     * corresponding field on the candidate object, or if the value of
     * CF is null, return true. Otherwise, return false.
     * 
     * @param obj1 The object that is the basis for the comparison.
     * @param obj2 The candidate object to be compared to this object.
     * @return True if this object and the candidate match.
     */
    private static final boolean isMatch(Object obj1, Object obj2) 
    {
        boolean isMatch = false;

        // The query's class must be the service attribute's class or one of its superclasses, so a
        // more general query can match a more specific attribute.
        if (isAssignableFrom(obj1.getClass(), obj2.getClass())) 
        {
            Field[] obj1Fields = getFields(obj1,EXCLUDED_FIELD_MODIFIERS);
            // Fields are compared by index, so the query's sorted field array must line up with a
            // prefix of the service's. The superclass-first sort gives the query's inherited
            // fields the same positions in both arrays.
            Field[] obj2Fields = getFields(obj2, obj1, obj1Fields);

            try 
            {
                isMatch = true;
                // A query class with no eligible fields matches any service attribute of a
                // compatible class.
                int fieldIndex = (obj1Fields != null ? obj1Fields.length : 0);

                // Check each field on CF.
                while ( --fieldIndex >= 0 ) 
                {
                    // A null query field acts as a wildcard. A non-null value must equal the
                    // service field's value.
                    Object val = (obj1Fields[fieldIndex]).get(obj1);

                    // To be equal, the value of CF and the corresponding
                    // field value on the candidate must be null or 
                    // equal() to each other.
                    if ( val != null && 
                        // Use MarshalledObject to ensure the equals method is 
                        // executed with classpath of more restrictive classloader
                        // in the event a special equals method is defined on the class.
                        isMarshalledObjectEqual(val,obj2Fields[fieldIndex].get(obj2)) == false )
                    {
                        isMatch = false;                            
                        break;
                    }
                }
            } 
            catch (IllegalAccessException ex) 
            {
                // This should never happen!
                throw new IllegalArgumentException();
            }
        }
        

        return isMatch;
    }

    
    /**
     * This method uses MarshalledObject to ensure that the objects being
     * compared for equality are compared with the more restrictive classpath
     * of the more restrictive classloader. This will ensure that if the 
     * objects overwrite the Object.equals() method, that the implementation 
     * used is from the more restrictive classloader in case there are any
     * custom implementations.  
     *  
     * Note, this method will perform a quick test for certain common types
     * being compared before resorting to the use of MarshalledObject. This
     * will ensure that for these common types MarshalledObject will not 
     * be used. This will potentially improve performance because the 
     * MarshalledObject is probably more heavyweight than a direct comparison.  
     *  
     * Based on the above, we can use the objects directly of the following
     * common types: 
     * String 
     * Integer
     * Boolean
     * Character
     * Byte
     * Short
     * Long
     * Float
     * Double   
     * 
     * @param obj1 The object that is the basis for the comparison.
     * @param obj2 The candidate object to be compared to this object.
     * @return True if this object and the candidate are equal. 
     */
    private static final boolean isMarshalledObjectEqual( 
            Object obj1, 
            Object obj2 )
    {
        boolean isEqual = false;

        // Same reference, including both null, is equal. Exactly one null is unequal.
        if( obj1 == obj2 )
        {
            // If they reference to the same object in memory, then they are equal.
            isEqual = true;
        }
        else if( obj1 != null && obj2 != null )
        {
            Class objClass = obj1.getClass();

            // Exact class checks; each Class is looked up once and cached. Only obj1's type is
            // tested; if obj2 differs, equals returns false.
            if( objClass == (stringClass == null ? (stringClass = classForName("java.lang.String")): stringClass) || 
                objClass == (integerClass == null ? (integerClass = classForName("java.lang.Integer")) :integerClass) || 
                objClass == (booleanClass == null ? (booleanClass = classForName("java.lang.Boolean")) : booleanClass) || 
                objClass == (characterClass == null ? (characterClass = classForName("java.lang.Character")) : characterClass) || 
                objClass == (byteClass == null ? (byteClass = classForName("java.lang.Byte")) : byteClass) || 
                objClass == (shortClass == null ? (shortClass = classForName("java.lang.Short")) : shortClass) || 
                objClass == (longClass == null ? (longClass = classForName("java.lang.Long")) : longClass) || 
                objClass == (floatClass == null ? (floatClass = classForName("java.lang.Float")) : floatClass) || 
                objClass == (doubleClass == null ? (doubleClass = classForName("java.lang.Double")) : doubleClass) )
            {
                // This is a known common type for which direct comparison is possible.
                isEqual = obj1.equals(obj2);
            }
            else
            {
                // MarshalledObject equality compares the serialized bytes, not the objects' equals
                // methods. A value that cannot be serialized raises IOException and ends the whole
                // match with IllegalArgumentException.
                try
                {
                    // For any other objects, use MarshalledObject to ensure the more
                    // restrictive classloader's equal method is used and with the 
                    // more restrictive classloader's classpath.
                    isEqual = new MarshalledObject( obj1 ).equals(new MarshalledObject( obj2 ));
                }
                catch( IOException ex )
                {
                    // This should never happen!
                    throw new IllegalArgumentException();
                }
            }
        }
        
        return isEqual;
    }

    
    /**
     * The fields may only have been derived from  
     * Object via thisField, but whoAmI is lineally descended from Object.
     * If thisField is not whoAmI's Class, then return the array of 
     * fields on whoAmI. But, if they are of the same Class, then it is
     * assumed that the field values have already been calculated and
     * they are just returned.
     *
     * @param objThis this object. 
     * @param objOther the other object. 
     * @param otherFields the array of fields already obtained.
     * 
     * @return An array of Field objects that corresponds to the fields
     * on objThis. Returned are only the public fields and public 
     * non-transient fields.
     * 
     */
    private static final Field[] getFields(Object objThis, Object objOther,
            Field[] otherFields) 
        {
        Field[] fields = null;

        // The same runtime class reuses the query's field array, so the indexes match exactly.
        if( objThis.getClass().equals( objOther.getClass() ))
        {
            // Objects are the same. Return the fields already calculated.
            fields = otherFields;
        }
        else
        {
            // Objects are different. Get the fields from this object.
            fields = getFields(objThis, EXCLUDED_FIELD_MODIFIERS);

            // Ensure the super class did not specifically hide fields.
            if (fields.length < otherFields.length) 
            {
                // Yikes, super class implementation has changed!
                throw new IllegalArgumentException();
            }
        }
        
        // Shouldn't be null, but insure it is not!
        if( fields == null )
        {
            fields = new Field[0];
        }
        
        return fields;
    }

    
    /**
     * To determine if the thisClass is assignable from the thatClass. 
     * Big deal, this uses the Class method <code>isAssignableFrom()</code>.
     * But, if the thatClass extends Object from right out of the user's ClassLoader,
     * then does not work correctly!
     * 
     * @param thisClass The buffet Class to which to assign CandidateClass.
     * @param thatClass The potential Class candidate to buffet.
     * @see Class#isAssignableFrom
     */
    private static boolean isAssignableFrom(
            Class thisClass,
            Class thatClass) 
    {
        boolean isAssignable = false;
        
        // The fallback compares class names up the superclass chain, so an ancestor of the same
        // name from another class loader still counts. Interfaces are not searched by name.
        if (thisClass.isAssignableFrom(thatClass) == false) 
        {
            String className = thisClass.getName();
            
            for ( Class aClass = thatClass;
                    aClass != null; 
                    aClass = aClass.getSuperclass()) 
            {
                if( className.equals(aClass.getName()) )
                {
                    isAssignable = true;
                    break;
                }
            }
        }
        else
        {
            isAssignable = true;
        }
        
        return isAssignable;
    }
    
    
    private static Field[] getFields(Object object, int excludedModifiers)
    {
        Field[] fields = object.getClass().getFields();
        
        // Superclass-declared fields sort before subclass-declared ones, and fields of one class
        // sort by name. getFields gives no order of its own, so without this the index pairing in
        // isMatch would be arbitrary.
        Arrays.sort(fields, new ClassFieldComparator());
        
        int len = 0;
        int numFields = fields.length;
        
        for( int i = 0; i < numFields; i ++ )
        {
            // Kept fields are compacted toward the front of the same array.
            if( (fields[i].getModifiers() & excludedModifiers) == 0 )
            {
                fields[len++] = fields[i];
            }
        }
        
        // A new array is allocated only when something was filtered out.
        if( len < fields.length )
        {
            Field[] theFields = new Field[len];
            System.arraycopy(fields,0,theFields,0,len);
            fields = theFields;
        }
        
        return fields;
    }
    
    
    /**
     * Comparator used to sort the fields by declaring class to ensure the
     * super class fields are processed after the lineally descended class 
     * fields.
     */
    private static class ClassFieldComparator implements Comparator
    {
        ClassFieldComparator()
        {
        }
        
        public int compare(Object thisField, Object thatField)
        {
            int value = 0;
            
            // Arguments that are not Fields compare as equal.
            if( thisField instanceof Field && thatField instanceof Field )
            {
                Field field1 = (Field)thisField;
                Field field2 = (Field)thatField;
                
                if( field1 == field2 )
                {
                    // These fields are the same!
                    value = 0;
                }
                else if( field1.getDeclaringClass() == field2.getDeclaringClass() )
                {
                    value = field1.getName().compareTo(field2.getName());
                }
                else if( field1.getDeclaringClass().isAssignableFrom(field2.getDeclaringClass()) )
                {
                    // A field declared in an ancestor of the other field's class sorts first.
                    value = -1;
                }
                else
                {
                    value = 1;
                }
            }
            
            // Nothing else can be done.
            return value;
        }
    }
    

    /**
     * Log a message to state that a service does not have any attributes 
     * and so cannot satisfy the attribute query.
     *  
     * @param loggerIf LoggerInterface object.
     * @param attributesQuery The array of query attributes that the service
     * cannot satisfy because it does not have any attributes.
     */
    private static final void logServiceDoesNotHaveAnyAttributes( 
            LoggerInterface loggerIf,
            ServiceAttributeInterface [] attributesQuery)
    {
        // There are no service attributes associated with
        // the service. Note attributesQuery is not null 
        // if we got here.

        if( loggerIf != null && loggerIf.isDebugEnabled() )
        {
            // The message is formatted only when debug is enabled, so formatting costs nothing
            // otherwise.
            String msg = Message.format( 
                    RB.getResources(),
                    "ServiceAttributeMatcher.noMatchBecauseServiceHasNoAttributes.fmt.txt",
                    attributesQuery);      
    
            loggerIf.debug( msg );
        }
    }
    
    
    /**
     * Log a message to state that a service does not satisfy the 
     * attribute query.
     * 
     * @param loggerIf LoggerInterface object.
     * @param attributeQuery The query attribute in general from a client to find
     *            a particular service or service type.
     */
    private static final void logServiceDoesNotSatisfyAttribute(
            LoggerInterface loggerIf,
            ServiceAttributeInterface attributeQuery )
    {
        if( loggerIf != null && loggerIf.isDebugEnabled() )
        {
            String msg = Message.format( 
                    RB.getResources(),
                    "ServiceAttributeMatcher.noMatchServiceDoesNotSatisfyAttribute.fmt.txt",
                    attributeQuery);
            
            loggerIf.debug( msg );
        }
    }
    
	/**
	 * Loads the class with the given name.
	 * 
	 * @param className The fully qualified name of the class.
	 * @return The loaded class.
	 */
	static Class classForName(String className)
	{
		Class returnClass = null;
		
		try
		{
			returnClass = Class.forName(className); 
		}
		catch( ClassNotFoundException ex)
		{
			throw new NoClassDefFoundError(ex.getMessage()); 
		}
	
		return returnClass;
	}

}
