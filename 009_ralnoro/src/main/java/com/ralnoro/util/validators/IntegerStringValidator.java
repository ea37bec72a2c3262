package com.ralnoro.util.validators;

import com.ralnoro.text.Message;

/**
 * This validator determines whether a String can be parsed as an Integer.
 * 
 *
 */
public class IntegerStringValidator extends Validator {
	static final long serialVersionUID = -2315546223903595427L;
	public static final String RB_KEY = "IntegerStringValidator.";
	public final static String invalidFormat = RB_KEY + "InvalidFormat";
	public final static String notString = RB_KEY + "NotString";
	
	/**
	 * These indices follow the order in which createValidationMessages adds the two messages.
	 */
	protected static final int INVALID_FORMAT = 0;
	protected static final int NOT_STRING = 1;

	/**
	 * Validate the String as a Integer field.
	 * 
	 * @return true if the value parses.
	 */
	public boolean validateValue(Object target, Object p) {
		if(p instanceof String) {
			try {
				// Surrounding blanks, an empty string and values outside the int range all fail.
				// For example, "2147483648" fails.
				Integer.valueOf((String)p);
				return true;
			} catch (NumberFormatException e) {
				setValidationMessage((Message)messages.get(INVALID_FORMAT));
				setValidationMessageCode(invalidFormat);
			}
		} else {
			// should be a String
			setValidationMessage((Message)messages.get(NOT_STRING));
			setValidationMessageCode(notString);
		}
		return false;
	}

	/**
	 * Trim the component value
	 * 
	 * @param p
	 *            the String value to trim.
	 * @return the trimmed value
	 */

	public Object normalizeValue(Object target, Object p) {
		// A non-String value throws ClassCastException, and null throws NullPointerException.
		String s = (String)p;
		return s.trim();
	}

	public void createValidationMessages() {
		super.createValidationMessages();
		// This add order fixes the INVALID_FORMAT and NOT_STRING indices.
		messages.add(newValidationMessage(RB.getStringResource(RB_KEY,
				"InvalidFormat.txt")));
		messages.add(newValidationMessage(RB.getStringResource(RB_KEY,
				"NotString.txt")));
	}

}
