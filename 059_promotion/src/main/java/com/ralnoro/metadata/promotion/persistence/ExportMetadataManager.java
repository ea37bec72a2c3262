package com.ralnoro.metadata.promotion.persistence;

import com.ralnoro.meta.SASOMI.IMetadataTransport;
import com.ralnoro.metadata.logical.TransportableTypeInterface;
import com.ralnoro.metadata.logical.TypeInterface;
import com.ralnoro.metadata.promotion.BIPTreeUtil;
import com.ralnoro.metadata.promotion.ConnectionPoint;
import com.ralnoro.metadata.promotion.ConnectionPointInterface;
import com.ralnoro.metadata.promotion.DefaultExportItem;
import com.ralnoro.metadata.promotion.ExportItemInterface;
import com.ralnoro.metadata.promotion.ExportOperationInterface;
import com.ralnoro.metadata.promotion.ExportSummaryInterface;
import com.ralnoro.metadata.promotion.MetadataPromotionException;
import com.ralnoro.metadata.promotion.NestedExportItem;
import com.ralnoro.metadata.promotion.NestedExportItemInterface;
import com.ralnoro.metadata.promotion.PromotionItemInterface;
import com.ralnoro.metadata.promotion.PromotionUtil;
import com.ralnoro.metadata.promotion.model.ExportFolderModelInterface;
import com.ralnoro.metadata.remote.Identity;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdFactory;
import com.ralnoro.metadata.remote.MdOMRConnection;
import com.ralnoro.metadata.remote.Tree;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.services.information.metadata.PathUrl;
import com.ralnoro.services.information.metadata.VirtualFolderManager;
import com.ralnoro.services.information.publicobject.PublicObjectFactory;
import com.ralnoro.services.information.publicobject.PublicObjectInterface;
import com.ralnoro.services.information.sasfolders.PublicObjectNodeInterface;
import com.ralnoro.services.information.sasfolders.SASFoldersUtil;
import com.ralnoro.text.Message;
import com.ralnoro.util.UsageVersion;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.StringReader;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.stream.XMLEventFactory;
import javax.xml.stream.XMLEventReader;
import javax.xml.stream.XMLEventWriter;
import javax.xml.stream.XMLInputFactory;
import javax.xml.stream.XMLOutputFactory;
import javax.xml.stream.XMLStreamConstants;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamWriter;
import javax.xml.stream.events.Attribute;
import javax.xml.stream.events.EndElement;
import javax.xml.stream.events.StartElement;
import javax.xml.stream.events.XMLEvent;

import org.omg.CORBA.StringHolder;

/**
 * This class manages the exportMetadata operation and abstracts details of the 
 * metadata service away from the main export interface. It is also responsible 
 * for populating the ExportItem classes which are used to represent the 
 * objects of an export operation.
 *
 */
public class ExportMetadataManager extends AbstractMetadataManager {
	
	/**
	 * Export summary and folder model of the operation
	 */
	protected ExportSummaryInterface _summary = null;
	protected ExportFolderModelInterface _exportModel;
	
	/**
	 * XML objects
	 */
	protected XMLEventFactory _eventFactory = null;
	protected XMLInputFactory _inputFactory = null;
	protected XMLOutputFactory _outputFactory = null;
	
	/**
	 * Constructor
	 * 
	 * @param operation Object extending {@link ExportOperationInterface}
	 */
	public ExportMetadataManager(ExportOperationInterface operation) {
		super(operation);
		_summary = operation.getExportSummary();
		_exportModel = operation.getExportModel();
		_eventFactory = XMLEventFactory.newInstance();
		_inputFactory = XMLInputFactory.newInstance();
		// External entity references in the deploy map returned by the server are not resolved
		// while it is parsed.
		_inputFactory.setProperty(XMLInputFactory.IS_SUPPORTING_EXTERNAL_ENTITIES, Boolean.FALSE);
		_outputFactory = XMLOutputFactory.newInstance();
	}
	
	/**
	 * This method returns a {@link List} of the promotion items of this operation, 
	 * leaving out nested items.
	 * 
	 * @return a {@link List} of {@link PromotionItemInterface} objects.
	 */
	public List<PromotionItemInterface> getPromotionItems() {
		// A new list is returned on each call. Items that implement NestedExportItemInterface are
		// always excluded.
		List<PromotionItemInterface> items = new ArrayList<PromotionItemInterface>();
		for(PromotionItemInterface item : _promotionItems.values()) {
			if(item instanceof NestedExportItemInterface == false) {
				items.add(item);
			}
		}
		return items;
	}
	
