/*
 * Keeps an event's XML document as the UTF-8 bytes of a DAV item's contents, using XMLUtil to
 * convert DOM documents to and from strings. Setting goes from document to string to bytes, and
 * reading reverses it: contents stream, then string, then document.
 */
package com.ralnoro.services.information.metadata.dav;

import com.ralnoro.services.information.RepositoryData;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.util.XMLUtil;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.util.Map;

import org.w3c.dom.Document;

/**
 * An event stored in a WebDAV repository: an item whose contents are the event's XML document.
 */
public class DAVEvent extends DAVItem {

    private static final long serialVersionUID = 1L;

    public DAVEvent(RepositoryInterface repos, String reposId) {
        super(repos, reposId);
    }

    public DAVEvent(String url, Map properties) {
        super(url, properties);
    }

    public DAVEvent(RepositoryData entity) {
        super(entity);
    }

    public void setEventDocument(Document eventDocument) {
        setEventDocumentFromString(XMLUtil.convertNodeToString(eventDocument));
    }

    public Document getEventDocument() {
        String text = getEventDocumentAsString();
        // Empty contents give null instead of an XML parse failure.
        return text == null || text.length() == 0 ? null : XMLUtil.convertStringToDocument(text);
    }

    public void setEventDocumentFromString(String eventDocument) {
        try {
            // A null document is stored as zero bytes, which later reads back as "" and so as a
            // null document.
            setContents(eventDocument == null ? new byte[0] : eventDocument.getBytes("UTF-8"));
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e.getMessage(), e);
        }
    }

    /**
     * Returns the event's XML document; contents that cannot be read give an IllegalStateException.
     */
    public String getEventDocumentAsString() {
        try {
            InputStream in = getContents();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            // Copies the contents stream in 8 KB chunks into memory.
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            in.close();
            // Decodes as UTF-8, the same encoding setEventDocumentFromString writes.
            return out.toString("UTF-8");
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e.getMessage(), e);
        }
    }
}
