package com.ralnoro.services.deployment;

import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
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
         // This method returns a negative integer, zero, or a positive integer based on the
         // dependency relationships between the two services.
         //
         // Steps:
         // (1) Obtain the service IDs of each DeployableService's dependencies, direct or
         //     through other services, together with its own ID.
         // (2) Search through each Set of IDs for
         //     1) this object's ID on that of the other DeployableService's.
         //        If there is a match and the other ID is not on this one's, return -1;
         //     2) the other object's ID on that of this DeployableService's.
         //        If there is a match and this ID is not on the other's, return 1;
         //     3) If there is no such match, there is no one-way dependency. The smaller
         //        Set, then the lower ID, comes first, and 0 is returned only for one ID.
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

         // A dependency through a third service is seen once that service has been compared, with
         // any service or itself.
         set1 = reach(thisId);
         set2 = reach(thatId);
         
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
            // Dependencies through other services count. If A depends on B and B depends on C,
            // comparing C with A gives -1.
            Iterator iter = set2.iterator();
            Object o = null;
            String dependsOnId = null;
            while ( iter.hasNext() )
            {
               o = iter.next();
               if ( o instanceof String )
               {
                  dependsOnId = (String)o;
                  if ( thisId.equals(dependsOnId) && !set1.contains(thatId) )
                  {
                     value = -1;
                     break;
                  }
               }
            }
         }

         // When each service reaches the other, they form a cycle and neither test matches.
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
                     if ( thatId.equals(dependsOnId) && !set2.contains(thisId) )
                     {
                        value = 1;
                        break;
                     }
                  }
               }
            }
         }

         // A service reaches more IDs than any service it needs one-way, so ordering by the
         // number of IDs reached, then by ID, keeps dependencies first and is a total order.
         if ( value == 0 )
         {
            value = (set1.size() != set2.size()) ? set1.size() - set2.size() : thisId.compareTo(thatId);
         }
      }
      return value;
   }

   /**
    * Returns the given ID with the IDs of all services it depends on, directly or through
    * the cached dependencies of the services compared so far.
    */
   private Set reach(String id)
   {
      Set reached = new HashSet();
      LinkedList open = new LinkedList();
      open.add(id);
      while ( !open.isEmpty() )
      {
         Object next = open.removeFirst();
         if ( reached.add(next) && _idMap.get(next) != null )
         {
            open.addAll((Set)_idMap.get(next));
         }
      }
      return reached;
   }
}
