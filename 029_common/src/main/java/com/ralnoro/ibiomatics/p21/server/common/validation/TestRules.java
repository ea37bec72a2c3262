/*
 * Rules class whose validate always returns an empty, successful result. Its calculate derives
 * testrank from testtype: Monitoring or Automated, in any case, gives High, and every other value
 * gives Low.
 */
package com.ralnoro.ibiomatics.p21.server.common.validation;

import java.util.Locale;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.jdom.Document;
import org.jdom.Element;

public class TestRules implements TypeDefRules {
	
	private static Log log = LogFactory.getLog(TestRules.class.getName());
	private Locale locale;

	private static final String MESSAGE_BUNDLE = TestRules.class.getPackage().getName()
        + ".ValidationBundle";

	/* (non-Javadoc)
	 * @see com.ralnoro.ibiomatics.p21.server.common.validation.TypeDefRules#validate(org.jdom.Document)
	 */
	public ValidationResult validate(Document entityProps)
		throws ValidationException {
		boolean debug = log.isDebugEnabled();
		if (debug) log.debug(">>> validate()");
		ValidationResult valResult = new ValidationResult();
		
		if (debug) log.debug("<<< validate()");
		return valResult;
	}

	/* (non-Javadoc)
	 * @see com.ralnoro.ibiomatics.p21.server.common.validation.TypeDefRules#calculate(org.jdom.Document)
	 */
	public Document calculate(Document entityProps)
		throws ValidationException {
		boolean debug = log.isDebugEnabled();
		if (debug) log.debug(">>> calculate()");
		Element rootElement = null;
		String testtype = null;
		String testrank = null;
		
		rootElement = entityProps.getRootElement();
		// A missing testtype gives null. Because equalsIgnoreCase is called on the constant, null
		// simply fails both tests and gives Low.
		testtype = rootElement.getChildText("testtype");
		Element testrankElement = rootElement.getChild("testrank");
		// Example: "automated" gives High, while "Manual" or an empty value gives Low.
		if ("Monitoring".equalsIgnoreCase(testtype) ||
			"Automated".equalsIgnoreCase(testtype)) {
			testrank = "High";
		} else {
			testrank = "Low";
		}
		// The text is written into the caller's document in place, so the returned object is the
		// same document with testrank updated. The testrank element must already exist.
		testrankElement.setText(testrank);
		if (debug) log.debug("<<< calculate()");
		return entityProps;
	}

	/* (non-Javadoc)
	 * @see com.ralnoro.ibiomatics.p21.server.common.validation.TypeDefRules#setLocale(java.util.Locale)
	 */
	public void setLocale(Locale locale) {
		this.locale = locale;
	}

}
