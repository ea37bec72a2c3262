package com.ralnoro.metadata.remote;

import com.ralnoro.meta.SASOMI.IOMI;

import java.io.InputStream;
import java.io.Serializable;
import java.rmi.NoSuchObjectException;
import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.xml.parsers.SAXParserFactory;

import org.omg.CORBA.StringHolder;

/**
 * Implementation of MdOMIWrapper that talks to the metadata server through the
 * OMI CORBA interface and transforms the results into CMETA objects. The
 * instance is exported for RMI when the factory runs in a remote environment.
 */
public class MdOMIWrapperImpl implements MdOMIWrapper, Serializable {

	protected MdFactory m_factory = null;

	private SAXParserFactory m_parserFactory = null;

	/**
	 * Group 1 captures the quoted value of any attribute whose name ends in Id. For example,
	 * Id="A5X.B2$1" yields A5X.B2$1. Because nothing anchors the name, ObjectId="x" also yields x.
	 * Values may contain only letters, digits, '.' and '$'; any other character stops the match.
	 * This pattern is public, so other classes may depend on it.
	 */
	public static final Pattern m_idPattern = Pattern.compile("(?:Id)=\"([0-9a-zA-Z.$]+)\"");

	protected static final Pattern m_delObjectsPattern = Pattern.compile("<DeletedObjects/>");

	private static final String UPDATE_METADATA_TAG = "<UpdateMetadata>";

	/**
	 * Initializes this object to reference the given factory.
	 * 
	 * @param factory
	 *            The referencing factory object.
	 */
	public MdOMIWrapperImpl(MdFactory factory) throws RemoteException {

		m_factory = factory;

		// Ask SAX what kind of parser instances it can create for us
		m_parserFactory = SAXParserFactory.newInstance();
		// Namespace awareness, validation and XInclude are all off, so the handlers see plain
		// qualified names and no document is expanded from other documents.
		m_parserFactory.setNamespaceAware(false);
		m_parserFactory.setValidating(false);
		m_parserFactory.setXIncludeAware(false);
		// These SAX features stop the parsers from resolving external general entities and
		// parameter entities, and from loading an external DTD, wherever the implementation
		// supports them. Every handler in this class is built from this one factory, so these
		// settings apply to all parsing done here.
		disableParserFeature(m_parserFactory, "http://xml.org/sax/features/external-general-entities");
		disableParserFeature(m_parserFactory, "http://xml.org/sax/features/external-parameter-entities");
		disableParserFeature(m_parserFactory, "http://apache.org/xml/features/nonvalidating/load-external-dtd");

		if (m_factory.isRemoteEnvironment()) {
			// The object is exported only in a remote environment. dispose unexports it under the
			// same test, so the two calls stay paired.
			UnicastRemoteObject.exportObject(this, 0);
		}

		return;
	}

	/**
	 * Turns off the given feature on the parser factory if the underlying
	 * parser implementation supports it.
	 * 
	 * @param factory
	 *            The parser factory to configure.
	 * @param feature
	 *            The feature URI to turn off.
	 */
	private static void disableParserFeature(SAXParserFactory factory, String feature) {
		try {
			// An implementation that does not know a feature throws here. The feature is then left
			// at that parser's default, and construction carries on.
			factory.setFeature(feature, false);
		} catch (Exception e) {
			// feature not known to this parser implementation
		}
	}

	/**
	 * Connects to the server and builds the list of object types.
	 * 
	 * @param omi
	 *            The CORBA Interface to the server
	 * @param objectTypes
	 *            A list to be filled with the supported object types.
	 * @param objectDescriptions
	 *            A list to be filled with the object type descriptions
	 */
	public void getTypes(IOMI omi, List objectTypes, List objectDescriptions) throws MdException, RemoteException {
		MdGetTypesHandler handler = null;
		String objectData = null;
		StringHolder holder = new StringHolder();

		// The initial capacity of 67 covers the fixed tags plus a short namespace. The buffer
		// grows for longer ones.
		StringBuffer request = new StringBuffer(67);
		request.append("<GetTypes><Types/><NS>");
		request.append(m_factory.getOMIUtil().getNamespace());
		request.append("</NS><Flags>0</Flags><Options/></GetTypes>");

		m_factory.getUtil().printLoglnClient(request.toString());

		long start = 0;
		long end = 0;
		boolean perftest = m_factory.getInstance().getPerf();
		if (perftest) {
			start = System.currentTimeMillis();
		}

		try {
			// The XML built above is only written to the client log. The call itself passes the
			// namespace, flags 0 and empty options directly.
			omi.GetTypes(holder, m_factory.getOMIUtil().getNamespace(), 0, "");
			if (perftest) {
				end = System.currentTimeMillis();
				// Milliseconds are shown as seconds in the default locale. For example, 1534 ms
				// prints as 1.534, or 1,534 where the locale uses a comma as its decimal
				// separator.
				m_factory.getUtil().printPerfln(Thread.currentThread().getName() + "," + "GetTypes" + "," + DecimalFormat.getInstance().format((end - start) / 1000.00));
			}

			objectData = holder.value;
			m_factory.getUtil().printLoglnServer(objectData);

			handler = new MdGetTypesHandler(objectTypes, objectDescriptions, m_parserFactory);
			handler.parseXML(objectData);
			// The handler's lists are assigned only to these local parameters. The caller sees
			// results only through the lists it passed in, to the extent the handler fills them.
			objectTypes = handler.getObjectTypes();
			objectDescriptions = handler.getObjectDescriptions();
		} catch (Exception e) {
			throw new MdException(e);
		} finally {
			// The handler is disposed on both success and failure. It is null only if the server
			// call or its logging failed first.
			if (handler != null) {
				handler.dispose();
			}
		}

		return;
	}

	/**
	 * Updates the metadata on the server and returns the resulting status code.
	 * 
	 * @param requestBuffer
	 *            The metadata update request.
	 * @param flags
	 *            The flags that should be used for the update. If the update
	 *            flag is not set it will be set.
	 * @return status The resulting status code from the update request.
	 * @throws MdException
	 * @throws RemoteException
	 */
	public int updateMetadata(String requestBuffer, int flags) throws MdException, RemoteException {
		StringHolder omiResults = new StringHolder();
		int status = 0;
		long start = 0;
		long end = 0;

		// Make sure the update flag is set.
		if ((flags & 0x10000000) == 0)
			flags |= 0x10000000;

		m_factory.getUtil().printLoglnClient(requestBuffer);

		start = System.currentTimeMillis();

		try {
			// A non-zero status is only printed and then returned. Only exceptions are turned into
			// an MdException, and such a failure skips the timing and the result log below.
			status = m_factory.getConnection().getCMRHandle().UpdateMetadata(requestBuffer, omiResults, m_factory.getOMIUtil().getNamespace(), flags, "");
			if (status != 0)
				m_factory.getUtil().printOutputln("Bad Update! rc = " + status);
		} catch (Exception e) {
			throw new MdException(e);
		}

		end = System.currentTimeMillis();
		// Timing here is taken on every call, unlike the other server calls, which time only when
		// perf is on.
		m_factory.getUtil().printPerfln(Thread.currentThread().getName() + "," + "UpdateMetadata" + "," + DecimalFormat.getInstance().format((end - start) / 1000.00));

		/*
		 * Log the results returned by the server.
		 */
		m_factory.getUtil().printLoglnServer(omiResults.value);

		return status;
	}

