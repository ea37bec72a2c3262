package com.ralnoro.metadata.remote;

import com.ralnoro.meta.SASOMI.IOMI;
import com.ralnoro.meta.SASOMI.ISecurity;

import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.io.StringReader;
import java.net.URL;
import java.rmi.NoSuchObjectException;
import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.omg.CORBA.StringHolder;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * This class provides implementations of some common metadata OMI actions.
 * Generally wraps the OMI API to provide a simplified view of those
 * interactions.
 * @exclude
 */
public class MdOMIUtilImpl implements com.ralnoro.metadata.remote.MdOMIUtil, Serializable{
	/**
	 * Fixed so that serialized instances stay compatible while the field set is unchanged.
	 */
	static final long serialVersionUID = 7805796542671986173L;
	/** The namespace that we are currently communicating with on the server */	
	protected String m_Namespace = new String("SAS");
	
	/** Creates concrete implementations of the interfaces defined in this package */
	protected MdFactory m_factory =  null;
	/** A Connection that we can use to query the OMR for the object information */
	protected MdOMRConnection m_connection = null;
	
	/** A provider of certain utility functions */
	protected MdUtil m_Util = null;	
	
	protected com.ralnoro.metadata.remote.MdOMIWrapper omi_wrapper = null;

	/**
	 * Sets up the initial data
	 * 
	 */
	public MdOMIUtilImpl(MdFactory m_factory, 
			MdOMRConnection m_connection, 
			MdUtil m_Util
			) throws RemoteException {
		this.m_factory = m_factory;
		this.m_connection = m_connection;
		this.m_Util = m_Util;
				
		// Each instance owns its wrapper, and dispose releases it.
		omi_wrapper = new MdOMIWrapperImpl(m_factory);

		// The object is exported for RMI only when the factory reports a remote environment;
		// dispose uses the same check to unexport.
		if (m_factory.isRemoteEnvironment())
			UnicastRemoteObject.exportObject(this, 0);
	}


	public com.ralnoro.metadata.remote.MdOMIWrapper getOMIUtility() throws RemoteException{
		return omi_wrapper;	
	}

	/**
	 * Dispose of any remaining information used to track the current state of
	 * this object.
	 * 
	 */
	public void dispose() throws RemoteException {
		// After dispose the references are null, so no other method of this object can be used
		// again.
		m_connection = null;
		
		m_Util = null;		
		
		// dispose of omi utility
		omi_wrapper.dispose();
		omi_wrapper=null;
		
		// m_factory is read here to decide on unexport, so it must be nulled only after this
		// block.
		if (m_factory.isRemoteEnvironment()) {
			try {
				// force true unexports even if remote calls are still in progress.
				UnicastRemoteObject.unexportObject(this, true);
			} catch (NoSuchObjectException e) {
				// do nothing - object is not exported
			}
		}
		
		m_factory = null;
	}

	// ////////////////////////////////////////////////////////////////////////
	// Core Functions
	// //////////////////////////////////////////////////////////////////////////

	/**
	 * Get the namespace string.
	 * @return A String containing the namespace. 
	 */
	public String getNamespace() throws RemoteException {
		return m_Namespace;
	}

	/**
	 * Set the namespace string for the utility.
	 * @param namespace The new namespace string.
	 */
	public void setNamespace(String namespace) throws RemoteException {
		// new String(null) throws NullPointerException, so the namespace cannot be set to null.
		m_Namespace = new String(namespace);
	}

	/**
	 * Build the repository id from a CMetadata object
	 * @param cmd A CMetadata object from which the repository id
	 * 		       is built.
	 */
	public String getReposIdFromMetadataObject(CMetadata cmd) throws RemoteException {
		// Same prefix as addMetadata: repository id "B1234567" gives "A0000001.B1234567". A null
		// object gives "".
		return cmd == null ? "" : "A0000001." + cmd.getRepositoryID();
	}
	
	/**
	 * Returns the foundation repository.
	 */
	public CMetadata getFoundationRepository() throws MdException, RemoteException {
		String reposid = "A0000001.A0000001";
		String type = "RepositoryBase";
		String ns = "REPOS";
		// Flags 2440 are passed through unchanged to GetMetadataObjects.
		int flags = 2440;
		String options = "<XMLSelect Search=\"@RepositoryType='FOUNDATION'\"/>";

		CMetadata found_cmd = null;

		// This text is only logged; GetMetadataObjects receives the same values as separate
		// arguments.
		StringBuffer buffer = new StringBuffer();
		buffer
				.append("<GetMetadataObjects>"
						+ "<ReposId>").append(reposid).append(
						"</ReposId>" + "<Type><RepositoryBase>").append(
						"</Type>" + "<Ns>").append(ns).append("</Ns>" + "<Flags>")
				.append(flags).append("</Flags>" + "<Options>").append(
						options).append("</Options>"
						+ "</GetMetadataObjects>");
		StringHolder holder = new StringHolder();

		m_Util.printLoglnClient(buffer.toString());

		try {
			m_connection.getCMRHandle().GetMetadataObjects(reposid, type,
					holder, ns, flags, options);
		} catch (Exception ex) {
			throw new MdException(ex);
		}
		String returnString = holder.value;
		m_Util.printLoglnServer(returnString);

		org.w3c.dom.Document doc = this.parseXML(returnString);
		Node node = doc.getFirstChild();
		NodeList nodeslist1 = node.getChildNodes();
		int nodeslistsize = nodeslist1.getLength();
		// The first child with an Id for which the factory returns an object wins; Name and Desc
		// may stay null. With no match the result is null.
		for (int lcv = 0; lcv < nodeslistsize; lcv++) {
			Node attrib_node = nodeslist1.item(lcv);
			NamedNodeMap attributes = attrib_node.getAttributes();
			Node tmp_node = attributes.getNamedItem("Id");
			if (tmp_node != null) {
				String ID = null;
				String Name = null;
				String Desc = null;
				ID = tmp_node.getNodeValue();
				tmp_node = attributes.getNamedItem("Name");
				if (tmp_node != null)
					Name = tmp_node.getNodeValue();
				tmp_node = attributes.getNamedItem("Desc");
				if (tmp_node != null)
					Desc = tmp_node.getNodeValue();
				found_cmd = m_factory.createSimpleMetadataObject(Name, "Environment", ID);
				if (found_cmd != null) {
					found_cmd.setDesc(Desc, 2);
					break;
				}
			}
		}
		doc = null;
		return found_cmd;
	}
	
	
	public List getRepositories() throws MdException, RemoteException {		
		List returnRepositories = new Vector(); 

		StringHolder holder = new StringHolder();
		m_Util.printLoglnClient("<GetRepositories><Repositories/><Flags>0</Flags><Options/></GetRepositories>");
		
		// startPerf is set only under the same getPerf check that guards the log line below.
		long startPerf=0;
		if (m_factory.getPerf()) {
			startPerf = System.currentTimeMillis();
		}
		
		try {
			m_connection.getCMRHandle().GetRepositories(
					holder, 0, "");
		} catch (Exception ex) {
			throw new MdException(ex);
		}

		if (m_factory.getPerf()) {
			long endPerf = System.currentTimeMillis();
			StringBuffer sb = new StringBuffer();
			sb.append(Thread.currentThread().getName()).append(",").append("GetRepositories").append(",").
			append(DecimalFormat.getInstance().format((double) (endPerf - startPerf) / 1000));
			m_Util.printPerfln(sb.toString());
		}	
		
		String return_string = holder.value;
		
		m_Util.printLoglnServer(return_string);

		org.w3c.dom.Document doc = this.parseXML(return_string);

		if (doc != null) {

			Node node = doc.getFirstChild();

			NodeList nodeslist1 = node.getChildNodes();
			int nodeslistsize = nodeslist1.getLength();
			for (int lcv = 0; lcv < nodeslistsize; lcv++) {
				Node attrib_node = nodeslist1.item(lcv);
				NamedNodeMap attributes = attrib_node.getAttributes();
				// Name and Desc have no fallback, so each child element must carry both.
				String Name = attributes.getNamedItem("Name").getNodeValue();
				String ID;
				// A missing Id makes getNodeValue throw on null, and the catch falls back to
				// ObjRef.
				try {
					ID = attributes.getNamedItem("Id").getNodeValue();
				} catch (Exception e) {
					ID = attributes.getNamedItem("ObjRef").getNodeValue();
				}
				String Desc = attributes.getNamedItem("Desc").getNodeValue();
				
				CMetadata found_cmd = ((MdFactoryImpl)m_factory).createSimpleMetadataObject(Name, "Environment", ID);
				if (found_cmd != null) {
					found_cmd.setDesc(Desc, 2);
					returnRepositories.add(found_cmd);
				}

			}
			doc = null;
			node = null;
		}

		holder = null;
		return returnRepositories;
	}
	
	/**
	 * Get one property from a metadata object.
	 * 
	 * @param objID
	 *          The ID of the metadata object.
	 * 
	 * @param type
	 *          The type of metadata object. 
	 *          <p>
	 * 			Most objects will also have a subtype
	 *          (such as foundation/Person or foundation/Folder).
	 *          <p>
	 *          Both a type and a subtype can be specified by separating them with
	 *          a slash (for example,
	 *          <code>foundation/Folder</code>).
	 * 
	 * @param property
	 *          The name of the property to be returned.
	 * 
	 * @return The property value.
	 */
	public String getMetadataSimple(String type, String objID, String property) throws MdException, RemoteException {
		List aList = new ArrayList(1);
		aList.add(property);
		List returnList = this.getMetadataSimple(type, objID, aList);
		// An empty result gives "" rather than null.
		String returnString = "";
		if (returnList.size() > 0)
			returnString = (String) returnList.get(0);
		return returnString;
	}

	/**
	 * Get simple properties from a metadata object.
	 * 
	 * @param objID
	 *          The ID of the metadata object.
	 * 
	 * @param type
	 *          The type of metadata object. Most objects will also have a subtype
	 *          (such as foundation/Person or foundation/Folder). This method only
	 *          requires the object type (such as foundation/Folder).
	 * 
	 * @param propertyNames
	 *          A <code>List</code> or <code>String[]</code> containing the names
	 *          of the properties to be returned.
	 * 
	 * @return A <code>List</code> containing the property values.
	 */
	public List getMetadataSimple(String type, String objID, List propertyNames) throws MdException, RemoteException {
		int a_length = propertyNames.size();
		List returnList = new Vector(a_length);

		Node node = null;
		NamedNodeMap attributes = null;
		
		StringBuffer GetXMLString = new StringBuffer().append(
				createGetXMLString(type, objID, propertyNames, null));
		
		org.w3c.dom.Document doc = getMetadata(GetXMLString.toString(),0);
		node = doc.getFirstChild();
		attributes = node.getAttributes();
		
		// Values come back in the order of propertyNames, and each name must appear as an
		// attribute in the response.
		for (int lcv = 0; lcv < a_length; lcv++) {
			returnList.add(lcv, 
					attributes
				           	.getNamedItem(((String) propertyNames.get(lcv)))
				           	.getNodeValue());
		
		}
		
		attributes = null;
		doc = null;
		GetXMLString = null;

		return returnList;
	}



	/**
	 * GetMetadataAllDepths into the current datastore
	 * 
	 * @param reference
	 *          A CMetadata object that defines the metadata object to be fetched.
	 * 
	 * @param attributeNames
	 *          A <code>List</code> or <code>String[]</code> containing the
	 *          property names that are to be retrieved.
	 * 
	 * @param associationNames
	 *          A <code>List</code> or <code>String[]</code> containing the
	 *          association names that are to be retrieved.
	 * 
	 * @param options
	 *          Options that are to be passed to the <code>GetMetadata</code> call.
	 * 
	 * @param flags
	 *          Flags that specify additional information that is to be passed to
	 *          the <code>GetMetadata</code> call.
	 * 
	 * @return The populated object.
	 */
	public CMetadata getMetadataAllDepths(
			CMetadata reference,
			List attributeNames,
			List associationNames,
			String options,
			int flags
			) throws MdException, RemoteException {
		// Defaults to populateMultiples false, so existing associations are replaced.
		return this.getMetadataAllDepths(reference, attributeNames, associationNames, options, flags, false);
	}
	/**
	 * GetMetadataAllDepths into the current datastore
	 * 
	 * @param reference
	 *          A CMetadata object that defines the metadata object to be fetched.
	 * 
	 * @param attributeNames
	 *          A <code>List</code> or <code>String[]</code> containing the
	 *          property names that are to be retrieved.
	 * 
	 * @param associationNames
	 *          A <code>List</code> or <code>String[]</code> containing the
	 *          association names that are to be retrieved.
	 * 
	 * @param options
	 *          Options that are to be passed to the <code>GetMetadata</code> call.
	 * 
	 * @param flags
	 *          Flags that specify additional information that is to be passed to
	 *          the <code>GetMetadata</code> call.
	 * 
	 * @return The populated object.
	 */
	public CMetadata getMetadataAllDepths(
			CMetadata reference,
			List attributeNames,
			List associationNames,
			String options,
			int flags, boolean populateMultiples
			) throws MdException, RemoteException {

		// PARSING_TYPE_SAX hands the whole request to the wrapper; any other value parses a DOM in
		// this class.
		if (m_factory.getParsingType() == MdFactory.PARSING_TYPE_SAX) {
			return omi_wrapper.getMetadataAllDepths(reference,
					attributeNames,
					associationNames,
					options,
					flags,
					populateMultiples);
		} else {
			
			// An FQID containing '$' is returned unchanged with no server request. The same '$'
			// marker is what DoRequest later replaces with the Id the server returns.
			if (reference.getFQID().indexOf('$') > -1) {
				return reference;
			}
	
			StringBuffer GetXMLString = new StringBuffer().append(createGetXMLString(reference.getCMetadataType(), reference.
					getFQID(), attributeNames, associationNames));
	
			org.w3c.dom.Document doc = getMetadata(GetXMLString.toString(),
					options, flags);
	
			// The timer starts after the server call, so the logged figure covers only object
			// creation and parsing.
			long startPerf=0;
			if (m_factory.getPerf()) {
				startPerf = System.currentTimeMillis();
			}
			CMetadata returnCMD = createObjectInStore(reference.getObjectStore(), reference.getName(), reference.getCMetadataType(), reference.getFQID());
			
			// A store type other than MDSTORETYPE_SERVERSTORE or MDSTORETYPE_OBJECTSTORE yields no
			// object, and the response is discarded.
			if (returnCMD == null) {
				return returnCMD;
			}
	
			Node node = doc.getFirstChild();
			
			returnCMD = populateObject(returnCMD, node.getAttributes(), node.getChildNodes(), populateMultiples);
			
			doc = null;
			
			// Objects in a MDSTORETYPE_SERVERSTORE store are reset after population; objects in
			// other stores keep their populated state.
			if (returnCMD.getObjectStore().getStoreType() == MdStore.MDSTORETYPE_SERVERSTORE) {
				returnCMD.resetObject();
			}
	
			if (m_factory.getPerf()) {
				long endPerf = System.currentTimeMillis();
				StringBuffer sb = new StringBuffer();
				sb.append(Thread.currentThread().getName()).append(",").append("GetMetadata Parsing Time").append(",").
				append(DecimalFormat.getInstance().format((double) (endPerf - startPerf) / 1000));
				m_factory.getUtil().printPerfln(sb.toString());
			}
					
			return returnCMD;
		}
	}
		
	public CMetadata getMetadataAllDepths(
			MdStore mdstore,
			String type,
			String id,
			List attributeNames,
			List associationNames,
			String options,
			int flags
			) throws MdException, RemoteException {
		// Same default: populateMultiples false.
		return getMetadataAllDepths(mdstore,type,id,attributeNames,associationNames,options,flags,false);
	}

	/**
	 * GetMetadataAllDepths into the given datastore
	 * 
	 * @param mdstore
	 *          MdStore The MdStore to populate the metadata into, can be null.
	 *          If null, populate into the current store
	 * @param type
	 *          String The metadata object's Type
	 * @param id
	 *          String The metadata object's Id
	 * @param attributeNames
	 *          List The attributes to grab from the metadata object only.
	 * @param associationNames
	 *          List The association that you want to grab
	 * @param options
	 *          String
	 * @param flags
	 *          int
	 * @param populateMultiples
	 * @return CMetadata
	 */
	public CMetadata getMetadataAllDepths(MdStore metadataStore,
			String type,
			String id,
			List attributeNames,
			List associationNames,
			String options,
			int flags,
			boolean populateMultiples
			) throws MdException, RemoteException {
		
		if (m_factory.getParsingType() == MdFactory.PARSING_TYPE_SAX) {
			return omi_wrapper.getMetadataAllDepths(
					metadataStore,
					type,
					id,
					attributeNames,
					associationNames,
					options,
					flags,
					populateMultiples,
					true
					);
		} else {
			StringBuffer GetXMLString = new StringBuffer().append(createGetXMLString(type, id,
					attributeNames, associationNames));
			org.w3c.dom.Document doc = getMetadata(GetXMLString.toString(),
					options, flags);
	
			long startPerf=0;
			if (m_factory.getPerf()) {
				startPerf = System.currentTimeMillis();
			}				
			
			Node node = doc.getFirstChild();
	
			// The null-type check runs after the server request has been made.
			if (type == null)
				throw new MdException("Cannot create object with null type");
	
			CMetadata returnCMD = createObjectInStore(metadataStore, "", type, id);
		
			if (returnCMD == null) {
				return returnCMD;
			}
			// Here the '$' check comes after the object was created in the store, so such an
			// object is returned created but unpopulated.
			if (returnCMD.getFQID().indexOf('$') > -1) {
				return returnCMD;
			}
			
			// Already loaded attributes are kept (skip true), and newly read ones get state 2.
			returnCMD = populateObject(returnCMD, node.getAttributes(), node.getChildNodes(), populateMultiples, true, 2);
			
			if (returnCMD.getObjectStore().getStoreType() == MdStore.MDSTORETYPE_SERVERSTORE) {
				returnCMD.resetObject();
			}
	
			if (m_factory.getPerf()) {
				long endPerf = System.currentTimeMillis();
				StringBuffer sb = new StringBuffer();
				sb.append(Thread.currentThread().getName()).append(",").append("GetMetadata Parsing Time").append(",").
				append(DecimalFormat.getInstance().format((double) (endPerf - startPerf) / 1000));
				m_factory.getUtil().printPerfln(sb.toString());
			}
					
			node = null;
			doc = null;
			GetXMLString = null;
				
			return returnCMD;
		}
	}

