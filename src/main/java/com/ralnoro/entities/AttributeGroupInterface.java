package com.ralnoro.entities;

/**
 * A named group of attribute descriptors and of subgroups. Lookups that are recursive also
 * search the subgroups at every depth.
 */
public interface AttributeGroupInterface extends BaseAttributeDescriptorInterface {

   /**
    * Adds a descriptor at an index of this group, or at its end for AttributeGroup.LAST_POSITION.
    *
    * @throws IllegalArgumentException when the tree already holds an attribute of that name
    */
   void addAttributeDescriptor(AttributeDescriptorInterface attribute, int index);

   /**
    * Adds a subgroup at an index, or at the end for AttributeGroup.LAST_POSITION.
    *
    * @throws IllegalArgumentException when the group or one of its attributes is already there
    */
   void addAttributeGroup(AttributeGroupInterface group, int index);

   boolean containsAttributeDescriptorNamed(String attributeName, boolean recursive);

   /**
    * Returns the descriptor of that name, or null.
    */
   AttributeDescriptorInterface getAttributeDescriptor(String attributeName, boolean recursive);

   String[] getAttributeDescriptorNames(boolean recursive);

   AttributeDescriptorInterface[] getAttributeDescriptors(boolean recursive);

   /**
    * Returns the direct subgroups.
    */
   AttributeGroupInterface[] getAttributeGroups();

   /**
    * Removes a descriptor.
    *
    * @return true when one was removed
    */
   boolean removeAttributeDescriptor(String attributeName, boolean recursive);

   /**
    * Removes descriptors.
    *
    * @return the names of those removed
    */
   String[] removeAttributeDescriptors(String[] attributeNames, boolean recursive);

   boolean isExpert();

   void setExpert(boolean expert);

   boolean isModifiable();

   void setModifiable(boolean modifiable);

   boolean isVisible();

   void setVisible(boolean visible);
}