	/**
	 * Retrieves all direct associations of a particular type for the passed in
	 * metadata object.
	 * 
	 * @param obj
	 *            The Metadata Object that the associations are being retrieved
	 *            for.
	 * @param associationXPath
	 *            XPath string used to retrieve the associated objects.
	 * @param ns
	 *            String The metadata namespace parameter
	 * @param overrideLocalAssociations
	 *            If false, locally set associations are overridden by the
	 *            retrieved ones.
	 * @return The AssociationList of the object for the requested association.
	 * 
	 * @exception MdException
	 *                Error during the retrieval operation.
	 * @exception RemoteException
	 *                Any type of Connectivity failure in a remote CORBA
	 *                environment.
	 */
	public AssociationList getAssociatedObjects(CMetadata obj, String associationXPath, String ns, boolean overrideLocalAssociations) throws MdException, RemoteException {

		List associations = new ArrayList(1);
		associations.add(associationXPath);
		// When ns is non-empty, 4 is OR'd in below, so 2056 becomes 2060.
		int additionalFlags = 2056;

		// if the ns is provided, add the namespace flag
		if (ns != null && ns.length() > 0) {
			additionalFlags = additionalFlags | 4;
		}
		AssociationList returnList = null;
		List attributes = null;

		if (m_factory.getDebug()) {
			m_factory.getUtil().printOutputln("DEBUG NOTE: GetAssociatedObjects going to the server for association " + associationXPath + " (Object Type: " + obj.getCMetadataType() + ")");
		}
		// a '$' in the FQID marks an object that does not exist on the server yet, so
		// do not go to the server; the same holds when the store is not set to go
		// to the server for metadata. The locally held association is returned instead.
		if (obj == null || (obj.getFQID().indexOf('$') > -1) || !obj.getObjectStore().isGoToServerForMetadata()) {
			m_factory.getUtil().printOutputln(m_factory.getBundle().getString("MetadataUtil.getMetadataAllDepthsNotToServer.txt"));
			return obj.getMdObjectAssociation(associationXPath);
		}
		String requestString = m_factory.getOMIUtil().createGetXMLString(obj.getCMetadataType(), obj.getFQID(), attributes, associations);

		String omiResults = getMetadataFromServer(m_factory.getConnection().getCMRHandle(), requestString, additionalFlags, ns);

		// an object without a store gets a new metadata object that lives only in the server store
		if (obj.getObjectStore() == null) {
			obj = m_factory.createComplexMetadataObjectServerStoreOnly(obj.getName(), obj.getCMetadataType(), obj.getFQID());
		}

		/*
		 * Process the results into the GA handler and use the underlying
		 * document to create and/or reference the associated objects.
		 */
		MdGetObjectHandler gHandler = null;
		CMetadata parent = null;

		try {
			gHandler = new MdGetObjectHandler(obj.getObjectStore(), m_parserFactory);
			if (!overrideLocalAssociations) {
				gHandler.setFlag(MdGetObjectHandler.OVERRIDE_LOCALLYSET_ASSOCIATIONS);
			}
			gHandler.parseXML(omiResults);
			//this is an object retrieved updated from the server return refresh to real time
			if (obj.getObjectStore().getStoreType() == MdStore.MDSTORETYPE_SERVERSTORE) {
				obj.resetObject();
			}
			List rootCreatedObjects = gHandler.getRootLevelCreatedObjects();
			// At least one root object is expected. If there is none, get(0) throws
			// IndexOutOfBoundsException and the caller receives an MdException.
			parent = (CMetadata)rootCreatedObjects.get(0); // there should be only one

			// Only an opening tag of the exact form <associationXPath> counts as a hit, and the
			// name is used as a regex as given. If there is no hit, the else branch puts an empty
			// list with state 1 on the parent.
			Pattern p = Pattern.compile("<" + associationXPath + ">");
			java.util.regex.Matcher m = p.matcher(omiResults);
			if (m.find()) {
				returnList = parent.getMdObjectAssociation(associationXPath);
				if (parent.getObjectStore().isGoToServerForMetadata()) {
					// The state is set to AL_SETFROMSERVER only when the parent's store goes to the
					// server. Otherwise the list is returned as the parent holds it.
					returnList.setState(MetadataState.AL_SETFROMSERVER);
				}
			} else {
				// A fresh empty list is created and attached to the parent, so later lookups on
				// the parent find this association even though the server returned none.
				returnList = new AssociationList(associationXPath, m_factory.isRemoteEnvironment());
				returnList.setState(MetadataState.AL_SETFROMSERVER);
				parent.setMdObjectAssociation(returnList);
			}

		} catch (MdException mdE) {
			throw mdE;
		} catch (RemoteException re) {
			throw re;
		} catch (Exception err) {
			throw new MdException(err);
		} finally {
			if (gHandler != null) {
				gHandler.dispose();
			}
		}

		return returnList;
	}

	/**
	 * Performs the metadata retrieval call with the connected CORBA client and
	 * server.
	 * <p>
	 * 
	 * Requests all attributes and associations of all objects, including deeply
	 * associated objects.
	 * 
	 * The OVERRIDE_LOCALLYSET_ASSOCIATIONS and OVERRIDE_LOCALLYSET_ATTRIBUTES
	 * flags used during the processing of the output are set from the method
	 * parameters.
	 * 
	 * @param objectStore
	 *            The object store that should be attached to retrieved
	 *            metadata. The objects parsed from the server will be in this
	 *            store.
	 * @param objectType
	 *            String The type of the object that will be retrieved.
	 * @param fqid
	 *            String The fqid of the object that will be retrieved.
	 * @param attribs
	 *            List The list of attributes to be retrieved with the object
	 * @param assocs
	 *            List The list of associations that will be retrieved with the
	 *            object
	 * @param ns
	 *            String The NS parameter to pass to the get metadata call.
	 * @param flags
	 *            The flags for the get metadata call.
	 * @param overrideLocalAssociations
	 *            If false, locally set associations are overridden by the
	 *            retrieved ones.
	 * @param overrideLocalAttributes
	 *            If false, locally set attributes are overridden by the
	 *            retrieved ones.
	 * 
	 * @return retrievedObj CMetadata The instance of top level object returned
	 *         from the server
	 * 
	 * @exception MdException
	 *                Could be a parsing exceptions, connection exception, ...
	 */
	public CMetadata getMetadataAllDepths(MdStore objectStore, String objectType, String fqid, List attribs, List assocs, String ns, int flags, boolean overrideLocalAssociations,
		boolean overrideLocalAttributes) throws MdException, RemoteException {

		//default object store
		if (objectStore == null) {
			objectStore = m_factory.getStore();
		}
		CMetadata retrievedObj = null;
		MdGetObjectHandler gHandler = null;
		try {
			String requestString = m_factory.getOMIUtil().createGetXMLString(objectType, fqid, attribs, assocs);

			String omiResults = getMetadataFromServer(m_factory.getConnection().getCMRHandle(), requestString, flags, ns);
			/*
			 * Process the results into the GA handler.
			 */
			gHandler = new MdGetObjectHandler(objectStore, m_parserFactory);
			if (!overrideLocalAssociations) {
				gHandler.setFlag(MdGetObjectHandler.OVERRIDE_LOCALLYSET_ASSOCIATIONS);
			}
			if (!overrideLocalAttributes) {
				gHandler.setFlag(MdGetObjectHandler.OVERRIDE_LOCALLYSET_ATTRIBUTES);
			}
			gHandler.parseXML(omiResults);
			if (objectStore.getStoreType() == MdStore.MDSTORETYPE_OBJECTSTORE) {
				retrievedObj = objectStore.getObject(fqid);
			} else {
				// Any store whose type is not MDSTORETYPE_OBJECTSTORE must be an MdServerStoreImpl.
				// Another type fails the cast, and the caller receives an MdException.
				retrievedObj = ((MdServerStoreImpl)objectStore).getObjectFromServerStoreOnly(fqid);
			}
			//this is an object retrieved updated from the server return refresh to real time
			if (objectStore.getStoreType() == MdStore.MDSTORETYPE_SERVERSTORE) {
				// Only store type MDSTORETYPE_SERVERSTORE is reset. A null result from the lookup would
				// fail here and be wrapped in an MdException.
				retrievedObj.resetObject();
			}
		} catch (MdException mdE) {
			throw mdE;
		} catch (RemoteException re) {
			throw re;
		} catch (Exception err) {
			throw new MdException(err);
		} finally {
			if (gHandler != null) {
				gHandler.dispose();
			}
			gHandler = null;
		}

		return retrievedObj;
	}

