package com.ralnoro.services.publish;

import com.ralnoro.services.ParseException;
import com.ralnoro.services.TransportException;
import com.ralnoro.services.util.AttributeMap;
import com.ralnoro.services.util.AttributeMapInterface;
import com.ralnoro.services.util.XMLUtil;

import java.io.IOException;
import java.io.StringWriter;
import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.FactoryConfigurationError;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * The ResultPackageEventBuilder builds an EventData object for a result package.
 * 
 */
public class ResultPackageEventBuilder {

	/**
	 * An Element used for building up the resultant XML Package description
	 * document.
	 */
	private Element root = null;

	/**
	 * Prefix-to-URI map for the current call: a copy of the caller's namespaces plus any reserved
	 * namespaces created in setNameValuePairs. It is rebuilt by every buildEvent call, together
	 * with root and sasIndex. One instance must therefore not run buildEvent on two threads at
	 * once.
	 */
	private Map _allNamespaces = null;
	/**
	 * Suffix for the next reserved namespace URI. It grows by one for each unknown prefix met
	 * during a build.
	 */
	int sasIndex;

	private final static String DESC_ATTR = "sas-publish:description";

	private final static String VERSION_ATTR = "sas-publish:version";

	private final static String TYPE_ATTR = "sas-publish:type";

	private final static String HTML_ELEMENT = "sas-publish:Html";

	private final static String FILE_ELEMENT = "sas-publish:File";

	private final static String VIEWER_ELEMENT = "sas-publish:Viewer";

	private final static String REFERENCE_ELEMENT = "sas-publish:Reference";

	private final static String PACKAGE_ELEMENT = "sas-publish:Package";

	private final static String NESTED_ELEMENT = "sas-publish:NestedPackage";

	private final static String SQLVIEW_ELEMENT = "sas-publish:Sqlview";

	private final static String DATASET_ELEMENT = "sas-publish:Dataset";

	private final static String CATALOG_ELEMENT = "sas-publish:Catalog";

	private final static String MDDB_ELEMENT = "sas-publish:Mddb";

	private final static String FDB_ELEMENT = "sas-publish:Fdb";

	private final static String MIMETYPE_ATTR = "sas-publish:mimeType";

	private final static String NAME_ATTR = "sas-publish:name";

	private final static String ABSTRACT_ATTR = "sas-publish:abstract";

	private final static String ENTRY_ELEMENT = "sas-publish:Entry";

	private final static String URL_ATTR = "sas-publish:url";

	private final static String COMPANION_ELEMENT = "sas-publish:Companion";

	private final static String TRANSPORT_ATTR = "sas-publish:transport";

	private final static String CHANNEL_ATTR = "sas-publish:channel";

	private final static String ENTRIES_ELEMENT = "sas-publish:Entries";

	private final static String PACKAGEURL_ATTR = "sas-publish:packageUrl";

