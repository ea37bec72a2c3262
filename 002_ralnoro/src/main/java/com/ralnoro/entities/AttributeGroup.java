package com.ralnoro.entities;

import java.beans.PropertyDescriptor;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;

public class AttributeGroup extends BaseAttributeDescriptor implements AttributeGroupInterface
{
	/**
	 * The resource bundle key for this class.
	 */
	public final static String RB_KEY = "AttributeGroup.";
	/**
	 * To add a child descriptor or sub-group to the end of the list.
	 */
	public static final int LAST_POSITION = -1;
	/**
	 * To indicate when a subgroup is not found in the list of subgroups.
	 */
	public static final int SUBGROUP_NOT_FOUND = Integer.MIN_VALUE;

	/**
	 * A zero length array has no elements to change, so one instance serves every empty result.
	 */
	private static final String[] EMPTY_STRING_ARRAY = new String[0];
	private static final AttributeDescriptorInterface[] EMPTY_ATTRIBUTE_ARRAY = new AttributeDescriptorInterface[0];

	/**
	 * propertyList holds the direct descriptors in order. properties maps their names to them for
	 * lookup.
	 */
	private ArrayList propertyList;
	private HashMap properties;

	private ArrayList subgroups;

	/**
	 * These snapshots are rebuilt only when the matching dirty flag is set.
	 */
	private AttributeGroupInterface[] cachedList;
	private AttributeDescriptorInterface[] cachedDescriptorList;

	private AttributeTypeFactoryInterface atfi;

	private boolean visible;
	private boolean modifiable;
	private boolean expert;

	//Keep track when a group or an attribute change to avoid extra processing.
	private boolean dirtyGroups = true;
	/**
	 * Both flags start true, so the first read builds the caches.
	 */
	private boolean dirtyDescriptors = true;

	/**
	 * This is a scratch list reused by getAttributeDescriptors.
	 */
	private ArrayList orphans;

	public AttributeGroup()
	{
		super();
		propertyList = new ArrayList();
		properties = new HashMap();

		orphans = new ArrayList();
	}

	public AttributeGroup(String name)
	{
		this();
		setName(name);
	}

	/**
	 * The map passed is null, so the group starts empty.
	 */
	public AttributeGroup(RemoteEntityInterface entity)
	{
		this(entity, null, null, null);
	}

	/**
	 * One descriptor is built per map entry. Keys must be String property names and values
	 * PropertyDescriptors; a null value throws NullPointerException. Descriptor order follows the
	 * map's key iteration order, and the entityKey property is hidden.
	 */
	public AttributeGroup(RemoteEntityInterface entity, Map entityStaticProperties, AttributeTypeFactoryInterface atfi)
	{
		this();
		// A null map leaves the group empty.
		if (entityStaticProperties != null)
		{
			int mapSize = entityStaticProperties.size();

			// The field keeps the argument as passed, null included. The default factory created
			// in the loop stays local to this constructor.
			this.atfi = atfi;

			AttributeDescriptorInterface[] props = new AttributeDescriptorInterface[mapSize];
			String propertyName = null;
			PropertyDescriptor pd = null;
			Set keySet = entityStaticProperties.keySet();
			Iterator iter = keySet.iterator();
			int i = 0;
			AttributeDescriptor prop = null;

			while (iter.hasNext())
			{
				propertyName = (String)iter.next();
				prop = new AttributeDescriptor(propertyName);
				props[i] = prop;

				pd = (PropertyDescriptor)entityStaticProperties.get(propertyName);

				if (atfi == null)
				{
					atfi = new AttributeTypeFactory();
				}

				int sqlType = AttributeTypeUtility.NO_SQL_TYPE_DEFINED;
				String objectClassName = pd.getPropertyType().getName();
				// The type comes from the property's class name, e.g. java.lang.String for a
				// String property.
				prop.setType(AttributeTypeUtility.createAttributeTypeFromClassName(atfi,objectClassName));

				if (propertyName.equals("entityKey"))
				{
					prop.setVisible(false);
				}
				prop.setProperty(true);
				i++;
			}

			addAttributeDescriptors(props);
		}
	}

