/*
 * Implements the remote change-management operations (check out, check in, fetch, copy, undo
 * checkout, delete). Each one builds an XML request string from the given metadata objects and
 * sends it through the factory's getOMIUtil().DoRequest. It then turns the response into objects
 * with createAllObjects, and for check-in also into deleted ids with createDestroyedObjects, and
 * notifies listeners. Listeners live in one static EventListenerList, so all instances of this
 * class share the same set, and each fire method walks it newest-first. The request methods reach
 * the factory for requests, new object stores and logging, so it has to be set by the public
 * constructor. The type lists that decide groupable and checkoutable objects are built lazily in
 * static fields.
 */
package com.ralnoro.metadata.remote;

import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;
import java.util.ArrayList;
import java.util.List;

import javax.swing.event.ChangeEvent;
import javax.swing.event.EventListenerList;

import org.w3c.dom.Document;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Extending UnicastRemoteObject exports each instance for RMI as it is constructed, which is why
 * both constructors declare RemoteException.
 */
public class MdChangeManagementUtilImpl extends UnicastRemoteObject    implements MdChangeManagementUtil {

	/**
	 * Static, so a listener added through any instance receives the events fired by every instance
	 * of this class.
	 */
	protected static EventListenerList listenerList = new EventListenerList();
	/**
	 * Both type lists are filled on first use by their getters; null or empty means not built yet.
	 */
	protected static List groupableTypes = null;
	protected static List checkoutableTypes = null;

	/** The instance of the main factory for this session */
	protected MdFactory m_factory = null;

	/**
	 * Chains to the private constructor, so the superclass export happens before the factory is
	 * stored.
	 */
	public MdChangeManagementUtilImpl(MdFactory factory)  throws java.rmi.RemoteException {
		this();
		m_factory = factory;
	}

	private MdChangeManagementUtilImpl() 		throws java.rmi.RemoteException {
	}

	/**
	 * Sends one CheckoutMetadata request for the whole list and builds objects from the response
	 * in a fresh store. It notifies listeners with projectRepos as the event source and disposes
	 * the store only after they return.
	 */
	public void checkOut(List omiList, CMetadata projectRepos) throws MdException,
			RemoteException {
			
 			// A null or empty list sends no request and fires no event.
 			if (omiList == null || omiList.size() == 0){return;}
			// Sent as-is inside the flags element; undoCheckout sends the same value.
			int flags = 1032;
			
			StringBuffer sbPayload = new StringBuffer(
					"<CheckoutMetadata><METADATA>");
			for (int nIndex = 0; nIndex < omiList.size(); nIndex++) {
				CMetadata Info = (CMetadata) omiList.get(nIndex);

				// Each object becomes one empty element named by its type; for example type Job
				// with FQID A1 yields <Job Id="A1" />.
				StringBuffer sbBuff = new StringBuffer("<");
				sbBuff.append(Info.getCMetadataType());
				sbBuff.append(" Id=\"");
				sbBuff.append(Info.getFQID());
				sbBuff.append("\" />");
				sbPayload.append(sbBuff);
			}
			// The ProjectReposid element carries the id of projectRepos, which is also the
			// event source.
			sbPayload.append("</METADATA><ProjectReposid>");
			sbPayload.append(projectRepos.getFQID());
			sbPayload.append("</ProjectReposid><ns>SAS</ns><flags>");
			sbPayload.append(flags);
			sbPayload.append("</flags><options/></CheckoutMetadata>");
				
			Document doc;
			try {
				// Any failure of the request, checked or unchecked, is rethrown as MdException
				// carrying only the exception's toString text.
				doc = m_factory.getOMIUtil().DoRequest(sbPayload.toString(),false);
			} catch (Exception exc) {
				throw new MdException(exc.toString());
			}
			// A new store per call holds the objects that createAllObjects makes from the
			// response.
			MdObjectStore store = m_factory.createObjectStore();
			List objects = createAllObjects(store, doc);
			ChangeEvent event = new ChangeEvent(projectRepos);
			// Listeners run synchronously here, so every callback has finished before the store is
			// disposed.
			fireMetadataCheckOut(event, objects);
			store.dispose();

	}

