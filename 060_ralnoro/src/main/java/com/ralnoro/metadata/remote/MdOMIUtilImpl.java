package com.ralnoro.metadata.remote;

import com.ralnoro.meta.SASOMI.IOMI;
import com.ralnoro.meta.SASOMI.ISecurity;

import java.rmi.server.UnicastRemoteObject;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.omg.CORBA.StringHolder;

/**
 * 
 * Utility-oriented methods to the OMI
 */
public class MdOMIUtilImpl extends java.rmi.server.UnicastRemoteObject implements MdOMIUtil, java.io.Serializable {

	static final long serialVersionUID = 7805796542671986173L;

    
    protected String m_Namespace = new String("SAS"); //$NON-NLS-1$
    protected Map m_mapParents = new HashMap(20);
    protected CMetadata m_oNoneFound = null;
    protected MdFactory m_factory = null;
    protected MdOMRConnection m_connection = null;
    protected MdUtil m_Util = null;

    
    /**
     * The constructor we will be using. You pass in a factory to create the objects we need. Pass
     * in an Object Request Connection to perform requests. Pass in a MdUtil object used for
     * logging.
     * 
     * @param objectCreator MdFactory that creates the objects
     * @param OMRConnection MdOMRConnection that performs requests to the server
     * @param writer MdUtil used to log requests, responses and performance data
     * @throws java.rmi.RemoteException
     */
    public MdOMIUtilImpl(MdFactory objectCreator, MdOMRConnection OMRConnection, MdUtil writer)
            throws java.rmi.RemoteException {
        // The UnicastRemoteObject super constructor has already exported this object for RMI calls
        // by the time these fields are set.
        this.m_factory = objectCreator;
        this.m_connection = OMRConnection;
        this.m_Util = writer;
        // m_oNoneFound is a shared sentinel for findParentTree misses. It is compared by
        // reference, so nothing depends on its name or id.
        m_oNoneFound = ((MdFactoryImpl) m_factory).createSimpleMetadataObject("ParentNotFound", "Tree", //$NON-NLS-1$ //$NON-NLS-2$
                "00000000:00000000"); //$NON-NLS-1$

    }

    
    public void dispose() throws java.rmi.RemoteException {
        // After dispose the connection, factory, cache and logger are null. Any later call other
        // than dispose fails with a NullPointerException.
        m_connection = null;
        m_factory = null;
        m_mapParents = null;
        m_Util = null;
        try {
            // Forced unexport, even with calls in progress. NoSuchObjectException is ignored so a
            // second dispose does nothing harmful.
            UnicastRemoteObject.unexportObject(this, true);
        }
        catch (java.rmi.NoSuchObjectException nsoe) {
        }
    }

    
    /**
     * Get the name space the requests are performed under from the OMI
     */
    public String getNamespace() throws java.rmi.RemoteException {
        return m_Namespace;
    }

    
    /**
     * Sets the name space the OMI utilizes
     */
    public void setNamespace(String newNamespace) throws java.rmi.RemoteException {
        // A null namespace throws NullPointerException here, and the previous value is kept.
        this.m_Namespace = new String(newNamespace);
    }

    
    /**
     * This method returns a list of metadata objects that represents each repository to which
     * the user has access. Note that the returned list is a new list each time this method is
     * called.
     */
    public List getRepositories() throws MdException, java.rmi.RemoteException {
        List returnValues = new Vector();
        StringHolder outXML = new StringHolder();
        // The request text is only logged; the server call below passes flags 0 and no options on
        // its own.
        StringBuffer inputXML = new StringBuffer("<GetRepositories><Repositories/><Flags>0</Flags><Options/></GetRepositories>"); //$NON-NLS-1$
        m_Util.printLoglnClient(inputXML.toString());

        long t0 = 0, t1 = 0;
        if (m_factory.getPerf()) {
            t0 = System.currentTimeMillis();
        }
        try {
            m_connection.getCMRHandle().GetRepositories(outXML, 0, ""); //$NON-NLS-1$
        }
        catch (Exception e) {
            throw new MdException(e);
        }
        if (m_factory.getPerf()) {
            t1 = System.currentTimeMillis();
            // The elapsed time is logged in seconds in the default locale's number format. For
            // example, 1250 ms prints as 1.25 where '.' is the decimal separator.
            m_Util.printPerfln(new StringBuffer().append(Thread.currentThread().getName())
                    .append(","). //$NON-NLS-1$
                    append("GetRepositories"). //$NON-NLS-1$
                    append(","). //$NON-NLS-1$
                    append(DecimalFormat.getInstance().format(((t1 - t0) / 1000.0))).toString());
        }
        String outXMLString = outXML.value;
        m_Util.printLoglnServer(outXMLString);
        org.w3c.dom.Document mainDoc = parseXML(outXMLString);

        if (mainDoc != null) {
            org.w3c.dom.Node firstNode = mainDoc.getFirstChild();
            // iterate through the list of repository nodes
            org.w3c.dom.NodeList nodeList = firstNode.getChildNodes();
            int cRepositories = nodeList.getLength();
            for (int index = 0; index < cRepositories; index++) {
                org.w3c.dom.NamedNodeMap childNodeMap = nodeList.item(index).getAttributes();
                // Every repository node must carry Name and Desc, or a NullPointerException ends
                // the call.
                String strName = childNodeMap.getNamedItem("Name").getNodeValue(); //$NON-NLS-1$
                String strFQID;
                try {
                    // The missing Id shows up as a NullPointerException, which selects the ObjRef
                    // fallback.
                    strFQID = childNodeMap.getNamedItem("Id").getNodeValue(); //$NON-NLS-1$
                }
                catch (Exception e) {
                	// no Id attribute, use ObjRef
                	strFQID = childNodeMap.getNamedItem("ObjRef").getNodeValue(); //$NON-NLS-1$
                }
                String strDesc = childNodeMap.getNamedItem("Desc").getNodeValue(); //$NON-NLS-1$
                // Every repository is returned with the fixed type "Environment".
                String strType = "Environment"; //$NON-NLS-1$
                CMetadata metadata = ((MdFactoryImpl) m_factory).createSimpleMetadataObject(strName, strType, strFQID);
                metadata.setDesc(strDesc, 2);
                returnValues.add(metadata); //Add a new item to the list...
            }
            firstNode = null;
            nodeList = null;
        }
        mainDoc = null;
        return returnValues;
    }

    
    /**
     * This method returns a list containing the values of only the requested attributes of the
     * object having the given fully qualified object id. This method is only useful for
     * retrieving basic attributes, containing no complex associations.
     * 
     * @param strType the type of object
     * @param strFQID the fully qualified ID (repository + id suffix) of the object
     * @param attributes List of attribute names
     * @return List of the attribute values, in the order of the attribute names
     * @throws MdException 
     */
    public List getMetadataSimple(String strType, String strFQID, List attributes)
            throws MdException, java.rmi.RemoteException {
        // Values come back in the order of the attribute names. A name missing from the response
        // throws NullPointerException.
        int iLength = attributes.size();
        List outData = new Vector(iLength);
        String inXML = this.createGetXMLString(strType, strFQID, attributes, null);
        org.w3c.dom.Document doc = getMetadata(inXML, 0);
        org.w3c.dom.Node firstNode = doc.getFirstChild();
        org.w3c.dom.NamedNodeMap childNodeMap = firstNode.getAttributes();

        for (int i = 0; i < iLength; i++) {
            String value = (String) attributes.get(i);
            // Each value is read straight from the first node's attribute map.
            outData.add(i, childNodeMap.getNamedItem(value).getNodeValue());

        }
        firstNode = null;
        childNodeMap = null;
        doc = null;
        return outData;
    }

    
    /**
     * This method returns a one-level deep complex object structure for object specified by the
     * inObject parameter. Specifically, it returns the specified object, along with any associations
     * specified by name in the list inComplexObject, and the requested attributes in the list
     * inSimpleAttr. Set the inComplexObject and InSimpleAttr NULL to return all attributes and
     * associations.
     * 
     * @param object the object to use as the root of the request tree
     * @param inSimpleAttr list of attribute names
     * @param inComplexObject list of complex objects
     * @param strTemplate template to use
     * @param iOptions flags to configure behavior of the method call
     * @return the corresponding object
     * @throws MdException for any java exceptions
     */
    public CMetadata getMetadataAllDepths(CMetadata object, List inSimpleAttr, List inComplexObject,
            String strTemplate, int iOptions) throws MdException, java.rmi.RemoteException {
        return this.getMetadataAllDepths(object, inSimpleAttr, inComplexObject, strTemplate, iOptions, false);
    }

    
    /**
     * This method returns a one-level deep complex object structure for object specified by the
     * inObject parameter. Specifically, it returns the specified object, along with any associations
     * specified by name in the list inComplexObject, and the requested attributes in the list
     * inSimpleAttr. Set the inComplexObject and InSimpleAttr NULL parameters to return all attributes and
     * associations.
     * 
     * @param object the object to use as the root of the request tree
     * @param strTemplate 
     * @param iOptions 
     * @param doNotOverrideAssocs 
     * @return the corresponding object
     * @throws MdException for any java exceptions
     */
    public CMetadata getMetadataAllDepths(CMetadata object, List inSimpleAttr, List inComplexObject,
            String strTemplate, int iOptions, boolean doNotOverrideAssocs) throws MdException,
            java.rmi.RemoteException {

        // Ids containing '$' are temporary ids not yet known to the server
        if (object.getFQID().indexOf('$') > -1) {
            return object;
        }

        // The object passed in is rebound to whatever the factory returns below; populating
        // applies to that result.
        String inXML = this.createGetXMLString(object.getCMetadataType(), object.getFQID(), inSimpleAttr, inComplexObject);

        org.w3c.dom.Document doc = getMetadata(inXML, strTemplate, iOptions);
        // A null store yields a server-store-only object.
        if (object.getObjectStore() == null) {
            object = this.m_factory.createComplexMetadataObjectServerStoreOnly(object.getName(), object.getCMetadataType(),
                    object.getFQID());
        }
        else {
            MdStore myStore = object.getObjectStore();
            // Only store type 1 keeps the object in its store. Every other store, like no store at
            // all, gives a server-store-only object.
            if (myStore.getStoreType() == 1) {
                object = this.m_factory.createComplexMetadataObject((MdObjectStore) myStore, null, object.getName(),
                        object.getCMetadataType(), object.getFQID());
            }
            else {
                object = this.m_factory.createComplexMetadataObjectServerStoreOnly(object.getName(), object.getCMetadataType(),
                        object.getFQID());
            }
        }

        // The factory may return null, and the caller then receives null.
        if (object == null) {
            return object;
        }

        org.w3c.dom.Node firstNode = doc.getFirstChild();
        CMetadata returnObject = this.populateObject(object, firstNode.getAttributes(), firstNode.getChildNodes(), doNotOverrideAssocs);
        firstNode = null;
        doc = null;
        // Objects in a server-only store are reset after population.
        if (returnObject.getObjectStore().getStoreType() == 0) {
            returnObject.resetObject();
        }
        return returnObject;

    }

    
    /**
     * This method returns a one-level deep complex object structure for object specified by the
     * strFQID, strType parameters. Specifically, it returns the specified object, along with any
     * associations specified by name in the list inComplexObject, and the requested attributes in
     * the list inSimpleAttr. Set the inComplexObject and InSimpleAttr NULL to return all attributes
     * and associations. inStore is the store into which the object will be retrieved, or null if
     * not retrieved into a store.
     * 
     * @param inStore 
     * @param strType 
     * @param strFQID 
     * @param inSimpleAttr 
     * @param inComplexObject 
     * @param strTemplate 
     * @param iOptions 
     * @return the corresponding object
     * @throws MdException for any java exceptions
     */
    public CMetadata getMetadataAllDepths(MdStore inStore, String strType, String strFQID,
            List inSimpleAttr, List inComplexObject, String strTemplate, int iOptions) throws MdException,
            java.rmi.RemoteException {
        return this.getMetadataAllDepths(inStore, strType, strFQID, inSimpleAttr, inComplexObject, strTemplate, iOptions, false);

    }
        
    /**
     * This method returns a one-level deep complex object structure for object specified by the
     * strFQID, strType parameters. Specifically, it returns the specified object, along with any
     * associations specified by name in the list inComplexObject, and the requested attributes in
     * the list inSimpleAttr. Set the inComplexObject and InSimpleAttr NULL to return all attributes
     * and associations. inStore is the store into which the object will be retrieved, or null if
     * not retrieved into a store.
     * 
     * @param inStore 
     * @param strType 
     * @param strFQID 
     * @param inSimpleAttr 
     * @param inComplexObject 
     * @param strTemplate 
     * @param iOptions 
     * @param doNotOverrideAssocs 
     * @return the corresponding object
     * @throws MdException for any java exceptions
     */
    public CMetadata getMetadataAllDepths(MdStore inStore, String strType, String strFQID,
            List inSimpleAttr, List inComplexObject, String strTemplate, int iOptions, boolean doNotOverrideAssocs) throws MdException,
            java.rmi.RemoteException {

        // This request is sent before strType is checked for null.
        String inXML = this.createGetXMLString(strType, strFQID, inSimpleAttr, inComplexObject);

        org.w3c.dom.Document doc = getMetadata(inXML, strTemplate, iOptions);

        org.w3c.dom.Node firstNode = doc.getFirstChild();

        CMetadata metaObject = null;
        if (strType == null)
            throw new MdException("Cannot create object with null type"); //$NON-NLS-1$

        // Store type 0 is treated like no store. A store type other than 0 or 1 leaves metaObject
        // null, and null is returned.
        if (inStore == null || inStore.getStoreType() == 0) {
            metaObject = this.m_factory.createComplexMetadataObjectServerStoreOnly("", strType, strFQID);//$NON-NLS-1$
        }
        else if (inStore.getStoreType() == 1) {
                metaObject = this.m_factory.createComplexMetadataObject((MdObjectStore) inStore, null, "", strType, strFQID, null);//$NON-NLS-1$
        }

        if (metaObject == null) {
            return metaObject;
        }

        // An object whose id holds '$' is returned as created, without applying the response.
        if (metaObject.getFQID().indexOf('$') > -1) {
            return metaObject;
        }
            // Existing attribute values are kept, and the object is populated with state 2.
            CMetadata temp = populateObject(metaObject, firstNode
                    .getAttributes(), firstNode.getChildNodes(), doNotOverrideAssocs, true, 2);

        // Objects in a server-only store are reset after population.
        if (temp.getObjectStore().getStoreType() == 0) {
            temp.resetObject();
        }
        firstNode = null;
        doc = null;
        return temp;
    }

    /**
     * This method populates a store with the objects described by the given XML document.
     * 
     * @param inStore 
     * @param doc 
     * @param state 
     * @param useReposForNewObjects 
     * @throws com.ralnoro.metadata.remote.MdException
     * @throws java.rmi.RemoteException
     */
    public void populateStoreFromString(MdStore inStore, org.w3c.dom.Document doc, int state, boolean useReposForNewObjects) throws MdException,
    java.rmi.RemoteException {
    	// The root's children are the objects to create; text nodes are skipped below.
    	org.w3c.dom.Node firstNode = doc.getFirstChild();
      	
      	List createdObjects = new java.util.ArrayList(10);		//List of objects created
      	
        org.w3c.dom.NodeList myNodeList = firstNode.getChildNodes();
    	
		int length = myNodeList.getLength();

		for (int i = 0; i < length; i++) {
			String strId = ""; //$NON-NLS-1$
			String strName = ""; //$NON-NLS-1$

			org.w3c.dom.NamedNodeMap nodeMap = myNodeList.item(i).getAttributes();

			// Text nodes have no attribute map and are skipped, as are elements without
			// attributes.
			if ((nodeMap==null) || (nodeMap.getLength() ==0)){
				continue;
			}
			String strType = myNodeList.item(i).getNodeName();
		        
			org.w3c.dom.Node idNode = nodeMap.getNamedItem("Id"); //$NON-NLS-1$
			boolean populate = true;
			// An element with only ObjRef is a reference. It is created but its attributes are not
			// applied.
			if (idNode == null){
				idNode = nodeMap.getNamedItem("ObjRef"); //$NON-NLS-1$
				populate = false;
			}
			
			if (idNode == null) {
				throw new MdException("Id must be specified in input XML"); //$NON-NLS-1$
			}
			strId = idNode.getNodeValue();
			org.w3c.dom.Node nameNode = nodeMap.getNamedItem("Name"); //$NON-NLS-1$
			if (nameNode != null) {
				strName = nameNode.getNodeValue();
			}
			CMetadata metaObject=null;
	      
			// Store type 0 or no store gives server-store-only objects. Store type 1 gives objects
			// in that store. Any other store type creates nothing for the element.
			if (inStore == null || inStore.getStoreType() == 0)
				metaObject = this.m_factory.createComplexMetadataObjectServerStoreOnly(strName, strType, strId);
			else if (inStore.getStoreType() == 1){ 
	        	metaObject = m_factory.createComplexMetadataObject((MdObjectStore) inStore, null, strName, strType, strId);
	        }
			
			//	Create all CMO's
			if (metaObject != null) {
				// Top-level objects enter createdObjects before their associated objects, which
				// are added during populateObjectsLocal.
				createdObjects.add(metaObject);
				populateObjectsLocal(metaObject, myNodeList.item(i).getAttributes(),myNodeList.item(i).getChildNodes(), false, state, populate, createdObjects);
			}
		}
		
		// The re-keying runs only after all objects, nested ones included, exist in
		// createdObjects.
		if (useReposForNewObjects){
			// give new objects an id in the repository of their current id
			Iterator listIter = createdObjects.iterator();
			while(listIter.hasNext()) {
				CMetadata listObject = (CMetadata)listIter.next();
				if (listObject.isNewObject()) {
					// The repository part is the first 8 characters of the current id. For
					// example, "A5ABCDEF.$1" yields "A5ABCDEF". An id shorter than 8 characters
					// throws StringIndexOutOfBoundsException.
					String newId = listObject.getObjectStore().makeID(((String)listObject.getFQID()).substring(0,8));
					m_factory.changeHashKey(listObject.getId(), newId);
				}
			}
		}
	        
		
		myNodeList = null;
		firstNode = null;
	}
	
