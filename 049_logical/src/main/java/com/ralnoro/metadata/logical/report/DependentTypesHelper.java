/*
 * Reads class names from a properties resource in the static initializer and builds lookup tables
 * keyed by group. Instantiator keys store the loaded Class, and entry and type instantiators also
 * store the reflected methods that callers invoke later. Creator keys store an instance made with
 * the no-argument constructor. Each class is looked up through the plugin loader first and the
 * classpath second. Load and reflection failures for a key are swallowed, so such a key adds
 * nothing. The static getters return the live map fields, not copies.
 */
package com.ralnoro.metadata.logical.report;

import com.ralnoro.metadata.logical.Factory;
import com.ralnoro.report.repository.DirectoryInterface;
import com.ralnoro.report.repository.OMRID;
import com.ralnoro.services.information.PluginLoader;
import com.ralnoro.services.information.publicobject.TypeDescriptorInterface;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Properties;

/**
 * Static registry built once at class load from dependentTypes.properties. Each key ends in one of
 * five suffixes. The text before its first dot names a group, and the value is a class name
 * resolved for that group. A class or creator map stays null when the resource is missing or no
 * key of its kind exists.
 */
public class DependentTypesHelper {
    private static final String PROPS_FILE = "/com/ralnoro/metadata/logical/report/dependentTypes.properties";

    private static final String PLFT_GROUP = "sas.services.information.types";
    private static final String BID_PLUGIN = "bidlogtypes";
    
    /**
     * Holds the loaded properties; only the static block reads it.
     */
    private static Properties props = null;
    private static DependentTypesHelper self = new DependentTypesHelper();
    
    /**
     * These fields are set to null here and filled in the static block below. Static initializers
     * run in textual order, so moving these declarations below that block would reset the maps to
     * null after loading.
     */
    private static Map fileFilterCreatorImplMap = null;
    private static Map entryCreatorImplMap = null;
    private static Map typeCreatorImplMap = null;
    private static Map entryInstantiatorClassesMap = null;
    private static Map typeInstantiatorClassesMap = null;
    /**
     * Created eagerly because the static block puts into these four maps without a null check.
     */
    private static Map createTypeMethodsMap = new HashMap();
    private static Map getFileFilterMethodsMap = new HashMap();
    private static Map tryCreateEntryMethodsMap = new HashMap();
    private static Map tryCreateEntryInstantiatorMethodsMap = new HashMap();
    
