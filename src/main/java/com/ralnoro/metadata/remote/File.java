/*
 * Declares the remote accessors of a File object, extending Text with an IsARelativeName integer
 * and FileName and FileExtension strings. It also declares list associations to cubes, external
 * tables, OLAP schemas, directories and scripted connections. Every method declares
 * RemoteException, and association getters also declare MdException. Cubes, external tables and
 * OLAP schemas also have single-object getters and setters. Cube and ExternalTable, in turn,
 * declare getAssociatedFile and getOwningFile, which return a File.
 */
package com.ralnoro.metadata.remote;

import java.rmi.RemoteException;

/**
 * The File metadata type as its clients see it: the accessors of its own attributes and
 * associations. FileImpl implements it.
 */
public interface File extends Text {
    /**
     * IsARelativeName is an int with a state and, unlike the two string attributes, no
     * maximum-length getter.
     */
    int getIsARelativeName() throws RemoteException;
    int getIsARelativeNameState() throws RemoteException;
    String getFileName() throws RemoteException;
    int getFileNameState() throws RemoteException;
    int getFileNameMaxLength() throws RemoteException;
    String getFileExtension() throws RemoteException;
    int getFileExtensionState() throws RemoteException;
    int getFileExtensionMaxLength() throws RemoteException;
    void setIsARelativeName(int val) throws RemoteException;
    void setIsARelativeName(int val, int sstate) throws RemoteException;
    /**
     * IsARelativeName can also be set from a String, with or without a state; how the text maps to
     * the int is left to the implementing class.
     */
    void setIsARelativeName(String svalue) throws RemoteException;
    void setIsARelativeName(String svalue, int sstate) throws RemoteException;
    void setIsARelativeNameState(int sstate) throws RemoteException;
    void setFileName(String name) throws RemoteException;
    void setFileName(String name, int sstate) throws RemoteException;
    void setFileNameState(int sstate) throws RemoteException;
    void setFileExtension(String name) throws RemoteException;
    void setFileExtension(String name, int sstate) throws RemoteException;
    void setFileExtensionState(int sstate) throws RemoteException;
    AssociationList getAssociatedCubes() throws RemoteException, MdException;
    /**
     * Returns one Cube rather than a list. getAssociatedExternalTable and getAssociatedOLAPSchema
     * do the same for their associations, and their setters take one object with no state form.
     */
    Cube getAssociatedCube() throws RemoteException, MdException;
    AssociationList getAssociatedExternalTables() throws RemoteException, MdException;
    ExternalTable getAssociatedExternalTable() throws RemoteException, MdException;
    AssociationList getAssociatedOLAPSchemas() throws RemoteException, MdException;
    OLAPSchema getAssociatedOLAPSchema() throws RemoteException, MdException;
    AssociationList getDirectories() throws RemoteException, MdException;
    AssociationList getScriptedConnections() throws RemoteException, MdException;
    /**
     * Each list setter has a form that also takes an int state; no setter declares MdException.
     */
    void setAssociatedCubes(AssociationList l) throws RemoteException;
    void setAssociatedCubes(AssociationList l, int state) throws RemoteException;
    void setAssociatedCube(Cube obj) throws RemoteException;
    void setAssociatedExternalTables(AssociationList l) throws RemoteException;
    void setAssociatedExternalTables(AssociationList l, int state) throws RemoteException;
    void setAssociatedExternalTable(ExternalTable obj) throws RemoteException;
    void setAssociatedOLAPSchemas(AssociationList l) throws RemoteException;
    void setAssociatedOLAPSchemas(AssociationList l, int state) throws RemoteException;
    void setAssociatedOLAPSchema(OLAPSchema obj) throws RemoteException;
    void setDirectories(AssociationList l) throws RemoteException;
    void setDirectories(AssociationList l, int state) throws RemoteException;
    void setScriptedConnections(AssociationList l) throws RemoteException;
    void setScriptedConnections(AssociationList l, int state) throws RemoteException;
    /**
     * These are the boolean overloads of the five list getters; what the flag changes is up to the
     * implementing class.
     */
    AssociationList getAssociatedCubes(boolean isPop) throws RemoteException, MdException;
    AssociationList getAssociatedExternalTables(boolean isPop) throws RemoteException, MdException;
    AssociationList getAssociatedOLAPSchemas(boolean isPop) throws RemoteException, MdException;
    AssociationList getDirectories(boolean isPop) throws RemoteException, MdException;
    AssociationList getScriptedConnections(boolean isPop) throws RemoteException, MdException;
}