	/**
	 * Populate a local mdstore from an XML document
	 * 
	 * @param mdstore
	 *          MdStore
	 */
	public void populateStoreFromString(MdStore mdstore, 
			org.w3c.dom.Document doc,
			int flags, 
			boolean isSetCurrentTreeIfFound
			) throws MdException, RemoteException {
		Node node = doc.getFirstChild();		

		CMetadata returnCMD = null;
		List topOfTree= new ArrayList(10);
		// loop over object types (Tree, Folder, Person, etc.)
		NodeList nodeslist1 = node.getChildNodes();
		String node_type = null;
		int nodeslistsize = nodeslist1.getLength();
		for (int lcv = 0; lcv < nodeslistsize; lcv++) {
			String id = "";
			String ObjName = "";
			Node attrib_node = nodeslist1.item(lcv);
			NamedNodeMap attributes = attrib_node.getAttributes();
			if (attributes == null || attributes.getLength() == 0)
				continue;
			node_type = (nodeslist1.item(lcv)).getNodeName();
			Node tmp_node = attributes.getNamedItem("Id");
			boolean hasID = true;
			// An element with only ObjRef still creates an object, but hasID false is passed as
			// rename_obj, so its attributes are not copied. Only its associations are processed.
			if (tmp_node == null) {
				tmp_node = attributes.getNamedItem("ObjRef");
				hasID = false;
			}
			if (tmp_node == null)
				throw new MdException("Id must be specified in input XML");

			id = tmp_node.getNodeValue();
			tmp_node = attributes.getNamedItem("Name");
			if (tmp_node != null)
				ObjName = tmp_node.getNodeValue();

			
				// construct our object.
			returnCMD = createObjectInStore(mdstore, ObjName, node_type, id);
			if (returnCMD == null) {
				continue;
			}
			
			// topOfTree collects the top-level object and, through createObjectAssociationsLocal,
			// every nested object created beneath it.
			topOfTree.add(returnCMD);
			populateObjectsLocal(returnCMD, nodeslist1.item(lcv).getAttributes(),
					nodeslist1.item(lcv).getChildNodes(), false, flags, hasID, topOfTree);

		}
		// When requested, every object in topOfTree that isNewObject is rekeyed to an id built by
		// the store's makeID from the first 8 characters of its FQID. An FQID shorter than 8
		// characters makes substring throw.
		if (isSetCurrentTreeIfFound) {
			Iterator iter = topOfTree.iterator();
			while (iter.hasNext()) {
				CMetadata _cmd = (CMetadata) iter.next();
				if (_cmd.isNewObject()) {
					// For an FQID of "A1234567.B0000001" the prefix handed to makeID is
					// "A1234567".
					String hashIfNew = _cmd.getObjectStore().makeID(_cmd.getFQID().substring(0,8));
					m_factory.changeHashKey(_cmd.getId(),   hashIfNew );
					
				}				
			}
		}
		
		node=null;
		returnCMD=null;
		topOfTree = null;
		

	}
	
	/**
	 * Populate a local mdstore from an XML string
	 * 
	 * @param mdstore
	 *          MdStore
	 */
	public void populateStoreFromString(MdStore mdstore, 
			String return_string,
			int flags, 
			boolean isSetCurrentTreeIfFound
			) throws MdException, RemoteException {
		
		if (m_factory.getParsingType() == MdFactory.PARSING_TYPE_SAX) {
			omi_wrapper.populateStoreFromString(mdstore,
					return_string,flags,isSetCurrentTreeIfFound);
		} else {

			org.w3c.dom.Document doc = parseXML(return_string);
			Node node = doc.getFirstChild();		
	
			CMetadata returnCMD = null;
			List topOfTree= new ArrayList(10);
			// loop over object types (Tree, Folder, Person, etc.)
			NodeList nodeslist1 = node.getChildNodes();
			String node_type = null;
			int nodeslistsize = nodeslist1.getLength();
			for (int lcv = 0; lcv < nodeslistsize; lcv++) {
				String id = "";
				String ObjName = "";
				Node attrib_node = nodeslist1.item(lcv);
				NamedNodeMap attributes = attrib_node.getAttributes();
				if (attributes == null || attributes.getLength() == 0)
					continue;
				node_type = (nodeslist1.item(lcv)).getNodeName();
				// ignore the "#text" type
				if (node_type.indexOf("#") > -1) {
					continue;
				}
				Node tmp_node = attributes.getNamedItem("Id");
				boolean hasID = true;
				if (tmp_node == null) {
					tmp_node = attributes.getNamedItem("ObjRef");
					hasID = false;
				}
				if (tmp_node == null)
					throw new MdException("Id must be specified in input XML");
	
				id = tmp_node.getNodeValue();
				tmp_node = attributes.getNamedItem("Name");
				if (tmp_node != null)
					ObjName = tmp_node.getNodeValue();
	
				
					// construct our object.
				returnCMD = createObjectInStore(mdstore, ObjName, node_type, id);
				if (returnCMD == null) {
					continue;
				}
				
				topOfTree.add(returnCMD);
				populateObjectsLocal(returnCMD, nodeslist1.item(lcv).getAttributes(),
						nodeslist1.item(lcv).getChildNodes(), false, flags, hasID, topOfTree);
	
			}
			// Same rekeying as the Document overload; keep the two loops in step when either
			// changes.
			if (isSetCurrentTreeIfFound) {
				Iterator iter = topOfTree.iterator();
				while (iter.hasNext()) {
					CMetadata _cmd = (CMetadata) iter.next();
					if (_cmd.isNewObject()) {
						String hashIfNew = _cmd.getObjectStore().makeID(_cmd.getFQID().substring(0,8));
						m_factory.changeHashKey(_cmd.getId(),   hashIfNew );
						
					}				
				}
			}
			
			node=null;
			returnCMD=null;
			topOfTree = null;
		}
	}
	
	/**
	 * Populate a local mdstore from an XML stream
	 * 
	 * @param mdstore
	 *          MdStore
	 */
	public void populateStoreFromInputStream(
			MdStore mdstore, 
			InputStream is,
			int flags, 
			boolean isSetCurrentTreeIfFound
			) throws MdException, RemoteException {
		omi_wrapper.populateStoreFromInputStream(mdstore,is,flags,isSetCurrentTreeIfFound);
	}

	/**
	 * populate data the object reference passed in
	 * 
	 * @param returnCMD
	 *          CMetadata
	 * @param attributes
	 *          NamedNodeMap
	 * @param nodes
	 *          NodeList
	 */
	public CMetadata populateObject(
			CMetadata returnCMD, 
			NamedNodeMap attributes, 
			NodeList nodes
			) throws MdException, RemoteException {
		// Defaults: no multiples, skip loaded attributes, attribute state 2.
		return this.populateObject(returnCMD, attributes, nodes, false);
	}
	public CMetadata populateObject(
			CMetadata returnCMD, 
			NamedNodeMap attributes, 
			NodeList nodes, 
			boolean populateMultiples
			) throws MdException, RemoteException {
		return this.populateObject(returnCMD, attributes, nodes, populateMultiples, true, 2);
	}
	public CMetadata populateObject(
			CMetadata returnCMD, 
			NamedNodeMap attributes, 
			NodeList nodes, 
			boolean populateMultiples, 
			boolean skipLoadedAttributes,
			int populateAttributesState
			) throws MdException, RemoteException {
		List list = new ArrayList();
		// Loop through the object's attributes and populate Simple Metadata
		// Processing for attributes
		// loop over attribute
		// (they dont have a #text node so they are handled this way)
		returnCMD = doSimple(returnCMD, attributes, populateAttributesState, skipLoadedAttributes);

		// Processing for associations
		// loop over associations
		List[] assocArray = createObjectAssociations(returnCMD, nodes, list,
				new ArrayList[10], 
				populateMultiples
				);

		// Bit 4 of the object state is cleared before the associations are attached, never
		// afterwards.
		if ((returnCMD.getState() & 4) > 0)
			returnCMD.resetState(4);
		
		// populateAttributesState 1 gives the associations state 4; every other value gives state
		// 1.
		int state_check = 1;
		if (populateAttributesState == 1)
			state_check = 4;
		
		setObjectAssociations(returnCMD, list, assocArray, 
				populateMultiples, state_check);
		
		// These lists were passed to setObjectAssociations above, so clearing them must stay after
		// that call.
		for (int i=0;i < assocArray.length; i++) {			
			assocArray[i].clear();
			assocArray[i]=null;
		}
		assocArray = null;

		list.clear();
		list = null;

		return returnCMD;
	}

	public CMetadata populateObjectsLocal(
			CMetadata returnCMD, 
			NamedNodeMap attributes, 
			NodeList nodes, 
			boolean populateMultiples, 
			int tree_type,
			boolean rename_obj,
			List topOfTree
			) throws MdException, RemoteException {
		// Only this branch copies attributes. Note the argument order: tree_type is used as the
		// attribute state and populateMultiples as skipLoadedAttributes.
		if (rename_obj) {
			returnCMD = doSimple(returnCMD, attributes, tree_type, populateMultiples);
		}
		List list = new ArrayList();
		// Processing for associations
		// loop over associations
		List[] assocArray = createObjectAssociationsLocal(returnCMD, nodes, list,
				new ArrayList[10], 
				populateMultiples,
				tree_type,topOfTree
				);

		int state_check = 1;
		// tree_type 1 marks the new associations with state 4; any other value uses state 1.
		if (tree_type == 1)
			state_check = 4;
		
		setObjectAssociations(returnCMD, list, assocArray, 
				populateMultiples, state_check);
		
		// Clearing must stay after setObjectAssociations, which receives these lists.
		for (int i=0;i < assocArray.length; i++) {			
			assocArray[i].clear();
			assocArray[i]=null;
		}
		assocArray = null;

		list.clear();
		list = null;

		return returnCMD;
	}	
	
	/**
	 * populate data exist in the given list of CMetadata from the given DOM
	 * model
	 * 
	 * @param returnCMD
	 *          CMetadata
	 * @param attributes
	 *          NamedNodeMap
	 * @param nodes
	 *          NodeList
	 * @param populateMultiples
	 *          boolean
	 * @param cacheObjects
	 *          List
	 * @return CMetadata
	 */
	public List populateObjects(
			CMetadata returnCMD, 
			NamedNodeMap attributes, 
			NodeList nodes, 
			boolean populateMultiples, 
			List cacheObjects
			) throws MdException, RemoteException {
		// Processing for attributes
		// loop over attribute
		// (they don't have a #text node so they are handled this way
		CMetadata cacheCMD = doSimple(returnCMD, attributes);

		List list = new ArrayList();

		// Processing for associations
		// loop over associations
		List[] assocArray = createObjectAssociations(cacheCMD, nodes, list,
				new ArrayList[10], populateMultiples, cacheObjects
				);

		if ((cacheCMD.getState() & 4) > 0)
			cacheCMD.resetState(4);

		setObjectAssociations(cacheCMD, list, assocArray, populateMultiples);

		// Children are added inside the recursive populateObjects calls, which happen before this
		// line. Descendants with an Id therefore appear in cacheObjects ahead of their parent.
		if (!cacheObjects.contains(cacheCMD))
			cacheObjects.add(cacheCMD);
		// do recursion so that we cache up more of the objects
		for (int lcv = 0; lcv < assocArray.length; lcv++) {
			List childObjects = assocArray[lcv];
			for (int lcv2 = 0; lcv2 < childObjects.size(); lcv2++) {
				// contains is a linear scan, so building the cache is quadratic in the number of
				// objects fetched.
				if (!cacheObjects.contains(childObjects.get(lcv2)))
					cacheObjects.add(childObjects.get(lcv2));
			}
		}

		list.clear();
		list = null;

		// The recursion loop above reads assocArray, so it has to finish before the lists are
		// cleared here.
		for (int i=0;i < assocArray.length; i++) {			
			assocArray[i].clear();
			assocArray[i]=null;
		}
		assocArray = null;

		return cacheObjects;

	}

	/**
	 * Create the simple data (non- CMetadata Objects) from the node's
	 * attributes
	 * 
	 * @param returnCMD
	 *          CMetadata
	 * @param attrs
	 *          NamedNodeMap
	 */
	public CMetadata doSimple(CMetadata returnCMD, NamedNodeMap node) throws MdException, RemoteException{
		// Defaults to attribute state 2 and keeping already loaded attributes.
		return doSimple(returnCMD, node, 2);
	}
	public CMetadata doSimple(CMetadata returnCMD, NamedNodeMap node, int attrState) throws MdException, RemoteException{
		return doSimple(returnCMD, node, attrState, true);
	}
	public CMetadata doSimple(CMetadata returnCMD, 
			NamedNodeMap node, 
			int attrState,
			boolean skipLoadedAttributes) throws MdException, RemoteException {
		
		// node is read before the null check, so it must be non-null even when returnCMD is null.
		int max = node.getLength();
		if (returnCMD == null) {
			return returnCMD;
		}
		Map attrsCache = returnCMD.getAttrsStates();
		Map attrs = MapPool.instance().getMap();
		for (int lcv = 0; lcv < max; lcv++) {
			try {
				String attrName = node.item(lcv).getNodeName();
				if (attrName != null) {
					Integer ati = (Integer) attrsCache.get(attrName);
					// an already loaded attribute is kept when skipping loaded attributes
					if (!skipLoadedAttributes || ati == null || ati.intValue() != 1) {
						MdObjectAttribute cai = MdObjectAttributePool.instance().getMdObjectAttribute();
						cai.setAttributeName(attrName);
						cai.setAttributeState(attrState);
						cai.setAttributeValue(node.item(lcv).getNodeValue());
						attrs.put( attrName, cai );
					}
				}
			} catch (Exception ex) {
				// Any failure while reading one attribute aborts the whole copy as MdException.
				throw new MdException(ex);
			}
		}
		// Keep this order: setAttrs must run before the map and its MdObjectAttribute entries go
		// back to their pools, because the pools can hand them out again.
		returnCMD.setAttrs(attrs);
		MdObjectAttributePool.instance().returnMapOfMdObjectAttributes(attrs);	
		MapPool.instance().returnMap(attrs);
		attrs = null;
		
		// The attribute-state map came from getAttrsStates and is handed back to MapPool here, so
		// it must not be read after this line.
		MapPool.instance().returnMap(attrsCache);
		attrsCache = null;
		
		return returnCMD;
	}

	/**
	 * Setup data for the objects and their associations.
	 * 
	 * @param parentCMD
	 *          CMetadata parentCMD is the Parent
	 * @param nodes
	 *          NodeList
	 * @param assocs
	 *          List holds the names of the Association such as "DataReceiver",
	 *          etc..
	 * @param renames
	 *          unused
	 * @return ArrayList Returns the List of ArrayLists of the Beans
	 */
	private List[] createObjectAssociations(
			CMetadata parentCMD, 
			NodeList nodes, 
			List assocs,
			List[] renames, 
			boolean populateMultiples
			) throws MdException, RemoteException {
		int nodes_length = nodes.getLength();

		// The array is sized to the number of child nodes; the ten-slot array passed in as renames
		// is never used.
		List[] return_list = new ArrayList[nodes_length];
		

		for (int lcv = 0; lcv < nodes_length; lcv++)// we have to go deeper
		{
			// if we get to this point then we have an association
			java.util.ArrayList lcv_List;
			String className = null;
			String objName = null;
			

			NodeList subnodes = nodes.item(lcv).getChildNodes();
			int list_size = subnodes.getLength();
			lcv_List = new ArrayList(list_size);

			// add association name for later assignment to the Parent
			assocs.add(lcv, nodes.item(lcv).getNodeName());

			for (int lcv2 = 0; lcv2 < list_size; lcv2++)// we have to go deeper
			{
				// get name of the class we are going to build
				className = subnodes.item(lcv2).getNodeName();				
				NamedNodeMap attributes = subnodes.item(lcv2).getAttributes();
				
				Node tmp_node = attributes.getNamedItem("Id");
				boolean hasID = true;
				if (tmp_node == null) {
					tmp_node = attributes.getNamedItem("ObjRef");
					hasID = false;
				}
				if (tmp_node == null)
					throw new MdException("ID not specified in input XML.");
				String object_ID = tmp_node.getNodeValue();
				
				tmp_node = attributes.getNamedItem("Name");
				objName = "";
				if (tmp_node != null)
					objName = tmp_node.getNodeValue();

				// With a null parent nothing is created, and every association list stays empty.
				if (parentCMD != null) {
					CMetadata cmd = m_factory.createComplexMetadataObject(parentCMD.getObjectStore(), null, objName, className, object_ID, null);

					if (cmd != null) {
						// Children given only by ObjRef are added to the association but are not
						// populated from the XML.
						if (hasID)
							// now we get the simple values for attributes and stuff
							// the data inside the contained object tree
							cmd = populateObject(cmd, subnodes.item(lcv2).getAttributes(),
									subnodes.item(lcv2).getChildNodes(), populateMultiples);

						lcv_List.add(cmd);
					}
				}
			}
			subnodes = null;
			return_list[lcv] = lcv_List;
			lcv_List = null;
		}
		return return_list;
	}

