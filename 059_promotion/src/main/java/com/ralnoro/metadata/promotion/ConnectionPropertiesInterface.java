/*
 * Adds to the default connection properties contract a map of property names and maps of property
 * values read from a source or a target connection; the reads can fail with metadata or remote
 * errors.
 */
package com.ralnoro.metadata.promotion;

import com.ralnoro.codepolicy.SASScopeImplementation;
import com.ralnoro.metadata.remote.MdException;

import java.rmi.RemoteException;
import java.util.Map;

@SASScopeImplementation("sas")
public interface ConnectionPropertiesInterface extends DefaultConnectionPropertiesInterface {

	Map getPropertyNames();
	
	Map getSourcePropertyValues(SourceConnectionInterface sourceConnection) throws MdException, RemoteException;
	
	Map getTargetPropertyValues(TargetConnectionInterface targetConnection) throws MdException, RemoteException;
}
