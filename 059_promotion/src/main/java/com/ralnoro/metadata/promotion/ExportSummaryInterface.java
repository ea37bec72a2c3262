/*
 * Contract for recording exported objects one at a time and reading them back as a list or a
 * count.
 */
package com.ralnoro.metadata.promotion;

import com.ralnoro.services.information.publicobject.PublicObjectInterface;

import java.util.List;

public interface ExportSummaryInterface
{

  public int getExportedObjectCount();

  public List<PublicObjectInterface> getExportedObjects();

  public void addExportedObject(PublicObjectInterface item);

}
