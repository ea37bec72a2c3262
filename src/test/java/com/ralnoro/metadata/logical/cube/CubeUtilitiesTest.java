package com.ralnoro.metadata.logical.cube;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ralnoro.iom.orb.brg.ORBImpl;
import com.ralnoro.metadata.remote.Cube;
import com.ralnoro.metadata.remote.MdFactory;
import com.ralnoro.metadata.remote.MdFactoryImpl;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.OLAPSchema;

import org.junit.jupiter.api.Test;

/**
 * The cube name checks that the cube import (CubeNameValidator) and rename rest on: a cube name must
 * be unique within its OLAP schema, counted on the metadata server (the stand-in, served by a
 * bridge daemon on localhost).
 */
class CubeUtilitiesTest
{
    @Test
    void aCubeNameIsUniqueOnlyWhereNoCubeOfTheSchemaHasIt() throws Exception
    {
        int port = new ORBImpl().getDaemon("defaultclassname=com.ralnoro.stubs.omr.MetadataServer lockserver").start();
        MdFactory factory = new MdFactoryImpl();
        factory.getConnection().makeOMRConnection("localhost", Integer.toString(port), "tester", "secret");
        try
        {
            String repository = factory.getOMIUtil().getFoundationReposID();
            String reposPart = repository.substring(repository.indexOf('.') + 1);
            MdObjectStore store = factory.createObjectStore();
            OLAPSchema sales = (OLAPSchema) factory.createComplexMetadataObject(store, null, "SalesSchema", "OLAPSchema", reposPart);
            OLAPSchema other = (OLAPSchema) factory.createComplexMetadataObject(store, null, "OtherSchema", "OLAPSchema", reposPart);
            Cube cube = (Cube) factory.createComplexMetadataObject(store, null, "Revenue", "Cube", reposPart);
            sales.getCubes().add(cube);
            store.updatedMetadataAll();
            String salesId = sales.getId();
            String otherId = other.getId();
            store.dispose();

            assertFalse(CubeUtilities.isCubeNameUniqueToOLAPSchema("Revenue", salesId, factory));
            assertTrue(CubeUtilities.isCubeNameUniqueToOLAPSchema("Costs", salesId, factory));
            assertTrue(CubeUtilities.isCubeNameUniqueToOLAPSchema("Revenue", otherId, factory));
            assertFalse(CubeUtilities.isCubeNameUniqueToOLAPSchemaUsingNames("Revenue", "SalesSchema", factory));
            assertTrue(CubeUtilities.isCubeNameUniqueToOLAPSchemaUsingNames("Revenue", "OtherSchema", factory));
        }
        finally
        {
            factory.dispose();
        }
    }
}