	/**
	 * This method initiates the metadata service request and processes the 
	 * data returned into the export package file.
	 * 
	 * @throws MetadataPromotionException if export failed.
	 */
	public void exportMetadata() throws MetadataPromotionException {
		if(_operation.getLogger().isDebugEnabled()) {
			_operation.getLogger().debug("Submitting the export metadata request");
		}
		MdOMRConnection connection = null;
		IMetadataTransport transport = null;
		try {
			String inputRequest = createExportRequest();
			connection = _operation.getMetadataFactory().getConnection();
			transport = connection.makeIMetadataTransportConnection(connection.getCMRHandle());
			// The logging copy of the request is built only when both debug logging and factory
			// logging are on, because it duplicates the whole request. The extra 60 characters of
			// capacity cover the four wrapper tags, which total 54 characters.
			if(_operation.getLogger().isDebugEnabled() && _operation.getMetadataFactory().getLoggingEnabled()) {
				StringBuilder sb = new StringBuilder(60 + inputRequest.length());
				sb.append("<ExportMetadata>");
				sb.append("<Metadata>");
				sb.append(inputRequest);
				sb.append("</Metadata>");
				sb.append("</ExportMetadata>");
				PersistenceUtil.logRequestInput(_operation, sb.toString());
			}
			StringHolder outTransport = new StringHolder();
			StringHolder outDeployMap = new StringHolder();
			transport.ExportMetadata(inputRequest, outTransport, 
					outDeployMap, "SAS", 0, "");
			if(_operation.getLogger().isDebugEnabled() && _operation.getMetadataFactory().getLoggingEnabled()) {
				// The 20 spare characters cover the Output start and end tags, which total 17
				// characters.
				StringBuilder sb = new StringBuilder(20 + outTransport.value.length() + outDeployMap.value.length());
				sb.append("<Output>");
				sb.append(outTransport.value);
				sb.append(outDeployMap.value);
				sb.append("</Output>");
				PersistenceUtil.logRequestOutput(_operation, sb.toString());
			}
			// The request and response strings can be large. Dropping each reference once it has
			// been consumed lets it be collected before the next step runs. The package must exist
			// before the transport and deploy map files are added to it.
			inputRequest = null;
			createPackageFile();
			processTransportMetadata(outTransport.value);
			outTransport = null;
			processDeployMap(outDeployMap.value);
			outDeployMap = null;
		} catch(Exception e) {
			// Every failure is rethrown as a MetadataPromotionException, including failures while
			// building the request or writing the package.
			throw new MetadataPromotionException(e, e.getLocalizedMessage());
		} finally {
			// The transport is closed only if both the connection and the transport were obtained.
			// Close errors are swallowed so they cannot replace an exception from the try block.
			if(transport != null && connection != null) {
				try {
					connection.closeIMetadataTransportConnection(transport);
				} catch(Exception ignore) {
					// Ignore
				}
			}
		}
	}
	
	/**
	 * This creates the package file in which the export data is stored.
	 * 
	 * @throws MetadataPromotionException if package file creation fails.
	 */
	private void createPackageFile() throws MetadataPromotionException {
		if(_operation.getLogger().isDebugEnabled()) {
			_operation.getLogger().debug("Creating the package file");
		}
		try {
			_contentHandler.createNewPackage(_operation.getPackageFile(), 9300);
		} catch(IOException e) {
			throw new MetadataPromotionException(e, 
					RB.getStringResource("ExportMetadataManager.Error.CreatePackage.txt"));
		}
	}
	
	/**
	 * This takes the metadata service transport xml and writes it to a file in the package.
	 * 
	 * @param value The metadata service transport metadata in xml format.
	 * @throws IOException if unable to update the package file.
	 */
	private void processTransportMetadata(String value) throws IOException {
		if(_operation.getLogger().isDebugEnabled()) {
			_operation.getLogger().debug("Processing transport metadata");
		}
		File transportFile = _contentHandler.createFile(value, 
				"TransportMetadata.xml");
		_contentHandler.deleteFileOnPublish(transportFile);
		_contentHandler.addFileToPackage(transportFile, 1);
	}
	
