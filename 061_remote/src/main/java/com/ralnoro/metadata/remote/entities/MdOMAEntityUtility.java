package com.ralnoro.metadata.remote.entities;

import com.ralnoro.entities.AttributeDescriptor;
import com.ralnoro.entities.AttributeDescriptorInterface;
import com.ralnoro.entities.AttributeGroup;
import com.ralnoro.entities.AttributeGroupInterface;
import com.ralnoro.entities.AttributeType;
import com.ralnoro.entities.AttributeTypeInterface;
import com.ralnoro.entities.BaseAttributeDescriptorInterface;
import com.ralnoro.entities.Entity;
import com.ralnoro.entities.RemoteEntityInterface;
import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.ExternalIdentity;
import com.ralnoro.metadata.remote.Group;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdOMIUtil;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.MdStore;
import com.ralnoro.metadata.remote.Property;
import com.ralnoro.metadata.remote.PropertyGroup;
import com.ralnoro.metadata.remote.PropertySet;
import com.ralnoro.metadata.remote.PropertyType;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.metadata.remote.SoftwareComponent;
import com.ralnoro.metadata.remote.TextStore;

import java.rmi.RemoteException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Converts entities between RemoteEntityInterface and Property objects in the repository, in both
 * directions. Readers and writers share conventions: flags are stored as "0" or "1", optional
 * values are stored only when they differ from the reader's default, and a label without a Label
 * property is kept in the object name.
 */
public class MdOMAEntityUtility {
	
	/*Xml templates for different object types*/
	public static final String EntityAllGetTemplate = "<TEMPLATES>   <Property Id=\"\" Name=\"\">      <ExternalIdentities/>      <UsingPrototype/>      <Customizers/>      <PrimaryPropertyGroup/>      <OwningType/>      <Properties/>      <LocalizedAttributes/>      <StoredConfiguration/>      <Editors/>      <Resources/>      <Properties/>      <Validators/>   </Property>   <PropertyGroup>      <SubPropertyGroups/>      <Customizers/>      <Notes/>      <Properties/>      <PropertySets/>   </PropertyGroup>   <PropertySet>      <SetProperties/>   </PropertySet>   <PropertyType>      <Validators/>      <StoredConfiguration/>      <Properties/>      <Customizers/>   </PropertyType></TEMPLATES>";
	/**
	 * This template is the same as EntityAllGetTemplate without Validators on Property. It is used
	 * as the server query template when a stored entity property is removed.
	 */
	public static final String EntityStoreAllDeleteTemplate = "<TEMPLATES>   <Property Id=\"\" Name=\"\">      <ExternalIdentities/>      <UsingPrototype/>      <Customizers/>      <PrimaryPropertyGroup/>      <OwningType/>      <Properties/>      <LocalizedAttributes/>      <StoredConfiguration/>      <Editors/>      <Resources/>      <Properties/>   </Property>   <PropertyGroup>      <SubPropertyGroups/>      <Customizers/>      <Notes/>      <Properties/>      <PropertySets/>   </PropertyGroup>   <PropertySet>      <SetProperties/>   </PropertySet>   <PropertyType>      <Validators/>      <StoredConfiguration/>      <Properties/>      <Customizers/>   </PropertyType></TEMPLATES>";
	/**
	 * This template nests the associations of the primary group, its set properties and their
	 * owning types. It walks a property that exists only in memory.
	 */
	public static final String EntityStoreAllDeleteTemplate2 =   "<TEMPLATES>   <Property Id=\"\" Name=\"\">      <ExternalIdentities/>      <UsingPrototype/>      <Customizers/>      <PrimaryPropertyGroup>"
  +"      <SubPropertyGroups/>      <Customizers/>      <Notes/>      <Properties/>      <PropertySets>      <SetProperties>      <ExternalIdentities/>      <UsingPrototype/>      <Customizers/>      <PrimaryPropertyGroup>"
+"      <SubPropertyGroups/>      <Customizers/>      <Notes/>      <Properties/>      <PropertySets>      <SetProperties/>      </PropertySets>      </PrimaryPropertyGroup>      <OwningType>      <Validators/>      <StoredConfiguration/>      <Properties/>      <Customizers/>      </OwningType>"
+"      <Properties/>      <LocalizedAttributes/>      <StoredConfiguration/>      <Editors/>      <Resources/>      </SetProperties>      </PropertySets>      </PrimaryPropertyGroup>      <OwningType>      <Validators/>      <StoredConfiguration/>      <Properties/>      <Customizers/>      </OwningType>      <Properties/>      <LocalizedAttributes/>      <StoredConfiguration/>      <Editors/>      <Resources/>      <Properties/>   </Property></TEMPLATES>";
	public static final String AttributeDescriptorGetTemplate = "<TEMPLATES>   <Property Id=\"\" Name=\"\">      <ExternalIdentities/>      <UsingPrototype/>      <Customizers/>      <PrimaryPropertyGroup/>      <OwningType/>      <Properties/>      <LocalizedAttributes/>      <StoredConfiguration/>      <Editors/>      <Resources/>      <Properties/>      <StoredConfiguration/>      <Validators/>   </Property></TEMPLATES>";
	public static final String AttributeGroupGetTemplate = "<TEMPLATES>   <PropertyGroup>      <SubPropertyGroups/>      <Customizers/>      <Notes/>      <Properties/>      <PropertySets/>   </PropertyGroup>   <PropertySet>      <SetProperties/>   </PropertySet></TEMPLATES>";
	public static final String AttributeTypeGetTemplate = "<TEMPLATES>   <PropertyType>      <Validators/>      <StoredConfiguration/>      <Properties/>      <Customizers/>   </PropertyType></TEMPLATES>";
	public static final String EntityObjectGetTemplate = "<TEMPLATES>   <Property Id=\"\" Name=\"\">      <ExternalIdentities/>      <UsingPrototype/>      <Customizers/>      <PrimaryPropertyGroup/>      <OwningType/>      <Properties/>      <LocalizedAttributes/>      <StoredConfiguration/>      <Editors/>      <Resources/>      <Properties/>   </Property></TEMPLATES>";
	
	/*Map to store the default PropertyTypes per OR.*/
	private static final Map propertyTypeMap = new HashMap(10);

	/**
	 * This flag is read by populateEntityGroupfromOMRGroup and is true only while
	 * populateEntityFromOMRObject runs.
	 */
	private static boolean _getAllObjects = false;

    /**
     * This is the same name that getGenericPropertyType compares against literally.
     */
    private final static  String GENERIC_STRING = "GenericString"; //$NON-NLS-1$

//Map for Conversion of default EntityPrototypes to PropertyTypes
	private static Map ENTITY_PROPTYPES_MAP = new HashMap(9);	
	static{
		// The map goes from built-in type names to Java type names, for example "Integer" to "int"
		// and "String" to "java.lang.String". Its keys must match the names in buildinProperties.
		ENTITY_PROPTYPES_MAP.put("Boolean", boolean.class.getName()); //$NON-NLS-1$
		ENTITY_PROPTYPES_MAP.put("Integer", int.class.getName()); //$NON-NLS-1$
		ENTITY_PROPTYPES_MAP.put("String", String.class.getName());   //$NON-NLS-1$	
		ENTITY_PROPTYPES_MAP.put("Multi-line Text", String.class.getName());   //$NON-NLS-1$ 
		ENTITY_PROPTYPES_MAP.put("Float", float.class.getName());   //$NON-NLS-1$
		ENTITY_PROPTYPES_MAP.put("Date", java.sql.Date.class.getName());     //$NON-NLS-1$
		ENTITY_PROPTYPES_MAP.put("Color", String.class.getName());   //$NON-NLS-1$
		ENTITY_PROPTYPES_MAP.put("File Name", String.class.getName());  //$NON-NLS-1$
		ENTITY_PROPTYPES_MAP.put(MdOMAEntityUtility.GENERIC_STRING, String.class.getName());
	}
	/**
	 * Method to get Entity from the Object Root.
	 * @param rei
	 * @param root
	 * @throws MdException
	 * @throws RemoteException
	 */
	public static synchronized void populateEntityFromOMRObject(RemoteEntityInterface rei, Root root) throws MdException,RemoteException {
	
		// Attempt to pull out the Entity based on the one property constraints of RemoteEntityInterface.
		Iterator it = root.getProperties().iterator();
		Property entityProperty = null;
		while(it.hasNext()){
			Property prop = (Property)it.next();
			// Only the default value is compared here, not the property name, and the first match
			// wins. getEntityPropertyForOMRObject also requires the name "Entity".
			if(prop.getDefaultValue().equals(RemoteEntityInterface.class.getName())){
				entityProperty = prop;
				break;
			}			
		}
		
		if(entityProperty!=null){
			
			try{
				// This makes the nested group fetch pull all entity related objects in one request
				// instead of the group-only template.
				_getAllObjects = true;
				
				populateEntityFromOMRProperty(rei, entityProperty);
				
			} finally {
				// The flag is reset in finally, so an exception does not leave every later group
				// fetch using the full template.
				_getAllObjects = false;
			}
		}
			
	}
	
	/**
	 * Method to get Entity from the Property object.
	 * @param rei RemoteEntityInterface
	 * @param entityProperty Property
	 * @throws MdException 
	 * @throws RemoteException
	 */
	public static synchronized void populateEntityFromOMRProperty(RemoteEntityInterface rei, Property entityProperty) throws MdException, RemoteException{
		
		try{
			// The argument is replaced by the fetched copy, so everything below reads server data
			// shaped by EntityObjectGetTemplate.
			entityProperty = (Property)entityProperty.getObjectStore().getFactory().getOMIUtil().getMetadataAllDepths(entityProperty, null, null, EntityObjectGetTemplate, 268, false);
			
			if (rei==null)
				rei = new Entity();

			// Get customizers from the Property Object.
			List customizers = entityProperty.getCustomizers();
			// Only the first customizer is used, and only when it is a SoftwareComponent. It is
			// stored with a null context.
			if (customizers.size() > 0) {
				Object customizerObject = customizers.get(0);
				if (customizerObject instanceof SoftwareComponent) {
					setEntityCustomizerFromOMRSoftwareComponent(rei, (SoftwareComponent) customizerObject);
				}
			}
			
			// Get the external Identifiers of the entity.
			ExternalIdentity extIdentity =null;
			List extIdentities = entityProperty.getExternalIdentities();
			for (int i = 0; i < extIdentities.size(); i++){
				extIdentity = (ExternalIdentity) extIdentities.get(i);
				// Every identity with context "EntityKeyInterface" sets the key, so the last one
				// in the list wins.
				if(extIdentity.getContext().equals("EntityKeyInterface"))
					rei.setEntityKey(extIdentity.getIdentifier());
			}					
			
			// Get the prototype associated with the entity.
			Property protoProp = (Property)entityProperty.getUsingPrototype();		
			if (protoProp != null){
				Entity newPrototype = new Entity();
				// The prototype is attached before it is filled. The recursion then populates it
				// from the prototype property, following the chain of prototypes.
				rei.setPrototype(newPrototype);
				populateEntityFromOMRProperty(newPrototype, protoProp);
			}
			
			// Get the primary attribute group associated with the entity.
			PropertyGroup propGroup = entityProperty.getPrimaryPropertyGroup();
			if (propGroup!=null)
				populateEntityGroupfromOMRGroup(rei.getAttributeGroup(), propGroup);
			
		} catch (Exception e) {
			// Every exception, RemoteException included, reaches the caller as MdException.
			throw new MdException(e);
		} 
	}

	/**
	 * Method to get the entityGroup from the AttributeGroup.
	 * @param ag AttributeGroupInterface
	 * @param propGroup PropertyGroup
	 * @throws MdException
	 * @throws RemoteException
	 */
	public static void populateEntityGroupfromOMRGroup(AttributeGroupInterface ag, PropertyGroup propGroup) throws MdException,RemoteException {
		populateEntityGroupfromOMRGroup(ag, propGroup, true);
	}

