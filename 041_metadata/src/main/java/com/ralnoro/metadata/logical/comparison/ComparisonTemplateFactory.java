/*
 * Loads comparison templates as XML resources from a fixed classpath folder and turns them into
 * ComparisonTemplateNode trees. One lazily created instance keeps parsed comparison templates in a
 * map keyed by the requested type. Deployment templates are parsed on every call and returned as
 * compacted XML text, and metadata extraction templates for two table types are fixed strings.
 * Parsing goes through getRootNode and getDocument, which report failure as null so the public
 * methods can turn it into a ComparisonConfigurationException. dispose drops the cache and the
 * shared instance.
 */
package com.ralnoro.metadata.logical.comparison;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.xml.sax.SAXException;

public class ComparisonTemplateFactory {

    /**
     * Shared instance, created on the first getInstance call and cleared by dispose.
     */
    private static ComparisonTemplateFactory factory;

    private Map<String, String> deploymentTemplates = new HashMap<String, String>(3);

    /**
     * Parsed template trees keyed by the logicalType string exactly as the caller passed it; only
     * successful loads are stored.
     */
    private Map<String, ComparisonTemplateNodeInterface> comparisonTemplates = new HashMap<String, ComparisonTemplateNodeInterface>(3);

    private ComparisonTemplateFactory() {
    }

    /**
     * Lazily creates the instance; after dispose the next call builds a new factory with an empty
     * cache.
     */
    public static ComparisonTemplateFactory getInstance() {
        if (factory == null) {
            factory = new ComparisonTemplateFactory();
        }
        return factory;
    }

    /**
     * Returns the template tree for logicalType, loading
     * /com/ralnoro/metadata/logical/comparison/<lower-cased type>.xml on first use; "PhysicalTable"
     * reads physicaltable.xml. Throws on a null type, a missing resource or unparsable XML.
     * Failures are not cached, so a later call tries again.
     */
    public ComparisonTemplateNodeInterface getTemplateRootNode(String logicalType) throws ComparisonConfigurationException {

        ComparisonTemplateNodeInterface rootNode = null;
        Class thisInstance = this.getClass();
        boolean resourceFound = false;

        // A null type skips both lookups, leaves resourceFound false and ends in the exception
        // below.
        if (logicalType != null) {
            // check if the template has been previously loaded.
        	if (comparisonTemplates.containsKey(logicalType)) {
                rootNode = comparisonTemplates.get(logicalType);
                resourceFound = true;
            } else {
                // if not create a node map and stick it in the map
                String logicalTypeName = logicalType.toLowerCase() + ".xml";
                // The leading slash makes the path absolute on the classpath, so the lookup does
                // not depend on this class's package; getResourceAsStream yields null when the
                // file is absent.
                InputStream isFileContents = thisInstance.getResourceAsStream("/com/ralnoro/metadata/logical/comparison/" + logicalTypeName);

                if (isFileContents != null) {
                    // Null here means the XML failed to parse, and getDocument has already printed
                    // the stack trace to standard output.
                    Node xmlRootNode = this.getRootNode(isFileContents);
                    if (xmlRootNode != null) {
                        resourceFound = true;
                        rootNode = new ComparisonTemplateNode(xmlRootNode);
                        // The tree is stored under the caller's spelling while the file name is
                        // lower-cased, so "PhysicalTable" and "physicaltable" each parse
                        // physicaltable.xml once and keep separate trees.
                        comparisonTemplates.put(logicalType, rootNode);
                    }
                }
            }
        }

        // Missing resource, parse failure and null type all reach this one exception, so its
        // message does not tell them apart.
        if (!resourceFound) {
            throw new ComparisonConfigurationException("Comparison template Not found");
        }

        return rootNode;
    }