	/**
	 * Initializes an attribute group with the static and dynamic properties of an entity.
	 * @param entity The entity.
	 * @param entityStaticProperties The bean properties of the entity.
	 * @param atfi The attribute type factory to use to convert attributes with their defined type.
	 * @param supplementalProperties The supplemental properties for each attribute.
	 * @see com.ralnoro.entities.AttributeDescriptor#AttributeDescriptor(java.lang.String) AttributeDescriptor(String)
	 */
	public AttributeGroup(RemoteEntityInterface entity, Map entityStaticProperties, AttributeTypeFactoryInterface atfi, Map supplementalProperties)
	{
		this();
		if (entityStaticProperties != null)
		{
			int mapSize = entityStaticProperties.size();

			this.atfi = atfi;

			AttributeDescriptorInterface[] props = new AttributeDescriptorInterface[mapSize];
			String propertyName = null;
			PropertyDescriptor pd = null;
			Set keySet = entityStaticProperties.keySet();
			Iterator iter = keySet.iterator();
			int i = 0;
			AttributeDescriptor prop = null;

			while (iter.hasNext())
			{
				propertyName = (String)iter.next();
				// Every descriptor receives the same supplementalProperties map.
				prop = new AttributeDescriptor(propertyName, supplementalProperties); 
				props[i] = prop;

				pd = (PropertyDescriptor)entityStaticProperties.get(propertyName);

				if (atfi == null)
				{
					atfi = new AttributeTypeFactory();
				}

				int sqlType = AttributeTypeUtility.NO_SQL_TYPE_DEFINED;
				String objectClassName = pd.getPropertyType().getName();
				prop.setType(AttributeTypeUtility.createAttributeTypeFromClassName(atfi,objectClassName));

				if (propertyName.equals("entityKey"))
				{
					prop.setVisible(false);
				}
				prop.setProperty(true);
				i++;
			}

			addAttributeDescriptors(props);
		}
	}

	/**
	 * Initializes an attribute group with the static and dynamic properties of an entity.
	 * @param entity The entity.
	 * @param entityStaticProperties The bean properties of the entity.
	 * @see com.ralnoro.entities.AttributeDescriptor#AttributeDescriptor(java.lang.String) AttributeDescriptor(String)
	 */
	public AttributeGroup(RemoteEntityInterface entity, Map entityStaticProperties)
	{
		this();
		if (entityStaticProperties != null)
		{
			int mapSize = entityStaticProperties.size();

			AttributeDescriptorInterface[] props = new AttributeDescriptorInterface[mapSize];
			String propertyName = null;
			PropertyDescriptor pd = null;
			Set keySet = entityStaticProperties.keySet();
			Iterator iter = keySet.iterator();
			int i = 0;
			AttributeDescriptor prop = null;

			while (iter.hasNext())
			{
				propertyName = (String)iter.next();
				prop = new AttributeDescriptor(propertyName);
				props[i] = prop;

				pd = (PropertyDescriptor)entityStaticProperties.get(propertyName);

				// Without a factory, the type is built straight from the class name with a null
				// first argument.
				prop.setType(new AttributeType(null, pd.getPropertyType().getName()));

				if (propertyName.equals("entityKey"))
				{
					prop.setVisible(false);
				}
				prop.setProperty(true);
				i++;
			}

			addAttributeDescriptors(props);
		}
	}

	/**
	 * Initializes an attribute group with the static and dynamic properties of an entity.
	 * @param entity The entity.
	 * @param entityStaticProperties The bean properties of the entity.
	 * @param supplementalProperties The supplemental properties for each attribute.
	 * @see com.ralnoro.entities.AttributeDescriptor#AttributeDescriptor(java.lang.String) AttributeDescriptor(String)
	 */
	public AttributeGroup(RemoteEntityInterface entity, Map entityStaticProperties, Map supplementalProperties)
	{
		this();
		if (entityStaticProperties != null)
		{
			int mapSize = entityStaticProperties.size();

			AttributeDescriptorInterface[] props = new AttributeDescriptorInterface[mapSize];
			String propertyName = null;
			PropertyDescriptor pd = null;
			Set keySet = entityStaticProperties.keySet();
			Iterator iter = keySet.iterator();
			int i = 0;
			AttributeDescriptor prop = null;

			while (iter.hasNext())
			{
				propertyName = (String)iter.next();
				prop = new AttributeDescriptor(propertyName, supplementalProperties); 
				props[i] = prop;

				pd = (PropertyDescriptor)entityStaticProperties.get(propertyName);

				prop.setType(new AttributeType(null, pd.getPropertyType().getName()));

				if (propertyName.equals("entityKey"))
				{
					prop.setVisible(false);
				}
				prop.setProperty(true);
				i++;
			}

			addAttributeDescriptors(props);
		}
	}

