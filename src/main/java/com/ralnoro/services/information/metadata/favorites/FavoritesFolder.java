/*
 * Declares the remote operations on a favorites folder. Favorites are kept in order: they can be
 * appended, inserted or moved to an index, removed, looked up by index, counted and listed, and
 * the list can be sorted by an array of SortOrder. Groups of favorites are ordered the same way,
 * with append, insert, remove, index lookup, listing and a check for a duplicate group name. A
 * settable maximum capacity goes with them. Every method may throw ServiceException or
 * RemoteException, so each caller must handle both.
 */
package com.ralnoro.services.information.metadata.favorites;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.metadata.EmbeddedObjectInterface;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.services.information.search.SortOrder;

import java.rmi.RemoteException;
import java.util.List;

/**
 * A user's folder of favorite objects: the favorites in their order, the groups they are put in
 * and the most it may hold.
 */
public interface FavoritesFolder extends FavoritesContainer, EmbeddedObjectInterface {
    void addFavorite(MetadataInterface favorite) throws ServiceException, RemoteException;
    void insertFavorite(MetadataInterface favorite, int index) throws ServiceException, RemoteException;
    void moveFavorite(MetadataInterface favorite, int index) throws ServiceException, RemoteException;
    void removeFavorite(MetadataInterface favorite) throws ServiceException, RemoteException;
    void removeAllFavorites() throws ServiceException, RemoteException;
    boolean containsFavorite(MetadataInterface favorite) throws ServiceException, RemoteException;
    int getFavoriteCount() throws ServiceException, RemoteException;
    /**
     * A second count beside getFavoriteCount; this interface does not define how the two differ.
     */
    int getTotalFavoriteCount() throws ServiceException, RemoteException;
    int getFavoriteIndex(MetadataInterface favorite) throws ServiceException, RemoteException;
    List getFavorites() throws ServiceException, RemoteException;
    List getFavorites(SortOrder[] sortOrder) throws ServiceException, RemoteException;
    void addFavoritesGroup(FavoritesGroup group) throws ServiceException, RemoteException;
    void insertFavoritesGroup(FavoritesGroup group, int index) throws ServiceException, RemoteException;
    void removeFavoritesGroup(FavoritesGroup group) throws ServiceException, RemoteException;
    void removeAllFavoritesGroups() throws ServiceException, RemoteException;
    int getFavoritesGroupIndex(FavoritesGroup group) throws ServiceException, RemoteException;
    List getFavoritesGroups() throws ServiceException, RemoteException;
    /**
     * Takes a group name rather than a FavoritesGroup, so it can run before any group object
     * exists.
     */
    boolean hasDuplicateFavoritesGroup(String name) throws ServiceException, RemoteException;
    int getMaxCapacity() throws ServiceException, RemoteException;
    void setMaxCapacity(int maxCapacity) throws ServiceException, RemoteException;
}