	/**
	 * Builds an XML Package for the supplied result package object and returns
	 * an instance of EventData object, which can be used to update a
	 * publication channel with this new Package instance.
	 * 
	 * @param rPkg
	 *            the result package object for which to build the XML Package.
	 * @param persistedPackageUrl
	 *            an URL to the persisted version of this package. Can be null.
	 * @param channelName
	 *            the publish channel name to publish the result package event to.
	 *            Can be null.
	 * @param transportName
	 * 			         the transport name to publish the result package event to. Can be null
	 * @return an EventData instance
	 *  @param namespaces
	 *            A map of namespaces to be declared on root item of result XML
	 */
	public EventDataInterface buildEvent(ResultPackageInterface rPkg,
			String persistedPackageUrl, String channelName, String transportName,
			final Map namespaces) throws TransportException {

		Document document = null;
		StringWriter writer = null;
		DocumentBuilderFactory factory = null;
		DocumentBuilder builder = null;
		// Restart numbering so the reserved URIs of each event begin with suffix 1.
		sasIndex = 1;
		
		if ( namespaces != null ) {
			
			// A copy is taken so the reserved namespaces added later never change the caller's
			// map.
			_allNamespaces = new HashMap(namespaces);

		} else {
			
			_allNamespaces = new HashMap();
		}
		
		try {
			// Set up the DOM
			factory = DocumentBuilderFactory.newInstance();
			// Only an empty document is created here; nothing is parsed.
			factory.setValidating(false);
			builder = factory.newDocumentBuilder();
			document = builder.newDocument();
		} catch (ParserConfigurationException e) {
			throw new TransportException(e, RB
					.getStringResource("PublishCommon.error.ex.txt"));
		} catch (FactoryConfigurationError e) {
			// FactoryConfigurationError is an Error, not an exception, so it needs its own catch
			// to be wrapped the same way.
			throw new TransportException(e, RB
					.getStringResource("PublishCommon.error.ex.txt"));
		}
		try {

			// Build up the DOM
			root = document.createElementNS(
					"http://www.ralnoro.com/xml/namespace/services.publish-1.1", PACKAGE_ELEMENT);
			document.appendChild(root);

			
			// Caller prefixes are declared first. A caller entry for sas-publish is then replaced
			// by the declaration below, so on root that prefix always maps to the publish
			// namespace.
			if ( namespaces != null ) {
				Iterator itor = namespaces.keySet().iterator();
				while ( itor.hasNext()){
					String prefix = (String) itor.next();
					String nss = (String) namespaces.get(prefix);

					root
							.setAttributeNS("http://www.w3.org/2000/xmlns/",
									new StringBuffer().append("xmlns:")
											.append(prefix).toString(), nss);

				}

			}
			
			
			root.setAttributeNS("http://www.w3.org/2000/xmlns/",
					"xmlns:sas-publish",
					"http://www.ralnoro.com/xml/namespace/services.publish-1.1");

			root
					.setAttributeNS("http://www.ralnoro.com/xml/namespace/services.publish-1.1",
							VERSION_ATTR, "1.0");

			// Description, abstract, URL, channel and transport are written only when non-null. An
			// empty string still produces the attribute.
			String desc = rPkg.getDescription();
			if (desc != null) {
				root.setAttributeNS("http://www.ralnoro.com/xml/namespace/services.publish-1.1",
						DESC_ATTR, desc);
			}

			String abs = rPkg.getAbstract();
			if (abs != null) {
				root.setAttributeNS("http://www.ralnoro.com/xml/namespace/services.publish-1.1",
						ABSTRACT_ATTR, abs);
			}

			if (persistedPackageUrl != null) {
				root.setAttributeNS("http://www.ralnoro.com/xml/namespace/services.publish-1.1",
						PACKAGEURL_ATTR, persistedPackageUrl);
			}

			if (channelName != null) {
				root.setAttributeNS("http://www.ralnoro.com/xml/namespace/services.publish-1.1",
						CHANNEL_ATTR, channelName);
			}
			
			if ( transportName != null ) {
				root.setAttributeNS("http://www.ralnoro.com/xml/namespace/services.publish-1.1", TRANSPORT_ATTR, transportName);
			}

			// Root must already be attached at this point, because pairs with an unknown prefix
			// declare their namespace on root.
			setNameValuePairs(rPkg, root);

			Element e = document.createElementNS(
					"http://www.ralnoro.com/xml/namespace/services.publish-1.1", ENTRIES_ELEMENT);
			root.appendChild(e);

			addEntries(rPkg, document, e);

		} catch (IOException e) {
			// RemoteException extends IOException, so remote failures while reading the package
			// also arrive here and leave as TransportException.
			throw new TransportException(e, RB
					.getStringResource("PublishCommon.error.ex.txt"));
		}
		
		boolean persisted = false;
		// An empty URL is still written as the packageUrl attribute above, but it does not count
		// as persisted.
		if ( persistedPackageUrl != null && ! persistedPackageUrl.equals("")) {
			persisted = true;
		}
		
		// Only root is serialized, including the reserved namespace declarations added while the
		// entries were built.
		EventDataInterface eventData = new EventData(XMLUtil.convertNodeToString(root), persisted);

		return eventData;

	}