    /**
     * This method populates a store with the objects described by the given XML string.
     * 
     * @param inStore 
     * @param inXML 
     * @param state 
     * @param useReposForNewObjects 
     * @throws com.ralnoro.metadata.remote.MdException
     * @throws java.rmi.RemoteException
     */
    public void populateStoreFromString(MdStore inStore, String inXML, int state, boolean useReposForNewObjects) throws MdException,
    java.rmi.RemoteException {
    	//Parse the string into an XML Document
    	org.w3c.dom.Document doc = parseXML(inXML);
      	// A string that fails to parse ends the call with MdException before anything is created.
      	org.w3c.dom.Node firstNode = doc.getFirstChild();
      	
      	List createdObjects = new java.util.ArrayList(10);		//List of objects created
      	
        org.w3c.dom.NodeList myNodeList = firstNode.getChildNodes();
    	
		int length = myNodeList.getLength();

		for (int i = 0; i < length; i++) {
			String strId = ""; //$NON-NLS-1$
			String strName = ""; //$NON-NLS-1$

			org.w3c.dom.NamedNodeMap nodeMap = myNodeList.item(i).getAttributes();

			String strType = myNodeList.item(i).getNodeName();
		        
		    // Element names containing '#' are DOM text, comment or CDATA nodes and are skipped
		    // along with attribute-less elements.
		    if ((nodeMap==null) || (nodeMap.getLength() ==0) || (strType.indexOf("#")>-1)){ //$NON-NLS-1$
		    	continue;
		    }
		        
			org.w3c.dom.Node idNode = nodeMap.getNamedItem("Id"); //$NON-NLS-1$
			boolean populate = true;
			if (idNode == null){
				idNode = nodeMap.getNamedItem("ObjRef"); //$NON-NLS-1$
				populate = false;
			}
			if (idNode == null) {
				throw new MdException("Id must be specified in input XML"); //$NON-NLS-1$
			}
			strId = idNode.getNodeValue();
			org.w3c.dom.Node nameNode = nodeMap.getNamedItem("Name"); //$NON-NLS-1$
			if (nameNode != null) {
				strName = nameNode.getNodeValue();
			}
			CMetadata metaObject=null;
	      
			if (inStore == null || inStore.getStoreType() == 0)
				metaObject = this.m_factory.createComplexMetadataObjectServerStoreOnly(strName, strType, strId);
			else if (inStore.getStoreType() == 1){ 
	        	metaObject = m_factory.createComplexMetadataObject((MdObjectStore) inStore, null, strName, strType, strId, null);
	        }
			
			//	Create all CMO's
			if (metaObject != null) {
				createdObjects.add(metaObject);
				populateObjectsLocal(metaObject, myNodeList.item(i).getAttributes(),myNodeList.item(i).getChildNodes(), false, state, populate, createdObjects);
			}
		}
		
		if (useReposForNewObjects){
			// give new objects an id in the repository of their current id
			Iterator listIter = createdObjects.iterator();
			while(listIter.hasNext()) {
				CMetadata listObject = (CMetadata)listIter.next();
				if (listObject.isNewObject()) {
					// Same rule as the Document overload: the first 8 characters of the id select
					// the repository.
					String newId = listObject.getObjectStore().makeID(((String)listObject.getFQID()).substring(0,8));
					m_factory.changeHashKey(listObject.getId(), newId);
				}
			}
		}
	        
		
		myNodeList = null;
		firstNode = null;
		doc = null;
	}
    /**
     * This method populates an existing CMetadata object of the given CMetadataType with attribute
     * values specified in the given node map, and associations specified in the given node list.
     * 
     * @param metaObject 
     * @param simpleNodeMap 
     * @param complexNodeList 
     * @return the populated object
     * @exception MdException 
     */
    public CMetadata populateObject(CMetadata metaObject, org.w3c.dom.NamedNodeMap simpleNodeMap,
            org.w3c.dom.NodeList complexNodeList) throws MdException, java.rmi.RemoteException {
        return this.populateObject(metaObject, simpleNodeMap, complexNodeList, false);
    }

    /**
     * This method populates an existing CMetadata object of the given CMetadataType with attribute
     * values specified in the given node map, and associations specified in the given node list.
     * 
     * @param metaObject 
     * @param simpleNodeMap 
     * @param complexNodeList 
     * @return the populated object
     * @exception MdException 
     */
    public CMetadata populateObject(CMetadata metaObject, org.w3c.dom.NamedNodeMap simpleNodeMap,
            org.w3c.dom.NodeList complexNodeList, boolean doNotOverrideAssocs) throws MdException, java.rmi.RemoteException {
        return this.populateObject(metaObject, simpleNodeMap, complexNodeList, doNotOverrideAssocs, true, 2);

    }
    /**
     * This method populates an existing CMetadata object of the given CMetadataType with attribute
     * values specified in the given node map, and associations specified in the given node list.
     * 
     * @param metaObject 
     * @param simpleNodeMap 
     * @param complexNodeList 
     * @return the populated object
     * @exception MdException 
     */
    public CMetadata populateObject(CMetadata metaObject, org.w3c.dom.NamedNodeMap simpleNodeMap,
            org.w3c.dom.NodeList complexNodeList, boolean doNotOverrideAssocs, boolean doNotOverrideAttrs, int state)
            throws MdException, java.rmi.RemoteException {

        // doSimple runs before the associations, so the object's attributes are set before any
        // associated objects are attached.
        metaObject = this.doSimple(metaObject, simpleNodeMap, state, doNotOverrideAttrs);

        List outComplexNames = new java.util.ArrayList();
        List[] outComplexObjects = new java.util.ArrayList[10];
        // The array returned replaces the placeholder allocated just above; its length equals the
        // number of association elements.
        outComplexObjects = createObjectAssociations(metaObject, complexNodeList, outComplexNames, outComplexObjects, doNotOverrideAssocs);

        // An object state of 1 gives its associations state 4; every other state gives them state
        // 1.
        int assoc_state = 1;
        if (state == 1) {
            assoc_state = 4;
        }
        setObjectAssociations(metaObject, outComplexNames, outComplexObjects, doNotOverrideAssocs, assoc_state);

        // Remove objects from vectors
        for (int i = 0; i < outComplexObjects.length; i++) {
            // Each slot was allocated by the association builder, so clear() never meets null. The
            // lists are emptied after setObjectAssociations has used them.
            outComplexObjects[i].clear();
            outComplexObjects[i] = null;
        }
        outComplexObjects = null;
        outComplexNames.clear();
        outComplexNames = null;

        return metaObject;

    }
    /**
     * This method populates an existing CMetadata object of the given CMetadataType with attribute
     * values specified in the given node map, and associations specified in the given node list.
     * 
     * @param metaObject 
     * @param simpleNodeMap 
     * @param complexNodeList 
     * @return the populated object
     * @exception MdException 
     */
    public CMetadata populateObjectsLocal(CMetadata metaObject, org.w3c.dom.NamedNodeMap simpleNodeMap,
            org.w3c.dom.NodeList complexNodeList, boolean doNotOverrideAssocs, int state, boolean setAttrs, List createdObjects) throws MdException, java.rmi.RemoteException {

        //	Create Simple Objects?
        if (setAttrs){
        	// The association flag doubles as the flag that decides whether existing attribute
        	// values are kept.
        	metaObject = this.doSimple(metaObject, simpleNodeMap, state,doNotOverrideAssocs);
        }

        List outComplexNames = new java.util.ArrayList();
        List[] outComplexObjects = new java.util.ArrayList[10];
        
        //	Create Assoc Objects
        outComplexObjects = createObjectAssociationsLocal(metaObject, complexNodeList, outComplexNames, outComplexObjects, doNotOverrideAssocs, state, createdObjects);

        //	 associate parent/child/assoc(s) in tree
        int assoc_state = 1;
        // Same mapping as populateObject: object state 1 gives association state 4, anything else
        // gives 1.
        if (state == 1) {
            assoc_state = 4;
        }
        setObjectAssociations(metaObject, outComplexNames, outComplexObjects, doNotOverrideAssocs, assoc_state);

        // Remove objects from vectors
        for (int i = 0; i < outComplexObjects.length; i++) {
            outComplexObjects[i].clear();
            outComplexObjects[i] = null;
        }
        outComplexObjects = null;
        outComplexNames.clear();
        outComplexNames = null;

        return metaObject;

    }

    public List populateObjects(CMetadata metaObject, org.w3c.dom.NamedNodeMap simpleNodeMap,
            org.w3c.dom.NodeList complexNodeList, boolean doNotOverrideAssocs, List objects) throws MdException, java.rmi.RemoteException {

        // These overloads use object state 2 and keep existing attribute values, then give
        // associations state 1.
        metaObject = this.doSimple(metaObject, simpleNodeMap);

        List outComplexNames = new java.util.ArrayList();
        List[] outComplexObjects = new java.util.ArrayList[10];
        outComplexObjects = createObjectAssociations(metaObject, complexNodeList, outComplexNames, outComplexObjects, doNotOverrideAssocs, objects);

        setObjectAssociations(metaObject, outComplexNames, outComplexObjects, doNotOverrideAssocs);

        // The caller's list is both filled and returned, so several calls can accumulate into one
        // list.
        if (!objects.contains(metaObject)) {
            objects.add(metaObject);
        }

        for (int i = 0; i < outComplexObjects.length; i++) {
            List listobject = outComplexObjects[i];
            for (int j = 0; j < listobject.size(); j++) {
                // contains() compares with equals, so an object reached through several
                // associations appears once. The check scans the whole list, which costs time
                // quadratic in the list size.
                if (!objects.contains(listobject.get(j))) {
                    objects.add(listobject.get(j));
                }
            }
        }

        outComplexNames.clear();
        outComplexNames = null;

        for (int i = 0; i < outComplexObjects.length; i++) {
            outComplexObjects[i].clear();
            outComplexObjects[i] = null;
        }
        outComplexObjects = null;

        return objects;

    }

    /**
     * This method is used by populateObject to get and assign the simple attributes of a metadata
     * object.
     * 
     * @param thisObject 
     * @param thisNodeMap 
     * @return the object with the attributes populated
     * @exception MdException 
     */

    public CMetadata doSimple(CMetadata thisObject, org.w3c.dom.NamedNodeMap thisNodeMap)
            throws MdException, java.rmi.RemoteException {
        return this.doSimple(thisObject, thisNodeMap, 2);
    }
    
    /**
     * This method is used by populateObject to get and assign the simple attributes of a metadata
     * object.
     * 
     * @param thisObject 
     * @param thisNodeMap 
     * @return the object with the attributes populated
     * @exception MdException 
     */
    public CMetadata doSimple(CMetadata thisObject, org.w3c.dom.NamedNodeMap thisNodeMap, int state)
            throws MdException, java.rmi.RemoteException {
        return this.doSimple(thisObject, thisNodeMap, state, true);
    }
    /**
     * This method is used by populateObject to get and assign the simple attributes of a metadata
     * object.
     * 
     * @param thisObject 
     * @param thisNodeMap 
     * @return the object with the attributes populated
     * @exception MdException 
     */
    public CMetadata doSimple(CMetadata thisObject, org.w3c.dom.NamedNodeMap thisNodeMap, int state, boolean doNotOverrideValues)
            throws MdException, java.rmi.RemoteException {
        //	Parse Attributes In Map (Note: No Complex Objects At This Level)
        int iLengthinSimpleAttr = thisNodeMap.getLength();

        // The node map's length is read before this check. A null thisNodeMap therefore throws
        // even when thisObject is null.
        if (thisObject == null)
            return thisObject;

        Map attrStates = thisObject.getAttrsStates();
        Map setAttrs = MapPool.instance().getMap();

        for (int i = 0; i < iLengthinSimpleAttr; i++) {
            try {
                String attrName = thisNodeMap.item(i).getNodeName();
                if (attrName != null) {
                    Integer attrState = (Integer) attrStates.get(attrName);
                    // With doNotOverrideValues set, an attribute whose recorded state is 1 keeps
                    // its current value. Attributes with no recorded state, or any other state,
                    // are overwritten by the XML value.
                    if (!doNotOverrideValues || attrState == null || attrState.intValue() != 1) {
                        MdObjectAttribute attribute = MdObjectAttributePool.instance().getMdObjectAttribute();
                        attribute.setAttributeName(attrName);
                        attribute.setAttributeState(state);
                        attribute.setAttributeValue(thisNodeMap.item(i).getNodeValue());
                        setAttrs.put(attrName, attribute);
                    }
                }
            }
            catch (Exception e) {
                // Any failure while reading the node map, including a missing node, surfaces as an
                // MdException.
                throw new MdException(e);
            }
        }
        // setAttrs and the attribute objects in it go back to their pools right after this call,
        // and attrStates goes back to MapPool as well. None of them may be used after these lines.
        thisObject.setAttrs(setAttrs);
        MdObjectAttributePool.instance().returnMapOfMdObjectAttributes(setAttrs);
        MapPool.instance().returnMap(setAttrs);
        setAttrs = null;
        MapPool.instance().returnMap(attrStates);
        attrStates = null;
        return thisObject;
    }

