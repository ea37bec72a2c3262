/*
 * Export listener for decision logic. All of its behaviour comes from AbstractExportListener,
 * given the type.
 */
package com.ralnoro.metadata.logical.decisionlogic;

import com.ralnoro.metadata.promotion.AbstractExportListener;

public class DecisionLogicExportListener extends AbstractExportListener
{
	public DecisionLogicExportListener(DecisionLogicTransportable type)
	{
		super(type);
	}
}
