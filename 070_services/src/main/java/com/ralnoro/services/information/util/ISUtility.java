/*
 * Resolves an Information Service entity key to an SBIP path URL, choosing the method by the kind
 * of repository the key names. For an OMI repository the entity is browsed with a template that
 * also asks for its trees, their parent trees and their software components. pathToRoot then walks
 * up the parent trees until it reaches a tree that holds a BIP Service component. For a DAV
 * repository the URL comes straight from the decoded key. Any other repository, or an entity not
 * placed under a BIP Service tree, yields null.
 */
package com.ralnoro.services.information.util;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.DAVRepositoryInterface;
import com.ralnoro.services.information.Filter;
import com.ralnoro.services.information.OMIRepositoryInterface;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.browse.BrowseMetadataInterface;
import com.ralnoro.services.information.metadata.PathUrl;
import com.ralnoro.services.user.UserContextInterface;
import com.ralnoro.services.webdav.Utils;

import java.rmi.RemoteException;
import java.util.Iterator;
import java.util.List;

/**
 * This class provides utilities to assist in use of the Information Service
 */
public class ISUtility
{
	private ISUtility()
	{
		// Prevent construction (static methods only)
	}

    /**
     * Used to determine the path of an Information Service entity given that entity's key.
     *
     * @param user User context
     * @param iSEntityKey String representing the Information Service key for an entity
     * @return PathUrl of the entity identified by the key
     */
    public static PathUrl getPathFromEntityKey(UserContextInterface user, String iSEntityKey)
        throws ServiceException, RemoteException
    {
        // Throws IllegalArgumentException when the key lacks a '+' or '://' separator.
        ISEntityKey isKey = new ISEntityKey(iSEntityKey);
        String reposName = isKey.getRepository();
        String reposKey = isKey.getRepositoryKey();

        RepositoryInterface ri = user.getRepository(reposName);
        if (ri instanceof OMIRepositoryInterface) {
            OMIRepositoryInterface ori = (OMIRepositoryInterface)ri;

            OMRRepositoryKey oKey = new OMRRepositoryKey(reposKey);
            String type = oKey.getType();
            String template = null;
            // A Tree entity asks for its own parent tree and software components. Any other type
            // asks for its Trees, and for each Tree its parent and components, so the walk below
            // can read them. For type Report the outer part becomes <Report><Trees/></Report>.
            if (type.equals("Tree"))
                template = "<Templates>\n  <Tree>\n    <ParentTree/>\n    <SoftwareComponents/>\n  </Tree>\n</Templates>";
            else
                template = new StringBuffer().append("<Templates>\n  <").append(type).append(">\n")
                    .append("    <Trees/>\n")
                    .append("  </").append(type).append(">\n")
                    .append("  <Tree>\n")
                    .append("    <ParentTree/>\n")
                    .append("    <SoftwareComponents/>\n")
                    .append("  </Tree>\n")
                    .append("</Templates>").toString();
            Filter filter = new Filter();
            filter.setOMRTemplate(template);
            BrowseMetadataInterface bmi = ri.browseFetch(iSEntityKey, filter);
            String name = bmi.getName();
            String smartType = bmi.getSmartType();

            // Try building BIP URL
            List treeList = null;
            // A folder is itself a tree. With no parent tree it is a root, and it counts only if
            // one of its software components is named BIP Service and carries the expected class
            // identifier.
            if (bmi.isAFolder()) {
                treeList = (List)bmi.get("ParentTree");
                if (treeList == null) {
                    List scList = (List)bmi.get("SoftwareComponents");
                    if (scList != null) {
                        Iterator scIt = scList.iterator();
                        while (scIt.hasNext()) {
                            BrowseMetadataInterface scBmi = (BrowseMetadataInterface)scIt.next();
                            if (
                                scBmi.getName().equals("BIP Service") &&
                                scBmi.get("ClassIdentifier").equals("E5F27790-2149-11D6-8828-AA0004006D06")
                            ) {
                                String url = new StringBuffer().append("SBIP://").append(reposName).append("/").append(name).append("(").append(smartType).append(")").toString();
                                // A root folder under a BIP Service is returned by repository and
                                // name, with type Folder.
                                return new PathUrl(reposName, name, null, null, "Folder");
                            }
                        }
                    }
                    // Entity must be outside of a BI service
                    return null;
                }
            }
            else
                treeList = (List)bmi.get("Trees");
            if (treeList == null)
                return null;
            // Each tree the entity belongs to is tried in the order given, and the first one whose
            // parent chain reaches a BIP Service root supplies the path.
            Iterator treeIt = treeList.iterator();
            String path = null;
            while (treeIt.hasNext()) {
                BrowseMetadataInterface treeBmi = (BrowseMetadataInterface)treeIt.next();
                path = pathToRoot(treeBmi);
                if (path != null)
                    break;
            }
            if (path == null)
                return null;
            String url = new StringBuffer().append("SBIP://").append(reposName).append("/").append(path).append("/").append(name).append("(").append(smartType).append(")").toString();
            return new PathUrl(url);
        }

        if (ri instanceof DAVRepositoryInterface) {
            // The decoded key is "/path/name/davtype": the leading slash and the DAV type segment
            // are dropped, and the smart type is the one that opens the entity key.
            int p = reposKey.lastIndexOf("/");
            String path = Utils.stripLeadingSlashes(reposKey.substring(0, p));
            String smartType = isKey.getSmartType();

            String url = new StringBuffer().append("SBIP://").append(reposName).append("/").append(path).append("(").append(smartType).append(")").toString();
            return new PathUrl(url);
        }

        // Entity isn't in an OMI repository or a DAV
        // repository.
        return null;
    }

    /**
     * Returns the slash-separated path from the BIP Service root tree down to this tree, or null
     * when no parent chain reaches one. Parents are searched depth-first and the first chain that
     * succeeds wins. For example, a root tree A holding the BIP Service component with a child
     * tree B gives A/B.
     */
    private static String pathToRoot(BrowseMetadataInterface bmi)
    {
        List treeList = (List)bmi.get("ParentTree");
        if (treeList == null) {
            List scList = (List)bmi.get("SoftwareComponents");
            if (scList != null) {
                Iterator scIt = scList.iterator();
                while (scIt.hasNext()) {
                    BrowseMetadataInterface scBmi = (BrowseMetadataInterface)scIt.next();
                    if (
                        scBmi.getName().equals("BIP Service") &&
                        scBmi.get("ClassIdentifier").equals("E5F27790-2149-11D6-8828-AA0004006D06")
                    ) {
                        return bmi.getName();
                    }
                }
            }
            return null;
        }
        Iterator treeIt = treeList.iterator();
        while (treeIt.hasNext()) {
            BrowseMetadataInterface nextBmi = (BrowseMetadataInterface)treeIt.next();
            String path = pathToRoot(nextBmi);
            if (path != null)
                return new StringBuffer().append(path).append("/").append(bmi.getName()).toString();
        }
        return null;
    }
}
