/*
 * Converts configuration property maps to an XML string and parses such XML back into a
 * ParsedConfigurationXMLObject. On writing, writeConfigurationXML makes a Configuration root with
 * version 2.0 and turns each map key into a child element. It hands Enumeration, IntegerRange,
 * NumericRange and StringLengthRange values to the write helpers, which add Value and Text
 * elements or range attributes. The static enumerationOptions map is shared state: it is set from
 * the input map or by setEnumerationOptions, and read while enumerations are written. On reading,
 * a Configuration root without attributes goes to the old-format parser; otherwise every
 * descendant element is visited and the recognised ones fill the parsed object.
 */
package com.ralnoro.services.information.metadata.configpersist;

import java.io.ByteArrayInputStream;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import org.w3c.dom.Attr;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.w3c.dom.Text;

/**
 * The ConfigurationXMLPersistenceUtility provides methods to take a map of
 * objects and write an XML rendition of it, and to parse such XML back.
 * <p>
 *
 */
public class ConfigurationXMLPersistenceUtility {
    /**
     * Shared by every caller: writeConfigurationXML replaces it with the map found under
     * EnumerationOptions, setEnumerationOptions clears it or merges into it, and the enumeration
     * writers read the others-allowed and selection-range settings from it. When an input map has
     * no EnumerationOptions entry, the options from an earlier call or set are still used.
     */
    static Map enumerationOptions = new HashMap();

    static final char[] ENTITYREF = { '&', '<', '>', '"', '\'', '\n' };
    /**
     * Paired with xmlReplacements by index: each character here is replaced by the string at the
     * same position, so both arrays must keep the same length and matching order.
     */
    private static char[] xmlSpecial = { '&', '"', '<', '>', '\'',};
    private static String[] xmlReplacements = { "&amp;", "&quot;", "&lt;",
			"&gt;", "&apos;",};

    /**
     * These public names serve both as keys of the map given to writeConfigurationXML and as the
     * XML element or attribute names that are written and read back.
     */
    public final static String ENUMERATION = "Enumeration";
    public final static String ENUMERATION_OPTIONS = "EnumerationOptions";

    public final static String ENUMERATION_MINIMUM_SELECTIONS = "EnumerationMinimumSelections";
    public final static String ENUMERATION_MAXIMUM_SELECTIONS = "EnumerationMaximumSelections";
    public final static String ENUMERATION_OTHERS_ALLOWED = "isOthersAllowed";

    public final static String SELECTION_RANGE = "SelectionRange";
    public final static String INTEGER_RANGE = "IntegerRange";
    public final static String NUMERIC_RANGE = "NumericRange";
    public final static String CLASS_TYPE = "classType";
    /**
     * This keyword and the four after it are the only keys isValidKeyWord accepts for range maps,
     * and so the only range attribute names the writers produce.
     */
    public final static String RANGE_INCREMENT = "increment";
    public final static String MINIMUM = "min";
    public final static String MINIMUM_EXCLUSIVE = "minExclusive";
    public final static String MAXIMUM = "max";
    public final static String MAXIMUM_EXCLUSIVE = "maxExclusive";

    public final static String STRING_LENGTH_RANGE = "StringLengthRange";

    /**
     * Element and attribute names used only inside the XML; they are not map keys.
     */
    private static final String CONFIGURATION = "Configuration";
    private static final String VALUE = "Value";
    private static final String TEXT = "Text";
    private static final String VERSION = "version";
    private static final String NAME = "name";

