package com.ralnoro.svcs.customization.conversion;

import com.ralnoro.prompts.PromptValueNotFoundException;
import com.ralnoro.prompts.PromptValuesInterface;
import com.ralnoro.prompts.definitions.PromptDefinitionInterface;
import com.ralnoro.svcs.customization.CustomizationManager;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class AlertPrefixConverter implements CustomizationValueConverter {
	private static final Logger logger = Logger.getLogger(AlertPrefixConverter.class);
	
	CustomizationManager customizationManager;
	
	@Autowired
	public void setCustomizationManager(CustomizationManager manager) {
		customizationManager = manager;
	}
	
	//Maps the stored value to the prefix type: a "$"-wrapped key means
	//a custom prefix, anything else the default one.
	@Override
	public Object fromStorage(String value, Object optional) {
		// Only a "$"-wrapped value, the form LabeledEntityConverter stores, counts as custom. A
		// lone "$" passes both checks too.
		if (!value.startsWith("$") || !value.endsWith("$")) {
			return "Notifications.AlertPrefix.Type.Default";
		} else {
			return "Notifications.AlertPrefix.Type.Custom";
		}
	}

	//called during saving to store the value of the prompt named by value,
	//using the converter registered for that name if there is one.
	@Override
	public String toStorage(Object value, Object optional) {
		// Without prompt values the prompt name cannot be resolved, so the name is stored as
		// given.
		if (!(optional instanceof PromptValuesInterface)) {
			logger.warn("Did not receive a prompt values object for " + getCustomizationContext());
			return value.toString();
		}
		PromptValuesInterface promptValues = (PromptValuesInterface)optional;
		// The converter is looked up by prompt name before value is replaced by that prompt's
		// value.
		CustomizationValueConverter converter = customizationManager.getConverter(value.toString());
		PromptDefinitionInterface promptDef = promptValues.getPromptDefinition(value.toString(), true);
		try {
			value = promptValues.getPromptValue(promptDef);
		} catch (PromptValueNotFoundException e) {
			logger.error(e);
			// When the prompt has no value, the prompt name itself is stored.
			return value.toString();
		}
		if (converter != null) {
			// For example, "Notifications.AlertPrefix.Type.Custom" routes to
			// AlertsCustomPrefixConverter, which stores "$key$".
			return converter.toStorage(value, promptValues);
		} else {
			return value.toString();
		}
	}

	@Override
	public String getCustomizationContext() {
		return "Notifications.AlertPrefix";
	}
}
