/*
 * Contract for an import summary: objects are added one at a time with a new-or-updated flag, then
 * read back as counts, as the object list, as per-object created or updated checks, and as display
 * items. The object-based methods declare ServiceException and RemoteException, while the count
 * and summary-item methods declare none.
 */
package com.ralnoro.metadata.promotion;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.publicobject.PublicObjectInterface;

import java.rmi.RemoteException;
import java.util.List;

/**
 * Interface to represent the summary information about an import operation.
 * 
 */
public interface ImportSummaryInterface
{

  public int getNewImportedItemsCount();
  
  public int getUpdatedImportedItemsCount();

  public int getTotalImportedItemsCount();

  public List<PublicObjectInterface> getImportedObjects() throws ServiceException, RemoteException;

  public void addImportedObject(PublicObjectInterface item, boolean isNewObject) throws ServiceException, RemoteException;

  public boolean wasObjectCreated(PublicObjectInterface item) throws ServiceException, RemoteException;

  public boolean wasObjectUpdated(PublicObjectInterface item) throws ServiceException, RemoteException;
  
  public List<ImportSummaryItem> getSummaryItems();

  public void addSummaryItem(ImportSummaryItem item);
  
}
