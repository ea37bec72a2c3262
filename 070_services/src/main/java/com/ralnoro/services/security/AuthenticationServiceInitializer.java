package com.ralnoro.services.security;

import com.ralnoro.services.InitializationException;

import java.util.ArrayList;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Class to handle service initialization from an XML configuration document
 *
 */
public class AuthenticationServiceInitializer {
	// Authentication modules
	private ArrayList _authenticators = new ArrayList();

	// Default domain to use from authentication modules
	private String _default;
	/**
	 * Initialize
	 * @param initContext is of type Document
	 */
	public Object initialize(Object initContext)
	throws InitializationException {

		// Only a Document is accepted. Anything else, including null, is rejected.
		if ( !(initContext instanceof Document) ) {
			throw new InitializationException (RB.getStringResource("AuthenticationServiceInitializer.badcontext.ex.txt"));
		}

		Node node = (Node)initContext;

		parseContext(node);

		// The init object gets this initializer's own list, not a copy.
		Object initObject = new AuthenticationServiceInitObject(_authenticators);
		((AuthenticationServiceInitObject)initObject).setDefault(_default);

		return initObject;

	}


	/**
	 * Parse service context to extract initialization information
	 * @param node the node to parse, recursing into its children
	 */
	private void parseContext(Node node) {

		NodeList nodeList;
		Node child;
		String elementName;

		// Documents, fragments and elements are walked recursively, depth first, in child order. All
		// other node types are skipped.
		switch (node.getNodeType()) {
		case Node.DOCUMENT_NODE:
		case Node.DOCUMENT_FRAGMENT_NODE:

			nodeList = node.getChildNodes();

			for (int i = 0; i < nodeList.getLength(); i ++) {

				child = nodeList.item(i);
				parseContext(child);
			}
			break;

		case Node.ELEMENT_NODE:
			elementName = node.getNodeName();

			// The element name is matched ignoring case. When several such elements appear, the
			// last one in document order sets the default.
			if ( elementName.equalsIgnoreCase( "AuthenticationService" ) ) {
				Element element = (Element)node;
				String domain = element.getAttribute( "default" );
				if ( domain != null ) {
					_default = domain;
				}
			}

			nodeList = node.getChildNodes();

			for (int i = 0; i < nodeList.getLength(); i ++) {

				child = nodeList.item(i);
				parseContext(child);
			}
			break;


		default:
			break;

		}
	}

}
