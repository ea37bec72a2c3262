/*
 * Builds a tree of type groups from nested XML, where each group holds subgroups and
 * TypeDefinition2 entries. The tree is rooted at a group with no parent that stands for the
 * "/System/Types" folder. mergeToMetadata walks the tree top-down: it first finds or makes the
 * group's folder, then merges subgroups and then its own definitions. That order matters, because
 * each definition files itself under its parent's folder. Name and Desc are exposed for
 * localization, and each group's folder path is built from the names of its ancestors.
 */
package com.ralnoro.metadata.tools.appmeta;

import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.OMIServer;
import com.ralnoro.services.information.metadata.FolderInterface;
import com.ralnoro.storage.editableproperties.LocalizableProperties;
import com.ralnoro.storage.editableproperties.PropertyList;
import com.ralnoro.storage.editableproperties.PropertyMap;
import com.ralnoro.storage.editableproperties.UnexpectedLocalizationException;
import com.ralnoro.text.Message;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class TypeGroup2
  implements LocalizableProperties
{
  private ApplicationMetadataUtility2 _context = null;
  private String _desc = null;
  private FolderInterface _folder = null;
  private String _name = null;
  /**
   * Children are filled only through the two add methods, which the create factories of both child
   * types call.
   */
  private List<TypeGroup2> _subGroups = null;
  private List<TypeDefinition2> _typeDefs = null;
  /**
   * Null marks the root, which getPath and mergeToMetadata treat differently from every other
   * group.
   */
  private TypeGroup2 _parent = null;

  private TypeGroup2(ApplicationMetadataUtility2 context, TypeGroup2 parent)
  {
    _context = context;
    _parent = parent;
    _subGroups = new ArrayList<TypeGroup2>();
    _typeDefs = new ArrayList<TypeDefinition2>();
  }

  /**
   * The group is fully loaded, including its own children, before it is added to the parent.
   */
  static TypeGroup2 create(Element xml, TypeGroup2 parent)
  {
    TypeGroup2 typeGroup = new TypeGroup2(parent.getContext(), parent);
    typeGroup.loadFromXML(xml);
    parent.add(typeGroup);
    return typeGroup;
  }

  /**
   * The root has no XML of its own; callers fill it by calling loadFromXML on it.
   */
  static TypeGroup2 createRootTypeGroup(ApplicationMetadataUtility2 context)
  {
    return new TypeGroup2(context, null);
  }

  /**
   * A "TypeGroup" child becomes a subgroup and a "TypeDefinition" or "TypeDefinition2" child becomes a definition.
   * Each adds itself to this group through create. Other tags are skipped.
   */
  void loadFromXML(Element xml)
  {
    _desc = xml.getAttribute("Desc");
    _name = xml.getAttribute("Name");
    NodeList nodes = xml.getChildNodes();
    for (int i = 0; i < nodes.getLength(); i++)
    {
      Node node = nodes.item(i);
      if (node.getNodeType() == Node.ELEMENT_NODE)
      {
        Element element = (Element)node;
        String tagName = element.getTagName();
        if (tagName.equals("TypeGroup"))
          TypeGroup2.create(element, this);
        else if (tagName.equals("TypeDefinition") || tagName.equals("TypeDefinition2"))
          TypeDefinition2.create(element, this);
      }
    }
  }

  void add(TypeGroup2 group)
  {
    _subGroups.add(group);
  }

  void add(TypeDefinition2 typeDef)
  {
    _typeDefs.add(typeDef);
  }

  ApplicationMetadataUtility2 getContext()
  {
    return _context;
  }

  String getName()
  {
    return _name;
  }

  /**
   * The path is built recursively from the root. For example, a child "Reports" of the root gives
   * "/System/Types/Reports", and its child "Daily" gives "/System/Types/Reports/Daily". If a
   * localized name is set, the path changes with it.
   */
  String getPath()
  {
    if (_parent == null)
      return "/System/Types";
    return (_parent.getPath() + "/" + _name);
  }

  /**
   * Null until mergeToMetadata has run for this group.
   */
  FolderInterface getFolder()
  {
    return _folder;
  }

  /**
   * Returns all descendants in pre-order, without this group. For example, a root with children A
   * (holding A1) and B gives [A, A1, B].
   */
  List<TypeGroup2> getGroups()
  {
    List<TypeGroup2> list = new ArrayList<TypeGroup2>();
    for (TypeGroup2 group : _subGroups)
    {
      list.add(group);
      list.addAll(group.getGroups());
    }
    return list;
  }

  /**
   * Definitions in subgroups come before this group's own definitions, and the whole subtree is
   * included.
   */
  List<TypeDefinition2> getDefinitions()
  {
    List<TypeDefinition2> list = new ArrayList<TypeDefinition2>();
    for (TypeGroup2 group : _subGroups)
      list.addAll(group.getDefinitions());
    for (TypeDefinition2 typeDef : _typeDefs)
      list.add(typeDef);
    return list;
  }

  void mergeToMetadata(OMIServer server)
      throws RemoteException, MdException, AppMetaException
  {
    try
    {
      // Only the root makes its folder by full path; every other group looks up or makes a
      // subfolder under its parent's folder, so the parent must already be merged.
      if (_parent == null)
        _folder = _context.makeFolder(server, getPath());
      else
      {
        _folder = _parent.getFolder().getSubfolder(_name);
        if (_folder == null)
        {
          _folder = _parent.getFolder().makeSubfolder(_name);
          _context.getLogger().info(Message.format(RB.getResources(), "ApplicationMetadataUtility2.FolderCreated.fmt.log", getPath()));
        }
      }
    }
    catch (ServiceException e)
    {
      // A folder service failure is rethrown with the group's path in the message.
      throw new AppMetaException(Message.format(RB.getResources(), "TypeGroup.FolderCreateError.fmt.log", getPath()), e);
    }
    if ((_desc != null) && (_desc.length() > 0))
    {
      // The description is written only when it is non-empty and differs from the folder's current
      // one, so an empty Desc never clears an existing description.
      if (!_desc.equals(_folder.getDescription()))
	    _folder.setDescription(_desc);
    }
    // Subgroups are merged before this group's definitions, and their failures stop the rest of
    // the merge.
    for (TypeGroup2 group : _subGroups)
      group.mergeToMetadata(server);
    for (TypeDefinition2 typeDef : _typeDefs)
      typeDef.mergeToMetadata(server);
  }

  //
	//	LocalizableProperties implementation
	//

	public PropertyList getLocalizableProperties()
		throws UnexpectedLocalizationException
	{
		PropertyList list = new PropertyList();
		list.addProperty("Name", _name);
		list.addProperty("Desc", _desc);
		return list;
	}

	public void setLocalizableProperties(PropertyMap map)
		throws UnexpectedLocalizationException
	{
		if (map.containsProperty("Name"))
			_name = map.getProperty("Name");
		if (map.containsProperty("Desc"))
			_desc = map.getProperty("Desc");
	}
}