	/**
	 * Retrieves the metadata of the passed in object from the server into the
	 * object's store. The server is not called when the object has not been
	 * created on the server yet or its store does not go to the server for
	 * metadata.
	 * 
	 * @param obj
	 *            The object whose metadata is retrieved.
	 * @param attribs
	 *            List The list of attributes to be retrieved with the object
	 * @param assocs
	 *            List The list of associations that will be retrieved with the
	 *            object
	 * @param ns
	 *            String The NS parameter to pass to the get metadata call.
	 * @param flags
	 *            The flags for the get metadata call.
	 * @param overrideLocalAssociations
	 *            If false, locally set associations are overridden by the
	 *            retrieved ones.
	 * @return The passed in object.
	 * @exception MdException
	 *                Could be a parsing exceptions, connection exception, ...
	 */
	public CMetadata getMetadataAllDepths(CMetadata obj, List attribs, List assocs, String ns, int flags, boolean overrideLocalAssociations) throws MdException,
		RemoteException {
		// The server is called only for a non-null object whose FQID has no '$' and whose store
		// goes to the server. In every other case the object is returned as given, including null.
		// Only the association override flag is applied here, never the attribute one.
		if (obj != null && (obj.getFQID().indexOf('$') <= -1) && obj.getObjectStore().isGoToServerForMetadata()) {
			MdGetObjectHandler gHandler = null;
			try {
				String requestString = m_factory.getOMIUtil().createGetXMLString(obj.getCMetadataType(), obj.getFQID(), attribs, assocs);

				String omiResults = getMetadataFromServer(m_factory.getConnection().getCMRHandle(), requestString, flags, ns);

				gHandler = new MdGetObjectHandler(obj.getObjectStore(), m_parserFactory);
				if (!overrideLocalAssociations) {
					gHandler.setFlag(MdGetObjectHandler.OVERRIDE_LOCALLYSET_ASSOCIATIONS);
				}
				gHandler.parseXML(omiResults);
			} catch (MdException mdE) {
				throw mdE;
			} catch (RemoteException re) {
				throw re;
			} catch (Exception err) {
				throw new MdException(err);
			} finally {
				if (gHandler != null) {
					gHandler.dispose();
				}
			}
			return obj;
		}
		// The object is returned unchanged on this path, without any server call.
		m_factory.getUtil().printOutputln(m_factory.getBundle().getString("MdOMIUtil.getMetadataAllDepthsNotToServer.txt"));
		return obj;
	}

	/**
	 * Performs the metadata retrieval call with the connected CORBA client and
	 * server for the objects described in the request map.
	 * 
	 * @param handle
	 *            IOMI The CORBA handle to the server.
	 * @param objStore
	 *            The object store that the retrieved metadata will be stored
	 *            in.
	 * @param xmlRequest
	 *            Map The request from which the getxml buffer is created.
	 * @param ns
	 *            String The NS parameter to pass to the get metadata call.
	 * @param flags
	 *            The flags for the get metadata call.
	 * @param overrideLocalAssociations
	 *            If false, locally set associations are overridden by the
	 *            retrieved ones.
	 * @param overrideLocalAttributes
	 *            If false, locally set attributes are overridden by the
	 *            retrieved ones.
	 * @return The root level objects created from the server results.
	 * 
	 * @exception MdException
	 *                Could be a parsing exceptions, connection exception, ...
	 */
	public List getMetadata(IOMI handle, MdStore objStore, Map xmlRequest, String ns, int flags, boolean overrideLocalAssociations, boolean overrideLocalAttributes) throws MdException,
		RemoteException {
		MdGetObjectHandler gHandler = null;

		try {
			// default object store
			if (objStore == null) {
				objStore = m_factory.getStore();
			}

			// no get metadata call when there is nothing to request or the
			// store does not go to the server for metadata
			if (xmlRequest == null || xmlRequest.size() == 0 || !objStore.isGoToServerForMetadata()) {
				m_factory.getUtil().printOutputln("Debug Note: getMetadata not going to server...");
				// A null or empty request map, or a store that does not go to the server, gives a
				// new empty list and no server call.
				return new ArrayList();
			}
			String requestBuffer = m_factory.getOMIUtil().createGetXMLString(xmlRequest);

			/*
			 * Call Get Metadata and parse the results.
			 */
			StringBuffer getResults = new StringBuffer();
			// The results are wrapped in one <Metadata> root, so that several returned objects
			// still form a single well-formed document.
			getResults.append("<Metadata>");
			getResults.append(getMetadataFromServer(handle, requestBuffer, flags, ns));
			getResults.append("</Metadata>");
			gHandler = new MdGetObjectHandler(objStore, m_parserFactory);
			if (!overrideLocalAssociations) {
				gHandler.setFlag(MdGetObjectHandler.OVERRIDE_LOCALLYSET_ASSOCIATIONS);
			}
			if (!overrideLocalAttributes) {
				gHandler.setFlag(MdGetObjectHandler.OVERRIDE_LOCALLYSET_ATTRIBUTES);
			}
			gHandler.parseXML(getResults.toString());

			// The root objects are copied into a new list before the finally block disposes the
			// handler.
			return new ArrayList(gHandler.getRootLevelCreatedObjects());
		} catch (MdException mdE) {
			throw mdE;
		} catch (RemoteException re) {
			throw re;
		} catch (Exception err) {
			throw new MdException(err);
		} finally {
			if (gHandler != null) {
				gHandler.dispose();
			}
		}
	}

	/**
	 * Returns a List of metadata objects that matches the given FQ repository ID.
	 * The object type if not null restricts the result to that type. The
	 * objects are read into the store passed in.
	 * 
	 * @param handle
	 *            The IOMI corba handle to the server
	 * @param objectStore
	 *            The object store that should be attached to retrieved
	 *            metadata. The objects parsed from the server will be in this
	 *            store or will be added to this store.
	 * @param reposID
	 *            FQ Repository id that the retrieved objects should come from
	 * @param objectType
	 *            String The type of the objects that should be retrieved
	 * @param flags
	 *            The flags that will be passed to the connection when retrieving
	 *            metadata objects.
	 * @param ns
	 *            The metadata namespace string. Can be null or empty if the
	 *            default namespace is to be used.
	 * @param overrideLocal
	 *            If false, locally set associations are overridden by the
	 *            retrieved ones.
	 * @return The root level objects created from the server results.
	 * @throws MdException
	 * @throws RemoteException
	 */
	public List getMetadataObjectsSubset(IOMI handle, MdStore objectStore, String reposID, String objectType, int flags, String ns, boolean overrideLocal) throws MdException,
		RemoteException {
		MdGetObjectHandler gHandler = null;
		String retString = null;

		try {
			// default object store
			if (objectStore == null) {
				objectStore = m_factory.getStore();
			}
			if (!objectStore.isGoToServerForMetadata()) {
				m_factory.getUtil().printOutputln("Debug Note: getMetadataObjectsSubset Not going to server...");
				return new Vector();
			}
			retString = getMetadataObjectsFromServer(handle, reposID, objectType, flags, ns);

			//Handler to deal with reinjecting objects into the cache
			gHandler = new MdGetObjectHandler(objectStore, m_parserFactory);
			if (!overrideLocal) {
				gHandler.setFlag(MdGetObjectHandler.OVERRIDE_LOCALLYSET_ASSOCIATIONS);
			}

			//Process the results
			gHandler.parseXML(retString);

			return new Vector(gHandler.getRootLevelCreatedObjects());
		} catch (MdException mdE) {
			throw mdE;
		} catch (RemoteException re) {
			throw re;
		} catch (Exception error) {
			throw new MdException(error);
		} finally {
			if (gHandler != null) {
				gHandler.dispose();
			}
		}
	}

