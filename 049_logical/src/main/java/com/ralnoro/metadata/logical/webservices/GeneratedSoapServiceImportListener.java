package com.ralnoro.metadata.logical.webservices;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.metadata.logical.TransportableTypeInterface;
import com.ralnoro.metadata.logical.storedprocess.StoredProcessConnectionType;
import com.ralnoro.metadata.promotion.AbstractImportListener;
import com.ralnoro.metadata.promotion.ConnectionPoint;
import com.ralnoro.metadata.promotion.ExportItemInterface;
import com.ralnoro.metadata.promotion.ExportOperationInterface;
import com.ralnoro.metadata.promotion.ImportItemInterface;
import com.ralnoro.metadata.promotion.ImportNameValidatorInterface;
import com.ralnoro.metadata.promotion.ImportOperationInterface;
import com.ralnoro.metadata.promotion.MetadataPromotionException;
import com.ralnoro.metadata.promotion.PromotionUtil;
import com.ralnoro.metadata.promotion.visuals.PromotionOptionsInterface;
import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.ClassifierMap;
import com.ralnoro.metadata.remote.DeployedComponent;
import com.ralnoro.metadata.remote.Keyword;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.Property;
import com.ralnoro.metadata.remote.SoftwareComponent;
import com.ralnoro.metadata.remote.TCPIPConnection;
import com.ralnoro.metadata.remote.Tree;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.TransportException;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.services.information.metadata.PathUrl;
import com.ralnoro.services.user.UserContextInterface;
import com.ralnoro.svcs.commons.webservice.omrclient.ServiceRegistryHelper;
import com.ralnoro.svcs.registry.client.ServiceRegistryInterface;
import com.ralnoro.web.services.common.WebServiceMaker;

import java.io.IOException;
import java.net.URL;
import java.rmi.RemoteException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.swing.JPanel;

import org.apache.axis2.AxisFault;
import org.springframework.remoting.httpinvoker.HttpInvokerProxyFactoryBean;

/**
 * Import listener for generated SOAP service <code>DeployedComponent</code>s.
 */
@SASScope
public class GeneratedSoapServiceImportListener extends AbstractImportListener implements PromotionOptionsInterface {
	/**
	 * the optionsPanel, if instantiated, or null, if not.
	 */
	protected GeneratedSoapServiceImportOptionsPanel _optionsPanel = null;


	/**
	 * the shared nameValidator, if instantiated, or null, if not.
	 */
	protected static GeneratedSoapServiceNameValidator _nameValidator = null;
	
	/**
	 * This is the name of the tree to which GeneratedSoapService objects should be added.
	 */
	public static final String REGISTERED_SAS_SERVICES_TREE_NAME = "Registered SAS Services";

	protected static final Class[] CONNECTION_TYPES = { StoredProcessConnectionType.class };

	/**
	 * Returns the connection types handled by this listener.
	 */
	public Class[] getConnectionTypes() {
		return CONNECTION_TYPES;
	}
	
	
	/**
	 * Create a listener for promoting generated SOAP service <code>DeployedComponent</code> objects.
	 * 
	 * @param ti	The <code>TransportableTypeInterface</code> object.
	 */
	public GeneratedSoapServiceImportListener(TransportableTypeInterface ti) {
		super(ti);
	}