	/**
	 * This takes the DeployMap returned from the export operation, formats it, 
	 * and writes it to a file in the package.
	 * 
	 * @param value The DeployMap returned from the export operation
	 * @throws MetadataPromotionException if unable to process the DeployMap or update the package file
	 */
	private void processDeployMap(String value) throws MetadataPromotionException {
		if(_operation.getLogger().isDebugEnabled()) {
			_operation.getLogger().debug("Processing deploy map");
		}
		// This map is rebuilt for every deploy map, so the PO index keys only ever refer to items
		// created from this export's response.
		_publicObjectMap = new HashMap<>();
		OutputStream fileStream = null;
		XMLEventReader eventReader = null;
		XMLEventWriter eventWriter = null;
		try {
			File outputFile = _contentHandler.createFile("DeployMap.xml");
			_contentHandler.deleteFileOnPublish(outputFile);
			_contentHandler.addFileToPackage(outputFile, 1);
			fileStream = new FileOutputStream(outputFile);
			eventWriter = _outputFactory.createXMLEventWriter(fileStream, "UTF-8");
			eventReader = _inputFactory.createXMLEventReader(new StringReader(value));
			int currentLevel = 0;
			boolean processingObject = false;
			boolean processingConnection = false;
			ExportItemInterface currentParentItem = null;
			while (eventReader.hasNext()) {
				XMLEvent e = eventReader.nextEvent();
				switch (e.getEventType()) {
					case XMLStreamConstants.START_DOCUMENT:
						eventWriter.add(_eventFactory.createStartDocument());
						eventWriter.add(_eventFactory.createComment("IMPORTANT: This file should not be edited."));
						break;
					case XMLStreamConstants.END_DOCUMENT:
						eventWriter.add(_eventFactory.createEndDocument());
						break;
					case XMLStreamConstants.START_ELEMENT:
						{
							StartElement se = e.asStartElement();
							// The copied start element must be the last event written before
							// parsePublicObject runs, because addObjectAttributes appends Path,
							// DisplayName and UserFolder attributes to whatever element is still
							// open on the writer. Writing any other event in between would make
							// those attribute events fail.
							eventWriter.add(_eventFactory.createStartElement(se.getName(), se.getAttributes(),
									se.getNamespaces()));
							// currentLevel counts the elements already open around this one. The
							// root is at 0, the Objects and Connections sections at 1, top-level
							// objects at 2, and nested objects at 3 or deeper.
							if(currentLevel == 1) {
								if("Objects".equals(se.getName().getLocalPart())) {
									processingObject = true;
								} else if("Connections".equals(se.getName().getLocalPart())) {
									processingConnection = true;
								}
							} else if(currentLevel > 1) {
								if(processingObject) {
									boolean isTopLevel = currentLevel == 2;
									ExportItemInterface exportItem = parsePublicObject(se, eventWriter, isTopLevel);
									if(exportItem != null) {
										if(isTopLevel) {
											// Nested items attach to the most recent top-level
											// element that produced an item. An element that
											// yields null leaves the previous parent in place.
											currentParentItem = exportItem;
										} else if(currentParentItem != null) {
											setParentItem(currentParentItem, exportItem);
										}
									}
								} else if(processingConnection) {
									parseConnectionPoint(se);
								}
							}
							++currentLevel;
						}
						break;
					case XMLStreamConstants.END_ELEMENT:
						// The level is decremented before the check, so the closing Objects or
						// Connections tag is compared at level 1, the same level at which its
						// start tag turned the flag on.
						--currentLevel;
						if(currentLevel == 1) {
							EndElement ee = e.asEndElement();
							if("Objects".equals(ee.getName().getLocalPart())) {
								processingObject = false;
							} else if("Connections".equals(ee.getName().getLocalPart())) {
								processingConnection = false;
							}
						}
						EndElement ee = e.asEndElement();
						eventWriter.add(_eventFactory.createEndElement(ee.getName(), ee.getNamespaces()));
						break;
				}
			}
			eventWriter.flush();
		} catch(Exception e) {
			throw new MetadataPromotionException(e, 
					RB.getStringResource("ExportMetadataManager.Error.ProcessDeployMap.txt"));
		} finally {
			try {
				if(fileStream != null) {
					fileStream.close();
				}
				if(eventWriter != null) {
					eventWriter.close();
				}
				if(eventReader != null) {
					eventReader.close();
				}
			} catch(Exception e) {
				_operation.getLogger().debug("Unable to close input/output streams.");
			}
		}
	}
	
	/**
	 * This method returns the path of this item as an absolute path in a displayable format.
	 * 
	 * @param exportItem the item to get the path for.
	 * @return a path String, or an empty String if the item is not in the export model.
	 * @throws ServiceException 
	 * @throws RemoteException 
	 */
	private String getObjectPath(ExportItemInterface exportItem) throws ServiceException, RemoteException {
		PublicObjectNodeInterface node = _exportModel.getObject(exportItem.getID(), 
				exportItem.getTypeInterface().getPublicType());
		// An object missing from the export model yields an empty string rather than null.
		return node == null ? "" : node.getAbsolutePath();
	}
	
