/*
 * Saves a prompt group on a ClassifierMap in the StoredProcess role through PromptsPersistUtil,
 * reads the object back, then saves again after removing a prompt. Before any save, reading the
 * group gives null. Two prompts saved without ids come back with distinct ids. The second save
 * replaces the stored prompts, so exactly one remains and it keeps the id from the first save.
 */
package com.ralnoro.services.information.metadata.prompt;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.ralnoro.metadata.remote.ClassifierMap;
import com.ralnoro.metadata.remote.MdFactory;
import com.ralnoro.prompts.definitions.PromptDefinition;
import com.ralnoro.prompts.definitions.TextDefinition;
import com.ralnoro.prompts.groups.PromptGroup;
import com.ralnoro.prompts.groups.PromptGroupInterface;

import java.util.List;

import org.junit.jupiter.api.Test;
import testutil.MetadataStandIn;

/**
 * A stored process's parameters, saved again and again as its parameters tab does: the object
 * keeps one PromptGroup with the latest contents, and prompts saved without an id get one each
 * (metadata server stand-in).
 */
class PromptsPersistUtilTest
{
    /**
     * Each fetch uses a new object store, so it returns what was written and not objects already
     * held by an earlier store.
     */
    private static ClassifierMap fetch(MdFactory factory, String id) throws Exception
    {
        return (ClassifierMap) factory.getOMIUtil().getMetadataAllDepths(factory.createObjectStore(), "ClassifierMap", id, null, null,
            "<Templates><ClassifierMap><Prompts/></ClassifierMap></Templates>", 268);
    }

    @Test
    void aPromptGroupSetAgainReplacesTheFirst() throws Exception
    {
        MetadataStandIn md = new MetadataStandIn();
        try
        {
            ClassifierMap stp = md.create("Sales report", "ClassifierMap");
            stp.setTransformRole("StoredProcess");
            // Writes the new object so that getFQID has an id to fetch it by.
            md.store.updatedMetadataAll();
            String id = stp.getFQID();
            assertNull(PromptsPersistUtil.getPromptGroupFromOMRObject(stp, null));

            PromptGroup parameters = new PromptGroup();
            parameters.addPromptDefinition(new TextDefinition("region"));
            parameters.addPromptDefinition(new TextDefinition("year"));
            PromptsPersistUtil.setPromptGroupOnOMRObject(parameters, stp, null, md.factory);
            // The prompt group is only written to the store here, when updatedMetadataAll runs.
            md.store.updatedMetadataAll();

            ClassifierMap read = fetch(md.factory, id);
            PromptGroupInterface group = PromptsPersistUtil.getPromptGroupFromOMRObject(read, null);
            List prompts = group.getPromptDefinitions(true);
            String region = ((PromptDefinition) prompts.get(0)).getPromptID();
            assertNotNull(region);
            // Neither prompt was given an id, so a non-null id and two different ids show that
            // each prompt got its own on save.
            assertNotEquals(region, ((PromptDefinition) prompts.get(1)).getPromptID());

            // The same group, minus its second prompt, is saved over the object that was read
            // back; the stored prompts must be replaced, not added to.
            group.removeMember(prompts.get(1));
            PromptsPersistUtil.setPromptGroupOnOMRObject(group, read, null, md.factory);
            // Commits through the store the object was fetched from, which differs from the store
            // that created stp.
            read.getObjectStore().updatedMetadataAll();
            read = fetch(md.factory, id);
            // One stored prompt shows the removed one is gone, and the id check below shows the
            // kept prompt was not given a new id.
            assertEquals(1, read.getPrompts().size());
            prompts = PromptsPersistUtil.getPromptGroupFromOMRObject(read, null).getPromptDefinitions(true);
            assertEquals(1, prompts.size());
            assertEquals(region, ((PromptDefinition) prompts.get(0)).getPromptID());
        }
        finally
        {
            // Runs even when an assertion fails, so the factory is disposed in every case.
            md.factory.dispose();
        }
    }
}
