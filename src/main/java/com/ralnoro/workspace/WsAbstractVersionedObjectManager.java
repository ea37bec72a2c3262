package com.ralnoro.workspace;

import com.ralnoro.util.UsageVersion;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps, per public type, the usage version that this client writes and the oldest version that it
 * still handles as it is. The logical types register their versions when they are created; their
 * objects then ask whether a stored object's version is supported (between the two versions) or can
 * be upgraded (older than the current version).
 */
public abstract class WsAbstractVersionedObjectManager
{
    private static final WsAbstractVersionedObjectManager s_instance = new WsAbstractVersionedObjectManager() {};

    /** Public type -> {current version, lowest supported version}. */
    private final Map m_versions = new HashMap();

    protected WsAbstractVersionedObjectManager()
    {
    }

    public static WsAbstractVersionedObjectManager getInstance()
    {
        return s_instance;
    }

    /**
     * Registers the versions of a public type.
     * @param publicType the public type, e.g. "Cube"
     * @param currentVersion the version that this client writes
     * @param lowestSupportedVersion the oldest version that this client handles without an upgrade
     */
    public synchronized void registerVersion(String publicType, UsageVersion currentVersion,
        UsageVersion lowestSupportedVersion)
    {
        m_versions.put(publicType, new UsageVersion[] { currentVersion, lowestSupportedVersion });
    }

    /** The current version registered for the type, or null if none is. */
    public synchronized UsageVersion getCurrentVersion(String publicType)
    {
        UsageVersion[] versions = (UsageVersion[])m_versions.get(publicType);
        return versions == null ? null : versions[0];
    }

    /**
     * True if this client handles objects of the type at the version as they are: the version lies
     * between the lowest supported and the current version. A type that registered no version is
     * handled at any version.
     */
    public synchronized boolean isVersionSupported(String publicType, UsageVersion version)
    {
        UsageVersion[] versions = (UsageVersion[])m_versions.get(publicType);
        if (versions == null)
            return true;
        if (version == null)
            return false;
        return version.compareTo(versions[1]) >= 0 && version.compareTo(versions[0]) <= 0;
    }

    /**
     * True if objects of the type at the version can be upgraded: the type registered a current
     * version and the object's version is older.
     */
    public static boolean isUpgradeable(String publicType, UsageVersion version)
    {
        UsageVersion current = getInstance().getCurrentVersion(publicType);
        return current != null && version != null && version.compareTo(current) < 0;
    }
}
