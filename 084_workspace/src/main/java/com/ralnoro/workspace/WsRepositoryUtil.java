/*
 * Queries a metadata server about one repository: its type, its dependency links to other
 * repositories, whether it holds a ChangeManagement group or a given software component, and which
 * identity owns it. Most operations come in two forms: one works through an IOMI handle or the
 * workspace-wide factory and logs errors to the default logger, and the other works through a
 * caller-supplied MdFactory and prints errors with that factory's utility. Each query is built as
 * an XML string with the repository id inserted, sent with GetMetadataObjects or GetMetadata, and
 * the reply is parsed into a DOM and walked child by child. getRepositoryOwner uses
 * getRepositoryDependencies to decide which repositories to search.
 */
package com.ralnoro.workspace;

import com.ralnoro.meta.SASOMI.IOMI;
import com.ralnoro.metadata.remote.Extension;
import com.ralnoro.metadata.remote.Identity;
import com.ralnoro.metadata.remote.MdFactory;

import java.rmi.RemoteException;
import java.util.List;
import java.util.Vector;

import org.omg.CORBA.StringHolder;
import org.w3c.dom.Document;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class WsRepositoryUtil {
    public WsRepositoryUtil() {
    }
    
    /**
     * Values for the type argument of getRepositoryDependencies: 1 asks for DependencyUses, 2 for
     * DependencyUsedBy, and any other value, including 4 and the 3 used by the shorter overloads,
     * falls to the default branch and asks for both. The values 1 and 2 are also stored as each
     * result's relationship.
     */
    public static final int DEPENDENCY_USES = 1;
    public static final int DEPENDENCY_USEDBY = 2;
    public static final int DEPENDENCY_REPLACE = 4;
    
    /**
     * Returns the RepositoryType attribute of the first child under the reply's root that has one.
     * It returns "UNKNOWN" when no child has it, when parsing gives null, or when any exception
     * occurs, which is logged. A null iomi is replaced by the workspace's handle.
     */
    public static String getRepositoryType(IOMI iomi, String reposid) {
        if (iomi == null) {
            iomi = Workspace.getWorkspace().getCMRHandle();
        }
        final StringHolder strHolder = new StringHolder();
        final String select = "<XMLSELECT search=\"@ID='" + reposid + "'\"/>";
        final int options = 392;
        String repositoryType = "UNKNOWN";
        try {
            iomi.GetMetadataObjects("A0000001.A0000001", "RepositoryBase", strHolder, "REPOS", options, select);
            final String result = strHolder.value.toString();
            final Document document = Workspace.getMdFactory().getOMIUtil().parseXML(result);
            if (document != null) {
                // Repositories are read as the children of the document's first child, and the
                // first one carrying RepositoryType decides the result.
                final NodeList reposList = document.getFirstChild().getChildNodes();
                for (int i = 0; i < reposList.getLength(); ++i) {
                    final NamedNodeMap reposAttributes = reposList.item(i).getAttributes();
                    if (reposAttributes.getNamedItem("RepositoryType") != null) {
                        return reposAttributes.getNamedItem("RepositoryType").getNodeValue();
                    }
                }
                return repositoryType;
            }
        }
        catch (Exception ex) {
            Workspace.getDefaultLogger().error("Result of getRepositoryType:" + ex.getMessage());
        }
        // Reached when parseXML returns null or an exception was caught; the loop's own
        // fall-through returns earlier.
        return repositoryType;
    }
    
    /**
     * Same lookup, but the handle comes from the factory's connection. A RemoteException while
     * getting it returns "UNKNOWN" without querying. Other errors are printed through the factory,
     * and a RemoteException from printing is ignored.
     */
    public static String getRepositoryType(final MdFactory mdf, final String reposid) {
        String repositoryType = "UNKNOWN";
        IOMI iomi = null;
        try {
            iomi = mdf.getConnection().getCMRHandle();
        }
        catch (RemoteException re) {
            return repositoryType;
        }
        final StringHolder strHolder = new StringHolder();
        final String select = "<XMLSELECT search=\"@ID='" + reposid + "'\"/>";
        final int options = 392;
        try {
            iomi.GetMetadataObjects("A0000001.A0000001", "RepositoryBase", strHolder, "REPOS", options, select);
            final String result = strHolder.value.toString();
            final Document document = mdf.getOMIUtil().parseXML(result);
            if (document != null) {
                final NodeList reposList = document.getFirstChild().getChildNodes();
                for (int i = 0; i < reposList.getLength(); ++i) {
                    final NamedNodeMap reposAttributes = reposList.item(i).getAttributes();
                    if (reposAttributes.getNamedItem("RepositoryType") != null) {
                        return reposAttributes.getNamedItem("RepositoryType").getNodeValue();
                    }
                }
                return repositoryType;
            }
        }
        catch (Exception ex) {
            try {
                mdf.getUtil().printOutputln("Result of getRepositoryType:" + ex.getMessage());
            }
            catch (RemoteException ex2) {}
        }
        return repositoryType;
    }
    
    public static Vector getRepositoryDependencies(final IOMI iomi, final String reposid) throws Exception {
        // Type 3 matches neither case, so both directions are requested.
        return getRepositoryDependencies(iomi, reposid, 3);
    }
    
    public static Vector getRepositoryDependencies(final MdFactory mdf, final String reposid) throws Exception {
        return getRepositoryDependencies(mdf, reposid, 3);
    }
    
    public static Vector getRepositoryDependencies(final String reposid) throws Exception {
        // Runs the IOMI form with the workspace factory's handle, so both the query and the
        // parsing use workspace-wide objects.
        return getRepositoryDependencies(Workspace.getMdFactory().getConnection().getCMRHandle(), reposid);
    }
    
    /**
     * Returns null for a null id, otherwise a list of ReposDependencyObject with one entry per
     * repository element in the reply; the list may be empty. The reply is always parsed with the
     * workspace factory, whichever iomi is passed. Each of the seven attributes read below must be
     * present, because a missing one makes getNamedItem return null and the resulting exception is
     * rethrown.
     */
    public static Vector getRepositoryDependencies(final IOMI iomi, final String reposid, final int type) throws Exception {
        Vector dependenciesList = null;
        if (reposid != null) {
            dependenciesList = new Vector(0);
            // For id R1 and type 1 the request becomes <RepositoryBase
            // Id="R1"><DependencyUses/></RepositoryBase>; with type 3 both empty association
            // elements are added in that order.
            final StringBuffer sb = new StringBuffer("<RepositoryBase Id=\"" + reposid + "\">");
            switch (type) {
                case 1: {
                    sb.append("<DependencyUses/>");
                    break;
                }
                case 2: {
                    sb.append("<DependencyUsedBy/>");
                    break;
                }
                default: {
                    sb.append("<DependencyUses/>");
                    sb.append("<DependencyUsedBy/>");
                    break;
                }
            }
            sb.append("</RepositoryBase>");
            try {
                final StringHolder strHolder = new StringHolder();
                iomi.GetMetadata(sb.toString(), strHolder, "REPOS", 8, "");
                final String result = strHolder.value;
                final Document document = Workspace.getMdFactory().getOMIUtil().parseXML(result);
                if (document != null) {
                    // Reply shape read here: root, then association nodes, then repository
                    // elements; the association node's name sets the relationship of every
                    // repository beneath it.
                    final NodeList reposList = document.getFirstChild().getChildNodes();
                    for (int i = 0; i < reposList.getLength(); ++i) {
                        final Node repos = reposList.item(i);
                        final NodeList reposchildren = repos.getChildNodes();
                        for (int j = 0; j < reposchildren.getLength(); ++j) {
                            final NamedNodeMap reposattrs = reposchildren.item(j).getAttributes();
                            final ReposDependencyObject rdo = new ReposDependencyObject();
                            final Repository r = new Repository(iomi);
                            r.setName(reposattrs.getNamedItem("Name").getNodeValue());
                            r.setDesc(reposattrs.getNamedItem("Desc").getNodeValue());
                            r.setFQID(reposattrs.getNamedItem("Id").getNodeValue());
                            // Only the exact value "0" clears access; any other value, including
                            // an empty one, sets it.
                            if (reposattrs.getNamedItem("Access").getNodeValue().equals("0")) {
                                r.setAccess(false);
                            }
                            else {
                                r.setAccess(true);
                            }
                            r.setEngine(reposattrs.getNamedItem("Engine").getNodeValue());
                            r.setPath(reposattrs.getNamedItem("Path").getNodeValue());
                            r.setOptions(reposattrs.getNamedItem("Options").getNodeValue());
                            rdo.setRepository(r);
                            // Compared ignoring case; any node not named DependencyUses, for
                            // example DependencyUsedBy, is recorded as relationship 2.
                            if (repos.getNodeName().equalsIgnoreCase("DependencyUses")) {
                                rdo.setRelationship(1);
                            }
                            else {
                                rdo.setRelationship(2);
                            }
                            dependenciesList.add(rdo);
                        }
                    }
                }
            }
            catch (Exception ex) {
                throw ex;
            }
        }
        return dependenciesList;
    }
    
    /**
     * Matches the IOMI form, but both the handle and the parser come from the given factory.
     * Getting the handle happens inside the try, so a RemoteException from it reaches the caller.
     */
    public static Vector getRepositoryDependencies(final MdFactory mdf, final String reposid, final int type) throws Exception {
        Vector dependenciesList = null;
        if (reposid != null) {
            dependenciesList = new Vector(0);
            final StringBuffer sb = new StringBuffer("<RepositoryBase Id=\"" + reposid + "\">");
            switch (type) {
                case 1: {
                    sb.append("<DependencyUses/>");
                    break;
                }
                case 2: {
                    sb.append("<DependencyUsedBy/>");
                    break;
                }
                default: {
                    sb.append("<DependencyUses/>");
                    sb.append("<DependencyUsedBy/>");
                    break;
                }
            }
            sb.append("</RepositoryBase>");
            try {
                final IOMI iomi = mdf.getConnection().getCMRHandle();
                final StringHolder strHolder = new StringHolder();
                iomi.GetMetadata(sb.toString(), strHolder, "REPOS", 8, "");
                final String result = strHolder.value;
                final Document document = mdf.getOMIUtil().parseXML(result);
                if (document != null) {
                    final NodeList reposList = document.getFirstChild().getChildNodes();
                    for (int i = 0; i < reposList.getLength(); ++i) {
                        final Node repos = reposList.item(i);
                        final NodeList reposchildren = repos.getChildNodes();
                        for (int j = 0; j < reposchildren.getLength(); ++j) {
                            final NamedNodeMap reposattrs = reposchildren.item(j).getAttributes();
                            final ReposDependencyObject rdo = new ReposDependencyObject();
                            final Repository r = new Repository(iomi);
                            r.setName(reposattrs.getNamedItem("Name").getNodeValue());
                            r.setDesc(reposattrs.getNamedItem("Desc").getNodeValue());
                            r.setFQID(reposattrs.getNamedItem("Id").getNodeValue());
                            if (reposattrs.getNamedItem("Access").getNodeValue().equals("0")) {
                                r.setAccess(false);
                            }
                            else {
                                r.setAccess(true);
                            }
                            r.setEngine(reposattrs.getNamedItem("Engine").getNodeValue());
                            r.setPath(reposattrs.getNamedItem("Path").getNodeValue());
                            r.setOptions(reposattrs.getNamedItem("Options").getNodeValue());
                            rdo.setRepository(r);
                            if (repos.getNodeName().equalsIgnoreCase("DependencyUses")) {
                                rdo.setRelationship(1);
                            }
                            else {
                                rdo.setRelationship(2);
                            }
                            dependenciesList.add(rdo);
                        }
                    }
                }
            }
            catch (Exception ex) {
                throw ex;
            }
        }
        return dependenciesList;
    }
    
    /**
     * True when doesObjectExist gives a positive result for a Group named ChangeManagement in the
     * repository. Any exception is logged and gives false.
     */
    public static boolean isChangeManagedRepository(final String reposid) {
        final String select = "<XMLSELECT search=\"@Name='ChangeManagement'\"/>";
        boolean cmEnabled = false;
        try {
            cmEnabled = (Workspace.getMdFactory().getOMIUtil().doesObjectExist(reposid, "Group", select) > 0);
        }
        catch (Exception ex) {
            Workspace.getDefaultLogger().error("Result of isChangeManagedRepository:" + ex.getMessage());
            return false;
        }
        return cmEnabled;
    }
    
    /**
     * Factory form of the check above; errors are printed through the factory, and a
     * RemoteException from printing is ignored before returning false.
     */
    public static boolean isChangeManagedRepository(final MdFactory mdf, final String reposid) {
        final String select = "<XMLSELECT search=\"@Name='ChangeManagement'\"/>";
        boolean cmEnabled = false;
        try {
            cmEnabled = (mdf.getOMIUtil().doesObjectExist(reposid, "Group", select) > 0);
        }
        catch (Exception ex) {
            try {
                mdf.getUtil().printOutputln("Result of isChangeManagedRepository:" + ex.getMessage());
            }
            catch (RemoteException ex2) {}
            return false;
        }
        return cmEnabled;
    }
    
    /**
     * True only for a positive doesObjectExist result for a SoftwareComponent with this class
     * identifier. Unlike the change-management check, exceptions reach the caller, and the initial
     * -1 is always overwritten.
     */
    public static boolean BIPTreeExists(final String reposid) throws Exception {
        int returnValue = -1;
        final String select = "<XMLSELECT search=\"@ClassIdentifier='E5F27790-2149-11D6-8828-AA0004006D06'\"/>";
        returnValue = Workspace.getMdFactory().getOMIUtil().doesObjectExist(reposid, "SoftwareComponent", select);
        if (returnValue > 0) {
            return true;
        }
        return false;
    }
    
    public static boolean BIPTreeExists(final MdFactory mdf, final String reposid) throws Exception {
        int returnValue = -1;
        final String select = "<XMLSELECT search=\"@ClassIdentifier='E5F27790-2149-11D6-8828-AA0004006D06'\"/>";
        returnValue = mdf.getOMIUtil().doesObjectExist(reposid, "SoftwareComponent", select);
        if (returnValue > 0) {
            return true;
        }
        return false;
    }
    
    /**
     * Looks for Extension objects named ProjectRepository whose value is this id and returns the
     * owning object of the first match, cast to Identity. It gives null when nothing matches or
     * when any exception occurs, which is logged. A null iomi is replaced by the workspace's
     * handle.
     */
    public static Identity getRepositoryOwner(IOMI iomi, final String reposid) {
        List extList;
        if (iomi == null) {
            iomi = Workspace.getWorkspace().getCMRHandle();
        }
        final String select = "<XMLSELECT search=\"@Name='ProjectRepository' AND @Value='" + reposid + "'\"/>";
        final int options = 392;
        try {
            // With no dependencies, it searches this repository and one FOUNDATION repository;
            // otherwise it searches this repository only, with 0x2000 added to the options. A null
            // id makes the dependency list null, and the exception raised here is caught below,
            // giving null.
            if (getRepositoryDependencies(iomi, reposid).size() <= 0) {
                extList = Workspace.getMdFactory().getOMIUtil().getMetadataObjectsSubset(Workspace.getMdFactory().getStore(), reposid, "Extension", options, select, false);
                final Repository[] rarray = Repository.getRepositories(iomi);
                for (int i = 0; i < rarray.length; ++i) {
                    final Repository r;
                    // Both inner branches break, so at most one FOUNDATION repository other than
                    // this one is searched; if there is none, only the repository's own results
                    // are used.
                    if ((r = rarray[i]).getType().equalsIgnoreCase("FOUNDATION") && !r.getFQID().equalsIgnoreCase(reposid)) {
                        final List extList2 = Workspace.getMdFactory().getOMIUtil().getMetadataObjectsSubset(Workspace.getMdFactory().getStore(), r.getFQID(), "Extension", options, select, false);
                        // A null result from the repository's own search is replaced by the
                        // foundation results; otherwise those results are appended after the
                        // repository's own.
                        if (extList != null) {
                            extList.addAll(extList2);
                            break;
                        }
                        extList = extList2;
                        break;
                    }
                }
            }
            else {
                extList = Workspace.getMdFactory().getOMIUtil().getMetadataObjectsSubset(Workspace.getMdFactory().getStore(), reposid, "Extension", options | 0x2000, select, false);
            }
            // A null list here raises an exception, which the catch turns into null.
            // Own-repository matches precede appended foundation matches, so they win for the
            // first element.
            if (extList.size() <= 0) {
                return null;
            }
            final Extension extension = (Extension)extList.get(0);
            // An owning object that is not an Identity causes a ClassCastException, which the
            // catch turns into null.
            return (Identity)extension.getOwningObject();
        }
        catch (Exception ex) {
            Workspace.getDefaultLogger().error("Result of getRepositoryOwner:" + ex);
            return null;
        }
    }
    
    /**
     * Factory form of the owner search: it lists repositories and runs queries through the given
     * factory, and prints errors through it instead of logging.
     */
    public static Identity getRepositoryOwner(final MdFactory mdf, final String reposid) {
        List extList;
        final String select = "<XMLSELECT search=\"@Name='ProjectRepository' AND @Value='" + reposid + "'\"/>";
        final int options = 392;
        try {
            if (getRepositoryDependencies(mdf, reposid).size() <= 0) {
                extList = mdf.getOMIUtil().getMetadataObjectsSubset(mdf.getStore(), reposid, "Extension", options, select, false);
                final Repository[] rarray = Repository.getRepositories(mdf);
                for (int i = 0; i < rarray.length; ++i) {
                    final Repository r;
                    if ((r = rarray[i]).getType().equalsIgnoreCase("FOUNDATION") && !r.getFQID().equalsIgnoreCase(reposid)) {
                        final List extList2 = mdf.getOMIUtil().getMetadataObjectsSubset(mdf.getStore(), r.getFQID(), "Extension", options, select, false);
                        if (extList != null) {
                            extList.addAll(extList2);
                            break;
                        }
                        extList = extList2;
                        break;
                    }
                }
            }
            else {
                extList = mdf.getOMIUtil().getMetadataObjectsSubset(mdf.getStore(), reposid, "Extension", options | 0x2000, select, false);
            }
            if (extList.size() <= 0) {
                return null;
            }
            final Extension extension = (Extension)extList.get(0);
            return (Identity)extension.getOwningObject();
        }
        catch (Exception e) {
            try {
                mdf.getUtil().printOutputln("Result of getRepositoryOwner:" + e.getMessage());
            }
            catch (RemoteException ex) {}
            return null;
        }
    }
}
