package com.ralnoro.metadata.remote;

import com.ralnoro.codepolicy.SASScope;

import java.rmi.RemoteException;
import java.util.Map;

/**
 * This interface is used to generate LIBNAME statements and connection options programmatically.
 */
@SASScope
public interface MdLibGenInterface  {

    /**
     * Has the same value, "Name", as MdFactory.NAME.
     */
    public static final String NAME_KEY = "Name";
    public static final String ENGINE_KEY = "Engine";
    public static final String PATH_KEY = "Path";
    public static final String OPTIONS_KEY = "Options";
    /**
     * Counts the four *_KEY constants above. Keep it in step if a key is added or removed.
     */
    public static final int KEY_SET_SIZE = 4;

    /**
     * Given a SASLibrary object, generate an appropriate LIBNAME statement
     * @param lib the SASLibrary
     * @return the actual SAS LIBNAME statement
     * @exception MdException
     */
    public String genLibname(SASLibrary lib) throws RemoteException, MdException;

    /**
     * Given a SASLibrary object and libref generate an appropriate LIBNAME statement
     * @param lib the SASLibrary
     * @param libref the libref
     * @return the actual SAS LIBNAME statement
     * @exception MdException
     */
    public String genLibnameUsing(SASLibrary lib, String libref) throws RemoteException, MdException;
 
    /**
     * get the connection option for PROC DATASETS connections
     * @param lib the SASLibrary
     * @return String with formatted SAS options
     */
     public String genConnectionOptions(SASLibrary lib) throws RemoteException, MdException;

     /**
      * @param lib the SASLibrary
      * @param libref the libref
      * @return Map - a map object containing the engine libname options as stored in a metadata
      * object of type 'SASLibrary'.
      */
      public Map genAssignLibrefMap(SASLibrary lib, String libref) throws RemoteException, MdException;
    
}
