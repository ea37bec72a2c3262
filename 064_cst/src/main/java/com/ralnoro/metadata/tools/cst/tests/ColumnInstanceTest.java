/*
 * Tests building a ColumnInstance from a map of attribute names to values, reading its attributes
 * back, and standardizing every column of a GroupInstances group through its group operator. Each
 * test gets a fresh three-column group from setUp, so changes made in one test do not carry into
 * the next.
 */
package com.ralnoro.metadata.tools.cst.tests;

import com.ralnoro.metadata.tools.cst.Attribute;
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
 * <b>Class Name:</b>ColumnInstanceTest.java<br><br>
 *
 * <b>Description:</b> is a test class for the Column Instance object. It tests the column name, attribute
 * management and the standardization of a group of columns
 *
 */

public class ColumnInstanceTest extends TestCase
{

	GroupInstancesInterface groupInstances;

	/**
	 * JUnit runs this before each test method. Each call builds the group "Allcolumns" with
	 * column1 to column3, all with format and informat BEST5.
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


	public void testName()
	{

		Map<String,String> column1 = new HashMap<String,String>();
		column1.put("name","column1");
		column1.put("format","BEST5");
		column1.put("informat","BEST5");

		ColumnInstance columnInstance = ColumnInstance.createColumnInstance(column1);
		assertEquals(columnInstance.getColumnName(),"column1");

	}

	public void testAttributes()
	{

		Map<String,String> column1 = new HashMap<String,String>();
		column1.put("name","column1");
		column1.put("format","BEST5");
		column1.put("informat","BEST5");

		ColumnInstance columnInstance = ColumnInstance.createColumnInstance(column1);
		assertEquals(columnInstance.getAttributeValue("format"),"BEST5");
		// A key that was never put in the map comes back as null.
		assertEquals(columnInstance.getAttributeValue("metadatacreated"),null);

		List<Attribute> attributes = columnInstance.getAttributes();
		// The input map has three entries, so there is one Attribute for each of name, format and
		// informat.
		assertEquals(attributes.size(),3);
		// A new Attribute object is searched for, so this passes only if Attribute equality
		// compares name and value.
		assertEquals(attributes.contains(new Attribute("name","column1")),true);
		// The value matches but the name does not, so the attribute must not be found.
		assertEquals(attributes.contains(new Attribute("name1","column1")),false);

	}

	public void testStandardized()
	{

		GroupOperationsInterface operator = groupInstances.getGroupOperator();
		List<Attribute> attributes = new ArrayList<Attribute>();
		attributes.add(new Attribute("informat","BEST6"));
		// Only informat is listed, so standardize must change informat alone and leave name and
		// format as they were.
		operator.standardize(attributes);

		// This copies the columns into a list to index them. It assumes getAll keeps the input
		// order, with column1 at index 0.
		List<ColumnInstance> all = new ArrayList<ColumnInstance>(groupInstances.getAll());

		assertEquals(all.get(0).getAttributeValue("informat"),"BEST6");
		assertEquals(all.get(0).getAttributeValue("name"),"column1");
		assertEquals(all.get(0).getAttributeValue("format"),"BEST5");

		assertEquals(all.get(1).getAttributeValue("informat"),"BEST6");
		assertEquals(all.get(2).getAttributeValue("informat"),"BEST6");

	}

	public void testUpdateCount()
	{

		Attribute attribute = new Attribute("format","BEST7");
		Attribute attribute1 = new Attribute("informat","BEST7");

		List<Attribute> standard = new ArrayList<Attribute>();
		standard.add(attribute);
		standard.add(attribute1);

		GroupOperationsInterface operaor = groupInstances.getGroupOperator();
		operaor.standardize(standard);

		// Two attributes change on each of three columns, and the expected count is 3, not 6. So
		// updateCount counts the columns changed, not the single attribute changes.
		assertEquals(groupInstances.updateCount(),3);

	}

}