    /**
	 * Creates the actual XML representation of the data in the data property of
	 * the configuration association as a string.
	 * <p>
	 * 
	 * @param dataTypesMap
	 *            property map for this configuration.
	 * @return String containing the XML formatted text
	 */
    public static String writeConfigurationXML(Map dataTypesMap) {
        String xmlString = null;

        // Builds the whole DOM tree in memory and serializes it only after all keys are written.
        DOMDoc domDoc = new DOMDoc();
        domDoc.newDocument(false);

        Element configuration = domDoc.createElement(CONFIGURATION);
        domDoc.appendChild(configuration);

        // The version attribute marks the newer format: createParsedConfigurationXMLObject treats
        // a Configuration root with no attributes as old-format XML, so dropping it would send
        // this output to the old parser.
        Attr entityVersion = domDoc.createAttribute(VERSION);
        entityVersion.setValue("2.0");
        configuration.setAttributeNode(entityVersion);

        // Must run before the loop, because the Enumeration branch reads enumerationOptions; the
        // static field then refers to the caller's own map object.
        if (dataTypesMap.containsKey(ENUMERATION_OPTIONS)) {
            enumerationOptions = (Map) dataTypesMap.get(ENUMERATION_OPTIONS);
        }

        // Every key, cast to String, becomes one child element named after it. This includes keys
        // with no branch below, such as EnumerationOptions itself, which are written as empty
        // elements. Element order follows the map's iteration order.
        Set keySet = dataTypesMap.keySet();
        Iterator iter = keySet.iterator();
        String elementName = null;
        Element enumerationElement = null;
        while (iter.hasNext()) {
            elementName = (String) iter.next();

            Element eachElement = domDoc.createElement(elementName);
            configuration.appendChild(eachElement);

            if (elementName.equals(ENUMERATION)) {
                enumerationElement = eachElement;

                Object type = dataTypesMap.get(elementName);

                // isOthersAllowed is written as an attribute on the Enumeration element, for
                // example isOthersAllowed="true"; the stored value must be a Boolean.
                boolean haveEnumerationOptions = (enumerationOptions.size() > 0);
                if (haveEnumerationOptions
						&& enumerationOptions.containsKey(ENUMERATION_OTHERS_ALLOWED)) {
					Boolean othersAllowedValue = (Boolean) enumerationOptions
							.get(ENUMERATION_OTHERS_ALLOWED);
					Attr othersAllowed = domDoc
							.createAttribute(ENUMERATION_OTHERS_ALLOWED);
					eachElement.setAttributeNode(othersAllowed);
					othersAllowed.setValue(othersAllowedValue.toString());
				}

                // The enumeration value may be a List, a Map of names to labels, or a single
                // EnumerationItem; any other type leaves the Enumeration element without Value
                // children.
                if (type instanceof List) {
                    writeEnumerationElement(domDoc, eachElement, (List) dataTypesMap.get(elementName));
                } else if (type instanceof Map) {
                    writeEnumerationElement(domDoc, eachElement, (Map) dataTypesMap.get(elementName));
                } else if (type instanceof EnumerationItem) {
                    writeEnumerationElement(domDoc, eachElement, (EnumerationItem) dataTypesMap.get(elementName));
                }

                // SelectionRange is nested inside the Enumeration element after its Value
                // children, which is where the parser looks for it.
                if ((enumerationOptions.size() > 0) && (enumerationOptions.containsKey(SELECTION_RANGE))) {
                	writeSelectionRangeElement(domDoc, eachElement);
				}

            } else if (elementName.equals(INTEGER_RANGE)) {
                // StringLengthRange shares the integer writer, so its keys must also be range
                // keywords and its values Integers.
                writeIntegerRangeElement(domDoc, eachElement, (Map) dataTypesMap.get(elementName));
            } else if (elementName.equals(NUMERIC_RANGE)) {
                writeNumericRangeElement(domDoc, eachElement, (Map) dataTypesMap.get(elementName));
            } else if (elementName.equals(STRING_LENGTH_RANGE)) {
                writeIntegerRangeElement(domDoc, eachElement, (Map) dataTypesMap.get(elementName));
            }
        }

        // Serializes the finished tree into the returned string.
        StringWriter stringWriter = new StringWriter();
        domDoc.writeDocument(stringWriter, true);
        xmlString = stringWriter.toString();
        return xmlString;
    }

    /**
     * Helper method to write a Map object to the resulting xmlDocument.
     * <p>
     * 
     * @param domDoc
     *            the domDoc object passed in to modify.
     * @param eachElement
     *            element containing this map.
     * @param valuesMap
     *            map of objects to convert to XML
     */
    protected static void writeEnumerationElement(DOMDoc domDoc, Element eachElement, Map valuesMap) {
		// Each map entry becomes one Value element: the key goes into the name attribute and the
		// value, which must be a String, into a Text child. For example {"r" -> "Red"} gives a
		// Value named r holding a Text of Red. Order follows the map's iteration.
		Iterator iter = valuesMap.keySet().iterator();
		String mapValue = null;
		Element value = null;

		for (; iter.hasNext();) {
			mapValue = (String) iter.next();
			value = domDoc.createElement(VALUE);
			eachElement.appendChild(value);

			Attr name = domDoc.createAttribute(NAME);
			value.setAttributeNode(name);
			// Names and labels have their XML special characters replaced with entity text before
			// being stored, for example "a&b" becomes "a&amp;b".
			name.setValue(com.ralnoro.util.Strings.replace(mapValue, xmlSpecial,
					xmlReplacements));

			String s = com.ralnoro.util.Strings.replace((String) valuesMap
					.get(mapValue), xmlSpecial, xmlReplacements);

			Element textElement = domDoc.createElement(TEXT);
			value.appendChild(textElement);
			Text textNode = domDoc.createTextNode(s);
			textElement.appendChild(textNode);
		}
	}