	/**
	 * Sends the request string to the metadata server via CORBA
	 * 
	 * @param handle
	 *            IOMI The CORBA handle to send the request to.
	 * @param requestString
	 *            String The string to pass to the DoRequest method on the Server
	 * @param updateIds
	 *            If true objects in a filled store should be updated to match
	 *            with the new IDs.
	 * @return The result string returned by the server.
	 * 
	 * @exception MdException
	 *                Could be a parsing exceptions, connection exception, ...
	 *                checks an exception occurred while accessing the CORBA
	 *                interface to the server or it is an unauthorized operation
	 *                for the current client
	 */
	public String DoRequest(IOMI handle, String requestString, boolean updateIds) throws MdException, RemoteException {

		m_factory.getUtil().printLoglnClient(requestString);

		StringHolder returnValue = new StringHolder();

		long start = 0;
		long end = 0;
		boolean perftest = m_factory.getPerf();
		if (perftest) {
			start = System.currentTimeMillis();
		}

		MdUpdateHandler handler = null;
		try {
			if (handle == null) {
				throw new IllegalStateException(m_factory.getBundle().getString("MdOMIUtil.NoServerConnection.txt"));
			}
			handle.DoRequest(requestString, returnValue);
			if (perftest) {
				end = System.currentTimeMillis();
				m_factory.getUtil().printPerfln(Thread.currentThread().getName() + "," + "DoRequest" + "," + DecimalFormat.getInstance().format((end - start) / 1000.00));
			}

			String resultString = returnValue.value;
			m_factory.getUtil().printLoglnServer(resultString);
			/*
			 * Process the returned XML from the server.
			 */
			handler = new MdUpdateHandler(m_parserFactory);
			handler.parseXML(resultString);
			// Objects are first removed from the stores through the delete map. Then new IDs are
			// matched when updateIds is set, and finally the deleted-objects list is processed.
			// Each step is skipped when the handler returns null for it.
			Map deletedObjectsMap = handler.getDeleteMetadataMap();
			if (deletedObjectsMap != null) {
				m_factory.deleteObjectsFromStores(deletedObjectsMap);
			}

			// match the request IDs with the IDs returned by the server
			List newObjectList = handler.getUpdatedObjectsList();
			if (newObjectList != null) {
				if (updateIds) {
					updateObjectIds(requestString, newObjectList);
				}
			}
			List deletedObjectsList = handler.getDeletedObjectsList();
			if (deletedObjectsList != null) {
				// The argument is a List, so this calls the private List overload, which deletes
				// each ID directly. The public String overload would parse a document instead.
				processDeletedObjects(deletedObjectsList);
			}
			return resultString;
		} catch (Exception err) {
			// Every failure here is wrapped in a new MdException, including a RemoteException from
			// the factory and the IllegalStateException for a missing handle. Callers never see a
			// bare RemoteException from this method.
			throw new MdException(err);
		} finally {
			if (handler != null) {
				handler.dispose();
			}
		}

	}

	/**
	 * Processes the passed in document for deleted object info and removes the
	 * deleted objects. Nothing is done when the document contains an empty
	 * &lt;DeletedObjects/&gt; element.
	 * 
	 * @param deletedResults
	 *            String The results from a delete that will have objects to
	 *            remove from the cache.
	 * @exception MdException
	 *                Could be a parsing exceptions, connection exception, ...
	 */
	public void processDeletedObjects(String deletedResults) throws MdException, RemoteException {
		/*
		 * don't even create the handler if there is no delete
		 */
		if (m_delObjectsPattern.matcher(deletedResults).find()) {
			// A single empty <DeletedObjects/> anywhere in the document makes this method return
			// without parsing the rest.
			return;
		}
		MdDeletedObjectsHandler handler = null;
		try {
			handler = new MdDeletedObjectsHandler(m_parserFactory);
			handler.parseXML(deletedResults);
			List objectList = handler.getDeletedObjects();
			String objId = null;
			int size = objectList.size();
			for (int count = 0; count < size; count++) {
				objId = (String)objectList.get(count);
				m_factory.deleteDetailMetadataObject(objId);
			}
		} catch (Exception err) {
			throw new MdException(err);
		} finally {
			if (handler != null) {
				handler.dispose();
			}
		}
	}

	/**
	 * Performs a metadata retrieval without storing the object in the
	 * repository. If multiple objects are returned the first only will be used
	 * and returned.
	 * 
	 * @param objectType
	 *            String The object type that is being retrieved.
	 * @param fqid
	 *            String The FQ ID of the object to retrieve.
	 * @param ns
	 *            String The namespace to use for the retrieval.
	 * @param flags
	 *            int Flags to be used on the call to the server.
	 * @return Map The simple object map structure of the returned object.
	 * 
	 * @throws MdException
	 *             Error during the retrieval operation.
	 * @exception RemoteException
	 *                Any type of Connectivity failure in a remote CORBA
	 *                environment.
	 */
	public Map getMetadataNoCache(String objectType, String fqid, String ns, int flags) throws MdException, RemoteException {
		MdGetObjectNoCacheHandler parser = null;
		Map returnMap = new HashMap();
		// The request is built as <objectType Id="fqid"/>. For example, Column and A5.B6 give
		// <Column Id="A5.B6"/>. The capacity of 40 is only an initial size and grows as needed.
		StringBuffer request = new StringBuffer(40);

		// create the XML string.
		request.append("<");
		request.append(objectType);
		request.append(" Id=\"");
		request.append(fqid);
		request.append("\"/>");

		try {

			String omiResults = getMetadataFromServer(m_factory.getConnection().getCMRHandle(), request.toString(), flags, ns);

			/*
			 * Process the results into the GA handler.
			 */
			parser = new MdGetObjectNoCacheHandler(m_parserFactory);
			parser.parseXML(omiResults);
			// If the server returns no object, the empty HashMap created above is returned. If it
			// returns several, only the first is used.
			if (parser.getRootLevelCreatedObjects().size() > 0) {
				returnMap = (Map)parser.getRootLevelCreatedObjects().get(0);
			}
		} catch (MdException mdE) {
			throw mdE;
		} catch (RemoteException re) {
			throw re;
		} catch (Exception err) {
			throw new MdException(err);
		} finally {
			if (parser != null) {
				parser.dispose();
			}
		}

		return returnMap;
	}

	/**
	 * Performs metadata retrieval without storing the objects in the
	 * repository and returns a list containing all retrieved objects.
	 * 
	 * @param request
	 *            Map The request from which the OMI formatted request is
	 *            created.
	 * @param ns
	 *            String The namespace to use for the retrieval.
	 * @param flags
	 *            int Flags to be used on the call to the server.
	 * @return List The simple object map structures of the returned objects.
	 * 
	 * @throws MdException
	 *             Error during the retrieval operation.
	 * @throws RemoteException
	 *             Any type of Connectivity failure in a remote CORBA
	 *             environment.
	 */
	public List getMetadataNoCache(Map request, String ns, int flags) throws MdException, RemoteException {
		String xmlRequest = null;
		MdGetObjectNoCacheHandler parser = null;
		List returnVector = new ArrayList(); 

		//create the XML string.
		xmlRequest = m_factory.getOMIUtil().createGetXMLString(request);

		try {

			/*
			 * Call Get Metadata.
			 */
			String omiResults = getMetadataFromServer(m_factory.getConnection().getCMRHandle(), xmlRequest, flags, ns);

			// The capacity of 21 is the length of <Metadata> plus </Metadata> (10 + 11), so the
			// buffer is sized exactly.
			StringBuffer inputXML = new StringBuffer(21 + omiResults.length());
			inputXML.append("<Metadata>");
			inputXML.append(omiResults);
			inputXML.append("</Metadata>");

			/*
			 * Process the results into the GA handler.
			 */
			parser = new MdGetObjectNoCacheHandler(m_parserFactory);
			parser.parseXML(inputXML.toString());
			returnVector = new ArrayList(parser.getRootLevelCreatedObjects());

		} catch (MdException mdE) {
			throw mdE;
		} catch (RemoteException re) {
			throw re;
		} catch (Exception err) {
			throw new MdException(err);
		} finally {
			if (parser != null) {
				parser.dispose();
			}
		}

		return returnVector;
	}

	/**
	 * Performs metadata retrieval for all objects with the same type that are
	 * part of the repository without storing them, and returns a list
	 * containing all retrieved objects.
	 * 
	 * @param objectType
	 *            String The object type that is being retrieved.
	 * @param repositoryID
	 *            String The FQID of the repository that is being used.
	 * @param ns
	 *            String The namespace to use for the retrieval.
	 * @param flags
	 *            int Flags to be used on the call to the server.
	 * @return List The List of Maps containing the simple object map structure
	 *         of the returned objects.
	 * 
	 * @throws MdException
	 *             Error during the retrieval operation.
	 * @throws RemoteException
	 *             Any type of Connectivity failure in a remote CORBA
	 *             environment.
	 */
	public List getMetadataObjectsNoCache(String objectType, String repositoryID, String ns, int flags) throws MdException, RemoteException {
		MdGetObjectNoCacheHandler parser = null;
		List returnList = new ArrayList();

		try {
			/*
			 * Call Get Metadata Objects.
			 */
			String omiResults = getMetadataObjectsFromServer(m_factory.getConnection().getCMRHandle(), repositoryID, objectType, flags, ns);

			/*
			 * Process the results into the GA handler.
			 */
			parser = new MdGetObjectNoCacheHandler(m_parserFactory);
			parser.parseXML(omiResults);

			returnList = new ArrayList(parser.getRootLevelCreatedObjects());

		} catch (MdException mdE) {
			throw mdE;
		} catch (RemoteException re) {
			throw re;
		} catch (Exception err) {
			throw new MdException(err);
		} finally {
			if (parser != null) {
				parser.dispose();
			}
		}

		return returnList;
	}

