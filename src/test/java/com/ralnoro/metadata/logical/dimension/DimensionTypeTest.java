package com.ralnoro.metadata.logical.dimension;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ralnoro.metadata.logical.Factory;
import com.ralnoro.metadata.logical.TypeInterface;
import com.ralnoro.services.deployment.CorePlatformServices;
import com.ralnoro.services.deployment.MetadataSourceInterface;
import com.ralnoro.services.deployment.PlatformServicesConfiguration;
import com.ralnoro.services.deployment.URLMetadataSource;
import com.ralnoro.services.information.MetadataServerInterface;
import com.ralnoro.services.information.OMIRepository;
import com.ralnoro.services.information.publicobject.TypeDescriptorInterface;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import testutil.Mains;
import testutil.MetadataStandIn;

/**
 * How the OLAP dimension type joins the program: the application metadata utility writes the
 * Dimension type definition with its logical type class, the metadata server's type dictionary
 * (as the logical types Factory reads it) names that class, and the class, loaded and made as the
 * Factory makes it, is the dimension type with its object factory.
 */
class DimensionTypeTest
{
    @TempDir
    Path dir;

    @Test
    void theTypeDefinitionOfTheUtilityNamesTheDimensionTypeThatTheFactoryLoads() throws Exception
    {
        // the folder root that the utility files its type definitions under
        MetadataStandIn md = new MetadataStandIn();
        String port = md.port;
        md.folder(null, "BIP Tree");
        md.save();

        Path xml = dir.resolve("types.xml");
        Files.writeString(xml, "<ApplicationMetadata xmlns=\"http://www.ralnoro.com/xml/schema/namespace/ApplicationMetadata-9.4\">"
            + "<TypeDefinition2 Name=\"Dimension\" TypeName=\"Dimension\" MetadataType=\"Dimension\" Desc=\"Dimension\""
            + " LogicalTypeClass=\"com.ralnoro.metadata.logical.dimension.DimensionType\"/>"
            + "</ApplicationMetadata>");
        String policy = new File(getClass().getResource("/com/ralnoro/metadata/logical/batch/batch.policy").toURI()).getPath();
        Process p = new ProcessBuilder(System.getProperty("java.home") + File.separator + "bin" + File.separator + "java",
            "-Djava.security.policy=" + policy, "-cp", Mains.classPath(),
            "com.ralnoro.metadata.tools.appmeta.ApplicationMetadataUtility2",
            "-host", "localhost", "-port", port, "-user", "tester", "-password", "secret", "-nolog", xml.toString())
            .redirectErrorStream(true).start();
        String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        assertTrue(p.waitFor(120, TimeUnit.SECONDS), out);
        assertEquals(0, p.exitValue(), out);

        MetadataSourceInterface[] sources = { new URLMetadataSource(getClass().getResource("/com/ralnoro/services/deployment/platform-deployment.xml")) };
        CorePlatformServices.setServicesConfiguration(new PlatformServicesConfiguration(sources, null));
        CorePlatformServices.startServices();
        try
        {
            OMIRepository repos = new OMIRepository();
            assertTrue(repos.connect("localhost", Integer.parseInt(port), "tester", "secret", null));
            TypeDescriptorInterface descriptor = ((MetadataServerInterface) repos.getServer()).getTypeDescriptor("Dimension");
            String className = descriptor.getLogicalTypeClassName();
            assertEquals(DimensionType.class.getName(), className);

            // as the Factory loads a type: the named class's static getInstance(Factory, TypeDescriptorInterface)
            Class<?> type = com.ralnoro.services.information.Factory.getInstance().loadClass(className);
            TypeInterface dimensionType = (TypeInterface) type.getMethod("getInstance", Factory.class, TypeDescriptorInterface.class)
                .invoke(null, Factory.getInstance(), descriptor);
            assertTrue(dimensionType.getObjectFactory() instanceof DimensionObjectFactory);
        }
        finally
        {
            CorePlatformServices.terminateServices();
        }
    }
}