    /**
     * Reads the lower-cased type plus "_deployment.xml" on each call, with no caching, so
     * "PhysicalTable" reads physicaltable_deployment.xml. It wraps the document element in a
     * template node and returns that node serialized by getXML. A null type, a missing file or a
     * parse error all raise the same "Deployment template Not found" exception.
     */
    public String getDeploymentTemplate(String logicalType) throws ComparisonConfigurationException {

        ComparisonTemplateNodeInterface rootNode = null;
        Class thisInstance = this.getClass();
        boolean resourceFound = false;

        if (logicalType != null) {
                String logicalTypeName = logicalType.toLowerCase() + "_deployment.xml";
                InputStream isFileContents = thisInstance.getResourceAsStream("/com/ralnoro/metadata/logical/comparison/" + logicalTypeName);

                if (isFileContents != null) {
                    Node xmlRootNode = this.getRootNode(isFileContents);
                    if (xmlRootNode != null) {
                        resourceFound = true;
                        rootNode = new ComparisonTemplateNode(xmlRootNode);
                    }
                }
        }

        if (!resourceFound) {
            throw new ComparisonConfigurationException("Deployment template Not found");
        }

        String xmlString = null;

        if (rootNode != null) {
            // Trim XML string.
            xmlString = rootNode.getXML();
            xmlString = xmlString.replaceAll("\\r\\n\\s+", "");
        }

        return xmlString;

    }
    
    /**
     * Returns a fixed XML template for "physicaltable" or "externaltable", matched ignoring case,
     * and null for any other type. Under Templates each child names an object type, and its empty
     * children name the associations listed for that type. For example Column appears in both,
     * with only Keys for physical tables but ten associations for external tables.
     */
    public String getMetadataExtractionTemplate(String logicalType) throws ComparisonConfigurationException {

        Class thisInstance = this.getClass();
        if (logicalType != null) {
        	if (logicalType.toLowerCase().equalsIgnoreCase("physicaltable")) {
        		return
        		"<Templates>" +
        			"<PhysicalTable>" +
        				"<Columns/>" +
        				"<ForeignKeys/>" +
        				"<Indexes/>" +
        				"<Notes/>" +
        				"<UniqueKeys/>" +
        			"</PhysicalTable>" +
        			"<Column>" +
        				"<Keys/>" +
        			"</Column>" +
        			"<ForeignKey>" +
        				"<KeyedColumns/>" +
        			"</ForeignKey>" +
        			"<UniqueKey>" +
        				"<KeyedColumns/>" +
        			"</UniqueKey>" +
        			"<Index>" +
        				"<Columns/>" +
        			"</Index>" +
        		"</Templates>";
        	} else
        		if (logicalType.toLowerCase().equalsIgnoreCase("externaltable")) {
            		return
            		"<Templates>" +
    	    			"<ExternalTable>" +
    	    				"<Columns/>" +
    	    				"<OwningFile/>" +
    	    			"</ExternalTable>" +
    	    			"<Column>" +
    	    				"<Documents/>" +
    	    				"<Notes/>" +
    	    				"<SourceFeatureMaps/>" +
    	    				"<TargetFeatureMaps/>" +
    	    				"<Keys/>" +
    	    				"<QueryClauses/>" +
    	    				"<ReferencedObjects/>" +
    	    				"<SpecSourceTransformations/>" +
    	    				"<SpecTargetTransformations/>" +
    	    				"<Variables/>" +
    	    			"</Column>" +
    	    			"<File>" +
    	    				"<DeployedComponents/>" +
    	    				"<FileRefs/>" +
    	    				"<TargetTransformations/>" +
    	    			"</File>" +
    	    			"<SASFileRef>" +
    	    				"<DeployedComponents/>" +
    	    			"</SASFileRef>" +
    	    		"</Templates>";
        	}
        }
        // Reached for a null type and for any type other than the two above.
        return null;
    }

    /**
     * @param isFileContents
     * @return the document element of the parsed template, or null
     */
    private Node getRootNode(InputStream isFileContents) {
        Document templateDocument = this.getDocument(isFileContents);
        Node docElement = null;

        if (templateDocument != null) {
            docElement = templateDocument.getDocumentElement();
        }

        return docElement;
    }

