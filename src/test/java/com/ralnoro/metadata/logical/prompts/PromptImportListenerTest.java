/*
 * Holds two tests. The first saves a text prompt whose default is OLD_PATH and a group of two text
 * prompts. It starts local services, connects an OMIRepository to md's port and builds a paste
 * operation from answering proxies. It registers a table connection from OLD_PATH to NEW_PATH and
 * runs PromptImportListener.updateObjects on each object. A fresh factory then checks the
 * repointed path and the new ids. The second test builds each connection panel over one source and
 * one target of the same display name and checks that the panel maps one to the other.
 */
package com.ralnoro.metadata.logical.prompts;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static testutil.ReportRepositoryStandIns.answering;

import com.ralnoro.metadata.logical.ServicesUtil;
import com.ralnoro.metadata.logical.TransportableTypeInterface;
import com.ralnoro.metadata.logical.TypeInterface;
import com.ralnoro.metadata.promotion.ConnectionManager;
import com.ralnoro.metadata.promotion.ConnectionTypeInterface;
import com.ralnoro.metadata.promotion.ConnectionPointInterface;
import com.ralnoro.metadata.promotion.ImportItemInterface;
import com.ralnoro.metadata.promotion.ImportOperationInterface;
import com.ralnoro.metadata.promotion.Log;
import com.ralnoro.metadata.promotion.SourceConnectionInterface;
import com.ralnoro.metadata.promotion.TargetConnectionInterface;
import com.ralnoro.metadata.promotion.visuals.connections.AbstractConnectionPanel;
import com.ralnoro.metadata.remote.MdFactory;
import com.ralnoro.metadata.remote.MdFactoryImpl;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.Prompt;
import com.ralnoro.metadata.remote.PromptGroup;
import com.ralnoro.prompts.definitions.PromptDefinition;
import com.ralnoro.prompts.definitions.TextDefinition;
import com.ralnoro.prompts.groups.PromptGroupInterface;
import com.ralnoro.services.deployment.CorePlatformServices;
import com.ralnoro.services.information.OMIRepository;
import com.ralnoro.services.information.ServerInterface;
import com.ralnoro.services.information.metadata.prompt.PromptsPersistUtil;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;
import testutil.MetadataStandIn;

/**
 * The import listener of the prompt types, as a copy (paste) runs it on the prompts it made: the
 * copies get new prompt ids, and a default value that is the path of an object the copy was
 * connected to elsewhere becomes the path of that object (metadata server stand-in).
 */
class PromptImportListenerTest
{
    /**
     * The source prompt's default value; the table connection maps it to NEW_PATH, which the
     * listener must write in its place.
     */
    private static final String OLD_PATH = "/BIP Tree/Data/Sales(Table)";
    private static final String NEW_PATH = "/BIP Tree/Test Data/Sales(Table)";

    /**
     * Builds an import item from answering proxies whose type answers the given string as both
     * metadata and public type; the target id is the saved object's own id, so the listener
     * rewrites that object, which the reader later fetches by the same id.
     */
    private static ImportItemInterface item(String name, String id, String metadataType)
    {
        TypeInterface type = answering(TypeInterface.class, Map.of("getMetadataType", metadataType, "getPublicType", metadataType));
        return answering(ImportItemInterface.class, Map.of("getName", name, "getTargetID", id, "getTypeInterface", type));
    }

