package testutil;

import com.ralnoro.iom.orb.brg.ORBImpl;
import com.ralnoro.metadata.remote.MdFactory;
import com.ralnoro.metadata.remote.MdFactoryImpl;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.Property;
import com.ralnoro.metadata.remote.SoftwareComponent;
import com.ralnoro.metadata.remote.Tree;
import com.ralnoro.metadata.remote.TypeDefinition;
import com.ralnoro.services.information.OMIRepository;

/**
 * The metadata server stand-in started on a free local port, and a connection to it (as the user
 * tester) whose object store makes the tests' objects in the foundation repository; the first
 * top folder makes the root folder "BIP Service".
 */
public final class MetadataStandIn
{
   public final String port;
   public final MdFactory factory = new MdFactoryImpl();
   public final String reposPart;
   public final MdObjectStore store;
   private SoftwareComponent root;

   public MetadataStandIn() throws Exception
   {
      port = Integer.toString(new ORBImpl().getDaemon("defaultclassname=com.ralnoro.stubs.omr.MetadataServer lockserver").start());
      factory.getConnection().makeOMRConnection("localhost", port, "tester", "secret");
      String repository = factory.getOMIUtil().getFoundationReposID();
      reposPart = repository.substring(repository.indexOf('.') + 1);
      store = factory.createObjectStore();
   }

   /** A new object of the metadata type in the store. */
   @SuppressWarnings("unchecked")
   public <T> T create(String name, String metadataType) throws Exception
   {
      return (T) factory.createComplexMetadataObject(store, null, name, metadataType, reposPart);
   }

   /** A new folder in the folder parent, or a top folder of the root folder if parent is null. */
   public Tree folder(Tree parent, String name) throws Exception
   {
      Tree folder = create(name, "Tree");
      folder.setPublicType("Folder");
      if (parent == null && root == null)
      {
         root = create("BIP Service", "SoftwareComponent");
         root.setClassIdentifier(OMIRepository.ROOT_CLASSIDENTIFIER);
         root.setPublicType("RootFolder");
      }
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

   /** Writes what was made to the server and closes the connection; the server stays. */
   public void save() throws Exception
   {
      store.updatedMetadataAll();
      factory.dispose();
   }
}
