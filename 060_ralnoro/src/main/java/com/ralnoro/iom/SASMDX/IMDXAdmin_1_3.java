/*
 * Extends the IMDXAdmin_1_2 contract with two listing operations that report results only through
 * holder arguments and declare GenericError as their one checked failure.
 */
package com.ralnoro.iom.SASMDX;

public interface IMDXAdmin_1_3 extends IMDXAdmin_1_2
{

  /**
   * Like ListCubes, but takes a cube filter array as the first argument.
   */
  void ListCubes_2 (String[] cubeFilter, com.ralnoro.iom.SASIOMDefs.StringSeqHolder cubeNames, com.ralnoro.iom.SASIOMDefs.BooleanSeqHolder enabled, com.ralnoro.iom.SASIOMDefs.LongSeqHolder openCount)
	  throws com.ralnoro.iom.SASIOMDefs.GenericError;

  /**
   * Takes cube names in and returns seven format sequences through holders.
   */
  void GetUserFormats (String[] cubeNames, com.ralnoro.iom.SASIOMDefs.StringSeqHolder formatNames, com.ralnoro.iom.SASIOMDefs.LongSeqHolder formatCounts, com.ralnoro.iom.SASIOMDefs.LongSeqHolder formatTypes, com.ralnoro.iom.SASIOMDefs.LongSeqHolder formatLengths, com.ralnoro.iom.SASIOMDefs.LongSeqHolder formatFlags, com.ralnoro.iom.SASIOMDefs.LongSeqHolder formatStartIndexes, com.ralnoro.iom.SASIOMDefs.LongSeqHolder formatEndIndexes)
	  throws com.ralnoro.iom.SASIOMDefs.GenericError;
} // interface IMDXAdmin_1_3
