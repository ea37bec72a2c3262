/*
 * Holds the DOM elements that describe a report's data source and turns them, on demand, into a
 * cached BusinessQuery. setEmbeddedDataElement rewrites each CSV child of the embedded data into a
 * ValuesList element. It flattens the CSV content into one string, splits that on commas and
 * semicolons into Values rows of Value elements, and puts original Value child elements back where
 * placeholders were left in the string. getBusinessQuery picks a query type from which elements
 * are set and whether a session and metadata service are given, and registers what it reads in the
 * caller's reuse map. Set both elements before the first successful getBusinessQuery call, because
 * its result is kept.
 */
package com.ralnoro.report.models.data;

import com.ralnoro.iquery.metadata.IntelligentQueryMetadataServiceInterface;
import com.ralnoro.iquery.metadata.MetadataException;
import com.ralnoro.iquery.metadata.business.BusinessModelReferenceInfo;
import com.ralnoro.iquery.metadata.business.BusinessQuery;
import com.ralnoro.iquery.metadata.business.DataSelection;
import com.ralnoro.iquery.strategies.combined.CombinedDataSelectionFactory;
import com.ralnoro.iquery.strategies.combined.DataSelectionWithEmbedded;
import com.ralnoro.iquery.strategies.combined.LookThroughDataSelectionWithEmbedded;
import com.ralnoro.iquery.strategies.sas.report.xml.XMLIntelligentQuery;
import com.ralnoro.services.session.SessionContextInterface;

import java.util.ArrayList;
import java.util.HashMap;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.w3c.dom.Text;

public class UnpopulatedDataSelection {

    private Element _dataSelectionElement;
    private Element _embeddedDataElement;
    /**
     * Cache for getBusinessQuery. Once it is non-null it is returned as is, even if either element
     * is replaced later.
     */
    private BusinessQuery _businessQuery;

    /**
     * Original Value element nodes found in CSV content, in the order they were found; the
     * placeholder "<ValueN>" in the flattened text points at index N. The list is never cleared,
     * so indexes keep growing across every CSV block this instance converts and stay unique.
     */
    private ArrayList m_valueList = new ArrayList();
    
    public UnpopulatedDataSelection() {
        _dataSelectionElement = null;
        _embeddedDataElement = null;
    }

    /**
     * A null result is not cached, so a later call may still build a query. reuseBusinessModels is
     * written to in the first two branches and must be non-null there.
     */
    public BusinessQuery getBusinessQuery(IntelligentQueryMetadataServiceInterface metadataService, SessionContextInterface session,
	    HashMap reuseBusinessModels) throws MetadataException {

	if (_businessQuery != null)
	    return _businessQuery;
	Object o = null;
	// A data selection without embedded data is read by the factory. Both the selection and its
	// base model are registered under their reference infos so that later reads can reuse them.
	if (_dataSelectionElement != null && _embeddedDataElement == null && session != null && metadataService != null) {
	    DataSelection ds = CombinedDataSelectionFactory.readDataSelection(_dataSelectionElement, reuseBusinessModels, metadataService, session);
	    reuseBusinessModels.put(ds.getReferenceInfo(), ds);
	    BusinessModelReferenceInfo parentRefInfo = ds.getBaseModel().getReferenceInfo();
	    reuseBusinessModels.put(parentRefInfo, ds.getBaseModel());
            _businessQuery = ds; 
	} else if (_dataSelectionElement != null && _embeddedDataElement != null && session != null && metadataService != null) {
            // With embedded data, the element name chooses the look-through variant and any other
            // name gets the plain embedded variant. Only the selection itself is registered here,
            // not its base model.
            String name = _dataSelectionElement.getNodeName();
	    if (name.equals("LookThroughDataSelection")) {
	    	LookThroughDataSelectionWithEmbedded ds = new LookThroughDataSelectionWithEmbedded(session, metadataService);
                ds.read(_dataSelectionElement, _embeddedDataElement, reuseBusinessModels);
                o = ds;		
	    }
	    else {
	    	DataSelectionWithEmbedded ds = new DataSelectionWithEmbedded(session, metadataService);
                ds.read(_dataSelectionElement, _embeddedDataElement, reuseBusinessModels);
	    	o = ds;  
	    }
	    _businessQuery = (BusinessQuery) o;
	    reuseBusinessModels.put(((DataSelection) o).getReferenceInfo(), _businessQuery);
	} else if (_embeddedDataElement != null) {
	    XMLIntelligentQuery xmliq = new XMLIntelligentQuery();   
            xmliq.setElement(_embeddedDataElement);
            _businessQuery = xmliq;
	}

	// Null when no element is set, or when only a data selection is set without both a session and
	// a metadata service.
	return _businessQuery;
    }
    
