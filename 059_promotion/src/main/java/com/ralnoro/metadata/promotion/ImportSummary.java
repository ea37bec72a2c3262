/*
 * Records the objects reported as imported, splits them into new and updated ones, and remembers
 * by identifier which kind each was so later lookups can tell. The list, the two counters and the
 * identifier map all change together in addImportedObject; the other methods only read them.
 */
package com.ralnoro.metadata.promotion;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.metadata.PathUrl;
import com.ralnoro.services.information.publicobject.PublicObjectInterface;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ImportSummary implements ImportSummaryInterface
{

  private List<PublicObjectInterface> _importedItems = new ArrayList<PublicObjectInterface>();

  private static enum ImportState
  {
    CREATED, UPDATED
  };

  /**
   * Keyed by getIdentifier(); if the same identifier is added twice, the later state replaces the
   * earlier one while both entries stay in the list and both counters move.
   */
  private Map<String, ImportState> _stateCache = new HashMap<String, ImportState>();

  /**
   * Number of items added with isNewObject set to true.
   */
  private int _newCount = 0;

  /**
   * Number of imported items that were added as updates to existing objects.
   */
  private int _overwriteCount = 0;

  public ImportSummary()
  {
    super();
  }

  public List<PublicObjectInterface> getImportedObjects() throws ServiceException, RemoteException
  {
    return new ArrayList<PublicObjectInterface>(_importedItems);
  }

  public void addImportedObject(PublicObjectInterface item, boolean isNewObject) throws ServiceException, RemoteException
  {
    if (item != null)
    {
      _importedItems.add(item);
    	// Null items never reach this point, and each added item bumps exactly one counter, so
    	// adding A as new and B as an update gives a list of 2, a new count of 1 and an updated
    	// count of 1.
    	if (isNewObject)
    	{
        _newCount++;
        _stateCache.put(item.getIdentifier(), ImportState.CREATED);
    	} 
    	else 
    	{
        _overwriteCount++;
        _stateCache.put(item.getIdentifier(), ImportState.UPDATED);
    	}
    }
  }

  public boolean wasObjectCreated(PublicObjectInterface item) throws ServiceException, RemoteException
  {
    // Compares against the enum constant rather than calling equals, so an identifier that was
    // never added, for which the map returns null, gives false instead of throwing.
    return item == null ? false : ImportState.CREATED == _stateCache.get(item.getIdentifier());  
  }

  public boolean wasObjectUpdated(PublicObjectInterface item) throws ServiceException, RemoteException
  {
    return item == null ? false : ImportState.UPDATED == _stateCache.get(item.getIdentifier());
  }

  public List<ImportSummaryItem> getSummaryItems()
  {
    List<ImportSummaryItem> summaryItems = new ArrayList<ImportSummaryItem>();

    try
    {
      for (PublicObjectInterface obj : _importedItems)
      {
        PathUrl path = obj.getPathUrl();
        // An object with no path URL gets an empty path string rather than causing a failure.
        String sPath = (path == null) ? "" : path.getAbsolutePath();
        ImportSummaryItem item = new ImportSummaryItem(
        	  obj.getIdentifier(), obj.getName(), sPath, obj.getTypeDescriptor().getTypeName());
        summaryItems.add(item);
      }
      return summaryItems;
    }
    catch (Exception e)
    {
      // Any failure while reading an object's details, checked or not, is printed and turned into
      // an unchecked exception, so callers never receive a partial list.
      e.printStackTrace();
      throw new RuntimeException("Error creating summary items");
    }
  }

  public void addSummaryItem(ImportSummaryItem item)
  {}

  public int getNewImportedItemsCount()
  {
    return _newCount;
  }

  public int getUpdatedImportedItemsCount()
  {
    return _overwriteCount;
  }

  
  /**
   * Equals the new count plus the updated count, since each added item bumps exactly one of them.
   */
  public int getTotalImportedItemsCount()
  {
    return _importedItems.size();
  }

}
