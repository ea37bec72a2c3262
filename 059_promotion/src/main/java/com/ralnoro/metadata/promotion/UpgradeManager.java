package com.ralnoro.metadata.promotion;

import com.ralnoro.metadata.logical.TransportableTypeInterface;
import com.ralnoro.metadata.remote.MdFactory;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.PrimaryType;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.discovery.DiscoveryService;
import com.ralnoro.services.discovery.ServiceNotAvailableException;
import com.ralnoro.services.discovery.ServiceTemplate;
import com.ralnoro.services.information.ChildServerInterface;
import com.ralnoro.services.information.OMIServer;
import com.ralnoro.services.information.ServerInterface;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.services.logging.LoggerInterface;
import com.ralnoro.services.logging.LoggingServiceInterface;
import com.ralnoro.services.util.ProcessStatus;
import com.ralnoro.services.util.UpgradeInterface;
import com.ralnoro.text.Message;

import java.io.IOException;
import java.io.InputStream;
import java.rmi.RemoteException;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

/**
 * This class carries out the operations needed to upgrade the objects in an
 * imported package from the previous version of SAS.
 */
public class UpgradeManager {
	private static final String TAG_UPGRADE = "Upgrade"; //$NON-NLS-1$

	private static final String ATTRIBUTE_PUBLIC_TYPE = "PublicType"; //$NON-NLS-1$
	private static final String ATTRIBUTE_USAGE_VERSION = "UsageVersion"; //$NON-NLS-1$
	private static final String ATTRIBUTE_CONECTIONPOINT_METADATATYPE = "ConnectionPointMetadataType"; //$NON-NLS-1$
	private static final String ATTRIBUTE_PREVIOUS_METADATA = "PreviousMetadataType"; //$NON-NLS-1$
	private static final String ATTRIBUTE_PREVIOUS_PUBLIC = "PreviousPublicType"; //$NON-NLS-1$
	private static final String ATTRIBUTE_CUSTOM_UPGRADE = "RequiresCustomUpgrade"; //$NON-NLS-1$
	private static final String ATTRIBUTE_IS_UPGRADEABLE = "IsUpgradeable"; //$NON-NLS-1$
	private static final String ATTRIBUTE_VALUE_TRUE = "true"; //$NON-NLS-1$

	// Template for querying objects
	private static final String UPGRADE_TEMPLATE = "<Templates><PrimaryType Name=\"\" PublicType=\"\" UsageVersion=\"\"/></Templates>"; //$NON-NLS-1$

	private static UpgradeManager _instance = null;

	private Map<String, UpgradeRule> _rulesMap;
	private boolean _initialized = false;

	/**
	 * Constructs a UpgradeManager object
	 */
	private UpgradeManager() {
		// A LinkedHashMap keeps the rules in file order, which every first-match search here
		// relies on.
		_rulesMap = new LinkedHashMap<String, UpgradeRule>();
	}

	/**
	 * Get the singleton instance of UpgradeManager.
	 * 
	 * @return UpgradeManager
	 */
	public synchronized static UpgradeManager getInstance() {

		if (_instance == null)
			_instance = new UpgradeManager();
		return _instance;
	}

	/**
	 * Returns the "old" metadata type needed when querying the metadata server
	 * for objects that require upgrading. If there is a different metadata type
	 * present in previous versions of the product for this object, we need to
	 * search for objects based on that metadata type.
	 * 
	 * @param item
	 *            The item being imported
	 * @param operation
	 *            containing various information about the current operation
	 * @return The "old" metadata type for the passed in item
	 * @throws MetadataPromotionException
	 */
	public String getMetadataType(ImportItemInterface item,
			ImportOperationInterface operation)
			throws MetadataPromotionException {

		// Upgrade rules only apply to packages older than version 9200
		if (operation.getPackageFileVersion() < 9200) {
			initialize();
			String publicType = item.getTypeInterface().getPublicType();
			// No public type, so no upgrade processing applies
			if ((publicType == null) || (publicType.length() == 0))
				return null;

			// The first rule with a matching public type wins. If that rule has no previous
			// metadata type, the item's own metadata type is returned.
			for (Map.Entry<String, UpgradeRule> entry : _rulesMap.entrySet()) {
				UpgradeRule rule = entry.getValue();
				if (publicType.equals(rule.getPublicType())) {
					String previousType = rule.getPreviousMetadataType();
					return ((previousType != null) ? previousType : item
							.getTypeInterface().getMetadataType());
				}
			}
		}
		return item.getTypeInterface().getMetadataType();
	}

