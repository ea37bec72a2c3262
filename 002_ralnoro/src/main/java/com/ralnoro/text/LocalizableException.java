package com.ralnoro.text;

import java.io.PrintStream;
import java.io.PrintWriter;
import java.text.MessageFormat;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

public class LocalizableException extends java.lang.Exception
{
	public ClassLoader getClassLoader()
	{
		return classLoader;
	}

	public void setClassLoader( ClassLoader _classLoader )
	{
		classLoader = _classLoader;
	}

	public LocalizableException()
	{
		super();
	}

	public LocalizableException( String message )
	{
		super( message );
	}

	public LocalizableException(	String bundleName,
									String resourceName,
									Object[] args,
									ClassLoader classLoader )
	{
		// The plain message stays null, so a failed lookup reports the bundle and resource names.
		setMessage( bundleName, resourceName, args, classLoader );
	}

	public LocalizableException( String message, Throwable cause )
	{
		// The cause is kept in this class's own field, which getCause() and the printStackTrace
		// overrides read.
		super( message );
		this.cause = cause;
	}

	public String getBundleName()
	{
		return bundleName;
	}

	public void setBundleName( String _bundleName )
	{
		bundleName = _bundleName;
	}

	public String getResourceName()
	{
		return resourceName;
	}

	public void setResourceName( String _resourceName )
	{
		resourceName = _resourceName;
	}

	public Object[] getMessageArguments()
	{
		return messageArguments;
	}

	public void setMessageArguments( Object[] _messageArguments )
	{
		messageArguments = _messageArguments;
	}

	/**
	 * Sets the bundle, resource name, and message's arguments
	 * which should be used when retrieving localized text.
	 *
	 */

	public void setMessage( String bundleName,
							String resourceName,
							Object[] args
						   )
	{
		setBundleName( bundleName );
		setResourceName( resourceName );
		setMessageArguments( args );
	}

	/**
	 * Sets the bundle, resource name, message arguments, and
	 * class loader which should be used when retrieving localized text.
	 *
	 */

	public void setMessage( String bundleName,
							String resourceName,
							Object[] args,
							ClassLoader classLoader
						   )
	{
		setBundleName( bundleName );
		setResourceName( resourceName );
		setMessageArguments( args );
		setClassLoader( classLoader );
	}

	/**
	 * Provides the string which should be used if localizing fails
	 * for some reason.  In order of preference, (1) the non-null
	 * value of Throwable.getMessage(), (2) the bundle and resource name,
	 * are used.
	 *
	 */

	protected String getDefaultMessage()
	{
		// This must call super.getMessage(), not getMessage(): the override localizes and falls
		// back here, so calling it would recurse without end.
		if ( super.getMessage() != null )
		{
			return super.getMessage();
		}

		// If the localization is failing, at least provide
		// some information so we can tell the problem is
		// bad localization and not something else.

		return getBundleName() + ": "
				  + getResourceName();
	}

	/**
	 * Gets the exception message text localized to the default locale
	 * on the host system.
	 *
	 */
	public String getMessage()
	{
		// Throwable's toString() and getLocalizedMessage() call this method, so they also show the
		// localized text.
		return getMessage( Locale.getDefault() );
	}

	/**
	 * Gets the exception message text localized to the given locale.
	 *
	 */
	public String getMessage( Locale locale )
	{
		String message = null;

		try
		{
			ResourceBundle bundle;

			if ( getClassLoader() != null )
			{
				bundle = ResourceBundle.getBundle( getBundleName(),
												   locale,
												   getClassLoader()
												 );
			}

			else
			{
				// With no class loader set, the bundle is looked up through the loader of this
				// class.
				bundle = ResourceBundle.getBundle( getBundleName(), locale );
			}

			String format = bundle.getString( getResourceName() );
			// Arguments fill the {0}, {1}, ... placeholders in the stored pattern by position.
			message = MessageFormat.format( format, getMessageArguments() );
		}

		catch ( NullPointerException npe )
		{
			// Reached when the bundle name, resource name or locale is null, so an unset exception
			// still reports something.
			message = getDefaultMessage();
		}

		catch ( MissingResourceException mre )
		{
			// Reached when the bundle or the key cannot be found for this locale or any fallback.
			message = getDefaultMessage();
		}

		return message;
	}

	/**
	* Returns the nested exception if one exists.
	*
	* @return nested exception
	*/
	public Throwable getCause()
	{
		return cause;
	}

	/**
		* Outputs this exception's stacktrace and that of its nested
		*  exception (if one exists).
		*/

	public void printStackTrace()
	{
		super.printStackTrace();

		if ( cause != null )
		{
			System.err.println( "Caused by:" );
			cause.printStackTrace();
		}
	}

	/**
	* Outputs this exception's stacktrace and that of its nested
	*  exception (if one exists) to the PrintStream specified.
	*/

	public void printStackTrace( PrintStream ps )
	{
		super.printStackTrace( ps );

		if ( cause != null )
		{
			ps.println( "Caused by:" );
			cause.printStackTrace( ps );
		}
	}

	/**
	* Outputs this exception's stacktrace and that of its nested
	*  exception (if one exists) to the PrintWriter specified.
	*/

	public void printStackTrace( PrintWriter pw )
	{
		super.printStackTrace( pw );

		if ( cause != null )
		{
			pw.println( "Caused by:" );
			cause.printStackTrace( pw );
		}
	}

	private Throwable cause = null;
	private String bundleName;
	private String resourceName;
	private Object[] messageArguments;
	private ClassLoader classLoader;

}
