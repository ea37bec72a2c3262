/*
 * Stand-in for the platform session bean of the SDD server (the server cannot be had). Its local
 * view has no methods that the project calls: the documenter only needs one to be created.
 */
package com.ralnoro.stubs.sdd;

public class PlatformBean {

    public void ejbCreate() {
    }
}
