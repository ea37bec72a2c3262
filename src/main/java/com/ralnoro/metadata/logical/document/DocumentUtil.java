package com.ralnoro.metadata.logical.document;

import com.ralnoro.metadata.logical.LogicalTypeException;
import com.ralnoro.metadata.logical.SimpleLogicalObjectInterface;
import com.ralnoro.metadata.logical.common.PrivateObjectImportUtility;
import com.ralnoro.metadata.remote.Document;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.Root;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

/**
 * Finds the documents that belong to a metadata object.
 */
public final class DocumentUtil {

    private DocumentUtil() {
    }

    /**
     * Returns the documents of the object that no other object shares, as logical objects, so
     * that they are exported or copied with it.
     *
     * @param object the metadata object, fetched with its Documents association
     * @return the logical objects of its own documents (those of a type with no logical type are
     *         left out)
     */
    public static List<SimpleLogicalObjectInterface> getDependentDocuments(Root object)
            throws MdException, RemoteException, LogicalTypeException {
        List<SimpleLogicalObjectInterface> documents = new ArrayList<SimpleLogicalObjectInterface>();
        for (Object o : object.getDocuments()) {
            Document document = (Document) o;
            if (document.getObjects().size() <= 1) {
                SimpleLogicalObjectInterface logical = PrivateObjectImportUtility.getLogicalFromJOMAObject(document);
                if (logical != null) {
                    documents.add(logical);
                }
            }
        }
        return documents;
    }
}