	/**
	 * Method to get the entityGroup from OMR.
	 * @param ag AttributeGroupInterface
	 * @param propGroup PropertyGroup
	 * @param refreshobj boolean to refresh the object.
	 * @throws MdException
	 * @throws RemoteException
	 */
	protected static void populateEntityGroupfromOMRGroup(AttributeGroupInterface ag, PropertyGroup propGroup, boolean refreshobj) throws MdException, RemoteException {

		if (propGroup == null)
			return;

		if (refreshobj) {
			/*Logic to get All objects from OMR or just the parent attribute group.*/
			int flags = 268;
			String xmlTemplate = AttributeGroupGetTemplate;
			// The flag is set only while populateEntityFromOMRObject runs. It switches to the
			// larger EntityAllGetTemplate and widens the flags: 268 | 0x80000 = 268 + 524288 =
			// 524556.
			if (_getAllObjects == true) {
				propGroup.getObjectStore().getFactory().getUtil().printOutputln("DEBUG NOTE: Going to server to get all entity related objects.");
				xmlTemplate = EntityAllGetTemplate;
				flags |= 0x80000;
			}

			// Update the attribute group property from to a full update.
			propGroup = (PropertyGroup) propGroup.getObjectStore().getFactory().getOMIUtil().getMetadataAllDepths(propGroup, null, null, xmlTemplate, flags, false);
		}

		// Get the description of the attribute group property.
		ag.setDescription(Locale.getDefault(), propGroup.getDesc());

		// Get the name of the attribute group property.
		ag.setName(propGroup.getName());

		// Any non-zero IsVisible value counts as visible.
		if (propGroup.getIsVisible() == 0)
			ag.setVisible(false);
		else
			ag.setVisible(true);

		// Get the customizer of the attribute group property.
		List customizers = propGroup.getCustomizers();

		// Get the properties attribute of the attribute group property.
		List automaticProperties = propGroup.getProperties();

		// In looking for all properties we grab the known content information we can but also keep track of what we have.
		Iterator it = automaticProperties.iterator();
		Property attributeProperty = null;
		boolean haveModifiable = false;
		boolean haveExpert = false;
		boolean haveLabel = false;
		while (it.hasNext()) {
			attributeProperty = (Property) it.next();

			if (attributeProperty.getName().equals("Modifiable")) {
				haveModifiable = true;
				// Only "0" means false. Any other stored value means true.
				if (attributeProperty.getDefaultValue().equals("0")) {//$NON-NLS-1$
					ag.setModifiable(false);
				} else
					ag.setModifiable(true);
				continue;
			}
			if (attributeProperty.getName().equals("Expert")) {
				haveExpert = true;
				if (attributeProperty.getDefaultValue().equals("0")) {//$NON-NLS-1$
					ag.setExpert(false);
				} else
					ag.setExpert(true);
				continue;
			}
			if (attributeProperty.getName().equals("Label")) {
				haveLabel = true;
				ag.setLabel(Locale.getDefault(), attributeProperty.getDefaultValue());
				continue;
			}
			if (attributeProperty.getName().equals("LargeIconURL")) {
				ag.setLargeIconURL(Locale.getDefault(), attributeProperty.getDefaultValue());
				continue;
			}
			if (attributeProperty.getName().equals("SmallIconURL")) {
				ag.setSmallIconURL(Locale.getDefault(), attributeProperty.getDefaultValue());
				continue;
			}
		}

		// These properties are not required to be in the Object Metadata Repository and thus can be left out by the server.
		// Supply defaults for the ones the entity needs.
		if (!haveLabel)
			ag.setLabel(Locale.getDefault(), propGroup.getName());

		// These defaults must stay in step with populateOMRPropertyGroupFromAttributeGroup. That
		// method stores Modifiable only when false and Expert only when true, relying on exactly
		// these fallbacks.
		if (!haveModifiable)
			ag.setModifiable(true);

		if (!haveExpert)
			ag.setExpert(false);

		// Should be null or one, a single set.
		List notes = propGroup.getNotes();
		TextStore configurationXML = null;
		it = notes.iterator();
		while (it.hasNext() && configurationXML == null) {
			TextStore ts = (TextStore) it.next();
			if (ts.getTextRole().equals("ConfigurationXML"))//$NON-NLS-1$
				ag.setConfigurationXML(ts.getStoredText());
		}

		// Set the customizers of the AttributeGroupInterface.
		it = customizers.iterator();
		SoftwareComponent customizer = null;
		while (it.hasNext()) {
			customizer = (SoftwareComponent) it.next();
			if (customizer != null)
				ag.setCustomizer(customizer.getProductIdentifier(), customizer.getClassIdentifier());
		}

		// Get the property set of the property group.
		List attrSets = propGroup.getPropertySets();
		PropertySet attrSet = null;
		it = attrSets.iterator();
		// The attribute descriptors are in the set with the role 'com.ralnoro.entities.AttributeGroupInterface'.
		while (it.hasNext() && attrSet == null) {
			PropertySet propSet = (PropertySet) it.next();
			// Only the first set whose role is the AttributeGroupInterface class name holds the
			// descriptors.
			if (propSet != null && propSet.getSetRole().equals(AttributeGroupInterface.class.getName())) {
				attrSet = propSet;
			}
		}
		if (attrSet != null) {
			// Get the properties of the property set.
			List attrs = attrSet.getSetProperties();
			Iterator it1 = attrs.iterator();
			AttributeDescriptor attrDescriptor = null;
			// Descriptors are added at consecutive positions starting at 0, keeping the order of
			// the set.
			int i = 0; // Index to keep a handle on the position of the attribute.
			while (it1.hasNext()) {
				Property attrProperty = (Property) it1.next();
				attrDescriptor = new AttributeDescriptor();
				// No refresh is done per descriptor. The set properties come from the group fetch
				// above.
				populateEntityAttributeDescriptorfromOMRProperty(attrDescriptor, attrProperty, false);
				ag.addAttributeDescriptor(attrDescriptor, i++);
			}

		}

		// Recursively populate the sub groups.
		List subPropGroups = propGroup.getSubpropertyGroups();
		PropertyGroup subPropGroup = null;
		it = subPropGroups.iterator();
		// Sub groups are indexed from 0 on their own, separate from the descriptor positions.
		int i = 0; // Index to keep a handle on the position of the group.
		while (it.hasNext()) {
    subPropGroup = (PropertyGroup) it.next();
    AttributeGroup subattrGroup = new AttributeGroup();
			ag.addAttributeGroup(subattrGroup, i++);
    // Sub groups are populated with refreshobj false, relying on the parent's fetch having already
    // loaded them. The group is added to its parent before being filled.
    populateEntityGroupfromOMRGroup(subattrGroup, subPropGroup, false);
  }
		

	}

	/**
	 * Method to get the AttributeDescriptor object from OMR.
	 * @param attr AttributeDescriptorInterface
	 * @param attrProperty Property
	 * @throws MdException
	 * @throws RemoteException
	 */
	public static void populateEntityAttributeDescriptorfromOMRProperty(AttributeDescriptorInterface attr, Property attrProperty) throws MdException,RemoteException {

		populateEntityAttributeDescriptorfromOMRProperty(attr,attrProperty,true);
		
	}
	
	/**
	 * Method to get the AttributeDescriptor object from OMR remembering to reget the attribute descriptor from OMR.
	 * @param attr AttributeDescriptorInterface
	 * @param attrProperty Property
	 * @param refresh get all necessary components from the server
	 * @throws MdException
	 * @throws RemoteException
	 */
	protected static void populateEntityAttributeDescriptorfromOMRProperty(AttributeDescriptorInterface attr, Property attrProperty, boolean refresh) throws MdException, RemoteException {
		
		if (refresh) {
			attrProperty = (Property) attrProperty.getObjectStore().getFactory().getOMIUtil().getMetadataAllDepths(attrProperty, null, null, AttributeDescriptorGetTemplate, 268);
		}

		TextStore configXML = (TextStore) attrProperty.getStoredConfiguration();

		// The configuration XML
		if (configXML != null)
			attr.setConfigurationXML(configXML.getStoredText());

		// Get the customizers of the attributeDescriptor property.
		List customizers = attrProperty.getCustomizers();
		SoftwareComponent customizer = null;
		Iterator it = customizers.iterator();
		while (it.hasNext()) {
			customizer = (SoftwareComponent) it.next();
			if (customizer != null)
				attr.setCustomizer(customizer.getProductIdentifier(), customizer.getClassIdentifier());
		}

		// Used to sort out settings that NEED to be there.
		boolean haveDefault = false;
		boolean haveProperty = false;
		boolean haveModifiable = false;
		boolean haveLabel = false;
		// Walk through attributes.
		List properties = attrProperty.getProperties();
		Property automaticProperty = null;
		it = properties.iterator();
		while (it.hasNext()) {
			automaticProperty = (Property) it.next();
			if (automaticProperty.getName().equals("DefaultValueHasBeenSet")) {
				haveDefault = true;
				if (automaticProperty.getDefaultValue().equals("0")) {//$NON-NLS-1$
					attr.setDefaultValueHasBeenSet(false);
				} else {
					attr.setDefaultValueHasBeenSet(true);
					attr.setDefault(attrProperty.getDefaultValue());
				}
				continue;
			}
			if (automaticProperty.getName().equals("Property")) {
				haveProperty = true;
				if (automaticProperty.getDefaultValue().equals("0")) //$NON-NLS-1$
					attr.setProperty(false);
				else
					attr.setProperty(true);
				continue;
			}
			if (automaticProperty.getName().equals("Modifiable")) {
				haveModifiable = true;
				if (automaticProperty.getDefaultValue().equals("0")) //$NON-NLS-1$
					attr.setModifiable(false);
				else
					attr.setModifiable(true);
				continue;
			}
			if (automaticProperty.getName().equals("Label")) {
				haveLabel = true;
				attr.setLabel(Locale.getDefault(), automaticProperty.getDefaultValue());
				continue;
			}
			if (automaticProperty.getName().equals("LargeIconURL")) {
				attr.setLargeIconURL(Locale.getDefault(), automaticProperty.getDefaultValue());
				continue;
			}
			if (automaticProperty.getName().equals("SmallIconURL")) {
				attr.setSmallIconURL(Locale.getDefault(), automaticProperty.getDefaultValue());
			}
		}

		List editors = attrProperty.getEditors();
		for (Iterator iter = editors.iterator(); iter.hasNext();) {
			SoftwareComponent softwareComp = (SoftwareComponent) iter.next();
			attr.setEditor(softwareComp.getProductIdentifier(), softwareComp.getClassIdentifier());
		}

		attr.setDescription(Locale.getDefault(), attrProperty.getDesc());
		attr.setName(attrProperty.getPropertyName());

		// Any non-zero value counts as true.
		if (attrProperty.getIsExpert() == 0)
			attr.setExpert(false);
		else
			attr.setExpert(true);

		if (attrProperty.getIsRequired() == 0)
			attr.setRequired(false);
		else
			attr.setRequired(true);

		if (attrProperty.getIsVisible() == 0)
			attr.setVisible(false);
		else
			attr.setVisible(true);

		// Supply defaults for the settings that were not stored as properties.
		if (!haveDefault) {
			// With no DefaultValueHasBeenSet property, a non-empty stored default value counts as
			// set.
			if (attrProperty.getDefaultValue().length() > 0) {
				attr.setDefault(attrProperty.getDefaultValue());
				attr.setDefaultValueHasBeenSet(true);
			} else
				attr.setDefaultValueHasBeenSet(false);
		}

		if (!haveProperty) {
			attr.setProperty(false);
		}

		if (!haveModifiable) {
			// Only the value 1 means modifiable here, while the Is flags above treat any non-zero
			// value as true.
			if (attrProperty.getIsUpdateable() == 1)
				attr.setModifiable(true);
			else
				attr.setModifiable(false);
		}

		// The fallback label is Name, while the attribute name came from PropertyName.
		if (!haveLabel)
			attr.setLabel(Locale.getDefault(), attrProperty.getName());

		// Get the validators of the attributeDescriptor property.
		List validators = attrProperty.getValidators();
		Map validatorContexts = new HashMap();
		it = validators.iterator();
		while (it.hasNext()) {
			SoftwareComponent curValidator = (SoftwareComponent) it.next();
			// Class identifiers are grouped per product identifier without duplicates. For example
			// (A,X), (A,Y), (A,X) gives A: [X, Y], set in one setValidators call.
			List classValidators = (List) validatorContexts.get(curValidator.getProductIdentifier());
			if (classValidators == null)
				classValidators = new ArrayList();
			if (!classValidators.contains(curValidator.getClassIdentifier()))
				classValidators.add(curValidator.getClassIdentifier());
			validatorContexts.put(curValidator.getProductIdentifier(), classValidators);
		}

		Iterator it2 = validatorContexts.keySet().iterator();
		while (it2.hasNext()) {
			String syntheticName = (String) it2.next();
			attr.setValidators(syntheticName, (List) validatorContexts.get(syntheticName));
		}
		validatorContexts.clear();
		validatorContexts = null;

		// Get the PropertyType associated with the attributedescriptor property.
		PropertyType ptFromACOMFolderForEdits = attrProperty.getOwningType();

		// Reuse an AttributeType already set on the AttributeDescriptor, or create one.
		AttributeTypeInterface attrType = attr.getType();
		// Without an owning type, any type already on the descriptor is left unchanged. An
		// existing AttributeType is reused so the settings already on it are kept.
		if (ptFromACOMFolderForEdits != null) {
			if (attrType == null)
				attrType = new AttributeType();

			attr.setType(attrType);
			populateEntityAttributeTypeFromOMRPropertyType(attrType, ptFromACOMFolderForEdits, refresh);
		}
	}

	
	/**
	 * Method to get the Attribute Type from the Property Type.
	 * @param type AttributeTypeInterface
	 * @param propType PropertyType
	 * @throws MdException
	 * @throws RemoteException
	 */
	public static void populateEntityAttributeTypeFromOMRPropertyType(AttributeTypeInterface type, PropertyType propType) throws MdException,RemoteException {
		populateEntityAttributeTypeFromOMRPropertyType(type, propType, true);
	}

