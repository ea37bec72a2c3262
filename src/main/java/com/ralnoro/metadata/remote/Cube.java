/*
 * Declares the remote interface through which clients read and change a Cube metadata object,
 * adding to what Classifier declares. Every method declares java.rmi.RemoteException, so any call
 * can fail in transport and callers must handle that. Each string attribute comes as three reads:
 * its value, an int state and an int maximum length. Each association has a list getter, a
 * boolean-flag overload and a pair of setters, one of which also takes a state. Reading an
 * association can also throw MdException, while every setter declares only RemoteException.
 */
package com.ralnoro.metadata.remote;

import java.rmi.RemoteException;

/**
 * The Cube metadata type as its clients see it: the accessors of its own attributes and
 * associations. CubeImpl implements it.
 */
public interface Cube extends Classifier {
    /**
     * CubeType is read as a value, an int state kept apart from that value, and an int maximum
     * length; CubeName below follows the same three-part shape.
     */
    String getCubeType() throws RemoteException;
    int getCubeTypeState() throws RemoteException;
    int getCubeTypeMaxLength() throws RemoteException;
    String getCubeName() throws RemoteException;
    int getCubeNameState() throws RemoteException;
    int getCubeNameMaxLength() throws RemoteException;
    /**
     * Each attribute can be set in three ways: by value alone, by value and state in one call, or
     * by state alone. The last form lets a caller change the state without passing a value.
     */
    void setCubeType(String value) throws RemoteException;
    void setCubeType(String value, int state) throws RemoteException;
    void setCubeTypeState(int state) throws RemoteException;
    void setCubeName(String value) throws RemoteException;
    void setCubeName(String value, int state) throws RemoteException;
    void setCubeNameState(int state) throws RemoteException;
    /**
     * Association getters return an AssociationList and, unlike the attribute accessors above,
     * also declare MdException, so every read of an association must handle both exceptions.
     */
    AssociationList getAggregations() throws RemoteException, MdException;
    AssociationList getAssociatedFiles() throws RemoteException, MdException;
    /**
     * Returns a single File rather than a list. getPreviousGeneration, getNextGeneration and
     * getAssociatedOLAPSchema are the other single-object getters here, and each sits beside a
     * list getter of the plural name.
     */
    File getAssociatedFile() throws RemoteException, MdException;
    AssociationList getDimensions() throws RemoteException, MdException;
    AssociationList getHierarchies() throws RemoteException, MdException;
    AssociationList getParentCubes() throws RemoteException, MdException;
    AssociationList getPreviousGenerations() throws RemoteException, MdException;
    Cube getPreviousGeneration() throws RemoteException, MdException;
    AssociationList getReachThruTables() throws RemoteException, MdException;
    AssociationList getAssociatedOLAPSchemas() throws RemoteException, MdException;
    OLAPSchema getAssociatedOLAPSchema() throws RemoteException, MdException;
    AssociationList getFormulas() throws RemoteException, MdException;
    AssociationList getMeasures() throws RemoteException, MdException;
    AssociationList getNextGenerations() throws RemoteException, MdException;
    Cube getNextGeneration() throws RemoteException, MdException;
    AssociationList getSubCubes() throws RemoteException, MdException;
    /**
     * Each list getter is repeated here with a boolean parameter. What the flag changes is decided
     * by the implementing class, so the interface gives no rule for how the two forms differ.
     */
    AssociationList getAggregations(boolean refresh) throws RemoteException, MdException;
    AssociationList getAssociatedFiles(boolean refresh) throws RemoteException, MdException;
    AssociationList getDimensions(boolean refresh) throws RemoteException, MdException;
    AssociationList getHierarchies(boolean refresh) throws RemoteException, MdException;
    AssociationList getParentCubes(boolean refresh) throws RemoteException, MdException;
    AssociationList getPreviousGenerations(boolean refresh) throws RemoteException, MdException;
    AssociationList getReachThruTables(boolean refresh) throws RemoteException, MdException;
    AssociationList getAssociatedOLAPSchemas(boolean refresh) throws RemoteException, MdException;
    AssociationList getFormulas(boolean refresh) throws RemoteException, MdException;
    AssociationList getMeasures(boolean refresh) throws RemoteException, MdException;
    AssociationList getNextGenerations(boolean refresh) throws RemoteException, MdException;
    AssociationList getSubCubes(boolean refresh) throws RemoteException, MdException;
    /**
     * Each list setter has a second form that also takes an int state, matching the attribute
     * setters; neither form declares MdException.
     */
    void setAggregations(AssociationList aggs) throws RemoteException;
    void setAggregations(AssociationList aggs, int state) throws RemoteException;
    void setAssociatedFiles(AssociationList assofiles) throws RemoteException;
    void setAssociatedFiles(AssociationList assofiles, int state) throws RemoteException;
    /**
     * The single-object setters, such as this one and setPreviousGeneration,
     * setAssociatedOLAPSchema and setNextGeneration, have no form that takes a state, unlike the
     * list setters.
     */
    void setAssociatedFile(File assoc) throws RemoteException;
    void setDimensions(AssociationList dims) throws RemoteException;
    void setDimensions(AssociationList dims, int state) throws RemoteException;
    void setHierarchies(AssociationList hiers) throws RemoteException;
    void setHierarchies(AssociationList hiers, int state) throws RemoteException;
    void setParentCubes(AssociationList cubs) throws RemoteException;
    void setParentCubes(AssociationList cubs, int state) throws RemoteException;
    void setPreviousGenerations(AssociationList cube) throws RemoteException;
    void setPreviousGenerations(AssociationList cube, int state) throws RemoteException;
    void setPreviousGeneration(Cube sov) throws RemoteException;
    void setReachThruTables(AssociationList thrutabs) throws RemoteException;
    void setReachThruTables(AssociationList thrutabs, int state) throws RemoteException;
    void setAssociatedOLAPSchemas(AssociationList olapsch) throws RemoteException;
    void setAssociatedOLAPSchemas(AssociationList olapsch, int state) throws RemoteException;
    void setAssociatedOLAPSchema(OLAPSchema olapsch) throws RemoteException;
    void setFormulas(AssociationList frmlas) throws RemoteException;
    void setFormulas(AssociationList frmlas, int state) throws RemoteException;
    void setMeasures(AssociationList msrs) throws RemoteException;
    void setMeasures(AssociationList msrs, int state) throws RemoteException;
    void setNextGenerations(AssociationList cubes) throws RemoteException;
    void setNextGenerations(AssociationList cubes, int state) throws RemoteException;
    void setNextGeneration(Cube sov) throws RemoteException;
    void setSubCubes(AssociationList cubes) throws RemoteException;
    void setSubCubes(AssociationList cubes, int state) throws RemoteException;
    /** Marks the object as changed, so that the next updateMetadataAll writes it. */
    void touch() throws RemoteException;
}
