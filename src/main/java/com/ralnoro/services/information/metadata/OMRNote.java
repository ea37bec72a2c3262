package com.ralnoro.services.information.metadata;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.Document;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.TextStore;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.OMIRepositoryInterface;
import com.ralnoro.services.information.RepositoryInterface;

import java.rmi.RemoteException;

/**
 * A note: a Document of public type Note whose text (HTML) is held by its TextStore note. The
 * information service's factory makes one for each such Document of a folder.
 */
public class OMRNote extends OMRDocument
{
    /**
     * Wraps a note document of the metadata server.
     */
    public OMRNote(Object document) throws RemoteException
    {
        super(document, OMRNote.class);
    }

    /**
     * Creates the note document named name in the repository, in the folder parent.
     */
    public OMRNote(RepositoryInterface repos, String name, FolderInterface parent)
        throws ServiceException, RemoteException
    {
        super(OMRNote.class);
        if (repos == null || name == null)
            throw new IllegalArgumentException();
        Document document = (Document) ((OMIRepositoryInterface) repos).createMetadata(name, "Document");
        document.setPublicType("Note");
        document.setUsageVersion(CURRENT_VERSION.encode());
        document.setTextRole("Note");
        _repositoryObject = document;
        _repositoryFlag = REPOSITORY_OMR;
        setRepository(repos);
        if (parent != null)
            parent.addItem(this);
    }

    /**
     * Sets the text of the note, in its TextStore (made when the document has none yet).
     */
    public void setNoteText(String text) throws ServiceException, RemoteException
    {
        Document document = (Document) _repositoryObject;
        try
        {
            AssociationList notes = document.getNotes();
            TextStore store;
            if (notes.isEmpty())
            {
                store = (TextStore) ((OMIRepositoryInterface) getRepository()).createMetadata(document.getName(), "TextStore");
                store.setTextRole("Note");
                store.setTextType("html");
                notes.add(store);
            }
            else
            {
                store = (TextStore) notes.get(0);
            }
            store.setStoredText(text);
        }
        catch (MdException e)
        {
            throw new ServiceException(e, e.getMessage());
        }
    }
}