	/**
	 * Method to get the Attribute Type from the Property Type remembering to reget from the server.
	 * @param type AttributeTypeInterface 
	 * @param propType PropertyType
	 * @param refreshobj boolean to get from the server.
	 * @throws MdException
	 * @throws RemoteException
	 */
	protected static void populateEntityAttributeTypeFromOMRPropertyType(AttributeTypeInterface type, PropertyType propType, boolean refreshobj) throws MdException, RemoteException {
		if (propType == null)
			return;

		if (refreshobj)
			propType = (PropertyType) propType.getObjectStore().getFactory().getOMIUtil().getMetadataAllDepths(propType, null, null, AttributeTypeGetTemplate, 268);

		TextStore configXML = (TextStore) propType.getStoredConfiguration();

		// The configuration XML
		if (configXML != null)
			type.setConfigurationXML(configXML.getStoredText());

		// Get the Customizers of the AttributeType property.
		List customizers = propType.getCustomizers();
		Iterator it = customizers.iterator();
		SoftwareComponent curCustomizer = null;
		while (it.hasNext()) {
			curCustomizer = (SoftwareComponent) it.next();
			type.setCustomizer(curCustomizer.getProductIdentifier(), curCustomizer.getClassIdentifier());

		}

		type.setDescription(Locale.getDefault(), propType.getDesc());
		type.setName(propType.getName());

		List properties = propType.getProperties();
		it = properties.iterator();
		Property curProperty = null;
		while (it.hasNext()) {
			curProperty = (Property) it.next();
			// Each property matches at most one name in this chain. Unknown names are ignored.
			if ( curProperty.getName().equals("ObjectType") ) 
				  type.setObjectType(curProperty.getDefaultValue());
 	         else 	if (curProperty.getName().equals("Label"))
				type.setLabel(Locale.getDefault(), curProperty.getDefaultValue());
			else 	if (curProperty.getName().equals("LargeIconURL"))
				type.setLargeIconURL(Locale.getDefault(), curProperty.getDefaultValue());
			else	if (curProperty.getName().equals("SmallIconURL"))
				type.setSmallIconURL(Locale.getDefault(), curProperty.getDefaultValue());
	
			else		if (curProperty.getName().equals("Type"))
				type.setType(curProperty.getDefaultValue());
		

		}

		type.setSQLType(propType.getSQLType());

		// Get the validators of the PropertyType.
		List validators = propType.getValidators();
		Map validatorContexts = new HashMap();
		it = validators.iterator();
		while (it.hasNext()) {
			SoftwareComponent curValidator = (SoftwareComponent) it.next();
			List classValidators = (List) validatorContexts.get(curValidator.getProductIdentifier());
			if (classValidators == null)
				classValidators = new ArrayList();
			if (!classValidators.contains(curValidator.getClassIdentifier()))
				classValidators.add(curValidator.getClassIdentifier());
			validatorContexts.put(curValidator.getProductIdentifier(), classValidators);
		}
		Iterator it2 = validatorContexts.keySet().iterator();
		while (it2.hasNext()) {
			String syntheticName = (String) it2.next();
			type.setValidators(syntheticName, (List) validatorContexts.get(syntheticName));
		}
		validatorContexts.clear();
		validatorContexts = null;
	}

	/**
	 * Method to add Entity from the Property object.
	 * @param entityProperty Property
	 * @param rei  RemoteEntityInterface
	 * @return the new property written from rei, or null when rei is null
	 * @throw MdException
	 * @throw RemoteException
	 */ 
	public static synchronized Property populateOMRPropertyFromEntity(Property entityProperty, RemoteEntityInterface rei) throws MdException, RemoteException {
		
		if (rei==null)
			return null;
		
		try {

			//1.)Clear out the old Property object on the Object root that holds the Entity and disassociate it.
			entityProperty.getObjectStore().getFactory().getUtil().printOutputln("DEBUG NOTE: Start remove entity from OMR, cached.");
			// The parent is read before the property is removed from the store, so that the
			// replacement property created below can be attached to the same parent.
			Root entityPropertyParent = entityProperty.getAssociatedObject();
			removeEntityPropertyObjectFromOMR(entityProperty);
			entityProperty.getObjectStore().getFactory().getUtil().printOutputln("DEBUG NOTE: End remove entity from OMR, cached.");
			
			//2.) Create a new property object.			
			entityProperty = (Property) entityProperty.getObjectStore().getFactory().createComplexMetadataObject(entityProperty.getObjectStore(), null, "Entity", "Property", entityProperty.getRepositoryID(), null);
			//Reset the Default Entity property.
			entityProperty.setDefaultValue(RemoteEntityInterface.class.getName());
			
			// Set the generic string PropertyType as the owning type.
			PropertyType ptFromACOMFolderForEdits = MdOMAEntityUtility.getGenericPropertyType(entityProperty);
			entityProperty.setOwningType(ptFromACOMFolderForEdits);
			
			// If we are associated with a packaging object fill it up also.
			if (entityPropertyParent != null){
				// Only a property whose old version had a parent is attached. Otherwise the new
				// property stays unattached.
				entityPropertyParent.getProperties().add(entityProperty);
			}
			
			// Add the customizers of the entity into the Property object.
			// Check to see if you already the same customizer and just replace.
			List entityCustomizers = entityProperty.getCustomizers();
			List customizerContexts = rei.getCustomizerContexts();
			if (customizerContexts!=null && customizerContexts.size()>0){
				Iterator it = customizerContexts.iterator();
				SoftwareComponent existingComponent = null;
				while(it.hasNext()){
					String currentCustomizerContext = (String)it.next();
					existingComponent = null;
					Iterator it2 = entityCustomizers.iterator();
					while (it2.hasNext() && existingComponent == null) {
						SoftwareComponent curComponent = (SoftwareComponent) it2.next();
						if (curComponent.getProductIdentifier().equals(currentCustomizerContext)) {
							existingComponent = curComponent;
							curComponent.setClassIdentifier(rei.getCustomizer(currentCustomizerContext));
						}
					}
					if (existingComponent == null) {
						SoftwareComponent newCustomizer = (SoftwareComponent) entityProperty.getObjectStore().getFactory().createComplexMetadataObject(entityProperty.getObjectStore(), null, "AttributeGroupCustomizer", "SoftwareComponent", entityProperty.getRepositoryID(), null);
						newCustomizer.setProductIdentifier(currentCustomizerContext);
						newCustomizer.setClassIdentifier(rei.getCustomizer(currentCustomizerContext));
						entityCustomizers.add(newCustomizer);
					}
				}
			}
			
			
			// The Entity key is stored as an external identity.
			boolean keyExists = false;
			
			// Add the external Id of the entity into the Property object.
			// Make sure you are not adding something you already have.
			List externalIdentities = entityProperty.getExternalIdentities();
			if (externalIdentities.size() != 0) {
				List extIdentitiesToRemove = new ArrayList(10);
				Iterator it2 = externalIdentities.iterator();
				// The walk stops at the first EntityKeyInterface identity that already holds the
				// entity key. Identities with that context but another key that are seen before it
				// are collected for deletion.
				while (it2.hasNext() == true && !keyExists) {
					ExternalIdentity curExternalIdentity = (ExternalIdentity) it2.next();
					if (curExternalIdentity.getContext().equals("EntityKeyInterface")){
						if( curExternalIdentity.getIdentifier().equals(rei.getEntityKey()) ){
							keyExists = true;
						}
						else {
							extIdentitiesToRemove.add(curExternalIdentity);
						}
					}
				}
				// Deletion happens after the walk, so no identity is deleted while the iterator
				// over externalIdentities is open.
				Iterator itrem = extIdentitiesToRemove.iterator();
				while(itrem.hasNext()){
					((ExternalIdentity)itrem.next()).delete();
				}
				
			}

			// Exactly one identity with context "EntityKeyInterface" is created when none holds
			// the current key. The reader looks for this context.
			if (!keyExists) {
				ExternalIdentity extIdentity = (ExternalIdentity) entityProperty.getObjectStore().getFactory().createComplexMetadataObject(entityProperty.getObjectStore(), null, "EntityGUID", "ExternalIdentity", entityProperty.getRepositoryID(), null);
				extIdentity.setIdentifier(rei.getEntityKey());
				extIdentity.setContext("EntityKeyInterface");
				externalIdentities.add(extIdentity);
			}
			
			Root existingPrototype = entityProperty.getUsingPrototype();
			// Find the property of the parent entity.
			RemoteEntityInterface prototypeEntity = rei.getPrototype();
			

			Property parentPropertyEntity = null;
			// The recursion writes the prototype's own customizers, key, prototype chain and
			// attribute group into the prototype property. A new prototype property gets the
			// generic owning type first.
			if (prototypeEntity != null){
				if (existingPrototype==null){
					// Create the prototype property with the generic string type.
					parentPropertyEntity = (Property) entityProperty.getObjectStore().getFactory().createComplexMetadataObject(entityProperty.getObjectStore(), null, "EntityPrototype", "Property", entityProperty.getRepositoryID(), null);
					ptFromACOMFolderForEdits = MdOMAEntityUtility.getGenericPropertyType(parentPropertyEntity);
					parentPropertyEntity.setOwningType(ptFromACOMFolderForEdits);
				} else {
					parentPropertyEntity = (Property)existingPrototype;
				}
			
				// Populate the prototype property from the prototype entity.
				parentPropertyEntity = populateOMRPropertyFromEntity(parentPropertyEntity, prototypeEntity);
			
				// Set the property written by the recursion into the prototype association.
				entityProperty.setUsingPrototype(parentPropertyEntity);
			}

			// The owning type is checked again after the prototype recursion, so the property
			// never reaches the group step without an attempt to set a type.
			ptFromACOMFolderForEdits = entityProperty.getOwningType();
			if (ptFromACOMFolderForEdits == null){
				ptFromACOMFolderForEdits = MdOMAEntityUtility.getGenericPropertyType(entityProperty);
				entityProperty.setOwningType(ptFromACOMFolderForEdits);
			}
						
			// Get property group of the property.
			// Add the group to the property object or modify the current property group.
			PropertyGroup propertyGroup = entityProperty.getPrimaryPropertyGroup();
			if (propertyGroup == null){
				propertyGroup = (PropertyGroup) entityProperty.getObjectStore().getFactory().createComplexMetadataObject(entityProperty.getObjectStore(), null, "AttributeGroup", "PropertyGroup", entityProperty.getRepositoryID(), null);
				entityProperty.setPrimaryPropertyGroup(propertyGroup);
			}
			// A new PropertyGroup is created only when the property has none. The group contents
			// are then written from the entity's attribute group.
			populateOMRPropertyGroupFromAttributeGroup(propertyGroup, rei.getAttributeGroup());

			// Drop the cached property types of this repository.
			clearPropertyTypesForObjectRepository(entityProperty);		    
			return entityProperty;
		} catch (Exception e) {
			// Any failure, including RemoteException, reaches the caller wrapped in MdException
			// after the stack trace is printed.
			e.printStackTrace();
			throw new MdException(e);
		} 
		
	}
	
