/*
 * Declares the hooks for one kind of item during import: building an import item from a type, an
 * ID and a transportable type, then analysing, updating connection points, updating objects and
 * copying content over a raw list of items, each returning an int status. Name and connection
 * validators are exposed separately from these steps.
 */
package com.ralnoro.metadata.promotion;

import com.ralnoro.codepolicy.SASScopeImplementation;
import com.ralnoro.metadata.logical.TransportableTypeInterface;
import com.ralnoro.services.TransportException;

import java.io.IOException;
import java.util.List;

/**
 * Interface for the code that manages importing SAS items into a target
 * repository.
 * 
 * @scope sas
 */
@SASScopeImplementation("sas")
public interface ImportListener extends PromotionListener
{

  public ImportItemInterface createImportItem(String type, String id,
      TransportableTypeInterface transportableType);

  public void initialize(ImportOperationInterface operation);

  public int analyzeObjectsToImport(ImportOperationInterface operation,
      List items) throws MetadataPromotionException;

  /**
   * affectedItems is passed alongside items as its own list.
   */
  public int updateConnectionPoints(ImportOperationInterface operation,
      List items, List affectedItems) throws MetadataPromotionException;

  public int updateObjects(ImportOperationInterface operation, List items)
      throws MetadataPromotionException;

  public int importContent(ImportOperationInterface operation, List items)
      throws TransportException, IOException;

  public ImportNameValidatorInterface getNameValidatorInterface();

  /**
   * Returns an array, so one listener may supply several connection validators.
   */
  public ConnectionValidatorInterface[] getConnectionValidatorInterfaces();

}
