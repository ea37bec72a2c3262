/*
 * Wraps one map of raw browse data and reads fixed string keys out of it, casting each value to
 * the type the caller needs. The map is kept by reference, not copied, so its owner and this
 * object see the same data. Lists of nested maps are wrapped one by one in new BrowseMetadata
 * objects over those same nested maps, which lets callers walk members, subfolders and parents as
 * a tree. Numeric timestamps are stored as decimal strings and read back as -1 when absent or
 * unreadable.
 */
package com.ralnoro.services.information.browse;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class BrowseMetadata implements BrowseMetadataInterface, Serializable
{

    final static long serialVersionUID = 7637638783663607538L;

    /**
     * Set once by the public constructor; getRawData hands out this same map, so changes made
     * through it show in every accessor.
     */
    private Map _rawData;

    private BrowseMetadata() {
	// Do nothing...
    }

    public BrowseMetadata(Map rawData) {
	_rawData = rawData;
    }

    public Map getRawData() {
	return _rawData;
    }

    /**
     * An absent key gives null, a List is rebuilt with each Map element wrapped, and any other
     * value is returned unchanged; for example a list holding a map, the string "x" and another
     * map yields a list of two BrowseMetadata.
     */
    public Object get(String key) {
	Object o = _rawData.get(key);
	if (o == null) {
	    return null;
	}
	if (o instanceof List)
	    {
		List list = (List) o;
		List result = new ArrayList();
		Iterator it = list.iterator();
		while (it.hasNext()) {
		    try {
			// The cast is the step that throws for a member that is not a Map; catching it skips
			// only that member.
			Map map = (Map)it.next();
			result.add(new BrowseMetadata(map));
		    }
		    catch (ClassCastException ccex) {
			// Drop the object - list member is NOT a Map!
		    }
		}
		return result;
	    }

	return o;
    }

    public String getName() {
	return (String)_rawData.get("Name");
    }

    /**
     * A missing description is turned into an empty string so callers need no null check.
     */
    public String getDescription() {
	String desc = (String)_rawData.get("Desc");
	if (desc == null) {
	    desc = "";
	}
	return desc;
    }

    /**
     * Catching Throwable covers a missing key (parseLong of null), non-numeric text and a value
     * that is not a String; "12345" gives 12345, "abc" gives -1.
     */
    public long getCreateDate() {
	long result = -1;
	try
	    {
		String dateString =
		    (String)_rawData.get("MetadataCreated");
		result = Long.parseLong(dateString);
	    }
	catch (Throwable t) {
	    result = -1;
	}
	return result;
    }

    /**
     * Same parsing and fallback as getCreateDate, read from MetadataUpdated.
     */
    public long getModifyDate() {
	long result = -1;
	try
	    {
		String dateString =
		    (String)_rawData.get("MetadataUpdated");
		result = Long.parseLong(dateString);
	    }
	catch (Throwable t) {
	    result = -1;
	}
	return result;
    }

    /**
     * Returns the creation time as a Date, or null when the object was fetched without it.
     */
    public Date getCreateDateAsDate() {
	long time = getCreateDate();
	// The -1 fallback becomes null, so a stored "-1" also reads as no date.
	return time == -1 ? null : new Date(time);
    }

    /**
     * Returns the time of the last change as a Date, or null when the object was fetched without it.
     */
    public Date getModifyDateAsDate() {
	long time = getModifyDate();
	return time == -1 ? null : new Date(time);
    }

    /**
     * Unlike get, every Keywords element must be a Map or the cast throws; entries with no Name
     * are skipped and a missing list gives an empty result.
     */
    public List getKeywords() {
	List result = new ArrayList();
	List keywords = (List)_rawData.get("Keywords");
	if (keywords == null) {
	    return result;
	}
	Iterator it = keywords.iterator();
	while (it.hasNext()) {
	    Map keyword = (Map)it.next();
	    String name = (String)keyword.get("Name");
	    if (name != null) {
		result.add(name);
	    }
	}
	return result;
    }

    public String getSmartType() {
	return (String)_rawData.get("smarttype");
    }
    
    public String getNativeType() {
	return (String)_rawData.get("Type");
    }

    public String getISEntityKey() {
	return (String)_rawData.get("ISEntityKey");
    }

    /**
     * Boolean.valueOf is true only for "true" in any case; null or any other text means not a
     * folder.
     */
    public boolean isAFolder() {
	String flagString = (String)_rawData.get("isAFolder");
	return Boolean.valueOf(flagString).booleanValue();
    }

    /**
     * Null marks a non-folder, while a folder with no Members gives an empty list.
     */
    public List getMembers() {
	if (!isAFolder()) {
	    return null;
	}
	List result = new ArrayList();
	List memberList = (List)_rawData.get("Members");
	if (memberList != null) {
	    for (Iterator it = memberList.iterator();
		 it.hasNext(); ) {
		Map nextMap = (Map)it.next();
		result.add(new BrowseMetadata(nextMap));
	    }
	    return result;
	}
	return result;
    }

    /**
     * Same contract as getMembers, read from SubTrees.
     */
    public List getSubfolders() {
	if (!isAFolder()) {
	    return null;
	}
	List result = new ArrayList();
	List subfolderList = (List)_rawData.get("SubTrees");
	if (subfolderList != null) {
	    for (Iterator it = subfolderList.iterator();
		 it.hasNext(); ) {
		Map nextMap = (Map)it.next();
		result.add(new BrowseMetadata(nextMap));
	    }
	    return result;
	}

	return result;
    }

    public String getReposId() {
	return (String)_rawData.get("reposid");
    }

    /**
     * Returns the folders that hold the object, as fetched with it: a folder's ParentTree, any
     * other object's Trees. An object fetched without them gives an empty list.
     */
    public List getParents() {
	List result = new ArrayList();
	// ParentTree wins; Trees is read only when ParentTree is absent.
	List parentList = (List)_rawData.get("ParentTree");
	if (parentList == null) {
	    parentList = (List)_rawData.get("Trees");
	}
	if (parentList != null) {
	    for (Iterator it = parentList.iterator(); it.hasNext(); ) {
		result.add(new BrowseMetadata((Map)it.next()));
	    }
	}
	return result;
    }

    /**
     * Returns the ISEntityKey value, which is null when the map lacks it.
     */
    public String toString() {
	return getISEntityKey();
    }
}
