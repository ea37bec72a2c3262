/*
 * Extends QueryOptions with work-list filters: data labels, data values, root-only and
 * exclude-root flags, a root id and a participant. Each constructor sets one or two of these and
 * leaves the rest at their field defaults, which are an empty set, an empty map, false or null.
 * Getters return the held collections themselves and setters store the given references, so a
 * caller's later changes through either show up in these options.
 */
package com.ralnoro.workflow.framework.client;

import java.io.Serializable;
import java.util.HashSet;
import java.util.Set;

public class WorkListQueryOptions
   extends QueryOptions
   implements Serializable
{
   private static final long serialVersionUID = -7218776579257244997L;

   private Set<String> dataLabels = new HashSet<String>();

   private TaskDataMap dataValues = new TaskDataMap();

   private boolean rootOnly = false;

   private String rootId = null;

   private Participant participant = null;
   
   /**
    * Kept apart from rootOnly; nothing here stops both flags from being true at once.
    */
   private boolean isExcludeRoot = false;

   public WorkListQueryOptions()
   {
   }

   public WorkListQueryOptions(String rootId)
   {
      this.rootId = rootId;
   }

   public WorkListQueryOptions(Participant participant)
   {
      this.participant = participant;
   }

   /**
    * Replaces the default empty map, so passing null leaves dataValues null rather than empty,
    * while dataLabels stays an empty set.
    */
   public WorkListQueryOptions(boolean rootOnly, TaskDataMap dataValues)
   {
      this.rootOnly = rootOnly;
      this.dataValues = dataValues;
   }

   /**
    * Likewise, a null set here replaces the empty default, and dataValues keeps its empty map.
    */
   public WorkListQueryOptions(boolean rootOnly, Set<String> dataLabels)
   {
      this.rootOnly = rootOnly;
      this.dataLabels = dataLabels;
   }

   public Set<String> getDataLabels()
   {
      return dataLabels;
   }

   public String getRootId()
   {
      return rootId;
   }

   public void setRootId(String rootId)
   {
      this.rootId = rootId;
   }

   public Participant getParticipant()
   {
      return participant;
   }

   public void setParticipant(Participant participant)
   {
      this.participant = participant;
   }

   public void setDataLabels(Set<String> dataLabels)
   {
      this.dataLabels = dataLabels;
   }

   public TaskDataMap getDataValues()
   {
      return dataValues;
   }

   public boolean isRootOnly()
   {
      return rootOnly;
   }

   public void setRootOnly(boolean rootOnly)
   {
      this.rootOnly = rootOnly;
   }

   public boolean isExcludeRoot()
   {
      return isExcludeRoot;
   }

   public void setExcludeRoot(boolean isExcludeRoot)
   {
      this.isExcludeRoot = isExcludeRoot;
   }

   public void setDataValues(TaskDataMap dataValues)
   {
      this.dataValues = dataValues;
   }
}