	/**
	 * Iterates over all of the entries of the supplied result package object and
	 * adds them to the DOM.
	 * 
	 * @param rPkg
	 *            the result package object to iterate over.
	 * @param document
	 *            the XML document being built.
	 * @param element
	 *            the Element to which to append the entries.
	 * @throws TransportException
	 * @throws RemoteException
	 */
	private void addEntries(ResultPackageInterface rPkg, Document document,
			Element element) throws TransportException, RemoteException {
		
		// getEntries must not return null. An empty array yields an empty Entries element.
		EntryInterface[] entries = rPkg.getEntries();

		for (int i = 0; i < entries.length; i++) {
			
			EntryInterface entry = entries[i];
			Element e;
			String desc;

			// Branches are tested in this order, so an entry implementing several of these types
			// takes the first match. An entry matching none of them is skipped and produces no
			// element.
			if (entry instanceof ResultPackageInterface) {
				e = document.createElementNS(
						"http://www.ralnoro.com/xml/namespace/services.publish-1.1", ENTRY_ELEMENT);
				element.appendChild(e);

				e.setAttributeNS("http://www.ralnoro.com/xml/namespace/services.publish-1.1", TYPE_ATTR,
						"nestedpackage");
                desc = entry.getDescription();
                if(desc != null ) {
                    e.setAttributeNS("http://www.ralnoro.com/xml/namespace/services.publish-1.1",
                            DESC_ATTR, desc);
                }

                setNameValuePairs(entry, e);
				// Recurses through addEntries once per nesting level, so the nesting of packages
				// must end.
				addNestedPackage((ResultPackageInterface) entry, document, e);
			} else if (entry instanceof BinaryFileEntryInterface
					|| entry instanceof TextFileEntryInterface) {
				e = document.createElementNS(
						"http://www.ralnoro.com/xml/namespace/services.publish-1.1", ENTRY_ELEMENT);
				element.appendChild(e);

				e.setAttributeNS("http://www.ralnoro.com/xml/namespace/services.publish-1.1", TYPE_ATTR,
						"file");
                desc = entry.getDescription();
                if(desc != null ) {
                    e.setAttributeNS("http://www.ralnoro.com/xml/namespace/services.publish-1.1",
                            DESC_ATTR, desc);
                }
                setNameValuePairs(entry, e);

                addFile(entry, document, e);
			} else if (entry instanceof ReferenceEntryInterface) {
				e = document.createElementNS(
						"http://www.ralnoro.com/xml/namespace/services.publish-1.1", ENTRY_ELEMENT);
				element.appendChild(e);
				e.setAttributeNS("http://www.ralnoro.com/xml/namespace/services.publish-1.1", TYPE_ATTR,
						"reference");
				desc = entry.getDescription();
				if(desc != null ) {
                    e.setAttributeNS("http://www.ralnoro.com/xml/namespace/services.publish-1.1",
                            DESC_ATTR, desc);
                }

				setNameValuePairs(entry, e);
				addReference((ReferenceEntryInterface) entry, document, e);
			} else if (entry instanceof ViewerEntryInterface) {
				e = document.createElementNS(
						"http://www.ralnoro.com/xml/namespace/services.publish-1.1", ENTRY_ELEMENT);
				element.appendChild(e);
				e.setAttributeNS("http://www.ralnoro.com/xml/namespace/services.publish-1.1", TYPE_ATTR,
						"viewer");
				desc = entry.getDescription();
				if(desc != null ) {
                    e.setAttributeNS("http://www.ralnoro.com/xml/namespace/services.publish-1.1",
                            DESC_ATTR, desc);
                }

				setNameValuePairs(entry, e);
                addViewer((ViewerEntryInterface) entry, document, e);

			} else if (entry instanceof HTMLEntryInterface) {
				e = document.createElementNS(
						"http://www.ralnoro.com/xml/namespace/services.publish-1.1", ENTRY_ELEMENT);
				element.appendChild(e);
				e.setAttributeNS("http://www.ralnoro.com/xml/namespace/services.publish-1.1", TYPE_ATTR,
						"html");
				desc = entry.getDescription();
				if(desc != null ) {
                    e.setAttributeNS("http://www.ralnoro.com/xml/namespace/services.publish-1.1",
                            DESC_ATTR, desc);
                }
                setNameValuePairs(entry, e);

                addHTML((HTMLEntryInterface) entry, document, e);

			} else if (entry instanceof LibraryMemberEntryInterface) {

				e = document.createElementNS(
						"http://www.ralnoro.com/xml/namespace/services.publish-1.1", ENTRY_ELEMENT);
				element.appendChild(e);

				// Unlike the other branches, the type attribute for a library member is set inside
				// addLibraryMember.
				addLibraryMember((LibraryMemberEntryInterface) entry, document, e);

                desc = entry.getDescription();
                if(desc != null ) {
                    e.setAttributeNS("http://www.ralnoro.com/xml/namespace/services.publish-1.1",
                            DESC_ATTR, desc);
                }
                setNameValuePairs(entry, e);
			}

		}

	}

