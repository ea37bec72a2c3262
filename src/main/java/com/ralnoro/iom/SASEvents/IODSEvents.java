/*
 * A CORBA reference type for callbacks whose calls identify hierarchies, directories and files by
 * int IDs. The HTMLText and HTMLMark calls carry only text.
 */
package com.ralnoro.iom.SASEvents;

/**
 * The IODSEvents interface as a CORBA object reference; it declares the operations of IODSEventsOperations.
 */
public interface IODSEvents extends org.omg.CORBA.Object
{
    void Hierarchy(int hierID, String name);

    void HierarchyClose(int hierID);

    /**
     * parentID is passed beside dirID and hierID, so a receiver can attach each directory under an
     * earlier one.
     */
    void Directory(int hierID, int dirID, int parentID, String name, String type);

    void DirectoryClose(int hierID, int dirID);

    void HTMLFileOpen(int fileID, String fileName, String url);

    void HTMLAnchor(int fileID, int hierID, int dirID, String href, String label);

    void HTMLFileClose(int fileID, String fileName, String url);

    void Output(int hierID, int dirID, String name, String label, String type);

    void HTMLText(String text);

    void HTMLMark(String text);
}