	/**
	 * Returns the new PublicType that should be used for the passed-in type
	 * name.
	 * 
	 * @param oldTypeName
	 *            The old type name we want to upgrade
	 * @return The new type name
	 * @throws MetadataPromotionException
	 */
	public String getCurrentPublicType(String oldTypeName)
			throws MetadataPromotionException {
		initialize();

		if ((oldTypeName == null) || (oldTypeName.length() == 0))
			return null;

		for (Map.Entry<String, UpgradeRule> entry : _rulesMap.entrySet()) {
			UpgradeRule rule = entry.getValue();

			// If the type is already the current one, return it
			if (oldTypeName.equals(rule.getPublicType()))
				return oldTypeName;

			// Check the upgrade rules to see if this type needs to have it's
			// type name upgraded
			String previousType = rule.getPreviousPublicType();
			if ((previousType != null) && (oldTypeName.equals(previousType))) {
				return rule.getPublicType();
			}
		}
		return null;

	}

	/**
	 * Returns the public type for the passed in metadata type.
	 * 
	 * @param metadataType
	 * @return The public type that matches the passed in metadata type
	 * @throws MetadataPromotionException
	 */
	public String getPublicTypeFromMetadataType(String metadataType)
			throws MetadataPromotionException {
		initialize();

		if ((metadataType == null) || (metadataType.length() == 0))
			return null;

		for (Map.Entry<String, UpgradeRule> entry : _rulesMap.entrySet()) {
			UpgradeRule rule = entry.getValue();

			// The first rule, in file order, whose connection point type matches decides the
			// public type.
			if (metadataType.equals(rule.getConnectionPointMetadataType())) {
				return rule.getPublicType();
			}
		}
		return null;

	}

	/**
	 * Upgrades any objects in the passed in map whose types are configured to
	 * require upgrading.
	 * 
	 * @param importItems
	 *            The items to be imported
	 * @param operation
	 *            containing various information about the current operation
	 * @return The highest returncode occurred during the upgrade process
	 * @throws MetadataPromotionException
	 */
	public int upgradeObjects(Map importItems, ImportOperationInterface operation)
			throws MetadataPromotionException {
		initialize();

		int rc = 0;
		ChildServerInterface childTransaction = null;
		ProcessStatus globalStatus = null;
		boolean bStatusLogged = false;
		try {
			int objectCount = 0;
			ServerInterface parentServer = operation.getServer();
			
			globalStatus = new ProcessStatus(getDefaultLogger(operation),
					RB.getStringResource("UpgradeManager.UpgradeProcessName.txt")); //$NON-NLS-1$
			ProcessStatus.setGlobalStatus(globalStatus);
			
			// Types are visited in rule order, which is the order of the rules file, not the order
			// of importItems. importItems maps a public type to a List of ImportItemInterface.
			for (String publicType : _rulesMap.keySet()) {
				if (importItems.containsKey(publicType)) {
					UpgradeRule rule = _rulesMap.get(publicType);

					// Skip any types that shouldn't be upgraded
					if ((rule == null) || !rule.isUpgradeable())
						continue;

					List objects = (List) importItems.get(publicType);
					TransportableTypeInterface type = operation
							.getTransportableType(publicType);

					// Skip any objects that don't have a supporting type class
					if (type == null) {
						continue;
					}

					Iterator objectIter = objects.iterator();
					while (objectIter.hasNext()) {
						objectCount++;
						// Create a new server child every so often so updates
						// don't pile up in one transaction
						if (childTransaction == null)
							childTransaction = ((OMIServer) parentServer)
									.newChild(true);
						else if (objectCount > 25) {
							childTransaction.destroy();
							childTransaction = ((OMIServer) parentServer)
									.newChild(true);
							objectCount = 0;
						}
						ImportItemInterface importItem = (ImportItemInterface) objectIter
								.next();
						// Return codes are combined with bitwise OR, so one failed object (8)
						// marks the whole run while the remaining objects are still processed.
						rc |= upgradeObject(importItem, childTransaction,
								operation, rule);
					}
				}
			}
		} catch (Exception e) {
			// The status is logged here before rethrowing, and the flag keeps the finally block
			// from logging it a second time.
			if(globalStatus != null) {
				bStatusLogged = true;
				globalStatus.logStatus();
			}
				
			throw new MetadataPromotionException(e);
		} finally {
			// The last child is destroyed even after a failure. Errors from destroy are ignored so
			// they cannot replace the exception being thrown or the return code.
			if (childTransaction != null) {
				try {
					childTransaction.destroy();
				} catch (Exception ignored) {
				}
			}
			if(globalStatus != null) {
				// When the status has both warnings and errors, both 4 and 8 are added here.
				if(globalStatus.hasWarnings()) {
					rc |= 4;
				}
				if(globalStatus.hasErrors()) {
					rc |= 8;
				}
				
				if(!bStatusLogged) {
					globalStatus.logStatus();
					bStatusLogged = true;
				}
				
				// This undoes setGlobalStatus above, so the upgrade status does not outlive this
				// call.
				ProcessStatus.clearGlobalStatus();
			}
		}

		return rc;
	}

