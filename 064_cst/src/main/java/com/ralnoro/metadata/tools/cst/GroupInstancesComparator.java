/*
 * Orders groups for StandardizationController.getSortedGroupInstances by one GroupSortCriteria
 * fixed at creation through getComparator. NAME compares group identifiers with a locale collator
 * once setLocale has supplied one, and otherwise with String.compareTo. NUMBER puts larger groups
 * first. DISPARITY computes each group's rank once and sorts by ascending groupRank.
 */
package com.ralnoro.metadata.tools.cst;

import com.ralnoro.nls.collator.SASCollatorFactory;
import com.ralnoro.nls.collator.SASStringComparator;

import java.util.Comparator;
import java.util.Locale;

public class GroupInstancesComparator implements Comparator<GroupInstancesInterface> {
  
  StandardizationControllerInterface.GroupSortCriteria sortCriteria;
  private SASStringComparator collator;
  private GroupInstancesComparator(StandardizationControllerInterface.GroupSortCriteria sortCriteria) {
    this.sortCriteria = sortCriteria;
  }
  
  static GroupInstancesComparator getComparator(StandardizationControllerInterface.GroupSortCriteria sortCriteria) {
    return new GroupInstancesComparator(sortCriteria);
  }
  
  void setLocale(Locale locale) {
    // A null locale leaves any earlier collator, or none, in place.
    if( locale != null) {
      collator = SASCollatorFactory.createCollator(locale);
    }
  }

  public int compare(GroupInstancesInterface o1, GroupInstancesInterface o2) {
    if( sortCriteria == StandardizationControllerInterface.GroupSortCriteria.NAME ) {
      if( collator != null ) {
       return collator.compare(o1.getGroupIdentifier(), o2.getGroupIdentifier());
      }
      return o1.getGroupIdentifier().compareTo(o2.getGroupIdentifier());
    } else if( sortCriteria == StandardizationControllerInterface.GroupSortCriteria.NUMBER ) {
      // Descending by column count: a group of 10 sorts before a group of 3, since 3 - 10 is
      // negative.
      return o2.count() - o1.count();

    } else if ( sortCriteria == StandardizationControllerInterface.GroupSortCriteria.DISPARITY ) {
      ((GroupInstances)o1).calculateRank();
      ((GroupInstances)o1).calculateGroupRank();
      ((GroupInstances)o2).calculateRank();
      ((GroupInstances)o2).calculateGroupRank();
     // The casts above require GroupInstances objects. Each group's ranks are computed once and
     // then cached, so later comparisons only read groupRank.
     return ((GroupInstances)o1).getGroupRank() - ((GroupInstances)o2).getGroupRank();
    }
    // Reached only with a null criterion; every pair then compares as less-than.
    return -1;
  }
}
