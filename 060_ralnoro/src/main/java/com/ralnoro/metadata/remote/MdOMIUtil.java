/*
 * Declares the remote contract for helpers that exchange XML with the metadata server: they build
 * request strings, send them, parse replies into DOM documents and turn those into CMetadata
 * objects, lists and stores. Most int constants are single bits that combine with bitwise OR into
 * one int. The string constants are fixed class identifiers. Every method declares
 * RemoteException, and most also declare MdException.
 */
package com.ralnoro.metadata.remote;

import com.ralnoro.meta.SASOMI.IOMI;

import java.net.URL;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.List;
import java.util.Map;

import org.omg.CORBA.StringHolder;
import org.w3c.dom.Document;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.NodeList;

public interface MdOMIUtil extends Remote {

    /**
     * Bits 0 to 7, one bit each: for example OMI_ALL | OMI_TEMPLATE | OMI_INCLUDE_SUBTYPES = 0x01
     * + 0x04 + 0x10 = 0x15, and one bit is tested with (flags & OMI_TEMPLATE) != 0.
     */
    public static final int OMI_ALL = 0x01;
    public static final int OMI_EXPAND = 0x02;
    public static final int OMI_TEMPLATE = 0x04;
    public static final int OMI_ALL_SIMPLE = 0x08;
    public static final int OMI_INCLUDE_SUBTYPES = 0x10;
    public static final int OMI_DELETE = 0x20;
    /**
     * Not a single bit: 0x21 is OMI_DELETE (0x20) | OMI_ALL (0x01), so a mask test for either of
     * those bits is also true for this value.
     */
    public static final int OMI_CI_DELETE_ALL = 0x21;
    public static final int OMI_ALL_DESCENDANTS = 0x40;
    public static final int OMI_XMLSELECT = 0x80;
    /**
     * Bits 8 to 11 continue the run; OMI_GET_METADATA | OMI_SUCCINCT = 0x0100 + 0x0800 = 0x0900.
     */
    public static final int OMI_GET_METADATA = 0x0100;
    public static final int OMI_MATCH_CASE = 0x0200;
    public static final int OMI_RETURN_LIST = 0x0400;
    public static final int OMI_SUCCINCT = 0x0800;
    /**
     * 0x01000 equals 0x1000, bit 12; the leading zero changes nothing.
     */
    public static final int OMI_GET_OBJREF = 0x01000;
    public static final int OMI_DEPENDENCY_USES = 0x2000;
    public static final int OMI_DEPENDENCY_USEDBY = 0x4000;
    /**
     * Lock and unlock are separate bits, 15 through 18, so OMI_UNLOCK | OMI_UNLOCK_FORCE = 0x20000
     * + 0x40000 = 0x60000 sets both.
     */
    public static final int OMI_LOCK = 0x8000;
    public static final int OMI_LOCK_TEMPLATE = 0x10000;
    public static final int OMI_UNLOCK = 0x20000;
    public static final int OMI_UNLOCK_FORCE = 0x40000;
    /**
     * OMI_CI_NODELETE and OMI_NOEXPAND_DUPS share 0x80000, bit 19, so a mask test gives the same
     * answer for both names, and code reading a flags value cannot tell which one the caller
     * meant.
     */
    public static final int OMI_CI_NODELETE = 0x80000;
    public static final int OMI_NOEXPAND_DUPS = 0x80000;
    public static final int OMI_PURGE = 0x100000;
    public static final int OMI_REINIT = 0x200000;
    public static final int OMI_TRUNCATE = 0x400000;
    /**
     * After bit 23 the run skips 0x1000000 and 0x2000000; OMI_NOFORMAT resumes at bit 26 with
     * 0x4000000.
     */
    public static final int OMI_CLIENT_ID = 0x800000;
    public static final int OMI_NOFORMAT = 0x4000000;
    public static final int OMI_IGNORE_NOTFOUND = 0x8000000;

    public static final int OMI_TRUSTED_CLIENT = 0x10000000;
    public static final int OMI_GET_ID = 0x20000000;

    /**
     * 0x40000000 is bit 30, the highest one used; bit 31 would make the int negative, and no
     * constant here sets it.
     */
    public static final int OMI_MULT_REQUEST = 0x40000000;