	/**
	 * This method will take an object element from the deployment map, create an 
	 * {@link ExportItemInterface} representation of it, and update the reverse 
	 * referenced object map with a mapping from its sequential id to the 
	 * {@link ExportItemInterface} representation.
	 * 
	 * @param se StartElement object to parse.
	 * @param eventWriter Writer the element's extra attributes are added to.
	 * @param isTopLevel true for top level objects, false for nested objects.
	 * @return the created item, or null if the element is incomplete.
	 * @throws XMLStreamException 
	 * @throws RemoteException 
	 * @throws ServiceException 
	 */
	private ExportItemInterface parsePublicObject(StartElement se, XMLEventWriter eventWriter, boolean isTopLevel) 
		throws XMLStreamException, ServiceException, RemoteException {
		Attribute idAttr = se.getAttributeByName(ParsingConstants.ATTRIBUTE_QNAME_ID);
		// An element without an Id is skipped entirely. Name and PublicType are also required; if
		// either is missing, null is returned and nothing is registered.
		if(idAttr == null) return null;
		Attribute nameAttr = se.getAttributeByName(ParsingConstants.ATTRIBUTE_QNAME_NAME);
		Attribute typeAttr = se.getAttributeByName(ParsingConstants.ATTRIBUTE_QNAME_PUBLICTYPE);

		if(nameAttr != null && typeAttr != null) {
			String publicType = typeAttr.getValue();
			String id = idAttr.getValue();
			String name = nameAttr.getValue();
			ExportItemInterface item = isTopLevel 
				? createExportItem(name, publicType, id)
				: createNestedItem(name, publicType, id);
			// Only DefaultExportItem instances are registered, annotated and written to the map.
			// Any other item type is returned unregistered and gets no extra attributes.
			if(item instanceof DefaultExportItem) {
				DefaultExportItem exportItem = (DefaultExportItem)item;
				addPromotionItem(exportItem);
				// Values from the deploy map only fill gaps; a usage version or description
				// already set on the item is kept.
				if(exportItem.getUsageVersion() == null) {
					Attribute versionAttr = se.getAttributeByName(ParsingConstants.ATTRIBUTE_QNAME_USAGEVERSION);
					if(versionAttr != null) {
						// A non-numeric usage version throws NumberFormatException.
						// processDeployMap wraps this as a deploy map error, which aborts the
						// export.
						double ver = Double.parseDouble(versionAttr.getValue());
						exportItem.setUsageVersion(UsageVersion.decode(ver));
					}
				}
				if(exportItem.getDescription() == null) {
					Attribute descAttr = se.getAttributeByName(ParsingConstants.ATTRIBUTE_QNAME_DESC);
					if(descAttr != null) {
						exportItem.setDescription(descAttr.getValue());
					}
				}
				if(isTopLevel) {
					createSummaryItem(exportItem);
					// A source path is only computed when none is set yet. For folder-contained
					// types, the item is orphaned with an empty path unless its smart object
					// exists and has a path URL. Even then, the path used is the type's default
					// folder path, not the URL.
					if(exportItem.getSourcePath() == null || exportItem.getSourcePath().length == 0) {
						String[] sourcePath = null;
						if(PromotionUtil.isTypeContainedByFolder(publicType)) {
							MetadataInterface mi = PromotionUtil.getSmartObject(_operation.getServer(), id, exportItem.getTypeInterface().getMetadataType());
							if(mi != null) {
								PathUrl url = mi.getPathUrl();
								if(url != null) {
									List pathList = BIPTreeUtil.getFolderPathAsList(VirtualFolderManager.getDefaultPath(publicType));
									sourcePath = (String[])pathList.toArray(new String[pathList.size()]);
								}
							}
							// No folder path found: mark the item as orphaned.
							if(sourcePath == null) {
								exportItem.setOrphaned(true);
								sourcePath = new String[0];
							}
						} else if(VirtualFolderManager.isContainedByVirtualFolder(publicType)) {
							List pathList = BIPTreeUtil.getFolderPathAsList(VirtualFolderManager.getDefaultPath(publicType));
							sourcePath = (String[])pathList.toArray(new String[pathList.size()]);
						}
						exportItem.setSourcePath(sourcePath);
					}
				}
				// The PO attribute holds the object's index within the deploy map. Items are keyed
				// by it so that index lists on connection elements can be resolved.
				Attribute indexAttr = se.getAttributeByName(ParsingConstants.ATTRIBUTE_QNAME_PO);
				if(indexAttr != null) {
					String sID = indexAttr.getValue();
					_publicObjectMap.put(sID, exportItem);
				}
				addObjectAttributes(exportItem, eventWriter, isTopLevel);
			}
			return item;
		} else {
			return null;
		}
	}
	
