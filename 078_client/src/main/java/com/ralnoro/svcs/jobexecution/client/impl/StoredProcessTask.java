package com.ralnoro.svcs.jobexecution.client.impl;

import com.ralnoro.svcs.jobexecution.client.StoredProcessTaskInterface;
import com.ralnoro.svcs.jobexecution.client.TaskType;
import com.ralnoro.svcs.jobexecution.client.impl.i18n.RB;
import com.ralnoro.util.Strings;

/**
 * This is an implementation of the StoredProcessTaskInterface for use in
 * submitting StoredProcess jobs. 
 *
 * It can be attached to a StoredProcessJob.
 *
 * @see com.ralnoro.svcs.jobexecution.client.TaskInterface
 * @see com.ralnoro.svcs.jobexecution.client.StoredProcessTaskInterface
 * @see com.ralnoro.svcs.jobexecution.client.StoredProcessTaskMethodsInterface
 * @see com.ralnoro.svcs.jobexecution.client.impl.StoredProcessJob
 * @see com.ralnoro.svcs.jobexecution.client.TaskType
 */
public class StoredProcessTask extends Task implements Cloneable, StoredProcessTaskInterface {
   private static final long serialVersionUID = 1L;

   /**
    * Null until setStoredProcessPath is called; equals and hashCode both handle the null case.
    */
   private String _storedProcessPath;

   /**
    * Constructs a default stored process task with the default name from the
    * resources.
    */
   public StoredProcessTask() {
      this(RB.getStringResource("StoredProcessTask.defaultName.txt"), null);
   }

   /**
    * Constructs a StoredProcess task.
    *
    * @param name
    *           the name of the stored process task
    * @param description
    *           the description of the stored process task
    */
   public StoredProcessTask(String name, String description) {
      super(TaskType.STORED_PROCESS, name, description);
   }

   /**
    * Returns the full path to the stored process corresponding to this task.
    *
    * @return a String representing the full path of the stored process
    */
   @Override
   public String getStoredProcessPath() {
      return _storedProcessPath;
   }

   /**
    * Sets the full path to the stored process corresponding to this task.
    *
    * @param storedProcessPath
    *           the full path of the stored process; must be non-null and
    *           non-empty
    */
   @Override
   public void setStoredProcessPath(String storedProcessPath) {
      // Only null and "" are rejected; a whitespace-only path is stored.
      if (storedProcessPath == null || storedProcessPath.length() == 0) {
         throw new IllegalArgumentException(
               "The storedprocess path must be specified for a StoredProcess task.");
      }
      _storedProcessPath = storedProcessPath;
   }

   /**
    * Clones this object.
    */
   @Override
   public Object clone() throws CloneNotSupportedException {
      // The only field added here is a String, and the setter replaces it rather than changing it
      // in place.
      return super.clone();
   }

   /**
    * Compares this object to the passed object to see if they are equal. The
    * super type comparison is done first, followed by comparison of the stored
    * process path.
    *
    * @param object
    *           the Object to compare to this object
    * @return true if object is the same object or if all of its attributes
    *         match, otherwise false.
    */
   @Override
   public boolean equals(Object object) {
      boolean isEqual = this == object;
      if (!isEqual) {
         isEqual = super.equals(object);

         // The paths are compared only when the superclass fields already match and the other
         // object is a StoredProcessTask.
         if (isEqual && object instanceof StoredProcessTask) {
            final StoredProcessTask other = (StoredProcessTask) object;
            isEqual = Strings.equal(_storedProcessPath, other._storedProcessPath, false, false);
         }
      }
      return isEqual;
   }

   /**
    * @see java.lang.Object#hashCode()
    */
   @Override
   public int hashCode() {
      // A null path adds nothing to the hash; otherwise its hash is mixed in by XOR.
      int hashCode = super.hashCode();
      if (_storedProcessPath != null) {
         hashCode ^= _storedProcessPath.hashCode();
      }
      return hashCode;
   }
}