	/**
	 * Setup data for the objects and their associations.
	 * 
	 * @param parentCMD
	 *          CMetadata parentCMD is the Parent
	 * @param nodes
	 *          NodeList
	 * @param assocs
	 *          List holds the names of the Association such as "Rollup",
	 *          "Subrepositories", etc..
	 * @param renames
	 *          unused
	 * @return List Returns the List of ArrayLists of the Beans
	 * @throws MdException
	 */
	private List[] createObjectAssociationsLocal(
			CMetadata parentCMD, 
			NodeList nodes, 
			List assocs,
			List[] renames, 
			boolean populateMultiples,
			int tree_type,
			List topOfTree
			) throws MdException, RemoteException {
		int nodes_length = nodes.getLength();

		List[] return_list = new ArrayList[nodes_length];

		for (int lcv = 0; lcv < nodes_length; lcv++)// we have to go deeper
		{
			// if we get to this point then we have an association
			java.util.ArrayList lcv_List;
			String className = null;
			String objName = null;
			

			NodeList subnodes = nodes.item(lcv).getChildNodes();
			int list_size = subnodes.getLength();
			lcv_List = new ArrayList(list_size);

			// add association name for later assignment to the Parent
			assocs.add(lcv, nodes.item(lcv).getNodeName());

			for (int lcv2 = 0; lcv2 < list_size; lcv2++)// we have to go deeper
			{
				NamedNodeMap attributes = subnodes.item(lcv2).getAttributes();
				// Text nodes and elements without attributes are skipped here, unlike the other
				// createObjectAssociations overloads.
				if (attributes == null || attributes.getLength() == 0)
					continue;

				// get name of the class we are going to build
				className = subnodes.item(lcv2).getNodeName();

				Node tmp_node = attributes.getNamedItem("Id");
				boolean hasID = true;
				if (tmp_node == null) {

					tmp_node = attributes.getNamedItem("ObjRef");
					hasID = false;
				}
				if (tmp_node == null)
					throw new MdException("ID not specified in input XML.");
				String object_ID = tmp_node.getNodeValue();
				
				tmp_node = attributes.getNamedItem("Name");
				objName = "";
				if (tmp_node != null)
					objName = tmp_node.getNodeValue();

				if (parentCMD != null) {
					CMetadata cmd = m_factory.createComplexMetadataObject(parentCMD.getObjectStore(), null, objName, className, object_ID, null);

					if (cmd != null) {
						// Each object goes into topOfTree before its own children are processed,
						// so parents come before descendants, the reverse of populateObjects.
						topOfTree.add(cmd);
						if (hasID)
							// now we get the simple values for attributes and stuff
							// the data inside the contained object tree
							cmd = populateObjectsLocal(cmd, subnodes.item(lcv2).getAttributes(),
									subnodes.item(lcv2).getChildNodes(), populateMultiples, tree_type,true, topOfTree);

						lcv_List.add(cmd);
					}
				}
			}
			subnodes = null;
			return_list[lcv] = lcv_List;
			lcv_List = null;
		}
		return return_list;
	}


	/**
	 * Setup data for the objects and their associations.
	 * 
	 * @param parentCMD
	 *          CMetadata
	 * @param nodes
	 *          NodeList
	 * @param assocs
	 *          List
	 * @param renames
	 *          unused
	 * @throws MdException
	 * @return List of List.
	 */
	private List[] createObjectAssociations(
			CMetadata parentCMD, 
			NodeList nodes, 
			List assocs,
			List[] renames, 
			boolean populateMultiples, 
			List cacheObjects
			) throws MdException, RemoteException  {
		int nodes_length = nodes.getLength();

		List[] return_list = new ArrayList[nodes_length];

		for (int lcv = 0; lcv < nodes_length; lcv++)// we have to go deeper
		{
			// if we get to this point then we have an association
			java.util.ArrayList lcv_List;
			String objType = null;
			String objName = null;
			

			NodeList subnodes = nodes.item(lcv).getChildNodes();
			int list_size = subnodes.getLength();
			lcv_List = new ArrayList(list_size);

			// add association name for later assignment to the Parent
			assocs.add(lcv, nodes.item(lcv).getNodeName());

			for (int lcv2 = 0; lcv2 < list_size; lcv2++)// we have to go deeper
			{
				// get name of the class we are going to build
				objType = subnodes.item(lcv2).getNodeName();
			
				NamedNodeMap attributes = subnodes.item(lcv2).getAttributes();
				
				Node tmp_node = attributes.getNamedItem("Id");
				boolean hasID = true;
				if (tmp_node == null) {

					tmp_node = attributes.getNamedItem("ObjRef");
					hasID = false;
				}
				if (tmp_node == null)
					throw new MdException("ID not specified in input XML.");
				String object_ID = tmp_node.getNodeValue();
				
				tmp_node = attributes.getNamedItem("Name");
				objName = "";
				if (tmp_node != null)
					objName = tmp_node.getNodeValue();

				if (parentCMD != null) {
					// construct our object.
					CMetadata cmd = m_factory.createComplexMetadataObject(parentCMD.getObjectStore(), null, objName, objType, object_ID, null);

					if (cmd != null) {
						// Recursion fills cacheObjects as a side effect; the returned list is not
						// needed here.
						if (hasID)
							// now we get the simple values for attributes and stuff
							// the data inside the contained object tree
							populateObjects(cmd, subnodes.item(lcv2).getAttributes(),
									subnodes.item(lcv2).getChildNodes(), populateMultiples, cacheObjects);

						lcv_List.add(cmd);
					}
				}
			}
			subnodes = null;
			return_list[lcv] = lcv_List;
			lcv_List = null;
		}
		return return_list;
	}

	/**
	 * Sets the associations of the object with the loaded state.
	 */
	public void setObjectAssociations(
			CMetadata cmd, 
			List assocs, 
			List[] beansToSet,
			boolean populateMultiples
			) throws MdException, RemoteException {
		
		// Association state 1 is the default.
		setObjectAssociations(cmd, assocs, beansToSet, populateMultiples, 1);
	}

	/**
	 * Takes in an CMetadata and sets its hashtable association.
	 * 
	 * @param cmd
	 *          CMetadata
	 * @param assocs
	 *          List a bean (CMetadata)
	 * @param beansToSet
	 *          List
	 */
	public void setObjectAssociations(CMetadata cmd, 
			List assocs, 
			List[] beansToSet,
			boolean populateMultiples, int associState_set
			) throws MdException, RemoteException{

		// for each association i.e. m_Id1, Location_Parents, etc.
		int max = assocs.size();
		// assocs is read before the null check, so it must be non-null even when cmd is null.
		if (cmd == null) {
			return;
		}
		Map assoc_lookup = cmd.getAssocs();		
		for (int lcv = 0; lcv < max; lcv++) {
			String assocName = (String) assocs.get(lcv);
			// ignore the "#text" type
			if (assocName.charAt(0) == '#') {
				continue;
			}
			
			AssociationList alist = (AssociationList) assoc_lookup.get(assocName);
			// With populateMultiples true an association that is already present is left
			// untouched. Otherwise it is replaced by a new list built from the parsed children.
			if (!populateMultiples || alist == null) {
				alist = new AssociationList(assocName, beansToSet[lcv], cmd);

				// The new association takes the caller's state: 1 by default, 4 when the
				// attributes state was 1.
				alist.setState(associState_set);
				cmd.setMdObjectAssociation(alist);
					
			}
			
			
		}
		// The association map from getAssocs is returned to MapPool, so nothing may keep a
		// reference to it past this point.
		MapPool.instance().returnMap(assoc_lookup);
		assoc_lookup = null;

	}

	private CMetadata createObjectInStore(MdStore mdstore, String name, String type, String id) throws RemoteException {
		
		CMetadata returnCMD = null;
		
		// A null store is treated as MDSTORETYPE_SERVERSTORE and gets a server-store-only object.
		// MDSTORETYPE_OBJECTSTORE uses the object store, and any other type yields null, which
		// callers treat as "skip".
		if (mdstore == null || mdstore.getStoreType() == MdStore.MDSTORETYPE_SERVERSTORE) {
			returnCMD = m_factory.createComplexMetadataObjectServerStoreOnly(name, type, id);
		} else if (mdstore.getStoreType() == MdStore.MDSTORETYPE_OBJECTSTORE) {
			returnCMD = m_factory.createComplexMetadataObject((MdObjectStore) mdstore, null, name, type, id,null);
		} else {
			returnCMD = null;
		}
		return returnCMD;
	}

	public String getUserHomeFolderName(String username, String assocName) throws RemoteException{
		String r = null;
		try {
			r = getUserHomeFolderAttribute("DisplayName",
					username, 
					assocName,
					false);
		} catch (MdException me) {
			// take the folder name quoted in the error message
			String es = me.getLocalizedMessage();
			// The folder name is taken from between the first two single quotes after "user
			// folder". A message "... user folder 'My Folder' ..." gives "My Folder".
			String find_this = "user folder";
			int idx = es.indexOf(find_this);
			if (idx > -1) {
				int idx2 = es.indexOf('\'', idx);
				if (idx2 > idx) {
					int idx3 = es.indexOf('\'',idx2+1);
					r = es.substring(idx2 + 1, idx3);
				}
			}
		}
		// With no Id and no quoted name in the error, assocName is returned as the folder name.
		if (r == null)
			r = assocName;
		return r;
	}
	public Tree getUserHomeFolder(MdObjectStore mdstore, String username, String assocName,
			String options, int flags) throws MdException, RemoteException {
		// forceAdd false: a missing folder is not created.
		return getUserHomeFolder(mdstore, username, assocName, options, flags, false);
	}
	/**
	 * This method returns the SAS metadata homefolder for the given user.
	 * 
	 * @param forceAdd
	 *          if true, the homefolder is added when it cannot be found
	 * @return the homefolder associated to this user
	 */
	public Tree getUserHomeFolder(MdObjectStore mdstore, 
			String username, 
			String assocName,
			String options, 
			int flags,
			boolean forceAdd
			) throws MdException, RemoteException {
		
		String tree_id = null;
		
		try {
			tree_id = getUserHomeFolderAttribute("Id",
					
					username, 
					assocName,
					false);
		} catch (MdException me) {
			// if we are not enabled to add when we get an exception
			// then pass it up
			if (!forceAdd)
				throw me;
		}
		
		// The add request is made only when the lookup produced no Id and forceAdd is set;
		// exceptions from it are not caught.
		if (tree_id == null) {
			if (forceAdd) {
				tree_id = getUserHomeFolderAttribute("Id",
						username, 
						assocName,
						true);
			}
		}
		
		
		if (tree_id != null) {
			// With no flags and no options, a minimal Tree template is used and bit 4 is set to go
			// with it.
			if (flags == 0 && (options == null || options.length() == 0)) {
				flags |= 4;
				options = "<Templates><Tree Name=\"\" PublicType=\"\" UsageVersion=\"\"/></Templates>";
			}
			return (Tree) getMetadataAllDepths(mdstore, "Tree",
					tree_id,
					null,
					null,
					options,
					flags 
				);
		}
		return null;

	}

	private String getUserHomeFolderAttribute(String attributeName, 
			String personName, 
			String folderName,
			boolean forceAdd
			) throws MdException, RemoteException {
		IOMI omir = m_connection.getCMRHandle();
		
		StringBuffer _xml = new StringBuffer();
		if (forceAdd) {
			_xml.append("<AddUserFolders>");
			// personName and folderName are inserted verbatim, so they must already be valid
			// attribute text.
			_xml.append("<Tree PersonName=\"");
			_xml.append(personName);
			_xml.append("\" FolderName=\"");
			_xml.append(folderName);
			_xml.append("\"/>");
			_xml.append("</AddUserFolders>");
		} else {
			_xml.append("<GetUserFolders>");
			_xml.append("<Tree PersonName=\"");
			_xml.append(personName);
			_xml.append("\" FolderName=\"");
			_xml.append(folderName);
			_xml.append("\"/>");
			_xml.append("</GetUserFolders>");
		}
		String _call_xml = _xml.toString();
		_xml = null;

		m_factory.getUtil().printLoglnClient(_call_xml);
		StringHolder holder = new StringHolder();
		try {
		omir.DoRequest(_call_xml,holder);
		} catch (Exception ex) {
			throw new MdException(ex);
		}
		_call_xml=null;
		
		String returnXML = holder.value;
		m_factory.getUtil().printLoglnServer(returnXML);
		holder = null;

		String returnValue = null;
		// The first occurrence of attributeName anywhere in the response is taken. For
		// "DisplayName" the offset is 11 + 2 = 13, which skips the name and '="'.
		int startIdx = returnXML.indexOf(attributeName);
		int offset =  attributeName.length() + 2; // account for the 2 =" characters
		if (startIdx > -1) {
			int idx2 = returnXML.indexOf("\"",startIdx+offset);
			returnValue = returnXML.substring(startIdx + offset, idx2);
		}	

		returnXML=null;
		
		return returnValue;
	}

	/**
	 * Gets the path, name and optionally the type of a given object.
	 * 
	 * @param mdStore
	 *          The MdStore in which the requesting object exists.
	 * @param meta
	 *          The object whose path is of interest.
	 * @param includeType
	 *          boolean Indicates whether the type is of interest or not.
	 * @return A String, which may be empty, if the object is not associated with
	 *         any Tree object.
	 */
	public String getObjectPath(MdObjectStore mdStore, PrimaryType meta, boolean includeType)
			throws MdException, RemoteException {
		if (meta == null) {
			return "";
		}

		Tree tempTree = null;
		String meta_type = meta.getCMetadataType();
		String meta_publicType = meta.getPublicType();
		boolean oneObjectOnly = false;
		
		StringBuffer xml = new StringBuffer();
		// a folder is itself a Tree, so only its parent chain is needed
		if ("Folder".equalsIgnoreCase(meta_publicType)) {
			xml.append("<Templates><Tree Name=\"\"><ParentTree/><SoftwareComponents/></Tree></Templates>");
			oneObjectOnly = true;
		} else {
			xml.append("<Templates><");
			xml.append(meta_type); xml.append("><Trees/></");
			xml.append(meta_type); xml.append(">");
			xml.append("<Tree Name=\"\"><ParentTree/><SoftwareComponents/></Tree>");
			xml.append("</Templates>");
		}
		String template = xml.toString();
				
		// Flags 260 are 256 plus the bit 4 that accompanies the template.
		PrimaryType _meta = (PrimaryType) mdStore.getFactory().getOMIUtil().getMetadataAllDepths(
				mdStore, meta_type, meta.getId(), null, null, template, 260
				);

		// A folder is itself a Tree, so the walk starts at its parent.
		if (oneObjectOnly) {
			tempTree = ((Tree) _meta).getParentTree();
		} else {
			List treeList = _meta.getTrees();
			if (treeList.size() > 0) {
				tempTree = (Tree) treeList.get(0);
			}
			// An object not in any Tree yields an empty path.
			if (tempTree == null)
				return "";
		}

		StringBuffer name = new StringBuffer();
		name.append('/').append(_meta.getName());
		// Each parent is prepended. An object "R1" in Tree "B" whose parent is "A" gives
		// "/A/B/R1", and "/A/B/R1(Report)" with includeType and public type "Report".
		while (tempTree != null) {
			
			name.insert(0, new StringBuffer().append('/').
					append(tempTree.getName()).toString());
			
			tempTree = tempTree.getParentTree();
			
		}
		if (includeType && meta_publicType.length() > 0) {
			name.append("(").append(meta_publicType).append(")");
		}
		
		return name.toString();
	}

	public ResponsibleParty getResponsibleParty(
			MdObjectStore mdRepository, 
			String identity_name, 
				String responsibility 
				) throws MdException, RemoteException {
		// Null options and flags 2056 are the defaults.
		return getResponsibleParty(mdRepository, identity_name,
				responsibility, 
				null,
				2056);
	}
	/**
	 * This method returns the ResponsibleParty from the Repos
	 * 
	 * @return the ResponsibleParty associated to this user
	 */
	public ResponsibleParty getResponsibleParty(MdObjectStore mdRepository,
			String identity_name, String responsibility, String options,
			int flags) throws MdException, RemoteException {

		ResponsibleParty rp = null;
		String rp_id = null;
		if (responsibility == null || responsibility.length() == 0) {
			throw new IllegalArgumentException(
					"Invalid responsibility argument.");
		}
		rp_id = getResponsiblePartyID(identity_name, responsibility, false);
		// A missing party is looked up first and added only when the lookup returns nothing.
		if (rp_id == null || rp_id.length() == 0) {
			rp_id = getResponsiblePartyID(identity_name, responsibility, true);
		}
		if (rp_id != null) {
			// Null options become an empty string before the request.
			if (options == null)
				options = "";
			rp = (ResponsibleParty) getMetadataAllDepths(mdRepository,
					"ResponsibleParty", rp_id, null, null, options, flags);
		}

		return rp;

	}

	private String getResponsiblePartyID(String identity_name,
			String responsibility, boolean forceAdd) throws MdException, RemoteException {
		IOMI omir = m_connection.getCMRHandle();

		StringBuffer _xml = new StringBuffer();
		if (forceAdd) {
			_xml.append("<AddResponsibleParty>");
			_xml.append("<ResponsibleParty IdentityName=\"");
			_xml.append(identity_name);
			_xml.append("\" Responsibility=\"");
			_xml.append(responsibility);
			_xml.append("\"/>");
			_xml.append("</AddResponsibleParty>");
		} else {
			_xml.append("<GetResponsibleParty>");
			_xml.append("<ResponsibleParty IdentityName=\"");
			_xml.append(identity_name);
			_xml.append("\" Responsibility=\"");
			_xml.append(responsibility);
			_xml.append("\"/>");
			_xml.append("</GetResponsibleParty>");
		}
		String _call_xml = _xml.toString();
		_xml = null;
		m_Util.printLoglnClient(_call_xml);
		StringHolder holder = new StringHolder();
		try {
		omir.DoRequest(_call_xml,holder);
		} catch (Exception ex) {
			throw new MdException(ex);
		}
		_call_xml=null;
		String returnXML = holder.value;
		m_Util.printLoglnServer(returnXML);
		holder = null;
		String returnValue = null;
		// The first 'Id="' in the response is used; 4 is the length of 'Id="'. For
		// '<ResponsibleParty Id="A5.B1"/>' the result is "A5.B1".
		int startIdx = returnXML.indexOf("Id=\"");
		if (startIdx > -1) {
			int idx2 = returnXML.indexOf("\"", startIdx + 4);
			returnValue = returnXML.substring(startIdx + 4, idx2);
		}

		returnXML = null;
		return returnValue;
	}

