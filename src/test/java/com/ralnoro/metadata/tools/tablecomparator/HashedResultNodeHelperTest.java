/*
 * Builds comparison result trees with HashedComparisonResultNode.constructRootNode from nested
 * maps and checks what the nodes report. The maps nest, in order: root key, table name,
 * association name, change kind (Added or Deleted), column name, and attribute maps with Xmlvalue,
 * Metadatavalue and Result entries. One test runs HashedResultNodeHelper's main and reads its
 * standard error. The others check node locations, attribute results, associations without
 * results, and that building a second root leaves an earlier tree unchanged.
 */
package com.ralnoro.metadata.tools.tablecomparator;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.ralnoro.metadata.logical.comparison.ComparisonResultNodeInterface;
import com.ralnoro.metadata.logical.comparison.ComparisonResultNodeInterface.Location;
import com.ralnoro.metadata.logical.comparison.ComparisonResultNodeInterface.Result;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

import testutil.Mains;

/** The comparison result tree built over nested result maps. */
class HashedResultNodeHelperTest
{
   @Test
   void mainListsTheAssociationsAndTheAttributeResultsOfTheDeletedColumn() throws Exception
   {
      // System.err is replaced by a buffer and put back in finally, so the test sees main's output
      // and a failing main still restores the stream.
      PrintStream err = System.err;
      ByteArrayOutputStream buffer = new ByteArrayOutputStream();
      System.setErr(new PrintStream(buffer, true, StandardCharsets.UTF_8));
      try
      {
         Mains.run(HashedResultNodeHelper.class.getName());
      }
      finally
      {
         System.setErr(err);
      }
      // Output is split on any line break. The first line is a bracketed, comma-separated list:
      // its brackets are cut off and its names are compared as a set, so their order does not
      // count.
      String[] lines = buffer.toString(StandardCharsets.UTF_8).trim().split("\\R");
      assertEquals(3, lines.length);
      assertEquals(new HashSet<>(Arrays.asList("Columns", "Keys", "Indexes")),
            new HashSet<>(Arrays.asList(lines[0].substring(1, lines[0].length() - 1).split(", "))));
      // The sample's Result values are "equal"/"notequal"; only "true" counts as a match.
      assertEquals("UNMACHED", lines[1]);
      assertEquals("UNMACHED", lines[2]);
   }

   @Test
   void addedAndDeletedColumnsGetTheirSourceAndTheirAttributesTheirResult()
   {
      Map<String, Map<String, Map<String, String>>> added = Collections.singletonMap("NEWCOL",
            Collections.singletonMap("SASFormat", attribute("8.", ".", "false")));
      Map<String, Map<String, Map<String, String>>> deleted = Collections.singletonMap("OLDCOL",
            Collections.singletonMap("SASFormat", attribute("$10.", "$10.", "true")));
      // Added and Deleted sit in a HashMap, yet the test expects the added column first in the
      // list, at SOURCE1, and the deleted one second, at SOURCE2. A Result of "false" maps to
      // UNMACHED and "true" to MATCHED.
      Map<String, Map<String, Map<String, Map<String, String>>>> changes = new HashMap<>();
      changes.put("Added", added);
      changes.put("Deleted", deleted);
      ComparisonResultNodeInterface root = HashedComparisonResultNode.constructRootNode(
            Collections.singletonMap("ROOT", Collections.singletonMap("TABLE1", Collections.singletonMap("Columns", changes))), null);

      assertEquals(Arrays.asList("Columns"), root.getAssociations());
      // The collection is cast to a List because the nodes are read by position.
      List<ComparisonResultNodeInterface> columns = (List<ComparisonResultNodeInterface>) root.getComparisonResults("Columns");
      assertEquals(2, columns.size());
      ComparisonResultNodeInterface newColumn = columns.get(0);
      ComparisonResultNodeInterface oldColumn = columns.get(1);
      assertEquals(Location.SOURCE1, newColumn.getLocation());
      assertEquals(Result.UNMACHED, newColumn.getAttributeComparison("SASFormat").getResult());
      assertEquals(Location.SOURCE2, oldColumn.getLocation());
      assertEquals(Result.MATCHED, oldColumn.getAttributeComparison("SASFormat").getResult());
      assertEquals("$10.", oldColumn.getAttributeComparison("SASFormat").getSource1Val());
   }