	/**
	 * This method creates the ExportSummaryItem object that will be available 
	 * through {@link ExportSummaryInterface#getExportedObjects()}.
	 * 
	 * @param exportItem The ExportItem object that is being used to model this operation.
	 * @throws ServiceException if unable to create object for summary.
	 * @throws RemoteException if unable to create object for summary.
	 */
	private void createSummaryItem(ExportItemInterface exportItem) throws ServiceException, RemoteException {
		PublicObjectInterface exportedObject = PublicObjectFactory.createPublicObject(_operation.getServer(), exportItem.getID(), 
				exportItem.getName(), exportItem.getTypeInterface().getPublicType());
		String path = getObjectPath(exportItem);
		if(path != null) {
			PublicObjectFactory.setPublicObjectPath(exportedObject, path);
		}
		_summary.addExportedObject(exportedObject);
	}
	
	/**
	 * This method writes the appropriate attributes for the passed exportItem 
	 * to the current element of the event writer.
	 * 
	 * @param exportItem Item to write the attributes for.
	 * @param eventWriter Writer to add the attributes to.
	 * @param isTopLevel true for top level objects.
	 * @throws XMLStreamException 
	 * @throws RemoteException 
	 * @throws ServiceException 
	 */
	private void addObjectAttributes(DefaultExportItem exportItem, XMLEventWriter eventWriter, boolean isTopLevel)
		throws XMLStreamException, ServiceException, RemoteException {
		if(isTopLevel) {
			// getObjectPath returns an empty string for objects not in the export model, so the
			// Path attribute is always present on top-level objects.
			eventWriter.add(_eventFactory.createAttribute("Path", getObjectPath(exportItem)));
			if("Folder".equals(exportItem.getTypeInterface().getPublicType())) {
				processUserFolderSettings(exportItem, eventWriter);
			}
		}
		// DisplayName is written only when it differs from Name, so a missing attribute means the
		// two are the same.
		if(exportItem.getDisplayName() != null && exportItem.getDisplayName().equals(exportItem.getName()) == false) {
			eventWriter.add(_eventFactory.createAttribute("DisplayName", exportItem.getDisplayName()));
		}
	}
	
	/**
	 * This method will check to see if the folder is a user home folder and save 
	 * off the owner identity if it is.
	 * 
	 * @param exportItem Export item to process.
	 * @param eventWriter Writer to add the attributes to.
	 * @throws XMLStreamException 
	 * @throws RemoteException 
	 */
	private void processUserFolderSettings(ExportItemInterface exportItem, 
			XMLEventWriter eventWriter) throws XMLStreamException, RemoteException {
		// Only Tree folders can be user folders. Other folder metadata types get no UserFolder
		// attributes.
		if(!"Tree".equalsIgnoreCase(exportItem.getTypeInterface().getMetadataType())) {
			return;
		}
		try {
			MdFactory factory = _operation.getMetadataFactory();
			Tree tree = (Tree)factory.getOMIUtil().getMetadataAllDepths(_operation.getStore(), 
					"Tree", exportItem.getID(), null, null, 
					USER_FOLDER_TEMPLATE, 20);
			if(tree == null) return;
			Identity identity = tree.getAssociatedIdentity();
			// A folder with its own associated identity is a user's home folder. Otherwise it is
			// tagged only when its parent has an identity and its name equals that user's My
			// Folder or Application Data folder name.
			if(identity != null) {
				eventWriter.add(_eventFactory.createAttribute("UserFolder", 
						"Home Folder"));
				eventWriter.add(_eventFactory.createAttribute("UserFolderIdentity", 
						identity.getName()));
			} else {
				Tree parent = tree.getParentTree();
				if(parent != null) {
					identity = parent.getAssociatedIdentity();
					if(identity != null) {
						String myFolderName = factory.getOMIUtil().getUserHomeFolderName(
								identity.getName(), "My Folder");
						if(tree.getName().equals(myFolderName)) {
							eventWriter.add(_eventFactory.createAttribute("UserFolder", 
									"My Folder"));
							eventWriter.add(_eventFactory.createAttribute("UserFolderIdentity", 
									identity.getName()));
						} else {
							String appDataName = factory.getOMIUtil().getUserHomeFolderName(
									identity.getName(), "Application Data");
							if(tree.getName().equals(appDataName)) {
								eventWriter.add(_eventFactory.createAttribute("UserFolder", 
										"Application Data"));
								eventWriter.add(_eventFactory.createAttribute("UserFolderIdentity", 
										identity.getName()));
							}
						}
					}
				}
			}
		} catch(MdException e) {
			String msg = Message.format(RB.getResources(), 
					"ExportMetadataManager.UserFolderError.fmt.txt", 
					exportItem.toString(), e.getLocalizedMessage());
			_operation.getLogger().error(msg);
		}
	}
	
