package com.ralnoro.services.publish.alerts;

import com.ralnoro.services.publish.MailInterface;

/**
 * The MailAlertTransportInterface interface acts as  a wrapper around the Mail Service.
 */
public interface MailAlertTransportInterface extends AlertTransportInterface, MailInterface 
{
	 /**
	   * Sets the email address
	   *
	   * @param emailAddress The email address to set.
	   */
	public void setEmailAddress(String emailAddress);

}