    /* OMI component class ids */

    public static final String CLSID_SAS_WORKSPACE = "440196d4-90f0-11d0-9f41-00a024bb830c";
    /**
     * The first six ids are lower-case hex and the two CLASSID_ values are upper-case, so a
     * case-sensitive comparison against them must use the same case.
     */
    public static final String CLSID_SASSTP_STOREDPROCESSSERVER = "15931e31-667f-11d5-8804-00c04f35ac8c";
    public static final String CLSID_SASOMI_OMI = "2887e7d7-4780-11d4-879f-00c04f38f0db";
    public static final String CLSID_SASMDX_SERVER = "f3f46472-1e31-11d5-87c2-00c04f38f9f6";
    public static final String CLSID_SASGMS_GMS = "9c186a64-83e4-11d2-b956-00c04f81993c";
    public static final String CLSID_SASMQX_MQX = "8d9ef489-8d1e-11d2-b94f-00c04f8198c0";

    public static final String CLASSID_HTTP = "DAC0D7F0-10DA-11D6-8816-AA0004006D06";
    public static final String CLASSID_FTP = "CBA26437-1577-4FF8-93F6-9B68B4DD8D2E";


    public void dispose() throws RemoteException;

    public String getNamespace() throws RemoteException;

    public void setNamespace(String ns) throws RemoteException;


    public List getRepositories() throws MdException, RemoteException;

    /**
     * Returns a list for a repository and type, limited to the named properties; the three-string
     * overload below reads one property of one object instead.
     */
    public List getMetadataSimple(String repID,
                                  String typeOfMetadata,
                                  List propertyNameList) throws MdException, RemoteException;

    /**
     * The value of one property of the object of the type and id; "" if it has none.
     */
    public String getMetadataSimple(String type, String objID, String property) throws MdException, RemoteException;


    /**
     * Each getSingleton overload adds one boolean to an otherwise identical parameter list; the
     * shorter forms leave that value to the implementation.
     */
    public CMetadata getMetadataAllDepths(CMetadata indentifyingCMetadata,
                                          List propertyNameList,
                                          List depthList,
                                          String id, int flags) throws MdException, RemoteException;

    public CMetadata getMetadataAllDepths(CMetadata indentifyingCMetadata,
                                          List propertyNameList,
                                          List depthList,
                                          String id,
                                          int flags,
                                          boolean getSingleton) throws MdException, RemoteException;


    /**
     * This pair starts from a store and a repository id instead of an identifying object, and it
     * takes numInstances as an int count.
     */
    public CMetadata getMetadataAllDepths(MdStore objectStore,
                                          String repID,
                                          String typeOfMetadata,
                                          List metadataList,
                                          List metadataLink,
                                          String dependencyTemplate,
                                          int numInstances) throws MdException, RemoteException;


    public CMetadata getMetadataAllDepths(MdStore objectStore,
                                          String repID,
                                          String typeOfMetadata,
                                          List metadataList,
                                          List metadataLink,
                                          String dependencyTemplate,
                                          int numInstances,
                                          boolean getSingleton) throws MdException, RemoteException;

    /**
     * The second overload takes an explicit IOMI handle; the first has none and leaves that choice
     * to the implementation.
     */
    public List copyMetadata(MdObjectStore objectStore,
                             String objectType,

                             String XMLToApply,
                             String environment, int flags) throws MdException, RemoteException;

    public List copyMetadata(IOMI omi,
                             MdObjectStore objectStore,
                             String objectType,

                             String XMLToApply,
                             String environment, int flags) throws MdException, RemoteException;

    /**
     * Fills an object from a DOM element's attribute map and child nodes; the four-argument form
     * adds isNew, and populateObjects also collects results into the list it is given.
     */
    public CMetadata populateObject(CMetadata currentCMetadata,
                                    NamedNodeMap attList,
                                    NodeList children) throws MdException, RemoteException;

    public CMetadata populateObject(CMetadata currentCMetadata,
                                    NamedNodeMap attList,
                                    NodeList children, boolean isNew) throws MdException, RemoteException;

