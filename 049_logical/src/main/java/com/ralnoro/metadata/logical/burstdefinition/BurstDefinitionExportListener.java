/*
 * Export listener for burst definitions: it hands its type to the base listener and builds a
 * BurstDefinitionExportItem per name and id, whose dependencies cover the source table and report.
 */
package com.ralnoro.metadata.logical.burstdefinition;

import com.ralnoro.metadata.logical.TransportableTypeInterface;
import com.ralnoro.metadata.promotion.AbstractExportListener;
import com.ralnoro.metadata.promotion.ExportItemInterface;

public class BurstDefinitionExportListener extends AbstractExportListener
{
	public BurstDefinitionExportListener(TransportableTypeInterface type) 
	{
		super(type);
	}

	public ExportItemInterface createExportItem(String name, String id, TransportableTypeInterface type) 
	{
		return new BurstDefinitionExportItem(name, id, type);
	}

}
