/*
 * Checks that adding a descriptor whose name is already in the group replaces the old descriptor
 * instead of adding a second one.
 */
package com.ralnoro.entities;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;

import org.junit.jupiter.api.Test;

class AttributeGroupTest
{
   @Test
   void replacingADescriptorLeavesOnlyTheNewOne()
   {
      AttributeGroup group = new AttributeGroup("group");
      group.addAttributeDescriptor(new AttributeDescriptor("a"), AttributeGroup.LAST_POSITION);
      AttributeDescriptor newer = new AttributeDescriptor("a");
      // This has the same name as the first descriptor, so only this one should remain.
      group.addAttributeDescriptor(newer, AttributeGroup.LAST_POSITION);
      assertArrayEquals(new Object[] {newer}, group.getAttributeDescriptors(false));
   }
}
