/*
 * Supplies the export framework with an ActExportItem built from each given name, ID and type.
 */
package com.ralnoro.metadata.logical.security.act;

import com.ralnoro.metadata.logical.TransportableTypeInterface;
import com.ralnoro.metadata.promotion.AbstractExportListener;
import com.ralnoro.metadata.promotion.ExportItemInterface;

public class ActExportListener extends AbstractExportListener {

  public ActExportListener(TransportableTypeInterface type) {
	super(type);
  }

  public ExportItemInterface createExportItem(String name, String id,TransportableTypeInterface type) {
		return new ActExportItem(name, id,type);
  }

}
