/*
 * Supplies the export side of role promotion: the base listener handles the export flow, and
 * createExportItem wraps each exported role as a RoleExportItem.
 */
package com.ralnoro.metadata.logical.security.role;

import com.ralnoro.metadata.logical.TransportableTypeInterface;
import com.ralnoro.metadata.promotion.AbstractExportListener;
import com.ralnoro.metadata.promotion.ExportItemInterface;

public class RoleExportListener extends AbstractExportListener {    
	public RoleExportListener(TransportableTypeInterface type) {
		super(type);
	}

	public ExportItemInterface createExportItem(String name, String id, TransportableTypeInterface type) {
		return new RoleExportItem(name, id, type);
	}
}
