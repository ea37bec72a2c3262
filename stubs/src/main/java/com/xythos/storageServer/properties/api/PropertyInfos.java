/*
 * Stand-in for the Xythos storage server's API (served by no registry): the properties the server itself defines; a directory with DEFAULT_VERSIONING "true" has the files made in it keep versions.
 */
package com.xythos.storageServer.properties.api;

public class PropertyInfos {

    public static final String NAMESPACE = "http://www.xythos.com/namespaces/StorageServer";

    public static final BooleanPropertyInfo DEFAULT_VERSIONING = new BooleanPropertyInfo(NAMESPACE, "default-versioning");
}
