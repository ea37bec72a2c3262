package com.verisign.xpath;

import java.util.Iterator;

import javax.xml.namespace.NamespaceContext;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathExpressionException;
import javax.xml.xpath.XPathFactory;

import org.w3c.dom.Node;

/**
 * Stand-in for the VeriSign TSIK XPath class, which no registry serves: an XPath expression with
 * its namespace prefixes, evaluated with the JDK's javax.xml.xpath.
 */
public class XPath {

    private final String expression;
    private final String[] namespaces;

    /**
     * @param expression the XPath expression
     * @param namespaces prefix and namespace URI pairs: prefix, URI, prefix, URI...
     */
    public XPath(String expression, String[] namespaces) {
        this.expression = expression;
        this.namespaces = namespaces.clone();
    }

    /**
     * @return the first node the expression selects from the context node, or null
     */
    public Node selectSingleNode(Node context) throws XPathExpressionException {
        javax.xml.xpath.XPath xpath = XPathFactory.newInstance().newXPath();
        xpath.setNamespaceContext(new NamespaceContext() {
            public String getNamespaceURI(String prefix) {
                for (int i = 0; i + 1 < namespaces.length; i += 2) {
                    if (namespaces[i].equals(prefix)) {
                        return namespaces[i + 1];
                    }
                }
                return null;
            }

            public String getPrefix(String uri) {
                return null;
            }

            public Iterator getPrefixes(String uri) {
                return null;
            }
        });
        return (Node) xpath.evaluate(expression, context, XPathConstants.NODE);
    }

    public String toString() {
        return expression;
    }
}
