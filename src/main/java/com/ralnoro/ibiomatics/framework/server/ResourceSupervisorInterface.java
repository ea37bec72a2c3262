package com.ralnoro.ibiomatics.framework.server;

/**
 * Keeps the server applications that a user's requests create, by user, class name and
 * application id.
 */
public interface ResourceSupervisorInterface {

    public Object createApplication(String userID, String className, String appID) throws Exception;

    public void removeApplication(String userID, String className, String appID) throws Exception;

    /**
     * The job scheduler of this server process (a Quartz scheduler), started.
     */
    public Object getSchedulerService() throws Exception;

    /**
     * Encrypts a secret, such as a password kept in the registry; decrypt gives it back.
     */
    public String encrypt(String plainText) throws Exception;

    public String decrypt(String cipherText) throws Exception;

    /**
     * Quits and forgets every application this supervisor created.
     */
    public void shutDown();
}