    /*
     * This method is used to create the associations (children) for a metadata object.
     */
    private List[] createObjectAssociations(CMetadata thisObject, org.w3c.dom.NodeList thisNodeList,
            List outComplexNames, List[] outComplexObjects, boolean doNotOverrideAssocs)
            throws MdException, java.rmi.RemoteException {

        int length;
        String strType;
        String id = null;
        String strName;

        // Each entry holds the list of objects associated under the association name at the same index
        int numChildLists = thisNodeList.getLength();
        // The array passed in is discarded and reallocated to the exact child count. Every slot is
        // filled below, so the clean-up loops in the callers never meet a null entry.
        outComplexObjects = new java.util.ArrayList[numChildLists];

        for (int k = 0; k < numChildLists; k++) {
            org.w3c.dom.NodeList myChildNodeList = thisNodeList.item(k).getChildNodes();
            length = myChildNodeList.getLength();

            outComplexObjects[k] = new java.util.ArrayList(length);

            // Names and object lists are filled at the same index k, so outComplexNames.get(k)
            // always describes outComplexObjects[k]. setObjectAssociations depends on that
            // pairing. A text node here gets an empty list and the name "#text", which is skipped
            // later.
            outComplexNames.add(k, thisNodeList.item(k).getNodeName());

            for (int i = 0; i < length; i++) {
                // Every child of an association element must be an element. A text node has no
                // attribute map, and getNamedItem on it would throw. createObjectAssociationsLocal
                // is the variant that skips such nodes.
                org.w3c.dom.NamedNodeMap childNodeMap2 = myChildNodeList.item(i).getAttributes();
                strType = myChildNodeList.item(i).getNodeName();
                boolean populateObject = true;
                org.w3c.dom.Node idNode = childNodeMap2.getNamedItem("Id"); //$NON-NLS-1$
                if (idNode == null) {
                	idNode = childNodeMap2.getNamedItem("ObjRef"); //$NON-NLS-1$
                	populateObject = false;
                }
                if (idNode == null) {
                    throw new MdException("ID not specified in input XML."); //$NON-NLS-1$
                }
                id = idNode.getNodeValue();
                org.w3c.dom.Node nameNode = childNodeMap2.getNamedItem("Name"); //$NON-NLS-1$
                strName = ""; //$NON-NLS-1$
                if (nameNode != null) {
                    strName = nameNode.getNodeValue();
                }
                if (thisObject != null) {
                    CMetadata complexObject = this.m_factory.createComplexMetadataObject(thisObject.getObjectStore(), null,
                            strName, strType, id, null);

                    if (complexObject != null) {
                        if (populateObject) {
                            complexObject = this.populateObject(complexObject, childNodeMap2, myChildNodeList.item(i).getChildNodes(),doNotOverrideAssocs);

                        }
                        outComplexObjects[k].add(complexObject);
                    }
                }
            }
        }
        return outComplexObjects;
    }
    private List[] createObjectAssociationsLocal(CMetadata thisObject, org.w3c.dom.NodeList thisNodeList,
            List outComplexNames, List[] outComplexObjects, boolean doNotOverrideAssocs, int state, List createdObjects)
            throws MdException, java.rmi.RemoteException {

        int length;
        String strType;
        String id = null;
        String strName;

        // Each entry holds the list of objects associated under the association name at the same index
        int numChildLists = thisNodeList.getLength();
        outComplexObjects = new java.util.ArrayList[numChildLists];

        for (int k = 0; k < numChildLists; k++) {
            org.w3c.dom.NodeList myChildNodeList = thisNodeList.item(k).getChildNodes();
            length = myChildNodeList.getLength();

            outComplexObjects[k] = new java.util.ArrayList(length);

            outComplexNames.add(k, thisNodeList.item(k).getNodeName());

            for (int i = 0; i < length; i++) {
                org.w3c.dom.NamedNodeMap childNodeMap2 = myChildNodeList.item(i).getAttributes();
		        // Unlike createObjectAssociations, text nodes and attribute-less children are
		        // skipped here. Whitespace inside association elements is therefore tolerated.
		        if ((childNodeMap2 ==null) || (childNodeMap2.getLength() ==0)){
					continue;
				}

                strType = myChildNodeList.item(i).getNodeName();
                
				org.w3c.dom.Node idNode = childNodeMap2.getNamedItem("Id"); //$NON-NLS-1$
                boolean populate = true;
                if (idNode == null){
                	idNode = childNodeMap2.getNamedItem("ObjRef"); //$NON-NLS-1$
                    populate = false;
                }
                if (idNode == null) {
                    throw new MdException("ID not specified in input XML."); //$NON-NLS-1$
                }
                id = idNode.getNodeValue();
                org.w3c.dom.Node nameNode = childNodeMap2.getNamedItem("Name"); //$NON-NLS-1$
                strName = ""; //$NON-NLS-1$
                if (nameNode != null) {
                    strName = nameNode.getNodeValue();
                }
                if (thisObject != null) {
                    CMetadata complexObject = this.m_factory.createComplexMetadataObject(thisObject.getObjectStore(), null,
                            strName, strType, id, null);

                    if (complexObject != null) {
                    //	Populate Assoc Object
                        createdObjects.add(complexObject);	
                        if (populate) {
                            // Only elements with an Id are populated, recursively. ObjRef-only
                            // elements are created and associated, but their attributes and
                            // children stay untouched.
                            this.populateObjectsLocal(complexObject, childNodeMap2, myChildNodeList.item(i).getChildNodes(),doNotOverrideAssocs, state, true, createdObjects);
                        }
                        outComplexObjects[k].add(complexObject);
                    }
                }
            }
        }
        return outComplexObjects;
    }
    private List[] createObjectAssociations(CMetadata thisObject, org.w3c.dom.NodeList thisNodeList,
            List outComplexNames, List[] outComplexObjects, boolean doNotOverrideAssocs, List objects)
            throws MdException, java.rmi.RemoteException {

        int length;
        String strType;
        String id = null;
        String strName;

        // Each entry holds the list of objects associated under the association name at the same index
        int numChildLists = thisNodeList.getLength();
        outComplexObjects = new java.util.ArrayList[numChildLists];

        for (int k = 0; k < numChildLists; k++) {
            org.w3c.dom.NodeList myChildNodeList = thisNodeList.item(k).getChildNodes();
            length = myChildNodeList.getLength();

            outComplexObjects[k] = new java.util.ArrayList(length);

            outComplexNames.add(k, thisNodeList.item(k).getNodeName());

            for (int i = 0; i < length; i++) {
                org.w3c.dom.NamedNodeMap childNodeMap2 = myChildNodeList.item(i).getAttributes();
                strType = myChildNodeList.item(i).getNodeName();
                org.w3c.dom.Node idNode = childNodeMap2.getNamedItem("Id"); //$NON-NLS-1$
                boolean populateObject = true;
                if (idNode == null){
                	idNode = childNodeMap2.getNamedItem("ObjRef"); //$NON-NLS-1$
                    populateObject = false;
                }
                if (idNode == null) {
                    throw new MdException("ID not specified in input XML."); //$NON-NLS-1$
                }
                id = idNode.getNodeValue();
                org.w3c.dom.Node nameNode = childNodeMap2.getNamedItem("Name"); //$NON-NLS-1$
                strName = ""; //$NON-NLS-1$
                if (nameNode != null) {
                    strName = nameNode.getNodeValue();
                }
                if (thisObject != null) {
                    CMetadata complexObject = this.m_factory.createComplexMetadataObject(thisObject.getObjectStore(), null,
                            strName, strType, id, null);

                    if (complexObject != null) {
                        if (populateObject) {
                            this.populateObjects(complexObject, childNodeMap2, myChildNodeList
                                    .item(i).getChildNodes(), doNotOverrideAssocs, objects);
                        }
                        outComplexObjects[k].add(complexObject);
                    }
                }
            }
        }
        return outComplexObjects;
    }

    /**
     * This method is used by populateObject to associate an object with it's children, using
     * MdObjectAssociation name= value pair schema.
     * 
     * @param metaObject 
     * @param outComplexNames 
     * @param outComplexObjects 
     * @param doNotOverrideAssns if it is true, an association list that already exists on the
     *        object is kept
     * @exception MdException 
     */
    public void setObjectAssociations(CMetadata metaObject, List outComplexNames, List[] outComplexObjects, boolean doNotOverrideAssns)
            throws MdException, java.rmi.RemoteException {
        // The default association state is 1.
        setObjectAssociations(metaObject, outComplexNames, outComplexObjects, doNotOverrideAssns, 1);
    }
    /**
     * This method is used by populateObject to associate an object with it's children, using
     * MdObjectAssociation name= value pair schema.
     * 
     * @param metaObject 
     * @param outComplexNames 
     * @param outComplexObjects 
     * @param doNotOverrideAssns if it is true, an association list that already exists on the
     *        object is kept
     * @param state 
     * @exception MdException 
     */
    public void setObjectAssociations(CMetadata metaObject, List outComplexNames, List[] outComplexObjects, boolean doNotOverrideAssns, int state)
            throws MdException, java.rmi.RemoteException {
        //	associate list with name key in our object

        int length = outComplexNames.size();

        // A null object ends the call before its associations map is fetched.
        if (metaObject == null)
            return;

        Map assns = metaObject.getAssocs();

        for (int i = 0; i < length; i++) {
            String AssocName = (String) outComplexNames.get(i);
            // Names starting with '#' are DOM text nodes, such as "#text" for whitespace between
            // association elements. They get an empty slot in outComplexObjects but must never
            // become an association.
            if ((AssocName.charAt(0)) == '#' ) {
                continue;	//	Association Does Not Exist
            }
            AssociationList assn = (AssociationList) assns.get(AssocName);
            // With doNotOverrideAssns set, an association already present is kept; otherwise it is
            // replaced by a new list with the given state.
            if ((!doNotOverrideAssns) || (assn == null)) {
                assn = null;
                AssociationList complexAssoc = new AssociationList(AssocName, outComplexObjects[i]);
                complexAssoc.setState(state);
                metaObject.setMdObjectAssociation(complexAssoc);
            }
        }
        // The associations map goes back to MapPool and must not be used after this.
        MapPool.instance().returnMap(assns);
        assns = null;
    }

    /**
     * This method performs a GetMetadataObjects() request on all or only some objects of the
     * specified metadata type in the specified repository, and returns that set of objects.
     * 
     * @param inStore 
     * @param strReposID 
     * @param strType 
     * @param flags 
     * @param options 
     * @return the list of objects
     * @throws MdException, RemoteException for any Java exceptions
     */

    public List getMetadataObjectsSubset(MdStore inStore, String strReposID, String strType, int flags, String options)
            throws MdException, java.rmi.RemoteException {
        // The two-argument defaults here mean associations already on an object are replaced.
        return this.getMetadataObjectsSubset(inStore, strReposID, strType, flags, options, false);
    }

    /**
     * This method performs a GetMetadataObjects() request on all or only some objects of the
     * specified metadata type in the specified repository, and returns that set of objects.
     * 
     * @param inStore 
     * @param strReposID 
     * @param strType 
     * @param flags 
     * @param options 
     * @param doOverrideAssocs 
     * @return the list of objects
     * @throws MdException, RemoteException for any Java exceptions
     */

    public List getMetadataObjectsSubset(MdStore inStore, String strReposID, String strType, int flags, String options, boolean doOverrideAssocs)
            throws MdException, java.rmi.RemoteException {

        StringHolder outXML = new StringHolder();
        List outObjects = new Vector(0);
        // A live store that is set not to go to the server gets an empty list and no request.
        // Without a store, or with a disposed one, the server is always asked.
        if (inStore != null && !inStore.isDisposed() && !inStore.getIsGoToServerForMetadata()) {
            m_Util.printOutputln("Debug Note: getMetadataObjectsSubset Not going to server..."); //$NON-NLS-1$
            return outObjects;
        }
        
        
        //Printable XML
        StringBuffer inputXML = new StringBuffer("<GetMetadataObjects><Reposid>"); //$NON-NLS-1$
        // The request text is only for logging; the parameters travel separately in the server
        // call below.
        inputXML.append(strReposID);
        inputXML.append("</Reposid><Type>"); //$NON-NLS-1$
        inputXML.append(strType);
        inputXML.append("</Type><NS>"); //$NON-NLS-1$
        inputXML.append(this.m_Namespace);
        inputXML.append("</NS><Flags>"); //$NON-NLS-1$
        inputXML.append(flags);
        inputXML.append("</Flags><Options>"); //$NON-NLS-1$
        inputXML.append(options);
        inputXML.append("</Options></GetMetadataObjects>"); //$NON-NLS-1$
        m_Util.printLoglnClient(inputXML.toString());

        //	The following section is for timer performance reasons
        long t0 = 0, t1 = 0;
        //	END PERFORMANCE

        if (options == null) {
            // The logged request was built before this line, so a null options shows as "null" in
            // the log. Only the server call gets the empty string.
            options = ""; //$NON-NLS-1$
        }

        if (this.m_factory.getPerf()) {
            t0 = System.currentTimeMillis();
        }

        try {
            // The namespace sent is m_Namespace, as in every other request built here except
            // ApplyXML and getFoundationReposID.
            this.m_connection.getCMRHandle().GetMetadataObjects(strReposID, strType, outXML, this.m_Namespace, flags, options);
        }
        catch (Exception e) {
            throw new MdException(e);
        }

        if (this.m_factory.getPerf()) {
            t1 = System.currentTimeMillis();
            m_Util.printPerfln(new StringBuffer().append(Thread.currentThread().getName()).append(",") //$NON-NLS-1$
                    .append("GetMetadataObjects").append(",") //$NON-NLS-1$ //$NON-NLS-2$
                    .append(DecimalFormat.getInstance().format(((t1 - t0) / 1000.0))).toString());
        }

        String outXMLString = outXML.value;
        m_Util.printLoglnServer(outXMLString);
        org.w3c.dom.Document doc = parseXML(outXMLString);

        // The root's children are the objects, each an element carrying Id or ObjRef.
        org.w3c.dom.Node firstNode = doc.getFirstChild();
        org.w3c.dom.NodeList secondLevelList = firstNode.getChildNodes();
        int allObjects = secondLevelList.getLength();
        // make list of all objects 
        for (int k = 0; k < allObjects; k++) {
        	
        	org.w3c.dom.NamedNodeMap attributeMap = secondLevelList.item(k).getAttributes();
            org.w3c.dom.Node idNode = attributeMap.getNamedItem("Id"); //$NON-NLS-1$
            boolean populateObject = true;
            if (idNode == null){
            	idNode = attributeMap.getNamedItem("ObjRef"); //$NON-NLS-1$
            	populateObject = false;
            }
            if (idNode == null) {
                throw new MdException("Id node not specified, invalid object XML."); //$NON-NLS-1$
            }
            
        	String strFQID = idNode.getNodeValue();
            
        	String strName = ""; //$NON-NLS-1$
            org.w3c.dom.Node nameNode = attributeMap.getNamedItem("Name"); //$NON-NLS-1$
            if (nameNode != null) {
                strName = nameNode.getNodeValue();
            }

            String tempStrType = secondLevelList.item(k).getNodeName();

            CMetadata metaObject = null;
            // With a store, objects are always created in it whatever its store type; only a null
            // store gives server-store-only objects.
            if (inStore != null) {
                // Objects go through the store's own factory, which hides the field. The store
                // must be an MdObjectStore for the cast.
                MdFactory m_factory = inStore.getFactory();
                metaObject = m_factory.createComplexMetadataObject((MdObjectStore) inStore, null, strName, tempStrType,
                        strFQID);
            }
            else {
                metaObject = this.m_factory.createComplexMetadataObjectServerStoreOnly(strName, tempStrType, strFQID);
            }
            if (metaObject != null) {
            	// ObjRef-only elements are created and returned but not populated.
            	if (populateObject){
	                this.populateObject(metaObject, secondLevelList.item(k).getAttributes(), secondLevelList.item(
	                        k).getChildNodes(), doOverrideAssocs);
            	}

                outObjects.add(metaObject);
                if (metaObject!=null && metaObject.getObjectStore()!=null){
                	// Objects in a server-only store are reset after population.
                	if (metaObject.getObjectStore().getStoreType() == 0) {
                		metaObject.resetObject();
                	}
                }
            }
        }
        outXML = null;
        inputXML = null;
        outXMLString = null;
        firstNode = null;
        secondLevelList = null;
        doc = null;
        return outObjects;
    }

    /**
     * This method performs a GetMetadataObjects() request on all or only some objects of the
     * specified metadata type in the specified repository, and returns that set of objects
     * together with the objects associated to them.
     * 
     * @param inStore 
     * @param strReposID 
     * @param strType 
     * @param flags 
     * @param options 
     * @param doOverrideAssocs 
     * @return the list of objects
     * @throws MdException, RemoteException for any Java exceptions
     */

