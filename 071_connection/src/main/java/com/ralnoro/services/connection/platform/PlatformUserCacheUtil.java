package com.ralnoro.services.connection.platform;

import com.ralnoro.services.connection.ConnectionFactoryKernel;
import com.ralnoro.services.connection.Credential;
import com.ralnoro.services.connection.UserCacheUtil;
import com.ralnoro.services.session.RemoteSessionContextStateChangedListener;
import com.ralnoro.services.session.SessionContextStateChangedEvent;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * <code>PlatformUserCacheUtil</code> is a singleton utility class used for caching
 * user credentials and user contexts for connection factories.  Because there
 * is a single kernel per connection configuration, but multiple
 * Credential objects, the credentials for which contexts are cached are
 * tracked separately per kernel.
 *
 *
 * @see UserCacheUtil
 */
public class PlatformUserCacheUtil extends UserCacheUtil
                                 implements RemoteSessionContextStateChangedListener {

    //
    // We maintain a weak reference to our connection kernel objects so
    // that they can be garbage collected.
    //
    private Map kernelMap = new WeakHashMap();

    /*
     * constructor - singleton
     */
    protected PlatformUserCacheUtil() {
    }

    /**
     * Called when the state of the session context changes.
     * @param event the <code>SessionContextStateChangedEvent</code> giving the
     * ID of the change event.
     * @see SessionContextStateChangedEvent#getStateChange
     */
    public void contextStateChanged(SessionContextStateChangedEvent event) {

        // Only state changes 1 and 2 prune the cache. Every other change is ignored.
        int ID = event.getStateChange();
        if (ID != 2 &&
            ID != 1) {
            return; //ignore
        }

        // Locks are taken in the order kernelMap, then kernel. Any new code holding both must use
        // the same order to avoid deadlock.
        synchronized (kernelMap) {
            Set entrySet = kernelMap.entrySet();
            Iterator entryItor = entrySet.iterator();
            while (entryItor.hasNext()) {
                Map.Entry entry = (Map.Entry)entryItor.next();
                ConnectionFactoryKernel kernel =
                    (ConnectionFactoryKernel)entry.getKey();
                Set userSet = (Set)entry.getValue();
                Iterator userItor = userSet.iterator();
                /*
                 * hold the kernel lock while pruning all of its cached users
                 */
                synchronized (kernel) {

                    while (userItor.hasNext()) {

                        Credential user = (Credential)userItor.next();
                        // remove locks the kernel again; Java monitors are reentrant, so this does
                        // not block.
                        remove(kernel, user);
                    }
                }

            }
        }
    }

    /**
     * Add credential to cache
     * @param kernel the connection kernel to which the credential will be
     * added.
     * @param creds the credential to be added.
     */
    protected void add(ConnectionFactoryKernel kernel, Credential creds)   {

        synchronized(kernelMap) {
            Set userSet = (Set)kernelMap.get(kernel);
            if (userSet == null) {
                userSet = new HashSet();
                // Keys are held weakly, so an entry disappears once its kernel is otherwise
                // unreachable. The value set must not hold the kernel strongly, or the kernel is
                // never collected.
                kernelMap.put(kernel, userSet);
            }
            // Duplicates follow Credential equals and hashCode, so an equal credential is stored
            // once per kernel.
            userSet.add(creds);
        }
    }


    /**
     * Remove credential from cache
     * @param kernel the connection kernel from which the credential will be
     * removed.
     * @param creds the credential to be removed.
     */
    protected static void remove(ConnectionFactoryKernel kernel,
                          Credential creds)  {
        // Pruning holds only the kernel lock, not kernelMap.
        synchronized(kernel) {
            pruneCache(kernel, creds);
        }
    }

}
