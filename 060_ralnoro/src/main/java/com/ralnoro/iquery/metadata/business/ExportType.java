package com.ralnoro.iquery.metadata.business;

import com.ralnoro.codepolicy.SASScope;

/**
 * 
 *         The kinds of export an {@link Export} can perform: loading data into LASR, creating a table in a SAS
 *         library, combinations of both, and exporting to CSV or JSON.
 * 
 */
@SASScope
  public enum ExportType
  { 
	LASR_DATA_SELECTION, // load the given lasr data into a lasr table
	LASR_OMA_TABLE, // load a metadata table into a lasr table
	EXPORT_TO_SAS_LIBNAME, // create a table in a library defined by libref, path and engine
	EXPORT_TO_SAS_OMA_LIBRARY,	// create a table in a SAS library passed in by the caller
	EXPORT_AND_LASR_SAS_LIBNAME, // create a table from a libref, path and engine and load it into lasr
	EXPORT_AND_LASR_SAS_OMALIB,	// create a table in a SAS library passed in by the caller and load it into lasr
	CSV, //export to csv
	/**
	 * Export through proc JSON; like CSV, it defaults to aggregate data when no properties are
	 * given.
	 */
	JSON
   };