	public int doesObjectExist(String ObjectType, String ObjectName,
			String includeTemplates) throws MdException, RemoteException {
		int returncount = 0;
		int options = 256;
		if (includeTemplates == null) {
			includeTemplates = "";
		} else {
			// Any non-null templates argument, even an empty one, adds bit 0x80 to the base 256.
			options = options | 0x80;
		}
		String result = getMetadataObjectsFromServer(ObjectType, ObjectName,
				options, includeTemplates);
		// A response of 10 characters or fewer is treated as "no objects".
		if (result.length() <= 10)
			return 0;

		// ObjectName is used as a regular expression, and every tag whose name starts with it is
		// counted.
		Pattern pattern = Pattern.compile("<" + ObjectName);
		Matcher matcher = pattern.matcher(result);
		while (matcher.find()) {
			returncount++;
		}

		return returncount;
	}

	public List getMetadataObjectsSubset(
			MdStore mdstore,
			String objType, 
			String objName, 
			int flags, 
			String templates
			) throws MdException, RemoteException {
		// populateMultiples false by default.
		return getMetadataObjectsSubset(mdstore,objType,objName,flags,templates,false);
	}
	
	/**
	 * Returns a ArrayList of CMetadata objects that are defined in the templates
	 * variable. Use this instead of GetMetadata where you want to return many
	 * different object types.
	 * 
	 * @param mdstore
	 *          MdStore
	 * @param objType
	 *          String
	 * @param objName
	 *          String
	 * @param flags
	 *          int
	 * @param templates
	 *          String
	 * @return ArrayList
	 */
	public List getMetadataObjectsSubset(MdStore mdstore,
			String objType, 
			String objName,
			int flags,
			String templates,
			boolean populateMultiples) throws MdException, RemoteException {

		if (m_factory.getParsingType() == MdFactory.PARSING_TYPE_SAX) {
			return omi_wrapper.getMetadataObjectsSubset(m_connection.getCMRHandle(), 
					mdstore,objType, objName, flags, templates, populateMultiples);
		} else {
		
			List cacheSet1 = new Vector(0);
	
			// A live store that is set not to go to the server gets an empty list and no request.
			if (mdstore != null && !mdstore.isDisposed() && !mdstore.isGoToServerForMetadata()) {
				m_Util.printOutputln("Debug Note: getMetadataObjectsSubset Not going to server...");
				return cacheSet1;
			}
			
			
			String responseXML = getMetadataObjectsFromServer(objType, objName, flags, templates);
	
			long startPerf=0;
			if (m_factory.getPerf()) {
				startPerf = System.currentTimeMillis();
			}		
			
			Node node = null;
			org.w3c.dom.Document doc = parseXML(responseXML);
	
			node = doc.getFirstChild();
			NodeList nodeslist1 = node.getChildNodes();
			String id = null;
			String node_name = null;
			int nodeslistsize = nodeslist1.getLength();
			for (int lcv = 0; lcv < nodeslistsize; lcv++) {
				CMetadata returnCMD = null;
				node = nodeslist1.item(lcv);
				NamedNodeMap attributes = node.getAttributes();
	
				Node tmp_node = attributes.getNamedItem("Id");
				boolean hasID = true;
				if (tmp_node == null) {
					tmp_node = attributes.getNamedItem("ObjRef");
					hasID = false;
				}
				if (tmp_node == null)
					throw new MdException(
							"Id node not specified, invalid object XML.");
				id = tmp_node.getNodeValue();

				tmp_node = attributes.getNamedItem("Name");
				node_name = "";
				if (tmp_node != null)
					node_name = tmp_node.getNodeValue();
				// The element name is used as the metadata type of the new object.
				returnCMD = createObjectInStore(mdstore,node_name,node.getNodeName(), id);
				if (returnCMD != null) {					
					if (hasID)
						populateObject(returnCMD, node.getAttributes(), 
								node.getChildNodes(), populateMultiples);
					cacheSet1.add(returnCMD);
					if (returnCMD != null && returnCMD.getObjectStore() != null &&
							returnCMD.getObjectStore().getStoreType() == MdStore.MDSTORETYPE_SERVERSTORE)
						returnCMD.resetObject();
				}
			}
	
			if (m_factory.getPerf()) {
				long endPerf = System.currentTimeMillis();
				StringBuffer sb = new StringBuffer();
				sb.append(Thread.currentThread().getName()).append(",").append("GetMetadataObjects Parsing Time").append(",").
				append(DecimalFormat.getInstance().format((double) (endPerf - startPerf) / 1000));
				m_factory.getUtil().printPerfln(sb.toString());
			}
	
			node = null;
			doc = null;
			responseXML = null;
	
			return cacheSet1;
		}
	}
	
	public List getMetadataObjectsSubsetList(MdStore mdstore,
			String objType, 
			String objName,
			int flags,
			String templates,
			boolean populateMultiples) throws MdException, RemoteException {

		if (m_factory.getParsingType() == MdFactory.PARSING_TYPE_SAX) {
			return omi_wrapper.getMetadataObjectsSubsetList(m_connection.getCMRHandle(), 
					mdstore,objType, objName, flags, templates, populateMultiples);
		} else {
		
		List cacheSet1 = new ArrayList(100);
	
			// Same short-cut as getMetadataObjectsSubset: no request when the store does not go to
			// the server.
			if (mdstore != null && !mdstore.isDisposed() && !mdstore.isGoToServerForMetadata()) {
				m_Util.printOutputln("Debug Note: getMetadataObjectsSubsetList() Not going to server...");
				return cacheSet1;
			}
			
			
			String return_string = getMetadataObjectsFromServer(objType, objName, flags, templates);
	
			long startPerf=0;
			if (m_factory.getPerf()) {
				startPerf = System.currentTimeMillis();
			}		
			
			Node node = null;
			NamedNodeMap attributes = null;
			Node tmp_node = null;
			String id;
			String node_name;
			org.w3c.dom.Document doc = parseXML(return_string);
	
			node = doc.getFirstChild();
			NodeList nodeslist1 = node.getChildNodes();
			id = null;
			int nodeslistsize = nodeslist1.getLength();
			for (int lcv = 0; lcv < nodeslistsize; lcv++) {
				node = nodeslist1.item(lcv);
				attributes = node.getAttributes();			
	
				tmp_node = attributes.getNamedItem("Id");
				boolean hasID = true;
				if (tmp_node == null) {
					tmp_node = attributes.getNamedItem("ObjRef");
					hasID = false;
				}
				if (tmp_node == null)
					throw new MdException(
							"Id node not specified, invalid object XML.");
				id = tmp_node.getNodeValue();
	
				tmp_node = attributes.getNamedItem("Name");
				node_name = "";
				if (tmp_node != null)
					node_name = tmp_node.getNodeValue();
				CMetadata returnCMD = createObjectInStore(mdstore,node_name,node.getNodeName(), id);
				if (returnCMD != null) {					
					// Only objects carrying an Id reach cacheSet1, because populateObjects adds
					// them. A top-level object given only by ObjRef is created in the store but
					// not returned.
					if (hasID)
						populateObjects(returnCMD, node.getAttributes(), 
								node.getChildNodes(), populateMultiples, cacheSet1);
					if (returnCMD.getObjectStore().getStoreType() == MdStore.MDSTORETYPE_SERVERSTORE)
						returnCMD.resetObject();
				}
			}
	
			if (m_factory.getPerf()) {
				long endPerf = System.currentTimeMillis();
				StringBuffer sb = new StringBuffer();
				sb.append(Thread.currentThread().getName()).append(",").append("GetMetadata Parsing Time").append(",").
				append(DecimalFormat.getInstance().format((double) (endPerf - startPerf) / 1000));
				m_factory.getUtil().printPerfln(sb.toString());
			}
	
			attributes = null;
			node = null;
			doc = null;
			return_string = null;
		
			return cacheSet1;
		}
	}	

	/**
	 * This returns the metadata objects of the given type
	 * @param reposID Repository id
	 * @param type Metadata type name
	 * @param flags
	 * @return
	 */
	public List getMetadataObjects(
			String reposID, String type, int flags
	) throws MdException, RemoteException {
		// Empty options.
		return getMetadataObjects(reposID, type, flags, "");
	}
	
	public List getMetadataObjects(
			String reposID, String type
			) throws MdException, RemoteException {
		// Flags 0 and empty options.
		return getMetadataObjects(reposID, type, 0, "");
	}	
	
	public List getMetadataObjects(
			String reposID, String type, int flags, String options
			) throws MdException, RemoteException {

		List returnList = null;
		
		
		if (m_factory.getParsingType() == MdFactory.PARSING_TYPE_SAX) {
			// This variant takes its connection from the factory rather than from m_connection.
			return omi_wrapper.getMetadataObjects(m_factory.getConnection().getCMRHandle(), reposID, type, flags, options);
		} else {
		
		returnList = new Vector();
		
		String return_string = getMetadataObjectsFromServer(reposID, type, flags, options);
		
		
		long startPerf=0;
		if (m_factory.getPerf()) {
			startPerf = System.currentTimeMillis();
		}	
	
		
		Node node = null;
		Node tmp_node = null; 
		NamedNodeMap attributes = null;

		org.w3c.dom.Document doc = this.parseXML(return_string);
		return_string = null;
		node = doc.getFirstChild();
		NodeList nodeslist1 = node.getChildNodes();
		node=null;
		doc=null;
		String id = null;
		int nodeslistsize = nodeslist1.getLength();
		for (int lcv = 0; lcv < nodeslistsize; lcv++) {
			String objName = "";
			node = nodeslist1.item(lcv);
			attributes = node.getAttributes();
			tmp_node = attributes.getNamedItem("Id");
			if (tmp_node == null) {
				tmp_node = attributes.getNamedItem("ObjRef");
			}
			if (tmp_node != null) {
				id = tmp_node.getNodeValue();
			} else {
				throw new MdException(
						"Id must be specified in input XML");
			}
			tmp_node = attributes.getNamedItem("Name");
			if (tmp_node != null) {
				objName = tmp_node.getNodeValue();
			}
			String LockedBy = null;
			tmp_node = attributes.getNamedItem("LockedBy");
			if (tmp_node != null)
				LockedBy = tmp_node.getNodeValue();
			
			// Every object gets the type passed in, not its element name, and LockedBy is carried
			// over when present.
			Root found_cmd = (Root) ((MdFactoryImpl)m_factory).createSimpleMetadataObject(objName, type, id, LockedBy);
			
			// ChangeState is optional and is set only when the server sends it.
			tmp_node = attributes.getNamedItem("ChangeState");
			if (tmp_node != null)
				found_cmd.setChangeState(tmp_node.getNodeValue());
			
				
			returnList.add(found_cmd);
		}
		node=null;
		doc=null;
		if (m_factory.getPerf()) {
			long endPerf = System.currentTimeMillis();
			StringBuffer sb = new StringBuffer();
			sb.append(Thread.currentThread().getName()).append(",").append("GetMetadataObjects Parsing Time").append(",").
			append(DecimalFormat.getInstance().format((double) (endPerf - startPerf) / 1000));
			m_factory.getUtil().printPerfln(sb.toString());
		}	
	
		attributes = null;
		tmp_node = null; 
		return returnList;
		}
	}


	public List getMetadata(MdStore mdstore, 
			Map mdObjectKeys, 
			String options, 
			int flags
			) throws MdException, RemoteException {
		return getMetadata(mdstore, mdObjectKeys, options, flags, false, true);
	}

	/**
	 * Gets a list of CMetadata objects for the given metadata keys.
	 * 
	 * @param mdstore
	 *          The MdStore in which the requesting object exists.
	 * @param mdObjectKeys
	 *          Map containing the key=id, value=type of the objects to fetch
	 * @param flags
	 *          Flags to pass to OMI
	 * @param populateMultiples
	 *          if advanced user, then this determine if it will populate the
	 *          attributes or associations that are already populated
	 * @return List of CMetadata
	 */
	public List getMetadata(MdStore mdstore, 
			Map mdObjectKeys, 
			String options, 
			int flags,
			boolean populateMultiples,
			boolean populateAttributes
			) throws MdException, RemoteException {
		
		if (m_factory.getParsingType() == MdFactory.PARSING_TYPE_SAX) {
			return omi_wrapper.getMetadata(m_factory.getConnection().getCMRHandle(), 
					mdstore,mdObjectKeys,options,flags,populateMultiples,populateAttributes);
		} else {
	
			// An empty key map or a store that does not go to the server returns an empty list
			// without a request. Unlike the other variants, mdstore must be non-null here.
			if (mdObjectKeys == null || mdObjectKeys.size() == 0 || !mdstore.isGoToServerForMetadata()) {
				m_Util.printOutputln("Debug Note: getMetadata not going to server...");
				return new ArrayList();
			}
			
			List cmetadatas = new ArrayList();		
	
			String xml = createGetXMLString(mdObjectKeys);
			String fetchedMetadata = getMetadataFromServer(xml, flags, options);
			long startPerf=0;
			if (m_factory.getPerf()) {
				startPerf = System.currentTimeMillis();
			}		
			
			// The response is a run of sibling elements with no single root, so it is wrapped
			// before parsing. 21 extra characters is 10 for "<Metadata>" plus 11 for
			// "</Metadata>".
			StringBuffer sb = new StringBuffer(fetchedMetadata.length()+21);
	        sb.append("<Metadata>");
	        sb.append(fetchedMetadata);
	        sb.append("</Metadata>");
	        fetchedMetadata=null;
			
			org.w3c.dom.Document doc = this.parseXML(sb.toString());
			sb=null;
			Node node = doc.getFirstChild();
			NodeList nodeslist1 = node.getChildNodes();
			int nodeslistsize = nodeslist1.getLength();
			for (int lcv = 0; lcv < nodeslistsize; lcv++) {
				CMetadata returnCMD = null;
				node = nodeslist1.item(lcv);
				NamedNodeMap attributes = node.getAttributes();			
	
				Node tmp_node = attributes.getNamedItem("Id");
				boolean hasID = true;
				if (tmp_node == null) {
					tmp_node = attributes.getNamedItem("ObjRef");
					hasID = false;
				}
				if (tmp_node == null)
					throw new MdException(m_factory.getBundle().getString("MetadataUtil.IdMustBeSpecInInputXML.txt"));
				String id = tmp_node.getNodeValue();
	
				tmp_node = attributes.getNamedItem("Name");
				String node_name = "";
				if (tmp_node != null)
					node_name = tmp_node.getNodeValue();
				
				returnCMD = createObjectInStore(mdstore,node_name,nodeslist1.item(lcv).getNodeName(), id);
				if (returnCMD != null) {					
					// populateAttributes is passed as skipLoadedAttributes, so false overwrites
					// attributes that were already loaded.
					if (hasID)
						populateObject(returnCMD, nodeslist1.item(lcv).getAttributes(), 
								nodeslist1.item(lcv).getChildNodes(), populateMultiples,
								populateAttributes, 2);
					cmetadatas.add(returnCMD);
					if (returnCMD.getObjectStore().getStoreType() == MdStore.MDSTORETYPE_SERVERSTORE)
						returnCMD.resetObject();					
				}
			}
	
			if (m_factory.getPerf()) {
				long endPerf = System.currentTimeMillis();
				sb = new StringBuffer();
				sb.append(Thread.currentThread().getName()).append(",").append("GetMetadata Parsing Time").append(",").
				append(DecimalFormat.getInstance().format((double) (endPerf - startPerf) / 1000));
				m_factory.getUtil().printPerfln(sb.toString());
			}
			
		
			return cmetadatas;
		}

	}

	/**
	 * Gets the metadata described by the given request XML from the
	 * configured repository.
	 * 
	 * @param ObjectID
	 *          The GetMetadata request XML.
	 * @param flags
	 *          Flags that specify additional information that is to be passed to
	 *          the <code>GetMetadata</code> call.
	 * 
	 * @return The parsed server response.
	 */
	public org.w3c.dom.Document getMetadata(String ObjectID, int flags)
			throws MdException, RemoteException {
		// No options are sent.
		return getMetadata(ObjectID, "", flags);
	}

	/**
	 * Gets the metadata described by the given request XML from the
	 * configured repository.
	 * 
	 * @param ObjectID
	 *          The GetMetadata request XML.
	 * 
	 * @param options
	 *          Options that are to be passed to the <code>GetMetadata</code>
	 *          call.
	 * 
	 * @param flags
	 *          Flags that specify additional information that is to be passed to
	 *          the <code>GetMetadata</code> call.
	 * 
	 * @return The parsed server response.
	 */
	public org.w3c.dom.Document getMetadata(String ObjectID, String options,
			int flags) throws MdException, RemoteException {
		// The options string is passed through as the GetMetadata options, and the response is
		// parsed whole.
		return parseXML(getMetadataFromServer(ObjectID, flags, options));
	}


	/**
	 * Gets the CMetadata objects described by the given request XML from the
	 * configured repository.
	 * 
	 * @param metadataXML
	 *          The GetMetadata request XML.
	 * @param options
	 *          Options that are to be passed to the <code>GetMetadata</code>
	 *          call.
	 * @param flags
	 *          Flags that specify additional information that is to be passed to
	 *          the <code>GetMetadata</code> call.
	 * 
	 * @return A List of CMetadata objects.
	 */
	public List getMetadataObjects(MdStore mdstore,
			String metadataXML,
			String options,
			int flags)
			throws MdException, RemoteException {
				
		// populateMultiples false by default.
		return getMetadataObjects(mdstore, 
				metadataXML,
				options,
				flags,
				false);
	}