    public Element getDataSelectionElement() {
        return _dataSelectionElement;
    }

    public void setDataSelectionElement(Element dataSelectionElement) {
        this._dataSelectionElement = dataSelectionElement;
    }

    public Element getEmbeddedDataElement() {
        return _embeddedDataElement;
    }

    /**
     * Changes the given element before storing it: each child CSV element is replaced by a
     * ValuesList built from it. The argument must be non-null.
     */
    public void setEmbeddedDataElement(Element embeddedDataElement) {
        Document doc = embeddedDataElement.getOwnerDocument();
        NodeList nodeList = embeddedDataElement.getChildNodes();
        for (int i = 0; i < nodeList.getLength(); i++) {
            Node node = nodeList.item(i);
            short type = node.getNodeType();
            if (type == Node.ELEMENT_NODE) {
                if (node.getNodeName().equals("CSV")) {
                    // The new ValuesList goes to the end of the child list, after any other
                    // children; the loop reaches it later but skips it because it is not named
                    // CSV.
                    embeddedDataElement.appendChild(makeValuesListFromCSV(node, doc));
                    embeddedDataElement.removeChild(node);
                    // removeChild shifts the live NodeList left by one, so the index steps back to
                    // avoid skipping the next sibling.
                    i--;
                }
            }
        }
        this._embeddedDataElement = embeddedDataElement;
    }

    /**
     * Flattens the CSV element's children into one string and tokenizes it. For example, the text
     * a, then a Value element, then the text ,b; gives "a<Value0>,b;" when m_valueList was empty.
     */
    private Element makeValuesListFromCSV(Node csv, Document doc) {
        Element vsl = doc.createElement("ValuesList");
        NamedNodeMap attrs = csv.getAttributes();
        Node rowAxis = attrs.getNamedItem("rowAxis");
        Node columnAxis = attrs.getNamedItem("columnAxis");
        // Only the rowAxis and columnAxis attributes are copied; absent ones stay unset.
        if (rowAxis != null) {
            vsl.setAttribute("rowAxis", rowAxis.getNodeValue());
        }
        if (columnAxis != null) {
            vsl.setAttribute("columnAxis", columnAxis.getNodeValue());
        }

        NodeList nodeList = csv.getChildNodes();
        StringBuffer csvBuf = new StringBuffer();
        for (int i = 0; i < nodeList.getLength(); i++) {
            Node node = nodeList.item(i);
            short type = node.getNodeType();
            if (type == Node.TEXT_NODE) {
                csvBuf.append(node.getNodeValue());
            } else if (type == Node.ELEMENT_NODE) {
                if (node.getNodeName().equals("Value")) {
                    // have to add it as a place holder in the buffer to
                    // differentiate a real value element from the literal string;
                    // N is the element's index in m_valueList
                    csvBuf.append("<Value").append(m_valueList.size()).append(">");
                	m_valueList.add(node);
                } else if (node.getNodeName().equals("NBSP")) {
                    // String.trim only strips characters up to U+0020, so this non-breaking space
                    // survives the later trim in createValueElement as data.
                    csvBuf.append("\u00A0");
                } else {
                    // Any other element is appended as its DOM toString text, which depends on the
                    // DOM implementation.
                    csvBuf.append(node.toString());
                }
            }
        }
        // All children have been read before tokenizing, so moving Value nodes out of csv during
        // tokenizing does not disturb this loop's live NodeList.
        tokenizeString(csvBuf, vsl, doc);
        return vsl;
    }