	/**
	 * @see com.ralnoro.metadata.promotion.AbstractImportListener#importContent(ImportOperationInterface, List)
	 */
	@Override
	public int importContent(ImportOperationInterface promotionHandler, List importItems) throws TransportException, IOException {
		int retVal = 0;
		boolean fail = false;
		TransportException importException = null;
		
		// This listener's target datatype is GeneratedSoapServiceImportItem
		//
		for (Iterator it = importItems.iterator(); it.hasNext(); ) {
			// Every item must be a GeneratedSoapServiceImportItem; any other type throws
			// ClassCastException.
			GeneratedSoapServiceImportItem wsImportItem = ((GeneratedSoapServiceImportItem)it.next());
			DeployedComponent gssDeployedComponent = null;
			processItem:
			try {
				// Finds the SoftwareComponent that owns the target DeployedComponent. The
				// templates load the names, source connections, implemented objects and TCP/IP
				// fields read below.
				List deployedComponents = promotionHandler.getMetadataFactory().getOMIUtil().getMetadataObjectsSubset(promotionHandler.getStore(),
						promotionHandler.getFoundationRepositoryID(),
						"SoftwareComponent",
						389,
						"<XMLSelect search=\"*[DeployedComponents/DeployedComponent[@Id='" + wsImportItem.getTargetID() + "']]\" />" +
						"<Templates><SoftwareComponent><DeployedComponents /></SoftwareComponent><DeployedComponent Name=\"\" ><SourceConnections /><ImplementedObjects /></DeployedComponent><TCPIPConnection CommunicationProtocol=\"\" HostName=\"\" Port=\"\" Service=\"\" /></Templates>");
				
				if ((deployedComponents != null) && (deployedComponents.size() > 0)) {
					SoftwareComponent softwareComponent = (SoftwareComponent)deployedComponents.get(0);
					WebServiceMaker wsm = null;
					List storedProcesses = null;
					// The sibling named "WebServiceMaker" may come before or after the target, so
					// the scan continues until both are found.
					for (Iterator it2 = softwareComponent.getDeployedComponents().iterator(); it2.hasNext(); ) {
						DeployedComponent dc = (DeployedComponent)it2.next();
						if (dc.getName().equals("WebServiceMaker")) {
							wsm = new WebServiceMaker(dc);
						}
						else if (dc.getId().equals(wsImportItem.getTargetID())) {
							gssDeployedComponent = dc;
							storedProcesses = new ArrayList();
							for (Iterator it3 = dc.getImplementedObjects().iterator(); it3.hasNext(); ) {
								Object o = it3.next();
								if (o instanceof ClassifierMap) {
									// Only ClassifierMaps are treated as stored processes; other
									// implemented objects are skipped.
									storedProcesses.add(PromotionUtil.getSmartObject(promotionHandler, (ClassifierMap)o));
								}
							}
						}
						
						// Stop as soon as the maker and the target's stored processes are both
						// known.
						if ((wsm != null) && (storedProcesses != null)) {
							break;
						}
					}
					
					// If either is missing, the item fails and the recorded exception is thrown.
					if ((wsm == null) || (storedProcesses == null)) {
						fail = true;
						importException = new TransportException(MessageFormat.format(RB.getStringResource("GSSIL.ImportContent.MetadataError.fmt.txt"), 
								wsImportItem.getName()));
						break processItem;
					}

					// The WebServiceMaker and a ClassifierMap can be found. Let's see if a web service with the same name already exists.
					//
					List existingServices = wsm.listWebServices(promotionHandler.getUserContext());
					// A service with the same name already exists, so nothing is created and the
					// result becomes the warning code 4.
					if (existingServices.contains(wsImportItem.getName())) {
						retVal = 4;
						promotionHandler.getLogger().warn(MessageFormat.format(RB.getStringResource("GSSIL.ExistingServiceWarning.fmt.txt"), 
								wsImportItem.getName()));
						if (wsImportItem.isOverwriteService()) {
							// TODO: Delete existing service
						}
					}
					else {
						// Map the stored processes to an array of paths
						//
						String[] spList = new String[storedProcesses.size()];
						int spIndex = 0;
						for (Iterator it2 = storedProcesses.iterator(); it2.hasNext();) {
							PathUrl metadataPathUrl = ((MetadataInterface)it2.next()).getPathUrl();
							String spPath = metadataPathUrl.getDisplayPath();
							// The paths keep the order of the target's implemented objects.
							spList[spIndex++] = spPath;
						}

						// Pull out the namespace, if present
						//
						String namespaceString = null;
						AssociationList attribs = gssDeployedComponent.getProperties();
						for (Iterator it2 = attribs.iterator(); it2.hasNext(); ) {
							Property prop = (Property)it2.next();
							// A namespace counts only if it is not blank after trimming. Otherwise
							// null is passed to makeWebService.
							if (prop.getName().equalsIgnoreCase(GeneratedSoapServiceInfoTab.namespacePropertyName) && !prop.getDefaultValue().trim().equals("")) {
								// Use the one from the DeployedComponent
								namespaceString = prop.getDefaultValue().trim();								
								break;
							}
						}

						AssociationList mdKeywords = gssDeployedComponent.getKeywords();
						// The array is sized to the keyword list, and the names are copied in list
						// order.
						String[] keywords = new String[mdKeywords.size()];
						int kwIndex = 0;
						for (Iterator it2 = mdKeywords.iterator(); it2.hasNext(); ) {
							Keyword keyword = (Keyword)it2.next();
							keywords[kwIndex] = keyword.getName();
							kwIndex++;
						}
						
						URL newService = wsm.makeWebService(wsImportItem.getName(), spList, namespaceString, keywords, promotionHandler.getUserContext(), false);
						
						// Now we need to update the new service's TCPIPConnection with the correct URI for the web service
						//
						TCPIPConnection localHostConnection = null;
						// A TCPIPConnection named "Connection URI" is preferred. If none has that
						// name, the last TCPIPConnection seen is used.
						for (Iterator it2 = gssDeployedComponent.getSourceConnections().iterator(); it2.hasNext(); ) {
							Object o = it2.next();
							if (o instanceof TCPIPConnection) {
								localHostConnection = (TCPIPConnection)o;
								if (localHostConnection.getName().equals("Connection URI")) {
									break;
								}
							}
						}
						
						if (localHostConnection == null) {
							// No TCPIPConnection that contains the request URI was found.
							//
							fail = true;
							importException = new TransportException(MessageFormat.format(RB.getStringResource("GSSIL.ImportContent.MetadataError.fmt.txt"), 
									wsImportItem.getName()));
							break processItem;
						}
						
						// Update the TCPIPConnection to reference the new service
						//
						localHostConnection.setHostName(newService.getHost());
						localHostConnection.setPort((newService.getPort() != -1) ? newService.getPort() : 80);
						localHostConnection.setApplicationProtocol(newService.getProtocol());
						localHostConnection.setService(newService.getPath());
					}
				}
				else {
					fail = true;
					importException = new TransportException(MessageFormat.format(RB.getStringResource("GSSIL.ImportContent.MetadataError.fmt.txt"), 
							wsImportItem.getName()));
				}
			} 
			catch (MdException e) {
				fail = true;
				importException = new TransportException(e, e.getLocalizedMessage());
			}
			catch (ServiceException e) {
				fail = true;
				importException = new TransportException(e, e.getLocalizedMessage());
			} catch (AxisFault e) {
				fail = true;
				importException = new TransportException(e, 
					MessageFormat.format(RB.getStringResource("GSSIL.ImportContent.AxisFault.fmt.txt"), 
					wsImportItem.getName()));
			}
			
			// On failure the target component, if it was found, is deleted before the exception is
			// thrown. Code 8 is returned only when no exception was recorded.
			if (fail) {
				retVal = 8;
				if (gssDeployedComponent != null) {
					gssDeployedComponent.delete();
				}
				if (importException != null) {
					throw importException;
				}
			}
			else {
				try {
					// The metadata is written before the registry is reloaded. If the write fails,
					// the reload is skipped.
					gssDeployedComponent.updateMetadataAll();

					// Ask the service registry to reload the web services.
					UserContextInterface ic = promotionHandler.getSessionContext().getUserContext();
					String clientUrl = ServiceRegistryHelper.getClientAccessURL(ic);
			        HttpInvokerProxyFactoryBean factory = new HttpInvokerProxyFactoryBean();
			        factory.setServiceUrl(clientUrl);
			        factory.setServiceInterface(ServiceRegistryInterface.class);
			        factory.afterPropertiesSet();
			        ServiceRegistryInterface serviceRegistry = (ServiceRegistryInterface) factory.getObject();
			        serviceRegistry.reload();
				} 
				catch (IllegalStateException e) {
					throw new TransportException(e, e.getLocalizedMessage());
				} 
				catch (ServiceException e) {
					throw new TransportException(e, e.getLocalizedMessage());
				} 
				catch (MdException e) {
					// A metadata error after the service has been created is only a warning (code
					// 4), not a failure.
					retVal = 4;
					promotionHandler.getLogger().warn(MessageFormat.format(RB.getStringResource("GSSIL.ImportContent.MetadataError.fmt.txt"), 
							wsImportItem.getName()));
				}
			}
		}
		
		// 0 means every item succeeded; 4 means at least one warning.
		return retVal;
	}

