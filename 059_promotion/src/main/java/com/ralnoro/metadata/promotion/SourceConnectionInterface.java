package com.ralnoro.metadata.promotion;

import java.util.List;

/**
 * An item that owns one or more connection points. Per the contract below, getConnectionPoint
 * returns null when containsMultipleConnectionPoints is true.
 */
public interface SourceConnectionInterface {
    
    /** Returns the name of the item that owns this connection.
     *   If the name is null, returns the ID of the item that owns the connection.
     */
    public String getDisplayName();
    
    /**
     * Returns a list of ConnectionPointInterface objects associated with this item.
     * @return A List of ConnectionPointInterface objects
     */
    public List<ConnectionPointInterface> getConnectionPoints();
    
    /**
     * Returns this item's single connection point or null if this item
     *  contains multiple connection points. 
     * @return ConnectionPointInterface objects or null.
     */
    public ConnectionPointInterface getConnectionPoint();
    
    /**
     * Adds a connection point 
     * @param connectionPoint
     */
    public void addConnectionPoint(ConnectionPointInterface connectionPoint);
    
    /**
     * Returns true if this item contains a multiple number of connection points,
     * false otherwise.
     * @return True if this item contains a multiple number of connection points,
     * false otherwise.
     */
    public boolean containsMultipleConnectionPoints();
    
    /**
     * Returns the connection type of the item that owns these connection points.
     */
    public ConnectionTypeInterface getConnectionType();
    
    /** Returns the source path that contains the source server name, library/schema name,
     *  and the source metadata object that owns this connection.
     *  
     * @return the source path
     */
    public String getSourcePath();

}
