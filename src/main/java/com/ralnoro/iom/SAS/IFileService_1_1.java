/*
 * Declares the remote interface that adds ListFiles_2 to the inherited IFileService operations;
 * callers invoke it through a reference returned by IFileService_1_1Helper.narrow.
 */
package com.ralnoro.iom.SAS;

/**
 * The IFileService_1_1 interface as a CORBA object reference; it declares the operations of IFileService_1_1Operations.
 */
public interface IFileService_1_1 extends com.ralnoro.iom.SAS.IFileService
{
    /**
     * Fills the holder outputs on return, and can raise DeviceNotMounted in addition to the two
     * exceptions that ListFiles passes back.
     */
    void ListFiles_2(String path, com.ralnoro.iom.SAS.IFileServicePackage.ListFilesMode mode, boolean[] fieldInclusionMask, org.omg.CORBA.StringHolder listedPath, com.ralnoro.iom.SASIOMDefs.StringSeqHolder names, com.ralnoro.iom.SASIOMDefs.StringSeqHolder typeNames, com.ralnoro.iom.SAS.IFileServicePackage.TypeCategorySeqHolder typeCategories, com.ralnoro.iom.SASIOMDefs.LongSeqHolder sizes, com.ralnoro.iom.SASIOMDefs.DateTimeSeqHolder modTimes, com.ralnoro.iom.SASIOMDefs.StringSeqHolder engines) throws com.ralnoro.iom.SASIOMDefs.GenericError, com.ralnoro.iom.SAS.InvalidFieldMask, com.ralnoro.iom.SAS.IFileService_1_1Package.DeviceNotMounted;
}
