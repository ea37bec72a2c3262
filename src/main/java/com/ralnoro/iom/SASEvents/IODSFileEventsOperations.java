/*
 * Lists the six IODSFileEvents operations as plain Java methods with the same parameter lists as
 * IODSFileEvents.
 */
package com.ralnoro.iom.SASEvents;

/**
 * Operations of the IODSFileEvents interface.
 */
public interface IODSFileEventsOperations
{
    void FileOpen(String dest, String destSubType, short streamType, String pathName);

    void FileClose(String dest, String destSubType, short streamType, String pathName);

    void DirectoryBegin(int dirID, int parentID, String name, String label);

    void DirectoryEnd(int dirID);

    void OutputElement(int dirID, String name, String label, short elementType, String outputTemplate);

    void AnchorElement(String dest, String destSubType, int dirID, String ref, String label);
}
