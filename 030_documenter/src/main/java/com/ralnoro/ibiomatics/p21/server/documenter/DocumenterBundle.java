package com.ralnoro.ibiomatics.p21.server.documenter;

import java.util.ListResourceBundle;

/**
 * Holds the message texts for the documenter codes, looked up by key such as doc000. The {0} and
 * {1} placeholders are filled in order from the argument array.
 */
public class DocumenterBundle extends ListResourceBundle {

  /** Gets the contents of the Resource Bundle.
   *
   * @return an array containing the contents of the bundle
   */
  public Object[][] getContents() {
    // ListResourceBundle reads this array when the bundle is loaded, and the keys are matched as
    // exact strings.
    return(contents);
  }

/*
 *
 *  PUT NEW ENTRIES AT THE END TO MAINTAIN BACKWARDS COMPATIBILITY
 *
 */


  // This is the resource information
  private Object[][] contents = {
    // LOCALIZE THIS
    {"doc000", "General Documenter Error: {0}"},
    {"doc001", "You must provide at least one internationalized description for the TypeDef and one should be in the default locale."},
    {"doc002", "Cannot run Documenter against the following location because it does not exist: {0}"},
	{"doc003", "Insufficient permission to write to the following location on the server: {0}"},
	{"doc004", "The writeDir() method received a null path argument."},
	{"doc005", "An i/o exception occurred in the writeDir method."},
	{"doc006", "Error processing {0} with {1} exception."},
	{"doc007", "Documenter failed due to the following exception: {0}"},
	{"doc008", "Failed to cleanup temporary cache due to the following exception: {0}"},
	
    // END OF MATERIAL TO LOCALIZE
  };

}