    /**
     * Helper method to write a EnumerationItem object to the resulting
     * xmlDocument.
     * <p>
     * 
     * @param domDoc
     *            the domDoc object passed in to modify.
     * @param eachElement
     *            element containing this map.
     * @param item
     *            EnumerationItem storing data type text labels
     */
    protected static void writeEnumerationElement(DOMDoc domDoc, Element eachElement, EnumerationItem item) {
        String mapValue = null;
        Element value = null;

        // The item's value is written through toString, so it is read back as a String unless the
        // enclosing element carries a classType.
        mapValue = item.getValue().toString();
        value = domDoc.createElement(VALUE);
        eachElement.appendChild(value);

        Attr name = domDoc.createAttribute(NAME);
        value.setAttributeNode(name);
        name.setValue(com.ralnoro.util.Strings.replace(mapValue, xmlSpecial, xmlReplacements));

        // The default label is written as a Text element without xml:lang, which the parser stores
        // through setTextLabel without a locale.
        if (item.getTextLabel() != null) {
			String s = com.ralnoro.util.Strings.replace(item.getTextLabel(),
					xmlSpecial, xmlReplacements);
			Element textElement = domDoc.createElement(TEXT);
			value.appendChild(textElement);
			Text textNode = domDoc.createTextNode(s);
			textElement.appendChild(textNode);
		}
		// Each localized label gets its own Text element tagged with only the locale's language,
		// so any country or variant part is not written; for example a label under
		// Locale.CANADA_FRENCH is tagged fr.
		Map labelMap = item.getTextLabels();
		if (labelMap.size() > 0) {
			Iterator it = labelMap.keySet().iterator();
			while (it.hasNext()) {
				Locale locale = (Locale) it.next();
				String s = com.ralnoro.util.Strings
						.replace(
								(String) labelMap.get(locale),
								xmlSpecial, xmlReplacements);
				Element textElement = domDoc.createElement(TEXT);
				value.appendChild(textElement);
				textElement.setAttribute("xml:lang", locale.getLanguage());

				Text textNode = domDoc.createTextNode(s);
				textElement.appendChild(textNode);
			}
		}
    }

	/**
	 * @param domDoc
	 * @param enumerationElement
	 */
	protected static void writeSelectionRangeElement(DOMDoc domDoc,
			Element enumerationElement) {
		// Appends a SelectionRange child to the given Enumeration element and fills it from the
		// SelectionRange map in enumerationOptions, following the integer range rules of keyword
		// keys and Integer values. writeConfigurationXML calls this only when that entry exists.
		Element selectionRange = domDoc.createElement(SELECTION_RANGE);
		enumerationElement.appendChild(selectionRange);

		String selectionValue = null;
		Map rangeOptions = null;
		if (enumerationOptions.containsKey(SELECTION_RANGE)) {
			rangeOptions = (Map) enumerationOptions.get(SELECTION_RANGE);
			writeIntegerRangeElement(domDoc, selectionRange, rangeOptions);
		}
	}