	/**
	 * This method returns a templated PromotionItem object to represent the 
	 * top level exported objects.
	 * 
	 * @param name
	 * @param publicType
	 * @param id
	 * @return the item created by the export operation.
	 */
	private ExportItemInterface createExportItem(String name, String publicType, 
			String id) {
		return ((ExportOperationInterface)_operation).createExportItem(name, publicType, id);
	}
	
	/**
	 * This method returns a NestedItem object to represent nested objects.
	 * 
	 * @param name
	 * @param publicType
	 * @param id
	 * @return the nested item, or null if the public type is not transportable.
	 */
	private ExportItemInterface createNestedItem(String name, String publicType, 
			String id) {
		TransportableTypeInterface type = _operation.getTransportableType(publicType);
		// A nested object whose public type is not transportable gets no item. parsePublicObject
		// then returns null, and the element is neither registered nor linked to a parent.
		if(type != null) {
			NestedExportItemInterface nestedItem = new NestedExportItem(name, id, type);
			return nestedItem;
		}
		return null;
	}
	
	/**
	 * This sets the parent ExportItem object for a NestedExportItem. If the 
	 * child item is not a NestedExportItem, nothing is done.
	 * 
	 * @param parent
	 * @param child
	 */
	private void setParentItem(ExportItemInterface parent, ExportItemInterface child) {
		if(child instanceof NestedExportItemInterface) {
			((NestedExportItemInterface)child).setParent(parent);
		}
	}
	
	/**
	 * This method takes information from a StartElement object for non-public 
	 * affecting objects and creates a ConnectionPoint object that can be used in 
	 * the persistence model.
	 * 
	 * @param se A StartElement object to parse.
	 * @throws ServiceException if an error occurs during processing
	 * @throws RemoteException if an error occurs during processing
	 */
	private void parseConnectionPoint(StartElement se) throws ServiceException, RemoteException {
		String metadataType = se.getName().getLocalPart();
		Attribute idAttr = se.getAttributeByName(ParsingConstants.ATTRIBUTE_QNAME_ID);
		Attribute nameAttr = se.getAttributeByName(ParsingConstants.ATTRIBUTE_QNAME_NAME);
		// A connection element without an Id or Name throws. This is wrapped as a deploy map error
		// and aborts the whole export.
		if(metadataType == null || idAttr == null || nameAttr == null) {
			throw new IllegalStateException(RB.getStringResource("ExportMetadataManager.InvalidCP.txt"));
		}
		ConnectionPoint pt = (ConnectionPoint)_connectionManager.createConnection(metadataType, 
				idAttr.getValue(), nameAttr.getValue());
		pt.setInternalConnection(true);
		Attribute typeAttr = se.getAttributeByName(ParsingConstants.ATTRIBUTE_QNAME_PUBLICTYPE);
		if(typeAttr != null) {
			String publicType = typeAttr.getValue();
			pt.setPublicType(publicType);
			if(SASFoldersUtil.isContainedByFolder(publicType, _operation.getServer())) {
				String path = null;
				// Promotion items are registered only as the Objects section is parsed. This
				// lookup therefore finds only objects that appeared earlier in the deploy map; for
				// any other object the path is fetched from the server instead.
				ExportItemInterface exportItem = (ExportItemInterface)getPromotionItem(idAttr.getValue());
				if(exportItem != null) {
					path = getObjectPath(exportItem);
				}
				if(path == null) {
					MetadataInterface mi = PromotionUtil.getSmartObject(_operation.getServer(), idAttr.getValue(), metadataType);
					if(mi != null) {
						PathUrl url = mi.getPathUrl();
						if(url != null) {
							path = url.getAbsolutePath();
						}
					}
				}
				if(path != null) {
					pt.setSourcePath(path);
				}
			}
		}
		Attribute descAttr = se.getAttributeByName(ParsingConstants.ATTRIBUTE_QNAME_DESC);
		if(descAttr != null) {
			pt.setDescription(descAttr.getValue());
		}
		Attribute searchAttr = se.getAttributeByName(ParsingConstants.ATTRIBUTE_QNAME_SEARCH);
		if(searchAttr != null) {
			pt.addSourceSearch(searchAttr.getValue());
		}
		Attribute actionAttr = se.getAttributeByName(ParsingConstants.ATTRIBUTE_QNAME_CONNACTION);
		// The action is chosen from the first character, ignoring case: "F..." maps to
		// CONNECTION_ACTION_FAIL, "W..." to CONNECTION_ACTION_WARN, and any other character to
		// CONNECTION_ACTION_DEFAULT. An empty or missing value leaves the connection point's
		// default. writeConnectionPoint writes FAIL and WARN back as "F" and "W", and omits
		// DEFAULT.
		if(actionAttr != null && actionAttr.getValue().length() > 0) {
			char action = actionAttr.getValue().toLowerCase().charAt(0); 
			switch(action) {
				case 'f':
					pt.setConnectionAction(ConnectionPointInterface.CONNECTION_ACTION_FAIL);
					break;
				case 'w':
					pt.setConnectionAction(ConnectionPointInterface.CONNECTION_ACTION_WARN);
					break;
				default:
					pt.setConnectionAction(ConnectionPointInterface.CONNECTION_ACTION_DEFAULT);
			}
		}
		Attribute autoMappedAttr = se.getAttributeByName(ParsingConstants.ATTRIBUTE_QNAME_AUTOMAP);
		if(autoMappedAttr != null) {
			// "Y" marks the connection auto-mapped, and "conflict" marks it as an unmapped
			// conflict. Any other value leaves both settings at their defaults.
			if("Y".equalsIgnoreCase(autoMappedAttr.getValue())) {
				pt.setAutoMapped(true);
			} else if("conflict".equalsIgnoreCase(autoMappedAttr.getValue())) {
				pt.setAutoMapped(false);
				pt.setConflict(true);
			}
		}
		Attribute activeAttr = se.getAttributeByName(ParsingConstants.ATTRIBUTE_QNAME_DEPLOYACTION);
		// Only the value "Ignore" deactivates the connection. Any other deploy action keeps it
		// active.
		if(activeAttr != null && "Ignore".equalsIgnoreCase(activeAttr.getValue())) {
			pt.setActive(false);
		}
		Attribute topLevelAttr = se.getAttributeByName(ParsingConstants.ATTRIBUTE_QNAME_CPO);
		if(topLevelAttr != null && topLevelAttr.getValue().length() > 0) {
			pt.addAssociatedObjects(getAssociatedObjects(topLevelAttr.getValue()));
		}
		Attribute directConnectAttr = se.getAttributeByName(ParsingConstants.ATTRIBUTE_QNAME_DCPO);
		// If the DCPO attribute is present but resolves to no objects, the connection is marked
		// indirect.
		if(directConnectAttr != null) {
			List<PromotionItemInterface> associatedObjects = getAssociatedObjects(directConnectAttr.getValue());
			if(associatedObjects.size() == 0) {
				pt.setDirectConnection(false);
			} else {
				pt.setDirectConnection(true);
			}
		} else {
			// Without the attribute the connection counts as direct.
			pt.setDirectConnection(true);
		}
	}
	