	/**
	 * Performs a metadata retrieval for all objects with the same type that are
	 * part of the repository. Only simple objects are created from the results.
	 * 
	 * @param handle
	 *            The IOMI corba handle to the server
	 * @param reposID
	 *            The FQID for the repository to be used for retrieval.
	 * @param objectType
	 *            The type of the objects to be retrieved.
	 * @param flags
	 *            The retrieval flags to be used for the retrieval of this
	 *            objects metadata.
	 * @param ns
	 *            The namespace string to use for the method call.
	 * @return The root level objects created from the server results.
	 * @exception MdException
	 *                Error during the retrieval operation.
	 */
	public List getMetadataObjects(IOMI handle, String reposID, String objectType, int flags, String ns) throws MdException, RemoteException {
		MdGetObjectHandler gHandler = null;
		String retString = null;

		try {
			/*
			 * Call Get Metadata Objects
			 */
			retString = getMetadataObjectsFromServer(handle, reposID, objectType, flags, ns);

			// The objects always go into the factory's own store, and only simple objects are
			// created. The attribute override flag is set unconditionally.
			gHandler = new MdGetObjectHandler(m_factory.getStore(), m_parserFactory);
			gHandler.setFlag(MdGetObjectHandler.OVERRIDE_LOCALLYSET_ATTRIBUTES);
			gHandler.setFlag(MdGetObjectHandler.CREATE_SIMPLE_OBJECTS_ONLY);

			gHandler.parseXML(retString);

			return new Vector(gHandler.getRootLevelCreatedObjects());

		} catch (MdException mdE) {
			throw mdE;
		} catch (RemoteException re) {
			throw re;
		} catch (Exception error) {
			throw new MdException(error);
		} finally {
			if (gHandler != null) {
				gHandler.dispose();
			}
		}
	}

	/**
	 * Populates a store from a metadata XML string.
	 * 
	 * @param store
	 *            A pre-allocated store that the objects should be added to. If
	 *            not passed in, the store local to the factory referencing this
	 *            implementation instance will be used.
	 * @param xml
	 *            Metadata objects XML format matching OMI document.
	 * @param state
	 *            local or cmetadata mode
	 * @param updateIds
	 *            If true then new objects in the supplied store will have their
	 *            IDs updated to match with the new fqids.
	 * @exception MdException
	 *                Error during the population. Could be a parsing exceptions,
	 *                connection exception, ...
	 */
	public void populateStoreFromString(MdStore store, String xml, int state, boolean updateIds) throws MdException, RemoteException {
		MdGetObjectHandler handler = null;
		try {
			// A null store falls back to the factory's store, so the parse always has a target.
			MdStore storeUsed = store;
			if (store == null) {
				storeUsed = m_factory.getStore();
			}
			handler = new MdGetObjectHandler(storeUsed, m_parserFactory);

			// The XML is read in MDSTORE_XML mode, and both override flags are set, in a single
			// OR'd call.
			handler.setFlag(MdGetObjectHandler.MDSTORE_XML);
			// state 1 is the local state
			if (state == 1) {
				handler.setFlag(MdGetObjectHandler.LOCAL_STATE_ON);
			}
			handler.setFlag(MdGetObjectHandler.OVERRIDE_LOCALLYSET_ASSOCIATIONS | MdGetObjectHandler.OVERRIDE_LOCALLYSET_ATTRIBUTES);
			handler.parseXML(xml);

			//Code for updating IDs of objects in store.
			List newObjectList = handler.getObjectCreatedList();
			if (updateIds) {
				String shortId = null;
				String newId = null;
				CMetadata obj = null;
				int listSize = newObjectList.size();
				for (int i = 0; i < listSize; i++) {
					obj = (CMetadata)newObjectList.get(i);
					if (obj.isNewObject()) {
						// The FQID must be at least 8 characters long, or substring throws and the
						// whole population fails as an MdException. The first eight characters are
						// passed to makeID, and the object is re-keyed from its current ID to the
						// result.
						shortId = obj.getFQID().substring(0, 8);
						newId = obj.getObjectStore().makeID(shortId);
						m_factory.changeHashKey(obj.getId(), newId);
					}
				}
			}
		} catch (Exception err) {
			throw new MdException(err);
		} finally {
			if (handler != null) {
				handler.dispose();
			}
		}
	}

	/**
	 * Populates a store from a metadata XML input stream.
	 *  
	 * @param store A pre-allocated store that the objects should be added to.
	 *        If not passed in, the store local to the factory referencing this implementation
	 *        instance will be used.
	 * @param inputStream Metadata objects XML format matching OMI document.
	 * @param state local or cmetadata mode
	 * @param updateIds If true then new objects in the supplied store will have their
	 *        IDs updated to match with the new fqids.
	 * @exception MdException Error during the population. Could be a parsing exceptions,
	 * 		connection exception, ...
	 */
	public void populateStoreFromInputStream(MdStore store, InputStream inputStream, int state, boolean updateIds) throws MdException, RemoteException {
		MdGetObjectHandler handler = null;
		// As in populateStoreFromString, a null store falls back to the factory's store. Here the
		// fallback happens before the try block.
		MdStore storeUsed = store;
		if (store == null) {
			storeUsed = m_factory.getStore();
		}
		try {
			handler = new MdGetObjectHandler(storeUsed, m_parserFactory);

			handler.setFlag(MdGetObjectHandler.MDSTORE_XML);
			// state 1 is the local state
			if (state == 1) {
				handler.setFlag(MdGetObjectHandler.LOCAL_STATE_ON);
			}
			handler.setFlag(MdGetObjectHandler.OVERRIDE_LOCALLYSET_ASSOCIATIONS | MdGetObjectHandler.OVERRIDE_LOCALLYSET_ATTRIBUTES);
			handler.parseXML(inputStream);

			//Code for updating IDs of objects in store.
			List newObjectList = handler.getObjectCreatedList();
			if (updateIds) {
				String shortId = null;
				String newId = null;
				CMetadata obj = null;
				int listSize = newObjectList.size();
				for (int i = 0; i < listSize; i++) {
					obj = (CMetadata)newObjectList.get(i);
					if (obj.isNewObject()) {
						// The same rule applies here: the FQID needs at least 8 characters, and
						// the object is re-keyed to makeID of that prefix.
						shortId = obj.getFQID().substring(0, 8);
						newId = obj.getObjectStore().makeID(shortId);
						m_factory.changeHashKey(obj.getId(), newId);
					}
				}
			}
		} catch (Exception err) {
			throw new MdException(err);
		} finally {
			if (handler != null) {
				handler.dispose();
			}
		}
	}

	/**
	 * Returns a List of metadata objects that matches the given FQ repository ID.
	 * The object type if not null restricts the result to that type. The
	 * objects are read into the store passed in.
	 * 
	 * @param handle
	 *            The IOMI corba handle to the server
	 * @param objectStore
	 *            The object store that should be attached to retrieved
	 *            metadata. The objects parsed from the server will be in this
	 *            store or will be added to this store.
	 * @param reposID
	 *            FQ Repository id that the retrieved objects should come from
	 * @param objectType
	 *            String The type of the objects that should be retrieved
	 * @param flags
	 *            The flags that will be passed to the connection when retrieving
	 *            metadata objects.
	 * @param ns
	 *            The metadata namespace string. Can be null or empty if the
	 *            default namespace is to be used.
	 * @param overrideLocal
	 *            If false, locally set associations are overridden by the
	 *            retrieved ones.
	 * @return All objects created from the server results.
	 * @throws MdException
	 * @throws RemoteException
	 */
	public List getMetadataObjectsSubsetList(IOMI handle, MdStore objectStore, String reposID, String objectType, int flags, String ns, boolean overrideLocal) throws MdException,
		RemoteException {
		MdGetObjectHandler gHandler = null;
		String retString = null;

		try {
			// default object store
			if (objectStore == null) {
				objectStore = m_factory.getStore();
			}

			// A disposed store skips this test, so the request is still sent and parsed into that
			// store.
			if (objectStore != null && !objectStore.isDisposed() && !objectStore.isGoToServerForMetadata()) {
				m_factory.getUtil().printOutputln("Debug Note: getMetadataObjectsSubsetList() Not going to server...");
				return new ArrayList();
			}
			retString = getMetadataObjectsFromServer(handle, reposID, objectType, flags, ns);

			//Handler to deal with reinjecting objects into the cache
			gHandler = new MdGetObjectHandler(objectStore, m_parserFactory);
			if (!overrideLocal) {
				gHandler.setFlag(MdGetObjectHandler.OVERRIDE_LOCALLYSET_ASSOCIATIONS);
			}

			//Process the results
			gHandler.parseXML(retString);

			// Unlike getMetadataObjectsSubset, this returns every object created during the parse,
			// not only the root-level ones.
			return new ArrayList(gHandler.getObjectCreatedList());
		} catch (MdException mdE) {
			throw mdE;
		} catch (RemoteException re) {
			throw re;
		} catch (Exception error) {
			throw new MdException(error);
		} finally {
			if (gHandler != null) {
				gHandler.dispose();
			}
		}
	}

