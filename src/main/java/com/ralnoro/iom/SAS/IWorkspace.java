package com.ralnoro.iom.SAS;

/**
 * The IWorkspace interface as a CORBA object reference; it declares the operations of IWorkspaceOperations.
 */
public interface IWorkspace extends org.omg.CORBA.Object
{
    String Name();

    com.ralnoro.iom.SAS.IWorkspace GetNewWorkspace() throws com.ralnoro.iom.SASIOMDefs.GenericError;

    void Close() throws com.ralnoro.iom.SASIOMDefs.GenericError;

    com.ralnoro.iom.SAS.IUtilities Utilities();

    com.ralnoro.iom.SAS.ILanguageService LanguageService();

    com.ralnoro.iom.SAS.IFileService FileService();

    com.ralnoro.iom.SAS.IDataService DataService();

    com.ralnoro.iom.SAS.IODS ODS();
}