	/**
	 * @param mdstore The mdstore to populate
	 * @param metadataXML The GetMetadata request XML
	 * @param options The options passed to GetMetadata
	 * @param flags
	 * @param populateMultiples if advanced user, then this determine if it will populate the attributes or associations that are already populated
	 * @return
	 */
	public List getMetadataObjects(MdStore mdstore,
			String metadataXML,
			String options,
			int flags, 
			boolean populateMultiples)
			throws MdException, RemoteException {
		
		if (m_factory.getParsingType() == MdFactory.PARSING_TYPE_SAX) {
			return omi_wrapper.getMetadataObjects(
					m_factory.getConnection().getCMRHandle(), 
					mdstore,metadataXML,options,
					flags, populateMultiples);
		} else {
		List tempList = new Vector(0);
	
			if (mdstore != null && !mdstore.isDisposed() && !mdstore.isGoToServerForMetadata()) {
				m_Util.printOutputln("Debug Note: getMetadataObjects Not going to server...");
				return tempList;
			}
			
			
			String xml = null;
			String returnXML = getMetadataFromServer(metadataXML, flags, options);
			
			long startPerf=0;
			if (m_factory.getPerf()) {
				startPerf = System.currentTimeMillis();
			}		
			
			// Same <Metadata> wrapping as in getMetadata; the 21 extra characters are the two
			// tags.
			StringBuffer sb = new StringBuffer(returnXML.length()+21);
	        sb.append("<Metadata>");
	        sb.append(returnXML);
	        sb.append("</Metadata>");
	        returnXML=null;
			
			org.w3c.dom.Document doc = this.parseXML(sb.toString());
			sb=null;
			Node node = doc.getFirstChild();
			NodeList nodeList = node.getChildNodes();
			int nodeListLength = nodeList.getLength();
			for (int i = 0; i < nodeListLength; i++) {
				CMetadata returnCMD = null;
				node = nodeList.item(i);
				NamedNodeMap map = node.getAttributes();
				Node xattr_Name = map.getNamedItem("Id");
				boolean hasID = true;
				if (xattr_Name == null) {
				    xattr_Name = map.getNamedItem("ObjRef");
					hasID = false;
				}
				if (xattr_Name != null)
					xml = xattr_Name.getNodeValue();
				else
					throw new MdException("ID must be specified in XML.");
	
				xattr_Name = map.getNamedItem("Name");
				String name = "";
				if (xattr_Name != null)
					name = xattr_Name.getNodeValue();
				returnCMD = createObjectInStore(mdstore,name,nodeList.item(i).getNodeName(), xml);
				if (returnCMD != null) {					
					if (hasID)
						populateObject(returnCMD, nodeList.item(i).getAttributes(), 
								nodeList.item(i).getChildNodes(), populateMultiples);
					tempList.add(returnCMD);
					if (returnCMD.getObjectStore().getStoreType() == MdStore.MDSTORETYPE_SERVERSTORE)
						returnCMD.resetObject();					
				}
			}
					
			if (m_factory.getPerf()) {
				long endPerf = System.currentTimeMillis();
				sb = new StringBuffer();
				sb.append(Thread.currentThread().getName()).append(",").append("GetMetadataObjects Parsing Time").append(",").
				append(DecimalFormat.getInstance().format((double) (endPerf - startPerf) / 1000));
				m_factory.getUtil().printPerfln(sb.toString());
			}		
			
			nodeList = null;
	
			return tempList;
		}
	}


	public Map getMetadataNoCache(
			String Type, String ID, String templates, int flags
			)
			throws MdException, RemoteException {

		
		if (m_factory.getParsingType() == MdFactory.PARSING_TYPE_SAX) {
			return omi_wrapper.getMetadataNoCache(Type, ID, templates,flags);
		} else {
		StringBuffer _xml = new StringBuffer(40);
		// Builds '<Type Id="ID"/>', for example '<Person Id="A5.B1"/>'.
		_xml.append("<").append(Type).append(" Id=\"").append(ID).append(
				"\"/>");
		String _call_xml = _xml.toString();
		_xml = null;

		String returnXML = getMetadataFromServer(_call_xml,flags, templates);

		Object ret = null;

		org.w3c.dom.Document holder = parseXML(returnXML);
		ret = new HashMap();
		Node node = holder.getFirstChild();
		addObjectAttributesToMap(node, (Map) ret);
		addObjectAssociationsToMap(node, (Map) ret);

		return (Map) ret;
		}
	}

	/**
	 * Convert a list of key value pairs represented as HashMap into a List.
	 * 
	 * @param mdObjectKeys
	 *          HashMap containing the key=id, value=type to grab data from
	 * @return returns the Metadata in a List as HashMaps (mdObjectKeys,0)
	 * @exception MdException
	 *              RemoteException
	 */
	public List getMetadataNoCache(Map mdObjectKeys, String options, int flags)
			throws MdException, RemoteException {
		
		// Reads the parsing type through getInstance on the factory, unlike the other methods.
		if (m_factory.getInstance().getParsingType() == MdFactory.PARSING_TYPE_SAX) {
			return omi_wrapper.getMetadataNoCache(mdObjectKeys, options, flags);
		} else {
		
		String _call_xml = createGetXMLString(mdObjectKeys);
		
		String returnXML = getMetadataFromServer(_call_xml,flags, options);
		// Same wrapping as in getMetadata; without a single root the parser would reject a
		// multi-object response.
		StringBuffer sb = new StringBuffer(returnXML.length()+21);
        sb.append("<Metadata>");
        sb.append(returnXML);
        sb.append("</Metadata>");
        returnXML=null;
		org.w3c.dom.Document doc = parseXML(sb.toString());
		sb=null;
		// Now package the meta data into a List of Maps
		List ret_vec = new ArrayList();
		Node node = doc.getFirstChild();
		NodeList map_list = node.getChildNodes();
		int map_list_length = map_list.getLength();

		for (int lcv = 0; lcv < map_list_length; lcv++) {
			Map map = new HashMap();
			
			node = map_list.item(lcv);
			addObjectAttributesToMap(node, map);
			addObjectAssociationsToMap(node, map);
			ret_vec.add(map);
		}
		doc=null;
		map_list = null;
		return ret_vec;
		}
	}

	public List getMetadataObjectsNoCache(
			String type, String reposID, String templates, int flags
			)
			throws MdException, RemoteException {
		
		if (m_factory.getParsingType() == MdFactory.PARSING_TYPE_SAX) {
			return omi_wrapper.getMetadataObjectsNoCache(type, reposID, templates, flags);
		} else {
		String returnXML = getMetadataObjectsFromServer(reposID,type, flags, templates);
		org.w3c.dom.Document holder = parseXML(returnXML);
		Object ret = new ArrayList();
		NodeList nodelist1 = holder.getFirstChild().getChildNodes();
		int nodeslistsize = nodelist1.getLength();
		for (int lcv = 0; lcv < nodeslistsize; lcv++) {
			Map map = new HashMap();
			Node node = nodelist1.item(lcv);

			addObjectAttributesToMap(node, map);
			addObjectAssociationsToMap(node, map);
			((List) ret).add(map);
		}
		holder=null;
		return (List) ret;
		}
	}

	private void addObjectAttributesToMap(Node node, Map results) throws RemoteException {
		// add MetadataObjectType to map
		results.put("MetadataObjectType", node.getNodeName());
		// add object's properties
		NamedNodeMap attribs = node.getAttributes();
		int x = attribs.getLength();
		
		for (int lcv = 0; lcv < x; lcv++) {
			String key = attribs.item(lcv).getNodeName();
			String value = attribs.item(lcv).getNodeValue();
			results.put(key, value);
		}
	}
	private void addObjectAssociationsToMap(Node node, Map results) throws RemoteException {
		// add object's association metadata, one list of maps per association
		NodeList childNodes = node.getChildNodes();
		int k = childNodes.getLength();
		for (int lcv = 0; lcv < k; lcv++) {
			Node anode = childNodes.item(lcv);
			int i = anode.getChildNodes().getLength();
			// Associations with no child elements, and text nodes, leave no entry in the map.
			if (i > 0) {
				String anode_name = anode.getNodeName();
				List assocList = new ArrayList();
				// loop over all associated metadata
				NodeList nodeslist1 = anode.getChildNodes();
				int nodeslistsize = nodeslist1.getLength();
				for (int lcv2 = 0; lcv2 < nodeslistsize; lcv2++) {
					Node nodes = nodeslist1.item(lcv2);
					Map propertyMap = new HashMap();
					// Associated objects are converted recursively, so the map nesting follows the
					// XML depth.
					addObjectAttributesToMap(nodes, propertyMap);
					addObjectAssociationsToMap(nodes, propertyMap);
					assocList.add(propertyMap);
				}
				results.put(anode_name, assocList);
			}
		}
	}

	public org.w3c.dom.Document DoRequest(String request) throws MdException, RemoteException  {
		// forceParse true, so temporary Ids are rekeyed.
		return DoRequest(request, true);
	}
	
	public void DoRequestNoReturn(String request, boolean forceParse) throws MdException, RemoteException {
		// PARSING_TYPE_SAX goes through the wrapper; otherwise the full DoRequest runs and its
		// document is discarded.
		if (m_factory.getParsingType() == MdFactory.PARSING_TYPE_SAX) {
			omi_wrapper.DoRequest(m_connection.getCMRHandle(), request, forceParse);
		} else {
			DoRequest(request, forceParse);
		}
	}

	public org.w3c.dom.Document DoRequest(String request, boolean forceParse) throws MdException, RemoteException  {
		
		m_Util.printLoglnClient(request);
		
		StringHolder holder = new StringHolder();
		long startPerf=0;
		long startPerf2=0;
		if (m_factory.getPerf()) {
			startPerf = System.currentTimeMillis();
		}	
		
		try {
			IOMI connection = m_connection.getCMRHandle();
			// The IllegalStateException is caught by the surrounding catch and reaches callers as
			// MdException.
			if (connection == null) {
				throw new IllegalStateException(m_factory.getBundle().getString("MdOMIUtil.NoServerConnection.txt"));
			}
			connection.DoRequest(request,holder);
		} catch (Exception ex) {
			throw new MdException(ex);
		}

		if (m_factory.getPerf()) {
			long endPerf = System.currentTimeMillis();
			m_Util.printPerfln(new StringBuffer().append(Thread.currentThread().getName()).append(",").append("DoRequest").append(",").
			append(DecimalFormat.getInstance().format((double) (endPerf - startPerf) / 1000)).toString());
			startPerf2 = System.currentTimeMillis();
		}	

		org.w3c.dom.Document originalRequest=null;
		// The request is parsed only after the server has run it. Malformed request XML therefore
		// raises MdException after the change has already been applied on the server. The parsed
		// request is used only to pair '.$' Ids with the Ids in the response.
		originalRequest = parseXML(request);
		String returnXML = holder.value;

		m_Util.printLoglnServer(returnXML);
		holder = null;		
		
		// Order matters: objects named in a DeleteMetadata response leave the stores first, then
		// temporary Ids are rekeyed, and last the ids listed under DeletedObjects are removed.
		// forceParse switches off only the rekeying step.
		org.w3c.dom.Document xmlDocument = parseXML(returnXML);
		// process any deleted Objects via DeleteMetadata
		processDeleteMetadataObjects(xmlDocument);
		// update objects with new response Ids
		if (forceParse) {
			updateObjectId_Internal(originalRequest, xmlDocument);
		}
		processDeletedObjects(xmlDocument);
		
		if (m_factory.getPerf()) {
			long endPerf = System.currentTimeMillis();
			StringBuffer sb = new StringBuffer();
			sb.append(Thread.currentThread().getName()).append(",").append("UpdateMetadata Parsing Time").append(",").
			append(DecimalFormat.getInstance().format((double) (endPerf - startPerf2) / 1000));
			m_factory.getUtil().printPerfln(sb.toString());
		}	
		

		originalRequest = null;
		return xmlDocument;
	}
	
	private void processDeleteMetadataObjects(org.w3c.dom.Document doc) throws RemoteException {
		NodeList list = doc.getElementsByTagName("DeleteMetadata");
		if (list.getLength() > 0) {
			Node deletes = list.item(0);
			// Only the first DeleteMetadata element is read, and deleted objects are expected as
			// children of its first child. A leading whitespace node there yields no deletions.
			NodeList allDeletedElements = deletes.getFirstChild().getChildNodes();
			Map deleteIds = new HashMap();
			int len=allDeletedElements.getLength();
			
			for (int i=0;i<len;i++) {
				Node oneDeletedElement = allDeletedElements.item(i);
				String type = oneDeletedElement.getNodeName();
				Node oneDeletedElement_attrs = oneDeletedElement.getAttributes().getNamedItem("Id");
				if (oneDeletedElement_attrs != null) {
					// Ids map to their element names, which are the types, for
					// deleteObjectsFromServer on the factory.
					deleteIds.put(oneDeletedElement_attrs.getNodeValue(), type);
				}
			}		
			
			if (deleteIds.size() > 0) {
				m_factory.deleteObjectsFromStores(deleteIds);
			}
		}
	}
	
	public void processDeletedObjects(org.w3c.dom.Document returnedXML) throws RemoteException {
        // process deleted Objects
		NodeList deleteObjectNodes = returnedXML.getElementsByTagName("DeletedObjects") ;
        List deletedObjectIds = new ArrayList(10);
        NamedNodeMap attrs = null;
        Node tmp_node=null;
        // Unlike DeleteMetadata, every DeletedObjects element in the document is read.
        for (int i=0;i<deleteObjectNodes.getLength();i++) {
            NodeList deletedChildren = deleteObjectNodes.item(i).getChildNodes();
            for (int j=0;j<deletedChildren.getLength();j++) {
                tmp_node = deletedChildren.item(j);
                attrs = tmp_node.getAttributes();
                tmp_node = attrs.getNamedItem("Id");
                if (tmp_node != null)
                	deletedObjectIds.add(tmp_node.getNodeValue());
            }
        }

        Iterator iter = deletedObjectIds.iterator();
        while (iter.hasNext()) {
            String deleteObjectID = (String) iter.next();
            this.m_factory.deleteDetailMetadataObject(deleteObjectID);
        }
        
	}
	
	/**
	 * Updates all objectid if new or -$objectid
	 * @param origXMLRequest
	 * @param returnedXML
	 * @throws MdException
	 */
	private void updateObjectId_Internal(org.w3c.dom.Document origXMLRequestDoc, org.w3c.dom.Document returnedXMLDoc) throws MdException, RemoteException{
		NodeList origXMLRequestList = origXMLRequestDoc.getElementsByTagName("UpdateMetadata");
		NodeList returnedXMLResponseList = returnedXMLDoc.getElementsByTagName("UpdateMetadata");
		if (origXMLRequestList.getLength() <= 0 || returnedXMLResponseList.getLength() <= 0) {
			return;
		}
		Node origXMLRequest = origXMLRequestList.item(0).getFirstChild();
		Node returnedXML = returnedXMLResponseList.item(0).getFirstChild();
		NodeList childrenOriginal = origXMLRequest.getChildNodes();
		NodeList childrenUpdated =  returnedXML.getChildNodes();
		// need to bring the Statuses in line with the objects
		int	updatedXMLLength = childrenUpdated.getLength();
		int originalXMLLength = childrenOriginal.getLength();
		int smallerVec = updatedXMLLength;
		if (updatedXMLLength > originalXMLLength) {
		    smallerVec = originalXMLLength;
		}

		// Request and response children are paired by position, so this relies on the server
		// answering in request order; when one side has more children the extras are ignored. A
		// request object with Id "A5.$1" whose answer carries Id "A5.B7" is rekeyed from the first
		// to the second.
		for (int lcv = 0; lcv < smallerVec; lcv++) {
			NamedNodeMap origInfo = childrenOriginal.item(lcv).getAttributes();
			NamedNodeMap updatedInfo = childrenUpdated.item(lcv).getAttributes();
			// Whitespace text nodes have no attributes and are passed over, but they still take a
			// position. Both documents therefore need the same node layout for the pairing to line
			// up.
			if (origInfo != null && updatedInfo != null) {
				Node _origID = origInfo.getNamedItem("Id");
				if (_origID != null) {
					String origID = _origID.getNodeValue();
					if (origID != null && origID.indexOf(".$") != -1) {
						
						_origID = updatedInfo.getNamedItem("Id");
						if (_origID != null) {
							String newID = _origID.getNodeValue();
							((MdFactoryImpl) m_factory).changeHashKey(origID, newID);
						}
					}
				}
			}
		}
	}
	/**
	 * Same pairing as updateObjectId_Internal, but it does not search for an UpdateMetadata
	 * element. It takes the first child of the first child of each document, so both must already
	 * have that two-level shape.
	 */
	public void updateObjectId(org.w3c.dom.Document origXMLRequest, org.w3c.dom.Document returnedXML) throws MdException, RemoteException {
		Node origXMLRequestNode = origXMLRequest.getFirstChild().getFirstChild();
		Node returnedXMLNode = returnedXML.getFirstChild().getFirstChild();
		NodeList childrenOriginal = origXMLRequestNode.getChildNodes();
		NodeList childrenUpdated =  returnedXMLNode.getChildNodes();
		// need to bring the Statuses in line with the objects
		int	updatedXMLLength = childrenUpdated.getLength();
		int originalXMLLength = childrenOriginal.getLength();
		int smallerVec = updatedXMLLength;
		if (updatedXMLLength > originalXMLLength) {
		    smallerVec = originalXMLLength;
		}

		for (int lcv = 0; lcv < smallerVec; lcv++) {
			NamedNodeMap origInfo = childrenOriginal.item(lcv).getAttributes();
			NamedNodeMap updatedInfo = childrenUpdated.item(lcv).getAttributes();
			if (origInfo != null && updatedInfo != null) {
				Node _origID = origInfo.getNamedItem("Id");
				if (_origID != null) {
					String origID = _origID.getNodeValue();
					if (origID != null && origID.indexOf(".$") != -1) {
						
						_origID = updatedInfo.getNamedItem("Id");
						if (_origID != null) {
							String newID = _origID.getNodeValue();
							((MdFactoryImpl) m_factory).changeHashKey(origID, newID);
						}
					}
				}
			}
		}
	}