	/**
	 * Retrieves the metadata described by the XML request from the server and
	 * reads the resulting objects into the store passed in.
	 * 
	 * @param handle
	 *            The IOMI corba handle to the server
	 * @param objectStore
	 *            The object store that should be attached to retrieved
	 *            metadata. The objects parsed from the server will be in this
	 *            store or will be added to this store.
	 * @param xmlRequest
	 *            String The get metadata request.
	 * @param ns
	 *            The metadata namespace string. Can be null or empty if the
	 *            default namespace is to be used.
	 * @param flags
	 *            The flags that will be passed to the connection when retrieving
	 *            metadata.
	 * @param overrideLocalAssociations
	 *            If false, locally set associations are overridden by the
	 *            retrieved ones.
	 * @return The root level objects created from the server results.
	 * @throws MdException
	 * @throws RemoteException
	 */
	public List getMetadataObjects(IOMI handle, MdStore objectStore, String xmlRequest, String ns, int flags, boolean overrideLocalAssociations) throws MdException,
		RemoteException {
		MdGetObjectHandler gHandler = null;
		String retString = null;

		try {
			//default object store
			if (objectStore == null) {
				objectStore = m_factory.getStore();
			}

			// As in getMetadataObjectsSubsetList, a disposed store skips the go-to-server test.
			if (objectStore != null && !objectStore.isDisposed() && !objectStore.isGoToServerForMetadata()) {
				m_factory.getUtil().printOutputln("Debug Note: getMetadataObjects Not going to server...");
				return new Vector();
			}

			retString = getMetadataFromServer(handle, xmlRequest, flags, ns);

			// wrap the results in a single <Metadata> root tag so that several
			// returned objects still form a well-formed document
			StringBuffer inputXML = new StringBuffer(21 + retString.length());
			inputXML.append("<Metadata>");
			inputXML.append(retString);
			inputXML.append("</Metadata>");
			//Handler to deal with reinjecting objects into the cache
			gHandler = new MdGetObjectHandler(objectStore, m_parserFactory);
			if (!overrideLocalAssociations) {
				gHandler.setFlag(MdGetObjectHandler.OVERRIDE_LOCALLYSET_ASSOCIATIONS);
			}

			//Process the results
			gHandler.parseXML(inputXML.toString());

			return new Vector(gHandler.getRootLevelCreatedObjects());
		} catch (MdException mdE) {
			throw mdE;
		} catch (RemoteException re) {
			throw re;
		} catch (Exception error) {
			throw new MdException(error);
		} finally {
			if (gHandler != null) {
				gHandler.dispose();
			}
		}
	}

	/**
	 * Refresh the passed in store with metadata information from server.
	 * 
	 * @param dirtyStore
	 *            MdStore The store that needs to be refreshed
	 * @param associations
	 *            boolean If true the associations in the store should be
	 *            refreshed. If false no associations should be retrieved.
	 * @param attributes
	 *            boolean if true the attributes of the objects in the store need
	 *            to be refreshed.
	 * 
	 * @exception MdException
	 *                Error during the update operation. Could be a parsing
	 *                exceptions, connection exception, ...
	 */
	public void refreshStoreFromServer(MdStore dirtyStore, boolean associations, boolean attributes) throws MdException, RemoteException {
		String requestBuffer = null;
		MdGetObjectHandler gHandler = null;

		try {

			requestBuffer = dirtyStore.createRefreshXMLforStore(associations, attributes);

			// With attributes set, 1 is added, giving 2305. An empty string is sent as ns.
			int flags = 2304;
			if (attributes) {
				flags += 1;
			}
			String retString = getMetadataFromServer(m_factory.getConnection().getCMRHandle(), requestBuffer, flags, "");

			// The extra 19 characters are <Objects> plus </Objects> (9 + 10).
			StringBuffer result = new StringBuffer(retString.length() + 19);
			result.append("<Objects>");
			result.append(retString);
			result.append("</Objects>");

			gHandler = new MdGetObjectHandler(dirtyStore, m_parserFactory);

			// This parse uses MDSTORE_XML with an <Objects> root, unlike the get methods, which
			// use a <Metadata> root.
			gHandler.setFlag(MdGetObjectHandler.MDSTORE_XML);
			gHandler.setFlag(MdGetObjectHandler.OVERRIDE_LOCALLYSET_ASSOCIATIONS | MdGetObjectHandler.OVERRIDE_LOCALLYSET_ATTRIBUTES);
			gHandler.parseXML(result.toString());

		} catch (MdException mdE) {
			throw mdE;
		} catch (RemoteException re) {
			throw re;
		} catch (Exception e) {
			throw new MdException(e);
		} finally {
			if (gHandler != null) {
				gHandler.dispose();
			}
		}
	}

	/**
	 * Refresh the passed in metadata object.
	 * 
	 * @param dirty
	 *            CMetadata The object that needs to be refreshed
	 * @param associations
	 *            boolean If true the associations of the object should be
	 *            refreshed. If false no associations should be retrieved.
	 * @param attributes
	 *            boolean if true the attributes of the object need to be
	 *            refreshed.
	 * @param refreshAll
	 *            boolean passed on to the creation of the refresh request.
	 * @exception MdException
	 *                Error during the update operation. Could be a parsing
	 *                exceptions, connection exception, ...
	 */
	public void refreshObjectFromServer(CMetadata dirty, boolean associations, boolean attributes, boolean refreshAll) throws MdException, RemoteException {
		String requestBuffer = null;
		MdGetObjectHandler gHandler = null;

		try {

			// A null dirty object fails here, inside the try block, and reaches the caller as an
			// MdException.
			MdStore objectStore = dirty.getObjectStore();

			// 1 is added only when attributes is true and refreshAll is false, giving 265. With
			// refreshAll set, the flags stay at 264 even if attributes is true.
			int flags = 264;
			if (attributes && !refreshAll) {
				flags = flags + 1;
			}

			String refreshXML = m_factory.getOMIUtil().createRefreshXML(dirty, refreshAll, attributes);
			String retString = getMetadataFromServer(m_factory.getConnection().getCMRHandle(), refreshXML, flags, "");

			StringBuffer result = new StringBuffer(retString.length() + 19);
			result.append("<Objects>");
			result.append(retString);
			result.append("</Objects>");

			gHandler = new MdGetObjectHandler(objectStore, m_parserFactory);

			gHandler.setFlag(MdGetObjectHandler.MDSTORE_XML);
			gHandler.setFlag(MdGetObjectHandler.OVERRIDE_LOCALLYSET_ASSOCIATIONS | MdGetObjectHandler.OVERRIDE_LOCALLYSET_ATTRIBUTES);
			gHandler.parseXML(result.toString());

		} catch (MdException mdE) {
			throw mdE;
		} catch (RemoteException re) {
			throw re;
		} catch (Exception e) {
			throw new MdException(e);
		} finally {
			if (gHandler != null) {
				gHandler.dispose();
			}
		}
	}

