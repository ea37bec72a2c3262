/*
 * Declares the workspace operations that a servant implements; the dynamic skeleton calls each one
 * by operation name, and they match the entries of its dispatch table.
 */
package com.ralnoro.iom.SAS;

/**
 * Operations of the IWorkspace interface.
 */
public interface IWorkspaceOperations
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
