/*
 * Wraps a DOM node of a comparison template and answers questions about it from the surrounding
 * tree. Flags and display names come from the parent element's attributes, child element names
 * serve as association names, and the node's own attributes serve as attribute names. Navigation
 * methods wrap a chosen child element in a new instance, so callers walk the template one level at
 * a time from the outer element down. Boolean flags read through getParentBooleanAttribute also
 * require the package version check to pass. getXML serialises the node to a single-line string.
 */
package com.ralnoro.metadata.logical.comparison;

import com.ralnoro.metadata.promotion.PromotionUtil;
import com.ralnoro.metadata.tools.tablecomparator.ComparisonControllerFactory;

import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;

import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * DOM based implementation of the {@link ComparisonTemplateNodeInterface} interface. 
 *
 */
public class ComparisonTemplateNode implements ComparisonTemplateNodeInterface
{
  /**
   * Private reference implemented as a DOM representation of this node.
   */
  Node thisNode;

  /**
   * Constructor.
   * 
   * @param root The DOM Node that represents this ComparisonTemplateNode
   */
  ComparisonTemplateNode(Node root)
  {
    thisNode = root;
  }

  public ComparisonPriorityType getComparisonPriorityType()
  {
    return null;
  }

  public boolean compareSequence()
  {
    return getParentBooleanAttribute("compareseq");
  }

  /**
   * Reads the named attribute from the parent element. The result is true only when the value
   * parses as true (case-insensitive) and the package version check passes, so an absent
   * attribute, a parent that is not an element, or an older package all give false.
   */
  private boolean getParentBooleanAttribute(String attribute)
  {
    boolean booleanAttrib = false;
    boolean flgpackage = checkPackageversion();
    if (thisNode.getParentNode() instanceof Element)
    {
      String seqAttribute = ((Element) (thisNode.getParentNode())).getAttribute(attribute);
      if (seqAttribute != null && Boolean.parseBoolean(seqAttribute) == true && flgpackage)
        booleanAttrib = true;
    }
    return booleanAttrib;
  }
  

  /**
   * True when the factory's package version is at least PACKAGE_VERSION_920, false for anything
   * below it.
   */
  private boolean checkPackageversion()
  {
    if(ComparisonControllerFactory.getPackageVersion() < PromotionUtil.PACKAGE_VERSION_920)
    {
      return false;
    }
    return true;
  }

  /**
   * The match is exact and case-sensitive against the element child names from getAssociations.
   */
  public boolean compareAssociation(String association)
  {
    List<String> assocs = getAssociations();
    return assocs != null && assocs.contains(association);
  }

  /**
   * The match is exact and case-sensitive against this node's own attribute names.
   */
  public boolean compareAttribute(String attributeName)
  {
    List<String> attributes = getAttributes();
    return attributes != null && attributes.contains(attributeName);
  }

  /**
   * Returns null unless association names a direct element child. getElementsByTagName then
   * searches all descendants in document order, and item(0) is the first match. The loop
   * overwrites templateNode on every element child, so the last element child of that match is
   * wrapped, and the result is null when it has none.
   */
  public ComparisonTemplateNode getTemplateNode(String association)
  { 
    ComparisonTemplateNode templateNode = null;
    List<String> assocNames = null;
    
    if (compareAssociation(association))
    {
      NodeList assocNodes = ((Element) thisNode).getElementsByTagName(association);
      // Get the rel association of the nodeArray
      NodeList chileNodes = assocNodes.item(0).getChildNodes();
      if (chileNodes.getLength() > 0)
      {
        for (int index = 0; index < chileNodes.getLength(); index++)
        {
          if (chileNodes.item(index).getNodeType() == Node.ELEMENT_NODE)
            templateNode = new ComparisonTemplateNode(chileNodes.item(index));
        }
      }
    }
    return templateNode;
  }

  /**
   * Collects the names of element children in document order, keeping duplicates. Text and comment
   * nodes are skipped, so a node holding only whitespace gives an empty list.
   */
  public List<String> getAssociations()
  {
    NodeList associations = thisNode.getChildNodes();
    List<String> assocNames = null;
    if ( associations != null )
    {
      assocNames = new ArrayList<String>( associations.getLength() );
      for ( int index = 0; index < associations.getLength(); index++ )
      {
        if (associations.item(index).getNodeType() == Node.ELEMENT_NODE)
          assocNames.add( associations.item(index).getNodeName() );
      }
    }
    return assocNames;
  }

  /**
   * Casts to Element, so a ClassCastException is thrown if this instance wraps a node that is not
   * an element.
   */
  public List<String> getAttributes()
  {
    Element node = (Element) thisNode;
    NamedNodeMap attributeMap = node.getAttributes();
    List<String> attributes = null;
    if ( attributeMap != null )
    {
      attributes = new ArrayList<String>( attributeMap.getLength() );
      for ( int index = 0; index < attributeMap.getLength(); index++ )
        attributes.add( attributeMap.item(index).getNodeName() );
    }
    return attributes;
  }

  public String getLogicalTypeName()
  {
    return thisNode.getNodeName();
  }

  /**
   * Any child counts here, including whitespace text, so an element with only whitespace between
   * its tags is not a leaf.
   */
  public boolean isLeaf()
  {
    return thisNode.getFirstChild() == null;
  }

  public boolean isRoot()
  {
    return thisNode.getParentNode() == null;
  }

