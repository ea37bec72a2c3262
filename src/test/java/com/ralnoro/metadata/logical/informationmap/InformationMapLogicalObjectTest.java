package com.ralnoro.metadata.logical.informationmap;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ralnoro.iom.orb.brg.ORBImpl;
import com.ralnoro.metadata.logical.Factory;
import com.ralnoro.metadata.logical.FactoryConfiguration;
import com.ralnoro.metadata.logical.OperationUserInteractionInterface;
import com.ralnoro.metadata.logical.UtilPlatformServices;
import com.ralnoro.metadata.remote.MdFactory;
import com.ralnoro.metadata.remote.MdFactoryImpl;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.TextStore;
import com.ralnoro.metadata.remote.Transformation;
import com.ralnoro.services.deployment.CorePlatformServices;
import com.ralnoro.services.deployment.MetadataSourceInterface;
import com.ralnoro.services.deployment.PlatformServicesConfiguration;
import com.ralnoro.services.deployment.URLMetadataSource;
import com.ralnoro.services.information.OMIRepository;
import com.ralnoro.services.information.OMIServer;
import com.ralnoro.services.information.publicobject.TypeDescriptorInterface;
import com.ralnoro.services.session.SessionContextInterface;
import com.ralnoro.services.user.UserContextInterface;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.Map;

import org.junit.jupiter.api.Test;

/**
 * The delete of an information map in the Workspace: its logical object deletes the map's smart
 * object on the metadata server stand-in, and with it the text store that holds the map's XML.
 */
class InformationMapLogicalObjectTest
{
    private static <T> T answering(Class<T> type, Map<String, Object> answers)
    {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] { type },
            (proxy, method, args) -> method.getReturnType() == boolean.class ? Boolean.FALSE : answers.get(method.getName())));
    }

    @Test
    void deletingAMapDeletesItsXml() throws Exception
    {
        String port = Integer.toString(new ORBImpl().getDaemon("defaultclassname=com.ralnoro.stubs.omr.MetadataServer lockserver").start());
        MdFactory factory = new MdFactoryImpl();
        factory.getConnection().makeOMRConnection("localhost", port, "tester", "secret");
        String repository = factory.getOMIUtil().getFoundationReposID();
        String reposPart = repository.substring(repository.indexOf('.') + 1);
        MdObjectStore store = factory.createObjectStore();
        Transformation map = (Transformation) factory.createComplexMetadataObject(store, null, "Sales Map", "Transformation", reposPart);
        map.setPublicType("InformationMap.Relational");
        map.setTransformRole("InformationMap");
        store.updatedMetadataAll();
        TextStore text = (TextStore) factory.createComplexMetadataObject(store, null, "Sales Map", "TextStore", reposPart);
        text.setStoredText("IMAPXML:<InformationMap Name=\"Sales Map\"><PhysicalResources/></InformationMap>");
        map.getSourceCodes().add(text);
        store.updatedMetadataAll();

        MetadataSourceInterface[] sources = { new URLMetadataSource(getClass().getResource("/com/ralnoro/services/deployment/platform-deployment.xml")) };
        CorePlatformServices.setServicesConfiguration(new PlatformServicesConfiguration(sources, null));
        CorePlatformServices.startServices();
        try
        {
            OMIRepository repos = new OMIRepository();
            assertTrue(repos.connect("localhost", Integer.parseInt(port), "tester", "secret", null));
            repos.setISName("Foundation");
            OMIServer omi = new OMIServer(repos);
            UserContextInterface user = answering(UserContextInterface.class, Map.of("getAuthServer", omi));
            repos.setUserContext(user);
            // the Workspace's session (set when the user logs on)
            Method session = UtilPlatformServices.class.getDeclaredMethod("setSessionContext", SessionContextInterface.class);
            session.setAccessible(true);
            session.invoke(null, answering(SessionContextInterface.class, Map.of("getUserContext", user)));

            TypeDescriptorInterface descriptor = answering(TypeDescriptorInterface.class, Map.of("getMetadataType", "Transformation",
                "getTypeName", "InformationMap.Relational", "getType", "InformationMap.Relational"));
            Factory.getInstance().initialize(new FactoryConfiguration());
            InformationMapLogicalObject logical = new InformationMapLogicalObject(map,
                InformationMapRelationalType.getInstance(Factory.getInstance(), descriptor), Factory.getInstance());
            assertTrue(logical.delete(answering(OperationUserInteractionInterface.class, Map.of())));
            assertEquals(0, factory.getOMIUtil().getMetadataObjects(repository, "Transformation", 0).size());
            assertEquals(0, factory.getOMIUtil().getMetadataObjects(repository, "TextStore", 0).size());
        }
        finally
        {
            UtilPlatformServices.destroy();
            CorePlatformServices.terminateServices();
            factory.dispose();
        }
    }
}