	/**
	 * Method to Populate PropertyGroup from the AttributeGroup.
	 * @param propGroup  PropertyGroup
	 * @param ag AttributeGroupInterface
	 * @throws MdException
	 * @throws RemoteException
	 */
	public static void populateOMRPropertyGroupFromAttributeGroup(PropertyGroup propGroup, AttributeGroupInterface ag) throws MdException,RemoteException {
		
		if (ag == null)
			return;
		
		//Pull in what to work on.
		PropertyGroup propFromCLIRForEdits = (PropertyGroup) propGroup.getObjectStore().getFactory().getOMIUtil().getMetadataAllDepths(propGroup, null, null, AttributeGroupGetTemplate, 268, false);
		
		// Add the customizers of the agroup into the CMeta object.
		List customizers = propFromCLIRForEdits.getCustomizers();
		Iterator it;
		
		//Check for any customizers that already exist in the metadata and reuse them in place.
		List attributeCustomizerContextsPrev = ag.getAttributeCustomizerContexts();
		// Customizers are reconciled only when the group has at least one customizer context. With
		// an empty context list, customizers already in the metadata are neither updated nor
		// deleted.
		if (attributeCustomizerContextsPrev.size()>0) {
			List existingCustomizersToRemove = new ArrayList(10);
			it = attributeCustomizerContextsPrev.iterator();
			while(it.hasNext()) {
				boolean exists = false;
				String currentCustomizerContext = (String)it.next();
				Iterator it2 = customizers.iterator();
				while (it2.hasNext()) {
					SoftwareComponent curComponent2 = (SoftwareComponent) it2.next();
					if (exists == false && curComponent2.getProductIdentifier().equals(currentCustomizerContext)) {
						exists = true;
						curComponent2.setClassIdentifier(ag.getCustomizer(currentCustomizerContext));
					}

					// A stored customizer whose product identifier is not among the group's
					// contexts is collected once and deleted after the walk.
					if (!attributeCustomizerContextsPrev.contains(curComponent2.getProductIdentifier()) && !existingCustomizersToRemove.contains(curComponent2)){
						existingCustomizersToRemove.add(curComponent2);
					}
				}
				if (exists == false) {
					SoftwareComponent newCustomizer = (SoftwareComponent) propFromCLIRForEdits.getObjectStore().getFactory().createComplexMetadataObject(propFromCLIRForEdits.getObjectStore(), null, "AttributeGroupCustomizer", "SoftwareComponent", propFromCLIRForEdits.getRepositoryID(), null);
					newCustomizer.setProductIdentifier(currentCustomizerContext);
					newCustomizer.setClassIdentifier(ag.getCustomizer(currentCustomizerContext));
					customizers.add(newCustomizer);
				}
			}
		
			// Delete the customizers whose context is no longer on the attribute group.
			it=existingCustomizersToRemove.iterator();
			while(it.hasNext()){
				SoftwareComponent tbdcmd = (SoftwareComponent)it.next();
				tbdcmd.delete();
			}
		}
		
		//Add the Configuration XML of the attribute group, reusing an existing ConfigurationXML note.
		String altadConf = ag.getConfigurationXML();
		// An empty or null configuration XML leaves an existing ConfigurationXML note unchanged.
		if(altadConf!=null && altadConf.length()>0){
		    List altprTextStores =  propFromCLIRForEdits.getNotes();
			TextStore configXML = null;
			it = altprTextStores.iterator();
			while (it.hasNext() && configXML == null) {
				TextStore currentStore = (TextStore) it.next();
				if (currentStore.getTextRole().equals("ConfigurationXML"))//$NON-NLS-1$
					configXML = currentStore;
			}
			if (configXML == null) {
				configXML = (TextStore) propFromCLIRForEdits.getObjectStore().getFactory().createComplexMetadataObject(propFromCLIRForEdits.getObjectStore(), null, "AttributeGroupConfigurationXML", "TextStore", propFromCLIRForEdits.getRepositoryID(), null);
				configXML.setTextRole("ConfigurationXML");
				altprTextStores.add(configXML);
			}
			
			configXML.setStoredText(ag.getConfigurationXML());
		}
		
		// Description for the default locale.
		String description = ag.getDescription(Locale.getDefault());
		if (description != null && description.length() > 0)
			propFromCLIRForEdits.setDesc(description);

		// Redo the name of this object.
		String propName = ag.getName();
		// The name may still be replaced further down by the default-locale label when the group
		// has no Label property. This matches the reader, which uses the group name as the label
		// in that case.
		if (propName != null && propName.length() > 0)
			propFromCLIRForEdits.setName(propName);

		// Set the visible attributes in the Object repository from the AttributeGroup.
		if (ag.isVisible() == true)
			propFromCLIRForEdits.setIsVisible("1"); //$NON-NLS-1$
		else
			propFromCLIRForEdits.setIsVisible("0");

		// Get the properties attribute of the attribute group property.
		List automaticProperties = propFromCLIRForEdits.getProperties();

		// In looking for all properties we grab the known content information we can but also keep track of what we have.
		Iterator it2 = automaticProperties.iterator();
		Property attributeProperty = null;
		boolean haveModifiable = false;
		boolean haveExpert = false;
		boolean haveLabel = false;
		boolean haveLargeIconURL = false;
		boolean haveSmallIconURL = false;

		while (it2.hasNext()) {
			attributeProperty = (Property) it2.next();
			if (attributeProperty.getName().equals("Modifiable")) {
				haveModifiable = true;
				if (ag.isModifiable() == true)
					attributeProperty.setDefaultValue("1");//$NON-NLS-1$
				else
					attributeProperty.setDefaultValue("0");
				continue;
			}
			if (attributeProperty.getName().equals("Expert")) {
				haveExpert = true;
				if (ag.isExpert() == true)
					attributeProperty.setDefaultValue("1");//$NON-NLS-1$
				else
					attributeProperty.setDefaultValue("0");
				continue;
			}
			if (attributeProperty.getName().equals("Label")) {
				haveLabel = true;
				attributeProperty.setDefaultValue(ag.getLabel(Locale.getDefault()));
				continue;
			}
			if (attributeProperty.getName().equals("LargeIconURL")) {
				haveLargeIconURL = true;
				attributeProperty.setDefaultValue(ag.getLargeIconURL(Locale.getDefault()));
				continue;
			}
			if (attributeProperty.getName().equals("SmallIconURL")) {
				haveSmallIconURL = true;
				attributeProperty.setDefaultValue(ag.getSmallIconURL(Locale.getDefault()));
				continue;
			}
		}

		// Only store Modifiable when it differs from the default (true).
		if (!haveModifiable && ag.isModifiable() == false) {
			// The reader defaults a missing Modifiable to true, so a property is created only when
			// the group is not modifiable. The inner "1" branch below is never taken for a newly
			// created property.
			attributeProperty = (Property) propFromCLIRForEdits.getObjectStore().getFactory().createComplexMetadataObject(propFromCLIRForEdits.getObjectStore(), null, "Modifiable", "Property", propFromCLIRForEdits.getRepositoryID(), null);
			PropertyType ptFromACOMFolderForEdits = MdOMAEntityUtility.getGenericPropertyType(attributeProperty);
			attributeProperty.setOwningType(ptFromACOMFolderForEdits);
			automaticProperties.add(attributeProperty);
			if (ag.isModifiable() == true)
				attributeProperty.setDefaultValue("1");//$NON-NLS-1$
			else
				attributeProperty.setDefaultValue("0");
		}

		// Only store Expert when it differs from the default (false).
		if (!haveExpert && ag.isExpert() == true) {
			// The reader defaults a missing Expert to false, so a property is created only when
			// the group is expert.
			attributeProperty = (Property) propFromCLIRForEdits.getObjectStore().getFactory().createComplexMetadataObject(propFromCLIRForEdits.getObjectStore(), null, "Expert", "Property", propFromCLIRForEdits.getRepositoryID(), null);
			PropertyType ptFromACOMFolderForEdits = MdOMAEntityUtility.getGenericPropertyType(attributeProperty);
			attributeProperty.setOwningType(ptFromACOMFolderForEdits);
			automaticProperties.add(attributeProperty);
			if (ag.isExpert() == true)
				attributeProperty.setDefaultValue("1");//$NON-NLS-1$
			else
				attributeProperty.setDefaultValue("0");
		}

		// Without a Label property the label is stored as the name.
		if (!haveLabel)
			propFromCLIRForEdits.setName(ag.getLabel(Locale.getDefault()));

		if (!haveLargeIconURL) {
			String largeIconURL = ag.getLargeIconURL(Locale.getDefault());
			if (largeIconURL != null && largeIconURL.length() > 0) {
				attributeProperty = (Property) propFromCLIRForEdits.getObjectStore().getFactory().createComplexMetadataObject(propFromCLIRForEdits.getObjectStore(), null, "LargeIconURL", "Property", propFromCLIRForEdits.getRepositoryID(), null);
				PropertyType ptFromACOMFolderForEdits = MdOMAEntityUtility.getGenericPropertyType(attributeProperty);
				attributeProperty.setOwningType(ptFromACOMFolderForEdits);
				automaticProperties.add(attributeProperty);
				attributeProperty.setDefaultValue(largeIconURL);
			}
		}

		if (!haveSmallIconURL) {
			String smallIconURL = ag.getSmallIconURL(Locale.getDefault());
			if (smallIconURL != null && smallIconURL.length() > 0) {
				attributeProperty = (Property) propFromCLIRForEdits.getObjectStore().getFactory().createComplexMetadataObject(propFromCLIRForEdits.getObjectStore(), null, "SmallIconURL", "Property", propFromCLIRForEdits.getRepositoryID(), null);
				PropertyType ptFromACOMFolderForEdits = MdOMAEntityUtility.getGenericPropertyType(attributeProperty);
				attributeProperty.setOwningType(ptFromACOMFolderForEdits);
				automaticProperties.add(attributeProperty);
				attributeProperty.setDefaultValue(smallIconURL);
			}
		}

		//Find the AttributeDescriptor set on the group, if not make it.
		//The set role is the AttributeGroupInterface class name.
		AttributeDescriptorInterface[] attrs = ag.getAttributeDescriptors(false);
		if (attrs != null && attrs.length>0) {
			List attrSets =  propFromCLIRForEdits.getPropertySets();
			PropertySet curPS = null;
			it = attrSets.iterator();
			while(it.hasNext() && curPS == null) {
				PropertySet curSingleSet = (PropertySet) it.next();
				if (curSingleSet.getSetRole().equals(AttributeGroupInterface.class.getName())){
					curPS = curSingleSet;
				}
			}
			// The set created here uses the same role string that the reader searches for.
			if (curPS == null) {
				curPS = (PropertySet) propFromCLIRForEdits.getObjectStore().getFactory().createComplexMetadataObject(propFromCLIRForEdits.getObjectStore(), null, "EntityAttributeDescriptors", "PropertySet", propFromCLIRForEdits.getRepositoryID(), null);
				curPS.setSetRole("com.ralnoro.entities.AttributeGroupInterface");
				attrSets.add(curPS);
			}
			AssociationList curPSEntries = curPS.getSetProperties();

			for (int i = 0; i < attrs.length; i++) {

				AttributeDescriptorInterface attrDescriptorInterface = attrs[i];
				
				//Dont add the default Entity built in Attribute to the OMR.
				String attrName = attrDescriptorInterface.getName();
				String attrDesc = attrDescriptorInterface.getDescription(Locale.getDefault());
				String attrLabel = attrDescriptorInterface.getLabel(Locale.getDefault());
				// Skips the built-in entity key attribute. That attribute is recognised by a name
				// of "entityKey" together with a description and label equal to it. Any other
				// descriptor, including one named "entityKey" with a different label, is written.
				if( (attrName==null || !attrName.equals("entityKey")) || (attrDesc==null) || (attrLabel==null) || !(attrName.equals(attrDesc) && attrDesc.equals(attrLabel))) {
				
					// Each descriptor gets a newly created Property, appended to the set with the
					// generic owning type before its own values are written.
					Property addProp = (Property) propFromCLIRForEdits.getObjectStore().getFactory().createComplexMetadataObject(propFromCLIRForEdits.getObjectStore(), null, attrDescriptorInterface.getName(), "Property", propFromCLIRForEdits.getRepositoryID(), null);
					curPSEntries.add(addProp);
					PropertyType ptFromACOMFolderForEdits = MdOMAEntityUtility.getGenericPropertyType(addProp);
					addProp.setOwningType(ptFromACOMFolderForEdits);
	
					MdOMAEntityUtility.populateOMRPropertyFromAttributeDescriptor(addProp, attrDescriptorInterface);
				}
			}}

		
		//Operate on the sub group recursively.
		List subproperty = propFromCLIRForEdits.getSubpropertyGroups();

		AttributeGroupInterface subAg[] = ag.getAttributeGroups();
		if (subAg != null && subAg.length > 0) {
			for (int i = 0; i < subAg.length; i++) {
				PropertyGroup newsub = (PropertyGroup) propFromCLIRForEdits.getObjectStore().getFactory().createComplexMetadataObject(
						propFromCLIRForEdits.getObjectStore(), null, 
						subAg[i].getName(), "PropertyGroup", 
						propFromCLIRForEdits.getRepositoryID(), null); 
				subproperty.add(newsub);

				MdOMAEntityUtility.populateOMRPropertyGroupFromAttributeGroup(newsub, subAg[i]);
			}}
	}
	
