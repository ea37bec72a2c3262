/*
 * Turns directory entries into typed objects by mapping an object class name to a class in this
 * package. The name loses its first dash, its first letter is upper-cased and the rest
 * lower-cased, so person maps to Person. newLdapEntity builds a fresh entry through the
 * (RepositoryInterface, String) constructor. narrow picks the type with getObjectType and wraps
 * fetched data through the (RepositoryData) constructor. Both load classes by reflection and print
 * the stack trace before returning null on failure.
 */
package com.ralnoro.services.information.metadata.ldap;

import com.ralnoro.services.discovery.DiscoveryLogger;
import com.ralnoro.services.information.RepositoryData;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.logging.LoggerInterface;
import com.ralnoro.text.Message;

import java.lang.reflect.Constructor;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class LdapFactory {
    /**
     * Unlike narrow, a missing class gives null here, not a plain LdapEntity. The result is in the
     * state its two-argument constructor leaves; Person marks every attribute as a local edit.
     */
    static public LdapEntity newLdapEntity(String objectType,
                                           String dn,
                                           RepositoryInterface repos)
    {
        LdapEntity obj = null;

        objectType = stripDash(objectType);
        String javaClass =
           new StringBuffer()
                .append("com.ralnoro.services.information.metadata.ldap.")
                .append(capital(objectType)).toString();
        
        try {
            // getConstructor matches parameter types by Class object, so the parameter type is
            // loaded through the same loader as the entity class.
            ClassLoader cl = repos.getClass().getClassLoader();
            Class objectClass = cl.loadClass(javaClass);

            Class[] ctorParms = {
               (Class)cl.loadClass(
                        "com.ralnoro.services.information.RepositoryInterface"),
                        (Class)Class.forName("java.lang.String") };
            Object[] ctorArgs = { repos, dn };
            
            Constructor ctor = null;
            ctor = objectClass.getConstructor(ctorParms);
            if (ctor != null) {
                obj = (LdapEntity)ctor.newInstance(ctorArgs);
                return(obj);
            }
            else
                return(null);
        } catch (Throwable t) {
            t.printStackTrace(System.out);
            return(null);
        }
    }

    /**
     * Removes top and the other generic class named here from the given list itself, once each and
     * only in exact lowercase, so the list must be mutable. The first remaining entry, minus its
     * first dash, is the type; an empty remainder makes get(0) throw.
     */
    static public String getObjectType(Map entity)
    {
        List classes = (List)entity.get("objectclass");
        if (classes == null)
          return null;
        for (int i=0; i < classes.size(); i++) {
          String className = (String)classes.get(i);
          className.toLowerCase();
        }
        classes.remove("top");
        classes.remove("sascommontop");
        String objectType = (String)classes.get(0);
        objectType = stripDash(objectType);

        /*
         * If the objectClass is person, see if we can promote it
        */
        if (objectType.equalsIgnoreCase("person") && (classes.size() > 1)) {
            objectType = null;
            Iterator classIt = classes.iterator();
            while(classIt.hasNext()) {
                String className = (String)classIt.next();
                // Kept as listed and not dash-stripped; with repeats the last match wins.
                if (className.equalsIgnoreCase("inetorgperson")) {
                    objectType = className;
                }
            }
            if (objectType == null) {
                objectType = (String)classes.get(classes.size()-1);
                objectType = stripDash(objectType);
            }
        }
        return(objectType);
    }

    /**
     * Returns null when the entry has no objectclass list or construction fails, and a plain
     * LdapEntity when no class exists for the type.
     */
    static public Object narrow(RepositoryData entity)
    {
        Object obj = null;
        LoggerInterface loggerIf = null;

        loggerIf = DiscoveryLogger.getLogger("com.ralnoro.services.information.metadata.ldap.LdapFactory");

        if (loggerIf != null)
            loggerIf.debug(Message.format(RB.getResources(), "LdapFactory.narrowing.msg.fmt", entity.getReposId()));
        String objectType = getObjectType(entity);
        if (objectType == null) {
            loggerIf.warn("The object " + entity.getReposId() + " has no object classes");
            return(null);
        }

        if (loggerIf != null)
            loggerIf.debug(Message.format(RB.getResources(), "LdapFactory.narrowto.msg.fmt", objectType));
        String javaClass =
           new StringBuffer()
            .append("com.ralnoro.services.information.metadata.ldap.")
            .append(capital(objectType)).toString();
        
        try {
            ClassLoader cl = entity.getClass().getClassLoader();
            Class objectClass = cl.loadClass(javaClass);

            Class[] ctorParms = {(Class)cl.loadClass("com.ralnoro.services.information.RepositoryData") };
            Object[] ctorArgs = { entity };

            Constructor ctor = null;
            ctor = objectClass.getConstructor(ctorParms);
            if (ctor != null) {
                obj = ctor.newInstance(ctorArgs);
                return(obj);
            }
            else
                return(null);
        } catch (ClassNotFoundException cnfe) {
            // An unknown type still gets a wrapper with the common fields.
            return new LdapEntity(entity);
        } catch (Throwable t) {
            t.printStackTrace(System.out);
            return(null);
        }
    }

    /**
     * Only the first dash goes: a-b-c becomes ab-c.
     */
    public static String stripDash(String string)
    {
        int index = string.indexOf("-");
        if (index < 0)
            return(string);
        return new StringBuffer()
            .append(string.substring(0, index))
            .append(string.substring(index + 1)).toString();
    }

    /**
     * An empty string throws from substring. Mixed case is flattened: organizationalPerson becomes
     * Organizationalperson, and the class must carry that spelling.
     */
    public static String capital(String string)
    {
        String left = string.substring(0,1).toUpperCase();
        String right = string.substring(1).toLowerCase();
        return(new String(left + right));
    }
}