	/**
	 * Matches the IDs in the update section of the request against the new IDs
	 * returned by the server. Both lists are walked in parallel since the
	 * indexes of the IDs are consistent; each changed ID is passed to the
	 * factory once.
	 * 
	 * @param requestBuffer
	 *            String original request string that was sent to the server.
	 * @param newIdsList
	 *            List the new IDs from the server.
	 * @throws RemoteException
	 */
	private void updateObjectIds(String requestBuffer, List newIdsList) throws RemoteException {
		//get the update section of the request
		int startIndex = requestBuffer.indexOf(UPDATE_METADATA_TAG);
		// The request must contain "<UpdateMetadata>". Without it, indexOf returns -1 and
		// substring throws StringIndexOutOfBoundsException, which DoRequest wraps in an
		// MdException. Only Id values from the tag onward are paired with the server's IDs.
		String updateString = requestBuffer.substring(startIndex, requestBuffer.length());

		List fromUpdateList = getListOfIdMatchesInString(updateString);

		//loop over to see if changes are required in the keys of the hashtable in the store
		int found = fromUpdateList.size();
		// Only the shorter of the two lists is walked. Extra IDs on either side are ignored rather
		// than causing an index error.
		if (found > newIdsList.size()) {
			found = newIdsList.size();
		}
		String oldId = null;
		String newId = null;

		List oldIdsList = new ArrayList();
		// The IDs are paired by position, so the request and the result must list them in the same
		// order. For example, request IDs [$1, $2, $1] and new IDs [A1, A2, A1] give
		// changeHashKey($1, A1) and changeHashKey($2, A2). The third entry is skipped because $1
		// is already recorded. IDs that come back unchanged are not recorded.
		for (int i = 0; i < found; i++) {
			oldId = (String)fromUpdateList.get(i);
			if (!oldIdsList.contains(oldId)) {
				newId = (String)newIdsList.get(i);
				if (!oldId.equals(newId)) {
					oldIdsList.add(oldId);
					m_factory.changeHashKey(oldId, newId);
				}
			}
		}
		return;
	}

	/**
	 * Replaces the IDs on existing objects in model to match with IDs used on
	 * the server if these IDs are different.
	 * 
	 * @param updateOrAdd
	 *            String request string that was sent to the server for an update
	 *            or add
	 * @param omiResults
	 *            String result buffer from the server.
	 */
	public void updateObjectIds(String updateOrAdd, String omiResults) throws RemoteException {
		List oldIdsList = new ArrayList();
		List updateOrAddMatches = getListOfIdMatchesInString(updateOrAdd);
		List omiResultsMatches = getListOfIdMatchesInString(omiResults);

		//loop over to see if changes are required in the keys of the hashtable in the store
		int found = updateOrAddMatches.size();
		if (found > omiResultsMatches.size()) {
			found = omiResultsMatches.size();
		}
		String oldId = null;
		String newId = null;

		// This uses the same positional pairing as the private overload, but over the whole
		// request string rather than only its update section. An ID that repeats is re-keyed once,
		// on its first differing match.
		for (int i = 0; i < found; i++) {
			oldId = (String)updateOrAddMatches.get(i);
			if (!oldIdsList.contains(oldId)) {
				newId = (String)omiResultsMatches.get(i);
				if (!oldId.equals(newId)) {
					oldIdsList.add(oldId);
					m_factory.changeHashKey(oldId, newId);
				}
			}
		}
		return;
	}

	/**
	 * Pulls the values of all embedded Id attributes out of the string.
	 * 
	 * @param toTest
	 *            the String to be checked for embedded ids (there can be
	 *            multiple)
	 * @return List of IDs found, represented without the surrounding quotes.
	 */
	private List getListOfIdMatchesInString(String toTest) {

		java.util.regex.Matcher m = m_idPattern.matcher(toTest);

		// IDs are kept in document order and duplicates are kept, because the callers pair this
		// list with another list by index.
		List matchInfo = new ArrayList();
		String tmp = null;

		//grab the individual ids out from the string
		while (m.find()) {
			if (m.groupCount() == 1) {
				tmp = m.group(1);
				if (tmp != null) {
					matchInfo.add(tmp);
				}
			}
		}

		return matchInfo;

	} //end getListOfIdMatchesInString

	/**
	 * Removes the objects with the passed in IDs.
	 * 
	 * @param deletedIds
	 *            List The IDs of the deleted objects.
	 * @throws MdException
	 * @throws RemoteException
	 */
	private void processDeletedObjects(List deletedIds) throws MdException, RemoteException {
		String objId = null;
		int size = deletedIds.size();
		for (int count = 0; count < size; count++) {
			objId = (String)deletedIds.get(count);
			m_factory.deleteDetailMetadataObject(objId);
		}
	}

	//==============================deletion methods===========================================//

	/**
	 * Same as the delete operation on the OpenMetadata OMI. This method accepts
	 * an XML string identifying the object(s) to be deleted and returns the
	 * IDs of the deleted object(s).
	 * 
	 * @param xmlMetadata
	 *            The fqid of the object(s) to be deleted. This may be a full
	 *            fqid or a partial fqid.
	 * @throws MdException
	 *             Error during the delete operation.
	 * @throws RemoteException
	 *             Any type of Connectivity failure in a remote CORBA
	 *             environment.
	 */
	public List deleteObjectsFromServer(String xmlMetadata) throws MdException, RemoteException {
		// A null options value means no options flag is set and an empty options string is sent.
		return deleteObjectsFromServer(xmlMetadata, null);
	}

	/**
	 * Same as the delete operation on the OpenMetadata OMI. This method accepts
	 * an XML string identifying the object(s) to be deleted and returns the
	 * IDs of the deleted object(s).
	 * <p>
	 * If the options param is not null the options flag will be set.
	 * 
	 * @param xmlMetadata
	 *            The fqid of the object(s) to be deleted. This may be a full
	 *            fqid or a partial fqid.
	 * @param options
	 *            The OMI Options string that should be sent to the connection in
	 *            the call. If null an empty string will be sent.
	 * @throws MdException
	 *             Error during the delete operation.
	 * @throws RemoteException
	 *             Any type of Connectivity failure in a remote CORBA
	 *             environment.
	 */
	public List deleteObjectsFromServer(String xmlMetadata, String options) throws MdException, RemoteException {
		StringHolder omiResults = new StringHolder();

		// flags - deletes include associations and therefore the objects
		// in the associations
		int flags = 402654208;

		// set the options flag if an options string was passed
		if (options != null) {
			// A non-null options string adds 4, so 402654208 becomes 402654212. A null options
			// string sends no options flag and an empty string as options.
			flags = flags | 4;
		} else {
			options = "";
		}

		/*
		 * Log the client request to OMI
		 */
		if (m_factory.getLoggingEnabled()) {
			// The client log is built only when logging is enabled. The capacity is an initial
			// estimate and grows as needed.
			StringBuffer buf = new StringBuffer(105 + xmlMetadata.length());
			buf.append("<DeleteMetadata><Metadata>");
			buf.append(xmlMetadata);
			buf.append("</Metadata><NS>");
			buf.append(m_factory.getOMIUtil().getNamespace());
			buf.append("</NS><Flags>");
			buf.append(flags);
			buf.append("</Flags>");
			if (options == null) {
				buf.append("<Options/>");
			} else {
				buf.append("<Options>");
				buf.append(options);
				buf.append("</Options>");
			}

			buf.append("</DeleteMetadata>");
			m_factory.getUtil().printLoglnClient(buf.toString());
		}

		long start = 0;
		long end = 0;
		boolean perftest = m_factory.getPerf();
		if (perftest) {
			start = System.currentTimeMillis();
		}

		try {
			IOMI ret = m_factory.getConnection().getCMRHandle();
			if (ret == null) {
				throw new IllegalStateException(m_factory.getBundle().getString("MdOMIUtil.NoServerConnection.txt"));
			}

			ret.DeleteMetadata(xmlMetadata, omiResults, m_factory.getOMIUtil().getNamespace(), flags, options);
		} catch (Exception e) {
			throw new MdException(e);
		}
		if (perftest) {
			end = System.currentTimeMillis();
			m_factory.getUtil().printPerfln(Thread.currentThread().getName() + "," + "DeleteMetadata" + "," + DecimalFormat.getInstance().format((end - start) / 1000.00));
		}

		/*
		 * Process the results into the update handler.
		 */
		StringBuffer buf = new StringBuffer(33 + omiResults.value.length());
		// The server result is wrapped in a <DeleteMetadata> root for the update handler. The
		// extra 33 characters are the two tags (16 + 17).
		buf.append("<DeleteMetadata>");
		buf.append(omiResults.value);
		buf.append("</DeleteMetadata>");
		String retString = buf.toString();
		m_factory.getUtil().printLoglnServer(retString);

		MdUpdateHandler handler = null;
		try {
			handler = new MdUpdateHandler(m_parserFactory);
			handler.parseXML(retString);

			// Get the object ID's that were deleted on the server
			Map deletedObjectsMap = handler.getDeleteMetadataMap();
			// The deleted IDs are returned in the map's key order. This method does not remove
			// them from the local stores; that is left to the caller.
			return new ArrayList(deletedObjectsMap.keySet());
		} catch (Exception err) {
			throw new MdException(err);
		} finally {
			if (handler != null) {
				handler.dispose();
			}
		}
	}