	/**
	 * Creates the import item for a generated SOAP service.
	 */
	public ImportItemInterface createImportItem(String name, String metadataId, TransportableTypeInterface type) {
		return new GeneratedSoapServiceImportItem(name, metadataId, type);
	}

	/**
	 * No options panel is offered for import.
	 */
	public JPanel getOptionsPanel(ImportItemInterface[] importItems, ImportOperationInterface promotionHandler) {
		// No panel is created here, so _optionsPanel stays null and saveSettings has nothing to
		// save.
		return null;
	}
	
	/**
	 * This is implemented only so that compiler will not complain.  The correct method is getOptionsPanel(ImportItemInterface[], ImportOperationInterface)
	 * 
	 * @see PromotionOptionsInterface#getOptionsPanel(ExportItemInterface[], ExportOperationInterface)
	 */
	public JPanel getOptionsPanel(ExportItemInterface[] exportItems, ExportOperationInterface promotionHandler) {
		return null;
	}	

	/**
	 * Returns the shared name validator, creating it on first use.
	 */
	synchronized public ImportNameValidatorInterface getNameValidatorInterface() {
		// The validator is static, so one instance is shared by all listeners.
		if (_nameValidator == null) {
			_nameValidator = new GeneratedSoapServiceNameValidator();
		}
		return _nameValidator;
	}