	/**
	 * Will create the following XML metadata query
	 * 
	 * <Type Id="" attr1="" attr2=""><assoc1/></Type>
	 */
	public String createGetXMLString(String Type, String ID, List attributes,
			List associations
			) throws RemoteException {
		StringBuffer GetXMLString = new StringBuffer(60);
		// Person, Id "A5.B1", attribute Name and association Trees give '<Person Id="A5.B1"
		// Name="" ><Trees/></Person>'. An empty or null ID leaves out the Id attribute.
		GetXMLString.append("<").append(Type).append(" ");
		if (ID != null && ID.length() > 0)
				GetXMLString.append("Id=\"").append(ID).append("\" ");
		if (attributes != null) {
			int a_length = attributes.size();
			for (int lcv = 0; lcv < a_length; lcv++)
				GetXMLString.append(attributes.get(lcv)).append("=\"\" ");
		}
		GetXMLString.append(">");
		if (associations != null) {
			int a_length = associations.size();
			for (int lcv = 0; lcv < a_length; lcv++)
				GetXMLString.append("<").append(associations.get(lcv)).append(
						"/>");
		}
		GetXMLString.append("</").append(Type).append(">");
		return GetXMLString.toString();

	}
	
	public String createGetXMLString(Map keys) throws RemoteException {
		StringBuffer GetXMLString = new StringBuffer();
		
		Iterator iter = keys.keySet().iterator();
		while (iter.hasNext()) {
			String objid = (String) iter.next();
			String type = (String) keys.get(objid);
			// Keys are ids and values are types; entries with a null type are skipped, and the
			// order follows the map's iteration order.
			if (type != null) {
				GetXMLString.append("<").append(type).append(" Id=\"").
					append(objid).append("\" />");
			}
		}

		return  GetXMLString.toString();
	}
	
	public String createObjectAttributeString(Map attributes) throws RemoteException {

		if (attributes == null || attributes.size() == 0)
			return "";

		StringBuffer newXML = new StringBuffer();

		Iterator iter = attributes.keySet().iterator();
		String prop_key;
		String theProperty;
		while (iter.hasNext()) {
			prop_key = (String) iter.next();
			theProperty = (String) attributes.get(prop_key);
			// Values are escaped, but keys are written as given; every pair ends with a trailing
			// space.
			newXML.append(prop_key).append("=\"").append(cleanStringForXML(theProperty)).append("\" ");
		}

		return newXML.toString();
	}
	public String createXMLSubString(
			List name, List values
			) throws RemoteException {

		// Only as many pairs as the shorter list holds are written; extra names or values are
		// ignored.
		int parms_size = Math.min(name.size(), values.size());
		// bail if we don't have any data
		if (parms_size < 1)
			return "";
		StringBuffer newXML = new StringBuffer();

		for (int lcv = 0; lcv < parms_size; lcv++) {
			newXML.append(name.get(lcv)).append("=\"").
			   append(cleanStringForXML((String) values.get(lcv))).append("\" ");
		}

		return newXML.toString();

	}

	public String createRefreshXML(CMetadata cmd, boolean doObjects,
			boolean doAssociations
			) throws RemoteException {

		StringBuffer return_string = new StringBuffer();
		return_string.append("<").append(cmd.getCMetadataType()).append(" Id=\"").append(cmd.getId()).append("\">");
		// When only associations are asked for, no association elements are written, giving just
		// <Type Id="..."></Type>.
		if (!doObjects && doAssociations) {
			;
		} else {
			Map assocs = cmd.getAssocs();
			Iterator iter = assocs.entrySet().iterator();
			while (iter.hasNext()) {
				Map.Entry entry = (Map.Entry) iter.next();
				AssociationList alist = (AssociationList) entry.getValue();
				if (alist != null) {
					int associistate = alist.getState();
					// Associations with bit 0x20 or 0x40 set are never listed.
					if ((associistate & 0x20) > 0) {
						;
					} else if ((associistate & 0x40) > 0) {
						;
					} else if (doObjects && associistate == 1) {
						return_string.append("<").append((String) entry.getKey()).append("/>");
					} else if (!doObjects && !doAssociations) {
						return_string.append("<").append((String) entry.getKey()).append("/>");
					}
				}
			}		

			// The association map goes back to MapPool only on this branch; the associations-only
			// branch above never fetches it.
			MapPool.instance().returnMap(assocs);
			assocs=null;
		}

		return_string.append("</").append(cmd.getCMetadataType()).append(">");

		return return_string.toString();
	}

	public String cleanStringForXML(String str) throws RemoteException {
		if (str == null)
			return "";

		StringBuffer cleaned = new StringBuffer(str.length());
		char c = 0;
		int length = str.length();
		for (int i = 0; i < length; i++) {
			c = str.charAt(i);
			switch (c) {
			// A single quote is left as is, so the result must be placed inside double quotes, as
			// every caller here does.
			case '"':
			case '<':
			case '>':
			case '&':
				// Tab, newline and carriage return are encoded because XML attribute normalisation
				// would turn them into plain spaces.
				case '\n':
				case '\r':
				case '\t':
				case '\\':
				{
					cleaned.append("&#");
					// The character is written as a numeric character reference built by
					// Converter, so it cannot end or break the attribute.
					cleaned.append(Converter.toString(c)).append(';');
					break;
				}
			default: {
				cleaned.append(c);
			}
			}
		}

		return cleaned.toString();
	}

	/**
	 * Will create the following Updating XML metadata string
	 * 
	 * <Type Id="" attr1="" attr2=""></Type>
	 */
	public String createUpdateXMLSimple(String Type, String ID, List attributes,
			List values
			) throws RemoteException {

		// Values here are escaped with cleanStringForXML, and no pairs at all gives null
		// rather than "".
		int parms_size = Math.min(attributes.size(), values.size());
		// bail if we don't have any data
		if (parms_size < 1)
			return null;

		StringBuffer newXML = new StringBuffer();
		//This is to modify the node
		newXML.append("<").append(Type).append(
				" Id=\"").append(ID).append("\" ");

		for (int lcv = 0; lcv < parms_size; lcv++) {
			newXML.append(attributes.get(lcv)).append("=\"").
				append(cleanStringForXML(String.valueOf(values.get(lcv)))).append("\" ");
		}

		newXML.append("></").append(Type).append(">");

		return newXML.toString();

	}

	/**
	 * Updates the metadata by calling createUpdateXMLSimple
	 */
	public void updateMetadataSimple(String aType, String anID, List name,
			List values
			) throws MdException, RemoteException {

		String return_string = createUpdateXMLSimple(aType, anID, name, values);
		updateMetadata(return_string, new StringHolder(), 0);
	}

	/**
	 * Updates the metadata
	 */
	public void updateMetadataSimple(String return_string)
			throws MdException, RemoteException {
		updateMetadata(return_string, new StringHolder(), 0);
	}

	/**
	 * Updates the metadata
	 */
	public void updateMetadata(String mdXML) throws MdException, RemoteException {
		updateMetadata(mdXML, new StringHolder(), 0);
	}

	/**
	 * Updates the metadata
	 */
	public int updateMetadata(String return_string, StringHolder holder,
			int Flags
			) throws MdException, RemoteException {
		int rc = 0;
		
		// Bit 0x10000000 (268435456) is always set, whatever the caller passes.
		if ((Flags & 0x10000000) == 0)
			Flags = Flags | 0x10000000;

		m_Util.printLoglnClient(return_string);

		try {
			long startPerf=0;
			if (m_factory.getPerf()) {
				startPerf = System.currentTimeMillis();
			}				
			rc = m_connection.getCMRHandle().UpdateMetadata(return_string, holder, m_Namespace,
					Flags, "");
			if (m_factory.getPerf()) {
				long endPerf = System.currentTimeMillis();
				StringBuffer sb = new StringBuffer();
				sb.append(Thread.currentThread().getName()).append(",").append("UpdateMetadata").append(",").
				append(DecimalFormat.getInstance().format((double) (endPerf - startPerf) / 1000));
				m_Util.printPerfln(sb.toString());
			}			
			
			// A nonzero return code is logged and returned, not thrown; callers must check it.
			if (rc != 0)
				m_Util.printOutputln("Bad Update! rc = " + rc);
			
		} catch (Exception ex) {
			throw new MdException(ex);
		}

		m_Util.printLoglnServer(holder.value);

		return rc;

	}

	/**
	 * AddMetadata to the MetadataRepository Manager
	 */
	public int addMetadata(String return_string, String reposid,
			StringHolder holder, int Flags
			) throws MdException, RemoteException {
		int rc = 0;
		if ((Flags & 0x10000000) == 0)
			Flags = Flags | 0x10000000;

		// Only the first 8 characters of reposid are kept, prefixed with "A0000001.";
		// "B1234567.C7654321" becomes "A0000001.B1234567". Fewer than 8 characters makes substring
		// throw.
		reposid = new StringBuffer().append("A0000001.").append( reposid.substring(0,8)).toString();
		
		m_Util.printLoglnClient(return_string);

		try {
			long startPerf=0;
			if (m_factory.getPerf()) {
				startPerf = System.currentTimeMillis();
			}		
			rc = m_connection.getCMRHandle().AddMetadata(return_string, reposid,
					holder, m_Namespace, Flags, "");
			if (m_factory.getPerf()) {
				long endPerf = System.currentTimeMillis();
				StringBuffer sb = new StringBuffer();
				sb.append(Thread.currentThread().getName()).append(",").append("AddMetadata").append(",").
				append(DecimalFormat.getInstance().format((double) (endPerf - startPerf) / 1000));
				m_Util.printPerfln(sb.toString());
			}							

			if (rc != 0) {
				m_Util.printOutputln("Bad Add! rc = " + rc);
				m_Util.printLoglnServer(holder.value);
			} else {
				m_Util.printLoglnServer(holder.value);
			}

		} catch (Exception ex) {
			throw new MdException(ex);
		}

		return rc;

	}

	/**
	 * Copy a CMetadata object to another repository in the MetadataRepository
	 * Manager. This results in a call to OMI's CopyMetadata
	 */
	public List /*<CMetadata>*/ copyMetadata(
			MdObjectStore mdstore, String clientXML, String reposid,
			String options, int flags
			) throws MdException, RemoteException {
		return copyMetadata(m_connection.getCMRHandle(), mdstore,clientXML,reposid,options,flags);

	}
	
	public synchronized List /*<CMetadata>*/ copyMetadata(
			IOMI omir,
			MdObjectStore mdstore, String clientXML,
			String reposid, String lockTemplates, int flags
			) throws MdException, RemoteException {

		List parseList = new ArrayList(10);
		List newIDs = new ArrayList(10);
		
		int rc = 0;
        // Same reduction as addMetadata: the first 8 characters of reposid behind "A0000001.".
        reposid = new StringBuffer().append("A0000001.").append(reposid.substring(0,8)).toString();
		        
		// Lock templates are wrapped in <LockTemplates> and bit 0x10000 is added only when some
		// are given.
		if (lockTemplates != null && lockTemplates.length() > 0) {
			lockTemplates = new StringBuffer().append("<LockTemplates>").
					append(lockTemplates).
					append("</LockTemplates>")
					.toString();
    		
			flags = flags | 0x10000;
		}
		// This text is only logged; CopyMetadata receives clientXML, reposid, flags and
		// lockTemplates as separate arguments.
		StringBuffer return_string = new StringBuffer("<CopyMetadata><Metadata>");
		return_string
				.append(clientXML);
		return_string.append("</Metadata><ToReposid>").append(reposid);
		return_string.append("</ToReposid><Ns>").append(m_Namespace);
		return_string.append("</Ns><Flags>").append(flags);
		return_string.append("</Flags><Options>").append(lockTemplates);
		return_string.append("</Options><CopyMetadata>");

		m_Util.printLoglnClient(return_string.toString());

		StringHolder holder = new StringHolder();
		
		try {
			
			long startPerf=0;
			if (this.m_factory.getPerf()) {
				startPerf = System.currentTimeMillis();
			}		
			
			rc = omir.CopyMetadata(clientXML, reposid,
					holder, m_Namespace, flags, lockTemplates);
			if (this.m_factory.getPerf()) {
				long endPerf = System.currentTimeMillis();
				StringBuffer sb = new StringBuffer();
				sb.append(Thread.currentThread().getName()).append(",").append("CopyMetadata").append(",").
				append(DecimalFormat.getInstance().format((double) (endPerf - startPerf) / 1000));
				m_Util.printPerfln(sb.toString());
			}		

			
			if (rc != 0) {
				m_Util.printOutputln("Bad Add! rc = " + rc);
				m_Util.printLoglnServer(holder.value);
			} else {
				m_Util.printLoglnServer(holder.value);
			}

			// The copy response is wrapped so it has a single root before parsing.
			StringBuffer wrapped_return = new StringBuffer( new StringBuffer().
					append("<CopyMetadata>").append(holder.value)
					.append("</CopyMetadata>").toString());
			
			org.w3c.dom.Document _xml_doc = parseXML(new String(wrapped_return.toString()));
			Node node = _xml_doc.getFirstChild();
			NodeList nodeslist1 = node.getChildNodes();
			String node_type = null;
			int nodeslistsize = nodeslist1.getLength();
			for (int lcv = 0; lcv < nodeslistsize; lcv++) {
				String id = null;
				String ObjName = "";
				NamedNodeMap attributes = null;
				node =  nodeslist1.item(lcv);
				node_type =  node.getNodeName();
				attributes = node.getAttributes();
				Node tmp_node = attributes.getNamedItem("Id");
				// An element without Id still creates an object, with a null id.
				if (tmp_node != null)
					id =  tmp_node.getNodeValue();
				tmp_node = attributes.getNamedItem("Name");
				if (tmp_node != null)
					ObjName = tmp_node.getNodeValue();

				CMetadata cmd = this.m_factory.createComplexMetadataObject(mdstore, null, ObjName, node_type, id, null);
				if (cmd != null) {
					// One event fires per created object, then one batch event with all new ids,
					// only if any were created.
					this.m_factory.getInstance().fireMdObjectCreated(new MdEvent(this.m_factory.getInstance(),mdstore), cmd.getId());
					parseList.add(cmd);
					newIDs.add(cmd.getId());
				}
			}
			_xml_doc = null;
			wrapped_return = null;
			node = null;
			nodeslist1 = null;
			if (parseList.size() > 0)
				this.m_factory.fireMdObjectsCreated(new MdEvent(this.m_factory,mdstore), newIDs);

		} catch (Exception ex) {
			throw new MdException(ex);
		}
		holder = null;
		newIDs = null;
		return parseList;

	}

	public void getTypes(List Types, List Descriptions) throws MdException, RemoteException {		
	
		if (m_factory.getParsingType() == MdFactory.PARSING_TYPE_SAX) {
			omi_wrapper.getTypes(m_connection.getCMRHandle(),Types,Descriptions);
		} else {
		String return_string = null;
		StringHolder holder = null;
		String tags = "<Types/>";
		holder = new StringHolder();
		StringBuffer request = new StringBuffer(67);
		request.append("<GetTypes>").append(tags).append("<NS>");
		request.append(m_Namespace).append("</NS><Flags>0</Flags><Options/></GetTypes>");
		m_Util.printLoglnClient(request.toString());
		
		long startPerf=0;
		if (m_factory.getPerf()) {
			startPerf = System.currentTimeMillis();
		}	
		
		
		try {
			m_connection.getCMRHandle().GetTypes(holder, m_Namespace, 0, "");

		} catch (Exception ex) {
			throw new MdException(ex);
		}
		

		if (m_factory.getPerf()) {
			long endPerf = System.currentTimeMillis();
			StringBuffer sb = new StringBuffer();
			sb.append(Thread.currentThread().getName()).append(",").append("GetTypes").append(",").
			append(DecimalFormat.getInstance().format((double) (endPerf - startPerf) / 1000));
			m_Util.printPerfln(sb.toString());
		}		
	
		
		
		return_string = holder.value;
		m_Util.printLoglnServer(return_string);

		org.w3c.dom.Document doc = this.parseXML(return_string);
		holder = null;

		if (doc != null) {

			NamedNodeMap attributes = null;
			Node node = doc.getFirstChild();

			NodeList nodeslist1 = node.getChildNodes();
			String id = null;
			String desc = null;
			int nodeslistsize = nodeslist1.getLength();
			for (int lcv = 0; lcv < nodeslistsize; lcv++) {
				// metadata type
				node = nodeslist1.item(lcv);
				attributes = node.getAttributes();

				Node tmp_node = attributes.getNamedItem("Id");

				if (tmp_node != null) {
					id = tmp_node.getNodeValue();

					// add(lcv, ...) needs Types to hold lcv entries already, so every element must
					// carry Id or ObjRef. Entries already in the list on entry are pushed behind
					// the new ones.
					Types.add(lcv, id);
				} else {
					tmp_node = attributes.getNamedItem("ObjRef");
					if (tmp_node != null) {
						id = tmp_node.getNodeValue();

						Types.add(lcv, id);
					}
				}
				tmp_node = attributes.getNamedItem("Desc");
				if (tmp_node != null) {
					desc = tmp_node.getNodeValue();
					// Descriptions uses the same positional insert, so every element must also
					// carry Desc.
					Descriptions.add(lcv, desc);
				}

			}
			doc = null;
		}
		}

	}

