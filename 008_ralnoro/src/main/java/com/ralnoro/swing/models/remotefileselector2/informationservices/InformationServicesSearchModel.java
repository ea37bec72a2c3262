/*
 * Runs a search over the repositories of the base model and fills infoList with matching file
 * metadata for the result table. loadFileInfo reads the search attributes, strips '*' wildcards
 * from the text to pick a match relation, and builds a keyword, author or attribute filter. It
 * then browses every root folder or the starting folder and drops items outside an optional date
 * range. Last, it fires a table change and clears modelNeedsRefresh. A match type set through
 * setFilterMatchType replaces the wildcard-derived relation on every later call until it is set
 * back to -1.
 */
package com.ralnoro.swing.models.remotefileselector2.informationservices;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.Filter;
import com.ralnoro.services.information.FilterComponent;
import com.ralnoro.services.information.FilterInterface;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.metadata.AuthorFilter;
import com.ralnoro.services.information.metadata.FolderInterface;
import com.ralnoro.services.information.metadata.KeywordFilter;
import com.ralnoro.services.information.metadata.PathUrl;
import com.ralnoro.services.user.UserContextInterface;
import com.ralnoro.swing.models.remotefileselector2.RB;
import com.ralnoro.swing.models.remotefileselector2.RemoteFileSearchAttributes;
import com.ralnoro.swing.models.remotefileselector2.RemoteFileSearchModelInterface;
import com.ralnoro.util.Log;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

/**
 * <code>InformationServicesSearchModel</code> contains data for search result
 * dialogs.
 */