	public void addAttributeDescriptor(AttributeDescriptorInterface attribute, int index)
	{
		addAttributeDescriptor(attribute, index, true);
	}

	/**
	 * A name held nowhere in this tree is inserted. A name already held goes in only when replace
	 * is true and this group holds it directly. A name held only by a subgroup always throws
	 * IllegalArgumentException, whatever replace says.
	 */
	public void addAttributeDescriptor(AttributeDescriptorInterface attribute, int index, boolean replace)
	{
		String name = attribute.getName();
		if (!containsAttributeDescriptorNamed(name,true))
		{
			if (index == LAST_POSITION)
			{
				propertyList.add(attribute);
			}
			else
			{
				propertyList.add(index,attribute);
			}

			properties.put(name,attribute);
		}
		else if (replace)
		{
			if (containsAttributeDescriptorNamed(name,false))
			{
				if (index == LAST_POSITION)
				{
					propertyList.add(attribute);
				}
				else
				{
					propertyList.add(index,attribute);
				}
				propertyList.remove(properties.get(name));
				properties.put(name,attribute);
			}
			else
			{
				throw new IllegalArgumentException(MessageFormat.format(EntityRB.getStringResource(RB_KEY,"duplicateAttributeDescriptor.ex.txt"),new Object[]{name}));
			}
		}
		else
		{
			throw new IllegalArgumentException(MessageFormat.format(EntityRB.getStringResource(RB_KEY,"duplicateAttributeDescriptor.ex.txt"),new Object[]{name}));
		}

		dirtyDescriptors = true;
	}

	public void addAttributeDescriptors(AttributeDescriptorInterface[] newAttributes)
	{
		addAttributeDescriptors(newAttributes, true);
	}

	public void addAttributeDescriptors(AttributeDescriptorInterface[] newAttributes, boolean replace)
	{
		// A null entry throws NullPointerException inside addAttributeDescriptor and is skipped. A
		// duplicate still throws IllegalArgumentException and stops the loop, and the entries
		// before it stay added.
		for (int i = 0; i < newAttributes.length; i++)
		{
			AttributeDescriptorInterface prop = newAttributes[i];
			try
			{
				addAttributeDescriptor(prop,LAST_POSITION,replace);
			}
			catch (NullPointerException e) {}
		}
	}

	/**
	 * Adds a subgroup.
	 * @param group The group to add.
	 * @param index The index location of the group; <code>LAST_POSITION</code> to append to the end.
	 */
	public void addAttributeGroup(AttributeGroupInterface group, int index)
	{
		addAttributeGroup(group,index,true);
	}

