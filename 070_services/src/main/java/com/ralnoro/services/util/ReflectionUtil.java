package com.ralnoro.services.util;

import com.ralnoro.text.Message;

import java.lang.reflect.Field;
import java.security.AccessController;

/**
 * <code>ReflectionUtil<code> contains utility methods for manipulating Objects using Java's reflection mechanism.
 *
 */
public class ReflectionUtil
{
	/**
	 * Return the return the String composed of the class's fields.
	 * @param object Object reflected by this method.
	 * @return Return the return the String composed of the class's fields.
	 */
    public static final String toStringFields(Object object)
    {
    	String value = "";
    	
		try
		{
			String msgFormat = RB.getStringResource("ReflectionUtil.field.value.fmt.txt");
			
			// getDeclaredFields covers only the object's own class, including statics, but no
			// inherited fields. A null object throws NullPointerException.
			Field[] fields = object.getClass().getDeclaredFields();
			int numFields = fields.length;
			
			Field field = null;
			String fieldName = null;
			StringBuffer sb = new StringBuffer();
			
			for (int i=0;i <numFields;i++)
			{
				field = fields[i];
				fieldName = field.getName();
				field.setAccessible(true);
				sb.append(Message.format(msgFormat, fieldName, field.get(object), NEW_LINE));
			}
			
			value = sb.toString();
		}
		catch (IllegalAccessException e)
		{
			// A single field that still cannot be read empties the
			// whole result rather than just skipping that field.
			value = "";
		}
		
		return value;
    }
    
    //-----------------------------------------------
    // Class private methods
    //-----------------------------------------------
    private ReflectionUtil()
    {
    	super();
    }
    
    //-----------------------------------------------
    // Class private static data
    //-----------------------------------------------
	private static final String NEW_LINE = (String)AccessController.doPrivileged(
		new GetPropertyAction("line.separator") );
	
}
