/*
 * Runs a search over a metadata server's folder tree in three steps: it checks the criteria,
 * collects each item and subfolder that passes all filters, then sorts and trims the results.
 * search() resolves the starting folder and checks date ranges, gathering every fault before it
 * throws one SearchCriteriaException. collect() walks a folder's items, then its subfolders, and
 * goes down into each subfolder when the search is recursive. accept() needs every filter to pass,
 * and the per-filter accept dispatches on the filter's class. The server field is transient and is
 * set only by the constructor, so a deserialized search holds null there.
 */
package com.ralnoro.services.information.search;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.ServerInterface;
import com.ralnoro.services.information.metadata.ExtensionInterface;
import com.ralnoro.services.information.metadata.FolderInterface;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.services.information.metadata.PathUrl;
import com.ralnoro.services.information.metadata.PersonInterface;
import com.ralnoro.services.information.publicobject.PublicObjectInterface;
import com.ralnoro.services.information.publicobject.Responsibility;
import com.ralnoro.services.information.publicobject.TypeDescriptorInterface;
import com.ralnoro.text.Message;

import java.io.Serializable;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

/**
 * A search of the objects of a metadata server's folders: the folder it starts in (the root folder
 * when none is set) and whether it goes down into subfolders, the filters that every object found
 * must pass, and the result details (how many objects at most, in which order).
 */
