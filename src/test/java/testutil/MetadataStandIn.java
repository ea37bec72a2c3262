package testutil;

import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ralnoro.iom.orb.brg.ORBImpl;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.ClassifierMap;
import com.ralnoro.metadata.remote.MdFactory;
import com.ralnoro.metadata.remote.MdFactoryImpl;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.Property;
import com.ralnoro.metadata.remote.SoftwareComponent;
import com.ralnoro.metadata.remote.TextStore;
import com.ralnoro.metadata.remote.Tree;
import com.ralnoro.metadata.remote.TypeDefinition;
import com.ralnoro.services.deployment.CorePlatformServices;
import com.ralnoro.services.deployment.MetadataSourceInterface;
import com.ralnoro.services.deployment.PlatformServicesConfiguration;
import com.ralnoro.services.deployment.URLMetadataSource;
import com.ralnoro.services.information.OMIRepository;
import com.ralnoro.services.information.OMIServer;
import com.ralnoro.services.user.UserContextInterface;
import com.ralnoro.stubs.console.ManagementConsole;
import com.ralnoro.util.UsageVersion;

import java.io.File;
import java.nio.file.Path;
import java.security.Policy;
import java.util.HashMap;
import java.util.Map;

/**
 * The metadata server stand-in started on a free local port, and a connection to it (as the user
 * tester) whose object store makes the tests' objects in the foundation repository; top folders go
 * into the server's root folder "BIP Service".
 */
public final class MetadataStandIn
{
   public final String port;
   public final MdFactory factory = new MdFactoryImpl();
   public final String repository;
   public final String reposPart;
   public final MdObjectStore store;
   /** Once the session is started: the Workspace's connection to the server, as the user tester. */
   public OMIRepository repos;
   public OMIServer server;
   public UserContextInterface user;
   private SoftwareComponent root;

   public MetadataStandIn() throws Exception
   {
      port = Integer.toString(new ORBImpl().getDaemon("defaultclassname=com.ralnoro.stubs.omr.MetadataServer lockserver").start());
      factory.getConnection().makeOMRConnection("localhost", port, "tester", "secret");
      repository = factory.getOMIUtil().getFoundationReposID();
      reposPart = repository.substring(repository.indexOf('.') + 1);
      store = factory.createObjectStore();
   }

   /** A new object of the metadata type in the store. */
   @SuppressWarnings("unchecked")
   public <T> T create(String name, String metadataType) throws Exception
   {
      return (T) factory.createComplexMetadataObject(store, null, name, metadataType, reposPart);
   }

   /**
    * A new folder (as the folder service makes them) in the folder parent, or a top folder of the
    * server's root folder "BIP Service" if parent is null (its top folder "BIP Tree" is there already).
    */
   public Tree folder(Tree parent, String name) throws Exception
   {
      if (parent == null && root == null)
      {
         Map<?, ?> found = (Map<?, ?>) factory.getOMIUtil().getMetadataObjectsNoCache("SoftwareComponent", repository,
               "<XMLSelect search=\"*[@PublicType='RootFolder']\"/>", 0x80).get(0);
         root = (SoftwareComponent) factory.createComplexMetadataObject(store, null, (String) found.get("Name"), "SoftwareComponent", (String) found.get("Id"));
      }
      if (parent == null)
         for (Object top : root.getSoftwareTrees())
            if (((Tree) top).getName().equals(name))
               return (Tree) top;
      Tree folder = create(name, "Tree");
      folder.setPublicType("Folder");
      folder.setTreeType("BIP Folder");
      if (parent == null)
         root.getSoftwareTrees().add(folder);
      else
         parent.getSubTrees().add(folder);
      return folder;
   }

   /**
    * A new type definition of the metadata type, kept in folders; a logical type, if given, is named
    * by its property LogicalTypeClass as the application metadata utility writes it.
    */
   public TypeDefinition typeDefinition(String typeName, String metadataType, Class<?> logicalType) throws Exception
   {
      TypeDefinition definition = create(typeName, "TypeDefinition");
      definition.setTypeName(typeName);
      definition.setMetadataType(metadataType);
      definition.setContainerType("Folder");
      if (logicalType != null)
      {
         Property property = create("LogicalTypeClass", "Property");
         property.setPropertyName("LogicalTypeClass");
         property.setDefaultValue(logicalType.getName());
         definition.getProperties().add(property);
      }
      return definition;
   }

   /**
    * A stored process of the version that runs on the server (or server context), with its
    * configuration XML; with no version or server given, it has none.
    */
   public ClassifierMap storedProcess(String name, UsageVersion version, CMetadata server, String configuration) throws Exception
   {
      ClassifierMap map = create(name, "ClassifierMap");
      map.setTransformRole("StoredProcess");
      map.setPublicType("StoredProcess");
      if (version != null)
         map.setUsageVersion(version.encode());
      if (server != null)
         map.getComputeLocations().add(server);
      TextStore text = create("Stored Process", "TextStore");
      text.setTextRole("StoredProcessConfiguration");
      text.setTextType("XML");
      text.setStoredText(configuration);
      map.getNotes().add(text);
      return map;
   }

   /**
    * Starts the platform's services and opens the user's session on the server as the Workspace's
    * connection does; the user answers with its server and name and the given values.
    */
   public void startSession(Map<String, Object> userAnswers) throws Exception
   {
      MetadataSourceInterface[] sources = { new URLMetadataSource(getClass().getResource("/com/ralnoro/services/deployment/platform-deployment.xml")) };
      CorePlatformServices.setServicesConfiguration(new PlatformServicesConfiguration(sources, null));
      CorePlatformServices.startServices();
      repos = new OMIRepository();
      assertTrue(repos.connect("localhost", Integer.parseInt(port), "tester", "secret", null));
      repos.setISName("Foundation");
      server = new OMIServer(repos);
      Map<String, Object> answers = new HashMap<String, Object>(userAnswers);
      answers.put("getAuthServer", server);
      answers.put("getName", "tester");
      user = ReportRepositoryStandIns.answering(UserContextInterface.class, answers);
      repos.setUserContext(user);
   }

   /**
    * Writes what was made, writes the shipped type definitions with the application metadata
    * utility and starts the management console on the server as README's commands do (with the
    * batch security policy; the user's home is the folder given); returns the console.
    */
   public ManagementConsole startConsole(Path home) throws Exception
   {
      save();
      String types = new File(getClass().getResource("/com/ralnoro/metadata/tools/appmeta/LogicalTypes.xml").toURI()).getPath();
      Mains.runBatchToolSuccessfully(home, port, "com.ralnoro.metadata.tools.appmeta.ApplicationMetadataUtility2", "-nolog", types);
      System.setProperty("user.home", home.toString());
      System.setProperty("java.security.policy", new File(getClass().getResource("/com/ralnoro/metadata/logical/batch/batch.policy").toURI()).getPath());
      Policy.getPolicy().refresh();
      return ManagementConsole.start(new String[] { "-host", "localhost", "-port", port, "-user", "tester", "-password", "secret" });
   }

   /** Writes what was made to the server and closes the connection; the server stays. */
   public void save() throws Exception
   {
      store.updatedMetadataAll();
      factory.dispose();
   }
}