    /**
     * Splits the flattened text: ',' ends a value, ';' ends a value and the row, and every other
     * character is collected into sb. Only text followed by a separator becomes a value, and only
     * a row closed by ';' is appended, so "1,2;3" yields one Values row holding 1 and 2.
     */
    private void tokenizeString(StringBuffer buff, Element valuesList, Document doc) {
        boolean beginValues = false;
        boolean inDataString = false;
        StringBuffer sb = new StringBuffer();
        char ch;
        Element values = null;
        for (int i = 0; i < buff.length(); i++) {
            ch = buff.charAt(i);
            // A new Values element is created at the first character of each row, so empty input
            // creates none.
            if (!beginValues) {
                values = doc.createElement("Values");
                beginValues = true;
            }
            if (ch == ';') {
                inDataString = createValueElement(ch, values, sb, inDataString, doc);                
                // A ';' inside an open quoted value is kept as text by createValueElement and does
                // not close the row.
                if (!inDataString) {
                    valuesList.appendChild(values);
                    beginValues = false;
                }
            } else if (ch != ',') {
                sb.append(ch);
                continue;
                
            } else {
            		// The returned flag carries quoted-value state across separators; while it is
            		// true, sb keeps its text plus the separator.
            		inDataString = createValueElement(ch, values, sb, inDataString, doc);
            }
        }
    }

