package com.ralnoro.ibiomatics.p21.server.common.validation;

import java.util.Locale;

import org.jdom.Document;

/**
 * Rules for processing type definitions.
 */
public interface TypeDefRules {
	/**
	 * Validation of type definitions.
	 * @param entityProps The JDOM Document of posted type definition attributes
	 * to validate.
	 * 
	 * @throws ValidationException
	 */
	public ValidationResult validate(Document entityProps)
		throws ValidationException;
	
	/**
	 * Calculate values for type definitions.
	 * @param entityProps The JDOM Document of posted type definition attributes
	 * to validate.
	 * 
	 * @throws ValidationException
	 */
	public Document calculate(Document entityProps)
		throws ValidationException;
	
	/**
	 * Set the locale for validation messages
	 * 
	 * @param locale Instance to set
	 */
	public void setLocale( Locale locale );
}
