package com.ralnoro.services.connection;

/**
 * Base of the caches that remember which users a connection factory kernel has approved, so that
 * an entry can be pruned from the kernel when it is no longer valid.
 */
public abstract class UserCacheUtil {
  /** Removes the user from the kernel's cache of approved users. */
  protected static void pruneCache(ConnectionFactoryKernel kernel, Credential credential) {
    kernel.removeUserFromCache(credential);
  }
}