	/**
	 * Adds a nested package entry to the DOM.
	 * 
	 * @param rPkg
	 *            a result package instance to add to the DOM as a nested
	 *            package.
	 * @param document
	 *            the XML Document being build.
	 * @param element
	 *            the Element to which to append this nested package entry.
	 * @throws TransportException
	 * @throws RemoteException
	 */
	private void addNestedPackage(ResultPackageInterface rPkg,
			Document document, Element element) throws TransportException,
			RemoteException {

		Element e = document.createElementNS("http://www.ralnoro.com/xml/namespace/services.publish-1.1",
				PACKAGE_ELEMENT);
		element.appendChild(e);

		String desc = rPkg.getDescription();
		if (desc != null) {
			e.setAttributeNS("http://www.ralnoro.com/xml/namespace/services.publish-1.1", DESC_ATTR, desc);
		}
		String abs = rPkg.getAbstract();
		if (abs != null) {
			e.setAttributeNS("http://www.ralnoro.com/xml/namespace/services.publish-1.1", ABSTRACT_ATTR,
					abs);
		}

		// Name/value pairs of a nested package land twice: on its Entry element in addEntries and
		// on this Package element.
		setNameValuePairs(rPkg, e);

		addEntries(rPkg, document, e);

	}

	/**
	 * Adds a file entry to the DOM.
	 * 
	 * @param entry
	 *            the result package object to build a file entry for.
	 * @param document
	 *            the XML document being built.
	 * @param element
	 *            the Element to which to append the file entry.
	 * @throws TransportException
	 * @throws RemoteException
	 */
	private void addFile(EntryInterface entry, Document document, Element element)
			throws TransportException, RemoteException {

        String name = null;
        String mime = null;

		Element e = document.createElementNS("http://www.ralnoro.com/xml/namespace/services.publish-1.1",
				FILE_ELEMENT);
		element.appendChild(e);

		// Binary is checked first. Any other entry is cast to TextFileEntryInterface, so only
		// binary or text file entries may be passed in.
		if (entry instanceof BinaryFileEntryInterface) {
			e.setAttributeNS("http://www.ralnoro.com/xml/namespace/services.publish-1.1", TYPE_ATTR,
					"binary");
            name = ((BinaryFileEntryInterface)entry).getName();
            mime = ((BinaryFileEntryInterface)entry).getMIMEType();
        } else {
			e.setAttributeNS("http://www.ralnoro.com/xml/namespace/services.publish-1.1", TYPE_ATTR,
					"text");
            name = ((TextFileEntryInterface)entry).getName();
            mime = ((TextFileEntryInterface)entry).getMIMEType();
        }

        if(name != null) {
            e.setAttributeNS("http://www.ralnoro.com/xml/namespace/services.publish-1.1", NAME_ATTR, name);
        }
        if(mime != null) {
            e.setAttributeNS("http://www.ralnoro.com/xml/namespace/services.publish-1.1", MIMETYPE_ATTR, mime);
        }

	}