    public List populateObjects(CMetadata currentCMetadata,
                                NamedNodeMap objectNamedNodeMap,
                                NodeList objectNodeList,
                                boolean isNew,
                                List completeListOfCMetadata) throws MdException, RemoteException;

    public CMetadata doSimple(CMetadata currentCMetadata, NamedNodeMap objectNamedNodeMap) throws MdException, RemoteException;


    /**
     * uriAssociationObjectsList is an array of raw Lists, so the compiler checks neither its
     * length nor what each list holds.
     */
    public void setObjectAssociations(CMetadata currentCMetadata,
                                      List assocPropertyNameList,
                                      List[] uriAssociationObjectsList,
                                      boolean isNew) throws MdException, RemoteException;


    public List getMetadataObjectsSubset(MdStore objectStore,
                                         String typeOfMetadata,
                                         String namedUserDefinedSubSet,
                                         int flags,
                                         String Id) throws MdException, RemoteException;

    public List getMetadataObjectsSubset(MdStore objectStore,
                                         String typeOfMetadata,
                                         String namedUserDefinedSubSet,
                                         int flags,
                                         String Id,
                                         boolean getSingleton) throws MdException, RemoteException;

    public List getMetadataObjectsSubsetList(MdStore objectStore,
                                             String typeOfMetadata,
                                             String namedUserDefinedSubSet,
                                             int flags,
                                             String Id,
                                             boolean isRunningAssociation) throws MdException, RemoteException;

    /**
     * The overloads that take a repository id differ by an optional instance count and property
     * string; those that take an MdStore take a filter string and flags instead.
     */
    public List getMetadataObjects(String repID,
                                   String typeOfMetadata,
                                   int numInstances) throws MdException, RemoteException;

    public List getMetadataObjects(String repID,
                                   String typeOfMetadata,
                                   int numInstances,
                                   String propertiesToReturn) throws MdException, RemoteException;


    public List getMetadataObjects(String repID,
                                   String typeOfMetadata) throws MdException, RemoteException;


    /**
     * The fully qualified org.w3c.dom.Document is the same type as the imported Document returned
     * by the next overload.
     */
    public org.w3c.dom.Document getMetadata(String repID,
                                            int numInstances) throws MdException, RemoteException;

    public Document getMetadata(String repID,
                                String typeOfMetadata,
                                int numInstances) throws MdException, RemoteException;

    public List getMetadataObjects(MdStore objectStore,
                                   String typeOfMetadata,
                                   String filterCriteria,
                                   int flags) throws MdException, RemoteException;

    public List getMetadataObjects(MdStore objectStore,
                                   String typeOfMetadata,
                                   String filterCriteria,
                                   int flags,
                                   boolean getSingleton) throws MdException, RemoteException;

    /**
     * The NoCache variants take a repository id rather than a store; one returns a Map, the other
     * a List.
     */
    public Map getMetadataNoCache(String repID,
                                  String typeOfMetadata,
                                  String filterCriteria,
                                  int flags) throws MdException, RemoteException;

    public List getMetadataObjectsNoCache(String repID,
                                          String typeOfMetadata,
                                          String filterCriteria,
                                          int flags) throws MdException, RemoteException;


    /**
     * DoRequest returns the reply as a DOM Document; DoRequestNoReturn takes the same arguments as
     * the two-argument form but returns nothing.
     */
    public Document DoRequest(String xml) throws MdException, RemoteException;

    public Document DoRequest(String xml, boolean isNew) throws MdException, RemoteException;

    public void DoRequestNoReturn(String xml, boolean isNew) throws MdException, RemoteException;

    public void processDeletedObjects(Document doc) throws RemoteException;

    public void updateObjectId(Document originalXML,
                               Document changedXML) throws MdException, RemoteException;


    /**
     * Like the other string builders here, it declares only RemoteException, so bad input cannot
     * come back from it as an MdException.
     */
    public String createGetXMLString(String metadataTable,
                                     String filterCriteria,
                                     List whereClauseProperties,
                                     List whereClauseTypes) throws RemoteException;


    public String createGetXMLString(Map keys) throws RemoteException;

    public String createObjectAttributeString(Map attributes) throws RemoteException;

    public String createRefreshXML(CMetadata object, boolean doObjects, boolean doAssociations) throws RemoteException;