	/**
	 * This returns null when the logging service cannot be found or gives no logger. Failures are
	 * written to Log, not thrown.
	 */
	private LoggerInterface getDefaultLogger(ImportOperationInterface operation) {
		String sContext = "com.ralnoro.metadata.promotion"; //$NON-NLS-1$

		LoggerInterface m_log = null;
		LoggingServiceInterface logService = null;
		try {
			logService = (LoggingServiceInterface) DiscoveryService
					.defaultInstance().findService(
							new ServiceTemplate(
									new Class[] { LoggingServiceInterface.class },
									null));
			if (logService != null) {
				m_log = logService.getLogger(sContext, operation
						.getSessionContext());
			}

			if (m_log == null) {
				Log.getInstance(sContext).error(
						"Error getting logger for context: " + sContext); //$NON-NLS-1$
			}
		} catch (ServiceNotAvailableException seae) {
			Log.getInstance(sContext).error(
					"Error getting logger for context: " + sContext); //$NON-NLS-1$
		} catch (ServiceException se) {
			Log.getInstance(sContext).error(se.getLocalizedMessage(), se);
		} catch (RemoteException re) {
			Log.getInstance(sContext).error(re.getLocalizedMessage(), re);
		}
		return m_log;
	}

	/*
	 * Handle all upgrades for a single object. By the time we reach this point,
	 * we know that the passed in object requires an upgrade. Common upgrades
	 * include things like a new public type, or a new usage version.
	 */
	private int upgradeObject(ImportItemInterface importItem,
			ServerInterface server, ImportOperationInterface operation,
			UpgradeRule rule) {
		int rc = 0;
		
		// Items in import state STATE_OFF are skipped with a return code of 0.
		if(importItem.getImportState() == ImportItemInterface.STATE_OFF)
			return rc;

		MdFactory factory = null;
		MdObjectStore store = null;
		// The factory and store come from the passed server when it is an OMIServer, otherwise
		// from the operation.
		if (server instanceof OMIServer) {
			factory = ((OMIServer) server).getMdFactory();
			store = ((OMIServer) server).getObjectStore();
		} else {
			factory = operation.getMetadataFactory();
			store = operation.getStore();
		}

		// If there is a different name the object was stored with for the
		// previous version of SAS, use it
		String metadataType = null;
		if (rule.getPreviousMetadataType() != null)
			metadataType = rule.getPreviousMetadataType();
		else
			metadataType = importItem.getTypeInterface().getMetadataType();

		String targetID = importItem.getTargetID();

		// No target object to upgrade, so skip it
		if (targetID == null)
			return rc;

		try {
			String msg = Message.format(RB.getResources(),
					"UpgradeManager.UpgradingObject.fmt.txt", //$NON-NLS-1$
					importItem.getTypeInterface().getDisplayType(), importItem
							.getName());
			operation
					.fireNotification(new NotificationEvent(this, operation,
							ImportStatus.UPGRADING_METADATA, msg));
			if (operation.getLogger().isDebugEnabled())
				operation.getLogger().debug(msg);

			// The template asks only for Name, PublicType and UsageVersion, the attributes this
			// method may change.
			PrimaryType meta = (PrimaryType) factory.getOMIUtil()
					.getMetadataAllDepths(store, metadataType, targetID, null,
							null, UPGRADE_TEMPLATE, 20);

			if (meta != null) {

				// Check if the object has a public type, if it doesn't then set
				// it
				String publicType = meta.getPublicType();
				// An existing public type is kept even when it differs from the rule's type. Only
				// a missing or empty one is replaced.
				if ((publicType == null) || (publicType.length() == 0))
					meta.setPublicType(rule.getPublicType());

				// Check the usage version, if there's a new version,
				// make sure the object reflects it
				if (rule.getUsageVersion() != null)
					meta.setUsageVersion(rule.getUsageVersion());

				// The attribute changes are written before the custom upgrade. The smart object is
				// then looked up by id and so reads the updated object.
				meta.updateMetadataAll();

				// Perform any custom rules that have to be processed
				if (rule.isCustomUpgradeRequired())
					performCustomUpgrade(server, meta);
			}
		} catch (Exception e) {
			String publicType = importItem.getTypeInterface().getDisplayType();
			String msg = Message.format(RB.getResources(),
					"UpgradeManager.UpgradeFailed.fmt.txt", publicType, //$NON-NLS-1$	
					importItem, e.getLocalizedMessage());
			operation.getLogger().error(msg);
			if (operation.getLogger().isDebugEnabled())
				operation.getLogger().debug("Upgrade error", e); //$NON-NLS-1$
			rc = 8;
		}
		return rc;
	}