	/**
	 * Method to get AttributeDescriptor values to the OMR objects.
	 * @param propAttribute Property
	 * @param attr AttributeDescriptorInterface
	 * @throws MdException
	 * @throws RemoteException
	 */
	public static void populateOMRPropertyFromAttributeDescriptor( Property propAttribute, AttributeDescriptorInterface attr) throws MdException,RemoteException {
		
		if (attr == null)
			return;

		//Refresh.
		Property propAttributeFromCLI = (Property) propAttribute.getObjectStore().getFactory().getOMIUtil().getMetadataAllDepths(propAttribute, null, null, AttributeDescriptorGetTemplate, 268, false);


		// The configuration XML, a TextStore is only created when there is content.
		String attroscamConf = attr.getConfigurationXML();
		// Empty or null configuration XML leaves any stored TextStore untouched and creates none.
		if (attroscamConf != null && attroscamConf.length() > 0) {
			TextStore configXML = (TextStore) propAttributeFromCLI.getStoredConfiguration();

			if (attroscamConf != null && attroscamConf.length() > 0) {
				if (configXML == null) {
					configXML = (TextStore) propAttributeFromCLI.getObjectStore().getFactory().createComplexMetadataObject(propAttributeFromCLI.getObjectStore(), null, "AttributeDescriptorConfigurationXML", "TextStore", propAttributeFromCLI.getRepositoryID(), null);
					configXML.setTextRole("ConfigurationXML");
					propAttributeFromCLI.setStoredConfiguration(configXML);
				}
				configXML.setStoredText(attroscamConf);
			}

		}

		// Get the customizers of the attributeDescriptor property and reuse them.
		List customizers = propAttributeFromCLI.getCustomizers();
		List attributeCustomizers = attr.getAttributeCustomizerContexts();
		// Existing customizers with a matching product identifier get their class updated, and
		// missing ones are created. Customizers not among the attribute's contexts are left in
		// place.
		if (attributeCustomizers.size() > 0) {
			Iterator it = attributeCustomizers.iterator();
			while (it.hasNext()) {
				String name = (String) it.next();
				boolean exists = false;
				Iterator it2 = customizers.iterator();
				while (it2.hasNext() && exists == false) {
					SoftwareComponent customizer = (SoftwareComponent) it2.next();
					if (customizer.getProductIdentifier().equals(name)) {
						exists = true;
						customizer.setClassIdentifier(attr.getCustomizer(name));
					}
				}
				if (exists == false) {
					SoftwareComponent customizer = (SoftwareComponent) propAttributeFromCLI.getObjectStore().getFactory().createComplexMetadataObject(propAttributeFromCLI.getObjectStore(), null, "AttributeDescriptorCustomizer", "SoftwareComponent", propAttributeFromCLI.getRepositoryID(), null);
					customizer.setProductIdentifier(name);
					customizer.setClassIdentifier(attr.getCustomizer(name));
					customizers.add(customizer);
				}
			}
		}

		// The default value is written only when it is flagged as set and is non-null. It is
		// written in string form.
		if (attr.isDefaultValueHasBeenSet() && attr.getDefault() != null) {
			propAttributeFromCLI.setDefaultValue(attr.getStringDefault());
		}

		// Walk through attributes.
		List properties = propAttributeFromCLI.getProperties();
		boolean haveDefault = false;
		boolean haveProperty = false;
		boolean haveModifiable = false;
		boolean haveLabel = false;
		boolean haveLargeIcon = false;
		boolean haveSmallIcon = false;

		Iterator it = properties.iterator();
		Property automaticProperty = null;
		while (it.hasNext()) {
			automaticProperty = (Property) it.next();

			if (automaticProperty.getName().equals("DefaultValueHasBeenSet")) {
				haveDefault = true;
				if (attr.isDefaultValueHasBeenSet() == true)
					automaticProperty.setDefaultValue("1"); //$NON-NLS-1$
				else
					automaticProperty.setDefaultValue("0");
				continue;
			}
			if (automaticProperty.getName().equals("Property")) {
				haveProperty = true;
				if (attr.isProperty() == true)
					automaticProperty.setDefaultValue("1");//$NON-NLS-1$
				else
					automaticProperty.setDefaultValue("0");
				continue;
			}
			if (automaticProperty.getName().equals("Modifiable")) {
				haveModifiable = true;
				if (attr.isModifiable() == true)
					automaticProperty.setDefaultValue("1");//$NON-NLS-1$
				else
					automaticProperty.setDefaultValue("0");
				continue;
			}
			if (automaticProperty.getName().equals("Label")) {
				haveLabel = true;
				automaticProperty.setDefaultValue(attr.getLabel(Locale.getDefault()));
				continue;
			}
			if (automaticProperty.getName().equals("LargeIconURL")) {
				haveLargeIcon = true;
				automaticProperty.setDefaultValue(attr.getLargeIconURL(Locale.getDefault()));
				continue;
			}
			if (automaticProperty.getName().equals("SmallIconURL")) {
				haveSmallIcon = true;
				automaticProperty.setDefaultValue(attr.getSmallIconURL(Locale.getDefault()));
			}
		}

		// Store DefaultValueHasBeenSet only when a default was set but no default value could be stored.
		if (!haveDefault && attr.isDefaultValueHasBeenSet() && propAttributeFromCLI.getDefaultValue().length() <= 0) {
			// This mirrors the reader. When no DefaultValueHasBeenSet property exists, the reader
			// derives the flag from a non-empty default value. So the property is needed only when
			// the flag is true but the stored default value is empty.
			Property createdProperty = (Property) propAttributeFromCLI.getObjectStore().getFactory().createComplexMetadataObject(propAttributeFromCLI.getObjectStore(), null, "DefaultValueHasBeenSet", "Property", propAttributeFromCLI.getRepositoryID(), null);
			PropertyType ptFromACOMFolderForEdits = MdOMAEntityUtility.getGenericPropertyType(createdProperty);
			createdProperty.setOwningType(ptFromACOMFolderForEdits);
			properties.add(createdProperty);
			if (attr.isDefaultValueHasBeenSet() == true)
				createdProperty.setDefaultValue("1"); //$NON-NLS-1$
			else
				createdProperty.setDefaultValue("0");
		}

		// The reader treats a missing Property property as false, so one is created only for true.
		if (!haveProperty && attr.isProperty() == true) {
			Property createdProperty = (Property) propAttributeFromCLI.getObjectStore().getFactory().createComplexMetadataObject(propAttributeFromCLI.getObjectStore(), null, "Property", "Property", propAttributeFromCLI.getRepositoryID(), null);
			PropertyType ptFromACOMFolderForEdits = MdOMAEntityUtility.getGenericPropertyType(createdProperty);
			createdProperty.setOwningType(ptFromACOMFolderForEdits);
			properties.add(createdProperty);
			if (attr.isProperty() == true)
				createdProperty.setDefaultValue("1");//$NON-NLS-1$
			else
				createdProperty.setDefaultValue("0");
		}

		// Without a Label property the label is stored as the name.
		if (!haveLabel) {
			// Without a Label property the label is stored as the object name, and the reader
			// falls back to getName() for the label. The attribute name itself lives in
			// PropertyName, so the two do not collide.
			String labelStr = attr.getLabel(Locale.getDefault());
			if (labelStr != null && labelStr.length() > 0)
				propAttributeFromCLI.setName(labelStr);
		}

		if (!haveLargeIcon) {
			String largeIconURL = attr.getLargeIconURL(Locale.getDefault());
			if (largeIconURL != null && largeIconURL.length() > 0) {
				Property createdProperty = (Property) propAttributeFromCLI.getObjectStore().getFactory().createComplexMetadataObject(propAttributeFromCLI.getObjectStore(), null, "LargeIconURL", "Property", propAttributeFromCLI.getRepositoryID(), null);
				PropertyType ptFromACOMFolderForEdits = MdOMAEntityUtility.getGenericPropertyType(createdProperty);
				createdProperty.setOwningType(ptFromACOMFolderForEdits);
				properties.add(createdProperty);
				createdProperty.setDefaultValue(largeIconURL);
			}
		}

		if (!haveSmallIcon) {
			String smallIconURL = attr.getSmallIconURL(Locale.getDefault());
			if (smallIconURL != null && smallIconURL.length() > 0) {
				Property createdProperty = (Property) propAttributeFromCLI.getObjectStore().getFactory().createComplexMetadataObject(propAttributeFromCLI.getObjectStore(), null, "SmallIconURL", "Property", propAttributeFromCLI.getRepositoryID(), null);
				PropertyType ptFromACOMFolderForEdits = MdOMAEntityUtility.getGenericPropertyType(createdProperty);
				createdProperty.setOwningType(ptFromACOMFolderForEdits);
				properties.add(createdProperty);
				createdProperty.setDefaultValue(smallIconURL);
			}
		}

		// Attach or overwrite the editor list.
		List editors = propAttributeFromCLI.getEditors();
		List attributeEditors = attr.getAttributeEditorContexts();
		// Editors are matched by product identifier in the same way. Editors absent from the
		// attribute stay.
		if (attributeEditors.size() > 0) {
			Iterator it2 = attributeEditors.iterator();
			while (it2.hasNext()) {
				boolean exists = false;
				String currentEditorContext = (String) it2.next();

				Iterator it3 = editors.iterator();
				while (it3.hasNext() && exists == false) {
					SoftwareComponent curComponent = (SoftwareComponent) it3.next();
					if (curComponent.getProductIdentifier().equals(currentEditorContext)) {
						exists = true;
						curComponent.setClassIdentifier(attr.getEditor(currentEditorContext));
					}
				}
				if (exists == false) {
					SoftwareComponent newEditor = (SoftwareComponent) propAttributeFromCLI.getObjectStore().getFactory().createComplexMetadataObject(propAttributeFromCLI.getObjectStore(), null, "AttributeDescriptorEditor", "SoftwareComponent", propAttributeFromCLI.getRepositoryID(), null);
					newEditor.setClassIdentifier(attr.getEditor(currentEditorContext));
					newEditor.setProductIdentifier(currentEditorContext);
					editors.add(newEditor);
				}
			}
		}

		// Description and name.
		String attrDesc = attr.getDescription(Locale.getDefault());
		if (attrDesc != null && attrDesc.length() > 0)
			propAttributeFromCLI.setDesc(attrDesc);
		String attrName = attr.getName();
		// The descriptor name is written to PropertyName, not Name, to match the reader, which
		// takes the name from getPropertyName().
		if (attrName != null && attrName.length() > 0)
			propAttributeFromCLI.setPropertyName(attr.getName());

		// Flags stored as "1" / "0".
		if (attr.isExpert() == true)
			propAttributeFromCLI.setIsExpert("1"); //$NON-NLS-1$
		else
			propAttributeFromCLI.setIsExpert("0");

		if (attr.isRequired() == true)
			propAttributeFromCLI.setIsRequired("1"); //$NON-NLS-1$
		else
			propAttributeFromCLI.setIsRequired("0");

		if (attr.isVisible() == true)
			propAttributeFromCLI.setIsVisible("1"); //$NON-NLS-1$
		else
			propAttributeFromCLI.setIsVisible("0");

		// Modifiable of a descriptor is written to IsUpdateable and never created as a property.
		// When no Modifiable property exists, the reader reads IsUpdateable back, and only the
		// value 1 counts as modifiable.
		if (attr.isModifiable() == true)
			propAttributeFromCLI.setIsUpdateable("1");
		else
			propAttributeFromCLI.setIsUpdateable("0");

		// Take in Attribute Type Validators and related contexts to Property based ones.
		List validatorsContexts = attr.getValidatorsContexts();
		Map validatorContexts = null;
		if (validatorsContexts.size() > 0) {
			validatorContexts = new HashMap(10);
			Iterator it2 = validatorsContexts.iterator();
			while (it2.hasNext()) {
				String name = (String) it2.next();
				List validatorsList = attr.getValidators(name);
				validatorContexts.put(name, validatorsList);

				// A validator is created only when no stored validator has the same context and
				// class pair. Stored validators the attribute lacks are kept.
				for (int i = 0; i < validatorsList.size(); i++) {
					boolean exists = false;
					String curValidator = (String) validatorsList.get(i);
					List validators = null;
					// Get the validators of the attributeDescriptor property.
					validators = propAttributeFromCLI.getValidators();
					Iterator it3 = validators.iterator();
					while (it3.hasNext() && exists == false) {
						SoftwareComponent component = (SoftwareComponent) it3.next();
						if (component.getProductIdentifier().equals(name) && component.getClassIdentifier().equals(curValidator))
							exists = true;
					}
					if (exists == false) {
						SoftwareComponent newValidator = (SoftwareComponent) propAttributeFromCLI.getObjectStore().getFactory().createComplexMetadataObject(propAttributeFromCLI.getObjectStore(), null, "AttributeTypeValidator", "SoftwareComponent", propAttributeFromCLI.getRepositoryID(), null);
						validators.add(newValidator);
						newValidator.setProductIdentifier(name);
						newValidator.setClassIdentifier(curValidator);
					}
				}
			}
			validatorContexts.clear();
			validatorContexts = null;
		}

		// Create a new PropertyType for the attribute type, or fall back to the generic string type.
		AttributeTypeInterface curType = attr.getType();
		// A new PropertyType is created for every typed attribute.
		// populateOMRPropertyTypeFromAttributeType may later replace it with a shared built-in
		// type and delete it.
		if (curType != null) {
			PropertyType ptFromACOMForRead = (PropertyType) propAttributeFromCLI.getObjectStore().getFactory().createComplexMetadataObject(propAttributeFromCLI.getObjectStore(), null, curType.getName(), "PropertyType", propAttributeFromCLI.getRepositoryID(), null);
			propAttributeFromCLI.setOwningType(ptFromACOMForRead);
			MdOMAEntityUtility.populateOMRPropertyTypeFromAttributeType(ptFromACOMForRead, curType);
		} else {
			PropertyType ptFromACOMFolderForRead = MdOMAEntityUtility.getGenericPropertyType(propAttributeFromCLI);
			propAttributeFromCLI.setOwningType(ptFromACOMFolderForRead);
		}

	}
	