	public void addObjects(MdObjectStore store, CMetadata projectRepos) throws MdException, RemoteException {

		throw new MdException("NOT IMPLEMENTED");
	}

	/**
	 * Sends no request; it only relays the given list to listeners, with mdCriteria as the event
	 * source.
	 */
	public void newObjectsAdded(com.ralnoro.metadata.remote.CMetadata mdCriteria, java.util.List objects)
			throws MdException, java.rmi.RemoteException {

		ChangeEvent event = new ChangeEvent(mdCriteria);
		fireNewObjectsAdded(event, objects);
	}

	/**
	 * True only when the object's type name exactly matches, case included, one of the names in
	 * getGroupObjectTypes.
	 */
	public boolean isGroupableObject(CMetadata mdObject) throws RemoteException {

		if (getGroupObjectTypes().contains(mdObject.getCMetadataType())) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Delegates to the string overload with the object's type name.
	 */
	public boolean isCheckoutableObject(CMetadata mdObject) throws RemoteException {

		return isCheckoutableObject(mdObject.getCMetadataType());
	}

	/**
	 * Same exact-match test against the checkoutable list; a null type gives false, since the list
	 * holds no null.
	 */
	public boolean isCheckoutableObject(String type) throws RemoteException {

		if (getCheckoutObjectTypes().contains(type)) {
			return true;
		} else {
			return false;
		}
	}
	
	
	/**
	 * Builds one Root object in objectStore for each attributed element of the response, in
	 * document order, leaving out those whose change state contains New.
	 */
	public List createAllObjects(MdObjectStore objectStore, Document doc) throws MdException, RemoteException {
		// The response node is the first child of the document's first child. Its children are
		// either the object elements themselves or a wrapper element that is tested below.
		Node responseNode = doc.getFirstChild().getFirstChild();
		List objects = new ArrayList();
		
		int nResponseLen = 0;
		NodeList responseChildren = responseNode.getChildNodes();
		NodeList children =responseChildren;
		nResponseLen = children.getLength();
		// An empty response yields an empty, mutable list.
		if(nResponseLen == 0) {return objects;}
		
		//Need to check if our response has the UpdatedObjects node or 
		//DeleteObjects Node
		if( children.item(0).getNodeName().equals("UpdatedObjects")) {
				// When the first child is UpdatedObjects, objects are read from inside it, and any
				// later siblings of that wrapper are not examined.
				children = responseChildren.item(0).getChildNodes();
		}else if (children.item(0).getNodeName().equals("DeletedObjects")) {
				// If the first child is DeletedObjects, nothing is built here;
				// createDestroyedObjects reads those ids from the same document.
				return objects;
		}
		int len = children.getLength();
		for (int nIndex = 0; nIndex < len; nIndex++) {
			String type = children.item(nIndex).getNodeName();
			NamedNodeMap atts = children.item(nIndex).getAttributes();
			// Text and other non-element nodes have null attributes and are skipped, as are
			// elements with no attributes at all.
			if (atts == null)
				continue;
			if (atts.getLength() == 0)
				continue;
			// look for id
			String uri = atts.getNamedItem("Id").getNodeValue();
			// Elements reaching this point are expected to carry an Id attribute; the name stays
			// empty when Name is absent.
			String name = "";
			//look for name
			Node nameNode = atts.getNamedItem("Name");
			if (nameNode != null)
				name = nameNode.getNodeValue();
			// look for changestate
			String changeState = null;
			// A missing ChangeState is only logged; such an object is still built and returned.
			Node changeStateNode = atts.getNamedItem("ChangeState");
			if (changeStateNode != null)
				changeState = changeStateNode.getNodeValue();
			else m_factory.getUtil().printOutputln("Missing changestate ");
			// The factory chooses the object from the element name and type; anything it returns
			// that is not a Root raises ClassCastException here.
			Root L3Object = (Root) m_factory.createComplexMetadataObject(objectStore, name, type, uri);

			if (changeState != null)
				L3Object.setChangeState(changeState);

			// new objects are left out of the result
			if (changeState == null){
				objects.add(L3Object);
			}else if (changeState.indexOf("New") < 0){
				objects.add(L3Object);
			}
			
			
			
		}
		return objects;
	}
	/**
	 * Returns the Id strings, not objects, of all children of every DeletedObjects element
	 * directly under the response node, in document order. Unlike createAllObjects, it scans all
	 * siblings, not just the first.
	 */
	public List createDestroyedObjects(Document doc) throws  RemoteException {
		Node responseNode = doc.getFirstChild().getFirstChild();
		List objects = new ArrayList();
		
		int nResponseLen = 0;
		NodeList responseChildren = responseNode.getChildNodes();
		NodeList children =responseChildren;
		nResponseLen = children.getLength();
		// An empty response yields an empty list.
		if(nResponseLen == 0) {return objects;}
		
		//Collect the ids below every DeletedObjects node
		for(int i=0 ; i < nResponseLen ;i++){
			if( children.item(i).getNodeName().equals("DeletedObjects")) {
				NodeList deletedChildren = responseChildren.item(i).getChildNodes();
				int len = deletedChildren.getLength();
				for (int k = 0; k < len; k++) {
					deletedChildren.item(k).getNodeName();
					// Each child here must be an element that carries an Id attribute.
					NamedNodeMap atts = deletedChildren.item(k).getAttributes();
					// look for id
					String uri = atts.getNamedItem("Id").getNodeValue();
					objects.add(uri);
				}
			}
		}
		return objects;
	}

	/**
	 * Sends a CheckinMetadata request with an empty Metadata element for projectRepos. It then
	 * fires a check-in event for the updated objects and a destroyed event for the deleted ids,
	 * and returns the updated objects.
	 */
	public List checkIn(CMetadata projectRepos, String changeName, String changeDesc) throws MdException, RemoteException {

		// Both texts are cleaned for XML before being inserted into the payload.
		String cleanName = m_factory.getOMIUtil().cleanStringForXML(changeName);
		String cleanDesc = m_factory.getOMIUtil().cleanStringForXML(changeDesc);
		
		StringBuffer sbPayload = new StringBuffer(
				"<CheckinMetadata><Metadata/><ProjectReposid>");
		sbPayload.append(projectRepos.getFQID());
		sbPayload.append("</ProjectReposid><ChangeName>");
		sbPayload.append(cleanName);
		sbPayload.append("</ChangeName>");
		// The description element is added only when the raw description is non-null and
		// non-empty; the change name element is always present.
		if (changeDesc != null && changeDesc.length()>0){
			sbPayload.append("<ChangeDesc>");
			sbPayload.append(cleanDesc);
			sbPayload.append("</ChangeDesc>");
		}
		sbPayload.append("<ns>SAS</ns><flags>");
		sbPayload.append(1024);
		sbPayload.append("</flags><options></options></CheckinMetadata>");
		
		m_factory.getUtil().printOutputln("Starting checkin");
		Document doc;
		try {
			doc = m_factory.getOMIUtil().DoRequest(sbPayload.toString(), false);
		} catch (Exception exc) {
			throw new MdException(exc.toString());
		}
		MdObjectStore store = m_factory.createObjectStore();
		// Both parsers read the same response, so updated objects and deleted ids can each trigger
		// their own event, in that order.
		List objects = createAllObjects(store, doc);
		 
		// Listeners hear of a check-in only when at least one object came back.
		if (objects.size() > 0) {
			ChangeEvent event = new ChangeEvent(projectRepos);
			fireMetadataCheckIn(event, objects );
		}
		List deletedObjects = createDestroyedObjects(doc);
		if (deletedObjects.size() > 0) {
			ChangeEvent event = new ChangeEvent(projectRepos);
			fireMetadataDestroyed(event, deletedObjects );
		}
		// The store is disposed only when no objects were built; when objects are returned to the
		// caller it stays open.
		if (objects.size() == 0) {
			store.dispose();
		}

		m_factory.getUtil().printOutputln("Ending checkin");
 
		return objects;
	}

	/**
	 * Follows the same request pattern as checkOut with FetchMetadata, but with no empty-list
	 * guard: an empty list still sends a request and fires a fetched event.
	 */
	public void fetch(List Objs, CMetadata projectRepos) throws MdException, RemoteException {

		StringBuffer sbPayload = new StringBuffer(
				"<FetchMetadata><METADATA>");
		for (int nIndex = 0; nIndex < Objs.size(); nIndex++) {
			CMetadata Info = (CMetadata) Objs.get(nIndex);

			StringBuffer sbBuff = new StringBuffer("<");
			sbBuff.append(Info.getCMetadataType());
			sbBuff.append(" Id=\"");
			sbBuff.append(Info.getFQID());
			sbBuff.append("\" />");
			sbPayload.append(sbBuff);
		}
		sbPayload.append("</METADATA><ProjectReposid>");
		sbPayload.append(projectRepos.getFQID());
		sbPayload.append("</ProjectReposid><ns>SAS</ns><flags>");
		sbPayload.append(1024);
		sbPayload.append("</flags><options></options></FetchMetadata>");

		m_factory.getUtil().printOutputln("Starting fetch");
		Document doc;
		try {
			doc = m_factory.getOMIUtil().DoRequest(sbPayload.toString(), false);
		} catch (Exception exc) {
			throw new MdException(exc.toString());
		}

		MdObjectStore store = m_factory.createObjectStore();
		List objects = createAllObjects(store, doc);
		 
		ChangeEvent event = new ChangeEvent(projectRepos);
		fireMetadataFetched(event, objects );
		store.dispose();

		m_factory.getUtil().printOutputln("Ending fetch");
	}

	/**
	 * Names targetProject in ToReposid and uses it as the event source for the copied objects
	 * built from the response.
	 */
	public void copyObjects(List sourceObjects, CMetadata targetProject) throws MdException, RemoteException {

		StringBuffer sbPayload = new StringBuffer(
				"<CopyMetadata><METADATA>");
		for (int nIndex = 0; nIndex < sourceObjects.size(); nIndex++) {
			CMetadata Info = (CMetadata) sourceObjects.get(nIndex);

			StringBuffer sbBuff = new StringBuffer("<");
			sbBuff.append(Info.getCMetadataType());
			sbBuff.append(" Id=\"");
			sbBuff.append(Info.getFQID());
			sbBuff.append("\" />");
			sbPayload.append(sbBuff);
		}
		sbPayload.append("</METADATA><ToReposid>");
		sbPayload.append(targetProject.getFQID());
		sbPayload.append("</ToReposid><ns>SAS</ns><flags>");
		sbPayload.append(1024);
		sbPayload.append("</flags><options></options></CopyMetadata>");

		m_factory.getUtil().printOutputln("Starting copy");
		Document doc;
		try {
			doc = m_factory.getOMIUtil().DoRequest(sbPayload.toString(), false);
		} catch (Exception exc) {
			throw new MdException(exc.toString());
		}
		MdObjectStore store = m_factory.createObjectStore();
		List objects = createAllObjects(store, doc);
		 
		ChangeEvent event = new ChangeEvent(targetProject);
		fireMetadataCopied(event, objects );
		store.dispose();
		m_factory.getUtil().printOutputln("Ending copy");

	}

	/**
	 * The request carries no repository id; projectRepos serves only as the event source.
	 */
	public void undoCheckout(List omiList, CMetadata projectRepos) throws MdException, RemoteException {

		StringBuffer sbPayload = new StringBuffer(
				"<UndoCheckoutMetadata><METADATA>");
		for (int nIndex = 0; nIndex < omiList.size(); nIndex++) {
			CMetadata Info = (CMetadata) omiList.get(nIndex);

			StringBuffer sbBuff = new StringBuffer("<");
			sbBuff.append(Info.getCMetadataType());
			sbBuff.append(" Id=\"");
			sbBuff.append(Info.getFQID());
			sbBuff.append("\" />");
			sbPayload.append(sbBuff);
		}
		sbPayload.append("</METADATA><ns>SAS</ns><flags>");
		sbPayload.append(1032);
		sbPayload.append("</flags><options></options></UndoCheckoutMetadata>");

		m_factory.getUtil().printOutputln("Starting undocheckout");
		Document doc;
		try {
			doc = m_factory.getOMIUtil().DoRequest(sbPayload.toString(), false);
		} catch (Exception exc) {
			throw new MdException(exc.toString());
		}
		MdObjectStore store = m_factory.createObjectStore();
		List objects = createAllObjects(store, doc);
		 
		ChangeEvent event = new ChangeEvent(projectRepos);
		fireMetadataUndoCheckout(event, objects );

		m_factory.getUtil().printOutputln("Ending undocheckout");
		store.dispose();
	}

	/**
	 * Sends a DeleteMetadata request and ignores the response document. No store is created, and
	 * listeners receive the caller's own mdObjects list rather than parsed objects.
	 */
	public void destroy(List mdObjects, CMetadata projectRepos) throws MdException, RemoteException {
		

		StringBuffer sbPayload = new StringBuffer(
				"<DeleteMetadata><METADATA>");
		for (int nIndex = 0; nIndex < mdObjects.size(); nIndex++) {
			CMetadata Info = (CMetadata) mdObjects.get(nIndex);

			StringBuffer sbBuff = new StringBuffer("<");
			sbBuff.append(Info.getCMetadataType());
			sbBuff.append(" Id=\"");
			sbBuff.append(Info.getFQID());
			sbBuff.append("\" />");
			sbPayload.append(sbBuff);	
		}
		sbPayload.append("</METADATA><ns>SAS</ns><flags>");
		sbPayload.append(268435456);
		sbPayload.append("</flags><options></options></DeleteMetadata>");

		m_factory.getUtil().printOutputln("Starting destroy");
		try {
			m_factory.getOMIUtil().DoRequest(sbPayload.toString(), false);
		} catch (Exception exc) {
			throw new MdException(exc.toString());
		}
		 
		ChangeEvent event = new ChangeEvent(projectRepos);
		fireMetadataUndoCheckout(event, mdObjects );
		m_factory.getUtil().printOutputln("Ending destroy");
	}

	public void lockObjects(CMetadata projectRepos, List mdObjects, CMetadata mdCriteria) throws MdException,RemoteException {
	}

	/**
	 * The listener is stored under the listener interface's Class, resolved once and cached in a
	 * static field; the fire methods look for that same Class.
	 */
	public void addMdChangeManagementEventListener(MdChangeManagementEventListener listener)
			throws java.rmi.RemoteException {

		// A null listener is ignored by EventListenerList.
		listenerList.add(mdChangeManagementEventListenerClass == null ?
			(mdChangeManagementEventListenerClass = loadClass("com.ralnoro.metadata.remote.MdChangeManagementEventListener")) :
			mdChangeManagementEventListenerClass , listener);
	}

	public void removeMdChangeManagementEventListener(MdChangeManagementEventListener listener)
			throws java.rmi.RemoteException {

		// Removes one registration of the listener; EventListenerList does nothing if it was never
		// added.
		listenerList.remove(mdChangeManagementEventListenerClass == null ?
			(mdChangeManagementEventListenerClass = loadClass("com.ralnoro.metadata.remote.MdChangeManagementEventListener")) :
			mdChangeManagementEventListenerClass , listener);
	}

	public void fireMetadataCheckOut(ChangeEvent event, List mdObjects)
			throws java.rmi.RemoteException {

		Object[] xListeners = listenerList.getListenerList();
		// getListenerList returns alternating class and listener entries, so stepping back by two
		// from length minus two visits the newest listener first. With two listeners the array has
		// four entries and i takes 2, then 0.
		for (int i = xListeners.length - 2; i >= 0; i -= 2) {
			// A listener that throws stops the walk: older listeners are not called, and the
			// exception reaches the requesting method after the server request has already been
			// made.
			if (xListeners[i] == (mdChangeManagementEventListenerClass == null ?
					(mdChangeManagementEventListenerClass = loadClass("com.ralnoro.metadata.remote.MdChangeManagementEventListener")) :
					mdChangeManagementEventListenerClass)) {
				((MdChangeManagementEventListener) xListeners[i + 1]).objectsCheckedOut(event, mdObjects);
			}
		}
	}

	public void fireNewObjectsAdded(ChangeEvent event, List objects)
			throws java.rmi.RemoteException {

		Object[] xListeners = listenerList.getListenerList();
		for (int i = xListeners.length - 2; i >= 0; i -= 2) {
			if (xListeners[i] == (mdChangeManagementEventListenerClass == null ?
					(mdChangeManagementEventListenerClass = loadClass("com.ralnoro.metadata.remote.MdChangeManagementEventListener")) :
					mdChangeManagementEventListenerClass)) {
				((MdChangeManagementEventListener) xListeners[i + 1]).objectsNewAdded(event, objects);
			}
		}
	}

	public void fireMetadataFetched(ChangeEvent event, List objects)
			throws java.rmi.RemoteException {

		Object[] xListeners = listenerList.getListenerList();
		for (int i = xListeners.length - 2; i >= 0; i -= 2) {
			if (xListeners[i] == (mdChangeManagementEventListenerClass == null ?
					(mdChangeManagementEventListenerClass = loadClass("com.ralnoro.metadata.remote.MdChangeManagementEventListener")) :
					mdChangeManagementEventListenerClass)) {
				((MdChangeManagementEventListener) xListeners[i + 1]).objectsFetched(event, objects);
			}
		}
	}

	public void fireMetadataCopied(ChangeEvent event, List objects)
			throws java.rmi.RemoteException {

		Object[] xListeners = listenerList.getListenerList();
		for (int i = xListeners.length - 2; i >= 0; i -= 2) {
			if (xListeners[i] == (mdChangeManagementEventListenerClass == null ?
					(mdChangeManagementEventListenerClass = loadClass("com.ralnoro.metadata.remote.MdChangeManagementEventListener")) :
					mdChangeManagementEventListenerClass)) {
				((MdChangeManagementEventListener) xListeners[i + 1]).objectsCopied(event, objects);

			}
		}
	}

	public void fireMetadataLocked(ChangeEvent event, List objects)
			throws java.rmi.RemoteException {

		Object[] xListeners = listenerList.getListenerList();
		for (int i = xListeners.length - 2; i >= 0; i -= 2) {
			if (xListeners[i] == (mdChangeManagementEventListenerClass == null ?
			(mdChangeManagementEventListenerClass = loadClass("com.ralnoro.metadata.remote.MdChangeManagementEventListener")) :
			mdChangeManagementEventListenerClass)) {
				((MdChangeManagementEventListener) xListeners[i + 1]).objectsLocked(event, objects);
			}
		}
	}

	public void fireMetadataUnLocked(ChangeEvent event, List objects)
			throws java.rmi.RemoteException {

		Object[] xListeners = listenerList.getListenerList();
		for (int i = xListeners.length - 2; i >= 0; i -= 2) {
			if (xListeners[i] == (mdChangeManagementEventListenerClass == null ?
			(mdChangeManagementEventListenerClass = loadClass("com.ralnoro.metadata.remote.MdChangeManagementEventListener")) :
			mdChangeManagementEventListenerClass)) {
				((MdChangeManagementEventListener) xListeners[i + 1]).objectsUnLocked(event, objects);
			}
		}
	}

	public void fireMetadataCheckIn(ChangeEvent event, List objects)
			throws java.rmi.RemoteException {

		Object[] xListeners = listenerList.getListenerList();
		for (int i = xListeners.length - 2; i >= 0; i -= 2) {
			if (xListeners[i] == (mdChangeManagementEventListenerClass == null ?
			(mdChangeManagementEventListenerClass = loadClass("com.ralnoro.metadata.remote.MdChangeManagementEventListener")) :
			mdChangeManagementEventListenerClass)) {
				((MdChangeManagementEventListener) xListeners[i + 1]).objectsCheckedIn(event, objects);
			}
		}
	}

	public void fireMetadataDestroyed(ChangeEvent event, List objects)
			throws java.rmi.RemoteException {

		Object[] xListeners = listenerList.getListenerList();
		for (int i = xListeners.length - 2; i >= 0; i -= 2) {
			if (xListeners[i] == (mdChangeManagementEventListenerClass == null ?
			(mdChangeManagementEventListenerClass = loadClass("com.ralnoro.metadata.remote.MdChangeManagementEventListener")) :
			mdChangeManagementEventListenerClass)) {
				((MdChangeManagementEventListener) xListeners[i + 1]).objectsDestroyed(event, objects);
			}
		}
	}

	public void fireMetadataUndoCheckout(ChangeEvent event, List objects) throws java.rmi.RemoteException {

		Object[] xListeners = listenerList.getListenerList();
		for (int i = xListeners.length - 2; i >= 0; i -= 2) {
			if (xListeners[i] == (mdChangeManagementEventListenerClass == null ?
			(mdChangeManagementEventListenerClass = loadClass("com.ralnoro.metadata.remote.MdChangeManagementEventListener")) :
			mdChangeManagementEventListenerClass)) {
				((MdChangeManagementEventListener) xListeners[i + 1]).objectsUndoCheckout(event, objects);
			}
		}
	}

	/**
	 * Rebuilt whenever the static list is null or empty, so an emptied list gets the ten default
	 * names back on the next call.
	 */
	private List getGroupObjectTypes() {
		if(groupableTypes == null ||groupableTypes.size()==0){

			groupableTypes = new ArrayList();
			groupableTypes.add("Cube");
			groupableTypes.add("ExternalTable");
			groupableTypes.add("PhysicalTable");
			groupableTypes.add("Report");
			groupableTypes.add("TextStore");
			groupableTypes.add("Document");
			groupableTypes.add("DeployedComponent");
			groupableTypes.add("SASLibrary");
			groupableTypes.add("Tree");
			groupableTypes.add("Job");
		}
		return groupableTypes;
	}

	/**
	 * Holds the same ten names as the groupable list, but in a separate list, so changing one does
	 * not change the other.
	 */
	private List getCheckoutObjectTypes() {
		if(checkoutableTypes == null ||checkoutableTypes.size()==0){
			checkoutableTypes = new ArrayList();
			checkoutableTypes.add("Cube");
			checkoutableTypes.add("ExternalTable");
			checkoutableTypes.add("PhysicalTable");
			checkoutableTypes.add("Report");
			checkoutableTypes.add("TextStore");
			checkoutableTypes.add("Document");
			checkoutableTypes.add("DeployedComponent");
			checkoutableTypes.add("SASLibrary");
			checkoutableTypes.add("Tree");
			checkoutableTypes.add("Job");
		}
		return checkoutableTypes;
	}

	/**
	 * Cached Class of the listener interface, filled on first use by whichever method needs it
	 * first.
	 */
	static Class mdChangeManagementEventListenerClass;

	/**
	 * Wraps ClassNotFoundException in a NoClassDefFoundError with the original as its cause, so
	 * callers need not handle a checked exception.
	 */
	static Class loadClass(String className) {
		try {
			return Class.forName(className);
		}
		catch (ClassNotFoundException exc) {
			throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(exc);
		}
	}
}
