/*
 * Adds OpenExtendedAttributes to the inherited IDataSet operations, for servants built on
 * IDataSet_1_4POA.
 */
package com.ralnoro.iom.SAS;

/**
 * Operations of the IDataSet_1_4 interface.
 */
public interface IDataSet_1_4Operations extends com.ralnoro.iom.SAS.IDataSetOperations
{
    /**
     * Returns a reference plus three out values; NoAttributes is a second declared failure.
     */
    com.ralnoro.iom.SAS.IExtendedAttributes OpenExtendedAttributes(int flags, org.omg.CORBA.LongHolder numAttributes, org.omg.CORBA.IntHolder maxValueLength, int chunkSize, org.omg.CORBA.IntHolder chunkSizeUsed) throws com.ralnoro.iom.SASIOMDefs.GenericError, com.ralnoro.iom.SAS.IDataSet_1_4Package.NoAttributes;
}