    public MdOMIWrapper getOMIUtility() throws RemoteException;

    public String getReposIdFromMetadataObject(CMetadata object) throws RemoteException;

    public CMetadata getFoundationRepository() throws MdException, RemoteException;

    public String getUserHomeFolderName(String username, String assocName) throws RemoteException;

    public String getObjectPath(MdObjectStore store, PrimaryType object, boolean includeType) throws MdException, RemoteException;

    public ResponsibleParty getResponsibleParty(MdObjectStore store, String identityName, String responsibility) throws MdException, RemoteException;

    public ResponsibleParty getResponsibleParty(MdObjectStore store, String identityName, String responsibility, String options, int flags) throws MdException, RemoteException;

    public int doesObjectExist(String type, String name, String includeTemplates) throws MdException, RemoteException;

    public String createXMLSubString(List whereClauseProperties,
                                     List whereClauseTypes) throws RemoteException;

    public String cleanStringForXML(String str) throws RemoteException;

    public String createUpdateXMLSimple(String type,
                                        String wc1Name1,
                                        List fromClause,
                                        List values) throws RemoteException;

    public void updateMetadataSimple(String repositoryId,
                                     String type,
                                     List propertyList,
                                     List whereClauseType) throws MdException, RemoteException;


    public void updateMetadataSimple(String xmlUnicodeString) throws MdException, RemoteException;


    public void updateMetadata(String xml) throws MdException, RemoteException;

    /**
     * resultDoc is a CORBA string holder: the method can pass a string back through its public
     * value field while the int comes back as the return value.
     */
    public int updateMetadata(String xml,
                              StringHolder resultDoc,
                              int flags) throws MdException, RemoteException;


    /**
     * Uses the same holder pattern as updateMetadata, with the repository id given first.
     */
    public int addMetadata(String repositoryID,
                           String xmlDoc,
                           StringHolder resultDoc,
                           int flags) throws MdException, RemoteException;

    public void getTypes(List allTypesList, List allFoundationTypesList) throws MdException, RemoteException;


    public CMetadata getAssociatedObject(CMetadata siblingObject,
                                         String association,
                                         String distantObjectType) throws MdException, RemoteException;

    public CMetadata getAssociatedObject(CMetadata siblingObject,
                                         String association,
                                         String distantObjectType,
                                         boolean isRunningAssociation) throws MdException, RemoteException;

    /**
     * getAssociatedObject returns one CMetadata and getAssociatedObjects an AssociationList; each
     * also has an overload that adds isRunningAssociation.
     */
    public AssociationList getAssociatedObjects(CMetadata startMetadataObject,
                                                String association,
                                                String endObjectType) throws MdException, RemoteException;

    public AssociationList getAssociatedObjects(CMetadata startMetadataObject,
                                                String association,
                                                String endObjectType,
                                                boolean isRunningAssociation) throws MdException, RemoteException;


    public String getAttribute(String parmName, NamedNodeMap atts) throws RemoteException;

    /**
     * The two parse overloads take either the XML text itself or a URL to read it from.
     */
    public Document parseXML(String str) throws MdException, RemoteException;

    public Document parseXML(URL weburl) throws MdException, RemoteException;

     public String formatXML(String xml) throws RemoteException;

    /**
     * The delete and unlock methods return Lists; deleteMetadataObjects accepts either a List or a
     * Map of the objects to delete.
     */
    public List deleteMetadataObject(CMetadata cmetadata) throws MdException, RemoteException;

    public List deleteMetadataObject(CMetadata cmetadata, String templates) throws MdException, RemoteException;

    public List deleteMetadataObjects(List cmetadata) throws MdException, RemoteException;

    public List deleteMetadataObjects(Map mapOfCMetadataObjectsToDelete) throws MdException, RemoteException;

    public List unlockMetadataObjects(List unlockList) throws MdException, RemoteException;

    /**
     * forcedTypes also appears on MdFactory's deleteMetadataObjects and unlockMetadataObjects.
     */
    public Document ApplyXML(String xml, String forcedTypes) throws MdException, RemoteException;

    public Identity getIdentity(MdObjectStore objectStore) throws MdException, RemoteException;

    public String getFoundationReposID() throws MdException, RemoteException;


}