   @Test
   void aChangedColumnAfterTheFirstPositionsIsListed()
   {
      // the table's fourth column (sequence number 3) is the only one changed
      Map<String, Map<String, Map<String, String>>> added = Collections.singletonMap("NEWCOL",
            Collections.singletonMap("Sequence_No", attribute("3", ".", "false")));
      // Only one node is expected, however high the changed column's sequence number is.
      ComparisonResultNodeInterface root = HashedComparisonResultNode.constructRootNode(Collections.singletonMap("ROOT",
            Collections.singletonMap("TABLE1", Collections.singletonMap("Columns", Collections.singletonMap("Added", added)))), null);

      assertEquals(1, root.getComparisonResults("Columns").size());
   }

   @Test
   void anAssociationWithoutResultsGivesNoNodes()
   {
      // as in the sample of HashedResultNodeHelper.main: Keys has no results
      Map<String, Map<String, Map<String, Map<String, Map<String, String>>>>> associations = new HashMap<>();
      associations.put("Columns", Collections.singletonMap("Added", Collections.singletonMap("NEWCOL",
            Collections.singletonMap("SASFormat", attribute("8.", ".", "false")))));
      // A null association must not break construction. Asking for it then returns null rather
      // than an empty collection, and updateState must also finish without throwing.
      associations.put("Keys", null);
      ComparisonResultNodeInterface root = HashedComparisonResultNode.constructRootNode(
            Collections.singletonMap("ROOT", Collections.singletonMap("TABLE1", associations)), null);

      assertNull(root.getComparisonResults("Keys"));
      ((HashedComparisonResultNode) root).updateState();
   }

   @Test
   void aSecondRootLeavesTheFirstAndItsColumnsWithTheirOwnTable()
   {
      // MultiAssoc_COL1 appears twice: as a null entry in the column's attribute map, and as a
      // top-level key beside ROOT that maps COL1 to its associations. With both in place, the
      // column node is expected to list Notes as its only association.
      Map<String, Map<String, String>> column = new HashMap<>();
      column.put("SASFormat", attribute("8.", ".", "false"));
      column.put("MultiAssoc_COL1", null);
      Map<String, Map<String, Map<String, Map<String, Map<String, Map<String, Map<String, String>>>>>>> first = new HashMap<>();
      first.put("ROOT", Collections.singletonMap("TABLE1", Collections.singletonMap("Columns",
            Collections.singletonMap("Added", Collections.singletonMap("NEWCOL", column)))));
      first.put("MultiAssoc_COL1", Collections.singletonMap("COL1", Collections.singletonMap("Notes", null)));
      // The second argument holds the root's own attributes; its Name entry has TABLE1 on both
      // sides and a true result.
      ComparisonResultNodeInterface root = HashedComparisonResultNode.constructRootNode(first,
            Collections.singletonMap("Name", attribute("TABLE1", "TABLE1", "true")));
      ComparisonResultNodeInterface newColumn = root.getComparisonResults("Columns").iterator().next();

      // a second table compared in turn
      HashedComparisonResultNode.constructRootNode(Collections.singletonMap("ROOT", Collections.singletonMap("TABLE2",
            Collections.singletonMap("Keys", null))), Collections.singletonMap("Name", attribute("TABLE2", "TABLE2", "true")));

      assertEquals(Arrays.asList("Columns"), root.getAssociations());
      assertEquals("TABLE1", root.getObjectName());
      assertEquals(Arrays.asList("Notes"), newColumn.getAssociations());
   }

   /**
    * Builds the three-entry attribute map used by every test here. The result is the string "true"
    * or "false", not a Boolean.
    */
   private static Map<String, String> attribute(String xmlValue, String metadataValue, String result)
   {
      Map<String, String> values = new HashMap<>();
      values.put("Xmlvalue", xmlValue);
      values.put("Metadatavalue", metadataValue);
      values.put("Result", result);
      return values;
   }
}