	/*
	 * Some types need more than a simple attribute update, so a 'smart object'
	 * that knows how to handle that specific upgrade is asked to perform it.
	 */
	private void performCustomUpgrade(ServerInterface server, PrimaryType meta)
			throws MetadataPromotionException {
		try {
			MetadataInterface smartObject = PromotionUtil.getSmartObject(
					server, meta.getId(), meta.getCMetadataType());
			// Objects whose smart object does not implement UpgradeInterface get only the
			// attribute update.
			if ((smartObject != null)
					&& (smartObject instanceof UpgradeInterface)) {
				UpgradeInterface upgrade = (UpgradeInterface) smartObject;
				upgrade.upgradeFromPreviousVersion();
				smartObject.update();
			}
		} catch (ServiceException se) {
			String msg = Message.format(RB.getResources(),
					"UpgradeManager.CustomUpgradeFailed.fmt.txt", //$NON-NLS-1$	
					se.getLocalizedMessage());
			throw new MetadataPromotionException(se, msg);
		} catch (RemoteException e) {
			throw new MetadataPromotionException(e);
		}
	}

	/**
	 * Loads in the rules from the config xml file if they haven't already been
	 * read in.
	 * 
	 * @throws MetadataPromotionException
	 */
	private void initialize() throws MetadataPromotionException {
		// No need to initialize if it's already been done
		if (_initialized)
			return;

		try {
			loadRules();
		} catch (Exception e) {
			throw new MetadataPromotionException(e);
		}
		// Note: even if loading fails, we don't call loadRules again
		finally {
			// Rules load at most once per instance, because this flag is set even when loading
			// throws. Only the first caller sees the exception. Later calls return at once and see
			// whatever rules were added before the failure, which may be none.
			_initialized = true;
		}
	}