	/**
	 * Method to add OMR PropertyType values from the AttributeType object.
	 * @param propType  PropertyType
	 * @param type AttributeTypeInterface
	 * @throws MdException
	 * @throws RemoteException
	 */
	public static void populateOMRPropertyTypeFromAttributeType(PropertyType propType, AttributeTypeInterface type) throws MdException,RemoteException {
		if (type == null)
			return;

		// Stays true while nothing beyond the built-in type information is set.
		boolean completelyBuiltIn = true;
		// This is true only when the name is one of the keys of ENTITY_PROPTYPES_MAP. Without a
		// built-in name, none of the "equal to the built-in value" shortcuts below can keep the
		// type built-in.
		boolean nameIsDefault = false;
		
		propType = (PropertyType)propType.getObjectStore().getFactory().getOMIUtil().getMetadataAllDepths(propType, null, null, AttributeTypeGetTemplate, 268, false);
		TextStore configXML = null;

		// The configuration XML, a TextStore is only created when there is content.
		String atotscamConf = type.getConfigurationXML();
		if (atotscamConf != null && atotscamConf.length() > 0) {
			completelyBuiltIn = false;
			configXML = (TextStore) propType.getStoredConfiguration();

			if (atotscamConf != null && atotscamConf.length() > 0) {
				if (configXML == null) {
					configXML = (TextStore) propType.getObjectStore().getFactory().createComplexMetadataObject(propType.getObjectStore(), null, "AttributeTypeConfigurationXML", "TextStore", propType.getRepositoryID(), null);
					configXML.setTextRole("ConfigurationXML");
					propType.setStoredConfiguration(configXML);
				}
			configXML.setStoredText(atotscamConf);
			}
		}

		// Get the customizers of the PropertyType and reuse them.
		List customizers = propType.getCustomizers();
		List attributeCustomizers = type.getAttributeCustomizerContexts();
		Iterator it;
		if (attributeCustomizers.size()>0) {
		    completelyBuiltIn = false;

			SoftwareComponent curComponent = null;
			it = attributeCustomizers.iterator();
			while (it.hasNext()) {
				String name = (String) it.next();
				boolean exists = false;
				Iterator it2 = customizers.iterator();
				while (it2.hasNext() && exists == false) {
					curComponent = (SoftwareComponent) it2.next();
					if (curComponent.getProductIdentifier().equals(name)) {
						exists = true;
						curComponent.setClassIdentifier(type.getCustomizer(name));
					}
				}
				if (exists == false) {
					SoftwareComponent newCom = (SoftwareComponent) propType.getObjectStore().getFactory().createComplexMetadataObject(propType.getObjectStore(), null, "AttributeTypeCustomizer", "SoftwareComponent", propType.getRepositoryID(), null);
					newCom.setClassIdentifier(type.getCustomizer(name));
					newCom.setProductIdentifier(name);
					customizers.add(newCom);
				}
			}
		}

		// Name, remembering whether it is one of the built-in type names.
		String attrName = type.getName();
		if (attrName != null && attrName.length() > 0){
			propType.setName(attrName);
			// The name is compared with the keys of ENTITY_PROPTYPES_MAP.
			nameIsDefault = MdOMAEntityUtility.ENTITY_PROPTYPES_MAP.containsKey(attrName);
		}

		// A description equal to the built-in name is not stored.
		String attrDesc = type.getDescription(Locale.getDefault());
		if (attrDesc != null && attrDesc.length() > 0) {
			// Here the order of the steps matters. completelyBuiltIn may already be false from
			// configuration XML or customizers, and then a description equal to the name is stored
			// anyway. Once the flag is false it never turns true again, so every later optional
			// value is stored as well.
			if(!(nameIsDefault && completelyBuiltIn && attrDesc.equals(attrName))){
				completelyBuiltIn = false;
			    propType.setDesc(attrDesc);
			}}

		boolean haveObjectType = false;
		boolean haveLabel = false;
		boolean haveLargeIcon = false;
		boolean haveSmallIcon = false;
		boolean haveTypeProperty = false;

		// Update the properties already on the PropertyType.
		List properties = propType.getProperties();
		// Updating properties that already exist on the type never clears completelyBuiltIn. Only
		// properties created below and other stored content do.
		it = properties.iterator();
		while (it.hasNext()) {
			Property aProperty = (Property) it.next();
			if (aProperty.getName().equals("ObjectType")) {
				haveObjectType = true;
				aProperty.setDefaultValue(type.getObjectType());
				continue;
			}

			if (aProperty.getName().equals("Label")) {
				haveLabel = true;
				aProperty.setDefaultValue(type.getLabel(Locale.getDefault()));
				continue;
			}

			if (aProperty.getName().equals("LargeIconURL")) {
				haveLargeIcon = true;
				aProperty.setDefaultValue(type.getLargeIconURL(Locale.getDefault()));
				continue;
			}

			if (aProperty.getName().equals("SmallIconURL")) {
				haveSmallIcon = true;
				aProperty.setDefaultValue(type.getSmallIconURL(Locale.getDefault()));
				continue;
			}

			if (aProperty.getName().equals("Type")) {
				haveTypeProperty = true;
				aProperty.setDefaultValue(type.getType());
				continue;
			}
		}

		// An ObjectType property is created only for a non-empty object type, and it makes the
		// type non-built-in.
		if (!haveObjectType && type.getObjectType() != null && type.getObjectType().length() > 0) {
		        completelyBuiltIn = false;
			Property createdProperty = (Property) propType.getObjectStore().getFactory().createComplexMetadataObject(propType.getObjectStore(), null, "ObjectType", "Property", propType.getRepositoryID(), null);
			PropertyType ptFromACOMFolderForEdits = MdOMAEntityUtility.getGenericPropertyType(createdProperty);
			createdProperty.setOwningType(ptFromACOMFolderForEdits);
			properties.add(createdProperty);
			createdProperty.setDefaultValue(type.getObjectType());
		}

		// A label equal to the built-in name is not stored.
		if (!haveLabel){
			String labelStr = type.getLabel(Locale.getDefault());
			if (labelStr != null && labelStr.length() > 0){
				if(!(nameIsDefault && completelyBuiltIn && labelStr.equals(type.getName()))){
				    completelyBuiltIn = false;
			        Property createdProperty = (Property) propType.getObjectStore().getFactory().createComplexMetadataObject(propType.getObjectStore(), null, "Label", "Property", propType.getRepositoryID(), null);
				    PropertyType ptFromACOMFolderForEdits = MdOMAEntityUtility.getGenericPropertyType(createdProperty);
				    createdProperty.setOwningType(ptFromACOMFolderForEdits);
				    properties.add(createdProperty);
				    createdProperty.setDefaultValue(labelStr);
			}}
		}

		if (!haveLargeIcon){
			attrDesc = type.getLargeIconURL(Locale.getDefault());
			if (attrDesc != null && attrDesc.length() > 0) {
				completelyBuiltIn = false;
				Property createdProperty = (Property) propType.getObjectStore().getFactory().createComplexMetadataObject(propType.getObjectStore(), null, "LargeIconURL", "Property", propType.getRepositoryID(), null);
				PropertyType ptFromACOMFolderForEdits = MdOMAEntityUtility.getGenericPropertyType(createdProperty);
				createdProperty.setOwningType(ptFromACOMFolderForEdits);
				properties.add(createdProperty);
				createdProperty.setDefaultValue(attrDesc);
			}}

		if (!haveSmallIcon) {
			attrDesc = type.getSmallIconURL(Locale.getDefault());
			if (attrDesc != null && attrDesc.length() > 0) {
			    completelyBuiltIn = false;
				Property createdProperty = (Property) propType.getObjectStore().getFactory().createComplexMetadataObject(propType.getObjectStore(), null, "SmallIconURL", "Property", propType.getRepositoryID(), null);
				PropertyType ptFromACOMFolderForEdits = MdOMAEntityUtility.getGenericPropertyType(createdProperty);
				createdProperty.setOwningType(ptFromACOMFolderForEdits);
				properties.add(createdProperty);
				createdProperty.setDefaultValue(attrDesc);
			}}

		// A Java type matching a built-in type is not stored.
		if (!haveTypeProperty) {
			if(type.getType() != null && type.getType().length() > 0){
				// The Java type name is checked against all values of ENTITY_PROPTYPES_MAP, such
				// as "int", "boolean", "float", "java.lang.String" or "java.sql.Date". It is not
				// checked against the value for this name only.
				if(!(nameIsDefault && completelyBuiltIn && MdOMAEntityUtility.ENTITY_PROPTYPES_MAP.containsValue(type.getType())) ){
			        completelyBuiltIn = false;
				    Property createdProperty = (Property) propType.getObjectStore().getFactory().createComplexMetadataObject(propType.getObjectStore(), null, "Type", "Property", propType.getRepositoryID(), null);
				    PropertyType ptFromACOMFolderForEdits = MdOMAEntityUtility.getGenericPropertyType(createdProperty);
				    createdProperty.setOwningType(ptFromACOMFolderForEdits);
				    properties.add(createdProperty);
				    createdProperty.setDefaultValue(type.getType());
			}}
		}

		// The SQL type is always copied. It is also part of the match against the shared types
		// below.
		propType.setSQLType(type.getSQLType());

		// Take in Attribute Type Validators and related contexts to Property based ones.
		List validatorsContexts = type.getValidatorsContexts();
		Map validatorContexts = null;
		if (validatorsContexts.size() > 0) {
			completelyBuiltIn = false;
			validatorContexts = new HashMap(10);
			it = validatorsContexts.iterator();
			while (it.hasNext()) {
				String name = (String) it.next();
				List validators = type.getValidators(name);
				validatorContexts.put(name, validators);

				for (int i = 0; i < validators.size(); i++) {
					boolean exists = false;
					String curValidator = (String) validators.get(i);
					List validatorsList = null;
					validatorsList = propType.getValidators();
					Iterator it2 = validatorsList.iterator();
					while (it2.hasNext() && exists == false) {
						SoftwareComponent component = (SoftwareComponent) it2.next();
						if (component.getProductIdentifier().equals(name) && component.getClassIdentifier().equals(curValidator))
							exists = true;
					}
					if (exists == false) {
						SoftwareComponent newVal = (SoftwareComponent) propType.getObjectStore().getFactory().createComplexMetadataObject(propType.getObjectStore(), null, "AttributeTypeValidator", "SoftwareComponent", propType.getRepositoryID(), null);
						validatorsList.add(newVal);
						newVal.setProductIdentifier(name);
						newVal.setClassIdentifier(curValidator);
					}
				}
			}
			validatorContexts.clear();
			validatorContexts = null;
		}

		// A purely built-in type is replaced by the matching shared repository type.
		if(completelyBuiltIn){
			// Reached only when nothing beyond built-in information was set. For example, a type
			// named "Integer" whose description and label are also "Integer", with Java type
			// "int", SQLType 4 and no configuration XML, customizers, validators, ObjectType or
			// icons. Such a type is swapped for the shared "Integer" type of the repository.
			String  attrName2 = type.getName();
			int attrDesSQLType = type.getSQLType();
			List attrTypes = getPropertyTypesForObjectRepository(propType);
			Iterator listPropTypes = attrTypes.iterator();
			PropertyType propTypeIdentConst = null;
			while (listPropTypes.hasNext()) {
				PropertyType curPt = (PropertyType) listPropTypes.next();
				// Both the name and the SQL type must match. A "String" type with SQLType 12
				// matches the shared "String" entry, but a "String" type with SQLType -1 matches
				// nothing and is kept as its own type.
				if(curPt.getName().equals(attrName2) && curPt.getSQLType()==attrDesSQLType){
					propTypeIdentConst = curPt;
					break;
				}
			}
			if (propTypeIdentConst != null){
			   // Move the typed properties over to the shared type and drop this one.
			   AssociationList ptrefprop = propType.getTypedProperties();
			   // Every property typed by this type is pointed at the shared type first, so none is
			   // left with a deleted owning type once propType.delete() runs.
			   for (int i2=0; i2 < ptrefprop.size(); i2++) {
				   ((Property)ptrefprop.get(i2)).setOwningType(propTypeIdentConst);
			   }
				propType.delete(); 
	        }}
	}
	