	/**
	 * Adds a reference entry to the DOM.
	 * 
	 * @param reference
	 *            the result package object to build a reference entry for.
	 * @param document
	 *            the XML document being built.
	 * @param element
	 *            the Element to which to append the reference entry.
	 * @throws TransportException
	 * @throws RemoteException
	 */
	private void addReference(ReferenceEntryInterface reference,
			Document document, Element element) throws TransportException,
			RemoteException {

		Element e = document.createElementNS("http://www.ralnoro.com/xml/namespace/services.publish-1.1",
				REFERENCE_ELEMENT);
		element.appendChild(e);
		String ref = reference.getReference();
		if (ref != null) {
			e.setAttributeNS("http://www.ralnoro.com/xml/namespace/services.publish-1.1", REFERENCE_ELEMENT,
					ref);
		}

	}

	/**
	 * Adds a viewer entry to the DOM.
	 * 
	 * @param viewer
	 *            the result package object to build a viewer entry for.
	 * @param document
	 *            the XML document being built.
	 * @param element
	 *            the Element to which to append the viewer entry.
	 * @throws TransportException
	 * @throws RemoteException
	 */
	private void addViewer(ViewerEntryInterface viewer, Document document,
			Element element) throws RemoteException, TransportException {

		Element e = document.createElementNS("http://www.ralnoro.com/xml/namespace/services.publish-1.1",
				VIEWER_ELEMENT);
		element.appendChild(e);

		int viewerType = viewer.getViewerType();

		// Anything other than an HTML viewer is treated as text.
		if (viewerType == ViewerEntryInterface.HTML_VIEWER) {
			e
					.setAttributeNS("http://www.ralnoro.com/xml/namespace/services.publish-1.1", TYPE_ATTR,
							"html");
		} else {
			e
					.setAttributeNS("http://www.ralnoro.com/xml/namespace/services.publish-1.1", TYPE_ATTR,
							"text");
		}

		String name = viewer.getName();
		if (name != null) {
			e.setAttributeNS("http://www.ralnoro.com/xml/namespace/services.publish-1.1", NAME_ATTR, name);
		}
		String mime = viewer.getMIMEType();
		if (mime != null) {
			e.setAttributeNS("http://www.ralnoro.com/xml/namespace/services.publish-1.1", MIMETYPE_ATTR,
					mime);
		}

	}

	/**
	 * Adds an HTML entry to the DOM.
	 * 
	 * @param htmlEntry
	 *            the result package object to build the HTML entry
	 * @param document
	 *            the XML document being built.
	 * @param element
	 *            the Element to which to append the HTML entry.
	 * @throws TransportException
	 * @throws RemoteException
	 */
	private void addHTML(HTMLEntryInterface htmlEntry, Document document,
			Element element) throws TransportException, RemoteException {

		// main file
		HTMLFileInterface mainFile = htmlEntry.getFile();
        // A null main file is skipped. Each HTML file, main or companion, becomes its own child of
        // the same Entry element.
        if(mainFile != null ) {
            setHTMLAttributes(mainFile, document, element);
		}

		// iterate through companion files
		HTMLFileInterface[] companions = htmlEntry.getCompanionFiles();
		// getCompanionFiles must not return null; null elements in the array are skipped.
		for (int i = 0; i < companions.length; i++) {
			HTMLFileInterface file = companions[i];
			if (file != null) {
				setHTMLAttributes(file, document, element);
			}

		}

	}

