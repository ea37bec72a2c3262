package com.ralnoro.security;

import java.security.DomainCombiner;
import java.security.Permission;
import java.security.PermissionCollection;
import java.security.Permissions;
import java.security.ProtectionDomain;
import java.util.Enumeration;
import java.util.Vector;

/* permissionCombiner
/////////////////////////////////////////////////////////////
   Class Name: permissionCombiner
   Description: combine permissions
/////////////////////////////////////////////////////////////
*/
public class PermissionCombiner implements DomainCombiner
{
  /**
   * Required permission sources, kept as the caller's array, so later changes to its elements show
   * in every combine. Each element and its getPermissions() must be non-null, because implies and
   * cloneAndAddPermissions dereference both without checks.
   */
  ProtectionDomain[] domains;

  /* permissionCombiner
  /////////////////////////////////////////////////////////////
     Name: permissionCombiner
     Parameters: domains (domains whose permissions are required)
     Description: Constructor
     Return Value: None
  /////////////////////////////////////////////////////////////
  */
  public PermissionCombiner(ProtectionDomain[] domains)
  {
    this.domains = domains;
  }

  /* combine
  /////////////////////////////////////////////////////////////
     Name: combine
     Parameters: currentDomains, assignedDomains
     Description: combine permissions
     Return Value: ProtectionDomain[] - combined permissions
  /////////////////////////////////////////////////////////////
  */
  public ProtectionDomain[] combine(ProtectionDomain[] currentDomains,
                                    ProtectionDomain[] assignedDomains)
  {
    ProtectionDomain[] newDomains;
    ProtectionDomain   currentDomain;

    // create vector
    Vector allDomains = new Vector();

    // add all current protection domains
    if (currentDomains != null)
    {
      // Current domains are kept in their order and are not checked for duplicates. Each one is
      // either kept as is or replaced by a widened copy.
      for (int i=0; i<currentDomains.length; i++)
      {
        currentDomain = currentDomains[i];

        // make sure this domain implies the specific permissions we are
        // looking for and if not then clone it and add the
        // specific permissions string
        if (!implies(currentDomain, domains))
          currentDomain = cloneAndAddPermissions(currentDomain);

        allDomains.addElement(currentDomain);
      }
    }

    // add assigned domains
    if (assignedDomains != null)
    {
      for (int i=0; i<assignedDomains.length; i++)
      {
        // Vector.contains uses equals, which ProtectionDomain inherits from Object, so only the
        // same instance is skipped. The comparison is with entries as already added, and those may
        // be copies rather than the originals.
        currentDomain = assignedDomains[i];

        // removing duplicates, if any
        if (!allDomains.contains(currentDomain))
        {
          // make sure this domain implies the specific permissions we are
          // looking for and if not then clone it and add the
          // specific permissions string
          if (!implies(currentDomain, domains))
            currentDomain = cloneAndAddPermissions(currentDomain);

          allDomains.addElement(currentDomain);
        }
      }
    }

    // transfer domains to new domain array
    newDomains = new ProtectionDomain[allDomains.size()];

    // An empty result gives a zero-length array, never null, even when both inputs are null.
    allDomains.copyInto(newDomains);

    return newDomains;
  }

  /* implies
  /////////////////////////////////////////////////////////////
     Name: implies
     Parameters: domain (ProtectionDomain to test), protectedObjects
     Description: test permissions
     Return Value: boolean (true or false)
  /////////////////////////////////////////////////////////////
  */
  private boolean implies(ProtectionDomain domain,
                          ProtectionDomain[] protectedObjects)
  {
    // True only if at least one required permission exists and the domain implies every one. With
    // no required permissions at all this returns false, so combine then copies every domain.
    Enumeration permissionEnum;
    boolean     statement = false;

    // see if the passed domain implies the permissions of the protected
    // domain

    // loop through all elements
    for (int i=0; i<protectedObjects.length; i++)
    {
      permissionEnum = protectedObjects[i].getPermissions().elements();

      while (permissionEnum.hasMoreElements())
      {
        statement = true;

        if (!domain.implies((Permission)permissionEnum.nextElement()))
          return false;
      }
    }

    return statement;
  }

  /* cloneAndAddPermissions
  /////////////////////////////////////////////////////////////
     Name: cloneAndAddPermissions
     Parameters: domain (ProtectionDomain)
     Description: add permissions
     Return Value: ProtectionDomain
  /////////////////////////////////////////////////////////////
  */
  private ProtectionDomain cloneAndAddPermissions(
                                                 ProtectionDomain domain)
  {
    // A fresh collection is filled instead of adding to the domain's own, which the
    // ProtectionDomain constructor made read-only. The domain returned below keeps the original's
    // code source, class loader and principals together with this set.
    Permissions permisions = new Permissions();
    Enumeration permissionEnum;

    // clone the existing permissions
    PermissionCollection oldPermissions = domain.getPermissions();

    if (oldPermissions!= null)
    {
      permissionEnum = oldPermissions.elements();

      while (permissionEnum.hasMoreElements())
        permisions.add((Permission)permissionEnum.nextElement());
    }

    // add in specific permissions not already included
    Permission tempPermission;

    for (int i=0; i<domains.length; i++)
    {
      permissionEnum = domains[i].getPermissions().elements();

      while (permissionEnum.hasMoreElements())
      {
        tempPermission = (Permission)permissionEnum.nextElement();

        // This is tested against the original domain, not the set being built, so a permission
        // found in several required domains may be added more than once.
        if (!domain.implies(tempPermission))
          permisions.add(tempPermission);
      }
    }

    // add new permission set
    return new ProtectionDomain(domain.getCodeSource(), permisions,
                                domain.getClassLoader(), domain.getPrincipals());
  }
}
