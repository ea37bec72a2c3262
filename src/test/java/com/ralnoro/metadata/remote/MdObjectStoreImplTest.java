/*
 * Checks that createXMLforStore leaves out an object that deleteObject has marked deleted while
 * still writing the other object. Both objects are created only in a local store.
 */
package com.ralnoro.metadata.remote;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

/** An object store and its objects held locally, with no server involved. */
class MdObjectStoreImplTest
{
    @Test
    void theStoreXmlLeavesOutAnObjectMarkedDeleted() throws Exception
    {
        MdFactory factory = new MdFactoryImpl();
        MdObjectStore store = factory.createObjectStore();
        factory.createComplexMetadataObject(store, null, "Kept job", MetadataObjects.JOB, "A5B6C7D8");
        CMetadata gone = factory.createComplexMetadataObject(store, null, "Gone job", MetadataObjects.JOB, "A5B6C7D8");
        store.deleteObject(gone);

        String xml = store.createXMLforStore();
        // The XML is also the failure message, so a failed check shows what was written.
        assertTrue(xml.contains("Kept job"), xml);
        assertFalse(xml.contains("Gone job"), xml);
    }
}
