/*
 * Declares the client-side reference type for a remote file service, with operations named for
 * assigning, using and releasing filerefs, listing files and filerefs, splitting and joining path
 * names, and creating, deleting and renaming files. Out values come back through the value fields
 * of the Holder arguments, as the CORBA Java mapping does for out parameters.
 */
package com.ralnoro.iom.SAS;

/**
 * The IFileService interface as a CORBA object reference; it declares the operations of IFileServiceOperations.
 */
public interface IFileService extends org.omg.CORBA.Object
{
    /**
     * Returns the fileref reference and also reports a name through the assignedName holder.
     */
    com.ralnoro.iom.SAS.IFileref AssignFileref(String name, String accessMethod, String physicalName, String options, org.omg.CORBA.StringHolder assignedName) throws com.ralnoro.iom.SASIOMDefs.GenericError;

    void DeassignFileref(String name) throws com.ralnoro.iom.SASIOMDefs.GenericError;

    com.ralnoro.iom.SAS.IFileref UseFileref(String name) throws com.ralnoro.iom.SASIOMDefs.GenericError;

    /**
     * InvalidFieldMask is declared alongside GenericError only here and on ListFilerefs, the two
     * calls that take fieldInclusionMask.
     */
    void ListFiles(String path, com.ralnoro.iom.SAS.IFileServicePackage.ListFilesMode mode, boolean[] fieldInclusionMask, org.omg.CORBA.StringHolder listedPath, com.ralnoro.iom.SASIOMDefs.StringSeqHolder names, com.ralnoro.iom.SASIOMDefs.StringSeqHolder typeNames, com.ralnoro.iom.SAS.IFileServicePackage.TypeCategorySeqHolder typeCategories, com.ralnoro.iom.SASIOMDefs.LongSeqHolder sizes, com.ralnoro.iom.SASIOMDefs.DateTimeSeqHolder modTimes, com.ralnoro.iom.SASIOMDefs.StringSeqHolder engines) throws com.ralnoro.iom.SASIOMDefs.GenericError, com.ralnoro.iom.SAS.InvalidFieldMask;

    void ListFilerefs(boolean[] fieldInclusionMask, com.ralnoro.iom.SASIOMDefs.StringSeqHolder names, com.ralnoro.iom.SAS.IFileServicePackage.AssignmentContextSeqHolder assignmentContexts, com.ralnoro.iom.SASIOMDefs.StringSeqHolder physicalNames, com.ralnoro.iom.SASIOMDefs.StringSeqHolder accessMethods) throws com.ralnoro.iom.SASIOMDefs.GenericError, com.ralnoro.iom.SAS.InvalidFieldMask;

    void SplitName(String fullName, org.omg.CORBA.StringHolder name, org.omg.CORBA.StringHolder directory) throws com.ralnoro.iom.SASIOMDefs.GenericError;

    String FullName(String name, String directory) throws com.ralnoro.iom.SASIOMDefs.GenericError;

    String MakeDirectory(String parentDirectory, String name) throws com.ralnoro.iom.SASIOMDefs.GenericError;

    void DeleteFile(String fullName) throws com.ralnoro.iom.SASIOMDefs.GenericError;

    void RenameFile(String oldName, String newName) throws com.ralnoro.iom.SASIOMDefs.GenericError;
}