	/**
	 * Adds a subgroup.
	 * @param group The group to add.
	 * @param index The index location of the group; <code>LAST_POSITION</code> to append to the end.
	 * @param replace If this group already exists, <code>true</code> to replace it,
	 * <code>false</code> to throw an exception.
	 * @throws IllegalArgumentException When the attribute group already exists.
	 */
	public void addAttributeGroup(AttributeGroupInterface group, int index, boolean replace) 
	{
		//Cache number and names of existing attribute groups.
		String[] groupNames = getAttributeGroupNames();
		int groupsLength = groupNames.length;

		String groupToAdd = group.getName();
		String sourceGroup = getName();
		boolean foundName = false;
		boolean addedGroup = false;

		// Every group in the tree is visited in preorder, so a name used by a nested group counts
		// as a match, not only a direct subgroup.
		DefaultTreeModel groups = EntityUtil.getAttributeGroupsTreeModel(this, true);
		DefaultMutableTreeNode root = (DefaultMutableTreeNode)groups.getRoot();

		Enumeration nodes = root.preorderEnumeration();
		String groupName = null;
		DefaultMutableTreeNode node = null;

		while (nodes.hasMoreElements())
		{
			node = (DefaultMutableTreeNode)nodes.nextElement();

			if (node.getUserObject() instanceof AttributeGroupInterface)
			{
				AttributeGroupInterface currentGroup = (AttributeGroupInterface)node.getUserObject();
				groupName = currentGroup.getName();

				if ((groupName != null) && (groupToAdd != null)
					&& (groupToAdd.equals(groupName)))
				{
					if (replace)
					{
						// A matching node with no parent always throws.
						if (node.getParent() != null)
						{
							DefaultMutableTreeNode parent = (DefaultMutableTreeNode)node.getParent();
							String parentName = ((AttributeGroupInterface)parent.getUserObject()).getName();
							if (parentName != null)
							{
								// Only a match whose parent has this group's name can be replaced.
								// A match deeper in the tree throws.
								if (parentName.equals(sourceGroup))
								{
									int location = findLocationOfSubgroup(groupToAdd);
									if (location != SUBGROUP_NOT_FOUND)
									{
										// Replacement is refused when the new group brings an
										// attribute that this tree holds outside the group being
										// replaced.
										String duplicateAttribute = findDuplicateAttribute(group,currentGroup);
										if (duplicateAttribute != null)
										{
											throw new IllegalArgumentException(MessageFormat.format(EntityRB.getStringResource(RB_KEY,"duplicateAttributeGroup.ex.txt"),new Object[]{groupToAdd}));
										}
										else
										{
											getSubgroups().set(location,group);
										}
									}
									else if (index == LAST_POSITION)
									{
										// When no direct subgroup has the name, the group is
										// inserted rather than set in place.
										getSubgroups().add(group);
									}
									else
									{
										getSubgroups().add(index,group);
									}
									addedGroup = true;
									dirtyGroups = true;
									dirtyDescriptors = true;
								}
								else
								{
									throw new IllegalArgumentException(MessageFormat.format(EntityRB.getStringResource(RB_KEY,"duplicateAttributeGroup.ex.txt"),new Object[]{groupToAdd}));
								}
							}
						}
						else
						{
							throw new IllegalArgumentException(MessageFormat.format(EntityRB.getStringResource(RB_KEY,"duplicateAttributeGroup.ex.txt"),new Object[]{groupToAdd}));
						}
					}
					else
					{
						throw new IllegalArgumentException(MessageFormat.format(EntityRB.getStringResource(RB_KEY,"duplicateAttributeGroup.ex.txt"),new Object[]{groupToAdd}));
					}
				} // end groupToAdd.equals(...)
			} // end if isGroup
		}//end while nodes.hasMoreElements

		// With no match in the tree, the new group is accepted only if none of its attributes, at
		// any depth, already exists in this tree.
		if (!addedGroup)
		{
			String[] attributeNames = group.getAttributeDescriptorNames(true);
			int namesLength = attributeNames.length;
			String attributeName = null;

			for (int i = 0; i < namesLength; i++)
			{
				attributeName = attributeNames[i];
				if (containsAttributeDescriptorNamed(attributeName,true))
				{
					throw new IllegalArgumentException(MessageFormat.format(EntityRB.getStringResource(RB_KEY,"duplicateAttributeDescriptor.ex.txt"),new Object[]{attributeName}));
				}
			}

			if (index == LAST_POSITION)
			{
				getSubgroups().add(group);
			}
			else
			{
				getSubgroups().add(index,group);
			}

			dirtyGroups = true;
			dirtyDescriptors = true;
		}

	}

	/**
	 * Adds all attribute groups replacing all groups when a duplicate is encountered.
	 * @param groups The list of groups to add.
	 */
	public void addAttributeGroups(AttributeGroupInterface[] groups) {
		addAttributeGroups(groups,true);
	}

	/**
	 * Adds each attribute group to the end of the subgroups.
	 * @param groups A list of groups to add.
	 * @param replace <code>true</code> to replace existing groups, <code>false</code> to throw an exception.
	 * @throws IllegalArgumentException When a duplicate exists.
	 * @see #addAttributeGroup
	 */
	public void addAttributeGroups(AttributeGroupInterface[] groups, boolean replace)
	{
		for (int i = 0; i < groups.length; i++)
		{
			AttributeGroupInterface group = groups[i];
			addAttributeGroup(group, LAST_POSITION, replace);
		}
	}