  /**
   * Builds the path by prepending each ancestor's name. For a node under b under a, where a has no
   * parent, the result is "/a/b". A node without a parent gives the empty string.
   */
  public String getPathToParent()
  {
    Node parentNode = thisNode.getParentNode(); 
    String pathToParent = "";
    while ( parentNode != null )
    {
      pathToParent = "/" + parentNode.getNodeName() + pathToParent;
      parentNode = parentNode.getParentNode();
    }
    return pathToParent;
  }

  public String getXML()
  {
    return nodeToString(thisNode);
  }

  /**
   * Utility to convert the DOM node representation to an XML string
   * @param node the DOM representation of the XML node
   * @return the XML String representation
   */
  private String nodeToString(Node node)
  {
    // On a TransformerException only a message is printed, and whatever was written so far is
    // still returned.
    StringWriter sw = new StringWriter();
    try
    {
      Transformer t = TransformerFactory.newInstance().newTransformer();
      t.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");
      t.transform(new DOMSource(node), new StreamResult(sw));
    }
    catch (TransformerException te) {
      System.out.println("nodeToString Transformer Exception");
    }
    String strNodeContents = sw.toString();
    // Removing line breaks and tabs puts the output on one line. Repeated passes then collapse
    // runs of spaces: four spaces become two after one pass and one after the second, which is why
    // a loop is needed.
    strNodeContents = strNodeContents.replaceAll("\n", "");
    strNodeContents = strNodeContents.replaceAll("\t", "");
    strNodeContents = strNodeContents.replaceAll("\r", "");
    while (strNodeContents.indexOf("  ")  != -1)
    {
      strNodeContents = strNodeContents.replaceAll("  ", " ");
    }
    
    return strNodeContents;
  }

  public boolean importable()
  {
    return getParentBooleanAttribute("importable");
  }

  public java.util.List<DependentAssociation> getDependentAssociations()
  {
    return null;
  }
  
  /**
   * Gives the parent node's name, or null for a root node.
   */
  public String getAssociationName()
  {
    Node parent = thisNode.getParentNode();    
    return parent != null ? parent.getNodeName() : null;
  }

  /**
   * Private utilitiy method to find a specific association
   * @param type Search string to match to the association
   * @param isAttrib flag to determine if we are looking for a logical type 
   *   or public type
   * @return {@link Element} node that matches the type in question
   */
  private Element getAssociationElement(String type, boolean isAttrib)
  {
    // Only direct children are scanned, and the first element that matches is returned. It matches
    // by the publictype attribute when isAttrib is true, or by tag name otherwise.
    NodeList nodes = thisNode.getChildNodes();
    Node child = null;
    Element assoc = null;
    // search all of the children associations 
    if (nodes != null)
    {
      for (int index = 0; index < nodes.getLength(); index++)
      {
        child = nodes.item(index);
        if (child.getNodeType() == Node.ELEMENT_NODE)
        {
          assoc = (Element) child;

          // are we searching by public type??
          if (isAttrib)
          {
            if (type.equals(assoc.getAttribute("publictype")))
              // we have a match
              return assoc;
          }
          else
          {
            // get the LogicalType
            if (assoc.getNodeName().equals(type))
              return assoc;
          }
        }
      }
    }
    return null;
  }

  /**
   * associationName is only tested for null. The value returned is the publictype attribute of
   * this node's parent element, or null when the parent is not an element.
   */
  public String getAssociationPublicType(String associationName)
  {
    if (associationName != null)
    {
      Node parent = thisNode.getParentNode();
      if (parent instanceof Element)
      {
        return ((Element) parent).getAttribute("publictype");
      }
    }
    return null;
  }

  /**
   * Returns the first child of the matching association element that is an element, or
   * null when there is no match or no such child.
   */
  public ComparisonTemplateNode getTemplateNodeByPublicType(String publicType)
  {
    // Matches a direct child by its publictype attribute, not by its tag name as getTemplateNode
    // does.
    Element element = getAssociationElement(publicType, true);
    
    if (element != null)
    {
      NodeList nodes = element.getChildNodes();
      Node child = null;
      if ((nodes != null) && (nodes.getLength() > 0))
      {
        for (int index=0;index < nodes.getLength(); index++)
        {
          child = nodes.item(index);
          if (child.getNodeType() == Node.ELEMENT_NODE)
            return new ComparisonTemplateNode(child);
        }
      }
    }
    return null;
  }

  
  /**
   * Casts the parent to Element, so a root node, or one whose parent is the document node, throws
   * ClassCastException. An unset attribute yields an empty string; hasDisplayName reports whether
   * it is non-empty.
   */
  public String getDisplayName()
  {
    return ((Element) (thisNode.getParentNode())).getAttribute("DisplayName");
  }

  public boolean hasDisplayName()
  {
    return checkAssocAttribute();
  }

  /**
   * True only when the parent is an element with a non-empty DisplayName attribute.
   */
  private boolean checkAssocAttribute()
  {
    boolean booleanAttrib = false;
    if (thisNode.getParentNode() instanceof Element)
    {
      String seqAttribute = ((Element) (thisNode.getParentNode())).getAttribute("DisplayName");
      if (seqAttribute != null && !"".equals(seqAttribute))
          booleanAttrib = true;
    }
    return booleanAttrib;
  }
}