    public List getMetadataObjectsSubsetList(MdStore inStore, String strReposID, String strType, int flags, String options, boolean doOverrideAssocs)
            throws MdException, java.rmi.RemoteException {

        StringHolder outXML = new StringHolder();
        List outObjects = new java.util.ArrayList(100);

        // Same early return as getMetadataObjectsSubset: a live store that must not go to the
        // server yields an empty list.
        if (inStore != null && !inStore.isDisposed() && !inStore.getIsGoToServerForMetadata()) {
            m_Util.printOutputln("Debug Note: getMetadataObjectsSubsetList() Not going to server..."); //$NON-NLS-1$
            return outObjects;
        }
        
        StringBuffer inputXML = new StringBuffer("<GetMetadataObjects><Reposid>"); //$NON-NLS-1$
        inputXML.append(strReposID);
        inputXML.append("</Reposid><Type>"); //$NON-NLS-1$
        inputXML.append(strType);
        inputXML.append("</Type><NS>"); //$NON-NLS-1$
        inputXML.append(this.m_Namespace);
        inputXML.append("</NS><Flags>"); //$NON-NLS-1$
        inputXML.append(flags);
        inputXML.append("</Flags><Options>"); //$NON-NLS-1$
        inputXML.append(options);
        inputXML.append("</Options></GetMetadataObjects>"); //$NON-NLS-1$
        m_Util.printLoglnClient(inputXML.toString());

        //	The following section is for timer performance reasons
        long t0 = 0, t1 = 0;
        //	END PERFORMANCE

        if (options == null) {
            options = ""; //$NON-NLS-1$
        }

        if (this.m_factory.getPerf()) {
            t0 = System.currentTimeMillis();
        }

        try {
            this.m_connection.getCMRHandle().GetMetadataObjects(strReposID, strType, outXML, this.m_Namespace, flags, options);
        }
        catch (Exception e) {
            throw new MdException(e);
        }

        if (this.m_factory.getPerf()) {
            t1 = System.currentTimeMillis();
            m_Util.printPerfln(new StringBuffer().append(Thread.currentThread().getName()).append(",") //$NON-NLS-1$
                    .append("GetMetadataObjects").append(",") //$NON-NLS-1$ //$NON-NLS-2$
                    .append(DecimalFormat.getInstance().format(((t1 - t0) / 1000.0))).toString());
        }

        String outXMLString = outXML.value;
        m_Util.printLoglnServer(outXMLString);
        org.w3c.dom.Document doc = parseXML(outXMLString);

        org.w3c.dom.Node firstNode = doc.getFirstChild();
        org.w3c.dom.NodeList secondLevelList = firstNode.getChildNodes();
        int allObjects = secondLevelList.getLength();
        // make list of all objects 
        
        for (int k = 0; k < allObjects; k++) {
            org.w3c.dom.NamedNodeMap attributeMap = secondLevelList.item(k).getAttributes();
            boolean populateObject = true;
            org.w3c.dom.Node idNode = attributeMap.getNamedItem("Id"); //$NON-NLS-1$
            if (idNode == null){
            	idNode = attributeMap.getNamedItem("ObjRef"); //$NON-NLS-1$
            	populateObject = false;
            }
            if (idNode == null) {
                throw new MdException("Id node not specified, invalid object XML."); //$NON-NLS-1$
            }

        	String strFQID = idNode.getNodeValue();
            
        	String strName = ""; //$NON-NLS-1$
            org.w3c.dom.Node nameNode = attributeMap.getNamedItem("Name"); //$NON-NLS-1$
            if (nameNode != null) {
                strName = nameNode.getNodeValue();
            }

            String tempStrType = secondLevelList.item(k).getNodeName();

            CMetadata metaObject = null;
            if (inStore != null) {
                MdFactory m_factory = inStore.getFactory();
                metaObject = m_factory.createComplexMetadataObject((MdObjectStore) inStore, null, strName, tempStrType,
                        strFQID);
            }
            else {
                metaObject = this.m_factory.createComplexMetadataObjectServerStoreOnly(strName, tempStrType, strFQID);
            }
            if (metaObject != null) {
                
                // Objects reach outObjects only through populateObjects. A top-level ObjRef-only
                // element is created in the store but is left out of the returned list. Associated
                // objects are added alongside the top-level ones.
                if (populateObject){
                	this.populateObjects(metaObject, secondLevelList.item(k).getAttributes(), secondLevelList.item(k).getChildNodes(), doOverrideAssocs, outObjects);
                }
                // The object's store is dereferenced without a null check here.
                if (metaObject.getObjectStore().getStoreType() == 0) {
                    metaObject.resetObject();
                }
            }
        }
        outXML = null;
        inputXML = null;
        outXMLString = null;
        firstNode = null;
        secondLevelList = null;
        doc = null;
        return outObjects;
    }

    /**
     * This method performs a GetMetadataObjects() request on all objects of the specified metadata
     * type in the specified repository, and returns that set of objects.
     * 
     * @param strReposID 
     * @param strType
     * @param iFlags
     * @return the list of objects
     * @throws MdException   
     */
    public List getMetadataObjects(String strReposID, String strType, int iFlags) throws MdException,
    java.rmi.RemoteException {
        // Defaults to empty options.
        return this.getMetadataObjects(strReposID, strType, iFlags, ""); //$NON-NLS-1$
    }

    /**
     * This method performs a GetMetadataObjects() request on all objects of the specified metadata
     * type in the specified repository, and returns that set of objects.
     * 
     * @param strReposID 
     * @param strType
     * @return the list of objects
     * @throws MdException   
     */
    public List getMetadataObjects(String strReposID, String strType) throws MdException,
    java.rmi.RemoteException {
        return this.getMetadataObjects(strReposID, strType, 0, ""); //$NON-NLS-1$
    }
    
    /**
     * This method performs a GetMetadataObjects() request on all objects of the specified metadata
     * type in the specified repository, and returns that set of objects.
     * 
     * @param strReposID 
     * @param strType 
     * @param flags 
     * @param strOptions
     * @return the list of objects
     * @throws MdException   
     */
    public List getMetadataObjects(String strReposID, String strType, int flags, String strOptions) throws MdException,
            java.rmi.RemoteException {

        List outData = new Vector();
        StringHolder outXML = new StringHolder();

        // Printable XML
        StringBuffer inputXML = new StringBuffer("<GetMetadataObjects><Reposid>"); //$NON-NLS-1$
        inputXML.append(strReposID);
        inputXML.append("</Reposid><Type>"); //$NON-NLS-1$
        inputXML.append(strType);
        inputXML.append("</Type><NS>"); //$NON-NLS-1$
        inputXML.append(this.m_Namespace);
        inputXML.append("</NS><Flags>"); //$NON-NLS-1$
        inputXML.append(Integer.toString(flags));
        inputXML.append("</Flags><Options>"); //$NON-NLS-1$
        inputXML.append(strOptions);
        inputXML.append("</Options>"); //$NON-NLS-1$
        inputXML.append("</GetMetadataObjects>"); //$NON-NLS-1$
        m_Util.printLoglnClient(inputXML.toString());

        long t0 = 0, t1 = 0;

        if (strOptions == null) {
            strOptions = ""; //$NON-NLS-1$
        }

        if (this.m_factory.getPerf()) {
            t0 = System.currentTimeMillis();
        }
        try {
            // A null strOptions has been replaced by the empty string before this call.
            this.m_connection.getCMRHandle().GetMetadataObjects(strReposID, strType, outXML, this.m_Namespace, flags, strOptions);
        }
        catch (Exception e) {
            throw new MdException(e);
        }

        if (this.m_factory.getPerf()) {
            t1 = System.currentTimeMillis();
            m_Util.printPerfln(new StringBuffer().append(Thread.currentThread().getName()).append(",") //$NON-NLS-1$
                    .append("GetMetadataObjects").append(",") //$NON-NLS-1$ //$NON-NLS-2$
                    .append(DecimalFormat.getInstance().format(((t1 - t0) / 1000.0))).toString());
        }

        String outXMLString = outXML.value;
        m_Util.printLoglnServer(outXMLString);
        org.w3c.dom.Document doc = parseXML(outXMLString);

        org.w3c.dom.Node firstNode = doc.getFirstChild();

        org.w3c.dom.NodeList myNodeList = firstNode.getChildNodes();
        int length = myNodeList.getLength();

        for (int i = 0; i < length; i++) {
            String strId = ""; //$NON-NLS-1$
            String strName = ""; //$NON-NLS-1$

            org.w3c.dom.NamedNodeMap nodeMap = myNodeList.item(i).getAttributes();

            // An element with only ObjRef still yields an object, using the ObjRef value as its
            // id.
            org.w3c.dom.Node idNode = nodeMap.getNamedItem("Id"); //$NON-NLS-1$
            if (idNode == null){
            	idNode = nodeMap.getNamedItem("ObjRef"); //$NON-NLS-1$
            }
            if (idNode == null) {
                throw new MdException("Id must be specified in input XML"); //$NON-NLS-1$
            }
            strId = idNode.getNodeValue();

            org.w3c.dom.Node nameNode = nodeMap.getNamedItem("Name"); //$NON-NLS-1$
            if (nameNode != null) {
                strName = nameNode.getNodeValue();
            }

            String strLockedBy = null;
            org.w3c.dom.Node thisNode = nodeMap.getNamedItem("LockedBy"); //$NON-NLS-1$
            if (thisNode != null) {
                strLockedBy = thisNode.getNodeValue();
            }
            // Every object gets strType, the requested type, and not the element name of the
            // response node. These are simple objects, with no attributes or associations
            // populated.
            Root cmobject = (Root) ((MdFactoryImpl) m_factory).createSimpleMetadataObject(strName, strType, strId,
                    strLockedBy);
            // ChangeState is copied only when the server returns it. LockedBy is passed to the
            // factory as null when absent.
            thisNode = nodeMap.getNamedItem("ChangeState"); //$NON-NLS-1$
            if (thisNode != null) {
                cmobject.setChangeState(thisNode.getNodeValue());
            }

            outData.add(cmobject);
        }
        doc = null;
        return outData;
    }

    /**
     * This method performs a GetMetadata() request on the object described by inXML.
     * 
     * @param inXML the XML representing the object to retrieve
     * @param iFlags 
     * @return the XML Document representing the resultant metadata
     * @throws MdException 
     */
    public org.w3c.dom.Document getMetadata(String inXML, int iFlags) throws MdException,
    java.rmi.RemoteException {
        return this.getMetadata(inXML, "", iFlags); //$NON-NLS-1$
    }

    /**
     * This method performs a GetMetadata() request on the object described by inXML.
     * 
     * @param inXML the XML representing the object to retrieve
     * @param strTemplate the options passed to the server
     * @param iFlags 
     * @return the XML Document representing the resultant metadata
     * @throws MdException 
     */
    public org.w3c.dom.Document getMetadata(String inXML, String strTemplate, int iFlags) throws MdException,
    java.rmi.RemoteException {

        StringHolder outXML = new StringHolder();

        StringBuffer inputXML = new StringBuffer("<GetMetadata><Metadata>"); //$NON-NLS-1$
        inputXML.append(inXML);
        inputXML.append("</Metadata><NS>"); //$NON-NLS-1$
        inputXML.append(this.m_Namespace);
        inputXML.append("</NS><Flags>"); //$NON-NLS-1$
        inputXML.append(iFlags);
        inputXML.append("</Flags><Options>"); //$NON-NLS-1$
        inputXML.append(strTemplate);
        inputXML.append("</Options></GetMetadata>"); //$NON-NLS-1$
        m_Util.printLoglnClient(inputXML.toString());

        // The logged request shows "null" for a null template; the server always gets at least the
        // empty string.
        if (strTemplate == null) {
            strTemplate = ""; //$NON-NLS-1$
        }
        //	The following section is for timer performance reasons
        long t0 = 0, t1 = 0;
        //	END PERFORMANCE
        if (this.m_factory.getPerf()) {
            t0 = System.currentTimeMillis();
        }

        try {
            // Any exception from the server call comes back wrapped in MdException.
            m_connection.getCMRHandle().GetMetadata(inXML, outXML, this.m_Namespace, iFlags, strTemplate);
        }
        catch (Exception e) {
            throw new MdException(e);
        }

        if (this.m_factory.getPerf()) {
            t1 = System.currentTimeMillis();
            m_Util.printPerfln(new StringBuffer().append(Thread.currentThread().getName()).append(",") //$NON-NLS-1$
                    .append("GetMetadata").append(","). //$NON-NLS-1$ //$NON-NLS-2$
                    append(DecimalFormat.getInstance().format(((t1 - t0) / 1000.0))).toString());
        }

        String outXMLString = outXML.value;
        m_Util.printLoglnServer(outXMLString);
        org.w3c.dom.Document doc = parseXML(outXMLString);

        return doc;
    }

    /**
     * This method performs a GetMetadata() request on the objects described by inXML and returns
     * them as metadata objects.
     * 
     * @param inStore the store the objects are created in, or null for the server-only store
     * @param inXML the XML representing the objects to retrieve
     * @param strTemplate the options passed to the server
     * @param iFlags 
     * @return the list of resultant metadata objects
     * @throws MdException 
     */
    public List getMetadataObjects(MdStore inStore, String inXML, String strTemplate, int iFlags) throws MdException,
            java.rmi.RemoteException {
        return this.getMetadataObjects(inStore, inXML, strTemplate, iFlags, false);
    }

    /**
     * This method performs a GetMetadata() request on the objects described by inXML and returns
     * them as metadata objects.
     * 
     * @param inStore the store the objects are created in, or null for the server-only store
     * @param inXML the XML representing the objects to retrieve
     * @param strTemplate the options passed to the server
     * @param iFlags 
     * @param doNotOverrideAssocs 
     * @return the list of resultant metadata objects
     * @throws MdException 
     */
    public List getMetadataObjects(MdStore inStore, String inXML, String strTemplate, int iFlags,
            boolean doNotOverrideAssocs) throws MdException, java.rmi.RemoteException {

        StringHolder outXML = new StringHolder();
        List outObjects = new Vector(0);
        // A live store that is set not to go to the server gets an empty list and no request. A
        // disposed store still goes to the server.
        if (inStore != null && !inStore.isDisposed() && !inStore.getIsGoToServerForMetadata()) {
            m_Util.printOutputln("Debug Note: getMetadataObjects Not going to server..."); //$NON-NLS-1$
            return outObjects;
        }
        String strFQID = null;
        String strName = null;

        StringBuffer inputXML = new StringBuffer("<GetMetadata><Metadata>"); //$NON-NLS-1$
        inputXML.append(inXML);
        inputXML.append("</Metadata><NS>"); //$NON-NLS-1$
        inputXML.append(this.m_Namespace);
        inputXML.append("</NS><Flags>"); //$NON-NLS-1$
        inputXML.append(iFlags);
        inputXML.append("</Flags><Options>"); //$NON-NLS-1$
        inputXML.append(strTemplate);
        inputXML.append("</Options></GetMetadata>"); //$NON-NLS-1$
        m_Util.printLoglnClient(inputXML.toString());

        if (strTemplate == null) {
            strTemplate = ""; //$NON-NLS-1$
        }
        long t0 = 0, t1 = 0;
        if (this.m_factory.getPerf()) {
            t0 = System.currentTimeMillis();
        }

        try {
            m_connection.getCMRHandle().GetMetadata(inXML.toString(), outXML, this.m_Namespace, iFlags, strTemplate);
        }
        catch (Exception e) {
            throw new MdException(e);
        }

        if (this.m_factory.getPerf()) {
            t1 = System.currentTimeMillis();
            m_Util.printPerfln(new StringBuffer().append(Thread.currentThread().getName()).append(",") //$NON-NLS-1$
                    .append("GetMetadata").append(","). //$NON-NLS-1$ //$NON-NLS-2$
                    append(DecimalFormat.getInstance().format(((t1 - t0) / 1000.0))).toString());
        }

        // wrap the returned objects in a single root element
        StringBuffer outXMLString = new StringBuffer("<Metadata>"); //$NON-NLS-1$
        // A parsed document allows only one root element, and the server may return several
        // sibling objects.
        outXMLString.append(outXML.value);
        outXMLString.append("</Metadata>"); //$NON-NLS-1$
        m_Util.printLoglnServer(outXMLString.toString());
        org.w3c.dom.Document doc = parseXML(outXMLString.toString());

        org.w3c.dom.Node firstNode = doc.getFirstChild();
        org.w3c.dom.NodeList secondLevelList = firstNode.getChildNodes();
        int allObjects = secondLevelList.getLength();

        for (int k = 0; k < allObjects; k++) {
            org.w3c.dom.NamedNodeMap attributeMap = secondLevelList.item(k).getAttributes();
            org.w3c.dom.Node idNode = attributeMap.getNamedItem("Id"); //$NON-NLS-1$
            boolean populateObject = true;
            if (idNode == null){
            	idNode = attributeMap.getNamedItem("ObjRef"); //$NON-NLS-1$
            	populateObject = false;
            }
            if (idNode == null) {
                throw new MdException("ID must be specified in XML."); //$NON-NLS-1$
            }
            strFQID = idNode.getNodeValue();
            org.w3c.dom.Node nameNode = attributeMap.getNamedItem("Name"); //$NON-NLS-1$
            if (nameNode != null) {
                strName = nameNode.getNodeValue();
            }
            else {
                strName = ""; //$NON-NLS-1$
            }

            String tempStrType = secondLevelList.item(k).getNodeName();

            CMetadata metaObject = null;
            // Store type 0 is handled like no store at all: objects are created server-store-only.
            if (inStore != null && inStore.getStoreType() != 0) {
                MdFactory myFactory = inStore.getFactory();
                metaObject = myFactory.createComplexMetadataObject((MdObjectStore) inStore, null, strName, tempStrType,
                        strFQID);
            }
            else {
                metaObject = this.m_factory.createComplexMetadataObjectServerStoreOnly(strName, tempStrType, strFQID);
            }
            if (metaObject != null) {
                if (populateObject) {
                    this.populateObject(metaObject, secondLevelList.item(k).getAttributes(), secondLevelList.item(k)
                            .getChildNodes(), doNotOverrideAssocs);
                }
                outObjects.add(metaObject);
                // Objects in a server-only store are reset after population, both the populated
                // ones and the ObjRef-only ones.
                if (metaObject.getObjectStore().getStoreType() == 0) {
                    metaObject.resetObject();
                }
            }
        }
        doc = null;
        return outObjects;
    }