    /**
     * Turns the text collected in sb into one Value child of values and reports whether a quoted
     * value is still open. sb is cleared only when a Value is appended.
     */
    private boolean createValueElement(char ch, Element values, StringBuffer sb, boolean inDataString, Document doc) {
        boolean formattedString = false;
        boolean hasValueElement = false;
        int endValueIndex = -1;
        int valueElementIndex = -1;
        String dataValueString;
        Text dataValueNode;
        Element dataValue = null;
        String tempString;
        int valueIndex;
        int quoteChar;
        
        // Leading and trailing whitespace is dropped, so " 12 " becomes 12.
        StringBuffer currValueString = new StringBuffer(sb.toString().trim());

        // Do a null value check
        if (currValueString.length() == 0) {
            // An empty or all-blank field, as between two adjacent commas, becomes a Value marked
            // null="true" rather than an empty string.
            dataValue = doc.createElement("Value");
            dataValue.setAttribute("null", "true");
            values.appendChild(dataValue);
            return inDataString;
        }

        if (currValueString.indexOf("<Value") != -1) {
            hasValueElement = true;
        }
        // A leading double quote marks a quoted value: its outer quotes are stripped and doubled
        // quotes inside are collapsed.
        if (currValueString.charAt(0) == '"') {
            formattedString = true;
        } else {
            formattedString = false;
        }

        dataValueString = new String();

        if (hasValueElement) {
            valueIndex = currValueString.indexOf("<Value");
            endValueIndex = currValueString.indexOf(">", valueIndex);
            // The index sits between the six characters of "<Value" and the next '>', for example
            // 3 in "<Value3>".
            tempString = currValueString.substring(valueIndex + 6, endValueIndex);
            valueElementIndex = Integer.valueOf(tempString).intValue();
            // The placeholder is removed, so only the surrounding text remains as the value's
            // content.
            currValueString = currValueString.delete(valueIndex, endValueIndex + 1);
            if (formattedString) {
                // Trailing whitespace is stripped so the closing-quote test below still sees the
                // quote last; "ab" <Value0> becomes "ab".
                while (Character.isWhitespace(currValueString.charAt(currValueString.length()-1))) {
                    currValueString.deleteCharAt(currValueString.length()-1);
                }
            }
        }

        // Do a string to data value conversion
        if (formattedString) {
            // The value is complete only if the text ends with a quote and holds more than one
            // quote. A lone opening quote, or text after the closing quote, leaves the value open.
            if (currValueString.charAt(currValueString.length() - 1) == '"'
                    && (currValueString.indexOf("\"") != currValueString.lastIndexOf("\""))) {
                int endIndex = currValueString.lastIndexOf("\"");
                quoteChar = currValueString.indexOf("\"", 1);
                // Walks the inner quotes and deletes the first of each doubled pair: "a""b"
                // becomes "a"b", quoteChar ends on the last quote, and the value is a"b.
                while (quoteChar != -1 && quoteChar < endIndex) {
                        if (currValueString.charAt(quoteChar + 1) == '"') {
                            currValueString = currValueString.delete(quoteChar, quoteChar + 1);
                        }
                        quoteChar = currValueString.indexOf("\"", quoteChar+1);
                        endIndex = currValueString.lastIndexOf("\"");
                }
                // For "" the first search already lands on the closing quote, so the result is an
                // empty string, not a null Value.
                if (quoteChar == endIndex) {
                    dataValueString = currValueString.substring(1, endIndex);
                }
                inDataString = false;
            } else {
                // No closing quote yet, so the separator just seen belongs to the text: sb holding
                // "x at a comma continues as "x, until "x,y" closes.
                inDataString = true;
            }
        } else {
            // Unquoted text is used trimmed, with no quote handling.
            dataValueString = currValueString.toString();
        }

        if (inDataString) {
            // The separator is put back so the quoted text keeps it once the closing quote
            // arrives.
            sb.append(ch);
        }
        if (hasValueElement && valueElementIndex != -1) {
            // The original Value element gets the parsed text appended after any children it
            // already has, and appending it here moves it into this row.
            dataValue = (Element) m_valueList.get(valueElementIndex);
            dataValueNode = doc.createTextNode(dataValueString);            
            dataValue.appendChild(dataValueNode);
            values.appendChild(dataValue);
            sb.delete(0, sb.length());
        } else if (dataValueString.length() > 0 || !inDataString) {
            dataValue = doc.createElement("Value");
            dataValueNode = doc.createTextNode(dataValueString);
            dataValue.appendChild(dataValueNode);
            values.appendChild(dataValue);
            sb.delete(0, sb.length());
        }

        return inDataString;
    }
    
    private String resolveForDataValue(StringBuffer currString, boolean formattedString, boolean inDataString, boolean hasValueElement,
            int valueElementIndex) {
        int valueIndex;
        int endValueIndex = -1;
        String returnString = new String();
        String tempString;
        int quoteChar;

        if (hasValueElement) {
            valueIndex = currString.indexOf("<Value");
            endValueIndex = currString.indexOf(">", valueIndex);
            tempString = currString.substring(valueIndex + 6, endValueIndex);
            valueElementIndex = Integer.valueOf(tempString).intValue();
            currString = currString.delete(valueIndex, endValueIndex + 1 - valueIndex);
            if (formattedString) {
                int blanklen = currString.reverse().lastIndexOf(" ");
                currString.setLength(currString.length() - blanklen);
            }
        }
        if (formattedString) {
            if (currString.charAt(currString.length() - 1) == '"') {
                int endIndex = currString.lastIndexOf("\"");
                quoteChar = currString.indexOf("\"", 1);
                while (quoteChar < endIndex) {
                        if (currString.charAt(quoteChar + 1) == '"') {
                            currString = currString.delete(quoteChar, 1);
                        }
                        quoteChar = currString.indexOf("\"", quoteChar + 1);
                        endIndex = currString.lastIndexOf("\"");
                }
                if (quoteChar == endIndex) {
                    returnString = currString.substring(1, endIndex);
                }
                inDataString = false;
            } else {
                inDataString = true;
            }
        } else {
            returnString = currString.toString();
        }
        return returnString;
    }
    

}
