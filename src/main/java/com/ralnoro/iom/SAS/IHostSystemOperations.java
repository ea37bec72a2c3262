/*
 * Declares the server-side host-system operations: GetInfo fills two out holders and may raise
 * GenericError, while DNSName reads a string attribute.
 */
package com.ralnoro.iom.SAS;

/**
 * Operations of the IHostSystem interface.
 */
public interface IHostSystemOperations
{
    void GetInfo(com.ralnoro.iom.SASIOMDefs.StringSeqHolder info, com.ralnoro.iom.SASIOMDefs.VariableArray2dOfStringHolder properties) throws com.ralnoro.iom.SASIOMDefs.GenericError;

    String DNSName();
}