	/**
	 * @see com.ralnoro.metadata.promotion.visuals.PromotionOptionsInterface#saveSettings()
	 */
	public void saveSettings() {
		if (_optionsPanel != null) {
			_optionsPanel.saveSettings();
		}
	}	

	/**
	 * Updates the imported <code>DeployedComponent</code>s: spaces are removed
	 * from their names and, for those with a "WIP" keyword, the class identifier
	 * is set and the component is added to the "Registered SAS Services" tree.
	 *
	 * @param opHandler An operation handler to be used for analyzing each object
	 *     contained within <code>sourceList</code>
	 * @param sourceList A collection objects to be analyzed. Each object must be
	 *     of a type handled by the import listener.
	 * @return An integer indicating overall success of the listener operation.
	 */
	public int updateObjects(ImportOperationInterface opHandler, List sourceList) throws MetadataPromotionException {
		// This listener's target datatype is GeneratedSoapServiceImportItem
		//
		for (Iterator it = sourceList.iterator(); it.hasNext(); ) {
			ImportItemInterface wssii = ((ImportItemInterface)it.next());
			try {
				// "Tree" is included so that dc.getTrees() is loaded and can be added to below.
				List includes = new ArrayList(1);
				includes.add("Tree");
				DeployedComponent dc = (DeployedComponent)opHandler.getMetadataFactory().getOMIUtil().getMetadataAllDepths(opHandler.getStore(), 
						"DeployedComponent", wssii.getTargetID(), null, includes, "", 1);
				
				// Strip spaces from dc's name
				//
				Pattern p = Pattern.compile("[ ]");
				Matcher m = p.matcher(dc.getName());
				dc.setName(m.replaceAll(""));

				//
				// Now update dc for appropriate classifier
				//
				boolean wipKeywordFound = false;
				for (Iterator it2 = dc.getKeywords().iterator(); it2.hasNext(); ) {
					Keyword keyword = (Keyword)it2.next();
					// The keyword must match "WIP" exactly, including case.
					if (keyword.getName().equals("WIP")) {
						wipKeywordFound = true;
						break;
					}
				}
				
				if (wipKeywordFound) {
					// Uses the name after spaces were stripped, so "My Service" becomes "MyService
					// SOAP".
					dc.setClassIdentifier(dc.getName() + " SOAP");
					
					// The following code finds the tree named in GeneratedSoapServiceImportListener.REGISTERED_SAS_SERVICES_TREE_NAME
					//
					List trees = opHandler.getMetadataFactory().getOMIUtil().getMetadataObjectsSubset(opHandler.getStore(), opHandler.getRepositoryID(), 
							"Tree", 128, "<XMLSelect search=\"*[@Name='" + 
							GeneratedSoapServiceImportListener.REGISTERED_SAS_SERVICES_TREE_NAME + "']\" />");
					// Only the first tree found is used, and only if its public type is null or
					// empty.
					if ((trees != null) && (trees.size() > 0) &&
							((((Tree)trees.get(0)).getPublicType() == null) || ((Tree)(trees.get(0))).getPublicType().equals(""))) {
						dc.getTrees().add((Tree)trees.get(0));
					}
				}
			} 
			catch (RemoteException e) {
				throw new MetadataPromotionException(e);
			} 
			catch (MdException e) {
				throw new MetadataPromotionException(e);
			}
		}		
		return 0;
	}

