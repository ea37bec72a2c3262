package com.ralnoro.services.deployment;

import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Comparator used to compare two services referenced by an <code>adjacency list</code>.
 * 
 * This compares two <code>DeployableService</code>s by their dependencies so that
 * services can be ordered by dependency.
 */
public class ServiceComparator
   implements Comparator
{

   //------------------------------------------------------------------------
   // Member variables.
   //------------------------------------------------------------------------

   /**
    * A local cache of id/adjacency list (Set of id) pairs to facilitate the
    * comparison of service dependencies.
    */
   private Map _idMap = new HashMap(10);

   /**
    * Compares its two arguments for order. 
    * 
    * Returns a negative integer, zero, or a positive integer as the first 
    * argument is less than, equal to, or greater than the second.
    *
    * @param service1 - deployable service 1
    * @param service2 - deployable service 2 
    * @return A negative integer, zero, or a positive integer as the first 
    *         argument is less than, equal to, or greater than the second.
    * @see java.util.Comparator
    */
   public final int compare(Object service1, Object service2)
   {
      int value = 0;
      // Arguments that are not DeployableServices compare as 0.
      if (service1 instanceof DeployableService &&
          service2 instanceof DeployableService)
      {
         //--------------------------------------------------------------------------------
         // This method returns -1, 0, or 1 based on the dependency 
         // relationships between the two services.
         //
         // Steps:
         // (1) Obtain the service IDs of each DeployableService's dependencies.
         // (2) Search through each Set of IDs for
         //     1) this object's ID on that of the other DeployableService's.
         //        If there is a match return -1;
         //     2) the other object's ID on that of this DeployableService's.
         //        If there is a match return 1;
         //     3) If there is no match, this means that there is no true dependency.
         //        In which case, 0 should be returned.
         //--------------------------------------------------------------------------------
         DeployableService serviceThis = (DeployableService)service1,
                           serviceThat = (DeployableService)service2;

         String          thisId   = serviceThis.getId(),
                         thatId   = serviceThat.getId();
         
         // The dependency set is copied once per id and reused for the life of this comparator.
         // Later changes to a service's dependencies go unseen, and services sharing an id share
         // one set.
         Set set1 = (Set)_idMap.get(thisId);
         if (set1 == null)
         {
            set1 = new HashSet(serviceThis.getDependencies());
            _idMap.put(thisId,set1);
         }
         
         Set set2 = (Set)_idMap.get(thatId);
         if (set2 == null)
         {
            set2 = new HashSet(serviceThat.getDependencies());
            _idMap.put(thatId,set2);
         }
         
         //----------------------------------------------------------------------------
         // If this object's ID (thisId above) can be found in the dependency
         // <code>Set</code> belonging to that service, then that service depends on
         // this one and "this" should come first.
         //
         // The ordering produced by a topological sort is generally not unique. What 
         // ordering will be produced will depend on the specific algorithm utilized for 
         // the sort.    
         //----------------------------------------------------------------------------
         if (thisId != null)
         {
            // Only direct dependencies count. If A depends on B and B depends on C, comparing A
            // with C gives 0.
            Iterator iter = set2.iterator();
            Object o = null;
            String dependsOnId = null;
            while ( iter.hasNext() )
            {
               o = iter.next();
               if ( o instanceof String )
               {
                  dependsOnId = (String)o;
                  if ( thisId.equals(dependsOnId) )
                  {
                     value = -1;
                     break;
                  }
               }
            }
         }

         // When each service lists the other, the first test wins and -1 is returned.
         if ( value == 0 )
         {
            if (thatId!=null)
            {
               Iterator iter = set1.iterator();
               Object o = null;
               String dependsOnId = null;
               
               while ( iter.hasNext() )
               {
                  o = iter.next();
                  if ( o instanceof String )
                  {
                     dependsOnId = (String)o;
                     if ( thatId.equals(dependsOnId) )
                     {
                        value = 1;
                        break;
                     }
                  }
               }
            }
         }
      }
      return value;
   }
}