	/**
	 * Method that applies OMA Entity Object to the OMR.
	 * @param rootObject Root Object from the OMR.
	 * @param rei RemoteEntityInterface object.
	 * @throws MdException
	 * @throws RemoteException
	 */
	public static synchronized void populateOMRObjectFromEntity(Root rootObject, RemoteEntityInterface rei) throws MdException,RemoteException {
		if (rei == null)
			return;

		// Select the Entity property on the Root, or create it if there is none.
		Iterator it = rootObject.getProperties().iterator();
		Property entityProperty = null;
		while(it.hasNext() && entityProperty == null){
			Property curTestProperty = (Property) it.next();			
			// Both the name "Entity" and the RemoteEntityInterface class name as default value are
			// required, matching what this method creates below.
			if(curTestProperty.getName().equals("Entity") && curTestProperty.getDefaultValue().equals(RemoteEntityInterface.class.getName())){
				entityProperty = curTestProperty;
			}
		}
		if(entityProperty==null) {
			entityProperty = (Property) rootObject.getObjectStore().getFactory().createComplexMetadataObject(rootObject.getObjectStore(), null, "Entity", "Property", rootObject.getRepositoryID(), null);
			entityProperty.setDefaultValue(RemoteEntityInterface.class.getName());
			PropertyType ptFromACOMFolderForEdits = MdOMAEntityUtility.getGenericPropertyType(entityProperty);
			entityProperty.setOwningType(ptFromACOMFolderForEdits);
			rootObject.getProperties().add(entityProperty);
		}

		// populateOMRPropertyFromEntity removes this property and builds a replacement. It finds
		// the parent to attach the replacement to through getAssociatedObject.
		populateOMRPropertyFromEntity(entityProperty,rei);
	}
	
	/**
	 * Method that returns the Property holding the Entity of the Root object.
	 * @param rootObject Root
	 * @return entity Property
	 * @throws MdException
	 * @throws RemoteException
	 */
	public static synchronized Property getEntityPropertyForOMRObject (Root rootObject) throws MdException, RemoteException {
		List associations = new ArrayList();
		associations.add("Properties");
		// The root is refetched with its Properties association using EntityAllGetTemplate, so the
		// returned property already carries the entity's related objects.
		Root returnObject = (Root)rootObject.getObjectStore().getFactory().getOMIUtil().getMetadataAllDepths(rootObject, null, associations, EntityAllGetTemplate, 2316, false);

		// Attempt to pull out the Entity based on the one property constraints of RemoteEntityInterface.
		Iterator it = returnObject.getProperties().iterator();
		Property entityProperty = null;
		while(it.hasNext()){
			Property prop = (Property)it.next();
			if(prop.getName().equals("Entity") && prop.getDefaultValue().equals(RemoteEntityInterface.class.getName())){
				entityProperty = prop;
				break;
			}
		}
		// The result is null when the root holds no entity property.
		return entityProperty;
	}
	
    /**
     * Remove the entity from the object repository.
     * @param rootObject Root
     * @throws MdException
     * @throws RemoteException
     */
    public static synchronized void removeEntityFromOMR(Root rootObject) throws MdException, RemoteException {
		Property entityProperty = null;
		List properties = rootObject.getProperties();
		Iterator it = properties.iterator();
		while(it.hasNext()){
			Property curProperty = (Property) it.next();
			// As in populateEntityFromOMRObject, only the default value identifies the entity
			// property.
			if(curProperty.getDefaultValue().equals(RemoteEntityInterface.class.getName())){
				entityProperty = curProperty;
				break;
			}}
		if(entityProperty!=null){
			removeEntityPropertyObjectFromOMR(entityProperty);
		}
    }
    

	
	/**
	 * This method removes the Property object from the OMR.
	 * @param entityPropertyObject Property
	 * @throws MdException
	 * @throws RemoteException
	 */
    public static synchronized void removeEntityPropertyObjectFromOMR(Property entityPropertyObject) throws MdException, RemoteException {
    	
    	MdObjectStore store = (MdObjectStore)entityPropertyObject.getObjectStore();
    	List objectsList = null;
    	// A property not yet stored on the server is collected by walking its in-memory
    	// associations along EntityStoreAllDeleteTemplate2. A stored one is queried from the
    	// server by Id.
    	if (entityPropertyObject.isNewObject()) {
    		objectsList = getRemoveObjectListFromStore(entityPropertyObject,  MdOMAEntityUtility.EntityStoreAllDeleteTemplate2);
    	} else {
    		// For an Id of X the criteria read <XMLSelect search="@Id='X'"/> followed by
    		// EntityStoreAllDeleteTemplate.
    		StringBuffer searchCriteria = new StringBuffer("<XMLSelect search=\"");
    		searchCriteria.append("@Id='");
    		searchCriteria.append(entityPropertyObject.getId());
    		searchCriteria.append("'\"/>");
    		searchCriteria.append(MdOMAEntityUtility.EntityStoreAllDeleteTemplate);
   		
    		objectsList = entityPropertyObject.getObjectStore().getFactory().getOMIUtil().getMetadataObjectsSubsetList(store,"A0000001." + entityPropertyObject.getRepositoryID(),entityPropertyObject.getCMetadataType(),2436,searchCriteria.toString(),true);
    	}
    	
    	// PropertyTypes are shared and are not removed.
    	List objectsToDelete = new ArrayList();
    	for (int i=0; i < objectsList.size(); i++) {
    		CMetadata entityPropertyObjectToDelete = (CMetadata)objectsList.get(i);
    		// PropertyType objects are shared between properties and are never removed here.
    		if ( !("PropertyType").equals(entityPropertyObjectToDelete.getCMetadataType()) )
    			objectsToDelete.add(entityPropertyObjectToDelete);
    	}

    	store.removeObjectsFromStore(objectsToDelete);    	
    }

    /**
     * Method to set the customizer for the BaseAttributeDescriptorInterface
     * @param interfaceAttr BaseAttributeDescriptorInterface
     * @param softwareComp SoftwareComponent
     * @throws RemoteException
     */
	static synchronized void setAttributeDescriptorCustomizerFromOMRSoftwareComponent(BaseAttributeDescriptorInterface interfaceAttr, SoftwareComponent softwareComp) throws RemoteException {
		// The customizer is stored under a null context, and only the class identifier is kept.
		interfaceAttr.setCustomizer(null, softwareComp.getClassIdentifier());
	}
	
	/**
	 * Method to set the Entity from the SoftwareComponent.
	 * @param entity Entity
	 * @param softwareComp SoftwareComponent
	 * @throws RemoteException
	 */
	static synchronized void setEntityCustomizerFromOMRSoftwareComponent(Entity entity, SoftwareComponent softwareComp) throws RemoteException {
		entity.setCustomizer(null, softwareComp.getClassIdentifier());
	}
	
	/**
	 * Method to set the Entity from the SoftwareComponent.
	 * @param rei RemoteEntityInterface
	 * @param softwareComp SoftwareComponent
	 * @throws RemoteException
	 */
	static synchronized void setEntityCustomizerFromOMRSoftwareComponent(RemoteEntityInterface rei, SoftwareComponent softwareComp) throws RemoteException {
		rei.setCustomizer(null, softwareComp.getClassIdentifier());
	}

	
	/**
	 * Method to get PropertyType from OMR when Root object is passed.
	 * @param rootObject Root
	 * @return propertyType PropertyType
	 * @throws MdException
	 * @throws RemoteException
	 */
	static synchronized PropertyType getPropertyType(Root rootObject) throws MdException, RemoteException {
		PropertyType propertyType = null;
		if (rootObject!=null) {
			if (rootObject instanceof Property) {
				propertyType = ((Property) rootObject).getOwningType();
				if (propertyType!= null) {
					return propertyType;
				}
			}
			// With no existing owning type, a new "String" type is created with SQLType VARCHAR
			// (12). A null root gives null.
			propertyType = (PropertyType)rootObject.getObjectStore().getFactory().createComplexMetadataObject((MdObjectStore)rootObject.getObjectStore(),null,"String","PropertyType",rootObject.getRepositoryID());
			propertyType.setSQLType(Types.VARCHAR);
			propertyType.setDesc("PropertyType used for an Entity");	
		}
		return propertyType;
	}

	/**
	 * This method is called to delete the Root associated Property object which contains the Entity Object in a Root.
	 * @param propObject
	 * @param property template XML for the objects to delete
	 */
	public static synchronized void deleteObjectFromStore(Property propObject, String property) throws MdException, RemoteException {
		MdObjectStore dc = (MdObjectStore)propObject.getObjectStore();
    	StringBuffer searchCriteria = new StringBuffer("<XMLSelect search=\"");
		searchCriteria.append("@Id='");
		searchCriteria.append(propObject.getId());
		searchCriteria.append("'\"/>");
    	searchCriteria.append(property);
 
    	// IDs of the shared repository property types are read first. Objects carrying one of
    	// these IDs are never deleted.
    	List ptIDs = MdOMAEntityUtility.getPropertyTypesForObjectRepositoryIDList(propObject);
    	List objectsList = propObject.getObjectStore().getFactory().getOMIUtil().getMetadataObjectsSubsetList(dc,"A0000001." + propObject.getRepositoryID(),propObject.getCMetadataType(),2436,searchCriteria.toString(),true);

		List propTypesForDeletion = new ArrayList(10);
		List objectsForDeletion = new ArrayList(10);
		for (int i=0; i < objectsList.size(); i++) {
			Root curMetadataRoot = (Root) objectsList.get(i);
			if (!ptIDs.contains(curMetadataRoot.getId())){
				if (curMetadataRoot.getCMetadataType().equals("PropertyType")) {
					propTypesForDeletion.add(curMetadataRoot);
				} else {
					objectsForDeletion.add(curMetadataRoot);
				}}}

		if(propTypesForDeletion.size()>0){
			// One request fetches the TypedProperties of every candidate type, so each type can be
			// checked against the deletion list.
			StringBuffer searchStr = new StringBuffer();
			int len = propTypesForDeletion.size();
			for (int i = 0; i < len; i++) {
				PropertyType curPT = (PropertyType) propTypesForDeletion.get(i);
				if(curPT!=null){
					searchStr.append("<");
					searchStr.append(curPT.getCMetadataType());
					searchStr.append(" Id=\"");
					searchStr.append(curPT.getFQID());
					searchStr.append("\" Name=\"\" Desc=\"\" LockedBy = \"\" ChangeState=\"\" ><TypedProperties/>");
					searchStr.append("</");
					searchStr.append(curPT.getCMetadataType());
					searchStr.append(">");
				}}
			//Fetch the typed properties of all types.
	    	propObject.getObjectStore().getFactory().getOMIUtil().getMetadataObjects(dc, searchStr.toString(), "", MdOMIUtil.OMI_GET_METADATA);
			
	    	//A type is deleted only when all its typed properties are deleted too.
	    	for (int i1=0; i1<propTypesForDeletion.size(); i1++){
	    		PropertyType curPType = (PropertyType)propTypesForDeletion.get(i1);
			    AssociationList ptrefprop = curPType.getTypedProperties();
			    boolean typeDeletedOK = true;
			    // A type is deleted only when every property typed by it is also being deleted. A
			    // type with no typed properties at all is always deleted.
			    for (int i2=0; (typeDeletedOK==true)&&i2<ptrefprop.size(); i2++){
			    	if(!objectsForDeletion.contains((CMetadata)ptrefprop.get(i2)))
			    		typeDeletedOK = false;
			    }
			    if( typeDeletedOK == true )
			    	objectsForDeletion.add(curPType);
			    
	    	} 
		}
		//Delete the collected objects.
		for (int i = 0; i < objectsForDeletion.size(); i++) {
			// Objects are deleted in list order, and the types come after the other objects.
			CMetadata curMetadataObj = (CMetadata) objectsForDeletion.get(i);
			curMetadataObj.delete();
		}
    }

