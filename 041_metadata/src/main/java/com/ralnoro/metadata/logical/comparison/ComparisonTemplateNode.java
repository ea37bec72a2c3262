/*
 * Presents one element of a parsed template as a template node: its child element names are
 * associations, its XML attribute names are comparable attributes, and the element nested inside
 * an association element becomes the template for that association's objects. The factory wraps a
 * document element, and the navigation methods wrap further nodes of the same DOM, so parent, path
 * and association name come from the live tree. The compareseq and importable flags are read from
 * the parent element and also depend on the package version from ComparisonControllerFactory.
 */
package com.ralnoro.metadata.logical.comparison;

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

public class ComparisonTemplateNode implements ComparisonTemplateNodeInterface {

	/**
	 * The wrapped DOM node, never replaced after construction; getAttributes and getTemplateNode
	 * cast it to Element, so it must be an element.
	 */
	Node thisNode;

	/**
	 * Package-private, so nodes come only from the factory and from the navigation methods in this
	 * class.
	 */
	ComparisonTemplateNode(Node root) {
		thisNode = root;
	}

	public ComparisonPriorityType getComparisonPriorityType() {
		return null;
	}
	/**
	 * Reads compareseq from the parent element, not from this node.
	 */
	public boolean compareSequence() {
		return getParentBooleanAttribute("compareseq");
	}

    /**
     * True only when the parent is an element, the attribute parses as true ignoring case, and the
     * package version is at least 9200. A missing attribute or a Document parent gives false. For
     * example compareseq="TRUE" yields true with version 9300 and false with 9100.
     */
    private boolean getParentBooleanAttribute(String attribute) {
    	boolean booleanAttrib = false;
    	boolean flgpackage = checkPackageversion();
    	if (thisNode.getParentNode() instanceof Element) {
    		Element parentElement = (Element) thisNode.getParentNode();
    		String seqAttribute = parentElement.getAttribute(attribute);
    		if((seqAttribute != null) && (Boolean.parseBoolean(seqAttribute) && (flgpackage))) {
    			booleanAttrib = true;
    		}
    		else {
    			booleanAttrib = false;
    		}
    	}
    	return booleanAttrib;
    }
	
	/**
	 * This method checks for package version
	 * @return flag if packageversion is at least 9200
	 */

	private boolean checkPackageversion(){
		int packageversion = ComparisonControllerFactory.getPackageVersion();
		boolean flgpversion;
		if(packageversion < 9200){
			flgpversion = false;
		}else{
			flgpversion = true;
		}
		return flgpversion;
	}

	/**
	 * True when the name is one of this node's child element names; a null list gives false.
	 */
	public boolean compareAssociation(String string) {

		List<String> assocs = this.getAssociations();
		return assocs != null && assocs.contains(string) ? true : false;

	}

	/**
	 * Exact, case-sensitive match against this element's XML attribute names; a null list gives
	 * false.
	 */
	public boolean compareAttribute(String string) {

		List<String> attributes = this.getAttributes();

		return attributes != null && attributes.contains(string) ? true : false;
	}

	/**
	 * Looks up the first element named association at any depth below this node, in document
	 * order. Its last child element becomes the returned template. Null when the association is
	 * unknown or that element has no child element.
	 */
	public ComparisonTemplateNode getTemplateNode(String association) {

        ComparisonTemplateNode templateNode = null;
        List<String> assocNames = null;
		// Only direct child element names pass this check, but getElementsByTagName searches all
		// descendants. If an earlier sibling holds a nested element of the same name, that nested
		// one comes first in document order and is used.
		if (this.compareAssociation(association)) {
			NodeList assocNodes = ((Element)thisNode).getElementsByTagName(association);
			NodeList chileNodes = assocNodes.item(0).getChildNodes();
			if (chileNodes.getLength() > 0) {
			    for (int index = 0; index < chileNodes.getLength(); index ++) {
			        // Text and comment nodes such as indentation are skipped when picking the
			        // child element.
			        if (chileNodes.item(index).getNodeType() == Node.ELEMENT_NODE){
			            // we want the child element not the children.
				        templateNode = new ComparisonTemplateNode(chileNodes.item(index));
			        }
			    }
			}
		}
		return templateNode;
	}

	/**
	 * Names of the child elements in document order, duplicates kept.
	 */
	public List<String> getAssociations() {
		// Whitespace text between elements is skipped, so in the sample layout PhysicalTable
		// yields [Columns, UniqueKeys].
		NodeList associations = thisNode.getChildNodes();
		List<String> assocNames = null;
		if (associations != null) {
			assocNames = new ArrayList<String>(associations.getLength());
			for (int index = 0; index < associations.getLength(); index ++) {
               if (associations.item(index).getNodeType() == Node.ELEMENT_NODE){
            	   assocNames.add(associations.item(index).getNodeName());
               }
			}
		}
		return assocNames;
	}

	/**
	 * DOM does not keep a NamedNodeMap in source order, so callers should not rely on the order of
	 * the names.
	 */
	public List<String> getAttributes() {
		Element node = (Element)thisNode;
		NamedNodeMap attributeMap = node.getAttributes();
		ArrayList<String> attributes = null;
		if (attributeMap != null) {
			attributes = new ArrayList<String>(attributeMap.getLength());
			for (int index = 0; index < attributeMap.getLength(); index++) {
				attributes.add(attributeMap.item(index).getNodeName());
			}
		}
		return attributes;
	}