	/**
	 * This method creates the input string to be passed to the metadata service request.
	 * 
	 * @return XML input string for the request.
	 */
	private String createExportRequest() {
		Map<String, List<ExportItemInterface>> exportMap = ((ExportOperationInterface)_operation).getExportItems();
		StringBuilder sb = new StringBuilder(400);
		// Items whose public type has no transportable type are left out of the request. For
		// example, metadata type Tree with id A1.B2 appends <Tree Id="A1.B2"/>. An empty export
		// map gives an empty request string.
		for(String publicType : exportMap.keySet()) {
			TypeInterface typeInterface = _operation.getTransportableType(publicType);
			if(typeInterface != null) {
				String metadataType = typeInterface.getMetadataType();
				List<ExportItemInterface> objects = exportMap.get(publicType);
				int size = objects.size();
				for(int i=0;i<size;i++) {
					ExportItemInterface exportItem = objects.get(i);
					sb.append("<");
					sb.append(metadataType);
					sb.append(" Id=\"");
					sb.append(exportItem.getID());
					sb.append("\"/>");
				}
			}
		}
		return sb.toString();
	}
	
	/**
	 * This method writes out the ConnectionMapping.xml file of the package.
	 * 
	 * @throws MetadataPromotionException if unable to write the file
	 */
	public void writeConnections() throws MetadataPromotionException {	
		if(_operation.getLogger().isDebugEnabled()) {
			_operation.getLogger().debug("Writing connection mapping file.");
		}
		OutputStream fileStream = null;
		XMLStreamWriter writer = null;
		try {
			File connectionsFile = _contentHandler.createFile("ConnectionMapping.xml");
			_contentHandler.deleteFileOnPublish(connectionsFile);
			_contentHandler.addFileToPackage(connectionsFile, 1);
			fileStream = new FileOutputStream(connectionsFile);
			writer = _outputFactory.createXMLStreamWriter(fileStream, "UTF-8");
			writer.writeStartDocument();
			writer.writeComment("IMPORTANT: This file should not be edited.");
			writer.writeStartElement("ConnectionMapping");
			writer.writeStartElement("Connections");
			List<ConnectionPointInterface> connections = _connectionManager.getConnections(true);
			for(ConnectionPointInterface pt : connections) {
				writeConnectionPoint(writer, pt);
			}
			writer.writeEndElement();	// Connections
			writer.writeEndElement();	// ConnectionMapping
			writer.writeEndDocument();
			writer.flush();
		} catch(Throwable e) {
			throw new MetadataPromotionException(e, RB.getStringResource(
					"ExportMetadataManager.Error.ConnectionFile.txt"));
		} finally {
			try {
				if(fileStream != null) {
					fileStream.close();
				}
				if(writer != null) {
					writer.close();
				}
			} catch(Exception e) {
				_operation.getLogger().debug("Unable to close input/output streams.");
			}
		}
	}
	