	/**
	 * Checks that every generated SOAP service to import refers to at least one stored process.
	 */
	public int analyzeObjectsToImport(ImportOperationInterface promotionHandler, List importObjects) throws MetadataPromotionException {
		Iterator it = importObjects.iterator();
		while (it.hasNext()) {
			Object o = it.next();
			// Items of other types are not checked.
			if (o instanceof GeneratedSoapServiceImportItem) {
				boolean foundStoredProcess = false;
				GeneratedSoapServiceImportItem item = (GeneratedSoapServiceImportItem)o;
				List connections = item.getConnectionPoints();
				Iterator it2 = connections.iterator();
				while (it2.hasNext()) {
					ConnectionPoint connectionPoint = (ConnectionPoint)it2.next();
					if ((connectionPoint.getPublicType() != null) && connectionPoint.getPublicType().equals("StoredProcess")) {
						foundStoredProcess = true;
					}
				}
				// An item with no connection points also fails here. The first failing item stops
				// the analysis.
				if (foundStoredProcess == false) {
					throw new MetadataPromotionException("No stored processes found. A Generated SOAP Service must have at least one stored process.");
				}
			}
		}
		
		return 0;
	}

	/**
	 * Resolves the target <code>SoftwareComponent</code> of each connection point and checks the stored process connections.
	 */
	public int updateConnectionPoints(ImportOperationInterface promotionHandler, List listOfImportObjects, List listOfConnectionPoints) throws MetadataPromotionException {
		Iterator it = listOfImportObjects.iterator();
		while (it.hasNext()) {
			Object o = it.next();
			if (o instanceof GeneratedSoapServiceImportItem) {
				List connections = ((GeneratedSoapServiceImportItem)o).getConnectionPoints();
				Iterator it2 = connections.iterator();
				while (it2.hasNext()) {
					ConnectionPoint connectionPoint = (ConnectionPoint)it2.next();
					if (connectionPoint.getMetadataType().equals("SoftwareComponent")) {
						try {
							List softwareComponents = null;
							// The search list is tried in order, and the first search that returns
							// a component is used.
							connectionPoint.addSourceSearch("*[@Name='BI Web Services for .NET 9.2']");
							connectionPoint.addSourceSearch("*[@Name='BI Web Services for Java 9.4']");
							
							Iterator it3 = connectionPoint.getSourceSearchList().iterator();
							while (it3.hasNext()) {
								String xmlSelect = "<XMLSelect search=\"" + (String)it3.next() + "\" />";
								softwareComponents = promotionHandler.getMetadataFactory().getOMIUtil().getMetadataObjectsNoCache(connectionPoint.getMetadataType(), 
										promotionHandler.getRepositoryID(), xmlSelect, 8320);
								if ((softwareComponents != null) && (softwareComponents.size() > 0)) {
									break;
								}
							}
								
							// If no search matches, the connection point is not added and no error
							// is raised.
							if ((softwareComponents != null) && (softwareComponents.size() > 0)) {
								// Use the first matching SoftwareComponent, returned as a Map of its properties, as the target.
								//
								Map map = (Map)softwareComponents.get(0);
								// The component comes back as a property Map, so its Id is read by
								// key.
								connectionPoint.setTargetID((String)map.get("Id"));
								listOfConnectionPoints.add(connectionPoint);
							}
						}
						catch (MdException e) {
							throw new MetadataPromotionException(e);
						}
						catch (RemoteException e) {
							throw new MetadataPromotionException(e);
						}
					}
					else if ((connectionPoint.getPublicType() != null) && connectionPoint.getPublicType().equals("StoredProcess") &&
					         ((connectionPoint.getTargetID() == null) && (promotionHandler.getImportItem(connectionPoint.getSourceID(), connectionPoint.getPublicType()) == null))) { 
						throw new MetadataPromotionException("No stored processes found. A Generated SOAP Service must have at least one stored process.");
					}
				}
			}
		}
		
		return 0;
	}
}