    /**
     * This method performs a GetMetadata() request on the object of the given type and id, and
     * returns its attributes and associations as a map without caching any metadata objects.
     *     
     * @param strType
     * @param strFQID
     * @param strOptions
     * @param iFlags
     * @return the map of attribute names to values and association names to lists of maps
     * @throws MdException 
     */
    public Map getMetadataNoCache(String strType, String strFQID, String strOptions, int iFlags)
            throws MdException, java.rmi.RemoteException {
        StringHolder outXML = new StringHolder();

        StringBuffer inXML = new StringBuffer();
        // The type and id are inserted unescaped, giving for example <Person Id="A5.B1"/>.
        inXML.append("<"); //$NON-NLS-1$
        inXML.append(strType);
        inXML.append(" Id=\""); //$NON-NLS-1$
        inXML.append(strFQID);
        inXML.append("\"/>"); //$NON-NLS-1$

        //Printable XML
        StringBuffer inputXML = new StringBuffer();
        inputXML.append("<GetMetadata><Metadata>"); //$NON-NLS-1$
        inputXML.append(inXML.substring(0, inXML.length()));
        inputXML.append("</Metadata><NS>"); //$NON-NLS-1$
        inputXML.append(this.m_Namespace);
        inputXML.append("</NS><Flags>"); //$NON-NLS-1$
        inputXML.append(iFlags);
        inputXML.append("</Flags><Options>"); //$NON-NLS-1$
        inputXML.append(strOptions);
        inputXML.append("</Options></GetMetadata>"); //$NON-NLS-1$
        m_Util.printLoglnClient(inputXML.toString());

        if (strOptions == null) {
            strOptions = ""; //$NON-NLS-1$
        }
        //	The following section is for timer performance reasons
        long t0 = 0, t1 = 0;
        //	END PERFORMANCE
        if (this.m_factory.getPerf()) {
            t0 = System.currentTimeMillis();
        }
        try {
            m_connection.getCMRHandle().GetMetadata(inXML.toString(), outXML, this.m_Namespace, iFlags, strOptions);
        }
        catch (Exception e) {
            throw new MdException(e);
        }

        if (this.m_factory.getPerf()) {
            t1 = System.currentTimeMillis();
            m_Util.printPerfln(new StringBuffer().append(Thread.currentThread().getName()).append(",") //$NON-NLS-1$
                    .append("GetMetadata").append(","). //$NON-NLS-1$ //$NON-NLS-2$
                    append(DecimalFormat.getInstance().format(((t1 - t0) / 1000.0))).toString());
        }

        String outXMLString = outXML.value;
        m_Util.printLoglnServer(outXMLString);
        org.w3c.dom.Document doc = parseXML(outXMLString);

        // The result map holds "Type" and each attribute of the object, plus one list of maps for
        // each non-empty association. Association names share the key space with attribute names.
        Map objectMap = new HashMap();
        org.w3c.dom.Node firstNode = doc.getFirstChild();
        
        //Adds the attributes of this object to a map
        this.addObjectAttributesToMap(firstNode,objectMap);
        
        //Adds the associations of this object to a map
        this.addObjectAssociationsToMap(firstNode,objectMap);
      
        doc = null;

        return objectMap;
    }

    /**
     * This method performs a GetMetadataObjects() request on the objects of the given type in the
     * given repository, and returns each object as a map without caching any metadata objects.
     *     
     * @param strType
     * @param strReposId
     * @param strOptions
     * @param iFlags
     * @return the List of maps, one per resultant object
     * @throws MdException 
     */
    public java.util.List getMetadataObjectsNoCache(String strType, String strReposId, String strOptions, int iFlags)
            throws MdException, java.rmi.RemoteException {
        StringHolder outXML = new StringHolder();

        //Printable XML
        StringBuffer inputXML = new StringBuffer();
	    inputXML.append("<GetMetadataObjects><Reposid>");		 //$NON-NLS-1$
	    inputXML.append(strReposId);
	    inputXML.append("</Reposid><Type>"); //$NON-NLS-1$
	    inputXML.append(strType);
        inputXML.append("</Type><NS>"); //$NON-NLS-1$
        inputXML.append(this.m_Namespace);
        inputXML.append("</NS><Flags>"); //$NON-NLS-1$
        inputXML.append(iFlags);
        inputXML.append("</Flags><Options>"); //$NON-NLS-1$
        inputXML.append(strOptions);
        inputXML.append("</Options>"); //$NON-NLS-1$
        inputXML.append("</GetMetadataObjects>"); //$NON-NLS-1$
        m_Util.printLoglnClient(inputXML.toString());

        if (strOptions == null) {
            strOptions = ""; //$NON-NLS-1$
        }
        //	The following section is for timer performance reasons
        long t0 = 0, t1 = 0;
        //	END PERFORMANCE
        if (this.m_factory.getPerf()) {
            t0 = System.currentTimeMillis();
        }
        try {
            m_connection.getCMRHandle().GetMetadataObjects(strReposId, strType, outXML, this.m_Namespace, iFlags, strOptions);
        }
        catch (Exception e) {
            throw new MdException(e);
        }

        if (this.m_factory.getPerf()) {
            t1 = System.currentTimeMillis();
            m_Util.printPerfln(new StringBuffer().append(Thread.currentThread().getName()).append(",") //$NON-NLS-1$
                    .append("GetMetadataObjects").append(","). //$NON-NLS-1$ //$NON-NLS-2$
                    append(DecimalFormat.getInstance().format(((t1 - t0) / 1000.0))).toString());
        }

        String outXMLString = outXML.value;
        m_Util.printLoglnServer(outXMLString);
        org.w3c.dom.Document doc = parseXML(outXMLString);

        List objectList = new ArrayList();
        
        org.w3c.dom.Node firstNode = doc.getFirstChild();
        org.w3c.dom.NodeList secondLevelList = firstNode.getChildNodes();
        int allObjects = secondLevelList.getLength();
        // make list of all objects 

        for (int i = 0; i < allObjects; i++) {
        
        	// Every node of the response must be an element; a text node has no attribute map.
        	Map objectMap = new HashMap();
            org.w3c.dom.Node objectNode = secondLevelList.item(i);
            
            //Adds the attributes of this object to a map
            this.addObjectAttributesToMap(objectNode,objectMap);
            
            //Adds the associations of this object to a map
            this.addObjectAssociationsToMap(objectNode,objectMap);
            
            //Add the map to the list
            objectList.add(objectMap);
        }

        doc = null;
        
        return objectList;
    }

    /**
     * Uses the objectNode passed in to populate the map with each attribute name and value
     * 
     * @param objectNode
     * @param objectMap
     * @throws java.rmi.RemoteException
     */
    private void addObjectAttributesToMap(org.w3c.dom.Node objectNode, Map objectMap) throws java.rmi.RemoteException {
        
    	//Store the type
    	objectMap.put("Type",objectNode.getNodeName()); //$NON-NLS-1$
        
        // The element name is stored under "Type" first. An XML attribute named Type is put
        // afterwards and replaces it.
        org.w3c.dom.NamedNodeMap nodeMap = objectNode.getAttributes();
        
        int attr_length = nodeMap.getLength();
        for (int i = 0; i < attr_length;i++){
	        String attrName = nodeMap.item(i).getNodeName();
	 		String attrValue = nodeMap.item(i).getNodeValue();
	 		objectMap.put(attrName,attrValue);
        }		

        return;
	}

	/**
     * Adds each association of the objectNode to the map as a list of maps, one per associated
     * object.
     * 
     * @param objectNode
     * @param objectMap
     * @throws java.rmi.RemoteException
     */
    private void addObjectAssociationsToMap(org.w3c.dom.Node objectNode, Map objectMap) throws java.rmi.RemoteException {
       	org.w3c.dom.NodeList nodeList = objectNode.getChildNodes();
       	int child_length = nodeList.getLength();
       	
        for (int i = 0; i < child_length; i++) {
            
            // Associations with no child objects are left out of the map entirely rather than
            // stored as empty lists.
            org.w3c.dom.Node assocNode = nodeList.item(i);
            
            //Only associations having objects are added
            if (assocNode.getChildNodes().getLength() > 0) {
                //Get the name of the association
            	String association_name = assocNode.getNodeName();
            	
                //Get all the resulting objects from this association
            	List association_values = new ArrayList();
            	
                // The recursion follows the XML depth, so nested associations become nested lists
                // of maps.
                org.w3c.dom.NodeList assocList =assocNode.getChildNodes(); 
                int assoc_length = assocList.getLength();
                for (int j = 0; j < assoc_length; j++){
                	//We have a map for every object
                	Map map = new HashMap();
                	
                	//Add the attributes of this object
                	this.addObjectAttributesToMap(assocList.item(j),map);
                	
                	//Add the associations of this object
                	this.addObjectAssociationsToMap(assocList.item(j),map);
               	
                	//Add the object map to the object list
                    association_values.add(map);
                }
            	objectMap.put(association_name,association_values);
            }
        }
        
        return;
    }

	/**
     * This method takes the String inXML corresponding to zero or more metadata XML strings, and can
     * perform Adds, Updates, Association Updates, or Deletes on the objects in inXML. inXML is a
     * request. This method also updates the ID references.
     * 
     * @param inXML 
     * @return the resultant XML Document
     * @throws MdException 
     */
    public org.w3c.dom.Document DoRequest(String inXML) throws MdException,
    java.rmi.RemoteException {
        // The default updates the temporary ids from the response.
        return this.DoRequest(inXML, true);
    }

    /**
     * This is a version of DoRequest that does not return the resultant document.
     * 
     * @param inXML 
     * @param fUpdateIds 
     * @throws MdException 
     */
    public void DoRequestNoReturn(String inXML, boolean fUpdateIds) throws MdException,
    java.rmi.RemoteException {
        // The resulting document is discarded, but id updates and deleted-object processing still
        // take place.
        this.DoRequest(inXML, fUpdateIds);
    }

    /**
     * This method takes the String inXML corresponding to zero or more metadata XML strings, and can
     * perform Adds, Updates, Association Updates, or Deletes on the objects in inXML. inXML is a
     * request. If fUpdateIds is true, this method also updates the ID references.
     * 
     * @param inXML 
     * @param fUpdateIds
     * @return the resultant XML Document
     * @throws MdException 
     */
    public org.w3c.dom.Document DoRequest(String inXML, boolean fUpdateIds) throws MdException,
            java.rmi.RemoteException {
    	m_Util.printLoglnClient(inXML);
        StringHolder outXML = new StringHolder();

        long t0 = 0, t1 = 0;
        if (this.m_factory.getPerf()) {
            t0 = System.currentTimeMillis();
        }

        try {
            this.m_connection.getCMRHandle().DoRequest(inXML, outXML);
        }
        catch (Exception e) {
            throw new MdException(e);
        }

        if (this.m_factory.getPerf()) {
            t1 = System.currentTimeMillis();
            m_Util.printPerfln(new StringBuffer().append(Thread.currentThread().getName()).append(",") //$NON-NLS-1$
                    .append("DoRequest").append(","). //$NON-NLS-1$ //$NON-NLS-2$
                    append(DecimalFormat.getInstance().format(((t1 - t0) / 1000.0))).toString());
        }

        // inXML is parsed only after the server call has returned. A request the local parser
        // rejects has therefore already reached the server before the MdException is thrown.
        org.w3c.dom.Document inDoc = parseXML(inXML);
        String outXMLString = outXML.value;
        m_Util.printLoglnServer(outXMLString);
        org.w3c.dom.Document outDoc = parseXML(outXMLString);

        if (fUpdateIds) {
            this.updateObjectId(inDoc, outDoc);
        }
        
        // Deleted objects are dropped from the factory whether or not ids were updated.
        processDeletedObjects(outDoc);
        
        return outDoc;
    }

	public void processDeletedObjects(org.w3c.dom.Document outDoc) throws java.rmi.RemoteException {
        
		//Populate a list with the deleted objects; then move on to processing the objects in the list
		org.w3c.dom.NodeList DeletedObjectsNodes = outDoc.getElementsByTagName("DeletedObjects"); //$NON-NLS-1$
        
		List objectIds = new java.util.ArrayList(10);
		
		// getElementsByTagName matches DeletedObjects elements at any depth of the response, not
		// only at the top.
		for (int i=0;i<DeletedObjectsNodes.getLength();i++){
			
			org.w3c.dom.Node DeletedObjectNode = DeletedObjectsNodes.item(i);
			
			org.w3c.dom.NodeList DeletedChildrenNodes = DeletedObjectNode.getChildNodes();
			
			for (int j=0; j<DeletedChildrenNodes.getLength();j++){
				
				org.w3c.dom.Node DeletedObject = DeletedChildrenNodes.item(j);
				
				org.w3c.dom.NamedNodeMap attribMap = DeletedObject.getAttributes();
				
				org.w3c.dom.Node IdNode = attribMap.getNamedItem("Id"); //$NON-NLS-1$
				
				// Deleted entries without an Id attribute are skipped rather than failing.
				if (IdNode!=null){
					
					String Id = IdNode.getNodeValue();
					
					objectIds.add(Id);
					
				}
				
			}
		}
		
		// The ids are gathered first and removed afterwards, so factory removal never runs while
		// the DOM is being walked.
		for (java.util.Iterator newIter = objectIds.iterator();newIter.hasNext();){
			((MdFactoryImpl) m_factory).deleteDetailMetadataObject((String)newIter.next());
		}

		
	}

	/*
     * This method replaces the temporary ids of the request by the ids the server returned in
     * DoRequest().
     */
    public void updateObjectId(org.w3c.dom.Document inDoc, org.w3c.dom.Document outDoc)
            throws MdException, java.rmi.RemoteException {
        // Both documents are read two levels down: the first child of the root is the request
        // element, and its children are the objects. A response whose first child has no children
        // leaves nothing to remap.
        org.w3c.dom.Node oldNode = inDoc.getFirstChild().getFirstChild();
        
        org.w3c.dom.Node newNode = outDoc.getFirstChild().getFirstChild();

        org.w3c.dom.NodeList oldNodeList = oldNode.getChildNodes();
        org.w3c.dom.NodeList newNodeList = newNode.getChildNodes();

        int oldLength = newNodeList.getLength();
        int newLength = oldNodeList.getLength();
        int length = oldLength;
        if (oldLength > newLength) {
            length = newLength;
        }

        for (int i = 0; i < length; i++) {
            org.w3c.dom.NamedNodeMap oldNodeMap = oldNodeList.item(i).getAttributes();
            // The request and the response are paired by position: the i-th object the request
            // sends is taken to be the i-th object the response returns. Only the shorter of the
            // two child counts is walked, so extra nodes on either side are ignored.
            org.w3c.dom.NamedNodeMap newNodeMap = newNodeList.item(i).getAttributes();

            if (oldNodeMap != null && newNodeMap != null) {
                org.w3c.dom.Node oldIdNode = oldNodeMap.getNamedItem("Id"); //$NON-NLS-1$
                if (oldIdNode != null) {
                    String strOldId = oldIdNode.getNodeValue();
                    // Only ids containing ".$" are temporary and get remapped. Ids the server
                    // already knew are left alone, even if the server echoes a different id for
                    // them.
                    if ((strOldId != null) && (strOldId.indexOf(".$") != -1)) { //$NON-NLS-1$
                        org.w3c.dom.Node newIdNode = newNodeMap.getNamedItem("Id"); //$NON-NLS-1$
                        if (newIdNode != null) {
                            String strNewId = newIdNode.getNodeValue();
                            ((MdFactoryImpl) m_factory).changeHashKey(strOldId, strNewId);
                        }
                    }
                }
            }
        }
    }

    
    /**
     * This method takes a string containing the Type, Fully Qualified ID (leave as blank
     * string if you dont know it yet), list of simple attributes desired (leave as null if you
     * want them all), list of complex attributes desired (leave as null which will return them
     * all), and returns back a formatted proper string to be passed into the GetMetadata, or
     * preferably, GetMetadataObjects method(s).
     */
    public String createGetXMLString(String strType, String strFQID, List simpleAttr, List complexAttr)
            throws java.rmi.RemoteException {
        // Example: ("Person", "A5.B1", ["Name"], ["Notes"]) gives <Person Id="A5.B1" Name=""
        // ><Notes/></Person>. Names and ids are inserted unescaped.
        StringBuffer strXML = new StringBuffer("<"); //$NON-NLS-1$
        strXML.append(strType);
        strXML.append(" "); //$NON-NLS-1$

        // A null or empty id leaves out the Id attribute altogether.
        if ((strFQID != null) && (strFQID.compareTo("") != 0)) //$NON-NLS-1$
        {
            strXML.append("Id=\""); //$NON-NLS-1$
            strXML.append(strFQID);
            strXML.append("\" "); //$NON-NLS-1$
        }
        int lengthAttr;
        int i;
        if (simpleAttr != null) {
            lengthAttr = simpleAttr.size();
            for (i = 0; i < lengthAttr; i++) {
                strXML.append(simpleAttr.get(i));
                // An empty value asks the server to return that attribute.
                strXML.append("=\"\" "); //$NON-NLS-1$
            }
        }
        strXML.append(">"); //$NON-NLS-1$
        if (complexAttr != null) {
            lengthAttr = complexAttr.size();
            for (i = 0; i < lengthAttr; i++) {
                strXML.append("<"); //$NON-NLS-1$
                strXML.append(complexAttr.get(i));
                strXML.append("/>"); //$NON-NLS-1$
            }
        }
        strXML.append("</"); //$NON-NLS-1$
        strXML.append(strType);
        strXML.append(">"); //$NON-NLS-1$
        return strXML.toString();
    }

    
    /**
     * This method contains the common routines to create a valid subset of metadata XML given the
     * attributes and associated values to sift for.
     * 
     * @param attributes a list of attributes
     * @param values a list of values corresponding to the attributes
     * @return the appropriate XML subset String
     * @throws java.rmi.RemoteException 
     */
    public String createXMLSubString(List attributes, List values) throws java.rmi.RemoteException {
        StringBuffer inXML = new StringBuffer(""); //$NON-NLS-1$

        int iLengthinSimpleAttr = attributes.size();
        int iLengthinComplexAttr = values.size();
        // Pairs are taken up to the shorter list, and extra entries in the longer one are ignored.
        // Values are escaped, names are not, and every pair ends with a space.
        int iLength = Math.min(iLengthinSimpleAttr, iLengthinComplexAttr);

        //return a string containing nothing if we have nothing to sift...
        if (iLength < 1)
            return inXML.toString();

        for (int i = 0; i < iLength; i++) {
            // Attribute names are appended as given.
            inXML.append(attributes.get(i));
            inXML.append("=\""); //$NON-NLS-1$
            //			 Clean up any string for XML problems here
            inXML.append(cleanStringForXML((String) values.get(i)));
            inXML.append("\" "); //$NON-NLS-1$
        }
        return inXML.toString();
    }
    
