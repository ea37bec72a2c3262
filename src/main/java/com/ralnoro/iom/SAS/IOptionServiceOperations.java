/*
 * Operation signatures that IOptionServicePOA implements and dispatches to, so a servant subclass
 * supplies SetOptions and GetOptions.
 */
package com.ralnoro.iom.SAS;

/**
 * Operations of the IOptionService interface.
 */
public interface IOptionServiceOperations
{
    /**
     * Out results go into the value fields of the holders. If GenericError is thrown, the skeleton
     * sends it instead of any out values.
     */
    void SetOptions(String[] names, String[] values, com.ralnoro.iom.SASIOMDefs.LongSeqHolder errorIndices, com.ralnoro.iom.SAS.IOptionServicePackage.SetErrorSeqHolder errors, com.ralnoro.iom.SASIOMDefs.StringSeqHolder errorMessages) throws com.ralnoro.iom.SASIOMDefs.GenericError;

    /**
     * The seven holders are created empty by the skeleton, and the servant is expected to set each
     * value field.
     */
    void GetOptions(String[] names, com.ralnoro.iom.SAS.IOptionServicePackage.DataTypeSeqHolder types, com.ralnoro.iom.SASIOMDefs.BooleanSeqHolder isPortable, com.ralnoro.iom.SASIOMDefs.BooleanSeqHolder isStartupOnly, com.ralnoro.iom.SASIOMDefs.StringSeqHolder values, com.ralnoro.iom.SASIOMDefs.LongSeqHolder errorIndices, com.ralnoro.iom.SAS.IOptionServicePackage.GetErrorSeqHolder errors, com.ralnoro.iom.SASIOMDefs.StringSeqHolder errorMessages) throws com.ralnoro.iom.SASIOMDefs.GenericError;
}
