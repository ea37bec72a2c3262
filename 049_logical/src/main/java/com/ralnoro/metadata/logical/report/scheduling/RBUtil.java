package com.ralnoro.metadata.logical.report.scheduling;

import java.text.MessageFormat;

/**
 * Return the requested String from the Resource Bundle via {@link RB},
 * after inserting params
 */

public class RBUtil
{

    /**
     * Merges the given argument values into the requested text string (specified by resKey).  
     * Any {n} placeholder in the String from the Resource Bundle is replaced
     * with args[n], formatted by {@link MessageFormat}.
     * 
     * @param resKey text's resource key.
     * @param args values used for String merging/formatting and insertion.
     *   
     * @return The formatted String, or an error message if the lookup or
     * formatting fails.
     */
    public static String getStringResource (String resKey, Object[] args)
    {
        // Lookup and formatting failures are both caught here, so none of the overloads ever
        // throws.
        try {
            String pattern = RB.getStringResource(resKey);
            // Placeholders beyond args.length stay literal ("{1}" remains with one argument);
            // extra arguments are ignored; a single quote escapes, so an apostrophe must be
            // written as two.
            return MessageFormat.format(pattern, args);
        }
        catch (Exception e) {
            // Returns a message naming the key instead of the text, so dialogs still show
            // something; the stack trace goes to stderr.
            String msg = "Attempt to retrieve resource '" +
                resKey + "' failed!";
            System.err.println(msg);
            e.printStackTrace();
            return msg;
        }
    }

    /**
     * Return the text string associated with the specified
     * <code>resKey</code>, formatted without arguments.
     * 
     * @param resKey text's resource key.
     * 
     * @return getStringResource(resKey, new Object[0])
     */
    public static String getStringResource (String resKey)
    {
    	// Even without arguments the text still passes through MessageFormat, so quotes are still
    	// consumed and "{0}" is left as is.
    	Object paramArray[] = new Object[0];
        return getStringResource(resKey, paramArray);
    }

	/**
	 * Return the argument placeholder-replaced text string associated with 
	 * the specified <code>resKey</code>.
	 * 
     * @param resKey text's resource key.
     * @param arg argument to be inserted in place of {0} if the text contains one.
     *
	 * @return getStringResource(resKey, new Object[] {arg}).
	 */
	public static String getStringResource(String resKey, Object arg)
	{
	    // A null arg is rendered as "null". Passing an Object[] picks the array overload instead,
	    // so its elements fill {0}, {1}, and so on.
	    Object paramArray[] = new Object[1];
		paramArray[0] = arg;
		return getStringResource(resKey, paramArray);
	}

    /**
     * Return the argument placeholder-replaced text string associated with 
     * the specified <code>resKey</code>.
     * 
     * @param resKey text's resource key.
     * @param arg1 argument to be inserted in place of {0} if the text contains one.
     * @param arg2 argument to be inserted in place of {1} if the text contains one.
     * 
     * @return getStringResource(resKey, new Object[] {arg1, arg2}).
     */
    public static String getStringResource(String resKey, Object arg1, Object arg2)
    {
        Object paramArray[] = new Object[2];
        paramArray[0] = arg1;
        paramArray[1] = arg2;
        return getStringResource(resKey, paramArray);
    }

    /**
     * Return the argument placeholder-replaced text string associated with 
     * the specified <code>resKey</code>.
     * 
     * @param resKey text's resource key.
     * @param arg1 argument to be inserted in place of {0} if the text contains one.
     * @param arg2 argument to be inserted in place of {1} if the text contains one.
     * @param arg3 argument to be inserted in place of {2} if the text contains one.
     * 
     * @return getStringResource(resKey, new Object[] {arg1, arg2, arg3}).
     */
    public static String getStringResource(String resKey, Object arg1, Object arg2, 
                                           Object arg3)
    {
        Object paramArray[] = new Object[3];
        paramArray[0] = arg1;
        paramArray[1] = arg2;
        paramArray[2] = arg3;
        return getStringResource(resKey, paramArray);
    }

	/**
	 * This class cannot be instantiated directly.
	 */
	private RBUtil()
	{
	}
}
