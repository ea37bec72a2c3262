/*
 * Tests that XMLNode renders its tag name and added attributes as text. Child nodes can nest to
 * any depth. setUp makes a fresh root "group" node before each test.
 */
package com.ralnoro.metadata.tools.cst.tests;

import com.ralnoro.metadata.tools.cst.tools.XMLNode;

import junit.framework.TestCase;

public class XMLNodeTest extends TestCase
{

	XMLNode root = null;

	public void setUp()
	{
	   root = XMLNode.getXMLNode("group");
	}

   public void testAddAttribute()
   {
	   root.addAttribute("name", "column1");
	   root.addAttribute("count", "10");

	   String rootNode = root.toString();

	   System.out.println(rootNode);

	   assertEquals(rootNode.contains("name=\"column1\""), true);
	   assertEquals(rootNode.contains("count=\"10\""), true);
	   // An attribute that was never added must not appear.
	   assertEquals(rootNode.contains("falseattrib=\"10\""), false);

   }

   public void testSingleNodeToString()
   {
	   String rootNode = root.toString();
	   // With this assertEquals overload, the first argument is the failure message, so the
	   // rendered node is shown if the check fails.
	   assertEquals(rootNode, rootNode.contains("<group") ,true);

   }

   public void testAddchild()
   {

	   XMLNode node = XMLNode.getXMLNode("column");
	   node.addAttribute("name", "column1");
	   node.addAttribute("format", "BEST");
	   node.addAttribute("informat", "BEST");

	   // This test and testMultiAddchild only print the tree and assert nothing, so they fail only
	   // if an exception is thrown.
	   root.addChild(node);

	   XMLNode node1 = XMLNode.getXMLNode("column");
	   node1.addAttribute("name", "column2");
	   node1.addAttribute("format", "BEST");
	   node1.addAttribute("informat", "BEST");
	   root.addChild(node1);

	   System.out.println(root.toString());

   }
   public void testMultiAddchild()
   {

	   XMLNode node = XMLNode.getXMLNode("column");
	   node.addAttribute("name", "column1");
	   node.addAttribute("format", "BEST");
	   node.addAttribute("informat", "BEST");

	   XMLNode node1 = XMLNode.getXMLNode("column");
	   node1.addAttribute("name", "column2");
	   node1.addAttribute("format", "BEST");
	   node1.addAttribute("informat", "BEST");
	   // node1 goes under node before node is added to root, which gives three levels: group,
	   // column, column.
	   node.addChild(node1);

	   root.addChild(node);

	   System.out.println(root.toString());

   }

}
