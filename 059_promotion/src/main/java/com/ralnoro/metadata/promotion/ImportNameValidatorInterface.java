package com.ralnoro.metadata.promotion;

import com.ralnoro.codepolicy.SASScopeImplementation;
import com.ralnoro.metadata.remote.MdException;

/**
 * Checks an item's name within an import operation. It returns true when there is no issue, and
 * metadata lookups may throw MdException.
 */
@SASScopeImplementation("sas")
public interface ImportNameValidatorInterface
{

  /**
   * 
   * @param item
   *          the object being added to import.
   * @param operation
   *          the import operation.
   * @return true, when there are no issues with the item.
   */
  public boolean validateName(ImportItemInterface item,
      ImportOperationInterface operation) throws MdException;

}