	/**
	 * The recursive search walks the cached subgroup array and stops at the first match.
	 */
	public boolean containsAttributeDescriptorNamed(String attributeName, boolean recursive)
	{
		boolean returnValue = false;
		if (properties.containsKey(attributeName))
		{
			return true;
		}
		else
		{
			if (recursive)
			{
				AttributeGroupInterface[] agi = getCachedAttributeGroups();

				int groupSize = agi.length;

				for (int i = 0; i < groupSize; i++)
				{
					returnValue = agi[i].containsAttributeDescriptorNamed(attributeName,true);
					if (returnValue)
					{
						return returnValue;
					}
				}
			}
		}

		return returnValue;
	}

	public int count(boolean recursive)
	{
		// if recursive, count occurs from the "current" node
		return (recursive) ? countRecursively() : propertyList.size();
	}

	/**
	 * Adds up all the child properties by summing the properties in each subgroup.
	 */
	protected int countRecursively()
	{
		// Subgroups are cast to AttributeGroup, so a subgroup of any other class throws
		// ClassCastException.
		int count = count(false);	// count orphans of current group
		if (subgroups!=null && subgroups.size()>0)
		{
			Iterator groups = subgroups.iterator();
			while (groups.hasNext())
			{
				AttributeGroupInterface subGroup = (AttributeGroupInterface)groups.next();
				count += ((AttributeGroup)subGroup).countRecursively();
			}
		}
		return count;
	}

	public AttributeDescriptorInterface getAttributeDescriptor(String attributeName, boolean recursive)
	{
		AttributeDescriptorInterface adi = null;
		AttributeGroupInterface[] agi = getCachedAttributeGroups();
		int groupSize = agi.length;

		// The map answers directly when it holds the name or when there are no subgroups, giving
		// null if the name is absent. Otherwise subgroups are searched only when recursive, so a
		// non-recursive miss returns null.
		if ((!containsAttributeDescriptorNamed(attributeName,false))
			&& (groupSize != 0))
		{
			if (recursive)
			{

				for (int i = 0; i < groupSize; i++)
				{
					adi = agi[i].getAttributeDescriptor(attributeName,true);
					if (adi != null)
					{
						return adi;
					}
				}
			}
		}
		else
		{
			return (AttributeDescriptorInterface)properties.get(attributeName);
		}

		return adi;
	}

	/**
	 * Direct names come first in list order, followed by every descriptor name of each subgroup at
	 * any depth.
	 */
	public String[] getAttributeDescriptorNames(boolean recursive)
	{
		ArrayList orphansNames = new ArrayList();
		for (int k = 0; k < propertyList.size(); k++)
		{
			orphansNames.add(((AttributeDescriptorInterface)propertyList.get(k)).getName());
		}

		if (recursive)
		{
			AttributeGroupInterface[] agi = getCachedAttributeGroups();

			int groupSize = agi.length;

			for (int i = 0; i < groupSize; i++)
			{
				AttributeDescriptorInterface[] children = agi[i].getAttributeDescriptors(true);
				int n = children.length;
				for (int j = 0; j < n; j++)
				{
					orphansNames.add(children[j].getName());
				}
			}
		}

		if (orphansNames.size() == 0)
		{
			return EMPTY_STRING_ARRAY;
		}
		else
		{
			Object[] children = orphansNames.toArray();
			String[] names = new String[children.length];
			System.arraycopy(children,0,names,0,children.length);
			return names;
		}
	}

	/**
	 * Checks if the descriptors map is out of date or if its subgroups has been updated.
	 * @return Whether the descriptors map needs to be updated to reflect changes in children.
	 */
	private boolean isDescriptorsDirty()
	{
		boolean dirtyCheck = dirtyDescriptors;
		if (!dirtyCheck)
		{
			AttributeGroupInterface[] agi = getCachedAttributeGroups();
			int groupSize = agi.length;
			if (groupSize == 0)
			{
				return dirtyDescriptors;
			}

			for (int i = 0; i < groupSize; i++)
			{
				dirtyCheck |= ((AttributeGroup)agi[i]).isDescriptorsDirty();
			}

			return dirtyCheck;
		}
		return dirtyCheck;
	}