public class InformationServicesSearchModel extends
    BaseInformationServicesModel implements RemoteFileSearchModelInterface {

    /**
     * Prefix for resource lookups, used to load the localized author and keyword labels below.
     */
    public static final String RB_KEY = "InformationServices.";

    /**
     * loadFileInfo compares the criteria's date search type with this value; a match filters on
     * modified date, and any other value, null included, filters on created date.
     */
    public static final String MODIFIED_DATE = "MODIFIED_DATE";
    public static final String CREATED_DATE = "CREATED_DATE";

    /**
     * Set by the wildcard parsing in loadFileInfo: 3 for a leading '*', 2 for a trailing '*', 1
     * for both. It is reset to 1 at the start of each call, so a search with no '*' uses 1.
     */
    private int filterRelation = 1;

    /**
     * Logger for this class
     */
    private Log log = null;

    /** The search text. */
    private String searchText;

    /** The search context. */
    private String searchContext;

    /** The starting path. */
    private String startingPath;

    /** Is this recursive? */
    private boolean recursiveSearch;

    /** The filter match. */
    private int filterMatch;

    private int dateType;

    /** the author and keyword search context labels */
    private String authorValue = RB.getStringResource(RB_KEY, "author.txt");

    /**
     * The search context is compared with these localized labels by equals, so a keyword or author
     * search only happens when the context holds exactly the label text.
     */
    private String keywordValue = RB.getStringResource(RB_KEY, "keywords.txt");

    /**
     * Constructs an <code>InformationServicesSearchModel</code> for the given
     * repository.
     *
     * @param repository the repository associated with this model.
     */
    public InformationServicesSearchModel(RepositoryInterface repository) {
        super(repository);
        log = Log.getInstance(InformationServicesSearchModel.class.getName());
        // -1 means no override, so the relation comes from the wildcard parsing in loadFileInfo.
        filterMatch = -1;
        modelNeedsRefresh = true;
    }

    public InformationServicesSearchModel(UserContextInterface user) {
        super(user);
        log = Log.getInstance(InformationServicesSearchModel.class.getName());
        filterMatch = -1;
        modelNeedsRefresh = true;
    }

    /**
     * Gets the search results from the Information Services Server and process
     * the returned data. Populates the Collection data structure with the
     * search results for later use.
     *
     * @param searchCriteria contains the data needed for creating the search
     *        query.
     * @throws IllegalArgumentException if the startingPath that will be
     *         searched does not exist.
     */
    public void loadFileInfo(RemoteFileSearchAttributes searchCriteria)
        throws IllegalArgumentException {
        // Initializes the list to be used
        infoList = new ArrayList();

        // These fields are overwritten on every call; getRecursive reports the recursive flag from
        // the most recent search.
        searchText = searchCriteria.getSearchText();
        searchContext = searchCriteria.getSearchContext();
        recursiveSearch = searchCriteria.getRecursive();
        startingPath = searchCriteria.getStartingPath();

        // A null path is treated like an empty one, which searches all root folders of every
        // repository.
        if (startingPath == null) {
            startingPath = "";
        }
        // get the match spec and process it
        int asterixIndex = searchText.indexOf('*');
        int textLength = searchText.length();
        // Reset so a relation from an earlier search does not carry over when the text has no '*'.
        filterRelation = 1;

        if (asterixIndex >= 0) {
            // Only a '*' in first or last place is treated as a wildcard; for "a*c" the relation
            // stays 1 and the '*' remains in the text.
            if (asterixIndex == 0) {
                // leading wildcard
                filterRelation = 3;
                searchText = searchText.substring(asterixIndex + 1);

                // check to see if the * is at the end
                if (searchText.endsWith("*")) {
                    filterRelation = 1;
                    // textLength is the original length, so for "*abc*" (length 5) the text after
                    // the first cut is "abc*" and substring(0, 3) gives "abc". For "*" alone the
                    // text becomes "" and the search lists all files.
                    searchText = searchText.substring(0, textLength - 2);
                }
            }
            else if (asterixIndex == textLength - 1) {
                // trailing wildcard
                filterRelation = 2;
                // For "abc*" the '*' is at index 3 of length 4, so the relation is 2 and the text
                // becomes "abc".
                searchText = searchText.substring(0, textLength - 1);
            }
        }
        // An explicit match type takes priority over whatever the wildcard parsing chose.
        if (filterMatch != -1) {
            filterRelation = filterMatch;
        }
        FilterInterface searchFilter = null;

        // Create the searchFilter to be run based off of data from the
        // searchCriteria.
        // checks if no search criteria, and returns all files
        if ((searchText == null) || searchText.equals("")
            || searchText.equals("*")) {
            searchFilter = new Filter();
        }
        else {
            // The keyword and author branches do not use filterRelation; only the generic branch
            // passes it into the filter component.
            if (searchContext.equals(keywordValue)) {
                searchFilter = new KeywordFilter();
                ((KeywordFilter) searchFilter).addKeyword(searchText);
            }
            else if (searchContext.equals(authorValue)) {
                searchFilter = new AuthorFilter();
                searchFilter.setName(searchText);
            }
            else {
                searchFilter = new Filter();
                // The search context is used as the attribute name of the component, compared with
                // the text using the chosen relation.
                FilterComponent filterComponent = new FilterComponent(
                    searchContext, filterRelation, searchText);
                filterComponent.setAggregation(0);
                searchFilter.setFilterComponent(filterComponent);
            }
        }
        searchFilter.setOMRFlags(16);
        // The template asks for keywords, responsible parties and timestamps with each item, so
        // the metadata built from the results carries the dates used by the date filter below.
        searchFilter
            .setOMRTemplate("<Templates>\n" + "  <Transformation>\n"
                + "    <Keywords/>\n" + "    <ResponsibleParties/>\n"
                + "    <Timestamps/>\n" + "  </Transformation>\n"
                + "  <ClassifierMap>\n" + "    <Keywords/>\n"
                + "    <ResponsibleParties/>\n" + "  </ClassifierMap>\n"
                + "  <ResponsibleParty>\n" + "    <Persons/>\n"
                + "  </ResponsibleParty>\n" + "</Templates>");

        // Service, remote and illegal-state errors are only logged; the date filter and table
        // refresh still run on whatever results were gathered before the failure.
        try {
            if (startingPath.trim().equals("")) {
                // With no starting path every root folder of every repository is searched
                // recursively, whatever the recursive flag says. The local repository variable
                // hides the field here.
                Iterator iter = reposList.iterator();
                while (iter.hasNext()) {
                    RepositoryInterface repository = (RepositoryInterface) iter
                        .next();
                    List rootFolders = repository.getRootFolders();
                    rootFolders.size();
                    Iterator iterator = rootFolders.iterator();
                    while (iterator.hasNext()) {
                        FolderInterface folder = (FolderInterface) iterator
                            .next();
                        String key = folder.getEntityKey();
                        infoList
                            .addAll(createMetadataItems(repository
                                .browseFolderRecursive(key, searchFilter)));
                    }
                }
            }
            else {
                // Sets the shared repository field to the one named by the starting path before
                // any browsing below.
                repository = getCurrentRepository(new PathUrl(startingPath));

                // A path equal to the repository root location is handled like a whole-repository
                // search: every root folder, always recursive.
                if (getRepositoryRootLocation().equals(startingPath)) {
                    List rootFolders = repository.getRootFolders();
                    rootFolders.size();
                    Iterator iterator = rootFolders.iterator();
                    while (iterator.hasNext()) {
                        FolderInterface folder = (FolderInterface) iterator
                            .next();
                        String key = folder.getEntityKey();
                        infoList
                            .addAll(createMetadataItems(repository
                                .browseFolderRecursive(key, searchFilter)));
                    }
                }
                else {
                    FolderInterface folder = getCurrentFolder(startingPath);
                    // Any exception in this block, including a null folder from getCurrentFolder
                    // or a service failure during the browse, is turned into an
                    // IllegalArgumentException with the localized path-not-found message and
                    // leaves the method.
                    try {
                        String key = folder.getEntityKey();
                        if (recursiveSearch) {
                            List test = createMetadataItems(repository
                                .browseFolderRecursive(key, searchFilter));
                            infoList.addAll(test);
                        }
                        else {
                            // Only a non-recursive search moves currentPath to the starting path;
                            // recursive searches leave it as it was.
                            currentPath = startingPath;
                            infoList
                                .addAll(createMetadataItems(repository
                                    .browseFolder(key, searchFilter)));
                        }
                    }
                    catch (Exception e) {
                        throw new IllegalArgumentException(
                            RB
                                .getStringResource("InformationServices.",
                                    "pathDoesNotExist.txt"));
                    }
                }
            }
        }
        catch (ServiceException e) {
        	log.error(e);
        }
        catch (RemoteException e) {
        	log.error(e);
        }
        catch (IllegalStateException e1) {
        	log.error(e1);
        }

        // drop results outside the requested date range
        Date startDate = searchCriteria.getStartingDate();
        Date endDate = searchCriteria.getEndingDate();
        String dateType = searchCriteria.getDateSearchType();

        // The range is applied only when both dates are given; one open end means no date
        // filtering at all.
        if ((startDate != null) && (endDate != null)) {
            Date dateTime = null;
            InformationServicesFileMetadata element = null;
            // Walking from the end lets remove(i) run without shifting entries that have not been
            // checked yet.
            for (int i = infoList.size() - 1; i >= 0; i--) {
                element = (InformationServicesFileMetadata) infoList.get(i);
                if (MODIFIED_DATE.equals(dateType)) {
                    dateTime = element.getModifiedDate();
                }
                else {
                    dateTime = element.getCreatedDate();
                }
                // Bounds are inclusive: an item dated exactly at the start or end date is kept.
                if (dateTime.before(startDate) || dateTime.after(endDate)) {
                    infoList.remove(i);
                }
            }
        }

        fireTableDataChanged();

        modelNeedsRefresh = false;
    }

    /**
     * @exclude
     */
    public void setFilterMatchType(int filterMatch) {
        // Any value other than -1 replaces the wildcard-derived relation on the next loadFileInfo
        // call; pass -1 to go back to wildcard parsing.
        this.filterMatch = filterMatch;
    }

    /**
     * @exclude
     */
    public int getFilterMatchType() {
        return filterMatch;
    }

    /**
     * @exclude
     */
    public boolean getRecursive() {
        // false until the first search has run, since the field is never set anywhere else.
        return recursiveSearch;
    }

}
