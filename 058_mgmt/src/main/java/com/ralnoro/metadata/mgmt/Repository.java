package com.ralnoro.metadata.mgmt;

/**
 * Parent-level interface for representing a Repository.
 */
public interface Repository {
    
    /**
     * Types of repositories. 
     * FOUNDATION: foundation repository 
     * CUSTOM: custom repository 
     * PROJECT: project repository
     */
    public enum Type { 
        /**
         * These descriptions are matched without regard to case by getType(), so "foundation" and
         * "FOUNDATION" both give FOUNDATION.
         */
        FOUNDATION("Foundation"), 
        CUSTOM("Custom"), 
        PROJECT("Project");
        
        private final String description;
             
        /**
         * Creates a new repository Type enumeration.
         */
        Type(String description) { 
            this.description = description; 
        }
        
        /**
         * Returns the string value that represents this enumeration.
         * @return the string value that represents this enumeration.
         */
        public String description() {
            return this.description;
        }
        
        /**
         * Returns the Type enumeration the corresponds to the given string.
         * 
         * @param typeString  the String representation of the Type.
         * @return the corresponding Type enumeration.
         */
        public static Type getType(String typeString) {
            // Never returns null for a non-null argument, because anything unrecognised falls back
            // to CUSTOM. For example, "Repository" gives CUSTOM. A null argument throws
            // NullPointerException.
            Type type = null;
            
            if (typeString.equalsIgnoreCase(FOUNDATION.description())) {
                type = FOUNDATION;
            } else if (typeString.equalsIgnoreCase(CUSTOM.description())) {
                type = CUSTOM;
            } else if (typeString.equalsIgnoreCase(PROJECT.description())) {
                type = PROJECT;
            } else {
                // Default is Custom.
                type = CUSTOM;
            }
            
            return type;
        }
    }
    
    /**
     * Access modes of repositories. ONLINE: online access; can read and write to repository READONLY:
     * read-only access; can only read from repository ADMINISTRATION: administration access; only works correctly if
     * it's set in a token associated with the administration group OFFLINE: offline access; no access to repository
     * UNCERTAIN: uncertain access
     */
    public enum Access {
        /**
         * Access codes start at 0, unlike Status codes, which start at 1.
         */
        ONLINE(0, "Online"),
        READONLY(1, "ReadOnly"), 
        ADMINISTRATION(2, "Administration"), 
        ADMINISTRATION_READONLY(3, "Administration_Readonly"), 
        OFFLINE(4, "Offline"),
        UNCERTAIN(5, "Uncertain");
        
        private final int access;
        private final String description;
        
        Access(int anAccess, String description) {
            this.access = anAccess; 
            this.description = description;
        }
        
        public int access() {
            return this.access;
        }
        
        public String description() { 
            return this.description;
        }
        
        /**
         * Matching is exact and case-sensitive, unlike Type.getType(), so "readonly" returns null.
         * "Uncertain" also returns null, and a null argument throws NullPointerException.
         */
        public static Access getAccess(String accessString) {
            Access access = null;
            
            if (accessString.equals(ONLINE.description())) {
                access = ONLINE;
            } else if (accessString.equals(READONLY.description())) {
                access = READONLY;
            } else if (accessString.equals(ADMINISTRATION.description())) {
                access = ADMINISTRATION;
            } else if (accessString.equals(ADMINISTRATION_READONLY.description())) {
                access = ADMINISTRATION_READONLY;
            } else if (accessString.equals(OFFLINE.description())) {
                access = OFFLINE;
            } else {
                access = null;
            }
            
            return access;
        }
        
        /**
         * Only codes 0 to 4 resolve. For example, 3 gives ADMINISTRATION_READONLY, while 5
         * (UNCERTAIN's own code) and any other value give null.
         */
        public static Access getAccess(int accessInt) {
            Access access = null;
            
            if (accessInt == ONLINE.access) {
                access = ONLINE;
            } else if (accessInt == READONLY.access) {
                access = READONLY;
            } else if (accessInt == ADMINISTRATION.access) {
                access = ADMINISTRATION;
            } else if (accessInt == ADMINISTRATION_READONLY.access) {
                access = ADMINISTRATION_READONLY;
            } else if (accessInt == OFFLINE.access) {
                access = OFFLINE;
            } else {
                access = null;
            }
            
            return access;
        }
    };
}