	/**
	 * Copies attributes declared in this group and their subgroups into a new list.
	 * @param recursive Whether to go deep into the tree.
	 * @return The newly filled array, or a zero length array when nothing is copied.
	 */
	public AttributeDescriptorInterface[] getAttributeDescriptors(boolean recursive)
	{
		// orphans is a scratch list reused on every call. The returned array is a copy of it.
		orphans.clear();
		for (int i = 0; i < propertyList.size(); i++)
		{
			orphans.add(propertyList.get(i));
		}

		if (recursive)
		{
			AttributeGroupInterface[] agi = getCachedAttributeGroups();
			int groupSize = agi.length;

			// With no subgroups, the result is a copy of the direct descriptors only.
			if (groupSize == 0)
			{
				AttributeDescriptorInterface[] temp = new AttributeDescriptorInterface[count(false)];
				temp = (AttributeDescriptorInterface[])propertyList.toArray(temp);
				return temp; //No groups were found
			}

			for (int i = 0; i < groupSize; i++)
			{
				// Subgroup descriptors come from their cache, and that call clears each subgroup's
				// dirty flag after a rebuild.
				AttributeDescriptorInterface[] children = ((AttributeGroup)agi[i]).getCachedAttributeDescriptors(true);
				int n = children.length;
				for (int j = 0; j < n; j++)
				{
					orphans.add(children[j]);
				}
			}
		}

		if (orphans.size() == 0)
		{
			return EMPTY_ATTRIBUTE_ARRAY;
		}
		else
		{
			return (AttributeDescriptorInterface[])orphans.toArray(new AttributeDescriptorInterface[orphans.size()]);
		}
	}

	/**
	 * Only direct subgroups are searched. The first one with a matching name is returned,
	 * otherwise null.
	 */
	public AttributeGroupInterface getAttributeGroup(String groupName)
	{
		AttributeGroupInterface agi = null;

		if (subgroups != null && subgroups.size() > 0)
		{
			int n = subgroups.size();
			AttributeGroupInterface group;

			for (int i = 0; i < n; i++)
			{
				group = (AttributeGroupInterface)subgroups.get(i);
				if (group.getName().equals(groupName))
				{
					return group;
				}
			}
		}

		return agi;
	}

	public String[] getAttributeGroupNames()
	{
		if (subgroups != null && subgroups.size() > 0)
		{
			int n = subgroups.size();
			String[] names = new String[n];
			AttributeGroupInterface group;

			for (int i = 0; i < n; i++)
			{
				group = (AttributeGroupInterface)subgroups.get(i);
				names[i] = group.getName();
			}
			return names;
		}
		else
		{
			return new String[0];
		}
	}

	/**
	 * Copies attributes declared in this group and their subgroups into a new list.
	 * This is used to ensure that the map of attributes is up to date with real time changes in
	 * children groups' descriptor list.
	 * @param recursive Whether to go deep into the tree.
	 * @return The newly filled array, or a zero length array when nothing is copied.
	 */
	private AttributeDescriptorInterface[] getCachedAttributeDescriptors(boolean recursive)
	{
		// The cache is rebuilt when this group or any descendant is dirty. The returned array is
		// shared by every caller until the next rebuild.
		if (isDescriptorsDirty())
		{
			cachedDescriptorList = null;
			cachedDescriptorList = getAttributeDescriptors(recursive);
			dirtyDescriptors = false;
		}

		return cachedDescriptorList;
	}

	/**
	 * The snapshot is rebuilt only when dirtyGroups is set. Every change to subgroups must set
	 * dirtyGroups, or recursive lookups keep walking the old array.
	 */
	private AttributeGroupInterface[] getCachedAttributeGroups()
	{
		if (dirtyGroups)
		{
			cachedList = null;
			cachedList = getAttributeGroups();
			dirtyGroups = false;
		}

		return cachedList;
	}

	public AttributeGroupInterface[] getAttributeGroups()
	{
		if (subgroups != null && subgroups.size() > 0)
		{
			return (AttributeGroupInterface[])subgroups.toArray(new AttributeGroupInterface[subgroups.size()]);
		}
		else
		{
			return new AttributeGroupInterface[0];
		}
	}

	public boolean isExpert() {return expert;}

	public boolean isModifiable() {return modifiable;}

	public boolean isVisible() {return visible;}