    /**
     * This method contains the common routines to clean a string to be populated for XML.
     * 
     * @param s the string to clean
     * @return a valid XML string
     * @throws java.rmi.RemoteException 
     */
    
    public String cleanStringForXML(String s) throws java.rmi.RemoteException {
        StringBuffer parsed = new StringBuffer();
        // A null input yields the empty string rather than an exception.
        if (s == null) {
            return new String("");
        }

        char c;

        for (int i = 0; i < s.length(); i++) {
            c = s.charAt(i);
            switch (c) {
            case '&':
            case '<':
            case '>':
            case '"':
            case '\\':
            case '\r':
            case '\n':
            case '\t':
                // Each listed character becomes a character reference built with
                // Converter.toString. All other characters pass through unchanged.
                parsed.append("&#");
                parsed.append(Converter.toString(c));
                parsed.append(';');
                break;

            default:
                parsed.append(c);
            }

        }
        return parsed.toString();
    }


    
    /**
     * This method contains the common routines to create a valid update XML for an object given
     * the attributes and associated values.
     * 
     * @param strType 
     * @param strFQID 
     * @param attributes 
     * @param values 
     * @return the update XML, or null if there are no attributes
     * @exception java.rmi.RemoteException 
     */
    public String createUpdateXMLSimple(String strType, String strFQID, List attributes, List values)
            throws java.rmi.RemoteException {
        StringBuffer inXML = new StringBuffer(""); //$NON-NLS-1$
        int iLengthinSimpleAttr = attributes.size();
        int iLengthinComplexAttr = values.size();
        // Pairs are taken up to the shorter list. The values here are escaped, as in
        // createXMLSubString.
        int iLength = Math.min(iLengthinSimpleAttr, iLengthinComplexAttr);

        //return a null object if we have nothing to sift...
        if (iLength < 1)
            return null;

        inXML.append("<"); //$NON-NLS-1$
        inXML.append(strType);
        inXML.append(" Id=\""); //$NON-NLS-1$
        inXML.append(strFQID);
        inXML.append("\" "); //$NON-NLS-1$
        for (int i = 0; i < iLength; i++) {
            inXML.append(attributes.get(i));
            inXML.append("=\""); //$NON-NLS-1$
            // Values are escaped for XML before they are appended.
            inXML.append(cleanStringForXML(String.valueOf(values.get(i))));
            inXML.append("\" "); //$NON-NLS-1$
        }
        inXML.append("></"); //$NON-NLS-1$
        inXML.append(strType);
        inXML.append(">"); //$NON-NLS-1$
        return inXML.toString();
    }

    
    /**
     * This method is the combination of updateMetadata and createUpdateXMLSimple
     * 
     * @param strType 
     * @param strFQID 
     * @param attributes 
     * @param values 
     * @exception MdException 
     */
    public void updateMetadataSimple(String strType, String strFQID, List attributes, List values)
            throws MdException, java.rmi.RemoteException {
        // With no attribute pairs, inXML is null and that null is passed on to updateMetadata
        // unchanged.
        String inXML = this.createUpdateXMLSimple(strType, strFQID, attributes, values);
        StringHolder outXML = new StringHolder();
        this.updateMetadata(inXML, outXML, 0);
    }

    /**
     * This method performs an UpdateMetadata call with the simple attributes only
     * 
     * @param inXML 
     * @exception MdException 
     */
    public void updateMetadataSimple(String inXML) throws MdException, java.rmi.RemoteException {
        StringHolder outXML = new StringHolder();
        this.updateMetadata(inXML, outXML, 0);
    }

    /**
     * This method performs an UpdateMetadata call with the complex attributes included
     * 
     * @param inXML 
     * @exception MdException 
     */
    public void updateMetadata(String inXML) throws MdException, java.rmi.RemoteException {
        StringHolder outXML = new StringHolder();
        this.updateMetadata(inXML, outXML, 0);
    }

    /**
     * This method performs an UpdateMetadata call with flags
     * 
     * @param inXML 
     * @param outXML 
     * @param iFlags 
     * @return The return code from the update
     * @exception MdException 
     */
    public int updateMetadata(String inXML, StringHolder outXML, int iFlags) throws MdException,
            java.rmi.RemoteException {
        int rc = 0;
        // Bit 0x10000000 (268435456) is always forced on, whatever the caller passed. The OR alone
        // would be enough; the test only skips setting a bit that is already set.
        if ((iFlags & 0x10000000) == 0) {
            iFlags |= 0x10000000;
        }
        m_Util.printLoglnClient(inXML);
        try {
            long t0 = 0, t1 = 0;
            if (this.m_factory.getPerf()) {
                t0 = System.currentTimeMillis();
            }
            rc = m_connection.getCMRHandle().UpdateMetadata(inXML, outXML, this.m_Namespace, iFlags, ""); //$NON-NLS-1$
            if (this.m_factory.getPerf()) {
                t1 = System.currentTimeMillis();
                m_Util.printPerfln(new StringBuffer().append(Thread.currentThread().getName())
                        .append(","). //$NON-NLS-1$
                        append("UpdateMetadata"). //$NON-NLS-1$
                        append(","). //$NON-NLS-1$
                        append(DecimalFormat.getInstance().format(((t1 - t0) / 1000.0))).toString());
            }
            if (rc != 0) {
                m_Util.printOutputln(new StringBuffer().append("Bad Update! rc = ").append(rc) //$NON-NLS-1$
                        .toString());
            }
        }
        catch (Exception e) {
            throw new MdException(e);
        }
        m_Util.printLoglnServer(outXML.value);
        return rc;
    }

    /**
     * This method performs an AddMetadata call with flags into the repository identified by
     * reposID.
     * 
     * @param inXML 
     * @param reposID 
     * @param outXML 
     * @param iFlags 
     * @return the return code from the add
     * @exception MdException 
     * 
     */
    public int addMetadata(String inXML, String reposID, StringHolder outXML, int iFlags) throws MdException,
            java.rmi.RemoteException {
        // Bit 0x10000000 is always forced on. reposID must have at least 8 characters or substring
        // throws before anything is sent; for example, "A5ABCDEF" is sent as "A0000001.A5ABCDEF".
        if ((iFlags & 0x10000000) == 0) {
            iFlags |= 0x10000000;
        }
        // The target repository is addressed as A0000001.<first 8 characters of reposID>
        String kludgeReposID = new StringBuffer().append("A0000001.").append(reposID.substring(0, 8)).toString(); //$NON-NLS-1$
        int rc = 0;

        m_Util.printLoglnClient(inXML);

        try {
            long t0 = 0, t1 = 0;
            if (this.m_factory.getPerf()) {
                t0 = System.currentTimeMillis();
            }
            rc = m_connection.getCMRHandle().AddMetadata(inXML, kludgeReposID, outXML, this.m_Namespace, iFlags, ""); //$NON-NLS-1$
            if (this.m_factory.getPerf()) {
                t1 = System.currentTimeMillis();
                m_Util.printPerfln(new StringBuffer().append(Thread.currentThread().getName())
                        .append(","). //$NON-NLS-1$
                        append("AddMetadata"). //$NON-NLS-1$
                        append(","). //$NON-NLS-1$
                        append(DecimalFormat.getInstance().format(((t1 - t0) / 1000.0))).toString());
            }
            if (rc != 0) {
                m_Util.printOutputln(new StringBuffer().append("Bad Add! rc = ").append(rc) //$NON-NLS-1$
                        .toString());
                m_Util.printLoglnServer(outXML.value);
            }
            else {
                m_Util.printLoglnServer(outXML.value);
            }
        }
        catch (Exception e) {
            throw new MdException(e);
        }
        return rc;
    }

    /**
     * This method performs a CopyMetadata call with flags into the repository identified by
     * reposID, and creates the copied objects in the given store.
     * 
     * @param instore 
     * @param inXML 
     * @param reposID 
     * @param template 
     * @param iFlags 
     * @return the list of created objects
     * @exception MdException 
     * 
     */
    public List copyMetadata(MdObjectStore instore, String inXML, String reposID, String template, int iFlags) throws MdException,
            java.rmi.RemoteException {
        // Uses this instance's connection handle.
        return copyMetadata(m_connection.getCMRHandle(), instore, inXML, reposID, template, iFlags);
    }
    /**
     * This method performs a CopyMetadata call with flags into the repository identified by
     * reposID, and creates the copied objects in the given store.
     * 
     * @param connectionHandle the connection to use
     * @param instore 
     * @param inXML 
     * @param reposID 
     * @param template 
     * @param iFlags 
     * @return the list of created objects
     * @exception MdException 
     * 
     */
	public synchronized List copyMetadata(IOMI connectionHandle, MdObjectStore instore,	String inXML, String reposID, String template, int iFlags) throws MdException,
			java.rmi.RemoteException {
        // Synchronized on this instance, so a copy cannot overlap the delete, unlock,
        // findParentTree or ApplyXML calls on the same object.
        List idList = new java.util.ArrayList(10);
        List idOnlyList = new java.util.ArrayList(10);
        // The target repository is addressed as A0000001.<first 8 characters of reposID>
        String kludgeReposID = new StringBuffer().append("A0000001.").append(reposID.substring(0, 8)).toString(); //$NON-NLS-1$
        int rc=0;
		
		// A non-empty template is wrapped in LockTemplates and adds bit 0x10000. A null or empty
		// template leaves iFlags as given, and a null is passed to the server unchanged.
		if (template!=null && template.length()>0){
        	template = new StringBuffer().append("<LockTemplates>").append(template).append("</LockTemplates>").toString();
            iFlags|=0x10000;
        }
    	StringBuffer inputXML = new StringBuffer("<CopyMetadata><Metadata>"); //$NON-NLS-1$
    	 inputXML.append(inXML);
    	 inputXML.append("</Metadata><ToReposid>"); //$NON-NLS-1$
    	 inputXML.append(kludgeReposID);
    	 inputXML.append("</ToReposid><Ns>"); //$NON-NLS-1$
    	 inputXML.append(this.m_Namespace);
    	 inputXML.append("</Ns><Flags>");
    	 inputXML.append(iFlags);
    	 inputXML.append("</Flags><Options>");
    	 inputXML.append(template);
    	 inputXML.append("</Options></CopyMetadata>");
    	 m_Util.printLoglnClient(inputXML.toString());
        
        StringHolder outXML = new StringHolder();
        try {
            long t0 = 0, t1 = 0;
            if (this.m_factory.getPerf()) {
                t0 = System.currentTimeMillis();
            }
            // Any failure in this block, including a parse error already wrapped as MdException,
            // is wrapped once more as MdException.
            rc = connectionHandle.CopyMetadata(inXML, kludgeReposID, outXML, this.m_Namespace, iFlags, template);
            if (this.m_factory.getPerf()) {
                t1 = System.currentTimeMillis();
                m_Util.printPerfln(new StringBuffer().append(Thread.currentThread().getName())
                        .append(","). //$NON-NLS-1$
                        append("CopyMetadata"). //$NON-NLS-1$
                        append(","). //$NON-NLS-1$
                        append(DecimalFormat.getInstance().format(((t1 - t0) / 1000.0))).toString());
            }
            if (rc != 0) {
                m_Util.printOutputln(new StringBuffer().append("Bad Add! rc = ").append(rc) //$NON-NLS-1$
                        .toString());
                m_Util.printLoglnServer(outXML.value);
            }
            else {
                m_Util.printLoglnServer(outXML.value);
            }
            
            
            // Create an object in the store for each copied object returned by the server
           	StringBuffer outStrings = new StringBuffer(new StringBuffer().append("<CopyMetadata>").append(outXML.value).append("</CopyMetadata>").toString()); //$NON-NLS-1$ //$NON-NLS-2$
            // The server text may hold several sibling objects, and a parsed document needs a
            // single root, hence the CopyMetadata wrapper.
            org.w3c.dom.Document doc = this.parseXML(outStrings.toString());
            org.w3c.dom.Node firstNode = doc.getFirstChild();
            org.w3c.dom.NodeList typeNodeList = firstNode.getChildNodes();
         	int length = typeNodeList.getLength();
         	
         	for (int index = 0; index < length; index++) {
                String type = null;
                String name = ""; //$NON-NLS-1$
                String id = null;

                org.w3c.dom.Node objectNode = typeNodeList.item(index);
                type = objectNode.getNodeName();
                org.w3c.dom.NamedNodeMap nodeMap = objectNode.getAttributes();

                org.w3c.dom.Node idNode = nodeMap.getNamedItem("Id"); //$NON-NLS-1$
                if (idNode != null) {
                    id = idNode.getNodeValue();
                }

                org.w3c.dom.Node nameNode = nodeMap.getNamedItem("Name"); //$NON-NLS-1$
                if (nameNode != null) {
                    name = nameNode.getNodeValue();
                }
                
                // An element without an Id attribute reaches the factory with a null id. An
                // element without a Name gets an empty name.
                CMetadata createdObject = m_factory.createComplexMetadataObject(instore, null, name, type, id, null);
                if (createdObject != null) {
                    // Each created object raises its own created event. A single batched event
                    // follows once, after the loop, and only if at least one object was created.
                    m_factory.getInstance().fireMdObjectCreated(new MdEvent(m_factory.getInstance(),instore), createdObject.getId());
                    idList.add(createdObject);
                    idOnlyList.add(createdObject.getId());
                }
            }
         	
         	firstNode = null;
            typeNodeList = null;
            doc = null;
            // The batch event is fired only when the copy created at least one object.
            if (idList.size() > 0) {
            	m_factory.fireMdObjectsCreated(new MdEvent(m_factory,instore), idOnlyList);
            }
            
            return idList;
        }
        catch (Exception e) {
            throw new MdException(e);
        }
        
    }

