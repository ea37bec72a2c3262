/*
 * Checks that disposing a ConnectionManager which getNewInstance has already replaced for the same
 * operation leaves the newer manager as the one getInstance returns. The newer manager is disposed
 * in a finally block so it stays cached for no other test.
 */
package com.ralnoro.metadata.promotion;

import static org.junit.jupiter.api.Assertions.assertSame;

import java.lang.reflect.Proxy;

import org.junit.jupiter.api.Test;

/** The connection manager that an operation's steps share through the instance cache. */
class ConnectionManagerTest
{
    /**
     * The operation is a dynamic proxy, and any method not named below returns null.
     */
    private final PromotionInterface operation = (PromotionInterface) Proxy.newProxyInstance(getClass().getClassLoader(),
        new Class[] { PromotionInterface.class },
        (proxy, method, args) -> switch (method.getName()) {
            case "getPromotionType" -> 2;
            // hashCode and equals must be answered here, because a proxy that returns null for a
            // primitive result throws NullPointerException; identity answers keep the proxy usable
            // as a lookup key.
            case "hashCode" -> System.identityHashCode(proxy);
            case "equals" -> proxy == args[0];
            default -> null;
        });

    @Test
    void disposingAReplacedManagerKeepsTheNewOne()
    {
        ConnectionManager replaced = (ConnectionManager) ConnectionManager.getInstance(operation);
        ConnectionManagerInterface current = ConnectionManager.getNewInstance(operation);
        // Disposing the first manager must not drop the entry that getNewInstance put in its
        // place.
        replaced.dispose();
        try
        {
            assertSame(current, ConnectionManager.getInstance(operation));
        }
        finally
        {
            ((ConnectionManager) current).dispose();
        }
    }
}
