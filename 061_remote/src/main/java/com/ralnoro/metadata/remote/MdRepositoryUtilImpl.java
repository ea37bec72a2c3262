package com.ralnoro.metadata.remote;

import java.rmi.NoSuchObjectException;
import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.omg.CORBA.StringHolder;
import org.w3c.dom.Document;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Utility class to perform various tasks associated with repositories
 */

public class MdRepositoryUtilImpl
implements MdRepositoryUtil {

    /* ****************************************************************************
     * Initializations
     * **************************************************************************** */

    private static final String REPOSITORY_TYPE = "RepositoryBase";

    /**
     * Handle to the MdFactory object within which this object is created
     */
    private MdFactory _factory;

    /**
     * Creates a new MdRepositoryUtilImpl instance
     * 
     * @param factory Handle to the MdFactory object within which this object is created
     */
    public MdRepositoryUtilImpl(
        MdFactory factory)
    throws java.rmi.RemoteException {
        // The factory supplies the connection, the logging and the XML helpers for every call. No
        // other method may run after dispose sets it to null.
        _factory = factory;

        // Check if you are running in a Remote environment and export this object
        if (_factory.isRemoteEnvironment()) {
            // In a remote environment the object is exported so that clients reach it through its
            // stub. In a local environment it is used directly and never exported.
            UnicastRemoteObject.exportObject(this, 0);
        }
    }

    /* ****************************************************************************
     * Dispose
     * **************************************************************************** */

    /**
     * Disposes the current MdRepositoryUtil object
     */
    public void dispose()
    throws java.rmi.RemoteException {
        // Unexport this object
        if (_factory.isRemoteEnvironment()) {
            try {
                // Forced unexport drops the object even while remote calls are still running.
                // NoSuchObjectException is ignored, so dispose still clears the factory when the
                // object was not exported.
                UnicastRemoteObject.unexportObject(this, true);
            } catch (NoSuchObjectException nsoEx) {}
        }

        // Reset handle to the factory object
        _factory = null;
    }

    /* ****************************************************************************
     * Public accessor methods of this class
     * **************************************************************************** */

    /**
     * Get the repository type 
     * 
     * @param reposId Id of the repository
     * 
     * @return repository Type such as FOUNDATION
     * 
     * @exception MdException If Metadata Server API reports an error
     * @exception java.rmi.RemoteException
     */
    public String getRepositoryType(String reposId)
    throws com.ralnoro.metadata.remote.MdException, java.rmi.RemoteException {
        // The full request string is built only for the client log. The server call below takes
        // the metadata element, namespace, flags and options as separate arguments. For id A1 the
        // element is <RepositoryBase Id="A1" RepositoryType=""/>.
        StringBuffer sbRequest = new StringBuffer();
        sbRequest.append("<GetMetadata><Metadata>");
        StringBuffer sbMetadata = new StringBuffer();
        sbMetadata.append("<").append(REPOSITORY_TYPE).append(" ");
        sbMetadata.append("Id=\"").append(reposId).append("\" RepositoryType=\"\"/>");
        sbRequest.append(sbMetadata);
        sbRequest.append("</Metadata><Ns>REPOS</Ns><Flags>");
        sbRequest.append(1);
        sbRequest.append("</Flags><Options/></GetMetadata>");
        StringHolder holderResponse = new StringHolder();

        // Print request
        _factory.getUtil().printLoglnClient(sbRequest.toString());

        try {
            // Any failure of the call, checked or unchecked, reaches the caller as an MdException
            // that wraps the original exception.
            _factory.getConnection().getCMRHandle().GetMetadata(
                sbMetadata.toString(), 
                holderResponse, 
                "REPOS", 
                0, 
                "");
        }
        catch (Exception ex) {
            throw new MdException(ex);
        }
        String sResponse = holderResponse.value;

        // Print response
        _factory.getUtil().printLoglnServer(sResponse);

        // Parse the response to get the repository type
        String sReposType = null;
        // Only a non-empty value made of letters, digits and dots matches, and the first match
        // wins. If the response holds no such value, the method returns null.
        Pattern pattern = Pattern.compile("RepositoryType=\"([0-9a-zA-Z.]+)\"");
        Matcher matcher = pattern.matcher(sResponse);

        if (matcher.find()) {
            sReposType = matcher.group(1);
        }

        return sReposType;
    }


    /**
     * Get the name of the repository for a given reposId
     * 
     * @param reposId Id of the repository
     * 
     * @return repository name
     * 
     * @exception MdException If Metadata Server API reports an error
     * @exception java.rmi.RemoteException
     */
    public String getRepositoryName(String reposId)
    throws com.ralnoro.metadata.remote.MdException, java.rmi.RemoteException {
        // This request has the same shape as in getRepositoryType but asks for the Name attribute
        // instead.
        StringBuffer sbRequest = new StringBuffer();
        sbRequest.append("<GetMetadata><Metadata>");
        StringBuffer sbMetadata = new StringBuffer();
        sbMetadata.append("<").append(REPOSITORY_TYPE).append(" ");
        sbMetadata.append("Id=\"").append(reposId).append("\" Name=\"\"/>");
        sbRequest.append(sbMetadata);
        sbRequest.append("</Metadata><Ns>REPOS</Ns><Flags>");
        sbRequest.append(1);
        sbRequest.append("</Flags><Options/></GetMetadata>");
        StringHolder holderResponse = new StringHolder();

        // Print request
        _factory.getUtil().printLoglnClient(sbRequest.toString());

        try {
            _factory.getConnection().getCMRHandle().GetMetadata(
                sbMetadata.toString(), 
                holderResponse, 
                "REPOS", 
                0, 
                "");
        }
        catch (Exception ex) {
            throw new MdException(ex);
        }
        String sResponse = holderResponse.value;

        // Print response
        _factory.getUtil().printLoglnServer(sResponse);

        // Parse the response to get the repository name
        String sReposName = null;
        // The first child of the parsed document is taken as the returned RepositoryBase element,
        // and Name is read from its attributes. If parsing yields no document, the method returns
        // null.
        Document doc = _factory.getOMIUtil().parseXML(sResponse);
        if (doc != null) {
            Node mdObjectNode = doc.getFirstChild();
            NamedNodeMap attributeList = mdObjectNode.getAttributes();
            sReposName = _factory.getOMIUtil().getAttribute("Name", attributeList);
        }
        Object mdObject = null;

        return sReposName;
    }


    /**
     * Get the repository id for a given repos name
     * 
     * @param sReposName Name of the repository
     * 
     * @return repository ID
     * 
     * @exception MdException If Metadata Server API reports an error
     * @exception java.rmi.RemoteException
     */
    public String getRepositoryIDFromName(String sReposName)
    throws MdException, java.rmi.RemoteException {

        // One variable holds the flags, so the logged request and the actual call carry the same
        // value.
        int flags = 384;

        // Prepare the XML Select expression
        String sXMLSelect = "<XMLSelect Search=\"@Name=" + "'" + escapeXml(sReposName) + "'" + "\"/>";

        // Prepare the GetMetadataObjects request
        StringBuffer sbRequest = new StringBuffer();
        sbRequest.append("<GetMetadataObjects>");
        // The search always runs against this fixed repository id in the REPOS namespace, whatever
        // name is looked up.
        sbRequest.append("<ReposId>").append("A0000001.A0000001").append("</ReposId>");
        sbRequest.append("<Type><").append(REPOSITORY_TYPE).append("></Type>");
        sbRequest.append("<Ns>").append("REPOS").append("</Ns>");
        sbRequest.append("<Flags>").append(flags).append("</Flags>");
        sbRequest.append("<Options>");
        sbRequest.append(sXMLSelect);
        sbRequest.append("</Options>");
        sbRequest.append("</GetMetadataObjects>");
        StringHolder shMdObjs = new StringHolder();

        // Print request
        _factory.getUtil().printLoglnClient(sbRequest.toString());

        // Call CMR method
        try {
            _factory.getConnection().getCMRHandle().GetMetadataObjects(
                "A0000001.A0000001", // reposid
                REPOSITORY_TYPE, // type
                shMdObjs,
                "REPOS", // namespace
                flags, // flags
                sXMLSelect); // options
        }
        catch (Exception ex) {
            throw new MdException(ex);
        }
        String sResponse = shMdObjs.value;

        // Print response
        _factory.getUtil().printLoglnServer(sResponse);

        // Parse the response
        String sReposID = null;
        // The first Id attribute in the response wins, so only one id comes back if several
        // repositories share the name. If none matches, the method returns null.
        Pattern pattern = Pattern.compile("Id=\"([0-9a-zA-Z.]+)\"");
        Matcher matcher = pattern.matcher(sResponse);

        if (matcher.find()) {
            sReposID = matcher.group(1);
        }

        return sReposID;
    }


    /**
     * Get the list of repositories that are based on a specified repository
     * 
     * @param sReposID Id of the foundation repository
     * 
     * @return List containing the the ID's of the dependent repository ID's
     * 
     * @exception MdException If Metadata Server API reports an error
     * @exception java.rmi.RemoteException
     */
    public List getDependentRepositories(String sReposID)
    throws MdException, java.rmi.RemoteException {
        // Prepare the request
        StringBuffer sbRequest = new StringBuffer();
        sbRequest.append("<GetMetadata><Metadata>");
        StringBuffer sbMetadata = new StringBuffer();
        sbMetadata.append("<").append(REPOSITORY_TYPE).append(" ");
        // This asks for the DependencyUsedBy association of the repository. The ids returned are
        // those of the repositories listed under it.
        sbMetadata.append("Id=\"").append(sReposID).append("\"><DependencyUsedBy/></RepositoryBase>");
        sbRequest.append(sbMetadata.substring(0));
        sbRequest.append("</Metadata><NS>REPOS</NS><Flags>");
        sbRequest.append(0);
        sbRequest.append("</Flags><Options/></GetMetadata>");
        StringHolder holderResponse = new StringHolder();

        // Print request
        _factory.getUtil().printLoglnClient(sbMetadata.substring(0));

        try {
            _factory.getConnection().getCMRHandle().GetMetadata(
                sbMetadata.toString(), 
                holderResponse, 
                "REPOS", 
                0, 
                "");
        }
        catch (Exception ex) {
            throw new MdException(ex);
        }
        String sResponse = holderResponse.value;

        // Print response
        _factory.getUtil().printLoglnServer(sResponse);

        // Parse the response and create the list
        List<String> listReposIDs = new ArrayList<String>();
        // The expected layout is the root RepositoryBase element, then association elements, then
        // repository elements, and ids are read from the third level only. Nodes without an Id are
        // skipped and duplicates are kept. A missing document gives an empty list, never null.
        Document doc = _factory.getOMIUtil().parseXML(sResponse);
        if (doc != null) {
            Node mdObjectNode = doc.getFirstChild();
            NodeList resultChildNodes = mdObjectNode.getChildNodes();
            for (int i = 0; i < resultChildNodes.getLength(); i++) {
                Node mdObjs = resultChildNodes.item(i);
                NodeList mdInputObjsList = mdObjs.getChildNodes();

                for (int j = 0; j < mdInputObjsList.getLength(); j++) {
                    Node mdObjectNodeChild = mdInputObjsList.item(j);
                    NamedNodeMap attributeList = mdObjectNodeChild.getAttributes();

                    String sChildReposID = _factory.getOMIUtil().getAttribute("Id", attributeList);
                    if (sChildReposID != null) {
                        listReposIDs.add(sChildReposID);
                    }
                }
            }
        }

        return listReposIDs;
    }


    /**
     * Get the list of repositories that a specified repository is based on
     * 
     * @param sReposID Id of the repository
     * 
     * @return List containing the the ID's of the foundation repository ID's
     * 
     * @exception MdException If Metadata Server API reports an error
     * @exception java.rmi.RemoteException
     */
    public List getUsedByRepositories(String sReposID)
    throws MdException, java.rmi.RemoteException {
        // Prepare the request
        StringBuffer sbRequest = new StringBuffer();
        sbRequest.append("<GetMetadata><Metadata>");
        StringBuffer sbMetadata = new StringBuffer();
        sbMetadata.append("<").append(REPOSITORY_TYPE).append(" ");
        // This works like getDependentRepositories but follows the DependencyUses association
        // instead.
        sbMetadata.append("Id=\"").append(sReposID).append("\"><DependencyUses/></RepositoryBase>");
        sbRequest.append(sbMetadata.substring(0));
        sbRequest.append("</Metadata><NS>REPOS</NS><Flags>");
        sbRequest.append(0);
        sbRequest.append("</Flags><Options/></GetMetadata>");
        StringHolder holderResponse = new StringHolder();

        // Print request
        _factory.getUtil().printLoglnClient(sbMetadata.substring(0));

        try {
            _factory.getConnection().getCMRHandle().GetMetadata(
                sbMetadata.toString(), 
                holderResponse, 
                "REPOS", 
                0, 
                "");
        }
        catch (Exception ex) {
            throw new MdException(ex);
        }
        String sResponse = holderResponse.value;

        // Print response
        _factory.getUtil().printLoglnServer(sResponse);

        // Parse the response and create the list
        List<String> listReposIDs = new ArrayList<String>();
        // The walk is the same three-level one as in getDependentRepositories. An empty list, not
        // null, means no repositories were found.
        Document doc = _factory.getOMIUtil().parseXML(sResponse);
        if (doc != null) {
            Node mdObjectNode = doc.getFirstChild();
            NodeList resultChildNodes = mdObjectNode.getChildNodes();
            for (int i = 0; i < resultChildNodes.getLength(); i++) {
                Node mdObjs = resultChildNodes.item(i);
                NodeList mdInputObjsList = mdObjs.getChildNodes();

                for (int j = 0; j < mdInputObjsList.getLength(); j++) {
                    Node mdObjectNodeChild = mdInputObjsList.item(j);
                    NamedNodeMap attributeList = mdObjectNodeChild.getAttributes();

                    String sChildReposID = _factory.getOMIUtil().getAttribute("Id", attributeList);
                    if (sChildReposID != null) {
                        listReposIDs.add(sChildReposID);
                    }
                }
            }
        }

        return listReposIDs;
    }


    /**
     * Check if a given repository is dependent on another repository (Uses)
     * 
     * @param sReposID Id of the repository
     * 
     * @return true if the repository is dependent, false otherwise
     * 
     * @exception MdException If Metadata Server API reports an error
     * @exception java.rmi.RemoteException
     */
    public boolean isDependentRepository(String sReposID)
    throws MdException, java.rmi.RemoteException {
        // The result is true exactly when the DependencyUses association yields at least one id.
        // Each call costs one server round trip.
        List listReposIDs = getUsedByRepositories(sReposID);

        if (listReposIDs.size() > 0) {
            return true;
        }
        else {
            return false;
        }
    }


    /**
     * Check if a given repository has other repositories based on it (UsedBy)
     * 
     * @param sReposID Id of the repository
     * 
     * @return true if the repository has other repositories based on it, false otherwise
     * 
     * @exception MdException If Metadata Server API reports an error
     * @exception java.rmi.RemoteException
     */
    public boolean hasDependentRepositories(String sReposID)
    throws MdException, java.rmi.RemoteException {
        // The result is true exactly when the DependencyUsedBy association yields at least one id.
        List listReposIDs = getDependentRepositories(sReposID);

        if (listReposIDs.size() > 0) {
            return true;
        }
        else {
            return false;
        }
    }


    /**
     * Check if a given repository is of "foundation" type
     * 
     * @param sReposID Id of the repository
     * 
     * @return true if the repository is a "foundation" type, false otherwise
     * 
     * @exception MdException If Metadata Server API reports an error
     * @exception java.rmi.RemoteException
     */
    public boolean isFoundationType(String sReposID)
    throws MdException, java.rmi.RemoteException {
        String sReposType = getRepositoryType(sReposID);

        // The comparison ignores case, so "foundation" and "Foundation" both count.
        if ("FOUNDATION".equalsIgnoreCase(sReposType)) {
            return true;
        }
        else {
            return false;
        }
    }

    /**
     * Check if a given repository is of "custom" type
     * 
     * @param sReposID Id of the repository
     * 
     * @return true if the repository is a "custom" type, false otherwise
     * 
     * @exception MdException If Metadata Server API reports an error
     * @exception java.rmi.RemoteException
     */
    public boolean isCustomType(String sReposID)
    throws MdException, java.rmi.RemoteException {
        String sReposType = getRepositoryType(sReposID);

        if ("CUSTOM".equalsIgnoreCase(sReposType)) {
            return true;
        }
        else {
            return false;
        }
    }

    /**
     * Check if a given repository is of "project" type
     * 
     * @param sReposID Id of the repository
     * 
     * @return true if the repository is a "project" type, false otherwise
     * 
     * @exception MdException If Metadata Server API reports an error
     * @exception java.rmi.RemoteException
     */
    public boolean isProjectType(String sReposID)
    throws MdException, java.rmi.RemoteException {
        String sReposType = getRepositoryType(sReposID);

        if ("PROJECT".equalsIgnoreCase(sReposType)) {
            return true;
        }
        else {
            return false;
        }
    }

    /**
     * Escapes the XML special characters of a value placed inside an XML attribute
     * 
     * @param value Value to escape
     * 
     * @return escaped value, or null if value is null
     */
    private static String escapeXml(String value) {
        // A null value passes through as null rather than throwing.
        if (value == null) {
            return null;
        }
        // The capacity is only a starting size, and each escaped character adds up to five more.
        // Example: a "b" <c> becomes a &quot;b&quot; &lt;c&gt;.
        StringBuffer sbEscaped = new StringBuffer(value.length());
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            switch (c) {
                case '&':
                    sbEscaped.append("&amp;");
                    break;
                case '<':
                    sbEscaped.append("&lt;");
                    break;
                case '>':
                    sbEscaped.append("&gt;");
                    break;
                case '"':
                    sbEscaped.append("&quot;");
                    break;
                default:
                    sbEscaped.append(c);
            }
        }
        return sbEscaped.toString();
    }

}
