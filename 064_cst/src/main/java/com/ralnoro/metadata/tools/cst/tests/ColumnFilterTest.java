package com.ralnoro.metadata.tools.cst.tests;

import com.ralnoro.metadata.tools.cst.Attribute;
import com.ralnoro.metadata.tools.cst.ColumnFilter;

import java.util.ArrayList;
import java.util.List;

import junit.framework.TestCase;

/**
 * <b>Class Name:</b>ColumnFilterTest.java<br><br>
 *
 * <b>Description:</b> is a test class for the Column Filter object. It tests the generation of an update string.
 * This is passed to the update action and used to update the columns in metadata. It is cast as xml but is not
 * a valid XML. It is a malformed string that contains a number of entities of type <Column .../> where
 * <column id > is unique since it is the object id of a single column.
 *
 */
public class ColumnFilterTest extends TestCase
{

	/**
	 * JUnit 3 creates a new test object for each test method, so setUp always starts from an empty
	 * list of three IDs.
	 */
	List lstObjectId = new ArrayList(3);
	ColumnFilter ColumnFilter1 = new ColumnFilter();

	public void setUp()
	{
		lstObjectId.add("1111");
		lstObjectId.add("2222");
		lstObjectId.add("3333");
	}


	// format informat standardlength standardname
	public void testGenerateUpdateString()
	{
		List<Attribute> attributes = new ArrayList<Attribute>(4);
		attributes.add(new Attribute("SASColumnLength","8"));
		attributes.add(new Attribute("SASFormat","12."));
		attributes.add(new Attribute("SASInformat","$3."));
		// SASColumnName is passed in but missing from the expected string, so the test requires it
		// to be left out of the update.
		attributes.add(new Attribute("SASColumnName","SAS"));

		String updateString = ColumnFilter1.generateUpdateString(attributes, lstObjectId);
		System.out.println(updateString);

		// One Column element per object ID, in list order, with attributes in input order and no
		// root element or separator.
		String strExpected = "<Column Id=\"1111\" SASColumnLength=\"8\" SASFormat=\"12.\" SASInformat=\"$3.\"/><Column Id=\"2222\" SASColumnLength=\"8\" SASFormat=\"12.\" SASInformat=\"$3.\"/><Column Id=\"3333\" SASColumnLength=\"8\" SASFormat=\"12.\" SASInformat=\"$3.\"/>";
		assertEquals(updateString, strExpected);

	}

}