    /**
     * Helper method to write a List to the resulting xmlDocument.
     * <p>
     * 
     * @param domDoc
     *            the domDoc object passed in to modify.
     * @param eachElement
     *            element containing this list.
     * @param valuesList
     *            list of objects to convert to XML
     */
    protected static void writeEnumerationElement(DOMDoc domDoc,
			Element eachElement, List valuesList) {
		Object listValue = null;
		Element value = null;
		int listSize = valuesList.size();
		// Each list item becomes one Value element, written in list order; the item's type decides
		// how it is filled.
		for (int i = 0; i < listSize; i++) {
			listValue = valuesList.get(i);

			value = domDoc.createElement(VALUE);
			eachElement.appendChild(value);

			// A String item is stored only as the escaped name attribute, with no Text child.
			if (listValue instanceof String) {
				Attr name = domDoc.createAttribute(NAME);
				value.setAttributeNode(name);
				name.setValue(com.ralnoro.util.Strings.replace((String) listValue,
						xmlSpecial, xmlReplacements));
			} else if (listValue instanceof EnumerationItem) {
				// An EnumerationItem is written as in the single-item overload: a name attribute,
				// then the default and per-language Text children.
				EnumerationItem item = (EnumerationItem) listValue;

				Attr name = domDoc.createAttribute(NAME);
				value.setAttributeNode(name);
				name.setValue(com.ralnoro.util.Strings.replace(item.getValue()
						.toString(), xmlSpecial, xmlReplacements));

				if (item.getTextLabel() != null) {
					String s = com.ralnoro.util.Strings.replace(item.getTextLabel(),
							xmlSpecial, xmlReplacements);
					Element textElement = domDoc.createElement(TEXT);
					value.appendChild(textElement);
					Text textNode = domDoc.createTextNode(s);
					textElement.appendChild(textNode);
				}
				Map labelMap = item.getTextLabels();
				if (labelMap.size() > 0) {
					Iterator it = labelMap.keySet().iterator();
					while (it.hasNext()) {
						Locale locale = (Locale) it.next();
						String s = com.ralnoro.util.Strings.replace((String) labelMap
								.get(locale), xmlSpecial, xmlReplacements);
						Element textElement = domDoc.createElement(TEXT);
						value.appendChild(textElement);
						textElement.setAttribute("xml:lang", locale
                                .getLanguage());
						Text textNode = domDoc.createTextNode(s);
						textElement.appendChild(textNode);
					}
				}
			} else {
				// Integers and Floats are written unescaped through toString. Their class name is
				// set as classType on the enclosing Enumeration element, so the parser can convert
				// names back with createClassType. Setting the attribute again replaces it, so
				// with several numeric types the last item's class remains. Items of any other
				// type leave an empty Value element.
				boolean foundClassType = false;
				boolean haveSetClassType = false;
				Class listValueClass = listValue.getClass();

				if (listValue instanceof Integer) {
					Integer intValue = (Integer) listValue;
					Attr name = domDoc.createAttribute(NAME);
					value.setAttributeNode(name);
					name.setValue(intValue.toString());
					foundClassType = true;
				} else if (listValue instanceof Float) {
					Float floatValue = (Float) listValue;
					Attr name = domDoc.createAttribute(NAME);
					value.setAttributeNode(name);
					name.setValue(floatValue.toString());
					foundClassType = true;
				}
				if (foundClassType && !haveSetClassType) {
					Attr rClassType = domDoc.createAttribute(CLASS_TYPE);
					eachElement.setAttributeNode(rClassType);
					rClassType.setValue(listValueClass.getName());
					haveSetClassType = true;
				}
			}
		}
	}

    /**
     * Helper method to write a Map of integer range values as attributes of
     * the given element.
     * <p>
     * 
     * @param domDoc
     *            the domDoc object passed in to modify.
     * @param rangeElement
     *            element receiving the range attributes.
     * @param valuesMap
     *            map of range keywords to Integer values
     */
    protected static void writeIntegerRangeElement(DOMDoc domDoc, Element rangeElement, Map valuesMap) {

        // Writes one attribute per map entry; for example {min=1, max=10} gives min="1" max="10"
        // on the range element. Used for IntegerRange, StringLengthRange and SelectionRange.
        Set keySet = valuesMap.keySet();
        Iterator iter = keySet.iterator();
        String rangePoint = null;
        Integer rangeValue = null;

        while (iter.hasNext()) {
            rangePoint = (String) iter.next();
            // Any key outside the five range keywords aborts the whole write with
            // IllegalArgumentException, even after earlier attributes were added.
            if (!isValidKeyWord(rangePoint)) {
                throw new IllegalArgumentException();
            }
            // Values must be Integers; another Number type fails this cast with
            // ClassCastException.
            rangeValue = (Integer) valuesMap.get(rangePoint);

            Attr rPoint = domDoc.createAttribute(rangePoint);
            rangeElement.setAttributeNode(rPoint);
            rPoint.setValue(rangeValue.toString());
        }
    }

    /**
	 * @param value
	 *            keyword to check.
	 * @return boolean value representing whether the value is a valid constant
	 *         for attributes.
	 */
	protected static boolean isValidKeyWord(String value) {
        // Matching is exact and case-sensitive against the five range keyword constants; a null
        // value throws NullPointerException.
        if (value.equals(RANGE_INCREMENT)) {
            return true;
        }
        if (value.equals(MINIMUM)) {
            return true;
        }
        if (value.equals(MINIMUM_EXCLUSIVE)) {
            return true;
        }
        if (value.equals(MAXIMUM)) {
            return true;
        }
        if (value.equals(MAXIMUM_EXCLUSIVE)) {
            return true;
        }
        return false;
    }