	public void getTypeProperties(String theType,
			Map propertyMap,
			Map assocMap
			) throws MdException, RemoteException {		

		String return_string = null;
		StringHolder holder = null;
		// Flags 1 are sent unchanged to GetTypeProperties.
		int flags = 1;
		holder = new StringHolder();
		StringBuffer request = new StringBuffer(105);
		request.append("<GetTypeProperties><Type>").append(theType);
		request.append("</Type><NS>").append(m_Namespace).append("</NS><Flags>");
		request.append(flags).append("</Flags><Options/></GetTypeProperties>");
		m_Util.printLoglnClient(request.toString());
		
		long startPerf=0;
		if (m_factory.getPerf()) {
			startPerf = System.currentTimeMillis();
		}	
		
		try {
			// get the properties of this type
			m_connection.getCMRHandle().GetTypeProperties(theType, holder,
					m_Namespace, flags, "");
		} catch (Exception ex) {
			throw new MdException(ex);
		}
			

		if (m_factory.getPerf()) {
			long endPerf = System.currentTimeMillis();
			StringBuffer sb = new StringBuffer();
			sb.append(Thread.currentThread().getName()).append(",").append("GetTypeProperties").append(",").
			append(DecimalFormat.getInstance().format((double) (endPerf - startPerf) / 1000));
			m_Util.printPerfln(sb.toString());
		}	

		
		return_string = holder.value;
		m_Util.printLoglnServer(return_string);

		org.w3c.dom.Document doc = this.parseXML(return_string);
		holder = null;

		if (doc != null) {

			NamedNodeMap attributes = null;
			Node node = doc.getFirstChild();
			NodeList nodeslist1 = node.getChildNodes();
			boolean isAttribute = false;
			boolean isAssoc = false;
			for (int lcv = 0; lcv < nodeslist1.getLength(); lcv++) {
				node = nodeslist1.item(lcv);
				isAttribute = false;
				isAssoc = false;
				if (node.getNodeName().equalsIgnoreCase("Attributes")) {
					isAttribute = true;
				} else if (node.getNodeName().equalsIgnoreCase("Associations")) {
					isAssoc = true;
				}
				NodeList nodeList2 = node.getChildNodes();
				for (int lcv2 = 0; lcv2 < nodeList2.getLength(); lcv2++) {
					Node node2 = nodeList2.item(lcv2);
					String nodeNameofSecondNodeInTree = node2.getNodeName();
					attributes = node2.getAttributes();
					if (attributes != null && attributes.getLength() > 0) {
						int length = attributes.getLength();
						// LinkedHashMap keeps the attributes in the order the DOM reports them.
						Map properties = new LinkedHashMap(length);

						for (int lcv3 = 0; lcv3 < length; lcv3++) {
							Node attr = attributes.item(lcv3);
							properties.put(attr.getNodeName(), attr.getNodeValue());
						}
						
						
						// Children outside Attributes and Associations are read but stored
						// nowhere.
						if (isAttribute) {
							propertyMap.put(nodeNameofSecondNodeInTree, properties);
						} else if (isAssoc) {
							assocMap.put(nodeNameofSecondNodeInTree, properties);
						}
					}
				}
				
			}

			doc = null;
		}

	}


	/**
	 * Return a list of sub types of a given type.
	 * 
	 * @param returnAllSubTypes
	 *          true if all subtypes should be returned
	 */
	public List getSubTypes(String theType, boolean returnAllSubTypes) throws MdException, RemoteException {		
		
		List listOfSubTypes = new ArrayList();
		
		// Flag 64 is sent only when all subtypes are requested.
		int flags = returnAllSubTypes == true ? 64
				: 0;

		StringHolder holder = new StringHolder();
		StringBuffer request = new StringBuffer(105);
		request.append("<GetSubtypes><Supertype>");
		request.append(theType).append("</Supertype><Subtypes/><NS>");
		request.append(m_Namespace).append("</NS><Flags>");
		request.append(flags).append("</Flags><Options/></GetSubtypes>");
		m_factory.getUtil().printLoglnClient(request.toString());
		
		long startPerf=0;
		if (m_factory.getPerf()) {
			startPerf = System.currentTimeMillis();
		}	
		
		try {
			// get the subtypes of this type
			m_connection.getCMRHandle().GetSubtypes(theType, holder
			, m_Namespace, flags, "");
		} catch (Exception ex) {
			throw new MdException(ex);
		}

		
		if (m_factory.getPerf()) {
			long endPerf = System.currentTimeMillis();
			StringBuffer sb = new StringBuffer();
			sb.append(Thread.currentThread().getName()).append(",").append("GetSubtypes").append(",").
			append(DecimalFormat.getInstance().format((double) (endPerf - startPerf) / 1000));
			m_factory.getUtil().printPerfln(sb.toString());
		}	
		
		String return_string = holder.value;
		m_factory.getUtil().printLoglnServer(return_string);
		request = null;
		
		org.w3c.dom.Document doc = this.parseXML(return_string);
		holder = null;

		if (doc != null) {

			NamedNodeMap attributes = null;
			Node node = doc.getFirstChild();
			NodeList nodeslist1 = node.getChildNodes();		
			for (int lcv = 0; lcv < nodeslist1.getLength(); lcv++) {
				node = nodeslist1.item(lcv);

				// Skip text and comment nodes.
				if (node.getNodeType() != Node.ELEMENT_NODE) {
						continue;
				}
				attributes = node.getAttributes();
				if (attributes != null) {		
						Node tmp_attr = attributes.getNamedItem("Id");
						if (tmp_attr != null) {
							listOfSubTypes.add(tmp_attr.getNodeValue());
						}
				}
			}

			doc = null;
		}	
		

		
		return listOfSubTypes;
	}


	public CMetadata getAssociatedObject(
			CMetadata parentCMetadata,
			String association,
			String options
			) throws MdException, RemoteException {
		// Only the first associated object is returned, or null when there is none.
		return getAssociatedObject(parentCMetadata, association, options, false);
	}

	/**
	 * Will return 1 Assocated object, if there are many
	 * only the first will be returned.
	 */
	public CMetadata getAssociatedObject(
			CMetadata parentCMetadata,
			String association,
			String options,
			boolean populateMultiples
			) throws MdException, RemoteException {

		CMetadata returnCMD = null;
		AssociationList assocs = getAssociatedObjects(parentCMetadata,association, options, populateMultiples);
		if (assocs != null && assocs.size() > 0) {
			returnCMD = (CMetadata) assocs.get(0);
		}
		assocs = null;
		return returnCMD;		
		
	}

	/**
	 * returns a List of the object(s) associated to this parent
	 * 
	 * @param parentCMetadata
	 *          CMetadata
	 * @param association
	 *          String the name of the association
	 * @param options
	 *          String the options passed to GetMetadata
	 * @return List of objects for the association
	 *          <p>
	 *         Note this wont return sub assoc or attrs.
	 *  
	 */
	public AssociationList getAssociatedObjects(
			CMetadata parentCMetadata, 
			String association, 
			String options
			) throws MdException, RemoteException {
		// populateMultiples false by default.
		return getAssociatedObjects(parentCMetadata, association, options, false);	
	}

	/**
	 * returns a List of the object(s) associated to this parent
	 * 
	 * @param parentCMetadata
	 *          CMetadata
	 * @param association
	 *          String the name of the association
	 * @param options
	 *          String the options passed to GetMetadata
	 * @param populateMultiples
	 *          boolean if true then refresh the existing attrs and associations on any updates
	 * @return List of objects for the association
	 *          <p>
	 *         Note this wont return sub assoc or attrs.
	 */
	public AssociationList getAssociatedObjects(
			CMetadata parentCMetadata, 
			String association, 
			String options,
			boolean populateMultiples
			) throws MdException, RemoteException {
		
		if (m_factory.getParsingType() == MdFactory.PARSING_TYPE_SAX) {
			return omi_wrapper.getAssociatedObjects(parentCMetadata, association, options, populateMultiples);
		} else {
		
			List oneAssoc = new ArrayList(1);
			oneAssoc.add(association);
			// 2056 is the default set. Bit 4 is added whenever options are given, as with
			// templates elsewhere.
			int flags = 2056;
			if (options != null && options.length() > 0)
				flags |= 4;
			
			AssociationList returnList = null;
			
			if (m_factory.getDebug())
				m_factory.getUtil().printOutputln("DEBUG NOTE: GetAssociatedObjects going to the server for association " +
						association + " (Object Type: " + parentCMetadata.getCMetadataType() + ")");
			
			
			// The server is asked only for saved objects, meaning no '$' in the FQID, whose store
			// goes to the server. Otherwise the cached association is returned, which may be null.
			if (parentCMetadata != null && parentCMetadata.getFQID().indexOf('$') <= -1  						
					&& parentCMetadata.getObjectStore().isGoToServerForMetadata()
					) {
				
						
				String xml = createGetXMLString(parentCMetadata.getCMetadataType(),parentCMetadata.getFQID(),null,oneAssoc);
		
				long startPerf=0;
				if (m_factory.getPerf()) {
					startPerf = System.currentTimeMillis();
				}					
				
				org.w3c.dom.Document xml_doc = this.getMetadata(xml, options, flags);
				
				if (parentCMetadata.getObjectStore() == null) {
					parentCMetadata = this.m_factory.createComplexMetadataObjectServerStoreOnly(parentCMetadata.getName(), parentCMetadata.getCMetadataType(), parentCMetadata.getFQID());
				}
				
				Node node = xml_doc.getFirstChild();
				
				populateObject(parentCMetadata, node.getAttributes(), node.getChildNodes(), populateMultiples);
				
				if (parentCMetadata.getObjectStore().getStoreType() == MdStore.MDSTORETYPE_SERVERSTORE) {
					parentCMetadata.resetObject();
				}
				

				// When the response has no element for the association, an empty list with state
				// AL_SETFROMSERVER is attached, so the association counts as loaded rather than
				// unknown.
				if (xml_doc.getElementsByTagName(association).getLength() == 0) {
					returnList = new AssociationList(association, m_factory.isRemoteEnvironment());
					returnList.setState(MetadataState.AL_SETFROMSERVER);
					parentCMetadata.setMdObjectAssociation(returnList);				
				} else {					
					returnList = parentCMetadata.getMdObjectAssociation(association);
					// An association that was returned keeps its parsed state unless the store
					// goes to the server, in which case it is set to AL_SETFROMSERVER.
					if (parentCMetadata.getObjectStore().isGoToServerForMetadata()) {
				        returnList.setState(MetadataState.AL_SETFROMSERVER);
					}
				}	
								
				
				if (m_factory.getPerf()) {
					long endPerf = System.currentTimeMillis();
					StringBuffer sb = new StringBuffer();
					sb.append(Thread.currentThread().getName()).append(",").append("GetMetadata Parsing Time").append(",").
					append(DecimalFormat.getInstance().format((double) (endPerf - startPerf) / 1000));
					m_factory.getUtil().printPerfln(sb.toString());
				}					

				node = null;
				xml_doc = null;					
							
			} else {
				// This message is printed every time the cached association is used instead of a
				// request.
				m_Util.printOutputln(m_factory.getBundle().getString("MetadataUtil.getMetadataAllDepthsNotToServer.txt"));
				// No request: whatever association the object already holds is returned.
				returnList = parentCMetadata.getMdObjectAssociation(association);
			}	
			
			return returnList;
		}
				
	}

	

	public String getAttribute(String att_name, NamedNodeMap map
			) throws RemoteException {
		String x_att_name = null;
		try {
			// A missing attribute or a null map both yield null through the caught
			// NullPointerException.
			Node xattr_Name = map.getNamedItem(att_name);
			x_att_name = xattr_Name.getNodeValue();
		} catch (NullPointerException npe) {
			x_att_name = null;
		}
		return x_att_name;
	}

	/**
	 * Turns off the resolution of external entities.
	 */
	private static void disableExternalEntities(DocumentBuilderFactory dbf) {
		try {
			// External general and parameter entities are not fetched, so a DOCTYPE in a response
			// or URL document cannot pull in outside content. Parsers that lack the features parse
			// as before.
			dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
			dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		} catch (ParserConfigurationException pce) {
			// the parser does not support these features
		}
	}

	public org.w3c.dom.Document parseXML(String xml_text
			) throws MdException, RemoteException {
		java.io.Reader xml_reader;
		xml_reader = new StringReader(xml_text);
		xml_text = null;
		DocumentBuilderFactory dbf = null;
		// A new factory and builder are made for each call, so no parser state is shared between
		// threads.
		dbf = DocumentBuilderFactory.newInstance();
		disableExternalEntities(dbf);

		org.w3c.dom.Document doc = null;
		DocumentBuilder db = null;
		try {
			db = dbf.newDocumentBuilder();
		} catch (ParserConfigurationException pce) {
			throw new MdException(pce);
		}

		try {
			doc = db.parse(new InputSource(xml_reader));
		} catch (IOException ex2) {
			throw new MdException(ex2);
		} catch (SAXException ex3) {
			throw new MdException(ex3);
		}
		xml_reader = null;		
		db = null;
		dbf = null;
		return doc;
	}
	public org.w3c.dom.Document parseXML(String xml_text, boolean forceValidate
			) throws MdException {
		java.io.Reader xml_reader;
		xml_reader = new StringReader(xml_text);
		xml_text = null;
		DocumentBuilderFactory dbf = null;
		dbf = DocumentBuilderFactory.newInstance();
		disableExternalEntities(dbf);
		if (forceValidate) {
			// Element-content whitespace can be dropped only by a validating parser, so both
			// settings are switched on together. The document then needs a DTD.
			dbf.setValidating(true);
			dbf.setIgnoringElementContentWhitespace(true);
		}

		org.w3c.dom.Document doc = null;
		DocumentBuilder db = null;
		try {
			db = dbf.newDocumentBuilder();
		} catch (ParserConfigurationException pce) {
			throw new MdException(pce);
		}

		try {
			doc = db.parse(new InputSource(xml_reader));
		} catch (IOException ex2) {
			throw new MdException(ex2);
		} catch (SAXException ex3) {
			throw new MdException(ex3);
		}
		xml_reader = null;
		db = null;
		dbf = null;
		return doc;
	}	

	/**
	 * Parses the XML read from the given URL.
	 * 
	 * @param url_xml_text
	 *          The location of the XML
	 * @return Document
	 */
	public org.w3c.dom.Document parseXML(URL url_xml_text
			) throws MdException, RemoteException {
		DocumentBuilderFactory dbf = null;
		dbf = DocumentBuilderFactory.newInstance();
		disableExternalEntities(dbf);
		DocumentBuilder db = null;
		try {
			db = dbf.newDocumentBuilder();
		} catch (ParserConfigurationException pce) {
			throw new MdException(pce);
		}

		org.w3c.dom.Document doc = null;
		try {
			// Read and parse errors are both reported as MdException.
			doc = db.parse(new InputSource(url_xml_text.openStream()));
		} catch (IOException ex) {
			throw new MdException(ex);
		} catch (SAXException ex2) {
			throw new MdException(ex2);
		}
		db = null;
		dbf = null;
		return doc;
	}

	/**
	 * Formats XML with line breaks and tab indentation.
	 * 
	 * @param NonFormattedXML
	 * @return the formated XML as a string
	 */
	public String formatXML(String NonFormattedXML) throws RemoteException {
		boolean newline = false;
		int indent = 0;
		char char_array[] = new char[NonFormattedXML.length()];
		NonFormattedXML.getChars(0, NonFormattedXML.length(), char_array, 0);
		NonFormattedXML = null;
		StringBuffer formattedXML = new StringBuffer(char_array.length);

		for (int lcv = 0, x = char_array.length; lcv < x; lcv++) {
			if (char_array[lcv] == '<') {
				// The next character is read without a bounds check, so the input must not end
				// with '<'.
				if (char_array[lcv + 1] == '/') {
					indent--;
					if (newline == true) {
						formattedXML.append('\n');
						newline = false;
						for (int lcv2 = 0; lcv2 < indent; lcv2++)
							formattedXML.append('\t');

					}
				} else {
					if (lcv > 0) {
						newline = true;
						formattedXML.append('\n');
						for (int lcv2 = 0; lcv2 < indent; lcv2++)
							formattedXML.append('\t');
					}

					// Declarations and processing instructions do not deepen the indent.
					if ((char_array[lcv + 1] != '!')
							&& (char_array[lcv + 1] != '?'))
						indent++;
				}
			}

			// Existing newlines and tabs are dropped, so re-formatting already formatted XML gives
			// the same layout.
			if (char_array[lcv] != '\n' && char_array[lcv] != '\t')
				formattedXML.append(char_array[lcv]);

			if (char_array[lcv] == '>') {
				// Found the end of the line check if this is an inline tag <b/>
				if (char_array[lcv - 1] == '/') {
					if (newline == false)
						formattedXML.append('\n');
					indent--;
					continue;
				}

				if (newline == true)
					newline = false;
				else
					newline = true;
			}
		}

		return formattedXML.toString();
	}

	// ////////////////////////////////////////////////////////////////////////
	// Delete Functions
	// /////////////////////////////////////////////////////////////////////////

	public synchronized List /*<string>*/ deleteMetadataObject(CMetadata aCMetadata
			) throws MdException, RemoteException {
		return deleteMetadataObject(aCMetadata.getCMetadataType(), 
				aCMetadata.getFQID());
	}
	public synchronized List /*<string>*/ deleteMetadataObject(CMetadata aCMetadata, String templates
			) throws MdException, RemoteException {
		return deleteMetadataObject(aCMetadata.getCMetadataType(), 
				aCMetadata.getId(), 
				templates);
	}
	/**
	 * Delete the object from the MetadataRepository Manager.
	 */
	public synchronized List /*<string>*/ deleteMetadataObject(String Type, String Name
			) throws MdException, RemoteException {
		return deleteMetadataObject(Type, Name, null);
	}
	/**
	 * Delete the object from the MetadataRepository Manager.
	 */
	public synchronized List /*<string>*/ deleteMetadataObject(
			String Type, String Name, String templates
			) throws MdException, RemoteException {
		
		StringBuffer return_string = new StringBuffer(40);
		return_string.append("<").append(Type).append(" Id=\"").append(Name).append("\"");
		if (templates != null) {
			// templates must contain TemplateName="...". The 14-character offset is 12 for
			// "TemplateName" plus 2 for '="', so 'TemplateName="T1"' yields "T1".
			int idx = templates.indexOf("TemplateName");
			if (idx < 0) {
				throw new IllegalArgumentException(
						"Invalid template.  The TemplateName is required.");
			}
			int idx2 = templates.indexOf("\"", idx
					+ ("TemplateName").length() + 2);
			String templateName = templates.substring(idx
					+ ("TemplateName").length() + 2, idx2);
			return_string.append(" TemplateName=\"").append(templateName).append("\"");
		}
		return_string.append("/>");
		String tags = null;
		// Only a non-null templates argument is wrapped in <Templates> and sent as options.
		if (templates == null) {
			tags = null;
		} else {
			tags = new StringBuffer().append("<Templates>").append(templates).
				append("</Templates>").toString();
		}

		return deleteObjectsFromServer(return_string.toString(),tags);
	}

