package com.ralnoro.iom.SASEvents;

/**
 * The IODSFileEvents interface as a CORBA object reference; it declares the operations of IODSFileEventsOperations.
 */
public interface IODSFileEvents extends org.omg.CORBA.Object
{
    void FileOpen(String dest, String destSubType, short streamType, String pathName);

    void FileClose(String dest, String destSubType, short streamType, String pathName);

    void DirectoryBegin(int dirID, int parentID, String name, String label);

    void DirectoryEnd(int dirID);

    void OutputElement(int dirID, String name, String label, short elementType, String outputTemplate);

    void AnchorElement(String dest, String destSubType, int dirID, String ref, String label);
}