	//:::::::::COPY UTILITY::::::::
	/**
	 * Copy the Entity from one Object, to another by reusing the OMR data.
	 * @param root
	 * @param newRoot
	 * @throws MdException
	 * @throws RemoteException
	 */
	public static synchronized void copyEntityToNewObject(Root root, Root newRoot) throws MdException, RemoteException {
       
		Entity tempEntity = new Entity();
        // The key is captured before population, because population overwrites it with the key
        // stored on the source object.
        String copysEntityKey = tempEntity.getEntityKey();

		// The key is restored afterwards, so the copy does not carry the same entity key as the
		// source.
		populateEntityFromOMRObject(tempEntity,root);		

		//The copy keeps the new key of the temporary entity.
		if (!tempEntity.getEntityKey().equals(copysEntityKey))
			tempEntity.setEntityKey(copysEntityKey);

		populateOMRObjectFromEntity(newRoot,(RemoteEntityInterface)tempEntity);
    }
	
	/**
	 * Clear the cached property types of the OR.
	 * @param anyCMetadataObjectInOR any object in the OR
	 */
	public static synchronized void clearPropertyTypesForObjectRepository(Root anyCMetadataObjectInOR) throws RemoteException {
		// The cache key is "A0000001." followed by the repository ID, the same key
		// getPropertyTypesForObjectRepository uses.
		String xmlExtID = new StringBuffer("A0000001.").append(anyCMetadataObjectInOR.getRepositoryID()).toString();
		
		if (MdOMAEntityUtility.propertyTypeMap.containsKey(xmlExtID) ) {
			List propertyTypes = (List)MdOMAEntityUtility.propertyTypeMap.get(xmlExtID);
			if (propertyTypes != null){
				if (propertyTypes.size() > 0){
					for (int i=0; i < propertyTypes.size(); i++){
						propertyTypes.remove(0);
					}
				}
			}
			MdOMAEntityUtility.propertyTypeMap.remove(xmlExtID);
		}
	}
	
	/**
	 * Get Property Types for the specified OR.
	 * return java.util.List of PropertyType Objects.
	 * @param anyCMetadataObjectInOR
	 * @return java.util.List
	 */
	public static synchronized List getPropertyTypesForObjectRepository(Root anyCMetadataObjectInOR)throws MdException,RemoteException {
		// These nine names must stay identical to the keys of ENTITY_PROPTYPES_MAP. The SQLType
		// numbers are java.sql.Types values: 16 BOOLEAN, 4 INTEGER, 12 VARCHAR, -1 LONGVARCHAR, 6
		// FLOAT, 91 DATE.
		String buildinProperties = "<Group Name=\"Entity Property Types\">    <Members>       <PropertyType Name=\"Boolean\" SQLType=\"16\"/>       <PropertyType Name=\"Integer\" SQLType=\"4\"/>       <PropertyType Name=\"String\" SQLType=\"12\"/>       <PropertyType Name=\"Multi-line Text\" SQLType=\"-1\"/>       <PropertyType Name=\"Float\" SQLType=\"6\"/>       <PropertyType Name=\"Date\" SQLType=\"91\"/>       <PropertyType Name=\"Color\" SQLType=\"12\"/>       <PropertyType Name=\"File Name\" SQLType=\"12\"/>       <PropertyType Name=\"GenericString\" SQLType=\"12\"/>    </Members></Group>";
		String searchXML = "<XMLSelect search=\"Group[@Name='Entity Property Types']\"/>";
		String xmlAfterSearch = "<Templates><Group><Members/></Group></Templates>";
		String metaSearch = null;
		MdStore dc = anyCMetadataObjectInOR.getObjectStore();

		String xmlExtID = new StringBuffer("A0000001.").append(anyCMetadataObjectInOR.getRepositoryID()).toString();
		// A cached list is returned only when it is non-empty and its first type has a name.
		// Otherwise the types are fetched again. A first visit stores a null placeholder under the
		// key.
		if (MdOMAEntityUtility.propertyTypeMap.containsKey(xmlExtID) ) {
			List propertyTypes = (List)MdOMAEntityUtility.propertyTypeMap.get(xmlExtID);
			if (propertyTypes != null){
				if (propertyTypes.size() > 0 &&(((Root)propertyTypes.get(0)).getName()!=null))
					return propertyTypes;
			}
		}
		else
			MdOMAEntityUtility.propertyTypeMap.put(xmlExtID, null);

		boolean cacheOnServer = dc.isGoToServerForMetadata();
		try {
			// The lookup is forced to the server, and the previous setting is restored in finally
			// even when the fetch fails.
			dc.setGoToServerForMetadata(true);

			metaSearch = new StringBuffer(searchXML).append(xmlAfterSearch).toString();
			List propertyTypeList = anyCMetadataObjectInOR.getObjectStore().getFactory().getOMIUtil().getMetadataObjectsSubset(dc,xmlExtID,"Group",8588,metaSearch,false);

			if (propertyTypeList != null && propertyTypeList.size() > 0 ) {
				AssociationList propertyTypes = ((Group)propertyTypeList.get(0)).getMembers();
				// The members are copied into a plain ArrayList, and that copy is what the cache
				// holds and returns.
				List ptList =  new ArrayList(10);
				ptList.addAll(propertyTypes);
				MdOMAEntityUtility.propertyTypeMap.put(xmlExtID, ptList);

				return ptList;
			}else{//Create one.
		    	// When the group does not exist it is created from buildinProperties. The
		    	// recursive call then reads it back and caches it.
		    	anyCMetadataObjectInOR.getObjectStore().getFactory().getOMIUtil().ApplyXML(buildinProperties,xmlExtID);
		    	return MdOMAEntityUtility.getPropertyTypesForObjectRepository(anyCMetadataObjectInOR);
			}
		} finally {
			dc.setGoToServerForMetadata(cacheOnServer);
		}
	}

	/**
	 * Returns the IDs of the repository property types, in the order of
	 * getPropertyTypesForObjectRepository.
	 */
	public static synchronized List getPropertyTypesForObjectRepositoryIDList(Root anyCMetadataObjectInOR) throws MdException,RemoteException {
		List propertyTypes = getPropertyTypesForObjectRepository(anyCMetadataObjectInOR);
		List ids = new ArrayList(propertyTypes.size());
		Iterator it = propertyTypes.iterator();
		Root propType = null;
		while (it.hasNext()){
			propType = (Root)it.next();
			ids.add(propType.getId());
		}
		return ids;
	}
	
	/**
	 * @param type Root
	 * @return PropertyType 
	 * @throws MdException
	 * @throws RemoteException
	 */
	public static synchronized PropertyType getGenericPropertyType(Root type) throws MdException,RemoteException {
		
		//Walk the list backwards.
		List allproptypes = getPropertyTypesForObjectRepository(type);
		// The list is walked from the end, so if several types are named "GenericString" the last
		// one wins. In the built-in group it is the last member.
		for (int i = allproptypes.size()-1; i >= 0; i--){
			PropertyType curPT = (PropertyType) allproptypes.get(i);
			if (curPT.getName().equals("GenericString"))//$NON-NLS-1$
			   return curPT;
		}
		// The result is null when the repository has no GenericString type, and callers then set a
		// null owning type.
		return null;
	}

	/**
	 * This is utility method to return all the objects from the OMR that the OMA client will remove.
	 * @param cmetadata CMetadata object.
	 * @param templateXML String xml representation of the OMA object.
	 * @return removeMetadataObjectList List of CMetadata Objects.
	 * @throws MdException
	 * @throws RemoteException
	 */
	private static List getRemoveObjectListFromStore(CMetadata cmetadata, String templateXML) throws MdException,RemoteException {
		List removeMetadataObjectList = new ArrayList();
	
		if (templateXML!=null && templateXML.length() > 0 ){
			// The first child of the parsed document is the TEMPLATES element. Its child elements
			// drive the walk.
			Node fetchNode = cmetadata.getObjectStore().getFactory().getOMIUtil().parseXML(templateXML).getFirstChild();
			MdOMAEntityUtility.removeObjects(cmetadata,fetchNode.getAttributes(),fetchNode.getChildNodes(),removeMetadataObjectList);
		}
		// The starting object is always included. It follows everything collected beneath it.
		if (!removeMetadataObjectList.contains(cmetadata) )
			removeMetadataObjectList.add(cmetadata);
		
		return removeMetadataObjectList;
	}

	/**
	* Helper method to process template xml within a metadata fetch call.
	* @param cmetadata CMetadata object.
	* @param attrs NamedNodeMap attributes of the template node.
	* @param fetchChildren NodeList for the child Objects.
	* @throws RemoteException
	*/
   private static void removeObjects(CMetadata cmetadata, NamedNodeMap attrs , NodeList fetchChildren, List removeMetadataObjectList) throws RemoteException {
   
        // Children are collected before the object itself, so the list holds descendants ahead of
        // their owners.
        doRemove(cmetadata, fetchChildren, removeMetadataObjectList);
        if (!removeMetadataObjectList.contains(cmetadata) )
        	removeMetadataObjectList.add(cmetadata);
   
   }

   /**
   * Method that processes the Delete Template for adding CMetadata objects to the List of Objects
   * to be removed from the OMR Tree.
   * @param cmetadata CMetadata Object.
   * @param fetchChildren NodeList Objects.
   * @throws RemoteException
   */
   private static void doRemove(CMetadata cmetadata, NodeList fetchChildren, List removeMetadataObjectList ) throws RemoteException {
      
	   
	   int childLength = fetchChildren.getLength();
       for(int i = 0; i < childLength; i++) {
           Node childNode = fetchChildren.item(i);
           if (childNode == null)
              continue;
           String childNodeName = childNode.getNodeName();
           // DOM gives text and comment nodes names starting with "#". The whitespace between
           // template elements yields such nodes, and they are skipped.
           if ((childNodeName == null) || (childNodeName.length() == 0) || (childNodeName.indexOf("#") > -1)){
               continue;
           }
           AssociationList association = null;
           try {
              association = cmetadata.getMdObjectAssociation(childNodeName);
           }
           catch(MdException ex) {
                // An element the object cannot resolve as an association is reported and skipped
                // together with its whole subtree.
                ex.printStackTrace();
                continue;
           }
           if (association != null){
              for(int ii=0; ii<association.size() ; ii++){
                 CMetadata associatedObject = (CMetadata)association.get(ii);
                 if (associatedObject!=null){
                	 // An element with children recurses into each associated object. A leaf
                	 // element adds the associated objects directly.
                	 if (childNode.hasChildNodes()){
                		 MdOMAEntityUtility.removeObjects(associatedObject,childNode.getAttributes(),childNode.getChildNodes(),removeMetadataObjectList);
                	 } else
                		 removeMetadataObjectList.add(associatedObject); 
                 }
              }
           }
	       else {
			  // An element that names no association of this object, such as a wrapper, is stepped
			  // through with the same object.
			  if (childNode.hasChildNodes()){
	    	    MdOMAEntityUtility.removeObjects(cmetadata,childNode.getAttributes(),childNode.getChildNodes(),removeMetadataObjectList);
		       }
	       }
       }
   }

}
