/*
 * Models one type definition: reads its settings from an XML element, then writes them to the
 * remote metadata store as a TypeDefinition object. create parses the element and registers the
 * new object with its TypeGroup2 parent. mergeToMetadata finds or creates the stored object by
 * TypeName and sets its scalar fields. It then rebuilds the attached Property and TextStore
 * objects and files the object under the parent group's folder. That folder is set by the group's
 * own merge, so the group must be merged before this object. Name and Desc are also exposed for
 * localization, and changes to them only reach the store on a later merge.
 */
package com.ralnoro.metadata.tools.appmeta;

import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdOMIUtil;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.Property;
import com.ralnoro.metadata.remote.TextStore;
import com.ralnoro.metadata.remote.Tree;
import com.ralnoro.metadata.remote.TypeDefinition;
import com.ralnoro.services.information.OMIServer;
import com.ralnoro.services.information.metadata.FolderInterface;
import com.ralnoro.storage.editableproperties.LocalizableProperties;
import com.ralnoro.storage.editableproperties.PropertyList;
import com.ralnoro.storage.editableproperties.PropertyMap;
import com.ralnoro.storage.editableproperties.UnexpectedLocalizationException;
import com.ralnoro.text.Message;

import java.rmi.RemoteException;
import java.sql.Types;
import java.util.List;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class TypeDefinition2
  extends MetadataBase2
  implements LocalizableProperties
{
  private boolean _allowsChildren;
  private String _applicablePermissions;
  private String _containerAssociation;
  private String _containerInformation;
  private String _containerType;
  private String _defaultIcon;
  private String _defaultLocation;
  private boolean _defaultUpdatesAllowed;
  /**
   * Stays 0 when the attribute is missing or empty; the same holds for the two supported object
   * version bounds.
   */
  private int _definitionVersion;
  private boolean _hasContentBacking;
  private boolean _isSearchAllowed;
  private String _javaClass;
  private String _localizerClass;
  private String _logicalTypeClass;
  private String _metadataType;
  /**
   * The owning group, used in mergeToMetadata to find the folder this definition is placed in.
   */
  private TypeGroup2 _parent;
  private String _reportTypeDescriptorClass;
  private int _supportedObjectVersionMin;
  private int _supportedObjectVersionMax;
  private String _template;
  private String _typeName;

  private TypeDefinition2(ApplicationMetadataUtility2 context, TypeGroup2 parent)
  {
    super(context);
    _parent = parent;
  }

  /**
   * The new object adds itself to the parent's definition list, so callers need not call
   * parent.add themselves.
   */
  static TypeDefinition2 create(Element xml, TypeGroup2 parent)
  {
    TypeDefinition2 typeDefinition = new TypeDefinition2(parent.getContext(), parent);
    typeDefinition.loadFromXML(xml);
    parent.add(typeDefinition);
    return typeDefinition;
  }

  String getTypeName()
  {
    return _typeName;
  }

  /**
   * getAttribute returns an empty string for a missing attribute, so string fields are never null
   * after this runs, except the two embedded XML fields, which stay null without a child element.
   */
  void loadFromXML(Element xml)
  {
    _desc = xml.getAttribute("Desc");
    // A missing boolean attribute leaves the field false, and any value other than a
    // case-insensitive "true" also gives false.
    if (xml.hasAttribute("AllowsChildren"))
      _allowsChildren = "true".equalsIgnoreCase(xml.getAttribute("AllowsChildren"));
    // A missing attribute grants both permissions by default, but an attribute present with an
    // empty value keeps that empty string.
    if (xml.hasAttribute("ApplicablePermissions"))
      _applicablePermissions = xml.getAttribute("ApplicablePermissions");
    else
      _applicablePermissions = "ReadMetadata,WriteMetadata";
    _containerAssociation = xml.getAttribute("ContainerAssociation");
    _containerType = xml.getAttribute("ContainerType");
    _defaultIcon = xml.getAttribute("DefaultIcon");
    _defaultLocation = xml.getAttribute("DefaultLocation");
    if (xml.hasAttribute("DefaultUpdatesAllowed"))
      _defaultUpdatesAllowed = "true".equalsIgnoreCase(xml.getAttribute("DefaultUpdatesAllowed"));
    if (xml.hasAttribute("DefinitionVersion"))
    {
      String definitionVersion = xml.getAttribute("DefinitionVersion");
      // A non-numeric value makes Integer.parseInt throw NumberFormatException, which this method
      // does not catch.
      if (definitionVersion.length() > 0)
        _definitionVersion = Integer.parseInt(definitionVersion);
    }
    if (xml.hasAttribute("HasContentBacking"))
      _hasContentBacking = "true".equalsIgnoreCase(xml.getAttribute("HasContentBacking"));
    // Unlike the other flags, search defaults to allowed when the attribute is absent;
    // mergeToMetadata only writes a property when it is false.
    if (xml.hasAttribute("IsSearchAllowed"))
      _isSearchAllowed = "true".equalsIgnoreCase(xml.getAttribute("IsSearchAllowed"));
    else
      _isSearchAllowed = true;
    _javaClass = xml.getAttribute("JavaClass");
    _localizerClass = xml.getAttribute("LocalizerClass");
    _logicalTypeClass = xml.getAttribute("LogicalTypeClass");
    _metadataType = xml.getAttribute("MetadataType");
    _name = xml.getAttribute("Name");
    _reportTypeDescriptorClass = xml.getAttribute("ReportTypeDescriptorClass");
    if (xml.hasAttribute("SupportedObjectVersionMax"))
    {
      String supportedObjectVersionMax = xml.getAttribute("SupportedObjectVersionMax");
      if (supportedObjectVersionMax.length() > 0)
        _supportedObjectVersionMax = Integer.parseInt(supportedObjectVersionMax);
    }
    if (xml.hasAttribute("SupportedObjectVersionMin"))
    {
      String supportedObjectVersionMin = xml.getAttribute("SupportedObjectVersionMin");
      if (supportedObjectVersionMin.length() > 0)
        _supportedObjectVersionMin = Integer.parseInt(supportedObjectVersionMin);
    }
    _typeName = xml.getAttribute("TypeName");
    NodeList nodes = xml.getChildNodes();
    for (int i = 0; i < nodes.getLength(); i++)
    {
      Node node = nodes.item(i);
      if (node.getNodeType() == Node.ELEMENT_NODE)
      {
        Element element = (Element)node;
        String tagName = element.getTagName();
        // If a child tag repeats, the last one read wins.
        if (tagName.equals("Template"))
        {
          try
		  {
            _template = _context.getEmbeddedXML(element);
		  }
          catch (Exception e)
		  {
            // A bad embedded block is logged and counted as a warning, not thrown, so the field
            // stays null and no note is written for it at merge time.
            _context.getLogger().warn(RB.getStringResource("TypeDefinition.TemplateParseError.log"));
            _context.getLogger().warn(e.getLocalizedMessage());
            _context.declareWarning();
          }
        }
        else if (tagName.equals("ContainerInformation"))
        {
          try
		  {
            _containerInformation = _context.getEmbeddedXML(element);
		  }
          catch (Exception e)
		  {
            _context.getLogger().warn(RB.getStringResource("TypeDefinition.ContainerInformationParseError.log"));
            _context.getLogger().warn(e.getLocalizedMessage());
            _context.declareWarning();
          }
        }
      }
    }
  }

  void mergeToMetadata(OMIServer server)
      throws RemoteException, MdException, AppMetaException
  {
    MdObjectStore store = server.getObjectStore();
	MdOMIUtil omiUtil = store.getFactory().getOMIUtil();

    // If there is already a definition with the same TypeName, use that one
    TypeDefinition typeDefinition = null;
    // With an empty TypeName there is no lookup and a new object is always created.
    if (_typeName.length() > 0)
    {
      // The TypeName is placed between single quotes in the search expression.
      List<?> objects = omiUtil.getMetadataObjectsSubset(store, omiUtil.getFoundationReposID(), "TypeDefinition", 392, "<XMLSelect search=\"TypeDefinition[@TypeName='" + _typeName + "']\"/>");
      if (objects.size() == 1)
        typeDefinition = (TypeDefinition)objects.get(0);
      // Found more than one; delete all but one (arbitrary)
      else if (objects.size() > 1)
      {
        _context.getLogger().warn(Message.format(RB.getResources(), "TypeDefinition.MultipleTypeDefinitionsFound.fmt.log", _typeName));
        // The first object the query returns is kept, and each later one is logged with its name
        // and ID and then deleted.
        for (Object obj : objects)
        {
          TypeDefinition typeDef = (TypeDefinition)obj;
          if (typeDefinition == null)
            typeDefinition = typeDef;
          else
          {
            _context.getLogger().warn(Message.format(RB.getResources(), "TypeDefinition.TypeDefinitionDeleted.fmt.log", typeDef.getName(), typeDef.getId()));
            typeDef.delete();
          }
        }
      }
    }
    // Objects created below go in the repository named by the foundation repository ID with its
    // first nine characters removed.
    String	foundationId = omiUtil.getFoundationReposID().substring(9);
    // When reusing an existing object, its old properties and notes are deleted first, so those
    // added below fully replace them instead of piling up on each merge.
    if (typeDefinition == null)
    {
      typeDefinition = (TypeDefinition)store.getFactory().createComplexMetadataObject(store, _name, "TypeDefinition", foundationId);
      _context.getLogger().info(Message.format(RB.getResources(), "TypeDefinition.TypeDefinitionCreate.fmt.log", _name));
    }
    else
    {
      _context.getLogger().info(Message.format(RB.getResources(), "TypeDefinition.TypeDefinitionUpdated.fmt.log", _name, typeDefinition.getId()));
      // Clear out properties and notes
      for (Property prop : (Property[])typeDefinition.getProperties().toArray(new Property[0]))
        prop.delete();
      // Both collections are copied to arrays first, so deleting does not change a collection
      // while it is being iterated.
      for (TextStore text : (TextStore[])typeDefinition.getNotes().toArray(new TextStore[0]))
        text.delete();
    }
    typeDefinition.setPublicType("TypeDefinition");
    typeDefinition.setUsageVersion(1000000);
    typeDefinition.setDesc(_desc);
    // Boolean flags are stored as integers: true becomes 1 and false becomes 0.
    typeDefinition.setAllowsChildren(_allowsChildren ? 1 : 0);
    typeDefinition.setApplicablePermissions(_applicablePermissions);
    typeDefinition.setContainerAssociation(_containerAssociation);
    typeDefinition.setContainerType(_containerType);
    typeDefinition.setDefaultIcon(_defaultIcon);
    typeDefinition.setDefaultLocation(_defaultLocation);
    typeDefinition.setDefaultUpdatesAllowed(_defaultUpdatesAllowed ? 1 : 0);
    typeDefinition.setDefinitionVersion(_definitionVersion);
    typeDefinition.setJavaClass(_javaClass);
    typeDefinition.setMetadataType(_metadataType);
    typeDefinition.setSupportedObjectVersionMax(_supportedObjectVersionMax);
    typeDefinition.setSupportedObjectVersionMin(_supportedObjectVersionMin);
    typeDefinition.setTypeName(_typeName);
    // Optional settings become separate Property objects, and each is written only when it differs
    // from the default. For example, a definition with IsSearchAllowed="false" and
    // LocalizerClass="x.Loc" gets two properties: an INTEGER "false" and a VARCHAR "x.Loc".
    if (!_isSearchAllowed)
    {
      Property prop = (Property)store.getFactory().createComplexMetadataObject(store, "Is Search Allowed", "Property", foundationId);
      prop.setPropertyName("IsSearchAllowed");
      prop.setDefaultValue("false");
      prop.setSQLType(Types.INTEGER);
      typeDefinition.getProperties().add(prop);
    }
    if ((_localizerClass != null) && (_localizerClass.length() > 0))
    {
      Property prop = (Property)store.getFactory().createComplexMetadataObject(store, "Localizer Class", "Property", foundationId);
      prop.setPropertyName("LocalizerClass");
      prop.setDefaultValue(_localizerClass);
      prop.setSQLType(Types.VARCHAR);
      typeDefinition.getProperties().add(prop);
    }
    if ((_logicalTypeClass != null) && (_logicalTypeClass.length() > 0))
    {
      Property prop = (Property)store.getFactory().createComplexMetadataObject(store, "Logical Type Class", "Property", foundationId);
      prop.setPropertyName("LogicalTypeClass");
      prop.setDefaultValue(_logicalTypeClass);
      prop.setSQLType(Types.VARCHAR);
      typeDefinition.getProperties().add(prop);
    }
    // Content backing is stored as an INTEGER property with default "1", and only when the flag is
    // true.
    if (_hasContentBacking)
    {
      Property prop = (Property)store.getFactory().createComplexMetadataObject(store, "HasContentBacking", "Property", foundationId);
      prop.setPropertyName("HasContentBacking");
      prop.setDefaultValue("1");
      prop.setSQLType(Types.INTEGER);
      typeDefinition.getProperties().add(prop);
    }
    if ((_reportTypeDescriptorClass != null) && (_reportTypeDescriptorClass.length() > 0))
    {
      Property prop = (Property)store.getFactory().createComplexMetadataObject(store, "Report Type Descriptor Class", "Property", foundationId);
      prop.setPropertyName("ReportTypeDescriptorClass");
      prop.setDefaultValue(_reportTypeDescriptorClass);
      prop.setSQLType(Types.VARCHAR);
      typeDefinition.getProperties().add(prop);
    }
    // The embedded XML blocks are stored as notes with text type "XML" and separate roles, so each
    // can be told apart on read.
    if ((_template != null) && (_template.length() > 0))
    {
      TextStore template = (TextStore)store.getFactory().createComplexMetadataObject(store, "Public Object Template", "TextStore", foundationId);
      template.setTextType("XML");
      template.setTextRole("PublicObjectTemplate");
      template.setStoredText(_template);
      typeDefinition.getNotes().add(template);
    }
    if ((_containerInformation != null) && (_containerInformation.length() > 0))
    {
      TextStore containerInformation = (TextStore)store.getFactory().createComplexMetadataObject(store, "Container Information", "TextStore", foundationId);
      containerInformation.setTextType("XML");
      containerInformation.setTextRole("ContainerInformation");
      containerInformation.setStoredText(_containerInformation);
      typeDefinition.getNotes().add(containerInformation);
    }
    // Place the type definition in the tree behind the group's folder
    FolderInterface folder = _parent.getFolder();
    // This relies on the parent group's mergeToMetadata having already set its folder; before
    // that, getFolder returns null.
    Tree newFolderObject = (Tree)folder.getRepositoryEntity();
    // The folder tree replaces whatever sits at index 0 of the object's tree list.
    typeDefinition.getTrees().set(0, newFolderObject);
    // Kept so code outside this method can reach the stored object after the merge.
    _jomaObject = typeDefinition;
  }

  //
	//	LocalizableProperties implementation
	//

	public PropertyList getLocalizableProperties()
		throws UnexpectedLocalizationException
	{
		// Only the name and description are exposed for translation.
		PropertyList list = new PropertyList();
		list.addProperty("Name", _name);
		list.addProperty("Desc", _desc);
		return list;
	}

	public void setLocalizableProperties(PropertyMap map)
		throws UnexpectedLocalizationException
	{
		// Keys missing from the map leave the current values unchanged.
		if (map.containsProperty("Name"))
			_name = map.getProperty("Name");
		if (map.containsProperty("Desc"))
			_desc = map.getProperty("Desc");
	}
}