    @Test
    void aCopiedPromptGetsNewIdsAndTheConnectedPaths() throws Exception
    {
        MetadataStandIn md = new MetadataStandIn();
        Prompt prompt = md.create("Source", "Prompt");
        TextDefinition source = new TextDefinition("Source");
        source.setDefaultValue(OLD_PATH);
        source.setPromptID("PromptID_source");
        PromptsPersistUtil.updatePromptWithDefinition(prompt, source, null, md.factory);
        PromptGroup group = md.create("Region and year", "PromptGroup");
        com.ralnoro.prompts.groups.PromptGroup model = new com.ralnoro.prompts.groups.PromptGroup();
        for (String name : new String[] { "Region", "Year" })
        {
            TextDefinition member = new TextDefinition(name);
            member.setPromptID("PromptID_" + name);
            model.addPromptDefinition(member);
        }
        PromptsPersistUtil.updatePromptGroupWithGroup(group, model, null, md.factory);
        md.store.updatedMetadataAll();
        // The ids are read after the save and kept, because the factory is disposed and both the
        // listener items and the final reader find the objects by these ids.
        String promptId = prompt.getFQID();
        String groupId = group.getFQID();
        md.factory.dispose();

        // The OMIRepository is used only while local services run; they are terminated in the
        // finally block whatever the outcome.
        ServicesUtil.startLocalServices();
        try
        {
            OMIRepository repos = new OMIRepository();
            repos.connect("localhost", Integer.parseInt(md.port), "tester", "secret", null);
            repos.setISName("Foundation");
            ServerInterface server = repos.getServer();
            Map<String, Object> answers = new HashMap<String, Object>();
            answers.put("getServer", server);
            answers.put("getPromotionType", 2);
            answers.put("isProjectRepository", false);
            ImportOperationInterface paste = answering(ImportOperationInterface.class, answers);
            // The connection is created through the ConnectionManager instance for this same
            // operation, which is the operation later passed to the listener, so the listener can
            // see the table's source and target paths.
            ConnectionPointInterface table = ConnectionManager.getInstance(paste).createConnection("PhysicalTable", "A5.B1", "Sales");
            table.setSourcePath(OLD_PATH);
            table.setTargetPath(NEW_PATH);

            TransportableTypeInterface type = answering(TransportableTypeInterface.class, Map.of());
            PromptImportListener listener = new PromptImportListener(type);
            // Each call is expected to return 0, the prompt here and the group next.
            assertEquals(0, listener.updateObjects(paste, Arrays.asList(item("Source", promptId, "Prompt"))));
            // a group with no path to repoint is saved with its new ids all the same
            assertEquals(0, listener.updateObjects(paste, Arrays.asList(item("Region and year", groupId, "PromptGroup"))));
        }
        finally
        {
            CorePlatformServices.terminateServices();
        }

        // A new factory rereads both objects as the listener saved them.
        MdFactory factory = new MdFactoryImpl();
        try
        {
            factory.getConnection().makeOMRConnection("localhost", md.port, "tester", "secret");
            MdObjectStore store = factory.createObjectStore();
            // The empty template reads the prompt without associations, since its definition comes
            // from its own stored info.
            Prompt copied = (Prompt) factory.getOMIUtil().getMetadataAllDepths(store, "Prompt", promptId, null, null, "<Templates/>", 268);
            PromptDefinition definition = (PromptDefinition) PromptsPersistUtil.getPromptDefinitionFromPromptObject(copied, null);
            assertEquals(NEW_PATH, definition.getDefaultValue());
            assertNotNull(definition.getPromptID());
            // The prompt id must be regenerated rather than kept from the source.
            assertNotEquals("PromptID_source", definition.getPromptID());

            PromptGroup copiedGroup = (PromptGroup) factory.getOMIUtil().getMetadataAllDepths(store, "PromptGroup", groupId, null, null, "<Templates/>", 268);
            PromptGroupInterface members = PromptsPersistUtil.getPromptGroupFromPromptGroupObject(copiedGroup, null);
            // The assertions take index 0 as Region and index 1 as Year, the order in which they
            // were added to the group model.
            List prompts = members.getPromptDefinitions(true);
            assertEquals(2, prompts.size());
            String region = ((PromptDefinition) prompts.get(0)).getPromptID();
            String year = ((PromptDefinition) prompts.get(1)).getPromptID();
            assertNotNull(region);
            assertNotEquals("PromptID_Region", region);
            assertNotEquals(region, year);
        }
        finally
        {
            factory.dispose();
        }
    }

    @Test
    void theConnectionPanelsChooseTheTargetOfTheSameName()
    {
        // One source named Region is offered against one target of the same name for each panel
        // class.
        SourceConnectionInterface source = answering(SourceConnectionInterface.class, Map.of("getDisplayName", "Region"));
        ImportOperationInterface operation = answering(ImportOperationInterface.class, Map.of("getLogger", Log.getInstance("prompts")));
        for (Class<?> type : List.of(Prompt.class, PromptGroup.class))
        {
            // The target's metadata object is a proxy of the panel's own object type, Prompt or
            // PromptGroup.
            TargetConnectionInterface target = answering(TargetConnectionInterface.class,
                Map.of("getDisplayName", "Region", "getMetadataObject", answering(type, Map.of())));
            ConnectionTypeInterface connections = answering(ConnectionTypeInterface.class,
                Map.of("getSourceConnections", List.of(source), "getTargetConnections", List.of(target)));
            // Each type gets its own panel class, and both are expected to have mapped the source
            // to the same-named target as soon as they are built.
            AbstractConnectionPanel panel = type == Prompt.class ? new PromptConnectionPanel(operation, connections)
                : new PromptGroupConnectionPanel(operation, connections);
            // The type's simple name is the failure message, so a failure shows which panel did
            // not map.
            assertSame(target, panel.getMappingsForTarget().get(source), type.getSimpleName());
        }
    }
}
