/*
 * Registers the labeled-entity conversion under the context that AlertPrefixConverter reports for
 * "$"-wrapped custom prefix values.
 */
package com.ralnoro.svcs.customization.conversion;

import org.springframework.stereotype.Component;

@Component
public class AlertsCustomPrefixConverter extends LabeledEntityConverter {
	@Override
	public String getCustomizationContext() {
		return "Notifications.AlertPrefix.Type.Custom";
	}

}