	/**
	 * Set the attributes for an HTML element in the DOM.
	 * 
	 * @param file
	 *            the HTMLFileInterface to set the attributes from.
	 * @param document
	 *            The Document being built
	 * @param element
	 *            An HTML Element
	 */
	private void setHTMLAttributes(HTMLFileInterface file, Document document,
			Element element) throws RemoteException, TransportException {

		Element e;
		int fileType = file.getRole();

		// map the file role onto an Html element type; unknown roles become companions
		if (fileType == 2 || fileType == 1) {
			e = document.createElementNS("http://www.ralnoro.com/xml/namespace/services.publish-1.1",
					HTML_ELEMENT);
			element.appendChild(e);

			e.setAttributeNS("http://www.ralnoro.com/xml/namespace/services.publish-1.1", TYPE_ATTR, "body");
		} else if (fileType == 3 || fileType == 7) {
			e = document.createElementNS("http://www.ralnoro.com/xml/namespace/services.publish-1.1",
					HTML_ELEMENT);
			element.appendChild(e);

			e.setAttributeNS("http://www.ralnoro.com/xml/namespace/services.publish-1.1", TYPE_ATTR, "frame");
		} else if (fileType == 5) {
			e = document.createElementNS("http://www.ralnoro.com/xml/namespace/services.publish-1.1",
					HTML_ELEMENT);
			element.appendChild(e);

			e.setAttributeNS("http://www.ralnoro.com/xml/namespace/services.publish-1.1", TYPE_ATTR, "page");
		} else if (fileType == 4) {
			e = document.createElementNS("http://www.ralnoro.com/xml/namespace/services.publish-1.1",
					HTML_ELEMENT);
			element.appendChild(e);

			e.setAttributeNS("http://www.ralnoro.com/xml/namespace/services.publish-1.1", TYPE_ATTR, "contents");
		} else {
			e = document.createElementNS("http://www.ralnoro.com/xml/namespace/services.publish-1.1",
					COMPANION_ELEMENT);
			element.appendChild(e);
			
			// Only Companion elements get a mime type; Html elements never carry one.
			String mime = file.getMIMEType();
			if (mime != null) {
				e.setAttributeNS("http://www.ralnoro.com/xml/namespace/services.publish-1.1", MIMETYPE_ATTR,
						mime);
			}
		}

		String name = file.getName();
		if (name != null) {
			e.setAttributeNS("http://www.ralnoro.com/xml/namespace/services.publish-1.1", NAME_ATTR, name);
		}

		String url = file.getName();
		if (url != null) {
			e.setAttributeNS("http://www.ralnoro.com/xml/namespace/services.publish-1.1", URL_ATTR, url);
		}

	}

	/**
	 * Add a library member entry to the DOM.
	 * 
	 * @param libEntry
	 *            the result package object to build the library member entry
	 * @param document
	 *            the XML document being built.
	 * @param e
	 *            the Entry element to which to append the library member.
	 * @throws RemoteException
	 * @throws TransportException
	 */
	private void addLibraryMember(LibraryMemberEntryInterface libEntry,
			Document document, Element e) throws RemoteException,
			TransportException {

		Element libElement;

		int type = libEntry.getLibraryMemberType();

		// member types: 1 dataset, 2 catalog, 3 mddb, 4 fdb, otherwise sqlview
		if (type == 2) {
			e.setAttributeNS("http://www.ralnoro.com/xml/namespace/services.publish-1.1", TYPE_ATTR,
					"catalog");
			libElement = document.createElementNS(
					"http://www.ralnoro.com/xml/namespace/services.publish-1.1", CATALOG_ELEMENT);
			e.appendChild(libElement);
		} else if (type == 1) {
			e.setAttributeNS("http://www.ralnoro.com/xml/namespace/services.publish-1.1", TYPE_ATTR,
					"dataset");
			libElement = document.createElementNS(
					"http://www.ralnoro.com/xml/namespace/services.publish-1.1", DATASET_ELEMENT);
			e.appendChild(libElement);
		} else if (type == 4) {
			e.setAttributeNS("http://www.ralnoro.com/xml/namespace/services.publish-1.1", TYPE_ATTR, "fdb");
			libElement = document.createElementNS(
					"http://www.ralnoro.com/xml/namespace/services.publish-1.1", FDB_ELEMENT);
			e.appendChild(libElement);
		} else if (type == 3) {
			e.setAttributeNS("http://www.ralnoro.com/xml/namespace/services.publish-1.1", TYPE_ATTR, "mddb");
			libElement = document.createElementNS(
					"http://www.ralnoro.com/xml/namespace/services.publish-1.1", MDDB_ELEMENT);
			e.appendChild(libElement);
		} else {
			e.setAttributeNS("http://www.ralnoro.com/xml/namespace/services.publish-1.1", TYPE_ATTR,
					"sqlview");
			libElement = document.createElementNS(
					"http://www.ralnoro.com/xml/namespace/services.publish-1.1", SQLVIEW_ELEMENT);
			e.appendChild(libElement);

		}

		// The member name goes on the inner member element, not on the Entry element.
		String name = libEntry.getMemberName();
		if (name != null) {
			libElement.setAttributeNS("http://www.ralnoro.com/xml/namespace/services.publish-1.1", NAME_ATTR,
					name);
		}

	}

