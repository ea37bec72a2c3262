package com.ralnoro.metadata.logical.channel;

import com.ralnoro.services.webdav.DAVException;
import com.ralnoro.services.webdav.DAVResource;
import com.ralnoro.services.webdav.DavPropertyItem;
import com.ralnoro.services.webdav.DavPropertyResult;
import com.ralnoro.services.webdav.PropertyMap;
import com.ralnoro.services.webdav.PropertyName;
import com.ralnoro.services.webdav.Utils;
import com.ralnoro.services.webdav.WebDavProperty;
import com.ralnoro.services.webdav.XMLUtil;

import java.net.MalformedURLException;
import java.net.URL;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.ParserConfigurationException;

import org.apache.jackrabbit.webdav.property.DavProperty;
import org.apache.jackrabbit.webdav.property.DavPropertyName;
import org.apache.jackrabbit.webdav.property.DavPropertyNameSet;
import org.apache.jackrabbit.webdav.xml.Namespace;

/**
 * Does a smart traverse of a folder hierarchy using propfind.
 */
public class ResourceFinder {

    /**
     * Traverse the folder hierarchy finding all objects in the filter range.
     * 
     * @param r              DAVResource for the folder object.
     * @param filter         ResourceFilter containing folder selection criteria
     * @param returnList     List containing search hits
     * @param stopWhenFound  True to not search below collections that match the
     *                       filter, false to search them as well.
     * 
     * @throws DAVException
     * @throws RemoteException
     */
    public static void getResources(final DAVResource r, final ResourceFilter filter,
            final List<Map<String, Map<String, String>>> returnList, final boolean stopWhenFound)
            throws DAVException, RemoteException {
        // The property set is taken from the filter on the first call with that filter.
        // Recursive calls pass the same filter and reuse it; a call with another filter reads it again.
        // A null list leaves it unset, so the next call reads the filter again.
        if (propNamesList == null || propFilter != filter) {
            propFilter = filter;
            propNamesList = filter.getPropertyList();

            // Won't get any properties in the special case that the filter
            // properties are absent
            if (propNamesList == null) {
                // With no property list nothing is searched and returnList is left unchanged.
                return;
            }

            // An empty list means every property is fetched, so no name array is built.
            if (propNamesList.isEmpty()) {
                allProperties = true;
            } else {
                allProperties = false;
                // The resource type is always requested because the recursion below decides on it.
                // It is added to the list the filter returned.
                if (!propNamesList.contains("{DAV:}resourcetype")) {
                    propNamesList.add("{DAV:}resourcetype");
                }

                propNames = new PropertyName[propNamesList.size()];
                for (int i = 0; i < propNames.length; i++) {
                    propNames[i] = new PropertyName(propNamesList.get(i));
                }
            }
        }

        String currUrl = r.getURL().toString();

        // Depth 1 returns the folder and its direct members only. Deeper levels are reached by
        // recursing on each collection.
        DavPropertyResult davPropertyResult = allProperties ? r.getDavProperties(1) : r.getDavProperties(propNames, 1);
        Map<String, Map<String, String>> rMap = new HashMap<>();

        List<DavPropertyItem> davPropertyItems = davPropertyResult.getDavProperties();

        // transform $davPropertyItems to $rMap
        transformProperties(davPropertyItems, rMap, currUrl);

        for (Map.Entry<String, Map<String, String>> me : rMap.entrySet()) {
            String newurl = me.getKey();

            // A depth-1 response also lists the queried folder itself. Without this skip it would
            // be matched again and recursed into without end.
            if (Utils.isSameUrl(newurl, currUrl)) {
                continue; // skip the folder itself
            }
            Map<String, String> pMap = me.getValue();
            if (filter.accept(pMap)) {
                // Make return result path-specific (not fully qualified)
                String key = extractPath(me.getKey());

                Map<String, Map<String, String>> results = new HashMap<>(1);
                results.put(key, pMap);

                returnList.add(results);
                // With stopWhenFound an accepted collection is returned but not descended.
                // Rejected collections are always descended, so matches can appear below
                // non-matching folders.
                if (!stopWhenFound) {
                    // If this resource is a collection then
                    // search the child elements
                    if ("COLLECTION".equals(pMap.get("{DAV:}resourcetype"))) {
                        // r is shared by the whole traversal and is left pointing at the last
                        // folder visited. After this point the loop reads only rMap and currUrl.
                        r.setPath(extractPath(newurl));
                        getResources(r, filter, returnList, stopWhenFound);
                    }
                }
            } else {
                // didnt include this resource, see if it is a container
                if ("COLLECTION".equals(pMap.get("{DAV:}resourcetype"))) {
                    // Recurse call for child content
                    r.setPath(extractPath(newurl));
                    getResources(r, filter, returnList, stopWhenFound);
                }
            }
        }
    }

