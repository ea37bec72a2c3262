package com.ralnoro.services.information.search;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.ServerInterface;
import com.ralnoro.services.information.metadata.FolderInterface;
import com.ralnoro.text.Message;

import java.rmi.RemoteException;

/**
 * Creates searches of a metadata server, and saved searches in its folders.
 */
public class SearchFactory {

    private SearchFactory() {
    }

    /** A new search of the server's folders, from the root folder down, with no filters. */
    public static Search createSearch(ServerInterface server) {
        return new Search(server);
    }

    /**
     * Creates a saved search in a folder. The saved search is a metadata object of type Search
     * (SearchFolder); it is written by its update().
     * @throws ServiceException when the folder's repository cannot hold saved searches
     */
    public static SearchFolder createSearchFolder(String name, FolderInterface folder, Search search)
            throws ServiceException, RemoteException {
        Object item = folder.addNewItem(name, "Search");
        if (!(item instanceof SearchFolder))
            throw new ServiceException(Message.format(RB.getResources(), "SearchFactory.NoSavedSearch.fmt.txt", name));
        SearchFolder saved = (SearchFolder) item;
        saved.getSearch().getFilters().addAll(search.getFilters());
        saved.getSearch().setFolderScope(search.getFolderScope(), search.isFolderSearchRecursive());
        saved.getSearch().getResultDetails().setResultLimit(search.getResultDetails().getResultLimit());
        saved.getSearch().getResultDetails().setSortOrder(search.getResultDetails().getSortOrder());
        return saved;
    }
}
