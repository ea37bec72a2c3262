package com.ralnoro.iom.SAS;

/**
 * The IDataSet_1_4 interface as a CORBA object reference; it declares the operations of IDataSet_1_4Operations.
 */
public interface IDataSet_1_4 extends com.ralnoro.iom.SAS.IDataSet
{
    com.ralnoro.iom.SAS.IExtendedAttributes OpenExtendedAttributes(int flags, org.omg.CORBA.LongHolder numAttributes, org.omg.CORBA.IntHolder maxValueLength, int chunkSize, org.omg.CORBA.IntHolder chunkSizeUsed) throws com.ralnoro.iom.SASIOMDefs.GenericError, com.ralnoro.iom.SAS.IDataSet_1_4Package.NoAttributes;
}