	public synchronized List /*<string>*/ deleteMetadataObjects(List /*<CMetadata>*/ mdObjects) throws MdException, RemoteException {		
		// An empty list sends no request and returns an empty list.
		if (mdObjects.isEmpty()) {
			return new Vector(0);
		}
		StringBuffer request = new StringBuffer();
		for (int i=0;i<mdObjects.size();i++) {
			CMetadata _CMetadata = (CMetadata) mdObjects.get(i);
			request.append("<").append(_CMetadata.getCMetadataType()).
				append(" Id=\"").append(_CMetadata.getFQID()).append("\"/>");
		}
		return deleteObjectsFromServer(request.toString(), null);

	}
	
	/**
	 * Delete the objects from the MetadataRepository Manager.
	 * @param mdObjectKeys HashMap containing the key=id, value=type to grab data from
	 */
	public synchronized List /*<string>*/ deleteMetadataObjects(Map mdObjectKeys) throws MdException, RemoteException {
		if (mdObjectKeys.isEmpty()) {
			return new Vector(0);
		}
		StringBuffer request = new StringBuffer();		
		String theType;
		String theCMetadataID;
		Iterator iter = mdObjectKeys.keySet().iterator();
		while (iter.hasNext()) {
			theCMetadataID = (String) iter.next();
			theType = (String) mdObjectKeys.get(theCMetadataID);
			// Entries with a null type are skipped. If all are skipped, an empty request is still
			// sent.
			if (theType != null) {
				request.append("<").append(theType).append(" Id=\"").
					append(theCMetadataID).append("\"/>");
			}
		}
		
		return deleteObjectsFromServer(request.toString(), null);
	}
	
	
	/**
	 * Delete the objects from the MetadataRepository Manager.
	 * @return A <code>List</code> containing the CMetadata IDs of the deleted objects.
	 * @exception MdException
	 * @exception RemoteException
	 */
	private synchronized List /*<string>*/ deleteObjectsFromServer(String xml, 
			String tags) throws MdException, RemoteException {
		
		if (m_factory.getParsingType() == MdFactory.PARSING_TYPE_SAX) {
			return omi_wrapper.deleteObjectsFromServer(xml, tags);
		} else {
			List returnList = new Vector(10);
			StringHolder holder = new StringHolder();
			// The three bits do not overlap, so XOR acts as OR: 0x10000000 + 0x8000000 + 0x400 =
			// 0x18000400 (402654208).
			int flags = 0x10000000 ^ 0x400 ^ 0x8000000;
			if (tags != null) {
				// Bit 4 is added whenever templates are sent, matching getAssociatedObjects and
				// getUserHomeFolder.
				flags = flags | 4;
			} else {
				tags = "";
			}
			
			// The request text is built only for the log; the server call passes xml, flags and
			// tags separately.
			if (m_factory.getLoggingEnabled()) {
				StringBuffer sb = new StringBuffer(105+xml.length());
				sb.append("<DeleteMetadata>");
				sb.append("<Metadata>");
				sb.append(xml);
				sb.append("</Metadata>");
				sb.append("<NS>").append(m_Namespace).append("</NS><Flags>").append(flags).append("</Flags>");
				if (tags == null)
					sb.append("<Options/>");
				else {
					sb.append("<Options>").append(tags).append("</Options>");
				}
				sb.append("</DeleteMetadata>");
				m_Util.printLoglnClient(sb.toString());
			}

	
			
			long startPerf=0;
			if (m_factory.getPerf()) {
				startPerf = System.currentTimeMillis();
			}				
			
			try {
				IOMI connection = m_connection.getCMRHandle();
				if (connection == null) {
					throw new IllegalStateException(m_factory.getBundle().getString("MdOMIUtil.NoServerConnection.txt"));
				}
				connection.DeleteMetadata(xml, holder, m_Namespace, flags, tags);
	
			} catch (Exception ex) {
				throw new MdException(ex);
			}
	
			if (m_factory.getPerf()) {
				long endPerf = System.currentTimeMillis();
				StringBuffer sb = new StringBuffer();
				sb.append(Thread.currentThread().getName()).append(",").append("DeleteMetadata").append(",").
				append(DecimalFormat.getInstance().format((double) (endPerf - startPerf) / 1000));
				m_Util.printPerfln(sb.toString());
			}				
			
			
			// The response is wrapped so that it has a single root. 33 is 16 characters for
			// "<DeleteMetadata>" plus 17 for "</DeleteMetadata>".
			StringBuffer xml2 = new StringBuffer(holder.value.length()+33);
			xml2.append("<DeleteMetadata>").append(holder.value).append("</DeleteMetadata>");
			holder = null;
			m_Util.printLoglnServer(xml2.toString());
			org.w3c.dom.Document doc = this.parseXML(xml2.toString());
			xml2=null;
			Node node = doc.getFirstChild();
			NodeList nodeslist1 = node.getChildNodes();
			int nodeslistsize = nodeslist1.getLength();
			for (int lcv = 0; lcv < nodeslistsize; lcv++) {
				node = null;
				NamedNodeMap attributes = null;
				node =  nodeslist1.item(lcv);
				attributes = node.getAttributes();
				Node tmp_node = attributes.getNamedItem("Id");
				if (tmp_node != null)
					returnList.add(lcv, tmp_node.getNodeValue());
				node = null;
				tmp_node = null;
				attributes = null;
			}
			
			nodeslist1 = null;
			node = null;
			doc = null;
	
			return returnList;
		}
	}
	
	

	
	/**
	 * Unlocks the objects in the MetadataRepository Manager.
	 * @return A <code>List</code> containing the CMetadata IDs of the unlocked objects.
	 * @exception MdException
	 * @exception RemoteException
	 */
	public synchronized List /*<string>*/ unlockMetadataObjects(List /*<CMetadata>*/ metadataObjectsList) throws MdException, RemoteException {
		return unlockMetadataObjects(m_factory.getConnection().getCMRHandle(), metadataObjectsList);
	}
	
	public synchronized List /*<string>*/ unlockMetadataObjects(
			IOMI connection, 
			List /*<CMetadata>*/ metadataObjectsList) throws MdException, RemoteException {

		List returnList = new Vector(10);
	  	StringBuffer objects = new StringBuffer("");
	    // An empty list sends no request and returns an empty list.
	    if (metadataObjectsList.size() > 0) {
	      for (int i = 0; i < metadataObjectsList.size(); i++) {
	        CMetadata cmd = (CMetadata) metadataObjectsList.get(i);
	        objects.append("<").append(cmd.getCMetadataType()).
	        	append(" Id=\"").append(cmd.getFQID()).append("\"/>");
	      }
           
       StringHolder holder = new StringHolder();      
       // Non-overlapping bits again: 0x18000400 + 0x40000 = 0x18040400 (402916352).
       int UpdateMetadataFrags = (0x10000000 
    		   ^ 0x400 
    		   ^ 0x8000000			    		   
    		   ^ 0x40000)
           ;
       
       // The options string is empty; return_string below is only logged, and the server receives
       // the bare object elements.
       String originalXML = new String("");
 	   StringBuffer return_string = new StringBuffer("<UpdateMetadata><Metadata>");
 	   		return_string.append(objects);
 	   		return_string.append("</Metadata><NS>").append(m_Namespace);
 	   		return_string.append("</NS><Flags>").append(UpdateMetadataFrags);
 	   		return_string.append("</Flags><Options/>");
 	   		return_string.append("</UpdateMetadata>");
 	   	   m_Util.printLoglnClient(return_string.toString());	   		
 	   	long startPerf=0;
 		if (m_factory.getPerf()) {
 			startPerf = System.currentTimeMillis();
 		}			   		
 	   		
       
       	      try {
          connection.UpdateMetadata(objects.toString(),
                  				holder, 
                  				m_Namespace, 
                  				UpdateMetadataFrags,
                  				originalXML);

          
        } catch (Exception ex) {
          throw new MdException(ex);
        }
     		
 		if (m_factory.getPerf()) {
 			long endPerf = System.currentTimeMillis();
 			StringBuffer sb = new StringBuffer();
 			sb.append(Thread.currentThread().getName()).append(",").append("UpdateMetadata").append(",").
 			append(DecimalFormat.getInstance().format((double) (endPerf - startPerf) / 1000));
 			m_Util.printPerfln(sb.toString());
 		}					
 		
        
 		StringBuffer xml2 = new StringBuffer("<UpdateMetadata>");
 		xml2.append(holder.value).append("</UpdateMetadata>");
 		holder = null;
 		m_Util.printLoglnServer(xml2.toString());
        org.w3c.dom.Document doc = this.parseXML(xml2.toString());
        xml2=null;
        Node node = doc.getFirstChild();
        NodeList nodeslist1 = node.getChildNodes();
        int nodeslistsize = nodeslist1.getLength();
        for (int lcv = 0; lcv < nodeslistsize; lcv++) {
          node = null;
          NamedNodeMap attributes = null;
          node =  nodeslist1.item(lcv);
          attributes = node.getAttributes();
          Node tmp_node = attributes.getNamedItem("Id");
          if (tmp_node != null)
            returnList.add(lcv, tmp_node.getNodeValue());
          node = null;
          tmp_node = null;
          attributes = null;
        }
        
        nodeslist1 = null;
        node = null;
        doc = null;

      }return returnList;

	}

	public synchronized org.w3c.dom.Document ApplyXML(String xmlView,String reposid) throws MdException, RemoteException {
		StringBuffer return_string = new StringBuffer(130+(xmlView==null?0:xmlView.length()));
		return_string.append("<AddMetadata><Metadata>");
		return_string.append(xmlView);
		return_string.append("</Metadata><Reposid>");
		return_string.append(reposid);
		// The namespace is fixed to "SAS" here, not taken from m_Namespace, and reposid is sent
		// exactly as given.
		return_string.append("</Reposid><Ns>SAS</Ns>");
		// 268435456 is 0x10000000, the same bit updateMetadata and addMetadata always set.
		return_string.append("<Flags>268435456</Flags><Options/></AddMetadata>");
		
		m_Util.printLoglnClient(return_string.toString());	
		StringHolder holder = new StringHolder();
		
		long startPerf=0;
		if (m_factory.getPerf()) {
			startPerf = System.currentTimeMillis();
		}	
		
		try {
			m_connection.getCMRHandle().DoRequest(return_string.toString(),holder);
		} catch (Exception ex) {
			throw new MdException(ex);
		}

		if (m_factory.getPerf()) {
			long endPerf = System.currentTimeMillis();
			StringBuffer sb = new StringBuffer();
			sb.append(Thread.currentThread().getName()).append(",").append("DoRequest").append(",").
			append(DecimalFormat.getInstance().format((double) (endPerf - startPerf) / 1000));
			m_Util.printPerfln(sb.toString());
		}	
		
		String rs = holder.value;
		m_Util.printLoglnServer(rs);
		return this.parseXML(rs);
	}	

	// ////////////////////////////////////////////////////////////////////////
	// SELF DEFINED CACHE GET Functions
	// /////////////////////////////////////////////////////////////////////////

	/**
	 * Grab a set of metadata from the Server (repository) and return the
	 * response XML
	 * 
	 * @param xml
	 *          String
	 * @param flags
	 *          int
	 * @param prevID
	 *          String the options passed to GetMetadata
	 * @exception MdException
	 *              RemoteException
	 * @return String
	 */
	private String getMetadataFromServer(String xml,  int flags, String prevID) throws MdException, RemoteException {

		StringHolder holder = new StringHolder();
		
		// prevID is sent as the GetMetadata options; null becomes an empty string.
		if (prevID == null)
			prevID="";

		// Bit 0x4000000 is added unless the factory asks for server-formatted dates, so callers
		// never need to set it themselves.
		if (!m_factory.getUseServerFormattedDates())
			flags |= 0x4000000;
		
		// The full request text is built only when logging is on, since it can be large.
		if (m_factory.getLoggingEnabled()) {
			StringBuffer sb = new StringBuffer(100+xml.length()+prevID.length());
			sb.append("<GetMetadata><Metadata>").append(xml).append("</Metadata>");
			sb.append("<NS>").append(getNamespace()).append("</NS><Flags>").append(flags).append("</Flags>");
			sb.append("<Options>").append(prevID).append("</Options></GetMetadata>");
			m_Util.printLoglnClient(sb.toString());
		}

		long startPerf = 0;
		if (m_factory.getPerf()) {
			startPerf = System.currentTimeMillis();
		}				
		
		try {
			IOMI connection = m_connection.getCMRHandle();
			// A missing connection becomes IllegalStateException, which the catch below wraps into
			// MdException.
			if (connection == null) {
				throw new IllegalStateException(m_factory.getBundle().getString("MdOMIUtil.NoServerConnection.txt"));
			}			
			connection.GetMetadata(xml, holder, getNamespace(), flags, prevID);
		} catch (Exception ex) {
			throw new MdException(ex);
		}

		if ( m_factory.getPerf()) {
			long endPerf = System.currentTimeMillis();
			StringBuffer sb = new StringBuffer();
			sb.append(Thread.currentThread().getName()).append(",").append("GetMetadata").append(",").
					append(DecimalFormat.getInstance().format((double) (endPerf - startPerf) / 1000));
			m_Util.printPerfln(sb.toString());
		}

		m_Util.printLoglnServer(holder.value);

		return holder.value;

	}

	private String getMetadataObjectsFromServer(String ReposID, String Type, int flags, String options) throws MdException, RemoteException {

		StringHolder holder = new StringHolder();
		if (options == null)
			options = "";		
		
		// Same date-format bit as getMetadataFromServer.
		if (!m_factory.getUseServerFormattedDates())
			flags |= 0x4000000;

		if (m_factory.getLoggingEnabled()) {
			StringBuffer sb = new StringBuffer(155+options.length());
			sb.append("<GetMetadataObjects><Reposid>").append(ReposID).append("</Reposid>");
			sb.append("<Type>").append(Type).append("</Type>");
			sb.append("<NS>").append(getNamespace()).append("</NS><Flags>").append(flags).append("</Flags>");
			sb.append("<Options>").append(options).append("</Options></GetMetadataObjects>");
			m_Util.printLoglnClient(sb.toString());
		}

		long startPerf = 0;
		if (m_factory.getPerf()) {
			startPerf = System.currentTimeMillis();
		}			

		try {
			IOMI connection = m_connection.getCMRHandle();
			if (connection == null) {
				throw new IllegalStateException(m_factory.getBundle().getString("MdOMIUtil.NoServerConnection.txt"));
			}
			connection.GetMetadataObjects(ReposID, Type, holder,getNamespace(), flags, options);
		} catch (Exception ex) {
			throw new MdException(ex);
		}
		if (m_factory.getPerf()) {
			long endPerf = System.currentTimeMillis();
			StringBuffer sb = new StringBuffer();
			sb.append(Thread.currentThread().getName()).append(",").append("GetMetadataObjects").append(",").
					append(DecimalFormat.getInstance().format((double) (endPerf - startPerf) / 1000));
			m_Util.printPerfln(sb.toString());
		}

		m_Util.printLoglnServer(holder.value);

		return holder.value;
	}
	
	public Identity getIdentity(MdObjectStore repos) 
		throws MdException, RemoteException {
		Identity identityObject = null;

		ISecurity iSecurityConn = null;
		try {
			// The RemoteException is replaced by an MdException that keeps only its message.
			iSecurityConn = m_factory.getConnection().MakeISecurityConnection();
		} catch (RemoteException e) {
			throw new MdException(e.getLocalizedMessage());		
		}
		
		StringHolder identityName = new StringHolder();
		try {
			iSecurityConn.GetIdentity("", identityName);		
		} catch (Exception ex) {
			throw new MdException(ex);			
		}
		
		// look for UNKNOWN: sample value 
		if (identityName.value == null || identityName.value.startsWith("UNKNOWN:") || 
				!identityName.value.startsWith("OMSOBJ:")) {
			return null;
		} else {
			// "OMSOBJ:Person/A5.B1" gives Id "A5.B1" from after the last '/' and Type "Person"
			// from between the last ':' and that '/'.
			String Id = identityName.value.substring(
					identityName.value.lastIndexOf('/') + 1);
			// the type sits between the last ':' and the last '/'
			String Type = identityName.value.substring(
					identityName.value.lastIndexOf(':') + 1,
					identityName.value.lastIndexOf('/'));
			
			identityObject = (Identity) m_factory.createComplexMetadataObject(repos,null,"",Type,Id);
		}
		
		return identityObject;
	}
		
	public String getFoundationReposID() throws MdException, RemoteException {
		com.ralnoro.metadata.remote.MdOMIUtil mdOmiUtil = m_factory.getOMIUtil();
		IOMI omi = m_factory.getConnection().getCMRHandle();
		String foundationRepositoryID = "";
	 	StringHolder holder =new StringHolder();
		StringBuffer options = new StringBuffer("<XMLSELECT search=\"@RepositoryType='FOUNDATION'\"/>");
		// Flags 392 are sent unchanged.
		int flags = 392;
		
		try {
		 	omi.GetMetadataObjects("A0000001.A0000001","RepositoryBase",
					holder, "REPOS",flags, options.toString());
			
		 	org.w3c.dom.Document doc = mdOmiUtil.parseXML(holder.value.toString());
	
			if (doc != null) {
				NodeList nodeslist1 = doc.getFirstChild().getChildNodes();
				for (int lcv = 0; lcv < nodeslist1.getLength(); lcv++) {
					NamedNodeMap attributes =  (nodeslist1.item(lcv)).getAttributes();					
					
					Node tmp_node = attributes.getNamedItem("Id");
				
					if (tmp_node != null) {
						// The first element carrying an Id is taken as the foundation repository.
						foundationRepositoryID = tmp_node.getNodeValue();		
						break;
					}
				}	
			}
			
		} catch (Exception ex) {
		    throw new MdException(ex);
		}
		// This check sits outside the try, so its MdException is thrown directly rather than
		// wrapped a second time.
		if (foundationRepositoryID.equals("")) {
			throw new MdException("Unable to find the Foundation repository");
		}
		
		return foundationRepositoryID;
	}	

}
