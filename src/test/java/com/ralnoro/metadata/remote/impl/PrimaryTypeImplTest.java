/*
 * Covers the IsHidden flag of a Search object created locally as a PrimaryTypeImpl. After
 * resetStates, the flag is no longer a pending update. Copying all attributes with
 * MdStoreUtil.setMetaObjectAttributes carries it to another object.
 */
package com.ralnoro.metadata.remote.impl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import com.ralnoro.metadata.remote.MdFactory;
import com.ralnoro.metadata.remote.MdFactoryImpl;
import com.ralnoro.metadata.remote.MdStoreUtil;

import org.junit.jupiter.api.Test;

/** The hidden flag of a primary type object, held locally. */
class PrimaryTypeImplTest
{
    /**
     * Each call builds a new factory and store, so the two objects in the copy test live in
     * separate stores.
     */
    PrimaryTypeImpl search(String name) throws Exception
    {
        MdFactory factory = new MdFactoryImpl();
        return (PrimaryTypeImpl) factory.createComplexMetadataObject(factory.createObjectStore(), null, name, "Search", "A5B6C7D8");
    }

    @Test
    void aSynchronizedHiddenFlagIsNotSentAgain() throws Exception
    {
        PrimaryTypeImpl search = search("Saved search");
        search.setIsHidden(1);
        // resetStates takes the current values as already synchronized, so the map of updated
        // attributes must no longer hold IsHidden.
        search.resetStates();

        assertFalse(search.getUpdatedAttrs().containsKey("IsHidden"));
    }

    @Test
    void aCopyOfAllAttributesKeepsTheHiddenFlag() throws Exception
    {
        PrimaryTypeImpl source = search("Saved search");
        source.setIsHidden(1);
        PrimaryTypeImpl target = search("Copy");
        // The source's getAttrs supplies the attribute list that is copied to the target.
        MdStoreUtil.setMetaObjectAttributes(source, target, source.getAttrs());

        assertEquals(1, target.getIsHidden());
    }
}
