/*
 * Import listener for decision logic. All of its behaviour comes from AbstractImportListener,
 * given the type.
 */
package com.ralnoro.metadata.logical.decisionlogic;

import com.ralnoro.metadata.promotion.AbstractImportListener;

public class DecisionLogicImportListener extends AbstractImportListener
{
	public DecisionLogicImportListener(DecisionLogicTransportable type)
	{
		super(type);
	}
}