    /**
     * Helper method to write a Map of numeric range values as attributes of
     * the given element, together with the class type of the values.
     * <p>
     * 
     * @param domDoc
     *            the domDoc object passed in to modify.
     * @param rangeElement
     *            element receiving the range attributes.
     * @param valuesMap
     *            map of range keywords to Number values
     */
    protected static void writeNumericRangeElement(DOMDoc domDoc, Element rangeElement, Map valuesMap) {
        // Unlike the integer writer, this also records a classType attribute taken from the first
        // value visited, so the parser can rebuild the same Number type. For example {min=0.5,
        // max=2.0} holding Doubles gives classType="java.lang.Double" min="0.5" max="2.0".
        boolean haveSetNumericType = false;
        Set keySet = valuesMap.keySet();
        Iterator iter = keySet.iterator();
        String rangePoint = null;
        Object rangeObject = null;
        Class rangeClass = null;
        while (iter.hasNext()) {
            rangePoint = (String) iter.next();
            // Keys are checked before classType is written, so a bad first key fails before any
            // attribute is added.
            if (!isValidKeyWord(rangePoint)) {
                throw new IllegalArgumentException();
            }
            // Only the first value visited sets classType; the parser converts every attribute
            // with that one class, so all values are expected to share it.
            if (!haveSetNumericType) {
                rangeObject = valuesMap.get(rangePoint);
                rangeClass = rangeObject.getClass();
                Number rangeValue = (Number) valuesMap.get(rangePoint);
                Attr rClassType = domDoc.createAttribute(CLASS_TYPE);
                rangeElement.setAttributeNode(rClassType);
                rClassType.setValue(rangeClass.getName());
                haveSetNumericType = true;
            }
            // Values must be Numbers; toString gives the text the parser later feeds to
            // createClassType.
            Number rangeValue = (Number) valuesMap.get(rangePoint);

            Attr rPoint = domDoc.createAttribute(rangePoint);
            rangeElement.setAttributeNode(rPoint);
            rPoint.setValue(rangeValue.toString());
        }
    }

