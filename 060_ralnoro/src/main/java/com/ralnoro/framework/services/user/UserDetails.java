package com.ralnoro.framework.services.user;

import com.ralnoro.framework.commons.AbstractEnum;
import com.ralnoro.framework.personalization.AlertDeliveryType;
import com.ralnoro.framework.personalization.EmailType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

/** 
* Define a User Details bean for placing detailed user information in sessions.
*/

public class UserDetails implements Serializable
{
	/**
	 * Instances are stored in sessions, so they serialize only if the preference values and list
	 * elements are Serializable too.
	 */
	private static final long	serialVersionUID	= 1L;
	
	private String		id;
	private String		name;
	private String 		title;
	private String		emailType;
	private String		alertType;
	private Locale		locale;
	/**
	 * Null until setPreferences is called. Until then, getPreference and the notification-type
	 * getters throw NullPointerException.
	 */
	private HashMap     preferences;
	private List		emailAddresses;	
	private List		phoneNumbers;
	private String 		davUserid;
	private String 		davDomain;
	
	
	public UserDetails(String userid)
	{
		this.id = userid;
	}
	
	
	/**
	 * Appends to the list rather than replacing it. The list is created on the first call.
	 */
	public void setEmailAddress(String email)
	{
		if(null == emailAddresses)
			emailAddresses = new ArrayList();
		emailAddresses.add(email);
	}
	
	public void setPhoneNumber(String phone)
	{
		if(null == phoneNumbers)
			phoneNumbers = new ArrayList();
		phoneNumbers.add(phone);		
	}
	

	/**
	 * Null if no address has been set.
	 */
	public List getEmailAddresses()
	{
		return this.emailAddresses;	
	}


	public String getId()
	{
		return id;
	}


	public String getName()
	{
		return name;
	}


	public List getPhoneNumbers()
	{
		return phoneNumbers;
	}


	public String getTitle()
	{
		return title;
	}


	public void setEmailAddresses(List emailAddresses)
	{
		this.emailAddresses = emailAddresses;
	}


	public void setId(String id)
	{
		this.id = id;
	}


	public void setName(String name)
	{
		this.name = name;
	}


	public void setPhoneNumbers(List phoneNumbers)
	{
		this.phoneNumbers = phoneNumbers;
	}


	public void setTitle(String title)
	{
		this.title = title;
	}


	public String getAlertType() {
		return alertType;
	}


	public String getEmailType() {
		return emailType;
	}


	public Locale getLocale() {
		return locale;
	}


	public void setAlertType(String alertType) {
		this.alertType = alertType;
	}


	public void setEmailType(String emailType) {
		this.emailType = emailType;
	}

	public void setLocale(Locale locale) {
		this.locale = locale;
	}
	
	/**
	 * Returns the user's alert notification type based on their User Preference
	 * settings.
	 * 
	 * @return The alert notification type.
	 */
	public AlertDeliveryType getAlertNotificationType()
	{
		String type = getPreference("Notifications.AlertsType");

		// A missing or empty preference falls back to PORTAL. Any other value is resolved against
		// AlertDeliveryType.OPTIONS.
		if(null != type && !"".equals(type))
			return (AlertDeliveryType)AbstractEnum.getInstance(type, AlertDeliveryType.OPTIONS);
		else
			return AlertDeliveryType.PORTAL;
	}


	/**
	 * Returns the user's email notification type based on their User Preference
	 * settings.
	 * 
	 * @return The email notification type.
	 */
	public EmailType getEmailNotificationType()
	{
		String type = getPreference("Notifications.EmailType");

		// A missing or empty preference falls back to TEXT. Any other value is resolved against
		// EmailType.OPTIONS.
		if(null != type && !"".equals(type))
			return (EmailType)AbstractEnum.getInstance(type, EmailType.OPTIONS);
		else
			return EmailType.TEXT;
	}

	public String getDavUserid()
	{
		return davUserid;
	}


	public void setDavUserid(String davUserid)
	{
		this.davUserid = davUserid;
	}


	public String getDavDomain()
	{
		return davDomain;
	}


	public void setDavDomain(String domain)
	{
		davDomain = domain;
	}

	
	/**
	 * Get value of user preference.
	 * @param key The user preference key.
	 * @return The value of the preference.
	 */
	public String getPreference(String key)
	{
		return (String) preferences.get(key);
	}

	/**
	 * Returns all the User Preferences as a Map.
	 * @return The user preferences.
	 */
	public HashMap getPreferences()
	{
		return preferences;
	}

	
	/**
	 * Set all the user preferences at one time. 
	 * @param preferences The user preferences.
	 */
	public void setPreferences(HashMap preferences)
	{
		this.preferences = preferences;
	}


	/*
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString()
	{
		// Email addresses, phone numbers, preferences and the DAV domain are left out of this
		// text.
		StringBuffer sb = new StringBuffer("UserDetails with id '");
	 	sb.append(id).append("'");
	 	
	 	sb.append(" [name=").append(name);
	 	sb.append(", title=").append(title);
	 	sb.append(", DAV id=").append(davUserid);
	 	// The display name is rendered in the JVM default locale.
	 	sb.append(", locale=").append(null == locale ? null : locale.getDisplayName());
	 	sb.append("]");
		
	    return sb.toString();
	}
	
}
