package com.ralnoro.metadata.promotion;

import com.ralnoro.codepolicy.SASScopeImplementation;

/**
 * Interface for objects that provide a rename functionality to the import
 * operation.
 * 
 * @scope sas
 * 
 */
@SASScopeImplementation("sas")
public interface ImportRenameInterface
{

  /**
   * Returns the name to use in place of oldName.
   */
  public String generateNewName(String oldName);

}
