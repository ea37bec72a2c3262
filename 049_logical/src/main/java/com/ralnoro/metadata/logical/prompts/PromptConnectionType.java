/*
 * Promotion connection type for prompts held as folder members. It is identified by the fixed name
 * "Prompt", passed to the superclass and returned by getConnectionTypeName. It also supplies a
 * localized display name and the class name of its panel.
 */
package com.ralnoro.metadata.logical.prompts;

import com.ralnoro.metadata.promotion.AbstractFolderMemberConnectionType;
import com.ralnoro.metadata.promotion.ConnectionTypeInterface;
import com.ralnoro.metadata.promotion.PromotionInterface;

public class PromptConnectionType extends AbstractFolderMemberConnectionType implements ConnectionTypeInterface {
	
	/**
	 *  Create a new Prompt Connection type.
	 */
	public PromptConnectionType(PromotionInterface operation) {
		super("Prompt",operation); //$NON-NLS-1$
	}

	public String getConnectionTypeName() {
		return "Prompt"; //$NON-NLS-1$
	}

	public String getLocalizedTypeName() {
		// The display name comes from this package's resource bundle, while the non-localized name
		// above stays fixed.
		return RB.getStringResource("PromptConnectionType.Type.txt"); //$NON-NLS-1$
	}

	public String getPanelName() {
		// Returns the panel as a fully qualified class name string, not as an instance.
		return "com.ralnoro.metadata.logical.prompts.PromptConnectionPanel"; //$NON-NLS-1$
	}
}
