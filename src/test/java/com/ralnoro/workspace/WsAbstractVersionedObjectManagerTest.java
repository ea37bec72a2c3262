package com.ralnoro.workspace;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ralnoro.util.UsageVersion;

import org.junit.jupiter.api.Test;

/**
 * The version rules that a cube's delete and rename checks (047 Cube) and the upgrade action (043
 * UpgradeLogicalObjectVersionAction) rest on: the logical types register their current version.
 */
class WsAbstractVersionedObjectManagerTest
{
    @Test
    void olderVersionsAreUpgradeableAndOnlyTheRegisteredRangeIsSupported()
    {
        WsAbstractVersionedObjectManager manager = WsAbstractVersionedObjectManager.getInstance();
        manager.registerVersion("TestCube", new UsageVersion(5, 0), new UsageVersion(5, 0));

        assertTrue(manager.isVersionSupported("TestCube", new UsageVersion(5, 0)));
        assertFalse(WsAbstractVersionedObjectManager.isUpgradeable("TestCube", new UsageVersion(5, 0)));

        // an older cube is not handled as it is, but can be upgraded
        assertFalse(manager.isVersionSupported("TestCube", new UsageVersion(4, 0)));
        assertTrue(WsAbstractVersionedObjectManager.isUpgradeable("TestCube", new UsageVersion(4, 0)));

        // a cube written by a newer client is neither
        assertFalse(manager.isVersionSupported("TestCube", new UsageVersion(6, 0)));
        assertFalse(WsAbstractVersionedObjectManager.isUpgradeable("TestCube", new UsageVersion(6, 0)));

        // a type that registered nothing is handled at any version and never upgraded
        assertTrue(manager.isVersionSupported("TestNothing", new UsageVersion(1, 0)));
        assertFalse(WsAbstractVersionedObjectManager.isUpgradeable("TestNothing", new UsageVersion(1, 0)));
        assertFalse(WsAbstractVersionedObjectManager.isUpgradeable("TestCube", null));
    }
}