	/**
	 * Removes an attribute descriptor from this group, or from its subgroups when recursive.
	 * @see com.ralnoro.entities.AttributeGroupInterface#removeAttributeDescriptor(java.lang.String, boolean)
	 */
	public boolean removeAttributeDescriptor(String attributeName, boolean recursive)
	{
		// Only the direct map decides whether this group removes the name itself. Otherwise
		// subgroups are tried in order, and the first one that removes it ends the search.
		boolean exists = properties.containsKey(attributeName);

		if (exists)
		{
			// The descriptor is looked up before its map entry is removed, because
			// getAttributeDescriptor reads that map.
			AttributeDescriptorInterface adi = getAttributeDescriptor(attributeName,recursive);
			properties.remove(attributeName);
			propertyList.remove(adi);
			dirtyDescriptors = true;

			return true;
		}
		else
		{
			if (recursive)
			{
				AttributeGroupInterface[] agi = getCachedAttributeGroups();

				int groupSize = agi.length;
				for (int i = 0; i < groupSize; i++)
				{
					exists = agi[i].removeAttributeDescriptor(attributeName,recursive);
					if (exists) return true;
				}
			}
		}
		// This flag is set even when nothing was removed.
		dirtyDescriptors = true;

		return exists;
	}

	public String[] removeAttributeDescriptors(String[] attributeNames, boolean recursive)
	{
		ArrayList removed = new ArrayList();
		ArrayList namesToRemove = new ArrayList();

		int arrayLength = attributeNames.length;
		for (int i = 0; i < arrayLength; i++)
		{
			namesToRemove.add(attributeNames[i]);
		}

		// A NullPointerException silently ends the local pass. The subgroup pass below still runs.
		try
		{
			// With distinct names, indexOf returns j itself. Walking from last to first keeps the
			// indexes still to visit valid after that entry is dropped.
			for (int j = arrayLength - 1; j >= 0; j--)
			{
				boolean removedAttribute = removeAttributeDescriptor((String) namesToRemove.get(j), false);
				if(removedAttribute)
				{
					removed.add(namesToRemove.get(j));
					int position = namesToRemove.indexOf(namesToRemove.get(j));
					namesToRemove.remove(position);
				}
			}
	 	}
	 	catch(NullPointerException ignore){}

	 	if(recursive)
		{
			AttributeGroupInterface[] agi = getCachedAttributeGroups();
			int groupSize = agi.length;
			for (int i = 0; i < groupSize; i++)
			{
				// Only names not removed here are passed down. Every subgroup gets the same list,
				// so a name removed by one subgroup is still offered to the next.
				String[] newSearchList = (String[]) namesToRemove.toArray(new String[namesToRemove.size()]);
				String[] children = agi[i].removeAttributeDescriptors(newSearchList, recursive);		
				int p = children.length;
				for (int j = 0; j < p; j++)
				{
					removed.add(children[j]);
				}
			}
		}

		if (removed.size() == 0)
		{
			return EMPTY_STRING_ARRAY;
		}
		else
		{
			// Names removed here come first, in reverse input order. Names removed by subgroups
			// follow, in subgroup order.
			return (String[])removed.toArray(new String[removed.size()]);
		}
	}

	/**
	 * Removes a subgroup.
	 * @param groupName The name of the group to remove.
	 * @return An array with all the descriptors of the removed group and its subgroups, or array of zero length if there are no subgroups.
	 */
	public AttributeDescriptorInterface[] removeAttributeGroup(String groupName)
	{
		// Only direct subgroups are matched, and the first match wins. The removed group's
		// descriptors at every depth are returned but not added back here. An unknown name gives a
		// zero length array.
		AttributeDescriptorInterface[] children;
		if ((subgroups == null) || (subgroups.size() == 0))
		{
			return EMPTY_ATTRIBUTE_ARRAY;
		}

		// count(true) only sets the initial capacity.
		ArrayList orphansRemoved = new ArrayList(count(true));
		Iterator groups = subgroups.iterator();
		while (groups.hasNext())
		{
			AttributeGroupInterface subGroup = (AttributeGroupInterface)groups.next();
			if (subGroup.getName().equals(groupName))
			{
				children = subGroup.getAttributeDescriptors(true);
				int n = children.length;
				for (int j = 0; j < n; j++)
				{
					orphansRemoved.add(children[j]);
				}
				groups.remove();
				subgroups.remove(subGroup.getName());
				// Both flags are set so that cached lookups in this group and in groups above it
				// rebuild.
				dirtyGroups = true;
				dirtyDescriptors = true;
				break;
			}
			else
			{
				dirtyGroups = true;
				dirtyDescriptors = true;
			}
		}

		return (AttributeDescriptorInterface[])orphansRemoved.toArray(new AttributeDescriptorInterface[orphansRemoved.size()]);
	}

