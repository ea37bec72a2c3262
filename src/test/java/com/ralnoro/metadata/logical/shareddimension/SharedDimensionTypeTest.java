package com.ralnoro.metadata.logical.shareddimension;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ralnoro.metadata.logical.Factory;
import com.ralnoro.metadata.logical.cube.Cube;
import com.ralnoro.metadata.logical.cube.CubeType;
import com.ralnoro.services.information.publicobject.TypeDescriptorInterface;
import com.ralnoro.workspace.WsAbstractVersionedObjectManager;

import java.lang.reflect.Proxy;

import org.junit.jupiter.api.Test;

/**
 * The usage versions that the logical types register when the Factory makes them: a shared
 * dimension type made after the cube type leaves the cube's version as the cube type registered it,
 * so that cubes of the current version stay supported (renamed and deleted as such).
 */
class SharedDimensionTypeTest
{
    /** The type descriptor of a public type, as the server's type dictionary answers it. */
    private static TypeDescriptorInterface descriptor(String type)
    {
        return (TypeDescriptorInterface) Proxy.newProxyInstance(SharedDimensionTypeTest.class.getClassLoader(),
            new Class<?>[] { TypeDescriptorInterface.class }, (proxy, method, args) -> type);
    }

    @Test
    void aSharedDimensionTypeMadeAfterTheCubeTypeKeepsTheCubeVersion() throws Exception
    {
        Factory factory = Factory.getInstance();
        CubeType.getInstance(factory, descriptor("Cube"));
        SharedDimensionType.getInstance(factory, descriptor("SharedDimension"));

        WsAbstractVersionedObjectManager versions = WsAbstractVersionedObjectManager.getInstance();
        assertEquals(Cube.CURRENT_VERSION, versions.getCurrentVersion("Cube"));
        assertTrue(versions.isVersionSupported("Cube", Cube.CURRENT_VERSION));
        assertEquals(SharedDimension.CURRENT_VERSION, versions.getCurrentVersion("SharedDimension"));
    }
}
