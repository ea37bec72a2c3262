package com.ralnoro.metadata.logical.cube;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ralnoro.metadata.remote.Cube;
import com.ralnoro.metadata.remote.MdFactory;
import com.ralnoro.metadata.remote.OLAPSchema;

import java.lang.reflect.Proxy;
import java.rmi.RemoteException;

import org.junit.jupiter.api.Test;
import testutil.MetadataStandIn;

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
        MetadataStandIn md = new MetadataStandIn();
        try
        {
            OLAPSchema sales = md.create("SalesSchema", "OLAPSchema");
            OLAPSchema other = md.create("OtherSchema", "OLAPSchema");
            Cube cube = md.create("Revenue", "Cube");
            sales.getCubes().add(cube);
            md.store.updatedMetadataAll();
            String salesId = sales.getId();
            String otherId = other.getId();
            md.store.dispose();

            assertFalse(CubeUtilities.isCubeNameUniqueToOLAPSchema("Revenue", salesId, md.factory));
            assertTrue(CubeUtilities.isCubeNameUniqueToOLAPSchema("Costs", salesId, md.factory));
            assertTrue(CubeUtilities.isCubeNameUniqueToOLAPSchema("Revenue", otherId, md.factory));
            assertFalse(CubeUtilities.isCubeNameUniqueToOLAPSchemaUsingNames("Revenue", "SalesSchema", md.factory));
            assertTrue(CubeUtilities.isCubeNameUniqueToOLAPSchemaUsingNames("Revenue", "OtherSchema", md.factory));

            // a count that fails (the server's connection is lost) must not pass a name as unique
            MdFactory lost = (MdFactory) Proxy.newProxyInstance(MdFactory.class.getClassLoader(), new Class<?>[] { MdFactory.class },
                (proxy, method, args) -> {
                    if (method.getName().equals("getConnection"))
                        throw new RemoteException("connection lost");
                    return method.invoke(md.factory, args);
                });
            assertFalse(CubeUtilities.isCubeNameUniqueToOLAPSchema("Costs", salesId, lost));
        }
        finally
        {
            md.factory.dispose();
        }
    }
}
