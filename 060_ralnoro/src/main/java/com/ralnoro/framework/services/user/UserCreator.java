/*
 * Lazily creates one user context from the user service using the configured userid, password and
 * domain, and releases it in destroy. The first getUser call creates the context, and later calls
 * return the cached one. All three credentials must be non-empty before that first call.
 * Construction logs a deprecation warning.
 */
package com.ralnoro.framework.services.user;

import com.ralnoro.services.user.UserContextInterface;
import com.ralnoro.services.user.UserServiceInterface;

import org.apache.log4j.Logger;

/** 
* Define a class for creating a user from the user service.
*/

@Deprecated
public class UserCreator
{
	private static final Logger LOGGER = Logger.getLogger(UserCreator.class);
	private UserServiceInterface userService;
	private String userid;
	private String password;
	private String domain;
	private UserContextInterface user;
	

	public UserCreator()
	{
		LOGGER.warn("### Use of UserCreator is deprecated. Please use UserCreatorFactoryBean instead. ###");
	}
	
	
	public void setUserService(UserServiceInterface userService)
	{
		this.userService = userService;	
	}
	
	public void setDomain(String domain)
	{
		this.domain = domain;	
	}

	public void setUserid(String userid)
	{
		this.userid = userid;	
	}

	public void setPassword(String password)
	{
		this.password = password;	
	}

	/**
	 * Logs success even when no user was ever created. Errors are logged, not rethrown. The field
	 * is not cleared, so a later getUser returns the same object.
	 */
	public void destroy()
	{	
		try
		{
			if (null != user)
				user.destroy();
		
			LOGGER.info("User " + userid + " destroyed.");
		}
		catch (Exception e)
		{
			LOGGER.error("An error occurred destroying user, " + userid + ". The Platform Services VM should be restarted.");
		}
	}
	
	
	public UserContextInterface getUser()
	{			
		// The first call creates the user; a failed creation leaves the field null, so the next
		// call tries again.
		if (null == user)
			createUser();
		
		return user;
	}
	

	private void createUser()
	{
		// Checked in order: userid, then password, then domain. Only the first missing one is
		// reported.
		if ((null == userid) || (0 == userid.length()) )
			throw new RuntimeException("No userid specified.");
		else if ((null == password) || (0 == password.length()) )
			throw new RuntimeException("No password specified.");
		else if ((null == domain) || (0 == domain.length()) )
			throw new RuntimeException("No domain specified.");
		else
		{
			try
			{
				// The password is masked so it never reaches the log.
				LOGGER.info("Creating user with id: " + userid + " password: ****** domain: " + domain);
				user = this.userService.newUser(userid, password, domain);
			}
			catch (Exception e)
			{
				LOGGER.error(e.getMessage(), e);
				// The cause is logged just above and not attached to this exception.
				throw new RuntimeException("Unable to initialize user.");
			}
		}		
	}
	
}
