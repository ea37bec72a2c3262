/*
 * Declares the attribute-search operation without the CORBA Object methods, so a servant can
 * implement it; IExtendedAttributeSearchPOA dispatches incoming requests to it.
 */
package com.ralnoro.iom.SAS;

/**
 * Operations of the IExtendedAttributeSearch interface.
 */
public interface IExtendedAttributeSearchOperations
{
    /**
     * After a normal return the skeleton copies every holder's value into the reply, so each one
     * is read.
     */
    void GetNextAttributeSearch(com.ralnoro.iom.SASIOMDefs.StringSeqHolder names, com.ralnoro.iom.SASIOMDefs.LongSeqHolder nameLengths, com.ralnoro.iom.SASIOMDefs.StringSeqHolder columnNames, com.ralnoro.iom.SASIOMDefs.LongSeqHolder columnNameLengths, com.ralnoro.iom.SASIOMDefs.StringSeqHolder stringValues, com.ralnoro.iom.SASIOMDefs.LongSeqHolder stringValueLengths, com.ralnoro.iom.SASIOMDefs.DoubleSeqHolder numericValues, com.ralnoro.iom.SASIOMDefs.OctetSeqHolder missingValues, com.ralnoro.iom.SASIOMDefs.LongSeqHolder flags, org.omg.CORBA.LongHolder rowsReturned) throws com.ralnoro.iom.SASIOMDefs.GenericError, com.ralnoro.iom.SAS.IExtendedAttributeSearchPackage.NoMoreAttributes;
}
