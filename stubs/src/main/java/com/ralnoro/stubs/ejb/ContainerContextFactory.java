/*
 * Stand-in for the naming service of the EJB container (see EjbContainer): the initial
 * context finds what the container bound. Only lookup and close.
 */
package com.ralnoro.stubs.ejb;

import java.lang.reflect.Proxy;
import java.util.Hashtable;

import javax.naming.Context;
import javax.naming.NameNotFoundException;
import javax.naming.spi.InitialContextFactory;

/**
 * Gives a proxy Context that answers only lookup, from EjbContainer's bindings, and close. Unlike
 * a real JNDI context, it ignores the environment and every other operation throws
 * UnsupportedOperationException.
 */
public class ContainerContextFactory implements InitialContextFactory {

    public Context getInitialContext(Hashtable<?, ?> environment) {
        return (Context) Proxy.newProxyInstance(Context.class.getClassLoader(), new Class[] { Context.class },
            (proxy, method, args) -> {
                switch (method.getName()) {
                case "lookup":
                    String name = String.valueOf(args[0]);
                    Object obj = EjbContainer.lookup(name);
                    if (obj == null)
                        throw new NameNotFoundException(name);
                    return obj;
                case "close":
                    return null;
                case "toString":
                    return "EjbContainer context";
                case "hashCode":
                    return Integer.valueOf(System.identityHashCode(proxy));
                case "equals":
                    return Boolean.valueOf(proxy == args[0]);
                default:
                    throw new UnsupportedOperationException(method.getName());
                }
            });
    }
}
