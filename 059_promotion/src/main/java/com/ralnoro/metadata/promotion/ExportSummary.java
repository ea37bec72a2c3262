/*
 * Collects the objects reported as exported and skips null entries, so the count covers only real
 * objects.
 */
package com.ralnoro.metadata.promotion;

import com.ralnoro.services.information.publicobject.PublicObjectInterface;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the list of items that were exported.
 */
public class ExportSummary implements ExportSummaryInterface
{

  private List<PublicObjectInterface> _exportedItems = new ArrayList<PublicObjectInterface>();

  public List<PublicObjectInterface> getExportedObjects()
  {
    // Returns a copy, so a caller cannot change the recorded list, and later additions do not show
    // up in a list already returned.
    return new ArrayList<PublicObjectInterface>(_exportedItems);
  }

  public void addExportedObject(PublicObjectInterface item)
  {
    if (item != null)
    {
      _exportedItems.add(item);
    }
  }

  /**
   * An object added twice is counted twice, since no duplicate check is made.
   */
  public int getExportedObjectCount()
  {
    return _exportedItems.size();
  }

}
