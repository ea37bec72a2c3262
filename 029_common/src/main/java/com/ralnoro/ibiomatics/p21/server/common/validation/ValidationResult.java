/*
 * Holds the outcome of one rules class run: a list of ValidationFailure entries and a success
 * flag, plus the type definition name, entity path and rules class name that the caller sets
 * afterwards. The flag starts true and is separate from the list, so adding a failure does not
 * clear it, and rules classes must set it false themselves.
 */
package com.ralnoro.ibiomatics.p21.server.common.validation;

import java.util.List;
import java.util.Vector;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class ValidationResult {
	private static Log log = LogFactory.getLog(ValidationResult.class.getName());
	/**
	 * Starts as an empty Vector, so addFailure works without a prior call to
	 * setValidationFailures.
	 */
	private List validationFailures = new Vector();
	private boolean validationSuccess = true;
	private String entityPath = null;
	private String typeDefName = null;
	private String rulesClassname = null;


	/**
	 * @param failures the validationFailures to set
	 */
	public void setValidationFailures(List failures) {
		// Replaces the whole list, and later addFailure calls append to the list given here.
		this.validationFailures = failures;
	}

	/**
	 * @return the validationFailures
	 */
	public List getValidationFailures() {
		return validationFailures;
	}

	/**
	 * @param success the validationSuccess to set
	 */
	public void setValidationSuccess(boolean success) {
		this.validationSuccess = success;
	}

	/**
	 * @return the validationSuccess
	 */
	public boolean getValidationSuccess() {
		return validationSuccess;
	}
	
	public void addFailure(ValidationFailure failure) {
		validationFailures.add(failure);
	}

	public String getTypeDefName() {
		return typeDefName;
	}


	public void setTypeDefName(String tdname) {
		this.typeDefName = tdname;
	}


	public String getEntityPath() {
		return entityPath;
	}


	public void setEntityPath(String path) {
		this.entityPath = path;
	}


	public String getRulesClassname() {
		return rulesClassname;
	}


	public void setRulesClassname(String classname) {
		this.rulesClassname = classname;
	}

}
