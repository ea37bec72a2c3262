/*
 * Checks the comparison templates that ComparisonTemplateFactory serves: its main runs without
 * output, the PhysicalTable template lists its associations and compared attributes, an
 * association leads to the template of its member type, and an unknown type name is an error.
 */
package com.ralnoro.metadata.logical.comparison;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;

import org.junit.jupiter.api.Test;

import testutil.Mains;

/** The comparison templates of the logical types, read from the resources of their package. */
class ComparisonTemplateFactoryTest
{
   @Test
   void mainWalksThePhysicalTableTemplateAndTheTemplatesOfItsAssociations() throws Exception
   {
      // Mains.run starts the factory's main; an empty string means it printed nothing.
      assertEquals("", Mains.run(ComparisonTemplateFactory.class.getName()));
      ComparisonTemplateNodeInterface root = ComparisonTemplateFactory.getInstance().getTemplateRootNode("PhysicalTable");
      assertEquals("PhysicalTable", root.getLogicalTypeName());
      // Comparing with a list also fixes the order of the four associations.
      assertEquals(Arrays.asList("Columns", "UniqueKeys", "ForeignKeys", "Indexes"), root.getAssociations());
      assertTrue(root.compareAttribute("SASTableName"));
      ComparisonTemplateNode columns = root.getTemplateNode("Columns");
      assertEquals("Column", columns.getLogicalTypeName());
      assertEquals("Columns", columns.getDisplayName());
      assertTrue(columns.compareAttribute("SASFormat"));
      assertThrows(ComparisonConfigurationException.class, () -> ComparisonTemplateFactory.getInstance().getTemplateRootNode("NoSuchType"));
   }
}