    /**
     * This method is a utility which fills the given lists with the ids and descriptions of all
     * metadata types in the OMR.
     * 
     * @param nameList 
     * @param descList 
     * @exception MdException 
     * 
     */
    public void getTypes( List nameList, List descList) throws MdException,
            java.rmi.RemoteException {
        // The request uses flags 0 and no options.
        StringHolder outXML = new StringHolder();
        StringBuffer inputXML = new StringBuffer("<GetTypes><Types/><NS>"); //$NON-NLS-1$
        inputXML.append(this.m_Namespace);
        inputXML.append("</NS><Flags>0</Flags><Options/></GetTypes>"); //$NON-NLS-1$
        m_Util.printLoglnClient(inputXML.toString());
        
        long t0 = 0, t1 = 0;
        if (this.m_factory.getPerf()) {
            t0 = System.currentTimeMillis();
        }
        try {
            this.m_connection.getCMRHandle().GetTypes(outXML, this.m_Namespace, 0, ""); //$NON-NLS-1$
        }
        catch (Exception e) {
            throw new MdException(e);
        }

        if (this.m_factory.getPerf()) {
            t1 = System.currentTimeMillis();
            m_Util.printPerfln(new StringBuffer().append(Thread.currentThread().getName()).append(",") //$NON-NLS-1$
                    .append("GetTypes").append(","). //$NON-NLS-1$ //$NON-NLS-2$
                    append(DecimalFormat.getInstance().format(((t1 - t0) / 1000.0))).toString());
        }
        String strXML = outXML.value;
        m_Util.printLoglnServer(strXML);
        org.w3c.dom.Document doc = parseXML(strXML);
        org.w3c.dom.Node firstNode = doc.getFirstChild();
        org.w3c.dom.NodeList typeNodeList = firstNode.getChildNodes();
        int length = typeNodeList.getLength();

        for (int index = 0; index < length; index++) {
            org.w3c.dom.NamedNodeMap nodeMap = typeNodeList.item(index).getAttributes();
            org.w3c.dom.Node idNode = nodeMap.getNamedItem("Id"); //$NON-NLS-1$
            if (idNode != null) {
                // Entries are inserted at the node's position. nameList and descList line up with
                // the response order only when every type node carries an id and a Desc.
                nameList.add(index, idNode.getNodeValue());
            }
            else {
                idNode = nodeMap.getNamedItem("ObjRef"); //$NON-NLS-1$
                if (idNode != null) {
                    nameList.add(index, idNode.getNodeValue());
                }
            }
            org.w3c.dom.Node descNode = nodeMap.getNamedItem("Desc"); //$NON-NLS-1$

            if (descNode != null) {
                // Types without a Desc add nothing to descList.
                descList.add(index, descNode.getNodeValue());
            }
        }
        doc = null;
    }

    
    /**
     * This method calls getAssociatedObject
     * 
     * @param object 
     * @param strAssociation 
     * @param strTemplate 
     * @return the corresponding associated object
     * @throws com.ralnoro.metadata.remote.MdException
     */
    public CMetadata getAssociatedObject(CMetadata object, String strAssociation, String strTemplate)
            throws MdException, java.rmi.RemoteException {
        return this.getAssociatedObject(object, strAssociation, strTemplate, false);
    }
    
    
    /**
     * This method calls getAssociatedObjects, but returns only the first item in the returned list
     * 
     * @param object 
     * @param strAssociation 
     * @param strTemplate 
     * @param doNotOverrideAssocs 
     * @return the corresponding associated object
     * @throws com.ralnoro.metadata.remote.MdException
     */
    public CMetadata getAssociatedObject(CMetadata object, String strAssociation, String strTemplate, boolean doNotOverrideAssocs)
        throws MdException, java.rmi.RemoteException {
        CMetadata md = null;
        // Returns the first associated object, or null when the association is empty or absent.
        List objList = this.getAssociatedObjects(object, strAssociation, strTemplate, doNotOverrideAssocs);
        if(objList != null && objList.size() > 0) {
            md = (CMetadata)objList.get(0);
        }
        return md;
    }

