/*
 * Wraps a repository Transformation as a data exploration: it reads and writes the
 * informationMapId property, resolves where the explored information map lives, and turns note
 * TextStores into bookmarks. Every metadata call goes through transformation(), which casts the
 * entity held by the Metadata superclass. Any MdException from the remote metadata API is rethrown
 * as a ServiceException carrying its message. getBookmarks builds fresh wrappers on each call, and
 * a bookmark's changed state reaches the server only through its own update.
 */
package com.ralnoro.services.information.metadata.dataexplorer;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.Property;
import com.ralnoro.metadata.remote.TextStore;
import com.ralnoro.metadata.remote.Transformation;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.ServerInterface;
import com.ralnoro.services.information.metadata.Metadata;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.services.information.metadata.PathUrl;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

/**
 * The smart object of a data exploration: a Transformation whose property "informationMapId" (or
 * "informationMapURL") names the information map it explores, and whose notes (TextStores) are its
 * bookmarks, each holding the XML state of its data model.
 */
public class DataExplorationEntry extends Metadata implements DataExplorationEntryInterface
{
    public DataExplorationEntry(Object repositoryObject) throws RemoteException
    {
        super(repositoryObject);
    }

    private Transformation transformation() throws RemoteException
    {
        // A repository entity that is not a Transformation fails here with a ClassCastException.
        return (Transformation) getRepositoryEntity();
    }

    private String propertyValue(String name) throws RemoteException, ServiceException
    {
        try
        {
            Property p = OMRUtils.getPropertyByName(transformation(), name);
            String value = p == null ? null : p.getDefaultValue();
            // Trims the value, and a blank or whitespace-only value becomes null, so a missing
            // property and an empty one look the same. For example, " abc " gives "abc" and "   "
            // gives null.
            return value == null || value.trim().length() == 0 ? null : value.trim();
        }
        catch (MdException e)
        {
            throw new ServiceException(e, e.getMessage());
        }
    }

    public String getInformationMapId() throws RemoteException, ServiceException
    {
        return propertyValue("informationMapId");
    }

    public void setInformationMapId(String value) throws RemoteException, ServiceException
    {
        try
        {
            Transformation t = transformation();
            // Reuses the first property with this name; a new one is created only when none
            // exists.
            Property p = OMRUtils.getPropertyByName(t, "informationMapId");
            if (p == null)
            {
                // The new Property lives in the transformation's object store, and its id prefix
                // is the FQID up to its first dot. For example, "A1.B2" passes "A1"; an FQID
                // without a dot makes substring throw.
                String fqid = t.getFQID();
                MdObjectStore store = (MdObjectStore) t.getObjectStore();
                p = (Property) store.getFactory().createComplexMetadataObject(store, null, "informationMapId", "Property",
                    fqid.substring(0, fqid.indexOf('.')));
                p.setPropertyName("informationMapId");
                t.getProperties().add(p);
            }
            // Changes only the local object; nothing is sent to the server here.
            p.setDefaultValue(value);
        }
        catch (MdException e)
        {
            throw new ServiceException(e, e.getMessage());
        }
    }

    public String getInformationMapPath() throws RemoteException, ServiceException
    {
        ServerInterface server = getRepository().getServer();
        // The URL property wins over the id whenever it is non-blank.
        String url = propertyValue("informationMapURL");
        if (url != null)
            return url.toUpperCase().startsWith("SBIP://") ? url : PathUrl.newPathUrlFromAbsolutePath(server, url).toString();
        String id = getInformationMapId();
        if (id == null)
            return null;
        // information maps are Transformations
        MetadataInterface map = server.fetch(id + "/Transformation");
        return map == null ? null : map.getPathUrl().toString();
    }

    public List getBookmarks() throws RemoteException, ServiceException
    {
        List bookmarks = new ArrayList();
        try
        {
            AssociationList notes = transformation().getNotes();
            // Only TextStore notes become bookmarks; other note types are skipped, and the notes
            // keep their order.
            for (int i = 0; i < notes.size(); i++)
                if (notes.get(i) instanceof TextStore)
                    bookmarks.add(new Bookmark((TextStore) notes.get(i)));
        }
        catch (MdException e)
        {
            throw new ServiceException(e, e.getMessage());
        }
        return bookmarks;
    }

    /** A bookmark: a TextStore among the notes, its stored text the data model's state. */
    static class Bookmark implements BookmarkEntryInterface
    {
        /**
         * Holds the live TextStore, so reads and writes of the state go straight to it.
         */
        private final TextStore _text;

        Bookmark(TextStore text)
        {
            _text = text;
        }

        public String getDataModelState() throws RemoteException
        {
            return _text.getStoredText();
        }

        public void setDataModelState(String value) throws RemoteException
        {
            _text.setStoredText(value);
        }

        public void update() throws RemoteException, ServiceException
        {
            try
            {
                // Sends the TextStore, with the text set by setDataModelState, to the metadata
                // server.
                _text.updateMetadataAll();
            }
            catch (MdException e)
            {
                throw new ServiceException(e, e.getMessage());
            }
        }
    }
}