public class Search implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Left out of serialization, so only the criteria fields travel with a serialized search.
     */
    private transient ServerInterface _server;

    /**
     * Filters are combined with AND: an object is kept only when each of them accepts it.
     */
    private final List<SearchFilter> _filters = new ArrayList<SearchFilter>();

    private final ResultDetails _resultDetails = new ResultDetails();

    private PathUrl _folderScope;

    /**
     * True by default, so a new search covers the whole tree under its starting folder.
     */
    private boolean _recursive = true;

    public Search(ServerInterface server) {
        _server = server;
    }

    /** The filters of the search, the list itself (callers empty and fill it in place). */
    public List<SearchFilter> getFilters() throws RemoteException {
        return _filters;
    }

    public void addFilter(SearchFilter filter) {
        // Null filters are ignored rather than stored.
        if (filter != null)
            _filters.add(filter);
    }

    public ResultDetails getResultDetails() {
        return _resultDetails;
    }

    /**
     * @param folder the folder the search starts in, null for the root folder
     * @param recursive whether the subfolders are searched too
     */
    public void setFolderScope(PathUrl folder, boolean recursive) {
        _folderScope = folder;
        _recursive = recursive;
    }

    public PathUrl getFolderScope() {
        return _folderScope;
    }

    public boolean isFolderSearchRecursive() {
        return _recursive;
    }

    /**
     * Runs the search.
     * @return the objects that pass every filter, sorted by the result details' order and cut to
     *         their result limit
     * @throws SearchCriteriaException when the criteria cannot be searched with (the starting folder
     *         is not found, a date range ends before it begins), with one message for each fault
     */
    public List<PublicObjectInterface> search() throws ServiceException, RemoteException {
        // Faults are gathered rather than thrown at once, so one exception can report a missing
        // folder and a reversed date range together.
        List<String> faults = new ArrayList<String>();
        FolderInterface start;
        if (_folderScope == null) {
            start = _server.getRootFolder();
        } else {
            MetadataInterface found = _server.getObjectByPath(_folderScope);
            // A path that resolves to something other than a folder counts as not found, just like
            // a missing path.
            start = found instanceof FolderInterface ? (FolderInterface) found : null;
            if (start == null)
                faults.add(Message.format(RB.getResources(), "Search.FolderNotFound.fmt.txt", _folderScope.getDisplayPath()));
        }
        for (SearchFilter filter : _filters) {
            if (filter instanceof DateFilter) {
                Date begin = ((DateFilter) filter).getBeginDate();
                Date end = ((DateFilter) filter).getEndDate();
                // Only ranges with both ends set are checked; equal begin and end dates pass
                // because after() is strict.
                if (begin != null && end != null && begin.after(end))
                    faults.add(Message.format(RB.getResources(), "Search.DateRange.fmt.txt", filter.getFilterDescription()));
            }
        }
        if (!faults.isEmpty())
            throw new SearchCriteriaException(faults);

        List<PublicObjectInterface> results = new ArrayList<PublicObjectInterface>();
        // Reached only when no fault was found, so a folder that was not found never gets here.
        collect(start, results);
        // Sorting comes before the cut, so the limit keeps the first objects in sort order, not
        // the first found. With sorting switched off the comparator finds all objects equal, and
        // the stable sort keeps the collection order.
        Collections.sort(results, SortOrder.getComparator(_resultDetails.getSortOrder()));
        // A null limit is treated like UNLIMITED, whose maximum is 0, and 0 means no cut.
        int limit = _resultDetails.getResultLimit() == null ? 0 : _resultDetails.getResultLimit().getMaximum();
        // Example: with LIMIT_100 and 250 matches, the first 100 sorted objects are copied into a
        // new list that does not depend on the full one.
        if (limit > 0 && results.size() > limit)
            return new ArrayList<PublicObjectInterface>(results.subList(0, limit));
        return results;
    }

    private void collect(FolderInterface folder, List<PublicObjectInterface> results) throws ServiceException, RemoteException {
        // Items are read as MetadataInterface, so a folder's lists must hold only such objects; a
        // null list counts as empty.
        List items = folder.getItems();
        if (items != null)
            for (Iterator it = items.iterator(); it.hasNext();) {
                MetadataInterface item = (MetadataInterface) it.next();
                if (accept(item))
                    results.add(item);
            }
        // Subfolders are candidates themselves and are tested like items, whether or not the
        // search goes down into them.
        List subfolders = folder.getSubfolders();
        if (subfolders != null)
            for (Iterator it = subfolders.iterator(); it.hasNext();) {
                FolderInterface subfolder = (FolderInterface) it.next();
                if (accept(subfolder))
                    results.add(subfolder);
                // Depth first: a subfolder's contents are added right after the subfolder and
                // before its next sibling, and the sort reorders them later.
                if (_recursive)
                    collect(subfolder, results);
            }
    }

    /** Whether an object passes every filter. */
    private boolean accept(MetadataInterface object) throws ServiceException, RemoteException {
        // Stops at the first filter that rejects, so later filters are not read for that object;
        // with no filters every object is kept.
        for (SearchFilter filter : _filters)
            if (!accept(filter, object))
                return false;
        return true;
    }

    /**
     * Dispatches on the filter's class. Each branch passes the object when its filter holds no
     * values, and a filter of any other class passes every object.
     */
    private boolean accept(SearchFilter filter, MetadataInterface object) throws ServiceException, RemoteException {
        if (filter instanceof ObjectNameFilter) {
            ObjectNameFilter f = (ObjectNameFilter) filter;
            // Passes on an empty name, on a name match, or, when descriptions are included, on a
            // description match. Example: value "sales" with CONTAINS keeps "Q1 Sales Report".
            return f.getName() == null || f.getName().length() == 0 || matches(object.getName(), f.getName(), f.getSearchOperator())
                || (f.isIncludingDescription() && matches(object.getDescription(), f.getName(), f.getSearchOperator()));
        }
        if (filter instanceof PublicTypeFilter) {
            List<String> types = ((PublicTypeFilter) filter).getTypes();
            if (types.isEmpty())
                return true;
            TypeDescriptorInterface type = object.getTypeDescriptor();
            // Once any type is listed, an object without a type descriptor fails; the type name
            // must equal a listed one exactly, case included.
            return type != null && types.contains(type.getTypeName());
        }
        if (filter instanceof DateFilter) {
            DateFilter f = (DateFilter) filter;
            // Any date type other than CREATED_DATE reads the modification date.
            Date date = f.getType() == DateFilter.DateType.CREATED_DATE ? object.getCreateDate() : object.getModifyDate();
            if (f.getBeginDate() == null && f.getEndDate() == null)
                return true;
            // Both ends are inclusive, so a range that begins and ends at the same instant keeps
            // an object dated exactly then. An object with no date fails once either end is set.
            return date != null && (f.getBeginDate() == null || !date.before(f.getBeginDate()))
                && (f.getEndDate() == null || !date.after(f.getEndDate()));
        }
        if (filter instanceof KeywordFilter) {
            List<String> wanted = ((KeywordFilter) filter).getKeywords();
            if (wanted == null || wanted.isEmpty())
                return true;
            List keywords = object.getKeywords();
            // Passes when any wanted keyword equals any held keyword, ignoring case; each held
            // keyword is compared through String.valueOf.
            if (keywords != null)
                for (String keyword : wanted)
                    for (Object held : keywords)
                        if (keyword.equalsIgnoreCase(String.valueOf(held)))
                            return true;
            return false;
        }
        if (filter instanceof NotesFilter) {
            List<String> wanted = ((NotesFilter) filter).getNotes();
            if (wanted == null || wanted.isEmpty())
                return true;
            List notes = object.getRemarksList();
            // Each note is read as a metadata object; the object passes when any note's name or
            // description contains any wanted text.
            if (notes != null)
                for (Object note : notes)
                    for (String text : wanted)
                        if (matches(((MetadataInterface) note).getName(), text, SearchOperator.CONTAINS)
                            || matches(((MetadataInterface) note).getDescription(), text, SearchOperator.CONTAINS))
                            return true;
            return false;
        }
        if (filter instanceof ResponsibilitiesFilter) {
            ResponsibilitiesFilter f = (ResponsibilitiesFilter) filter;
            // Empty strings become null, so an empty name or role sets no condition.
            String name = StringUtils.defaultIfEmpty(f.getReponsiblePartyName(), null);
            String role = StringUtils.defaultIfEmpty(f.getReponsiblePartyRole(), null);
            if (name == null && role == null)
                return true;
            List parties = object.getResponsibleParties();
            if (parties != null)
                for (Object o : parties) {
                    Responsibility party = (Responsibility) o;
                    PersonInterface person = party.getPerson();
                    // Name and role must both hold for the same party. The name matches either the
                    // person's name or display name, and a party with no person can pass only when
                    // no name is wanted.
                    if ((name == null || (person != null && (name.equalsIgnoreCase(person.getName())
                            || name.equalsIgnoreCase(person.getDisplayName()))))
                        && (role == null || role.equalsIgnoreCase(party.getRole())))
                        return true;
                }
            return false;
        }
        if (filter instanceof ExtendedAttributesFilter) {
            Map<String, String> wanted = ((ExtendedAttributesFilter) filter).getExtendedAttributes();
            if (wanted == null || wanted.isEmpty())
                return true;
            List extensions = object.getExtensions();
            // Every wanted attribute must be found (AND across entries), each in any one of the
            // extensions (OR across extensions).
            for (Map.Entry<String, String> entry : wanted.entrySet()) {
                boolean found = false;
                if (extensions != null)
                    for (Object o : extensions) {
                        MetadataInterface extension = (MetadataInterface) o;
                        // The key matches the extension's name, ignoring case. An empty wanted
                        // value needs only the name; otherwise the extension must be an
                        // OMRExtension whose value contains the wanted one.
                        if (entry.getKey().equalsIgnoreCase(extension.getName()) && (entry.getValue() == null
                                || entry.getValue().length() == 0
                                || (extension instanceof com.ralnoro.services.information.metadata.OMRExtension
                                    && matches(((com.ralnoro.services.information.metadata.OMRExtension) extension).getValue(),
                                        entry.getValue(), SearchOperator.CONTAINS))))
                            found = true;
                    }
                if (!found)
                    return false;
            }
            return true;
        }
        return true;
    }

    /** Whether a text matches a value by an operator, without regard to case. */
    static boolean matches(String text, String value, SearchOperator operator) {
        // A null text never matches; the value must not be null, since it is lowercased.
        if (text == null)
            return false;
        // Both sides are lowercased in the default locale, which makes the comparison ignore case.
        String t = text.toLowerCase();
        String v = value.toLowerCase();
        if (operator == SearchOperator.EQUALS)
            return t.equals(v);
        if (operator == SearchOperator.STARTSWITH)
            return t.startsWith(v);
        // CONTAINS, and any other operator including null, fall through to substring matching.
        return t.contains(v);
    }
}