    /**
     * Creates an ParsedObject from the XML String passed in.
     * <p>
     * 
     * @param docString
     *            XML string
     * @return the object containing items found in the XML string passed in.
     */
    public static ParsedConfigurationXMLObject createParsedConfigurationXMLObject(String docString) {
        ParsedConfigurationXMLObject parsedObject = new ParsedConfigurationXMLObject();
        byte[] xmlBytes = null;

        try {
            // An empty docString gives zero bytes, and the method then returns null rather than an
            // empty object.
            xmlBytes = docString.getBytes("UTF-8");

            if ((xmlBytes == null) || (xmlBytes.length == 0)) {
                return null;
            }

            DOMDoc doc = new DOMDoc();
            doc.loadDocument(new ByteArrayInputStream(xmlBytes), false);

            Element rootElement = doc.getDocumentElement();
            ArrayList enumerationData = new ArrayList();

            // A root other than Configuration yields an empty parsed object, not null.
            if (rootElement.getTagName().equals(CONFIGURATION)) {
                NamedNodeMap rootAttributesMap = rootElement.getAttributes();

                // XML is old type
                if (rootAttributesMap.getLength() == 0) {
                    // The old-format parser reparses docString from the start.
                    return createOldParsedConfigurationXMLObject(docString);
                }

                // getElementsByTagName("*") lists every descendant element in document order.
                // Nested Value, Text and SelectionRange elements are visited here too but match
                // none of the branches, and Enumeration and range elements are recognized at any
                // depth.
                NodeList nodeList = rootElement.getElementsByTagName("*");

                int nodeLength = nodeList.getLength();

                HashMap enumerationMap = null;
                // This local map shadows the static enumerationOptions field, so reading never
                // changes the options used for writing.
                HashMap enumerationOptions = null;
                for (int i = 0; i < nodeLength; i++) {
                    Node attributeElement = nodeList.item(i);
                    String nodeName = attributeElement.getNodeName();

                    if (nodeName.equals(ENUMERATION)) {
                        enumerationData = new ArrayList();
                        String enumerationType = null;
						if (attributeElement.hasAttributes()) {
							NamedNodeMap nodeMap = attributeElement
									.getAttributes();
							int mapLength = nodeMap.getLength();
							for (int w = 0; w < mapLength; w++) {
								Node enumOption = nodeMap.item(w);
								String enumNodeName = enumOption.getNodeName();

								// new Boolean gives true only for the text true in any letter
								// case, and false otherwise. Only the first isOthersAllowed seen
								// creates the options map, so later ones are ignored.
								if (enumNodeName.equals(ENUMERATION_OTHERS_ALLOWED)) {
									Boolean nodeValue = new Boolean(enumOption
											.getNodeValue());

									if (enumerationOptions == null) {
										enumerationOptions = new HashMap();
										enumerationOptions
												.put(
														ENUMERATION_OTHERS_ALLOWED,
														nodeValue);
										parsedObject
												.setEnumerationOptions(enumerationOptions);
									}
								} else if (enumNodeName.equals(CLASS_TYPE)) {
									// classType is removed from the live attribute map, so the
									// following attributes shift down one index. Stepping w and
									// mapLength back by one keeps the loop from skipping the next
									// attribute or running past the end. The removal also changes
									// the loaded DOM.
									String classType = enumOption
											.getNodeValue();
									nodeMap.removeNamedItem(CLASS_TYPE);
									w--;
									mapLength--;
                                    enumerationType = classType;
                                }
                            }
                        }

                        String attributeValue = null;
                        Node childElement = null;
                        NodeList valueType = attributeElement.getChildNodes();
                        int valueTypeLength = valueType.getLength();

                        // Child nodes include whitespace text nodes between elements. Only
                        // children named Value or SelectionRange are used; the EnumerationItem
                        // made for any other child is discarded.
                        for (int j = 0; j < valueTypeLength; j++) {
                            EnumerationItem eItem = new EnumerationItem();

                            Node subtagElement = valueType.item(j);
                            String subtagName = subtagElement.getNodeName();

                			if (subtagName.equals(VALUE)) {
								// A Value with attributes must carry name, whose text becomes the
								// item's value. It is converted with createClassType when the
								// Enumeration had a classType; for example name="3" with
								// java.lang.Integer becomes Integer 3.
								if (subtagElement.hasAttributes()) {
									NamedNodeMap nodeMap = subtagElement
											.getAttributes();
									attributeValue = nodeMap.getNamedItem(
											"name").getNodeValue();
									if (enumerationType == null)
										eItem.setValue(attributeValue);
									else
										eItem
												.setValue(createClassType(
														attributeValue,
														enumerationType));
								} else {
									// Without attributes, the first child node's value is used,
									// which covers a Value holding its value as text or CDATA.
									NodeList dataList = subtagElement
											.getChildNodes();
									if (dataList.getLength() > 0) {
										childElement = dataList.item(0);
										String listValue = childElement
												.getNodeValue();
										eItem.setValue(listValue);
									}
								}

								NodeList textType = subtagElement
										.getChildNodes();
								int textTypeLength = textType.getLength();
								// Each child of the Value is checked for a Text element; text
								// nodes have no attributes, so textAtts is null for them.
								if (subtagElement.hasChildNodes()) {
									NodeList textList = subtagElement
											.getChildNodes();
									Node textElement = null;
									Locale locale = null;
									String textName = null;
									int textListLength = textList.getLength();
									for (int m = 0; m < textListLength; m++) {
										textElement = textList.item(m);
										locale = null;
										NamedNodeMap textAtts = textElement
												.getAttributes();
										if (textAtts != null) {
											Node langNode = textAtts
													.getNamedItem("xml:lang");
											if (langNode != null) {
												String language = langNode
														.getNodeValue();
												// Only the language is rebuilt, matching what the
												// writer stores, so a label tagged fr gets new
												// Locale("fr").
												locale = new Locale(language);
											}
										}
										textName = textElement.getNodeName();
										if (textName.equals(TEXT)) {
											// Each child node of a Text element is passed on as a
											// label, with the locale when xml:lang was present and
											// as the default label otherwise.
											if (textElement.hasChildNodes()) {
												NodeList textChildList = textElement
														.getChildNodes();
												for (int p = 0; p < textChildList
														.getLength(); p++) {
													childElement = textChildList
															.item(p);
													String listValue = childElement
															.getNodeValue();
													if (locale != null) {
														eItem.setTextLabel(
																locale,
																listValue);
													} else {
														eItem
																.setTextLabel(listValue);
													}
												}
											} else {
												// An empty Text element has no children, and an
												// element's own node value is null in DOM, so the
												// default label is set to null.
												eItem.setTextLabel(
														textElement
																.getNodeValue());
											}
										}
									}
								}
								enumerationData.add(eItem);
							} else if (subtagName.equals(SELECTION_RANGE)) {
                                HashMap numericMap = new HashMap();
                                NamedNodeMap nodeMap = subtagElement.getAttributes();
                                int nodeMapLength = nodeMap.getLength();
                                for (int k = 0; k < nodeMapLength; k++) {
                                    Node intElement = nodeMap.item(k);
                                    String intName = intElement.getNodeName();
                                    Integer nodeValue = new Integer(intElement.getNodeValue());
                                    numericMap.put(intName, nodeValue);
                                }
                                if (numericMap.size() > 0) {
                                    parsedObject.setSelectionRange(numericMap);
                                }
                            }
                        }
                        // Called once per Enumeration element, with the list built for that
                        // element.
                        parsedObject.setEnumerationData(enumerationData);
                    } else if (nodeName.equals(INTEGER_RANGE)) {
                        // Every attribute of IntegerRange is taken as an Integer with no keyword
                        // check; an element without attributes sets no range.
                        HashMap numericMap = new HashMap();
                        NamedNodeMap nodeMap = attributeElement.getAttributes();
                        int nodeMapLength = nodeMap.getLength();
                        for (int j = 0; j < nodeMapLength; j++) {
                            Node intElement = nodeMap.item(j);
                            String intName = intElement.getNodeName();
                            Integer nodeValue = new Integer(intElement.getNodeValue());
                            numericMap.put(intName, nodeValue);
                        }
                        if (numericMap.size() > 0) {
                            parsedObject.setIntegerRange(numericMap);
                        }
                    } else if (nodeName.equals(NUMERIC_RANGE)) {
                        String numericType = null;
                        HashMap numericMap = new HashMap();
                        NamedNodeMap nodeMap = attributeElement.getAttributes();
                        // classType is read and removed first so it is not parsed as a number in
                        // the loop below; without it, values default to Double. For example
                        // classType="java.lang.Float" min="1.5" gives {min=Float 1.5}.
                        Node classTypeNode = nodeMap.getNamedItem(CLASS_TYPE);
                        if (classTypeNode != null) {
                            String classType = classTypeNode.getNodeValue();
                            nodeMap.removeNamedItem(CLASS_TYPE);
                            numericType = classType;
                        } else {
                            numericType = "java.lang.Double";
                        }

                        int nodeMapLength = nodeMap.getLength();
                        for (int j = 0; j < nodeMapLength; j++) {
                            Node numericElement = nodeMap.item(j);
                            String numericName = numericElement.getNodeName();
                            String nodeValue = numericElement.getNodeValue();
                            numericMap.put(numericName, createClassType(nodeValue, numericType));
                        }
                        if (numericMap.size() > 0) {
                            parsedObject.setNumericRange(numericMap);
                        }
                    } else if (nodeName.equals(STRING_LENGTH_RANGE)) {
                        // StringLengthRange is read like IntegerRange but stored through
                        // setStringLengthRange.
                        HashMap numericMap = new HashMap();
                        NamedNodeMap nodeMap = attributeElement.getAttributes();
                        int nodeMapLength = nodeMap.getLength();
                        for (int j = 0; j < nodeMapLength; j++) {
                            Node intElement = nodeMap.item(j);
                            String intName = intElement.getNodeName();
                            Integer nodeValue = new Integer(intElement.getNodeValue());
                            numericMap.put(intName, nodeValue);
                        }
                        if (numericMap.size() > 0) {
                            parsedObject.setStringLengthRange(numericMap);
                        }
                    }
                }
            }
        } catch (UnsupportedEncodingException uee) {
            // Every Java platform must support UTF-8, so this branch does not arise in practice;
            // it returns the object as built so far.
            return parsedObject;
        } 

        return parsedObject;
    }

