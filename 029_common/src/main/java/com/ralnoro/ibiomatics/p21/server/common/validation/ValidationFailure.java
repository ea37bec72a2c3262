package com.ralnoro.ibiomatics.p21.server.common.validation;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * One failed check. propertyName names the property the message points the user to.
 */
public class ValidationFailure {
	private static Log log = LogFactory.getLog(ValidationFailure.class.getName());
	private String propertyName = null;
	private String propertyPath = null;
	private String messageCode = null;
	private String messageText = null;
	private String[] messageParms = null;
	
	/**
	 * Message code, text and parameters start as null and are filled in by the rule class that
	 * creates the failure.
	 */
	public ValidationFailure(String propertyName) {
		this.propertyName = propertyName;
	}

	/**
	 * @param code the messageCode to set
	 */
	public void setMessageCode(String code) {
		this.messageCode = code;
	}

	/**
	 * @return the messageCode
	 */
	public String getMessageCode() {
		return messageCode;
	}

	/**
	 * @param text the messageText to set
	 */
	public void setMessageText(String text) {
		this.messageText = text;
	}

	/**
	 * @return the messageText
	 */
	public String getMessageText() {
		return messageText;
	}

	/**
	 * @param pname the propertyName to set
	 */
	public void setPropertyName(String pname) {
		this.propertyName = pname;
	}

	/**
	 * @return the propertyName
	 */
	public String getPropertyName() {
		return propertyName;
	}

	/**
	 * @param path the propertyPath to set
	 */
	public void setPropertyPath(String path) {
		this.propertyPath = path;
	}

	/**
	 * @return the propertyPath
	 */
	public String getPropertyPath() {
		return propertyPath;
	}

	/**
	 * @param parms the messageParms to set
	 */
	public void setMessageParms(String[] parms) {
		// The array is stored as given, so later changes to it show through.
		this.messageParms = parms;
	}

	/**
	 * @return the messageParms
	 */
	public String[] getMessageParms() {
		return messageParms;
	}

}