    /**
     * Manual exercise of the loader. It reads physicaltable.xml from the classpath and throws if
     * it is missing, then for each association name of the root element fetches the template node
     * and its attribute names.
     */
    public static void main(String[] args) throws ComparisonConfigurationException {
         String template =  "<Template>\r\n"+
                "        <PhysicalTable IsCompressed=\"\" IsDBMSView=\"\" MemberType=\"\" Name=\"\" NumRows=\"\" PublicType=\"\" SASTableName=\"\" TableName=\"\" UsageVersion=\"\">\r\n"+
                "           <Columns>\r\n"+
                "              <Column BeginPosition=\"\" ColumnLength=\"\" ColumnName=\"\" ColumnType=\"\" Desc=\"\" EndPosition=\"\" IsDiscrete=\"\" IsNullable=\"\" Name=\"\" PublicType=\"\" SASColumnLength=\"\" SASColumnName=\"\" SASColumnType=\"\" SASExtendedLength=\"\" SASFormat=\"\" SASInformat=\"\" SASPrecision=\"\" SASScale=\"\" UsageVersion=\"\">\r\n"+
                "              </Column>\r\n"+
                "           </Columns>\r\n"+
                "           <UniqueKeys>\r\n"+
                "           \t\t<UniqueKey Name=\"\">\r\n"+
                "           \t\t\t<KeyedColumns>\r\n"+
                "           \t\t\t\t<Column Name=\"\">\r\n"+
                "           \t\t\t\t</Column>\r\n"+
                "           \t\t\t</KeyedColumns>\r\n"+
                "           \t\t</UniqueKey>\r\n"+
                "           </UniqueKeys>\r\n"+
                "         </PhysicalTable>\r\n"+
                "         <RelationalTable IsCompressed=\"\" IsDBMSView=\"\" MemberType=\"\" Name=\"\" NumRows=\"\" PublicType=\"\" SASTableName=\"\" TableName=\"\" UsageVersion=\"\">\r\n"+
                "            <Columns>\r\n"+
                "               <Column BeginPosition=\"\" ColumnLength=\"\" ColumnName=\"\" ColumnType=\"\" Desc=\"\" EndPosition=\"\" IsDiscrete=\"\" IsNullable=\"\" Name=\"\" PublicType=\"\" SASColumnLength=\"\" SASColumnName=\"\" SASColumnType=\"\" SASExtendedLength=\"\" SASFormat=\"\" SASInformat=\"\" SASPrecision=\"\" SASScale=\"\" UsageVersion=\"\">\r\n"+
                "               </Column>\r\n"+
                "            </Columns>\r\n"+
                "            <UniqueKeys>\r\n"+
                "       \t\t\t<UniqueKey Name=\"\">\r\n"+
                "       \t\t\t\t<KeyedColumns>\r\n"+
                "       \t\t\t\t\t<Column Name=\"\">\r\n"+
                "       \t\t\t\t\t</Column>\r\n"+
                "       \t\t\t\t</KeyedColumns>\r\n"+
                "       \t\t\t</UniqueKey>\r\n"+
                "       \t\t</UniqueKeys>\r\n"+
                "         </RelationalTable>\r\n"+
                "      </Template>";
        
         ComparisonTemplateFactory factory = ComparisonTemplateFactory.getInstance();
         // A lower-case type resolves to the same file as "PhysicalTable" but is cached under its
         // own key.
         ComparisonTemplateNodeInterface rootTemplateNode = factory.getTemplateRootNode("physicaltable");
         ComparisonTemplateNodeInterface childAssoc = null;
  
         List associations = rootTemplateNode.getAssociations();
   
         for (Iterator assocItr = associations.iterator();assocItr.hasNext();) {
            String assocName = (String) assocItr.next();
            // In a layout like the string above, "Columns" yields a node for the Column element
            // nested inside it.
            childAssoc = rootTemplateNode.getTemplateNode(assocName);

            List attributes = childAssoc.getAttributes();
            
         }
         
        
    }

    /**
     * Parses the stream into a namespace-aware DOM. Configuration, I/O and SAX errors are printed
     * to standard output and become a null return, which the callers report as template not found.
     */
    private Document getDocument(InputStream isFileContents) {

        DocumentBuilderFactory domFactory = DocumentBuilderFactory.newInstance();
        Document comparisonTemplate = null;

        domFactory.setNamespaceAware(true);
        try {

            DocumentBuilder builder = domFactory.newDocumentBuilder();
            comparisonTemplate = builder.parse(isFileContents);
        } catch (ParserConfigurationException exception) {
            exception.printStackTrace(System.out);
        } catch (IOException exception) {
            exception.printStackTrace(System.out);
        } catch (SAXException exception) {
            exception.printStackTrace(System.out);
        }

        return comparisonTemplate;
    }

    /**
     * Drops both maps and the shared instance so the next getInstance starts with an empty cache;
     * this instance holds null maps afterwards.
     */
    public void dispose() {
        comparisonTemplates = null;
        deploymentTemplates = null;
        factory = null;
    }
}
