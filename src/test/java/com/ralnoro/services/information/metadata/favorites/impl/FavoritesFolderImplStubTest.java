/*
 * Exports a FavoritesFolder built as a dynamic proxy through UnicastRemoteObject and calls it
 * through a FavoritesFolderImpl_Stub built on the export's remote reference. The test checks that
 * getName, addFavorite and getFavoriteCount reach the proxy.
 */
package com.ralnoro.services.information.metadata.favorites.impl;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.ralnoro.services.information.metadata.favorites.FavoritesFolder;

import java.lang.reflect.Proxy;
import java.rmi.Remote;
import java.rmi.server.RemoteObject;
import java.rmi.server.UnicastRemoteObject;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

class FavoritesFolderImplStubTest {

    @Test
    void callsThroughTheStubReachTheExportedFavoritesFolder() throws Exception {
        List<Object> favorites = new ArrayList<>();
        FavoritesFolder folder = (FavoritesFolder) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class[] {FavoritesFolder.class}, (proxy, method, args) -> {
                    // Answers only the calls the test makes. hashCode and equals work by identity,
                    // and any other method throws UnsupportedOperationException.
                    switch (method.getName()) {
                        case "getName": return "My Favorites";
                        case "addFavorite": favorites.add(args[0]); return null;
                        case "getFavoriteCount": return favorites.size();
                        case "hashCode": return System.identityHashCode(proxy);
                        case "equals": return proxy == args[0];
                        default: throw new UnsupportedOperationException(method.getName());
                    }
                });
        // Port 0 lets the runtime choose a port. The cast below works because the returned stub is
        // a dynamic proxy whose invocation handler is a RemoteObject holding the reference.
        Remote exported = UnicastRemoteObject.exportObject(folder, 0);
        try {
            FavoritesFolder stub = new FavoritesFolderImpl_Stub(((RemoteObject) Proxy.getInvocationHandler(exported)).getRef());
            assertEquals("My Favorites", stub.getName());
            // The stub itself is added as the favorite; the proxy only counts what it receives.
            stub.addFavorite(stub);
            assertEquals(1, stub.getFavoriteCount());
        } finally {
            UnicastRemoteObject.unexportObject(folder, true);
        }
    }
}