    /**
     * create the java type base on the className
     * 
     * @param nodeValue
     * @param className
     * @return variable that is java type.
     */
    public static Object createClassType(String nodeValue, String className) {
        // Converts text to the boxed type named by className. Only Double, Float and Integer are
        // recognized, and any other name falls back to Double. For example ("2",
        // "java.lang.Integer") gives Integer 2, while text that does not parse throws
        // NumberFormatException.
        if (className.equals("java.lang.Double")) {
            return new Double(nodeValue);
        } else if (className.equals("java.lang.Float")) {
            return new Float(nodeValue);
        } else if (className.equals("java.lang.Integer")) {
            return new Integer(nodeValue);
        } else {
            return new Double(nodeValue);
        }
    }

    /**
     * Sets a Map to be used for the EnumerationOptions properties.
     * 
     * @param options
     *            Map options to set all options at once
     */
    public static void setEnumerationOptions(Map options) {
        // A null argument clears the shared map; any other map is merged in, overwriting equal
        // keys and keeping the rest. writeConfigurationXML may have pointed the field at a
        // caller's map, and that map is then the one changed.
        if (options == null) {
            enumerationOptions.clear();
        } else {
            enumerationOptions.putAll(options);
        }
    }

    /**
     * Creates an ParsedObject from the XML String passed in. The old XML
     * configuration information was different. This method is used to parse the
     * old format.
     * <p>
     * 
     * @param docString
     *            XML string
     * @return the object containing items found in the XML string passed in.
     */
    public static ParsedConfigurationXMLObject createOldParsedConfigurationXMLObject(
            String docString) {
        // Follows the same path as the new-format parser but reads a simpler layout. Enumerations
        // become a list of plain Strings and numeric ranges are always Doubles. No options,
        // selection range, class types or string length ranges are read.
        ParsedConfigurationXMLObject parsedObject = new ParsedConfigurationXMLObject();
        byte[] xmlBytes = null;

        try {
            xmlBytes = docString.getBytes("UTF-8");

            // As in the new-format parser, an empty string returns null.
            if ((xmlBytes == null) || (xmlBytes.length == 0)) {
                return null;
            }

            DOMDoc doc = new DOMDoc();
            doc.loadDocument(new ByteArrayInputStream(xmlBytes), false);

            Element rootElement = doc.getDocumentElement();
            ArrayList enumerationData = new ArrayList();

            if (rootElement.getTagName().equals(CONFIGURATION)) {
                NodeList nodeList = rootElement.getElementsByTagName("*");

                int nodeLength = nodeList.getLength();


                for (int i = 0; i < nodeLength; i++) {
                    Node attributeElement = nodeList.item(i);
                    String nodeName = attributeElement.getNodeName();

                    if (nodeName.equals(ENUMERATION)) {
                        enumerationData = new ArrayList();

                        String attributeValue = null;
                        Node childElement = null;
                        NodeList valueType = attributeElement.getChildNodes();
                        int valueTypeLength = valueType.getLength();

                        for (int j = 0; j < valueTypeLength; j++) {
                            Node valueElement = valueType.item(j);
                            String valueName = valueElement.getNodeName();

                            // A Value's text comes from its name attribute when it has attributes.
                            // Otherwise its first child is used only when that child is a CDATA
                            // section, so a plain text child adds nothing.
                            if (valueName.equals(VALUE)) {
                                if (valueElement.hasAttributes()) {
                                    NamedNodeMap nodeMap = valueElement
                                            .getAttributes();
                                    attributeValue = nodeMap
                                            .getNamedItem("name").getNodeValue();

                                    enumerationData.add(attributeValue);
                                } else if (valueElement.hasChildNodes()) {
                                    NodeList childList = valueElement
                                            .getChildNodes();
                                    childElement = childList.item(0);

                                    if (childElement.getNodeType() == Node.CDATA_SECTION_NODE) {
                                        String listValue = childElement
                                                .getNodeValue();
                                        enumerationData.add(listValue);
                                    }
                                }
                            }
                        }
                        parsedObject.setEnumerationData(enumerationData);
                    } else if (nodeName.equals(INTEGER_RANGE)) {
                        HashMap numericMap = new HashMap();
                        NamedNodeMap nodeMap = attributeElement.getAttributes();
                        int nodeMapLength = nodeMap.getLength();
                        for (int j = 0; j < nodeMapLength; j++) {
                            Node intElement = nodeMap.item(j);
                            String intName = intElement.getNodeName();
                            Integer nodeValue = new Integer(intElement
                                    .getNodeValue());
                            numericMap.put(intName, nodeValue);
                        }
                        if (numericMap.size() > 0) {
                            parsedObject.setIntegerRange(numericMap);
                        }
                    } else if (nodeName.equals(NUMERIC_RANGE)) {
                        HashMap numericMap = new HashMap();
                        NamedNodeMap nodeMap = attributeElement.getAttributes();
                        int nodeMapLength = nodeMap.getLength();
                        for (int j = 0; j < nodeMapLength; j++) {
                            Node numericElement = nodeMap.item(j);
                            String numericName = numericElement.getNodeName();
                            Double nodeValue = new Double(numericElement
                                    .getNodeValue());
                            numericMap.put(numericName, nodeValue);
                        }
                        if (numericMap.size() > 0) {
                            parsedObject.setNumericRange(numericMap);
                        }
                    }
                }
            }
        } catch (UnsupportedEncodingException uee) {
            // Returns the object as built so far; UTF-8 is always available, so this does not
            // arise in practice.
            return parsedObject;
        } 
            
        return parsedObject;
    }
}
