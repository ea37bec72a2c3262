/*
 * Checks that the activity risk levels are filled in order. A non-empty activityrisk2 needs
 * activityrisk1, and a non-empty activityrisk3 needs both activityrisk1 and activityrisk2. Each
 * missing prerequisite adds its own ValidationFailure, with the localized val002 message and code
 * v0002, to a single ValidationResult and marks it unsuccessful. Missing and empty child elements
 * are treated the same way, and calculate returns the document unchanged.
 */
package com.ralnoro.ibiomatics.p21.server.common.validation;

import com.ralnoro.ibiomatics.utils.I18nUtils;

import java.util.Locale;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.jdom.Document;
import org.jdom.Element;

public class ActivityRules implements TypeDefRules {
	
	private static Log log = LogFactory.getLog(ActivityRules.class.getName());
	private Locale locale;

	private static final String MESSAGE_BUNDLE = ActivityRules.class.getPackage().getName()
        + ".ValidationBundle";

	/* (non-Javadoc)
	 * @see com.ralnoro.ibiomatics.p21.server.common.validation.TypeDefRules#validate(org.jdom.Document)
	 */
	public ValidationResult validate(Document entityProps)
    		throws ValidationException {
		// The debug flag is read once so that each log call below is guarded cheaply.
		boolean debug = log.isDebugEnabled();
		if (debug) log.debug(">>> validate()");
		ValidationResult valResult = new ValidationResult();
		String activityRisk1 = null;
		String activityRisk2 = null;
		String activityRisk3 = null;
		// getChildText returns null when the child is absent, so every check tests for both null
		// and the empty string.
		Element rootElement = entityProps.getRootElement();

		// make sure risk2 is not specified without risk1
		activityRisk1 = rootElement.getChildText("activityrisk1");
		activityRisk2 = rootElement.getChildText("activityrisk2");
		// Example: if activityrisk1 is empty and activityrisk2 is "Low", one failure is recorded
		// on activityrisk1 with the parameters activityrisk2 and activityrisk1.
		if (activityRisk2 != null && !activityRisk2.equals("") &&
			(activityRisk1 == null || activityRisk1.equals(""))) {
				valResult.setValidationSuccess(false);
				ValidationFailure failure =
					new ValidationFailure("activityrisk1");
				String valMsg = I18nUtils.getI18nMessage(MESSAGE_BUNDLE,
					"val002", new String[] {"activityrisk2", "activityrisk1"});
				failure.setMessageText(valMsg);
				if(debug) log.debug("validation message: "+valMsg);
				failure.setMessageCode("v0002");
				failure.setMessageParms(new String[] {"activityrisk2",
					"activityrisk1"});
				valResult.addFailure(failure);
		}
		
		// make sure risk3 is not specified without both risk1 and risk2
		activityRisk3 = rootElement.getChildText("activityrisk3");
		// The two inner checks are independent. If only activityrisk3 is set, there are two
		// failures, on activityrisk1 and activityrisk2. If activityrisk2 and activityrisk3 are set
		// without activityrisk1, there are two failures, both on activityrisk1.
		if (activityRisk3 != null && !activityRisk3.equals("")) {
			if (activityRisk1 == null || activityRisk1.equals("")) {
				valResult.setValidationSuccess(false);
				ValidationFailure failure =
					new ValidationFailure("activityrisk1");
				String valMsg = I18nUtils.getI18nMessage(MESSAGE_BUNDLE,
					"val002", new String[] {"activityrisk3", "activityrisk1"});
				failure.setMessageText(valMsg);
				if(debug) log.debug("validation message: "+valMsg);
				failure.setMessageCode("v0002");
				failure.setMessageParms(new String[] {"activityrisk3",
					"activityrisk1"});
				valResult.addFailure(failure);
			}
			if (activityRisk2 == null || activityRisk2.equals("")) {
				valResult.setValidationSuccess(false);
				ValidationFailure failure =
					new ValidationFailure("activityrisk2");
				String valMsg = I18nUtils.getI18nMessage(MESSAGE_BUNDLE,
					"val002", new String[] {"activityrisk3", "activityrisk2"});
				failure.setMessageText(valMsg);
				if(debug) log.debug("validation message: "+valMsg);
				failure.setMessageCode("v0002");
				failure.setMessageParms(new String[] {"activityrisk3",
					"activityrisk2"});
				valResult.addFailure(failure);
			}
		}
		
		if (debug) log.debug("<<< validate()");
		// When no rule fires, the result has no failures and stays successful, because
		// ValidationResult starts with success set to true.
		return valResult;
	}

	/* (non-Javadoc)
	 * @see com.ralnoro.ibiomatics.p21.server.common.validation.TypeDefRules#calculate(org.jdom.Document)
	 */
	public Document calculate(Document entityProps)
			throws ValidationException {
		boolean debug = log.isDebugEnabled();
		if (debug) log.debug(">>> calculate()");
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