	/**
	 * Removes the named subgroups and adds their descriptors to this group.
	 * @return zero length array if there are no subgroups, or the list of children attributes that were orphaned.
	 */
	public AttributeDescriptorInterface[] removeAttributeGroups(String[] groupNames)
	{
		AttributeDescriptorInterface[] children;
		if ((subgroups == null) || (subgroups.size() == 0))
		{
			return EMPTY_ATTRIBUTE_ARRAY;
		}

		ArrayList orphansRemoved = new ArrayList(count(true));
		for (int i = 0; i < groupNames.length; i++)
		{
			String groupName = groupNames[i];
			children = removeAttributeGroup(groupName);
			int n = children.length;
			for (int j = 0; j < n; j++)
			{
				// The group is removed before its descriptors are added back. While it is still a
				// subgroup, the recursive name check finds them there, and addAttributeDescriptor
				// throws because this group does not hold the names directly.
				addAttributeDescriptor(children[j],LAST_POSITION);
				orphansRemoved.add(children[j]);
			}
		}

		return (AttributeDescriptorInterface[])orphansRemoved.toArray(new AttributeDescriptorInterface[orphansRemoved.size()]);
	}

	public void setAttributeDescriptor(AttributeDescriptorInterface attribute)
	throws IllegalArgumentException
	{
		addAttributeDescriptor(attribute,LAST_POSITION);
	}

	public void setAttributeDescriptors(AttributeDescriptorInterface[] attributes)
	throws IllegalArgumentException
	{
		addAttributeDescriptors(attributes);
	}

	public void setExpert(boolean expert) { this.expert = expert; }

	public void setModifiable(boolean modifiable) { this.modifiable = modifiable; }

	public void setVisible(boolean visible) { this.visible = visible; }

	/**
	 * Gets the index of the subgroup by locating its name.
	 * @param subgroupName The name of the group to find.
	 * @return The index of the found subgroup, or the constant representing it was not found.
	 */
	protected int findLocationOfSubgroup(String subgroupName)
	{
		// Only direct subgroups are searched. SUBGROUP_NOT_FOUND is Integer.MIN_VALUE, so it
		// cannot collide with a valid index or with LAST_POSITION.
		if ((subgroups == null) || (subgroups.size() == 0))
		{
			return SUBGROUP_NOT_FOUND;
		}

		int subgroupSize = subgroups.size();
		for (int i = 0; i < subgroupSize; i++)
		{
			String name = ((AttributeGroupInterface)subgroups.get(i)).getName();
			if (name.equals(subgroupName))
			{
				return i;
			}
		}

		return SUBGROUP_NOT_FOUND;
	}

	/**
	 * Locates the first attribute of <code>group</code> that already exists in this group.
	 * <p>
	 * If that attribute also exists in <code>currentGroup</code>, <code>null</code> is returned;
	 * otherwise its name is returned.</p>
	 * @param group The subgroup to add.
	 * @param currentGroup The existing subgroup with the same name.
	 * @see com.ralnoro.entities.AttributeGroupInterface#getAttributeDescriptorNames(boolean)
	 * @see com.ralnoro.entities.AttributeGroupInterface#containsAttributeDescriptorNamed(java.lang.String, boolean)
	 */
	protected String findDuplicateAttribute(AttributeGroupInterface group, AttributeGroupInterface currentGroup)
	{
		// Only the first name shared with this tree decides the result. Later names are not
		// examined.
		String[] attributeNames = group.getAttributeDescriptorNames(true);
		int namesLength = attributeNames.length;
		String attributeName = null;

		for (int i = 0; i < namesLength; i++)
		{
			attributeName = attributeNames[i];
			// check for duplicates in this group and its subgroups
			if (containsAttributeDescriptorNamed(attributeNames[i], true))
			{
				if (currentGroup.containsAttributeDescriptorNamed(attributeNames[i], true))
				{
					return null;
				}
				else
				{
					return attributeName;
				}
			}
		}

		return null;
	}

	/**
	 * Gets or creates the subgroups list.
	 * @return A list of subgroups.
	 */
	private List getSubgroups()
	{
		// subgroups stays null until the first group is added, which is why readers test it for
		// null.
		if (subgroups == null) subgroups = new ArrayList();
		return subgroups;
	}
}