    public static String extractPath(String url) {
        String path;
        int p1 = url.indexOf("://");
        if (p1 != -1) {
            int p2 = url.indexOf("/", p1 + 3);
            if (p2 != -1) {
                path = url.substring(p2);
            } else {
                path = "/";

            }
        } else {
            path = url;
        }

        return path;
    }

    /**
     * transform Dav properties to local properties
     * 
     * @param davPropertyItems properties returned by the server
     * @param rMap             map of resource URL to its property map, filled in
     * @param entityUrl        URL of the resource that was queried
     * @return the entity URL, as reported by the server when it matches
     * @throws DAVException
     */
    private static String transformProperties(final List<DavPropertyItem> davPropertyItems, final Map rMap,
            String entityUrl) throws DAVException {
        for (DavPropertyItem davPropertyItem : davPropertyItems) {

            String url = davPropertyItem.getDavResourceHref();
            if (url.indexOf("://") == -1) {
                try {
                    URL u = new URL(entityUrl);
                    String tempurl = u.getProtocol() + "://" + u.getHost();
                    if (u.getPort() != -1) {
                        tempurl += ":" + u.getPort();
                    }
                    url = tempurl + url;
                } catch (MalformedURLException e) {

                    // this isn't very likely.
                    // $invoker is expected to pass in an entityUrl.
                    // so just print the exception.
                    e.printStackTrace();
                }
            }
            // Collapse a trailing double slash
            if (url.endsWith("//")) {
                url = url.substring(0, url.length() - 1);
            }

            if (Utils.isSameUrl(entityUrl, url)) {
                entityUrl = url; // use the server's form of the entity URL
            }
            // One item arrives per property, so items for the same URL are merged into a single
            // map.
            Object o = rMap.get(url);
            if (null == o) {
                o = new PropertyMap();
                rMap.put(url, o);
            }

            // map DavProperty to local Properties List
            DavProperty<?> davProperty = davPropertyItem.getDavProperty();
            DavPropertyName davPropertyName = davProperty.getName();
            Namespace namespace = davPropertyName.getNamespace();
            String propertyNamespace = null == namespace.getURI() ? "" : namespace.getURI();
            // Keys use the "{namespace}name" form, e.g. "{DAV:}resourcetype". A null namespace URI
            // gives "{}name".
            String propertyNm = String.format("{%s}%s", propertyNamespace, davPropertyName.getName());
            String davPropertyValue = null;

            try {
                davPropertyValue = XMLUtil.getPropertyAsString(davPropertyItem);
            } catch (ParserConfigurationException e) {
                // Parser setup failures surface as a DAVException with status 500.
                throw new DAVException(e.getMessage(), e, 500);
            }

            ((Map) o).put(propertyNm, davPropertyValue);
        }

        return entityUrl;
    }

    /**
     * Returns hrefs in server order. Each collection's href is followed by a nested list of its
     * own members, added only when that list is non-empty. r is left pointing at the last folder
     * listed.
     */
    public static List getChildrenList(final DAVResource r, final String path)
            throws DAVException, RemoteException, MalformedURLException {
        List members = new ArrayList<>();
        r.setPath(path);

        String currUrl = r.getURL().toString();

        DavPropertyNameSet davPropertyNameSet = new DavPropertyNameSet();
        davPropertyNameSet.add(DavPropertyName.RESOURCETYPE);
        DavPropertyResult davPropertyResult = r.getDavProperties(davPropertyNameSet, 1);

        List<DavPropertyItem> davPropertyItems = davPropertyResult.getDavProperties();
        for (DavPropertyItem davPropertyItem : davPropertyItems) {
            String newurl = davPropertyItem.getDavResourceHref();
            String absUrl = new URL(new URL(currUrl), newurl).toString();
            if (Utils.isSameUrl(absUrl, currUrl)) {
                continue; // skip the folder itself
            }
            // An href is listed once even if the server reports it in more than one item.
            if (members.contains(newurl)) {
                continue;
            }
            members.add(newurl);
            DavProperty<?> davProperty = davPropertyItem.getDavProperty();

            if (WebDavProperty.isResourceTypeCollection(davProperty)) {
                // The href is resolved against the folder URL. Only its path is used to repoint r.
                String davResourcePath = new URL(absUrl).getPath(); 
                List<?> mems = getChildrenList(r, davResourcePath);
                if (!mems.isEmpty()) {
                    members.add(mems);
                }
            }

        }
        return members;
    }

    /**
     * The property list is taken from the filter on the first getResources call
     * with that filter and kept for the calls with the same filter. Note that getResources will not get a
     * generated property list for special case zero filter properties.
     */
    static List<String> propNamesList = null;

    // the filter that propNamesList was taken from
    static ResourceFilter propFilter;

    // true when all properties are requested
    static boolean allProperties;

    // property names requested when not all properties are requested
    static PropertyName[] propNames;

}
