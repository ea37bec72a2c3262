/*
 * Holds a principal's key, id, name, role and group lists, allowed and denied capability lists and
 * an optional Spring security context as a serializable bean. The constructors that take a key but
 * no roles or groups fill those in with empty lists, while the no-argument constructor leaves them
 * null. Role and group getters return a fresh empty list in place of null, and the membership
 * checks answer false when the list is null. The capability lists get no such fallback.
 */
package com.ralnoro.svcs.authentication.client;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * A SecurityContext encapsulates all the security-related context a
 * service needs to properly execute a request. This includes all
 * roles and group memberships as well as a unique id for the principal.
 */
@Deprecated
public class SecurityContext implements Serializable {
  private static final long serialVersionUID = 1L;

  /**
   * Carried alongside the legacy fields; SecurityContextHolder.set copies it into Spring's own
   * holder whenever it is non-null.
   */
  private org.springframework.security.core.context.SecurityContext
      springSecurityContext;
  private String key;
  private String id;
  private String name;
  private List roles;
  private List groups;
  private List<String> allowedCapabilities;
  private List<String> deniedCapabilities;

  public SecurityContext() {
    // Default constructor
    super();
  }

  public SecurityContext(String key) {
    // Empty roles and groups
    super();
    setKey(key);
    setRoles(new ArrayList());
    setGroups(new ArrayList());
  }

  public SecurityContext(String key, List roles) {
    // Empty groups
    super();
    setKey(key);
    setRoles(roles);
    setGroups(new ArrayList());
  }

  public SecurityContext(String key, List roles, List groups) {
    super();
    setKey(key);
    setRoles(roles);
    setGroups(groups);
  }

  /**
   * Key, id and name are assigned directly; roles and groups are stored exactly as passed, so
   * either may be null.
   */
  public SecurityContext(String key, String id, String name, List roles, List groups) {
    super();
    this.key = key;
    this.id = id;
    this.name = name;
    setRoles(roles);
    setGroups(groups);
  }

  public void setKey(String key) {
    this.key = key;
  }

  public String getKey() {
    return key;
  }

  public String getId() {
    return id;
  }

  public void setId(String id) {
    this.id = id;
  }

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public void setRoles(List roles) {
    this.roles = roles;
  }

  public void setGroups(List groups) {
    this.groups = groups;
  }

  /**
   * When roles is null, the new empty list is not stored, so anything added to it is lost.
   * Otherwise the stored list itself is returned, and changes to it alter this context.
   */
  public List getRoles() {
    return roles == null ? new ArrayList() : roles;
  }

  public List getGroups() {
    return groups == null ? new ArrayList() : groups;
  }

  public boolean isUserInGroup(String group) {
    return null != groups ? groups.contains(group) : false;
  }

  public boolean isUserInRole(String role) {
    return null != roles ? roles.contains(role) : false;
  }

  /**
   * With non-null roles, an empty requiredRoles gives true; with null roles the answer is false
   * regardless.
   */
  public boolean isUserInAllRoles(List requiredRoles) {
    return null != roles ? roles.containsAll(requiredRoles) : false;
  }

  /**
   * Stops at the first stored role that anyRoles contains; e.g. roles [a, b] and anyRoles [b]
   * returns true on the second element. Each element is cast to String, so a non-String role
   * throws ClassCastException.
   */
  public boolean isUserInAnyRoles(List anyRoles) {
    if (null != roles) {
      for (Iterator i = roles.iterator(); i.hasNext(); ) {
        String role = (String) i.next();
        if (anyRoles.contains(role)) {
          return true;
        }
      }
    }

    return false;
  }

  /**
   * Unlike getRoles, this can return null if no list was set.
   */
  public List<String> getAllowedCapabilities() {
    return allowedCapabilities;
  }

  public void setAllowedCapabilities(List<String> allowedCapabilities) {
    this.allowedCapabilities = allowedCapabilities;
  }

  public List<String> getDeniedCapabilities() {
    return deniedCapabilities;
  }

  public void setDeniedCapabilities(List<String> deniedCapabilities) {
    this.deniedCapabilities = deniedCapabilities;
  }

  public org.springframework.security.core.context.SecurityContext getSpringSecurityContext() {
    return springSecurityContext;
  }

  public void setSpringSecurityContext(org.springframework.security.core.context.SecurityContext springSecurityContext) {
    this.springSecurityContext = springSecurityContext;
  }

  }
