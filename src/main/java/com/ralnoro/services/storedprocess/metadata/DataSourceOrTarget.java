package com.ralnoro.services.storedprocess.metadata;

import com.ralnoro.services.util.XMLUtil;

import java.io.Serializable;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * One data source or data target of a stored process: a Source or Target element of the Data
 * element in the stored process's configuration XML (its TextStore of role
 * "StoredProcessConfiguration"). Streams (GenericStream, XMLStream) are kept as they are; data
 * tables are {@link DataTable}s.
 */
public class DataSourceOrTarget implements Serializable {

    static final long serialVersionUID = 1L;

    /** The Source or Target element, as XML text. */
    private final String _xml;

    DataSourceOrTarget(Element element) {
        _xml = XMLUtil.convertNodeToString(element);
    }

    /** This item as a Source or Target element of the given document. */
    Element toElement(Document document) {
        return (Element) document.importNode(XMLUtil.convertStringToDocument(_xml).getDocumentElement(), true);
    }
}
