/*
 * Tests the bookkeeping of a GroupInstances group: its identifier, and moving columns between the
 * excluded and included sets through the group operator. The counts and list sizes are checked
 * against each other after each change. setUp rebuilds the same three-column group before each
 * test, so exclusions start from none.
 */
package com.ralnoro.metadata.tools.cst.tests;

import com.ralnoro.metadata.tools.cst.ColumnInstance;
import com.ralnoro.metadata.tools.cst.GroupInstances;
import com.ralnoro.metadata.tools.cst.GroupInstancesInterface;
import com.ralnoro.metadata.tools.cst.GroupOperationsInterface;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import junit.framework.TestCase;

/**
 * <b>Class Name:</b>GroupInstanceTest.java<br><br>
 *
 * <b>Description:</b> is a test class the groupinstances object; It tests the data  management of the known column set
 * and associated exclude / include management.
 *
 */

public class GroupInstanceTest extends TestCase
{

	GroupInstancesInterface groupInstances = null;

	   /**
	    * This builds three columns, all with format and informat BEST5. The group's identifier
	    * "Allcolumns" is the one testGroupIdentifier expects.
	    */
	   public void setUp()
	   {
		   Map<String,String> column1 = new HashMap<String,String>();
			column1.put("name","column1");
			column1.put("format","BEST5");
			column1.put("informat","BEST5");

			Map<String,String> column2 = new HashMap<String,String>();
			column2.put("name","column2");
			column2.put("format","BEST5");
			column2.put("informat","BEST5");

			Map<String,String> column3 = new HashMap<String,String>();
			column3.put("name","column3");
			column3.put("format","BEST5");
			column3.put("informat","BEST5");

			List<Map<String,String>> columns = new ArrayList<Map<String,String>> ();
			columns.add(column1);
			columns.add(column2);
			columns.add(column3);

		   groupInstances = new GroupInstances("Allcolumns",columns);
	   }

	   public void testGroupIdentifier()
	   {
		   assertEquals(groupInstances.getGroupIdentifier(), "Allcolumns");
	   }

	   public void testExcludedColumns()
	   {

		   GroupOperationsInterface groupOperations = groupInstances.getGroupOperator();

			Map<String,String> column1 = new HashMap<String,String>();
			column1.put("name","column1");
			column1.put("format","BEST5");
			column1.put("informat","BEST5");

			// This is a new instance, not the one held by the group. Excluding it counts as
			// excluding column1 only if the group matches columns by their content.
			ColumnInstance columnInstance = ColumnInstance.createColumnInstance(column1);

			groupOperations.setExcluded(columnInstance, true);

			// With one of three columns excluded, there is 1 excluded and 2 included. The counts
			// and the returned collections must agree.
			assertEquals(groupInstances.excludedCount(), 1);
			assertEquals(groupInstances.getExcluded().size(), 1);

			assertEquals(groupInstances.includedCount(), 2);
			assertEquals(groupInstances.getIncluded().size(), 2);

			groupOperations.setExcluded(columnInstance, false);
			// Setting the flag back to false returns the group to 0 excluded and 3 included.
			assertEquals(groupInstances.excludedCount(), 0);


			assertEquals(groupInstances.includedCount(), 3);
			assertEquals(groupInstances.getIncluded().size(), 3);


	   }

	   public void testAll()
	   {
		   assertEquals(groupInstances.getAll().size(), 3);
		   assertEquals(groupInstances.count(), 3);

		   //excluding one column should not affect the count of all columns in the group
		   GroupOperationsInterface groupOperations = groupInstances.getGroupOperator();

		   Map<String,String> column1 = new HashMap<String,String>();
			column1.put("name","column1");
			column1.put("format","BEST5");
			column1.put("informat","BEST5");

			ColumnInstance columnInstance = ColumnInstance.createColumnInstance(column1);
			groupOperations.setExcluded(columnInstance, true);

			// getAll and count cover every column whether it is excluded or not, so both stay at
			// 3.
			assertEquals(groupInstances.getAll().size(), 3);
			assertEquals(groupInstances.count(), 3);

			// This puts the column back in, leaving the group as setUp built it.
			groupOperations.setExcluded(columnInstance, false);

	   }
}