	/**
	 * Disposes of all resources associated with the object.
	 * 
	 * @throws RemoteException
	 */
	public void dispose() throws RemoteException {
		// We need to unexport this object.
		if (m_factory.isRemoteEnvironment()) {
			try {
				// Passing true unexports the object even while calls are pending.
				// NoSuchObjectException means it is already unexported, so that case is ignored.
				UnicastRemoteObject.unexportObject(this, true);
			} catch (NoSuchObjectException nso) {
			}
		}
		// After this point every method that uses m_factory throws NullPointerException. That
		// includes a second call to dispose in a remote environment.
		m_factory = null;
	}

	/**
	 * Private helper method to perform the metadata retrieval call with the
	 * connected CORBA client and server.
	 * 
	 * @param handle
	 *            IOMI The CORBA handle to the server. If null the connection's
	 *            handle is used.
	 * @param xmlRequest
	 *            String The string to pass to the GetMetadata method
	 *            identifying the data to be returned.
	 * @param flags
	 *            int The getmetadata options flag
	 * @param ns
	 *            String The options string for the call.
	 * @return The result from the GetMetadata call.
	 * @throws MdException
	 *             Could be a parsing exceptions, connection exception, ...
	 *             checks
	 * @throws RemoteException
	 *             for exceptions with the connection to the server.
	 */
	private String getMetadataFromServer(IOMI handle, String xmlRequest, int flags, String ns) throws MdException, RemoteException {
		/*
		 * Hold the connection handle for this method.
		 */
		IOMI localHandle = handle;
		// A null handle falls back to the connection's current handle. If that is also null, the
		// call below fails with IllegalStateException, which is wrapped in MdException.
		if (localHandle == null) {
			localHandle = m_factory.getConnection().getCMRHandle();
		}
		StringHolder omiResults = new StringHolder();

		// A null ns is sent as an empty string, both in the call and in the log.
		if (ns == null) {
			ns = "";
		}

		/*
		 * add the date format flag when server formatted dates are not used
		 */
		if (!m_factory.getUseServerFormattedDates()) {
			// For example, flags 2056 becomes 2056 | 0x4000000 = 67110920.
			flags = flags | 0x4000000;
		}

		/*
		 * Log the client request to OMI
		 */
		if (m_factory.getLoggingEnabled()) {
			// The capacity of 100 covers the fixed tags and a short namespace and flag value. The
			// buffer grows beyond that.
			StringBuffer buf = new StringBuffer(100 + xmlRequest.length() + ns.length());
			buf.append("<GetMetadata><Metadata>");
			buf.append(xmlRequest);
			buf.append("</Metadata><NS>");
			buf.append(m_factory.getOMIUtil().getNamespace());
			buf.append("</NS><Flags>");
			buf.append(flags);
			buf.append("</Flags><Options>");
			buf.append(ns);
			buf.append("</Options></GetMetadata>");
			m_factory.getUtil().printLoglnClient(buf.toString());
		}

		//get performance measures
		long start = 0;
		long end = 0;
		boolean perftest = m_factory.getPerf();
		if (perftest) {
			start = System.currentTimeMillis();
		}

		try {
			if (localHandle == null) {
				throw new IllegalStateException(m_factory.getBundle().getString("MdOMIUtil.NoServerConnection.txt"));
			}
			// The ns argument is sent in the options position of GetMetadata. The namespace itself
			// always comes from the OMI util, which matches what the client log shows under <NS>
			// and <Options>.
			localHandle.GetMetadata(xmlRequest, omiResults, m_factory.getOMIUtil().getNamespace(), flags, ns);

		} catch (Exception err) {
			throw new MdException(err);
		}

		if (perftest) {
			end = System.currentTimeMillis();
			StringBuffer perfOut = new StringBuffer();
			perfOut.append(Thread.currentThread().getName());
			perfOut.append(",GetMetadata,");
			perfOut.append(DecimalFormat.getInstance().format((end - start) / 1000.00));
			m_factory.getUtil().printPerfln(perfOut.toString());
		}
		// The raw server result is logged before it is returned, and callers may then wrap it in a
		// root element.
		m_factory.getUtil().printLoglnServer(omiResults.value);

		return omiResults.value;
	}

	/**
	 * Retrieves metadata objects of the given type from the server under the
	 * specified repository.
	 * 
	 * @param handle
	 *            IOMI The CORBA interface to the server. If null the
	 *            connection's handle is used.
	 * @param reposID
	 *            String The <ReposId> must be in the Fully Qualified ID format.
	 * @param type
	 *            String The <Type> Element specifies the metadata type of the
	 *            objects to be retrieved.
	 * @param flags
	 *            int The flags that will be used for the call to the server.
	 * @param ns
	 *            String The options string for the call.
	 */
	private String getMetadataObjectsFromServer(IOMI handle, String reposID, String type, int flags, String ns) throws MdException, RemoteException {
		/*
		 * Hold the connection handle for this method.
		 */
		IOMI localHandle = handle;
		// A null handle falls back to the connection's handle. If that is also null, the failure
		// is raised inside the try block, so it reaches the caller as an MdException.
		if (localHandle == null) {
			localHandle = m_factory.getConnection().getCMRHandle();
		}
		StringHolder omiResults = new StringHolder();

		if (ns == null) {
			ns = "";
		}

		/*
		 * add the date format flag when server formatted dates are not used
		 */
		if (!m_factory.getUseServerFormattedDates()) {
			// For example, flags 0 becomes 0x4000000 = 67108864.
			flags = flags | 0x4000000;
		}

		/*
		 * Log the client request to OMI
		 */
		if (m_factory.getLoggingEnabled()) {
			// The capacity does not include reposID or type, so longer values simply make the
			// buffer grow.
			StringBuffer buf = new StringBuffer(155 + ns.length());
			buf.append("<GetMetadataObjects><Reposid>");
			buf.append(reposID);
			buf.append("</Reposid><Type>");
			buf.append(type);
			buf.append("</Type><NS>");
			buf.append(m_factory.getOMIUtil().getNamespace());
			buf.append("</NS><Flags>");
			buf.append(flags);
			buf.append("</Flags><Options>");
			buf.append(ns);
			buf.append("</Options></GetMetadataObjects>");
			m_factory.getUtil().printLoglnClient(buf.toString());
		}

		//get performance measures
		long start = 0;
		long end = 0;
		boolean perftest = m_factory.getPerf();
		if (perftest) {
			start = System.currentTimeMillis();
		}

		try {
			if (localHandle == null) {
				throw new IllegalStateException(m_factory.getBundle().getString("MdOMIUtil.NoServerConnection.txt"));
			}
			// As in getMetadataFromServer, ns goes in the options position and the namespace comes
			// from the OMI util.
			localHandle.GetMetadataObjects(reposID, type, omiResults, m_factory.getOMIUtil().getNamespace(), flags, ns);

		} catch (Exception err) {
			throw new MdException(err);
		}

		if (perftest) {
			end = System.currentTimeMillis();
			StringBuffer perfOut = new StringBuffer();
			perfOut.append(Thread.currentThread().getName());
			perfOut.append(",GetMetadataObjects,");
			perfOut.append(DecimalFormat.getInstance().format((end - start) / 1000.00));
			m_factory.getUtil().printPerfln(perfOut.toString());
		}
		m_factory.getUtil().printLoglnServer(omiResults.value);

		return omiResults.value;
	}
}
