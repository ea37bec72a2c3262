package com.ralnoro.svcs.common.client.dao.omr;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.ServerInterface;
import com.ralnoro.services.information.browse.BrowseMetadata;
import com.ralnoro.services.information.metadata.PathUrl;
import com.ralnoro.svcs.common.client.SASObjUri;

import java.rmi.RemoteException;
import java.util.Iterator;
import java.util.List;

/** This class is a set of utilities method for the translation of PathUrl and SASObjUri objects.
 */
public class PathUtils {
    /** This method returns a PathUrl object constructed from the supplied SASObjUri,
     * or null if the PathUrl could not be created.
     */
    public static PathUrl makePathUrlFromSASObjUri(SASObjUri sasObjUri, ServerInterface server) {
        // Build an absolute path from the SASObjUri.
        StringBuffer pathBuffer = new StringBuffer("/");
        // Example: path ["A","B"], name "R", type "Report" gives "/A/B/R(Report)". An empty or
        // null path gives "/R(Report)".
        List<String> path = sasObjUri.getPath();
        if (path != null && path.size() > 0) {
            for (String folderName : path) {
                pathBuffer.append(folderName + "/");
            }
        }

        String name = sasObjUri.getName();
        if (name != null) {
            pathBuffer.append(name);
        }

        pathBuffer.append("(" + sasObjUri.getType() + ")");

        // Construct a PathUrl from the absolute path.
        String absolutePath = pathBuffer.toString();
        PathUrl pathUrl = null;
        try {
            // Either failure leaves the result null, with nothing logged.
            pathUrl = PathUrl.newPathUrlFromAbsolutePath(server, absolutePath);
        } catch (RemoteException ex) {
        } catch (ServiceException ex) {
        }

        return pathUrl;
    }

    /** This method returns a SASObjUri object constructed from the supplied PathUrl. If the PathUrl
     * has no type, a IllegalArgumentException is thrown, because we can't make a valid SASObjUri
     * without a type.
     * @throws IllegalArgumentException if the pathUrl does not have a type.
     */
    public static SASObjUri makeSASObjUriFromPathUrl(PathUrl pathUrl, String repositoryKey) {
        // Build a string representing the SASObjUri
        StringBuffer buffer = new StringBuffer("sasobj:/" + repositoryKey + "/");
        // Example: key "K", root "Root", path "A/B", name "R", type "Report" give
        // sasobj:/K/Root/A/B/R?Type="Report".
        String rootFolder = pathUrl.getRootTree();
        if (rootFolder != null) {
            buffer.append(rootFolder + "/");
        }

        String pathString = pathUrl.getPath();
        if (pathString != null) {
            buffer.append(pathString + "/");
        }

        buffer.append(pathUrl.getName());
        String type = pathUrl.getType();
        // Checked only after the rest is appended, but before any SASObjUri is built.
        if (type == null) {
            throw new IllegalArgumentException("The PathUrl has no type, and cannot be made into a valid SASObjUri.");
        }
        buffer.append("?Type=\"" + type + "\"");

        // Construct the SASObjUri from the String
        SASObjUri result = new SASObjUri(buffer.toString());

        return result;
    }

    /**
     * Guarantees a leading slash on any non-null result.
     */
    public static String pathToRoot(BrowseMetadata bmi) {
        String path = buildPath(bmi);

        if (path != null && !path.startsWith("/")) {
            path = "/" + path;
        }

        return path;
    }

    // returns null if it can't figure out the path
    private static String buildPath(BrowseMetadata bmi) {
        // Walks up the ParentTree entries recursively. The first parent that resolves to a path
        // wins, and the object's name is appended to it.
        List treeList = (List) bmi.get("ParentTree");

        if (treeList == null) {// could be top level Repository
            List scList = (List) bmi.get("SoftwareComponents");

            if (scList == null) {
                return null;
            }

            for (Iterator scIt = scList.iterator(); scIt.hasNext();) {
                BrowseMetadata scBmi = (BrowseMetadata) scIt.next();

                // A tree with no parent counts as a top level only when one of its software
                // components has this name and class identifier. Then its bare name starts the
                // path.
                if (scBmi.getName().equals("BIP Service")
                        && scBmi.get("ClassIdentifier").equals("E5F27790-2149-11D6-8828-AA0004006D06")) {
                    return bmi.getName();
                }
            }

            return null;
        }

        for (Iterator treeIt = treeList.iterator(); treeIt.hasNext();) {
            BrowseMetadata nextBmi = (BrowseMetadata) treeIt.next();

            String path = pathToRoot(nextBmi);

            if (path != null) {
                return path + '/' + bmi.getName();
            }
        }

        return null;
    }
}
