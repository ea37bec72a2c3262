/*
 * Builds an information map in the metadata store (a Transformation with the map's public type and
 * role, whose source code is a TextStore holding its XML), then deletes it through
 * InformationMapLogicalObject and checks that neither object remains in the repository. The
 * Factory singleton must be initialized and given a connection before the logical object and its
 * type are built. The finally block tears down the Factory, the platform services and the metadata
 * factory in that order, whether or not the assertions pass.
 */
package com.ralnoro.metadata.logical.informationmap;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static testutil.ReportRepositoryStandIns.answering;

import com.ralnoro.metadata.logical.Factory;
import com.ralnoro.metadata.logical.FactoryConfiguration;
import com.ralnoro.metadata.logical.OperationUserInteractionInterface;
import com.ralnoro.metadata.remote.TextStore;
import com.ralnoro.metadata.remote.Transformation;
import com.ralnoro.services.deployment.CorePlatformServices;
import com.ralnoro.services.information.publicobject.TypeDescriptorInterface;
import com.ralnoro.services.session.SessionContextInterface;

import java.util.Map;

import org.junit.jupiter.api.Test;
import testutil.MetadataStandIn;

/**
 * The delete of an information map in the Workspace: its logical object deletes the map's smart
 * object on the metadata server stand-in, and with it the text store that holds the map's XML.
 */
class InformationMapLogicalObjectTest
{
    @Test
    void deletingAMapDeletesItsXml() throws Exception
    {
        MetadataStandIn md = new MetadataStandIn();
        md.folder(null, "BIP Tree");
        for (String type : new String[] { "RootFolder", "Folder" })
            md.typeDefinition(type, "Tree", null);
        Transformation map = md.create("Sales Map", "Transformation");
        map.setPublicType("InformationMap.Relational");
        map.setTransformRole("InformationMap");
        // The map is saved before its TextStore is created and linked, so the second save writes
        // the TextStore and its SourceCodes association to an already stored map.
        md.store.updatedMetadataAll();
        TextStore text = md.create("Sales Map", "TextStore");
        text.setStoredText("IMAPXML:<InformationMap Name=\"Sales Map\"><PhysicalResources/></InformationMap>");
        map.getSourceCodes().add(text);
        md.store.updatedMetadataAll();

        try
        {
            md.startSession(Map.of());
            // the Workspace's connection (set when the user logs on)
            Factory.getInstance().initialize(new FactoryConfiguration());
            // The session context is configured to answer only getUserContext, with the user of
            // the started session.
            Factory.getInstance().setConnection(answering(SessionContextInterface.class, Map.of("getUserContext", md.user)), md.factory);

            TypeDescriptorInterface descriptor = answering(TypeDescriptorInterface.class, Map.of("getMetadataType", "Transformation",
                "getTypeName", "InformationMap.Relational", "getType", "InformationMap.Relational"));
            InformationMapLogicalObject logical = new InformationMapLogicalObject(map,
                InformationMapRelationalType.getInstance(Factory.getInstance(), descriptor), Factory.getInstance());
            // The user-interaction object is configured with no answers, so the delete is expected
            // to go through without depending on any reply from the user; a true result is the
            // success signal.
            assertTrue(logical.delete(answering(OperationUserInteractionInterface.class, Map.of())));
            // Zero Transformations and zero TextStores show that the XML's TextStore was removed
            // along with the map and not left behind in the repository.
            assertEquals(0, md.factory.getOMIUtil().getMetadataObjects(md.repository, "Transformation", 0).size());
            assertEquals(0, md.factory.getOMIUtil().getMetadataObjects(md.repository, "TextStore", 0).size());
        }
        finally
        {
            // Teardown runs in reverse order of setup: the Factory first, then the platform
            // services the session started, then the metadata factory.
            Factory.getInstance().destroy();
            CorePlatformServices.terminateServices();
            md.factory.dispose();
        }
    }
}