	/**
	 * This writes out an individual ConnectionPoint object to the ConnectionMapping.xml file.
	 * 
	 * @param writer Writer to output to.
	 * @param pt Object to write out.
	 * @throws XMLStreamException 
	 */
	private void writeConnectionPoint(XMLStreamWriter writer, 
			ConnectionPointInterface pt) throws XMLStreamException {
		writer.writeStartElement(pt.getMetadataType());
		writer.writeAttribute("Id", pt.getSourceID());
		writer.writeAttribute("Name", pt.getName());
		if(pt.getDescription() != null) {
			writer.writeAttribute("Desc", pt.getDescription());
		}
		if(pt.getPublicType() != null) {
			writer.writeAttribute("PublicType", pt.getPublicType());
		}
		if(pt.getSourcePath() != null) {
			writer.writeAttribute("Path", pt.getSourcePath());
		}
		// Active, AutoMap and Direct are written only when they differ from the defaults. Conflict
		// is written only for connections that are not auto-mapped, matching how
		// parseConnectionPoint sets it.
		if(pt.isActive() == false) {
			writer.writeAttribute("Active", ParsingConstants.VALUE_FALSE);
		}
		if(pt.isAutoMapped()) {
			writer.writeAttribute("AutoMap", ParsingConstants.VALUE_TRUE);
		} else if((pt instanceof ConnectionPoint) && ((ConnectionPoint)pt).hasConflict()) {
			writer.writeAttribute("conflict", ParsingConstants.VALUE_TRUE);
		}
		if(pt.isDirectConnection() == false) {
			writer.writeAttribute("Direct", ParsingConstants.VALUE_FALSE);
		}
		if(pt.getConnectionAction() == ConnectionPointInterface.CONNECTION_ACTION_FAIL) {
			writer.writeAttribute("ConnectionAction", "F");
		} else if(pt.getConnectionAction() == ConnectionPointInterface.CONNECTION_ACTION_WARN) {
			writer.writeAttribute("ConnectionAction", "W");
		}
		if(pt.getUserDefinedProperties() != null) {
			Map<String, String> props = pt.getUserDefinedProperties();
			for(String key : props.keySet()) {
				writer.writeStartElement("UserProperty");
				writer.writeAttribute("Key", key);
				writer.writeAttribute("Value", props.get(key));
				writer.writeEndElement();			// UserProperty
			}
		}
		List<String> searchList = pt.getSourceSearchList();
		if(searchList != null && searchList.size() > 0) {
			for(String searchString : searchList) {
				writer.writeStartElement("Search");
				writer.writeAttribute("Value", searchString);
				writer.writeEndElement();		// Search
			}
		}
		List<PromotionItemInterface> objects = pt.getAssociatedObjects();
		if(objects != null && objects.isEmpty() == false) {
			int size = objects.size();
			StringBuilder sb = new StringBuilder(size * 18);
			// Associated object ids are joined with semicolons, with none at the end; for example,
			// ids A, B and C give "A;B;C".
			for(int i=0;i<size;i++) {
				PromotionItemInterface item = objects.get(i);
				sb.append(item.getID());
				if(i < size - 1) {
					sb.append(';');
				}
			}
			writer.writeStartElement("Objects");
			writer.writeAttribute("Value", sb.toString());
			writer.writeEndElement();		// Objects
		}
		writer.writeEndElement();			// metadata type element
	}
	
	/** 
	 * Template for folders in a user's directory
	 */
	private static String USER_FOLDER_TEMPLATE = 
		"<Templates>" +
			"<Template TemplateName=\"Tree\">" +
				"<Tree Name=\"\">" +
					"<AssociatedIdentity/>" +
					"<ParentTree>" +
						"<Tree TemplateName=\"ParentTree\"/>" +
					"</ParentTree>" +
				"</Tree>" +
				"<Identity Name=\"\"/>" +
			"</Template>" +
			"<Template TemplateName=\"ParentTree\">" +
				"<Tree Name=\"\">" +
					"<AssociatedIdentity/>" +
				"</Tree>" +
				"<Identity Name=\"\"/>" +
			"</Template>" +
		"</Templates>";
}