    /**
     * This method gets a one level deep copy of object, together with the one level deep object
     * referred to by strAssociation
     * 
     * @param object 
     * @param strAssociation 
     * @param strTemplate 
     * @return the corresponding associated object
     * @throws com.ralnoro.metadata.remote.MdException
     */
    public AssociationList getAssociatedObjects(CMetadata object, String strAssociation, String strTemplate)
            throws MdException, java.rmi.RemoteException {
        return this.getAssociatedObjects(object, strAssociation, strTemplate, false);
    }
    
    
    /**
     * This method gets a one level deep copy of object, together with the one level deep object
     * referred to by strAssociation
     * 
     * @param object 
     * @param strAssociation 
     * @param strTemplate 
     * @param doNotOverrideAssocs 
     * @return the corresponding associated object
     * @throws com.ralnoro.metadata.remote.MdException
     */
    public AssociationList getAssociatedObjects(CMetadata object, String strAssociation, String strTemplate, boolean doNotOverrideAssocs)
            throws MdException, java.rmi.RemoteException {
        // Only the one association is requested, with no simple attributes.
        List inXMLComplex = new ArrayList(1);
        inXMLComplex.add(strAssociation);
        // 2056 is 0x808. A non-empty template adds bit 4, giving 2060.
        int options = 2056;
        if(strTemplate != null && strTemplate.length() > 0) {
            options |= 4;
        }
        List attributes = null;

            m_Util.printOutputln(new StringBuffer().append("DEBUG NOTE: GetAssociatedObjects to the server for association ").append(strAssociation).toString());
            
            // The server is asked only when the id has no '$' and the object's store allows going
            // to the server. Otherwise the association already held by the object is returned as
            // it is.
            if (object != null && object.getFQID().indexOf('$') <= -1 && (object.getObjectStore().getIsGoToServerForMetadata())){
                
                String inXML = this.createGetXMLString(object.getCMetadataType(), object.getFQID(), attributes,
                        inXMLComplex);
                org.w3c.dom.Document doc = getMetadata(inXML, strTemplate, options);
                if (object.getObjectStore() == null) {
                    object = this.m_factory.createComplexMetadataObjectServerStoreOnly(object.getName(), object
                            .getCMetadataType(), object.getFQID());
                }
        
                org.w3c.dom.Node firstNode = doc.getFirstChild();
         
                object = this.populateObject(object, firstNode.getAttributes(), firstNode
                        .getChildNodes(), doNotOverrideAssocs);
         
                if (object.getObjectStore().getStoreType() == 0) {
                    object.resetObject();
                }
                AssociationList associatedObjectList = null;
                org.w3c.dom.NodeList nl = doc.getElementsByTagName(strAssociation);
                // When the response holds no element of this association, an empty AssociationList
                // with state 1 is stored on the object. The caller then gets an empty list, not
                // null.
                if(nl.getLength() == 0) {
                    associatedObjectList = new AssociationList(strAssociation);
                    associatedObjectList.setState(1);
                    object.setMdObjectAssociation(associatedObjectList);
                }
                else {
                    // Otherwise the list is the one populateObject just attached from the
                    // response.
                    associatedObjectList = object.getMdObjectAssociation(strAssociation);
                    if(object.getObjectStore().getIsGoToServerForMetadata()) {
                        associatedObjectList.setState(1);
                    }
                }
                
                firstNode = null;
                doc = null;
                return associatedObjectList;
            }
    
            // The message printed here comes from the factory's resource bundle.
            m_Util.printOutputln(this.m_factory.getBundle().getString("MetadataUtil.getMetadataAllDepthsNotToServer.txt")); //$NON-NLS-1$
            return object.getMdObjectAssociation(strAssociation);

    }

    
    /**
     * This method is called to get an attribute
     */
    public String getAttribute(String strAttribute, org.w3c.dom.NamedNodeMap childNodeMap)
            throws java.rmi.RemoteException {
        String returnValue = null;
        try {
            // A missing attribute, or a null map, yields null through the caught
            // NullPointerException.
            returnValue = childNodeMap.getNamedItem(strAttribute).getNodeValue();
        }
        catch (NullPointerException e) {
            // attribute does not exist in the map
        }
        //return the attr. if exists, null otherwise
        return returnValue;
    }

    
    /**
     * This method will parse XML formatted strings submitted to it. This is necessary because the OMI will send
     * back XML data. The parser it uses is a non-validating DocumentBuilder.
     */
    public org.w3c.dom.Document parseXML(String strXML) throws MdException,
    java.rmi.RemoteException {
    	java.io.StringReader strReader = new java.io.StringReader(strXML);
        org.w3c.dom.Document doc = null;
        // A fresh factory and builder are made on every call, so concurrent calls never share a
        // DocumentBuilder. Every parse or configuration error surfaces as MdException.
        DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
        DocumentBuilder m_docBuilder = null;
        try {
            // external entities are not resolved
            dbf.setFeature("http://xml.org/sax/features/external-general-entities", false); //$NON-NLS-1$
            dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false); //$NON-NLS-1$
            m_docBuilder = dbf.newDocumentBuilder();
        }
        catch (ParserConfigurationException e) {
            throw new MdException(e);
        }
        try {
            // A null strXML fails when the reader is created, before any parsing.
            doc = m_docBuilder.parse(new org.xml.sax.InputSource(strReader));
            
        }
        catch (java.io.IOException ioe) {
            throw new MdException(ioe);
        }
        catch (org.xml.sax.SAXException e) {
            throw new MdException(e);
        }
        m_docBuilder = null;
        dbf = null;
        return doc;
    }

    
     /**
     * This method will parse XML formatted strings submitted to it. If ignoreWhitespace is true,
     * the parser validates and ignores element content whitespace.
     */
    public org.w3c.dom.Document parseXML(String strXML, boolean ignoreWhitespace) throws MdException {
    	java.io.StringReader strReader = new java.io.StringReader(strXML);
        org.w3c.dom.Document doc = null;
        DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
      
        // Element-content whitespace can only be recognised by a validating parser, hence both
        // settings are made together.
        if (ignoreWhitespace){
        	dbf.setValidating(true);
        	dbf.setIgnoringElementContentWhitespace(true);
        }
        
        DocumentBuilder m_docBuilder = null;
        try {
            // external entities are not resolved
            dbf.setFeature("http://xml.org/sax/features/external-general-entities", false); //$NON-NLS-1$
            dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false); //$NON-NLS-1$
            m_docBuilder = dbf.newDocumentBuilder();
        }
        catch (ParserConfigurationException e) {
            throw new MdException(e);
        }
        try {
            doc = m_docBuilder.parse(new org.xml.sax.InputSource(strReader));
        }
        catch (java.io.IOException ioe) {
            throw new MdException(ioe);
        }
        catch (org.xml.sax.SAXException e) {
            throw new MdException(e);
        }
        m_docBuilder = null;
        dbf = null;
        return doc;
    }

    
    /**
     * This method will parse the XML document at the given URL. The parser it uses is a
     * non-validating DocumentBuilder.
     */
    public org.w3c.dom.Document parseXML(java.net.URL xmlDocument) throws MdException,
    java.rmi.RemoteException {

        DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
        DocumentBuilder m_docBuilder = null;
        org.w3c.dom.Document doc;
        try {
            // external entities are not resolved
            dbf.setFeature("http://xml.org/sax/features/external-general-entities", false); //$NON-NLS-1$
            dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false); //$NON-NLS-1$
            m_docBuilder = dbf.newDocumentBuilder();
            doc = null;
        }
        catch (ParserConfigurationException e) {
            throw new MdException(e);
        }
        try {
            // The stream opened from the URL is parsed with the same entity settings as the string
            // overloads.
            doc = m_docBuilder.parse(new org.xml.sax.InputSource(xmlDocument.openStream()));
        }
        catch (java.io.IOException ioe) {
            throw new MdException(ioe);
        }
        catch (org.xml.sax.SAXException e) {
            throw new MdException(e);
        }
        m_docBuilder = null;
        dbf = null;
        return doc;
    }

    
    /**
     * This method will format a Stringified XML document in such a way that the greater-than and
     * less-than symbols to separate objects line up (looks nicer).
     * 
     * @param original 
     * @return the formatted XML
     * @exception java.rmi.RemoteException 
     */
    public String formatXML(String original) throws java.rmi.RemoteException {
        // Each start tag except the first goes on a new line, indented one tab per open level.
        // Example: "<a><b/></a>" becomes "<a>" followed by a new line, a tab and "<b/></a>".
        char[] chars = new char[original.length()];
        original.getChars(0, original.length(), chars, 0);
        int indentIndex = 0;
        int indent = 0;
        boolean bAlreadyEndedOneTag = false;
        StringBuffer output = new StringBuffer();

        for (int index = 0; index < chars.length; index++) {
            // Any '<' not followed by '/' opens a level.
            if (chars[index] == '<' && chars[index + 1] != '/') {
                if (index > 0) {
                    output.append('\n');
                    bAlreadyEndedOneTag = false;
                    for (indentIndex = 0; indentIndex < indent; indentIndex++) {
                        output.append('\t');
                    }
                }
                indent++;
            }
            // The first end tag after content stays on the same line. A second consecutive end tag
            // starts a new line at the reduced indent.
            if (chars[index] == '<' && chars[index + 1] == '/') {
                indent--;
                if (bAlreadyEndedOneTag) {
                    output.append('\n');
                    bAlreadyEndedOneTag = false;
                    for (indentIndex = 0; indentIndex < indent; indentIndex++) {
                        output.append('\t');
                    }
                }
                else {
                    bAlreadyEndedOneTag = true;
                }
            }
            // A self-closing "/>" closes the level its start tag opened.
            if (chars[index] == '/' && chars[index + 1] == '>') {
                indent--;
            }
            output.append(chars[index]);
        }
        return output.toString();
    }

    
    /**
     * This method performs a "Brain-Dead" delete of a single object, given the object
     * 
     * @param inObject the single object to delete
     * @return the list of object ID's which it deleted successfully
     * @exception MdException 
     */
    public synchronized List deleteMetadataObject(CMetadata inObject) throws MdException, java.rmi.RemoteException {
       
        // The type and id go into the request unescaped.
        StringBuffer inXML = new StringBuffer();
        inXML.append("<"); //$NON-NLS-1$
        inXML.append(inObject.getCMetadataType());
        inXML.append(" Id=\""); //$NON-NLS-1$
        inXML.append(inObject.getFQID());
        inXML.append("\"/>"); //$NON-NLS-1$
        return deleteObjectsFromServer(inXML.toString());
    	
    }
    

    /**
     * This method performs a "Brain-Dead" delete of multiple objects at once, by the ID.
     * 
     *@param inObjects a list of the objects to delete
     * @return list of object ID's which it deleted successfully
     * @exception MdException 
     */
    public synchronized List deleteMetadataObjects(List inObjects) throws MdException, java.rmi.RemoteException {

    	// An empty list returns an empty Vector without contacting the server.
    	if(inObjects.isEmpty()) {
    		return new java.util.Vector(0);
    	}
    	
        StringBuffer inXML = new StringBuffer();
        for (int i = 0; i < inObjects.size(); i++) {
        	CMetadata inObject = (CMetadata) inObjects.get(i);
            inXML.append("<"); //$NON-NLS-1$
            inXML.append(inObject.getCMetadataType());
            inXML.append(" Id=\""); //$NON-NLS-1$
            inXML.append(inObject.getFQID());
            inXML.append("\"/>"); //$NON-NLS-1$
        }
        
        return deleteObjectsFromServer(inXML.toString());
    }

    /**
     * This method performs a "Brain-Dead" delete of multiple objects at once, by the ID.
     * 
     *@param inObjects a map of ids to types of the objects to delete
     * @return list of object ID's which it deleted successfully
     * @exception MdException 
     */
    public synchronized List deleteMetadataObjects(java.util.Map inObjects) throws MdException, java.rmi.RemoteException {

    	if(inObjects.isEmpty()) {
    		return new java.util.Vector(0);
    	}
    	
        StringBuffer inXML = new StringBuffer();

        Iterator iterMap = inObjects.keySet().iterator();
        while (iterMap.hasNext()) {
        	String id = (String)iterMap.next();
        	String type = (String)inObjects.get(id);
        	// Map keys are ids and values are types. Entries with a null type are skipped, so a
        	// map holding only null types sends an empty request.
        	if(type != null) {
				inXML.append("<"); //$NON-NLS-1$
				inXML.append(type);
				inXML.append(" Id=\""); //$NON-NLS-1$
				inXML.append(id);
				inXML.append("\"/>"); //$NON-NLS-1$
        	}
        }

        // The server returns the ids it deleted; these form the result list.
        return deleteObjectsFromServer(inXML.toString());
    }
    
    private synchronized List deleteObjectsFromServer(String inXML) throws MdException, java.rmi.RemoteException {

        List idList = new Vector(10);

        StringHolder outXML = new StringHolder();
        
        // 268435456 is 0x10000000. XOR sets the two added bits because they are clear in the base
        // value: 0x10000000 ^ 0x400 ^ 0x8000000 = 0x18000400, which is 402654208. Applying the
        // same XOR twice would clear a bit again, so each bit is toggled exactly once.
        int flags = 268435456;
        flags ^= 0x400;
        flags ^= 0x8000000;

        // The request text is built only for logging, and only when logging is enabled. The 105 is
        // an initial capacity for the fixed markup around inXML.
        if (m_factory.getLoggingEnabled()){
	        StringBuffer inputXML = new StringBuffer(105+inXML.length());
		    inputXML.append("<DeleteMetadata><Metadata>");		 //$NON-NLS-1$
		    inputXML.append(inXML);
		    inputXML.append("</Metadata><NS>"); //$NON-NLS-1$
		    inputXML.append(this.m_Namespace);
		    inputXML.append("</NS><Flags>"); //$NON-NLS-1$
		    inputXML.append(flags);
		    inputXML.append("</Flags><Options/>"); //$NON-NLS-1$
		    inputXML.append("</DeleteMetadata>"); //$NON-NLS-1$
		    m_Util.printLoglnClient(inputXML.toString());
        }

        long t0 = 0, t1 = 0;
        if (this.m_factory.getPerf()) {
            t0 = System.currentTimeMillis();
        }
        try {
            this.m_connection.getCMRHandle().DeleteMetadata(inXML, outXML, this.m_Namespace, flags,"");
        }
        catch (Exception e) {
            throw new MdException(e);
        }

        if (this.m_factory.getPerf()) {
            t1 = System.currentTimeMillis();
            m_Util.printPerfln(new StringBuffer().append(Thread.currentThread().getName()).append(",") //$NON-NLS-1$
                    .append("DeleteMetadata").append(","). //$NON-NLS-1$ //$NON-NLS-2$
                    append(DecimalFormat.getInstance().format(((t1 - t0) / 1000.0))).toString());
        }
        
        // The server text may hold several deleted objects, so it is wrapped in one root before
        // parsing. 33 is the initial capacity for the two wrapper tags.
        StringBuffer outStrings = new StringBuffer(33+outXML.value.length());
        outStrings.append("<DeleteMetadata>"); //$NON-NLS-1$
        outStrings.append(outXML.value);
        outStrings.append("</DeleteMetadata>"); //$NON-NLS-1$
        m_Util.printLoglnServer(outStrings.toString());
        org.w3c.dom.Document doc = parseXML(outStrings.toString());

        org.w3c.dom.Node firstNode = doc.getFirstChild();
        org.w3c.dom.NodeList typeNodeList = firstNode.getChildNodes();
        int length = typeNodeList.getLength();

        for (int index = 0; index < length; index++) {
	        org.w3c.dom.NamedNodeMap nodeMap = typeNodeList.item(index).getAttributes();
	        org.w3c.dom.Node idNode = nodeMap.getNamedItem("Id"); //$NON-NLS-1$
	        if (idNode != null) {
	        	idList.add(index, idNode.getNodeValue());
	        }
        }

        doc = null;

        return idList;
    }
    
    
    /**
     * This method performs an unlock of multiple objects at once, by the ID.
     * 
     *@param inObjects a list of objects that the user is unlocking
     * @return list of object ID's which it unlocked successfully
     * @exception MdException 
     */
    public synchronized List unlockMetadataObjects(List inObjects) throws MdException, java.rmi.RemoteException {
        // This overload takes its handle from the factory's connection, not from m_connection.
        return unlockMetadataObjects(this.m_factory.getConnection().getCMRHandle(), inObjects);
    }

    /**
     * This method performs an unlock of multiple objects at once, by the ID.
     * 
     *@param inObjects a list of objects that the user is unlocking
     * @return list of object ID's which it unlocked successfully
     * @exception MdException 
     */
    public synchronized List unlockMetadataObjects(IOMI connectionHandle, List inObjects) throws MdException, java.rmi.RemoteException {

        List idList = new Vector(10);
        StringBuffer inXML = new StringBuffer(""); //$NON-NLS-1$
        // An empty list returns the empty Vector without any server call.
        if(inObjects.size() > 0) {
            for (int i = 0; i < inObjects.size(); i++) {
                CMetadata inObject = (CMetadata) inObjects.get(i);
                inXML.append("<"); //$NON-NLS-1$
                inXML.append(inObject.getCMetadataType());
                inXML.append(" Id=\""); //$NON-NLS-1$
                inXML.append(inObject.getFQID());
                inXML.append("\"/>"); //$NON-NLS-1$
            }

            StringHolder outXML = new StringHolder();
            
            // Same base as the delete flags plus 0x40000: 0x10000000 ^ 0x400 ^ 0x8000000 ^ 0x40000
            // = 0x18040400, which is 402916352. The unlock is sent as an UpdateMetadata call
            // carrying these flags.
            int flags = 268435456;
            flags ^= 0x400;
            flags ^= 0x8000000;
            flags ^= 0x40000;
            String options = new String("");

            StringBuffer inputXML = new StringBuffer("<UpdateMetadata><Metadata>"); //$NON-NLS-1$
            inputXML.append(inXML);
            inputXML.append("</Metadata><NS>"); //$NON-NLS-1$
            inputXML.append(this.m_Namespace);
            inputXML.append("</NS><Flags>"); //$NON-NLS-1$
            inputXML.append(flags);
            inputXML.append("</Flags><Options/>"); //$NON-NLS-1$
            inputXML.append("</UpdateMetadata>"); //$NON-NLS-1$
            m_Util.printLoglnClient(inputXML.toString());
            
            long t0 = 0, t1 = 0;
            if (this.m_factory.getPerf()) {
                t0 = System.currentTimeMillis();
            }
            try {
                // The UpdateMetadata return code is not checked here; only exceptions end the
                // call.
                connectionHandle.UpdateMetadata(inXML.toString(), outXML, this.m_Namespace, flags,options);
            }
            catch (Exception e) {
                throw new MdException(e);
            }

            if (this.m_factory.getPerf()) {
                t1 = System.currentTimeMillis();
                m_Util.printPerfln(new StringBuffer().append(Thread.currentThread().getName()).append(",") //$NON-NLS-1$
                        .append("UpdateMetadata").append(","). //$NON-NLS-1$ //$NON-NLS-2$
                        append(DecimalFormat.getInstance().format(((t1 - t0) / 1000.0))).toString());
            }

            // The response is wrapped in one root element because the server text may hold several
            // siblings.
            StringBuffer outStrings = new StringBuffer("<UpdateMetadata>"); //$NON-NLS-1$
            outStrings.append(outXML.value);
            outStrings.append("</UpdateMetadata>"); //$NON-NLS-1$
            m_Util.printLoglnServer(outStrings.toString());
            org.w3c.dom.Document doc = parseXML(outStrings.toString());

            org.w3c.dom.Node firstNode = doc.getFirstChild();
            org.w3c.dom.NodeList typeNodeList = firstNode.getChildNodes();
            int length = typeNodeList.getLength();

            for (int index = 0; index < length; index++) {
                org.w3c.dom.NamedNodeMap nodeMap = typeNodeList.item(index).getAttributes();
                org.w3c.dom.Node idNode = nodeMap.getNamedItem("Id"); //$NON-NLS-1$
                if (idNode != null) {
                    idList.add(index, idNode.getNodeValue());
                }
            }

            doc = null;

            return idList;
        }
        
        return idList;
        
    }

    /**
     * This method searches a repository for a parent tree object with a given key. The key
     * usually identifies the name-space of the parent objects.
     * 
     * @param sReposId 
     * @param sKey 
     * @return the corresponding tree
     * @exception com.ralnoro.metadata.remote.MdException 
     */
    public synchronized Tree findParentTree(String sReposId, String sKey) throws MdException, java.rmi.RemoteException {
        // Cache key example: repository "R1" and key "K" give "R1:K". The cache is only touched
        // inside this synchronized method.
        String sHashKey = new StringBuffer().append(sReposId).append(":").append(sKey).toString(); //$NON-NLS-1$
        CMetadata oParent = (CMetadata) m_mapParents.get(sHashKey);
        List vTrees = null;
        if (oParent == null) {
            String sOptions = new StringBuffer().append("<XMLSELECT Search=\"@TreeType='").append(sKey).append("'\"/>").toString(); //$NON-NLS-1$ //$NON-NLS-2$
            vTrees = this.getMetadataObjectsSubset(null, sReposId, "Tree", 128, sOptions); //$NON-NLS-1$
            if (vTrees.size() == 0) {
                // A miss is cached with the sentinel, so a repository without a matching tree is
                // not queried again for the same key.
                m_mapParents.put(sHashKey, m_oNoneFound);
                return null;
            }
            if (vTrees.size() > 1) {
                // What to do if multiple selected
            }
            // When several trees match, the first one returned by the server is used.
            Tree treeParent =(Tree) vTrees.get(0);
            m_Util.printOutputln(new StringBuffer().append(">>>found tree (on server)=").append(treeParent.getName()) //$NON-NLS-1$
                    .append(", ").append(treeParent.getCMetadataType()).append(", ").append(treeParent.getFQID()).toString()); //$NON-NLS-1$ //$NON-NLS-2$
            oParent = ((MdFactoryImpl) m_factory).createSimpleMetadataObject(treeParent.getName(), treeParent.getCMetadataType(), treeParent
                    .getFQID());
            m_mapParents.put(sHashKey, oParent);
            return treeParent;
        }
        
        // The sentinel is recognised by reference identity, not by its id or name.
        if (oParent == m_oNoneFound)
            return null;
        m_Util.printOutputln(new StringBuffer().append(">>>found tree (in cache)=").append(oParent.getName()) //$NON-NLS-1$
                .append(", ").append(oParent.getCMetadataType()).append(", ").append(oParent.getFQID()).toString()); //$NON-NLS-1$ //$NON-NLS-2$
        // A cache hit returns a fresh server-store-only Tree built from the cached name, type and
        // id, reset. The first call instead returns the object read from the server.
        Tree returnTree = (Tree) this.m_factory.createComplexMetadataObjectServerStoreOnly(oParent.getName(), oParent
                .getCMetadataType(), oParent.getFQID());
        returnTree.resetObject();
        return returnTree;
    }

    /**
     * This method calls AddMetadata through DoRequest with a given XML string.
     * 
     * @param inXML the metadata objects to add
     * @param reposID the id of the repository the objects are added to
     * @return outXML the return XML of the objects after they have been installed
     * @exception com.ralnoro.metadata.remote.MdException 
     */
    public synchronized org.w3c.dom.Document ApplyXML(String inXML, String reposID) throws MdException, java.rmi.RemoteException {
        
        // The request text is logged before it is sent.
        StringBuffer outputXML = new StringBuffer("<AddMetadata><Metadata>"); //$NON-NLS-1$
        outputXML.append(inXML);
        // The namespace here is always SAS, not m_Namespace. reposID is inserted unchanged,
        // without the A0000001. prefix that addMetadata builds. 268435456 is the same 0x10000000
        // bit the update and add calls force on.
        outputXML.append("</Metadata><Reposid>").append(reposID).append("</Reposid><Ns>SAS</Ns>"); //$NON-NLS-1$ //$NON-NLS-2$
        outputXML.append("<Flags>268435456</Flags><Options/></AddMetadata>"); //$NON-NLS-1$
        m_Util.printLoglnClient(outputXML.toString());
        StringHolder outXML = new StringHolder();
        long t0 = 0, t1 = 0;
        if (this.m_factory.getPerf()) {
            t0 = System.currentTimeMillis();
        }
        try {
            // The AddMetadata request travels through DoRequest. Unlike DoRequest(String), ids are
            // not remapped and deleted objects are not processed here.
            m_connection.getCMRHandle().DoRequest(outputXML.toString(), outXML);
        }
        catch (Exception e) {
            throw new MdException(e);
        }
        if (this.m_factory.getPerf()) {
            t1 = System.currentTimeMillis();
            m_Util.printPerfln(new StringBuffer().append(Thread.currentThread().getName()).append(",") //$NON-NLS-1$
                    .append("DoRequest").append(","). //$NON-NLS-1$ //$NON-NLS-2$
                    append(DecimalFormat.getInstance().format(((t1 - t0) / 1000.0))).toString());
        }
        String outXMLString = outXML.value;
        m_Util.printLoglnServer(outXMLString);
        return parseXML(outXMLString);
    }

    /**
     * This method creates an Identity object for the user that is logged in.
     * 
     * @param store the store the object is created in
     * @return oIdentity the Identity object for the current user, or null if the server does not
     *         return an object reference
     * @exception com.ralnoro.metadata.remote.MdException
     */
    public Identity getIdentity(MdObjectStore store) throws MdException
    , java.rmi.RemoteException {
    	
    	ISecurity iSec;
		try {
			// A RemoteException from opening the security connection keeps only its localized
			// message; its cause is not carried into the MdException.
			iSec = m_factory.getConnection().MakeISecurityConnection();
		}
		catch (java.rmi.RemoteException exc) {
			throw new MdException(exc.getLocalizedMessage());
		}
    	StringHolder returnStrHolder = new StringHolder();
    	try {
    		iSec.GetIdentity("",returnStrHolder); //$NON-NLS-1$
    	} 
    	catch (Exception exc) {
    		throw new MdException(exc);
    	}
    	
    	Identity iIdentity = null;
    	
    	String retValue = returnStrHolder.value;
    	// A null value, or one starting with "UNKNOWN:", yields a null Identity. So does any value
    	// with a prefix other than "OMSOBJ:".
    	if (retValue!=null && !retValue.startsWith("UNKNOWN:")) { //$NON-NLS-1$
    		if (retValue.startsWith("OMSOBJ:")){ //$NON-NLS-1$
    			// the value has the form OMSOBJ:<type>/<id>
    			String objid = retValue.substring(retValue.lastIndexOf('/')+1);
    			// Example: "OMSOBJ:Person/A5ABCDEF.AB000001" gives type "Person" and id
    			// "A5ABCDEF.AB000001". The type is taken between the last ':' and the last '/'.
    			String strType = retValue.substring(retValue.lastIndexOf(':')+1,retValue.lastIndexOf('/'));
    			iIdentity = (Identity)(m_factory.createComplexMetadataObject(store, null, "", strType, objid)); //$NON-NLS-1$
    		}
    	}

    	// null when no usable object reference came back.
    	return iIdentity;
    }

    /**
    * This method returns the id of the foundation repository.
    */
    public String getFoundationReposID() throws MdException, java.rmi.RemoteException{ 
        // Parsing goes through the factory's OMI utility rather than this instance.
        MdOMIUtil util = m_factory.getOMIUtil();
        IOMI mdconn = m_factory.getConnection().getCMRHandle();
        String repositoryID = ""; //$NON-NLS-1$
        StringHolder outXML = new StringHolder();
        String options = "<XMLSELECT search=\"@RepositoryType='FOUNDATION'\"/>"; //$NON-NLS-1$
        int flags = 392;
        String repositoryType = "UNKNOWN"; //$NON-NLS-1$
        try {
            // The query always targets "A0000001.A0000001" in the REPOS namespace, independent of
            // m_Namespace.
            mdconn.GetMetadataObjects("A0000001.A0000001", "RepositoryBase", outXML, "REPOS", flags, options); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
            String outXMLString = outXML.value.toString();
            org.w3c.dom.Document mainDoc = util.parseXML(outXMLString);
            if (mainDoc != null){
               org.w3c.dom.Node firstNode = mainDoc.getFirstChild();
               org.w3c.dom.NodeList nodeList = firstNode.getChildNodes();
                    //be sure to only look for ONE foundation respository.
                    for (int index = 0; index < nodeList.getLength(); index++) {
                           org.w3c.dom.Node currentNode = nodeList.item(index);
                           org.w3c.dom.NamedNodeMap nodeMap = currentNode.getAttributes();
                           // The first repository node with an Id wins, and the rest are ignored.
                           if(nodeMap.getNamedItem("Id") != null){ //$NON-NLS-1$
                               repositoryID =nodeMap.getNamedItem("Id").getNodeValue(); //$NON-NLS-1$
                               break;
                         }
                    }
            }
        }
        catch (Exception e) {
            throw new MdException(e);
        }
        // No matching repository, or an empty Id value, ends in an MdException rather than an
        // empty result.
        if (repositoryID.equals("")) //$NON-NLS-1$
        throw new MdException("Unable to find the Foundation repository"); //$NON-NLS-1$
        return repositoryID;
    }
}