	/*
	 * Loads in the upgrade rules from the config file
	 */
	private void loadRules() throws ParserConfigurationException,
			SAXException, IOException {
		// The resource name is resolved relative to this class's package.
		InputStream is = getClass().getResourceAsStream("UpgradeRules.xml"); //$NON-NLS-1$

		// This should never happen, so throw an IllegalStateException
		if (is == null)
			throw new IllegalStateException(
					"Unable to load upgrade rules file"); //$NON-NLS-1$

		Document doc = XMLUtil.parseXML(is);

		NodeList nodes = doc.getElementsByTagName(TAG_UPGRADE);
		// Only the first Upgrade element is read. When there is none, no rules are loaded and no
		// error is raised.
		Node upgradeNode = nodes.item(0);

		if (upgradeNode == null)
			return;

		// Get all the rule nodes and process them
		NodeList nodeList = upgradeNode.getChildNodes();
		int length = nodeList.getLength();
		for (int index = 0; index < length; index++) {
			Node node = nodeList.item(index);
			// Text and comment nodes are skipped. Any child element, whatever its tag name, is
			// treated as a rule, but only if it has a PublicType.
			if (node.getNodeType() == Node.ELEMENT_NODE) {

				// Save off the public type to add to the map
				NamedNodeMap attrs = node.getAttributes();
				Node publicTypeNode = attrs.getNamedItem(ATTRIBUTE_PUBLIC_TYPE);
				if (publicTypeNode != null) {

					// Create a rule and step through each attribute in the XML
					// adding them to the object
					UpgradeRule rule = new UpgradeRule();
					rule.setPublicType(publicTypeNode.getNodeValue());

					Node versionNode = attrs.getNamedItem(ATTRIBUTE_USAGE_VERSION);
					if (versionNode != null)
						rule.setUsageVersion(versionNode.getNodeValue());

					Node metadataNode = attrs
							.getNamedItem(ATTRIBUTE_CONECTIONPOINT_METADATATYPE);
					if (metadataNode != null)
						rule.setConnectionPointMetadataType(metadataNode
								.getNodeValue());

					Node previousMetadataNode = attrs
							.getNamedItem(ATTRIBUTE_PREVIOUS_METADATA);
					if (previousMetadataNode != null)
						rule.setPreviousMetadataType(previousMetadataNode
								.getNodeValue());

					Node previousTypeNode = attrs
							.getNamedItem(ATTRIBUTE_PREVIOUS_PUBLIC);
					if (previousTypeNode != null)
						rule.setPreviousPublicType(previousTypeNode
								.getNodeValue());

					Node requiresCustom = attrs
							.getNamedItem(ATTRIBUTE_CUSTOM_UPGRADE);
					if (requiresCustom != null) {
						String value = requiresCustom.getNodeValue();
						// Only "true", in any case, turns the custom upgrade on. Any other value
						// leaves it off.
						if (ATTRIBUTE_VALUE_TRUE.equalsIgnoreCase(value))
							rule.setCustomUpgradeRequired(true);
					}

					Node upgradeable = attrs
							.getNamedItem(ATTRIBUTE_IS_UPGRADEABLE);
					if (upgradeable != null) {
						String value = upgradeable.getNodeValue();
						if (value != null) {
							// Values other than true or false, in any case, leave the default of
							// upgradeable.
							if (value.equalsIgnoreCase(Boolean.FALSE
									.toString()))
								rule.setIsUpgradeable(false);
							else if (value.equalsIgnoreCase(Boolean.TRUE
									.toString()))
								rule.setIsUpgradeable(true);
						}
					}

					// For a duplicate PublicType, the later rule replaces the earlier one but
					// keeps the earlier one's position in the iteration order.
					_rulesMap.put(publicTypeNode.getNodeValue(), rule);
				}
			}
		}// end for length
	}

	/**
	 * This class contains all the information needed to take a given set of
	 * objects for a given public decide what sort of upgrade processing have to
	 * be done on those objects.
	 */
	protected class UpgradeRule {
		private String _publicType;
		private String _usageVersion;
		private String _metadataType;
		private String _previousPublicType;
		private String _previousMetadataType;
		private boolean _requiresCustomUpgrade = false;
		private boolean _isUpgradeable = true;

		public String getPreviousMetadataType() {
			return _previousMetadataType;
		}

		public String getPreviousPublicType() {
			return _previousPublicType;
		}

		public String getPublicType() {
			return _publicType;
		}

		public boolean isCustomUpgradeRequired() {
			return _requiresCustomUpgrade;
		}

		public String getUsageVersion() {
			return _usageVersion;
		}

		public void setPreviousMetadataType(String metadataType) {
			_previousMetadataType = metadataType;
		}

		public void setPreviousPublicType(String publicType) {
			_previousPublicType = publicType;
		}

		public void setPublicType(String type) {
			_publicType = type;
		}

		public void setCustomUpgradeRequired(boolean customUpgrade) {
			_requiresCustomUpgrade = customUpgrade;
		}

		public void setUsageVersion(String version) {
			_usageVersion = version;
		}

		public String getConnectionPointMetadataType() {
			return _metadataType;
		}

		public void setConnectionPointMetadataType(String metadataType) {
			_metadataType = metadataType;
		}

		/**
		 * Indicates whether objects of the rule's public type are able to be
		 * upgraded, or whether they should be skipped.
		 * 
		 * @return true if objects of this type should be upgraded
		 */
		public boolean isUpgradeable() {
			return _isUpgradeable;
		}

		public void setIsUpgradeable(boolean isUpgradeable) {
			_isUpgradeable = isUpgradeable;
		}
	}
}