	/**
	 * Sets any name/value pairs for objects in the DOM.
	 * 
	 * @param entry
	 *            the result package object to iterate over.
	 * @param e
	 *            the Element to set attributes on.
	 * @throws TransportException
	 * @throws RemoteException
	 */
	private void setNameValuePairs(EntryInterface entry, Element e)
			throws TransportException, RemoteException {

		// A null map adds no attributes.
		AttributeMapInterface nameValues = entry.getNameValuePairs();
		if (nameValues == null) {
			return;
		}

		try {
			
			StringBuffer b = null;
			String n = null;
			String value = null;
			String prefix = null;
			String prefixWithoutColon = null;
			
			String[] names = nameValues.listAttributeNames();
			for (int i = 0; i < names.length; i++) {
				n = names[i];
				String[] values = nameValues.getAttributes(n);

				// All values for one name are combined into a single string; a null result is
				// written as an empty attribute.
				value = AttributeMap.buildValue(values);
				if (value == null) {
					value = "";
				}
				
				// Names containing a colon are placed in a namespace; names without one get no
				// namespace.
				int colonPos = n.indexOf(":");
				
				if ( colonPos >= 0 ) {
					String namespaceToUse = null;
					
					// The first known prefix whose "prefix:" starts the name wins. Where prefixes
					// overlap, HashMap iteration order decides between them.
					Iterator mItor = _allNamespaces.keySet().iterator();
					
					while ( mItor.hasNext() ) {
						prefixWithoutColon = (String) mItor.next();
						b = new StringBuffer();
						b.append(prefixWithoutColon);
						b.append(":");
						prefix = b.toString();
			
						if( n.startsWith(prefix) ) {
							namespaceToUse = (String) _allNamespaces.get(prefixWithoutColon);
							break;
						}	
					}
					
					if (namespaceToUse != null) {
						e.setAttributeNS(namespaceToUse, n, value);
						
					} else {
						
						// Unknown prefix: everything before the first colon, e.g. "x" for the name
						// "x:y".
						prefixWithoutColon = n.substring(0, colonPos);
						b = new StringBuffer();
						b.append("xmlns:");
						b.append(prefixWithoutColon);
						String reservedPrefix = b.toString();
						
						b = new StringBuffer();
						// The URI is the reserved base with the counter appended. The first new
						// prefix gets "...reserved-1.11" and the second gets "...reserved-1.12".
						b.append("http://www.ralnoro.com/xml/namespace/services.publish.reserved-1.1");
						b.append(sasIndex);
						sasIndex++;  // keep the multiple reserved namespaces unique
						
						namespaceToUse = b.toString();
						
						// Declared on root rather than on e, so the prefix is in scope for the
						// whole event document.
						root.setAttributeNS("http://www.w3.org/2000/xmlns/", reservedPrefix, namespaceToUse );
	
						// Recorded so later names with the same prefix reuse this URI instead of
						// declaring another one.
						_allNamespaces.put(prefixWithoutColon, namespaceToUse);
						
						e.setAttributeNS(namespaceToUse, n, value);
					}
					
				} else {
					
					e.setAttribute(n, value);
				}
				
			}

		} catch (ParseException e1) {
			// A ParseException raised while reading the pairs is rethrown as TransportException.
			throw new TransportException(e1, RB
					.getStringResource("PublishCommon.error.ex.txt"));
		}

	}

}
