/*
 * Declares the servant-side signature of ListFiles_2 on top of the inherited
 * IFileServiceOperations; IFileService_1_1POA implements this interface and calls these methods
 * from its invoke dispatch.
 */
package com.ralnoro.iom.SAS;

/**
 * Operations of the IFileService_1_1 interface.
 */
public interface IFileService_1_1Operations extends com.ralnoro.iom.SAS.IFileServiceOperations
{
    /**
     * The skeleton reads the value of each holder after this returns and places it in the reply.
     */
    void ListFiles_2(String path, com.ralnoro.iom.SAS.IFileServicePackage.ListFilesMode mode, boolean[] fieldInclusionMask, org.omg.CORBA.StringHolder listedPath, com.ralnoro.iom.SASIOMDefs.StringSeqHolder names, com.ralnoro.iom.SASIOMDefs.StringSeqHolder typeNames, com.ralnoro.iom.SAS.IFileServicePackage.TypeCategorySeqHolder typeCategories, com.ralnoro.iom.SASIOMDefs.LongSeqHolder sizes, com.ralnoro.iom.SASIOMDefs.DateTimeSeqHolder modTimes, com.ralnoro.iom.SASIOMDefs.StringSeqHolder engines) throws com.ralnoro.iom.SASIOMDefs.GenericError, com.ralnoro.iom.SAS.InvalidFieldMask, com.ralnoro.iom.SAS.IFileService_1_1Package.DeviceNotMounted;
}
