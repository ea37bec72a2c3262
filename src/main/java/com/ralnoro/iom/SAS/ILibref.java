/*
 * Reference-side view of ILibref: an org.omg.CORBA.Object that offers the three operations also
 * listed in ILibrefOperations.
 */
package com.ralnoro.iom.SAS;

/**
 * The ILibref interface as a CORBA object reference; it declares the operations of ILibrefOperations.
 */
public interface ILibref extends org.omg.CORBA.Object
{
    /**
     * ILibrefPOA serves this under the operation name _get_Name, so it acts as the getter of a
     * Name attribute.
     */
    String Name();

    /**
     * The boolean mask is the only input; the six holders return the results.
     */
    void LevelInfo(boolean[] fieldInclusionMask, com.ralnoro.iom.SASIOMDefs.StringSeqHolder names, com.ralnoro.iom.SASIOMDefs.VariableArray2dOfLongHolder ids, com.ralnoro.iom.SASIOMDefs.LongSeqHolder attributes, com.ralnoro.iom.SASIOMDefs.StringSeqHolder physicalNames, com.ralnoro.iom.SASIOMDefs.VariableArray2dOfStringHolder propertyNames, com.ralnoro.iom.SASIOMDefs.VariableArray2dOfStringHolder propertyValues) throws com.ralnoro.iom.SASIOMDefs.GenericError, com.ralnoro.iom.SAS.InvalidFieldMask;

    /**
     * Takes four inputs and returns an IDataSet along with ten values through holders.
     */
    com.ralnoro.iom.SAS.IDataSet OpenDataSet(int flags, String name, String options, String[] passwords, org.omg.CORBA.StringHolder label, org.omg.CORBA.StringHolder type, com.ralnoro.iom.SASIOMDefs.DateTimeHolder created, com.ralnoro.iom.SASIOMDefs.DateTimeHolder modified, org.omg.CORBA.IntHolder recordLength, org.omg.CORBA.StringHolder compressionRoutine, org.omg.CORBA.IntHolder bookmarkLength, org.omg.CORBA.IntHolder logicalRecordCount, org.omg.CORBA.IntHolder physicalRecordCount, org.omg.CORBA.IntHolder attributes) throws com.ralnoro.iom.SASIOMDefs.GenericError, com.ralnoro.iom.SAS.ILibrefPackage.NoMember, com.ralnoro.iom.SAS.InvalidPassword;
}