	public String getLogicalTypeName() {
		return thisNode.getNodeName();
	}

	/**
	 * Any child counts, including whitespace text, so an element whose start and end tags sit on
	 * separate lines is not a leaf; only an empty or self-closing element is.
	 */
	public boolean isLeaf() {
		return thisNode.getFirstChild() == null ? true : false;
	}

	/**
	 * The document element's parent is the Document node, so this is false for the factory's root
	 * template as well.
	 */
	public boolean isRoot() {
		return thisNode.getParentNode() == null ? true : false;
	}

	/**
	 * Prepends each ancestor name up to and including the Document node, which DOM names
	 * "#document". A Column under Columns under PhysicalTable in a Template document gives
	 * "/#document/Template/PhysicalTable/Columns".
	 */
	public String getPathToParent() {
		Node parentNode = thisNode.getParentNode();
		String pathToParent = "";
		
		while(parentNode != null){
			pathToParent = "/" + parentNode.getNodeName() + pathToParent;

			parentNode = parentNode.getParentNode();
		}
		return pathToParent;
	}
	public String getXML() {
		return nodeToString(thisNode);			
	}

	/**
	 * Serializes the node without XML declaration and collapses whitespace.
	 */
	private String nodeToString(Node node) {
		String strNodeContents = null;
		StringWriter sw = new StringWriter();
		
	    try {
	        Transformer t = TransformerFactory.newInstance().newTransformer();
	        t.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");
	        t.transform(new DOMSource(node), new StreamResult(sw));
	    } catch (TransformerException te) {
	        // On failure only a message is printed and the method carries on with whatever was
	        // written, possibly an empty string.
	        System.out.println("nodeToString Transformer Exception");
	    }
	    strNodeContents = sw.toString();
	    // Line breaks and tabs are deleted outright, then double spaces are halved until none
	    // remain, so indentation of any width becomes one space, also inside text and attribute
	    // values. For example ">\r\n    <B/>" becomes "> <B/>".
	    strNodeContents = strNodeContents.replaceAll("\n","");
	    strNodeContents = strNodeContents.replaceAll("\t","");
	    strNodeContents = strNodeContents.replaceAll("\r","");
	    while (strNodeContents.indexOf("  ") != -1) {
	       strNodeContents = strNodeContents.replaceAll("  ", " ");
	    }
	    return strNodeContents;
	}

	/**
	 * Same rule as compareSequence, using the parent's importable attribute.
	 */
	public boolean importable() {
		return this.getParentBooleanAttribute("importable");
	}

	public List<DependentAssociation> getDependentAssociations() {
		return null;
	}

	/**
	 * This is the parent's tag name, that is the association element holding this type: "Columns"
	 * for a Column node, "#document" for the document element, and null only for a node without a
	 * parent.
	 */
	public String getAssociationName() {

		Node parent = thisNode.getParentNode();
		return parent != null ? parent.getNodeName() : null;
	}

	/**
	 * Scans direct child elements in order and returns the first one matching. When isAttrib is
	 * set it matches on the publictype attribute, otherwise on the tag name; null when nothing
	 * matches. type must not be null when isAttrib is set, because equals is called on it.
	 */
	private Element getAssociationElement(String type, boolean isAttrib) {

		NodeList nodes = thisNode.getChildNodes();
		Node child = null; 
		Element assoc = null;
		
		if (nodes != null) {
			for(int index = 0; index < nodes.getLength(); index++) {
				child = nodes.item(index);
				if(child.getNodeType() == Node.ELEMENT_NODE) {
                    assoc = (Element) child;
                    if (isAttrib) {
                        if (type.equals(assoc.getAttribute("publictype"))) {
                            return assoc;
                        }
                    } else {
                        if (assoc.getNodeName().equals(type)) {
                            return assoc;
                        }
                    }
				}
			}
		}
		return null;
	}

	/**
	 * The argument only guards the null case; the result is the publictype attribute of this
	 * node's parent, or null when the parent is not an element.
	 */
	public String getAssociationPublicType(String associationName) {
		
	   if (associationName != null) {
          Node parent = thisNode.getParentNode();
          return parent instanceof Element ? ((Element)parent).getAttribute("publictype") : null;
       }
       
       return null;
	}

	/**
	 * Finds the child element whose publictype equals publicType and returns a template for its
	 * first child element, or null.
	 */
	public ComparisonTemplateNode getTemplateNodeByPublicType(String publicType) {
		Element element = this.getAssociationElement(publicType, true);
		
		if (element != null) {
           NodeList nodes = element.getChildNodes();
           Node child = null;
           if (nodes != null && nodes.getLength() > 0) {
              for (int index = 0; index < nodes.getLength(); index ++) {
                 child = nodes.item(index);
                 if (child.getNodeType() == Node.ELEMENT_NODE) {
                    // Unlike getTemplateNode, which keeps the last child element, this returns the
                    // first one and searches direct children only.
                    return new ComparisonTemplateNode(child);
                 }
              }
           }
		}
		return null;
	}
}
