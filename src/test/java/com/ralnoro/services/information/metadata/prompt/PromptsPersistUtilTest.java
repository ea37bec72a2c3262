package com.ralnoro.services.information.metadata.prompt;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.ralnoro.iom.orb.brg.ORBImpl;
import com.ralnoro.metadata.remote.ClassifierMap;
import com.ralnoro.metadata.remote.MdFactory;
import com.ralnoro.metadata.remote.MdFactoryImpl;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.prompts.definitions.PromptDefinition;
import com.ralnoro.prompts.definitions.TextDefinition;
import com.ralnoro.prompts.groups.PromptGroup;
import com.ralnoro.prompts.groups.PromptGroupInterface;

import java.util.List;

import org.junit.jupiter.api.Test;

/**
 * A stored process's parameters, saved again and again as its parameters tab does: the object
 * keeps one PromptGroup with the latest contents, and prompts saved without an id get one each
 * (metadata server stand-in).
 */
class PromptsPersistUtilTest
{
    private static ClassifierMap fetch(MdFactory factory, String id) throws Exception
    {
        return (ClassifierMap) factory.getOMIUtil().getMetadataAllDepths(factory.createObjectStore(), "ClassifierMap", id, null, null,
            "<Templates><ClassifierMap><Prompts/></ClassifierMap></Templates>", 268);
    }

    @Test
    void aPromptGroupSetAgainReplacesTheFirst() throws Exception
    {
        int port = new ORBImpl().getDaemon("defaultclassname=com.ralnoro.stubs.omr.MetadataServer lockserver").start();
        MdFactory factory = new MdFactoryImpl();
        try
        {
            factory.getConnection().makeOMRConnection("localhost", Integer.toString(port), "tester", "secret");
            String repository = factory.getOMIUtil().getFoundationReposID();
            MdObjectStore store = factory.createObjectStore();
            ClassifierMap stp = (ClassifierMap) factory.createComplexMetadataObject(store, null, "Sales report", "ClassifierMap",
                repository.substring(repository.indexOf('.') + 1));
            stp.setTransformRole("StoredProcess");
            store.updatedMetadataAll();
            String id = stp.getFQID();
            assertNull(PromptsPersistUtil.getPromptGroupFromOMRObject(stp, null));

            PromptGroup parameters = new PromptGroup();
            parameters.addPromptDefinition(new TextDefinition("region"));
            parameters.addPromptDefinition(new TextDefinition("year"));
            PromptsPersistUtil.setPromptGroupOnOMRObject(parameters, stp, null, factory);
            store.updatedMetadataAll();

            ClassifierMap read = fetch(factory, id);
            PromptGroupInterface group = PromptsPersistUtil.getPromptGroupFromOMRObject(read, null);
            List prompts = group.getPromptDefinitions(true);
            String region = ((PromptDefinition) prompts.get(0)).getPromptID();
            assertNotNull(region);
            assertNotEquals(region, ((PromptDefinition) prompts.get(1)).getPromptID());

            group.removeMember(prompts.get(1));
            PromptsPersistUtil.setPromptGroupOnOMRObject(group, read, null, factory);
            read.getObjectStore().updatedMetadataAll();
            read = fetch(factory, id);
            assertEquals(1, read.getPrompts().size());
            prompts = PromptsPersistUtil.getPromptGroupFromOMRObject(read, null).getPromptDefinitions(true);
            assertEquals(1, prompts.size());
            assertEquals(region, ((PromptDefinition) prompts.get(0)).getPromptID());
        }
        finally
        {
            factory.dispose();
        }
    }
}