    static {
        
        // A missing resource leaves the five class and creator maps null and the four method maps
        // empty. An IOException from load prints a trace and leaves the maps the same way.
        InputStream inStream = DependentTypesHelper.class.getResourceAsStream(PROPS_FILE);
        
        if (inStream != null) {
            props = new Properties();
            try {
                props.load(inStream);
                
                // for each property, flesh out the dependent classes
                Iterator itor = props.entrySet().iterator();
                // Properties iteration order is unspecified. If two keys yield the same group and
                // suffix, such as "a.EntryCreatorClass" and "a.b.EntryCreatorClass" (both group
                // "a"), which value ends up stored is not fixed.
                while (itor.hasNext()) {
                    Map.Entry entry = (Map.Entry)itor.next();
                    String prop  = (String)entry.getKey();
                    String value = (String)entry.getValue();
                    
                    if (prop.endsWith(".EntryInstantiatorClass")) {
                        // Group is the text before the first dot, so
                        // "report.EntryInstantiatorClass" gives "report". The suffix check
                        // guarantees a dot, so indexOf never returns -1 here.
                        String group = prop.substring(0, prop.indexOf('.'));
                        // Created on the first key of this kind, so the map exists, and may be
                        // empty, even when every such class fails to load.
                        if (entryInstantiatorClassesMap == null)
                            entryInstantiatorClassesMap = new HashMap();
                        
                        try {
                            Class clazz = getClass(value);
                            if (clazz != null) {
                                // The class is stored before its methods are looked up. getMethod
                                // throws NoSuchMethodException rather than returning null, so a
                                // missing getFileFilter skips both later lookups while the class
                                // stays registered.
                                entryInstantiatorClassesMap.put(group, clazz);
                                
                                // while we have it, also get required methods
                                Method method = clazz.getMethod("getFileFilter", null);
                                if (method != null) {
                                    getFileFilterMethodsMap.put(group, method);
                                }
                                
                                // Requires a public method with exactly the parameters (OMRID,
                                // DirectoryInterface, File, String); a missing one also skips the
                                // tryCreateEntryInstantiator lookup.
                                method = 
                                    clazz.getMethod("tryCreateEntry", 
                                                    new Class[] { OMRID.class,
                                                                  DirectoryInterface.class,
                                                                  File.class,
                                                                  String.class });
                                if (method != null) {
                                    tryCreateEntryMethodsMap.put(group, method);
                                }
                                
                                method = 
                                    clazz.getMethod("tryCreateEntryInstantiator",
                                                    new Class[] { OMRID.class,
                                                                  String.class });
                                if (method != null) {
                                    tryCreateEntryInstantiatorMethodsMap.put(group, method);
                                }
                            }
                        }
                        catch (Exception e) { }
                    }
                    else if (prop.endsWith(".TypeInstantiatorClass")) {
                        String group = prop.substring(0, prop.indexOf('.'));
                        if (typeInstantiatorClassesMap == null)
                            typeInstantiatorClassesMap = new HashMap();
                        
                        try {
                            Class clazz = getClass(value);
                            if (clazz != null) {
                                typeInstantiatorClassesMap.put(group, clazz);
                                // Requires a public tryCreateType(Factory,
                                // TypeDescriptorInterface, String). If it is missing, the class
                                // stays registered but the group has no create-type method.
                                Method method = 
                                    clazz.getMethod("tryCreateType", 
                                                    new Class[] { com.ralnoro.metadata.logical.Factory.class,
                                                                  TypeDescriptorInterface.class,  
                                                                  String.class });
                                if (method != null) {
                                    createTypeMethodsMap.put(group, method);
                                }
                            }
                        }
                        catch (Exception e) { }
                    }
                    else if (prop.endsWith(".FileFilterCreatorClass")) {
                        String group = prop.substring(0, prop.indexOf('.'));
                        if (fileFilterCreatorImplMap == null)
                            fileFilterCreatorImplMap = new HashMap();
                        
                        try {
                            // newInstance needs an accessible no-argument constructor; any failure
                            // leaves this group out of the creator map.
                            Class clazz = getClass(value);                        
                            if (clazz != null)
                                fileFilterCreatorImplMap.put(group, clazz.newInstance());
                        }
                        catch (Exception e) { }
                    }
                    else if (prop.endsWith(".EntryCreatorClass")) {
                        String group = prop.substring(0, prop.indexOf('.'));
                        if (entryCreatorImplMap == null)
                            entryCreatorImplMap = new HashMap();
                        
                        try {
                            Class clazz = getClass(value);                        
                            if (clazz != null)
                                entryCreatorImplMap.put(group, clazz.newInstance());     
                        }
                        catch (Exception e) { }
                    }
                    else if (prop.endsWith(".TypeCreatorClass")) {
                        String group = prop.substring(0, prop.indexOf('.'));
                        if (typeCreatorImplMap == null)
                            typeCreatorImplMap = new HashMap();
                        
                        try {
                            Class clazz = getClass(value);                        
                            if (clazz != null)
                                typeCreatorImplMap.put(group, clazz.newInstance());
                        }
                        catch (Exception e) { }
                    }
                }
            }
            catch (IOException ioe) {
                ioe.printStackTrace();
            }
        }
    }
    
    /**
     * Asks the plugin loader of group PLFT_GROUP for the class in plugin BID_PLUGIN. Any exception
     * there, including one from getInstance, falls through to Class.forName, which uses this
     * class's loader. Returns null when both lookups fail.
     */
    private static Class getClass(String className) {
        Class clazz = null;

        // first check plugin loader
        try {
            PluginLoader pLoader = PluginLoader.getInstance(PLFT_GROUP);
            clazz = pLoader.loadClass(BID_PLUGIN, className);
        }
        catch (Exception e) { }

        if (clazz != null)
            return clazz;
        
           // then check classpath
           try {
               clazz = Class.forName(className);
           }
           catch (Exception e) { }
        
           return clazz;
    }
    
    /**
     * Private, so self is the only instance ever made.
     */
    private DependentTypesHelper() {}

    /**
     * Returns the live map of creator instances by group, or null if no key of this kind was
     * present.
     */
    public static Map getFileFilterCreatorMap() {
        return fileFilterCreatorImplMap;
    }
    
    public static Map getEntryCreatorMap() {
        return entryCreatorImplMap;
    }

    public static Map getTypeCreatorMap() {
        return typeCreatorImplMap;
    }

    /**
     * Values are Class objects, not instances; null means no EntryInstantiatorClass key existed.
     */
    public static Map getEntryInstantiatorClasses() {
        return entryInstantiatorClassesMap;
    }
    
    public static Map getTypeInstantiatorClasses() {
        return typeInstantiatorClassesMap;
    }
    
    /**
     * Returns null for an unknown group, and also for a group whose class loaded but whose method
     * lookup failed.
     */
    public static Method getCreateTypeMethod(String group) {
        return (Method)createTypeMethodsMap.get(group);
    }
    
    public static Method getFileFilterMethod(String group) {
        return (Method)getFileFilterMethodsMap.get(group);
    }
    
    public static Method getCreateEntryMethod(String group) {
        return (Method)tryCreateEntryMethodsMap.get(group);
    }
    
    public static Method getCreateEntryInstantiatorMethod(String group) {
        return (Method)tryCreateEntryInstantiatorMethodsMap.get(group);
    }
}
