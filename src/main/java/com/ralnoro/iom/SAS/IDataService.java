/*
 * CORBA reference view of the data service, which assigns, looks up, removes and lists library
 * references by name. AssignLibref and UseLibref return ILibref references, and ListLibrefs hands
 * its names back through a StringSeqHolder. All four operations may raise GenericError. The first
 * three also declare specific user exceptions that a client has to catch one by one.
 */
package com.ralnoro.iom.SAS;

/**
 * The IDataService interface as a CORBA object reference; it declares the operations of IDataServiceOperations.
 */
public interface IDataService extends org.omg.CORBA.Object
{
    com.ralnoro.iom.SAS.ILibref AssignLibref(String name, String engine, String physicalName, String options) throws com.ralnoro.iom.SASIOMDefs.GenericError, com.ralnoro.iom.SAS.InvalidLName, com.ralnoro.iom.SAS.InvalidPName, com.ralnoro.iom.SAS.LNameNoAssign, com.ralnoro.iom.SAS.NoAccessMethod, com.ralnoro.iom.SAS.IDataServicePackage.NoLibrary, com.ralnoro.iom.SAS.IDataServicePackage.InvalidEngine;

    void DeassignLibref(String name) throws com.ralnoro.iom.SASIOMDefs.GenericError, com.ralnoro.iom.SAS.LNameNoAssign, com.ralnoro.iom.SAS.IDataServicePackage.LibraryInUse, com.ralnoro.iom.SAS.IDataServicePackage.NoWorkDeassign;

    com.ralnoro.iom.SAS.ILibref UseLibref(String name) throws com.ralnoro.iom.SASIOMDefs.GenericError, com.ralnoro.iom.SAS.LNameNoAssign, com.ralnoro.iom.SAS.IDataServicePackage.NoLibrary;

    void ListLibrefs(com.ralnoro.iom.SASIOMDefs.StringSeqHolder names) throws com.ralnoro.iom.SASIOMDefs.GenericError;
}
