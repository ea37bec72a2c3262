/*
 * Keeps one server application for each user, class name and application id, in a map keyed by
 * those three joined with "|". The first request creates the application by reflection and hands
 * it this supervisor; removal and shutDown take it out and quit it. The supervisor also shares the
 * process's default Quartz scheduler and turns strings into Base64 text and back with a
 * password-based cipher keyed from this class's name.
 */
package com.ralnoro.ibiomatics.framework.server;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.PBEParameterSpec;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.quartz.Scheduler;
import org.quartz.impl.StdSchedulerFactory;

/**
 * Creates the server applications of a user by class name, once for each user, class and
 * application id, and keeps them until they are removed or the supervisor shuts down.
 */
public class ResourceSupervisor implements ResourceSupervisorInterface {

    private static final Log log = LogFactory.getLog(ResourceSupervisor.class.getName());

    private static final String PBE_ALGORITHM = "PBEWithMD5AndDES";

    private static final char[] PBE_PASSWORD = ResourceSupervisor.class.getName().toCharArray();

    private static final byte[] PBE_SALT = { 0x52, 0x61, 0x6c, 0x6e, 0x6f, 0x72, 0x6f, 0x53 };

    private final String name;

    private final Map applications = new LinkedHashMap();

    public ResourceSupervisor(String name) {
        this.name = name;
    }

    /**
     * shutDown gets the parts back by splitting on the first two bars, so this holds only while
     * userID and className contain no "|"; ("ann", "a.B", "1") gives "ann|a.B|1".
     */
    private static String key(String userID, String className, String appID) {
        return userID + "|" + className + "|" + appID;
    }

    public synchronized Object createApplication(String userID, String className, String appID) throws Exception {
        String key = key(userID, className, appID);
        Object app = applications.get(key);
        // Later calls with the same three values return the existing object unchanged.
        if (app == null) {
            log.debug(name + ": creating " + key);
            app = Class.forName(className).getDeclaredConstructor().newInstance();
            // The put and the handover both happen under the lock, so a second caller with the
            // same key waits and then finds the application ready.
            applications.put(key, app);
            if (app instanceof ResourceServerInterface) {
                ((ResourceServerInterface) app).setResourceSupervisor(userID, this, appID);
            }
        }
        return app;
    }

    public void removeApplication(String userID, String className, String appID) throws Exception {
        Object app;
        // Only the map change holds the lock. Quit runs outside it, so a slow Quit does not block
        // other callers; a key that is not present does nothing.
        synchronized (this) {
            app = applications.remove(key(userID, className, appID));
        }
        if (app instanceof ResourceServerInterface) {
            log.debug(name + ": removing " + key(userID, className, appID));
            ((ResourceServerInterface) app).Quit();
        }
    }

    /**
     * The default Quartz scheduler of this process (quartz.properties on the class path sets it
     * up), shared by all supervisors and started on first use.
     */
    public Object getSchedulerService() throws Exception {
        Scheduler scheduler = StdSchedulerFactory.getDefaultScheduler();
        if (!scheduler.isStarted()) {
            scheduler.start();
        }
        return scheduler;
    }

    public String encrypt(String plainText) throws Exception {
        byte[] out = cipher(Cipher.ENCRYPT_MODE).doFinal(plainText.getBytes(StandardCharsets.UTF_8));
        return Base64.getEncoder().encodeToString(out);
    }

    public String decrypt(String cipherText) throws Exception {
        // Text that is not valid Base64, or that encrypt did not produce, fails with an exception
        // instead of returning a string.
        byte[] out = cipher(Cipher.DECRYPT_MODE).doFinal(Base64.getDecoder().decode(cipherText));
        return new String(out, StandardCharsets.UTF_8);
    }

    /**
     * Each call builds a new Cipher, so encrypt and decrypt share no cipher state. The password,
     * salt and 20 iterations are fixed, so any supervisor can decrypt what another encrypted.
     */
    private static Cipher cipher(int mode) throws Exception {
        SecretKeyFactory factory = SecretKeyFactory.getInstance(PBE_ALGORITHM);
        Cipher cipher = Cipher.getInstance(PBE_ALGORITHM);
        cipher.init(mode, factory.generateSecret(new PBEKeySpec(PBE_PASSWORD)), new PBEParameterSpec(PBE_SALT, 20));
        return cipher;
    }

    public void shutDown() {
        List keys;
        // Copying the keys under the lock lets removeApplication change the map while this loop
        // runs. Each failure is logged, and the loop goes on to the next application.
        synchronized (this) {
            keys = new ArrayList(applications.keySet());
        }
        for (Iterator it = keys.iterator(); it.hasNext();) {
            String[] parts = ((String) it.next()).split("\\|", 3);
            try {
                removeApplication(parts[0], parts[1], parts[2]);
            } catch (Exception e) {
                log.error(name + ": error removing " + parts[1], e);
            }
        }
    }

    public String toString() {
        return "ResourceSupervisor[" + name + "]";
    }
}
