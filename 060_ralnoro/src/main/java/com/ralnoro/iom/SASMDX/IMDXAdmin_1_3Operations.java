/*
 * Adds two calls to the IMDXAdmin_1_2 operation set. Each takes an input filter array and returns
 * its results through holder objects whose value fields the implementation fills, and failures are
 * reported as GenericError.
 */
package com.ralnoro.iom.SASMDX;

public interface IMDXAdmin_1_3Operations extends com.ralnoro.iom.SASMDX.IMDXAdmin_1_2Operations
{
  void ListCubes_2 (String[] Filter, com.ralnoro.iom.SASIOMDefs.StringSeqHolder CubeNames, com.ralnoro.iom.SASIOMDefs.BooleanSeqHolder Enabled, com.ralnoro.iom.SASIOMDefs.LongSeqHolder OpenCount) throws com.ralnoro.iom.SASIOMDefs.GenericError;
  void GetUserFormats (String[] NameFilter, com.ralnoro.iom.SASIOMDefs.StringSeqHolder Names, com.ralnoro.iom.SASIOMDefs.LongSeqHolder MinWidth, com.ralnoro.iom.SASIOMDefs.LongSeqHolder MaxWidth, com.ralnoro.iom.SASIOMDefs.LongSeqHolder DefaultWidth, com.ralnoro.iom.SASIOMDefs.LongSeqHolder MinDecimal, com.ralnoro.iom.SASIOMDefs.LongSeqHolder MaxDecimal, com.ralnoro.iom.SASIOMDefs.LongSeqHolder DefaultDecimal) throws com.ralnoro.iom.SASIOMDefs.GenericError;
} // interface IMDXAdmin_1_3Operations
