/*
 * Client-side RMI proxy for the scheduler server: each SchedulerServerInterface call made on it
 * becomes a remote call through the inherited RemoteRef, and the reply is turned back into a Java
 * return value or exception. The static initializer decides once, for the whole class, which of
 * two call protocols every method uses. One is the reflective RemoteRef.invoke, which takes a
 * Method object and a per-method hash. The other is the older newCall, invoke and done sequence,
 * keyed by an index into the operations table plus the interface hash. In the older path each
 * method writes its arguments to the call's output stream in parameter order, invokes, reads any
 * result from the input stream and then releases the call with done; the Method fields, Class
 * caches and operations table are static state filled in by the initializer and only read
 * afterwards.
 */
package com.ralnoro.ibiomatics.scheduler.server;

import com.ralnoro.ibiomatics.common.CodedMessageReturnValue;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.lang.reflect.Method;
import java.rmi.MarshalException;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnmarshalException;
import java.rmi.server.Operation;
import java.rmi.server.RemoteCall;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;

public final class SchedulerServer_Stub extends RemoteStub implements SchedulerServerInterface, Remote {
   /**
    * Signature table for the older protocol: each method passes its own position in this array to
    * newCall, so entry 0 is deleteJob and entry 19 is setJob. Reordering entries without changing
    * those indices would send a different operation number for the same Java call.
    */
   private static final Operation[] operations;
   /**
    * Interface-wide hash for the older protocol; each newCall in this class passes a literal with
    * this same value rather than reading the field, so both must change together.
    */
   private static final long interfaceHash = -3920106176079116660L;
   /**
    * Fixed version for the stub's serialized form, so a stub written by one build of this class
    * can be read by another with the same layout.
    */
   private static final long serialVersionUID = 2L;
   /**
    * Chosen once in the static initializer and read at the start of every call method. It is true
    * only when the reflective invoke exists and every Method lookup below also succeeded.
    */
   private static boolean useNewInvoke;
   /**
    * Method objects for the reflective protocol, one per remote operation. If a lookup fails
    * partway, the earlier fields stay set but are never read, because useNewInvoke is then false.
    */
   private static Method deleteJobMethod;
   private static Method getAdminsMethod;
   private static Method getAllJobsMethod;
   private static Method getEmailAddressMethod;
   private static Method getEmailAddressWithNameMethod;
   private static Method getJobMethod;
   private static Method getJobWithGroupMethod;
   private static Method getJobsMethod;
   private static Method getJobsByGroupMethod;
   private static Method getJobsByGroupsMethod;
   private static Method getRemotedInterfaceMethod;
   private static Method getTriggerStatusMethod;
   private static Method getTriggerStatusByNameMethod;
   private static Method isAdminMethod;
   private static Method isAdminWithNameMethod;
   private static Method pauseJobMethod;
   private static Method resumeJobMethod;
   private static Method scheduleExistsMethod;
   private static Method setAdminMethod;
   private static Method setJobMethod;
   /**
    * Class objects cached by the static initializer: each is loaded through class$ on first need
    * and reused by later lookups in the same block, so a type such as String is loaded only once.
    */
   static Class remoteRefClass;
   static Class remoteClass;
   static Class methodClass;
   static Class objectArrayClass;
   static Class schedulerServerInterfaceClass;
   static Class sddJobDetailClass;
   static Class stringClass;
   static Class stringArrayClass;
   static Class remotableClass;
   static Class sddJobTriggerClass;

   static {
      // Use the reflective RemoteRef.invoke when available, otherwise fall back to the operation-based call protocol.
      try {
         // Probes for RemoteRef.invoke(Remote, Method, Object[], long). If the running platform
         // lacks it, getMethod throws NoSuchMethodException and control jumps to the catch before
         // any Method field is set.
         Class remoteRefType = remoteRefClass != null?remoteRefClass:(remoteRefClass = class$("java.rmi.server.RemoteRef"));
         Class[] invokeParams = new Class[4];
         invokeParams[0] = remoteClass != null?remoteClass:(remoteClass = class$("java.rmi.Remote"));
         invokeParams[1] = methodClass != null?methodClass:(methodClass = class$("java.lang.reflect.Method"));
         // Array types must be loaded by their binary name in the "[L...;" form, since
         // Class.forName does not accept source-style names such as "Object[]".
         invokeParams[2] = objectArrayClass != null?objectArrayClass:(objectArrayClass = class$("[Ljava.lang.Object;"));
         // Long.TYPE is the primitive long, matching the method-hash parameter of invoke;
         // Long.class would not match and the probe would fail.
         invokeParams[3] = Long.TYPE;
         remoteRefType.getMethod("invoke", (Class[])invokeParams);
         // Set before the interface lookups, so a NoSuchMethodException from any later lookup
         // still ends with useNewInvoke false through the catch below.
         useNewInvoke = true;
         Class deleteJobOwner = schedulerServerInterfaceClass != null?schedulerServerInterfaceClass:(schedulerServerInterfaceClass = class$("com.ralnoro.ibiomatics.scheduler.server.SchedulerServerInterface"));
         Class[] deleteJobParams = new Class[1];
         deleteJobParams[0] = sddJobDetailClass != null?sddJobDetailClass:(sddJobDetailClass = class$("com.ralnoro.ibiomatics.scheduler.server.SDDJobDetail"));
         // getMethod needs the exact parameter types; deleteJob is found only if the interface
         // declares it with a single SDDJobDetail parameter.
         deleteJobMethod = deleteJobOwner.getMethod("deleteJob", deleteJobParams);
         // A null parameter array makes getMethod look for the no-argument overload.
         getAdminsMethod = (schedulerServerInterfaceClass != null?schedulerServerInterfaceClass:(schedulerServerInterfaceClass = class$("com.ralnoro.ibiomatics.scheduler.server.SchedulerServerInterface"))).getMethod("getAdmins", (Class[])null);
         getAllJobsMethod = (schedulerServerInterfaceClass != null?schedulerServerInterfaceClass:(schedulerServerInterfaceClass = class$("com.ralnoro.ibiomatics.scheduler.server.SchedulerServerInterface"))).getMethod("getAllJobs", (Class[])null);
         // This null parameter array selects getEmailAddress() and not the one-String overload,
         // which is looked up next into a separate field.
         getEmailAddressMethod = (schedulerServerInterfaceClass != null?schedulerServerInterfaceClass:(schedulerServerInterfaceClass = class$("com.ralnoro.ibiomatics.scheduler.server.SchedulerServerInterface"))).getMethod("getEmailAddress", (Class[])null);
         Class getEmailAddressOwner = schedulerServerInterfaceClass != null?schedulerServerInterfaceClass:(schedulerServerInterfaceClass = class$("com.ralnoro.ibiomatics.scheduler.server.SchedulerServerInterface"));
         Class[] getEmailAddressParams = new Class[1];
         getEmailAddressParams[0] = stringClass != null?stringClass:(stringClass = class$("java.lang.String"));
         getEmailAddressWithNameMethod = getEmailAddressOwner.getMethod("getEmailAddress", getEmailAddressParams);
         Class getJobOwner = schedulerServerInterfaceClass != null?schedulerServerInterfaceClass:(schedulerServerInterfaceClass = class$("com.ralnoro.ibiomatics.scheduler.server.SchedulerServerInterface"));
         Class[] getJobParams = new Class[1];
         getJobParams[0] = stringClass != null?stringClass:(stringClass = class$("java.lang.String"));
         getJobMethod = getJobOwner.getMethod("getJob", getJobParams);
         Class getJobWithGroupOwner = schedulerServerInterfaceClass != null?schedulerServerInterfaceClass:(schedulerServerInterfaceClass = class$("com.ralnoro.ibiomatics.scheduler.server.SchedulerServerInterface"));
         // getJob has two overloads that differ only in their parameter arrays: one String for
         // getJobMethod above, and two Strings here.
         Class[] getJobWithGroupParams = new Class[2];
         getJobWithGroupParams[0] = stringClass != null?stringClass:(stringClass = class$("java.lang.String"));
         getJobWithGroupParams[1] = stringClass != null?stringClass:(stringClass = class$("java.lang.String"));
         getJobWithGroupMethod = getJobWithGroupOwner.getMethod("getJob", getJobWithGroupParams);
         getJobsMethod = (schedulerServerInterfaceClass != null?schedulerServerInterfaceClass:(schedulerServerInterfaceClass = class$("com.ralnoro.ibiomatics.scheduler.server.SchedulerServerInterface"))).getMethod("getJobs", (Class[])null);
         Class getJobsByGroupOwner = schedulerServerInterfaceClass != null?schedulerServerInterfaceClass:(schedulerServerInterfaceClass = class$("com.ralnoro.ibiomatics.scheduler.server.SchedulerServerInterface"));
         Class[] getJobsByGroupParams = new Class[1];
         getJobsByGroupParams[0] = stringClass != null?stringClass:(stringClass = class$("java.lang.String"));
         getJobsByGroupMethod = getJobsByGroupOwner.getMethod("getJobs", getJobsByGroupParams);
         Class getJobsByGroupsOwner = schedulerServerInterfaceClass != null?schedulerServerInterfaceClass:(schedulerServerInterfaceClass = class$("com.ralnoro.ibiomatics.scheduler.server.SchedulerServerInterface"));
         Class[] getJobsByGroupsParams = new Class[1];
         // Third getJobs overload: its parameter is the String array class, which is distinct from
         // String. This keeps it apart from getJobs() and getJobs(String).
         getJobsByGroupsParams[0] = stringArrayClass != null?stringArrayClass:(stringArrayClass = class$("[Ljava.lang.String;"));
         getJobsByGroupsMethod = getJobsByGroupsOwner.getMethod("getJobs", getJobsByGroupsParams);
         // Looked up on Remotable rather than on SchedulerServerInterface, so that type must
         // declare a public no-argument getRemotedInterface for the lookup to succeed.
         getRemotedInterfaceMethod = (remotableClass != null?remotableClass:(remotableClass = class$("com.ralnoro.ibiomatics.framework.remote.Remotable"))).getMethod("getRemotedInterface", (Class[])null);
         Class getTriggerStatusOwner = schedulerServerInterfaceClass != null?schedulerServerInterfaceClass:(schedulerServerInterfaceClass = class$("com.ralnoro.ibiomatics.scheduler.server.SchedulerServerInterface"));
         Class[] getTriggerStatusParams = new Class[1];
         getTriggerStatusParams[0] = sddJobTriggerClass != null?sddJobTriggerClass:(sddJobTriggerClass = class$("com.ralnoro.ibiomatics.scheduler.server.SDDJobTrigger"));
         getTriggerStatusMethod = getTriggerStatusOwner.getMethod("getTriggerStatus", getTriggerStatusParams);
         Class getTriggerStatusByNameOwner = schedulerServerInterfaceClass != null?schedulerServerInterfaceClass:(schedulerServerInterfaceClass = class$("com.ralnoro.ibiomatics.scheduler.server.SchedulerServerInterface"));
         // Two String parameters separate this getTriggerStatus overload from the one taking an
         // SDDJobTrigger.
         Class[] getTriggerStatusByNameParams = new Class[2];
         getTriggerStatusByNameParams[0] = stringClass != null?stringClass:(stringClass = class$("java.lang.String"));
         getTriggerStatusByNameParams[1] = stringClass != null?stringClass:(stringClass = class$("java.lang.String"));
         getTriggerStatusByNameMethod = getTriggerStatusByNameOwner.getMethod("getTriggerStatus", getTriggerStatusByNameParams);
         isAdminMethod = (schedulerServerInterfaceClass != null?schedulerServerInterfaceClass:(schedulerServerInterfaceClass = class$("com.ralnoro.ibiomatics.scheduler.server.SchedulerServerInterface"))).getMethod("isAdmin", (Class[])null);
         Class isAdminWithNameOwner = schedulerServerInterfaceClass != null?schedulerServerInterfaceClass:(schedulerServerInterfaceClass = class$("com.ralnoro.ibiomatics.scheduler.server.SchedulerServerInterface"));
         Class[] isAdminWithNameParams = new Class[1];
         isAdminWithNameParams[0] = stringClass != null?stringClass:(stringClass = class$("java.lang.String"));
         isAdminWithNameMethod = isAdminWithNameOwner.getMethod("isAdmin", isAdminWithNameParams);
         Class pauseJobOwner = schedulerServerInterfaceClass != null?schedulerServerInterfaceClass:(schedulerServerInterfaceClass = class$("com.ralnoro.ibiomatics.scheduler.server.SchedulerServerInterface"));
         Class[] pauseJobParams = new Class[1];
         pauseJobParams[0] = sddJobDetailClass != null?sddJobDetailClass:(sddJobDetailClass = class$("com.ralnoro.ibiomatics.scheduler.server.SDDJobDetail"));
         pauseJobMethod = pauseJobOwner.getMethod("pauseJob", pauseJobParams);
         Class resumeJobOwner = schedulerServerInterfaceClass != null?schedulerServerInterfaceClass:(schedulerServerInterfaceClass = class$("com.ralnoro.ibiomatics.scheduler.server.SchedulerServerInterface"));
         Class[] resumeJobParams = new Class[1];
         resumeJobParams[0] = sddJobDetailClass != null?sddJobDetailClass:(sddJobDetailClass = class$("com.ralnoro.ibiomatics.scheduler.server.SDDJobDetail"));
         resumeJobMethod = resumeJobOwner.getMethod("resumeJob", resumeJobParams);
         Class scheduleExistsOwner = schedulerServerInterfaceClass != null?schedulerServerInterfaceClass:(schedulerServerInterfaceClass = class$("com.ralnoro.ibiomatics.scheduler.server.SchedulerServerInterface"));
         Class[] scheduleExistsParams = new Class[1];
         scheduleExistsParams[0] = stringClass != null?stringClass:(stringClass = class$("java.lang.String"));
         scheduleExistsMethod = scheduleExistsOwner.getMethod("scheduleExists", scheduleExistsParams);
         Class setAdminOwner = schedulerServerInterfaceClass != null?schedulerServerInterfaceClass:(schedulerServerInterfaceClass = class$("com.ralnoro.ibiomatics.scheduler.server.SchedulerServerInterface"));
         Class[] setAdminParams = new Class[1];
         setAdminParams[0] = stringClass != null?stringClass:(stringClass = class$("java.lang.String"));
         setAdminMethod = setAdminOwner.getMethod("setAdmin", setAdminParams);
         Class setJobOwner = schedulerServerInterfaceClass != null?schedulerServerInterfaceClass:(schedulerServerInterfaceClass = class$("com.ralnoro.ibiomatics.scheduler.server.SchedulerServerInterface"));
         Class[] setJobParams = new Class[2];
         setJobParams[0] = sddJobDetailClass != null?sddJobDetailClass:(sddJobDetailClass = class$("com.ralnoro.ibiomatics.scheduler.server.SDDJobDetail"));
         // Boolean.TYPE matches setJob's primitive boolean parameter; Boolean.class would look for
         // a different signature.
         setJobParams[1] = Boolean.TYPE;
         setJobMethod = setJobOwner.getMethod("setJob", setJobParams);
      } catch (NoSuchMethodException e) {
         // Any missing method, whether on RemoteRef or on the interfaces, lands here. The fallback
         // then applies to every call the stub makes, not only the one whose lookup failed.
         useNewInvoke = false;
      }

      // Built after the try/catch so the table exists whichever protocol was chosen. Its order
      // must match the indices 0 to 19 used by the methods below.
      operations = new Operation[]{new Operation("void deleteJob(com.ralnoro.ibiomatics.scheduler.server.SDDJobDetail)"), new Operation("java.lang.String getAdmins()"), new Operation("com.ralnoro.ibiomatics.common.CodedMessageReturnValue getAllJobs()[]"), new Operation("java.lang.String getEmailAddress()"), new Operation("java.lang.String getEmailAddress(java.lang.String)"), new Operation("com.ralnoro.ibiomatics.common.CodedMessageReturnValue getJob(java.lang.String)"), new Operation("com.ralnoro.ibiomatics.common.CodedMessageReturnValue getJob(java.lang.String, java.lang.String)"), new Operation("com.ralnoro.ibiomatics.common.CodedMessageReturnValue getJobs()[]"), new Operation("com.ralnoro.ibiomatics.common.CodedMessageReturnValue getJobs(java.lang.String)[]"), new Operation("com.ralnoro.ibiomatics.common.CodedMessageReturnValue getJobs(java.lang.String[])[]"), new Operation("java.lang.String getRemotedInterface()"), new Operation("int getTriggerStatus(com.ralnoro.ibiomatics.scheduler.server.SDDJobTrigger)"), new Operation("int getTriggerStatus(java.lang.String, java.lang.String)"), new Operation("boolean isAdmin()"), new Operation("boolean isAdmin(java.lang.String)"), new Operation("void pauseJob(com.ralnoro.ibiomatics.scheduler.server.SDDJobDetail)"), new Operation("void resumeJob(com.ralnoro.ibiomatics.scheduler.server.SDDJobDetail)"), new Operation("boolean scheduleExists(java.lang.String)"), new Operation("void setAdmin(java.lang.String)"), new Operation("com.ralnoro.ibiomatics.common.CodedMessageReturnValue setJob(com.ralnoro.ibiomatics.scheduler.server.SDDJobDetail, boolean)")};
   }

   /**
    * Creates a stub whose inherited ref is not yet set. RemoteObject's serialized form carries the
    * ref, so a stub restored by deserialization gets it then.
    */
   public SchedulerServer_Stub() {
   }

   /**
    * Keeps the given remote reference in the inherited ref field; every call method below goes
    * through it.
    */
   public SchedulerServer_Stub(RemoteRef ref) {
      super(ref);
   }

   /**
    * Loads a class by name for the caches above. A missing class becomes NoClassDefFoundError,
    * which is an Error, so during static initialization it propagates as is and the stub class
    * fails to initialize.
    */
   static Class class$(String string) {
      try {
         return Class.forName(string);
      } catch (ClassNotFoundException classnotfoundexception) {
         throw new NoClassDefFoundError(classnotfoundexception.getMessage());
      }
   }

   /**
    * Sends schedule as the only argument of the remote deleteJob and waits for it to finish.
    * Nothing is read back because the operation is void.
    */
   public void deleteJob(SDDJobDetail schedule) throws Exception {
      if(useNewInvoke) {
         // The reflective protocol takes arguments as an Object array in parameter order. The long
         // after it is the method hash that identifies deleteJob on the remote side.
         Object[] objects = new Object[1];
         objects[0] = schedule;
         this.ref.invoke(this, deleteJobMethod, objects, -2461978431410680682L);
      } else {
         try {
            // Opens a call for operation index 0, the deleteJob entry in operations, tagged with
            // the interface hash.
            RemoteCall call = this.ref.newCall(this, operations, 0, -3920106176079116660L);

            try {
               ObjectOutput out = call.getOutputStream();
               // A serialization failure of schedule becomes MarshalException, and the remote
               // method is never invoked.
               out.writeObject(schedule);
            } catch (IOException e) {
               throw new MarshalException("error marshalling arguments", e);
            }

            // invoke sends the call and waits for completion; done then lets the reference clean
            // up or reuse the connection. For void operations done follows invoke directly because
            // there is no reply value to read.
            this.ref.invoke(call);
            this.ref.done(call);
         } catch (RuntimeException e) {
            throw e;
         } catch (RemoteException e) {
            throw e;
         } catch (Exception e) {
            throw e;
         }
      }

   }

   /**
    * Remote getAdmins with no arguments, operation index 1; the reply is read as a String.
    */
   public String getAdmins() throws Exception {
      if(useNewInvoke) {
         // A null argument array stands for a method with no parameters; the reply arrives as
         // Object and is cast, so a null reply stays null.
         return (String)this.ref.invoke(this, getAdminsMethod, (Object[])null, -4968588332142561136L);
      } else {
         try {
            RemoteCall call = this.ref.newCall(this, operations, 1, -3920106176079116660L);
            // With no arguments to write, invoke follows newCall directly.
            this.ref.invoke(call);

            String result;
            try {
               ObjectInput in = call.getInputStream();
               // The return value is read with readObject and cast; a reply of another type throws
               // ClassCastException, which escapes through the RuntimeException catch.
               result = (String)in.readObject();
            } catch (IOException e) {
               // Both IOException and ClassNotFoundException while reading the reply become
               // UnmarshalException.
               throw new UnmarshalException("error unmarshalling return", e);
            } catch (ClassNotFoundException e) {
               throw new UnmarshalException("error unmarshalling return", e);
            } finally {
               // done runs in finally, so the call is released even when reading the result fails.
               this.ref.done(call);
            }

            return result;
         } catch (RuntimeException e) {
            throw e;
         } catch (RemoteException e) {
            throw e;
         } catch (Exception e) {
            throw e;
         }
      }
   }

   /**
    * Remote getAllJobs, operation index 2; the reply is one serialized array of
    * CodedMessageReturnValue.
    */
   public CodedMessageReturnValue[] getAllJobs() throws Exception {
      if(useNewInvoke) {
         return (CodedMessageReturnValue[])((CodedMessageReturnValue[])this.ref.invoke(this, getAllJobsMethod, (Object[])null, 125985751283372540L));
      } else {
         try {
            // No arguments are written, so index 2 is the only thing that selects this operation
            // in the older protocol.
            RemoteCall call = this.ref.newCall(this, operations, 2, -3920106176079116660L);
            this.ref.invoke(call);

            CodedMessageReturnValue[] result;
            try {
               ObjectInput in = call.getInputStream();
               // The whole array comes back as a single object; an empty array or null passes
               // through unchanged.
               result = (CodedMessageReturnValue[])((CodedMessageReturnValue[])in.readObject());
            } catch (IOException e) {
               throw new UnmarshalException("error unmarshalling return", e);
            } catch (ClassNotFoundException e) {
               throw new UnmarshalException("error unmarshalling return", e);
            } finally {
               this.ref.done(call);
            }

            return (CodedMessageReturnValue[])result;
         } catch (RuntimeException e) {
            throw e;
         } catch (RemoteException e) {
            throw e;
         } catch (Exception e) {
            throw e;
         }
      }
   }

   /**
    * Remote getEmailAddress with no arguments, operation index 3.
    */
   public String getEmailAddress() throws Exception {
      if(useNewInvoke) {
         return (String)this.ref.invoke(this, getEmailAddressMethod, (Object[])null, -4768690304470039009L);
      } else {
         try {
            // Index 3 is the no-argument entry in operations; the overload with a name uses index
            // 4.
            RemoteCall call = this.ref.newCall(this, operations, 3, -3920106176079116660L);
            this.ref.invoke(call);

            String result;
            try {
               ObjectInput in = call.getInputStream();
               result = (String)in.readObject();
            } catch (IOException e) {
               throw new UnmarshalException("error unmarshalling return", e);
            } catch (ClassNotFoundException e) {
               throw new UnmarshalException("error unmarshalling return", e);
            } finally {
               this.ref.done(call);
            }

            return result;
         } catch (RuntimeException e) {
            throw e;
         } catch (RemoteException e) {
            throw e;
         } catch (Exception e) {
            throw e;
         }
      }
   }

   /**
    * Remote getEmailAddress(String), operation index 4: writes name, then reads back a String.
    */
   public String getEmailAddress(String name) throws Exception {
      if(useNewInvoke) {
         // The one-element array wraps name in the reflective protocol; a null name is sent as a
         // null element.
         return (String)this.ref.invoke(this, getEmailAddressWithNameMethod, new Object[]{name}, 8751515910650416222L);
      } else {
         try {
            RemoteCall call = this.ref.newCall(this, operations, 4, -3920106176079116660L);

            try {
               ObjectOutput out = call.getOutputStream();
               // writeObject accepts null, so a null name is serialized rather than rejected here.
               out.writeObject(name);
            } catch (IOException e) {
               throw new MarshalException("error marshalling arguments", e);
            }

            this.ref.invoke(call);

            String result;
            try {
               ObjectInput in = call.getInputStream();
               result = (String)in.readObject();
            } catch (IOException e) {
               throw new UnmarshalException("error unmarshalling return", e);
            } catch (ClassNotFoundException e) {
               throw new UnmarshalException("error unmarshalling return", e);
            } finally {
               this.ref.done(call);
            }

            return result;
         } catch (RuntimeException e) {
            throw e;
         } catch (RemoteException e) {
            throw e;
         } catch (Exception e) {
            throw e;
         }
      }
   }

   /**
    * Remote getJob by name alone, operation index 5; returns one CodedMessageReturnValue.
    */
   public CodedMessageReturnValue getJob(String jobName) throws Exception {
      if(useNewInvoke) {
         return (CodedMessageReturnValue)this.ref.invoke(this, getJobMethod, new Object[]{jobName}, -3090052967364035029L);
      } else {
         try {
            // Index 5 selects the one-String getJob; the two-String overload is index 6.
            RemoteCall call = this.ref.newCall(this, operations, 5, -3920106176079116660L);

            try {
               ObjectOutput out = call.getOutputStream();
               out.writeObject(jobName);
            } catch (IOException e) {
               throw new MarshalException("error marshalling arguments", e);
            }

            this.ref.invoke(call);

            CodedMessageReturnValue result;
            try {
               ObjectInput in = call.getInputStream();
               result = (CodedMessageReturnValue)in.readObject();
            } catch (IOException e) {
               throw new UnmarshalException("error unmarshalling return", e);
            } catch (ClassNotFoundException e) {
               throw new UnmarshalException("error unmarshalling return", e);
            } finally {
               this.ref.done(call);
            }

            return result;
         } catch (RuntimeException e) {
            throw e;
         } catch (RemoteException e) {
            throw e;
         } catch (Exception e) {
            throw e;
         }
      }
   }

   /**
    * Remote getJob by job and group name, operation index 6. The arguments are written in the
    * order jobName, then groupName.
    */
   public CodedMessageReturnValue getJob(String jobName, String groupName) throws Exception {
      if(useNewInvoke) {
         return (CodedMessageReturnValue)this.ref.invoke(this, getJobWithGroupMethod, new Object[]{jobName, groupName}, 6861450794730713162L);
      } else {
         try {
            RemoteCall call = this.ref.newCall(this, operations, 6, -3920106176079116660L);

            try {
               ObjectOutput out = call.getOutputStream();
               out.writeObject(jobName);
               // The order matters: the call getJob("nightly", "reports") writes "nightly" then
               // "reports", and swapping the two lines would send the group name in the job name's
               // slot.
               out.writeObject(groupName);
            } catch (IOException e) {
               throw new MarshalException("error marshalling arguments", e);
            }

            this.ref.invoke(call);

            CodedMessageReturnValue result;
            try {
               ObjectInput in = call.getInputStream();
               result = (CodedMessageReturnValue)in.readObject();
            } catch (IOException e) {
               throw new UnmarshalException("error unmarshalling return", e);
            } catch (ClassNotFoundException e) {
               throw new UnmarshalException("error unmarshalling return", e);
            } finally {
               this.ref.done(call);
            }

            return result;
         } catch (RuntimeException e) {
            throw e;
         } catch (RemoteException e) {
            throw e;
         } catch (Exception e) {
            throw e;
         }
      }
   }

   /**
    * Remote getJobs with no arguments, operation index 7; returns an array.
    */
   public CodedMessageReturnValue[] getJobs() throws Exception {
      if(useNewInvoke) {
         return (CodedMessageReturnValue[])((CodedMessageReturnValue[])this.ref.invoke(this, getJobsMethod, (Object[])null, -1894584192237487311L));
      } else {
         try {
            // Index 7 is the no-argument getJobs; indices 8 and 9 are its String and String[]
            // overloads.
            RemoteCall call = this.ref.newCall(this, operations, 7, -3920106176079116660L);
            this.ref.invoke(call);

            CodedMessageReturnValue[] result;
            try {
               ObjectInput in = call.getInputStream();
               result = (CodedMessageReturnValue[])((CodedMessageReturnValue[])in.readObject());
            } catch (IOException e) {
               throw new UnmarshalException("error unmarshalling return", e);
            } catch (ClassNotFoundException e) {
               throw new UnmarshalException("error unmarshalling return", e);
            } finally {
               this.ref.done(call);
            }

            return (CodedMessageReturnValue[])result;
         } catch (RuntimeException e) {
            throw e;
         } catch (RemoteException e) {
            throw e;
         } catch (Exception e) {
            throw e;
         }
      }
   }

   /**
    * Remote getJobs for one group, operation index 8.
    */
   public CodedMessageReturnValue[] getJobs(String group) throws Exception {
      if(useNewInvoke) {
         return (CodedMessageReturnValue[])((CodedMessageReturnValue[])this.ref.invoke(this, getJobsByGroupMethod, new Object[]{group}, 1833060152170960730L));
      } else {
         try {
            RemoteCall call = this.ref.newCall(this, operations, 8, -3920106176079116660L);

            try {
               ObjectOutput out = call.getOutputStream();
               // The group name is the single argument for index 8.
               out.writeObject(group);
            } catch (IOException e) {
               throw new MarshalException("error marshalling arguments", e);
            }

            this.ref.invoke(call);

            CodedMessageReturnValue[] result;
            try {
               ObjectInput in = call.getInputStream();
               result = (CodedMessageReturnValue[])((CodedMessageReturnValue[])in.readObject());
            } catch (IOException e) {
               throw new UnmarshalException("error unmarshalling return", e);
            } catch (ClassNotFoundException e) {
               throw new UnmarshalException("error unmarshalling return", e);
            } finally {
               this.ref.done(call);
            }

            return result;
         } catch (RuntimeException e) {
            throw e;
         } catch (RemoteException e) {
            throw e;
         } catch (Exception e) {
            throw e;
         }
      }
   }

   /**
    * Remote getJobs for several groups, operation index 9.
    */
   public CodedMessageReturnValue[] getJobs(String[] groups) throws Exception {
      if(useNewInvoke) {
         // groups is put inside a new Object array as one element, so the array itself is passed
         // as a single argument rather than spread into several.
         return (CodedMessageReturnValue[])((CodedMessageReturnValue[])this.ref.invoke(this, getJobsByGroupsMethod, new Object[]{groups}, 2678394449404570769L));
      } else {
         try {
            RemoteCall call = this.ref.newCall(this, operations, 9, -3920106176079116660L);

            try {
               ObjectOutput out = call.getOutputStream();
               // The whole array is written as one object, so a null array and an empty array each
               // go across as a single value.
               out.writeObject(groups);
            } catch (IOException e) {
               throw new MarshalException("error marshalling arguments", e);
            }

            this.ref.invoke(call);

            CodedMessageReturnValue[] result;
            try {
               ObjectInput in = call.getInputStream();
               result = (CodedMessageReturnValue[])((CodedMessageReturnValue[])in.readObject());
            } catch (IOException e) {
               throw new UnmarshalException("error unmarshalling return", e);
            } catch (ClassNotFoundException e) {
               throw new UnmarshalException("error unmarshalling return", e);
            } finally {
               this.ref.done(call);
            }

            return result;
         } catch (RuntimeException e) {
            throw e;
         } catch (RemoteException e) {
            throw e;
         } catch (Exception e) {
            throw e;
         }
      }
   }

   /**
    * Remote getRemotedInterface, operation index 10; its Method object came from Remotable, not
    * from SchedulerServerInterface.
    */
   public String getRemotedInterface() throws Exception {
      if(useNewInvoke) {
         return (String)this.ref.invoke(this, getRemotedInterfaceMethod, (Object[])null, 1899880252148536580L);
      } else {
         try {
            RemoteCall call = this.ref.newCall(this, operations, 10, -3920106176079116660L);
            this.ref.invoke(call);

            String result;
            try {
               ObjectInput in = call.getInputStream();
               result = (String)in.readObject();
            } catch (IOException e) {
               throw new UnmarshalException("error unmarshalling return", e);
            } catch (ClassNotFoundException e) {
               throw new UnmarshalException("error unmarshalling return", e);
            } finally {
               this.ref.done(call);
            }

            return result;
         } catch (RuntimeException e) {
            throw e;
         } catch (RemoteException e) {
            throw e;
         } catch (Exception e) {
            throw e;
         }
      }
   }

   /**
    * Remote getTriggerStatus for a trigger object, operation index 11; the reply is a primitive
    * int.
    */
   public int getTriggerStatus(SDDJobTrigger trigger) throws Exception {
      if(useNewInvoke) {
         // The reflective protocol returns the int boxed as an Integer, which intValue unboxes.
         return ((Integer)this.ref.invoke(this, getTriggerStatusMethod, new Object[]{trigger}, -1423832602564148382L)).intValue();
      } else {
         try {
            RemoteCall call = this.ref.newCall(this, operations, 11, -3920106176079116660L);

            try {
               ObjectOutput out = call.getOutputStream();
               out.writeObject(trigger);
            } catch (IOException e) {
               throw new MarshalException("error marshalling arguments", e);
            }

            this.ref.invoke(call);

            int result;
            try {
               // The primitive result is read with readInt, so no ClassNotFoundException can arise
               // and only IOException is mapped.
               result = call.getInputStream().readInt();
            } catch (IOException e) {
               throw new UnmarshalException("error unmarshalling return", e);
            } finally {
               this.ref.done(call);
            }

            return result;
         } catch (RuntimeException e) {
            throw e;
         } catch (RemoteException e) {
            throw e;
         } catch (Exception e) {
            throw e;
         }
      }
   }

   /**
    * Remote getTriggerStatus by job and trigger name, operation index 12. jobName is written
    * before triggerName, matching the parameter order.
    */
   public int getTriggerStatus(String jobName, String triggerName) throws Exception {
      if(useNewInvoke) {
         return ((Integer)this.ref.invoke(this, getTriggerStatusByNameMethod, new Object[]{jobName, triggerName}, -7576920540882842909L)).intValue();
      } else {
         try {
            RemoteCall call = this.ref.newCall(this, operations, 12, -3920106176079116660L);

            try {
               ObjectOutput out = call.getOutputStream();
               out.writeObject(jobName);
               out.writeObject(triggerName);
            } catch (IOException e) {
               throw new MarshalException("error marshalling arguments", e);
            }

            this.ref.invoke(call);

            int result;
            try {
               // readInt reads the four bytes of the int reply directly from the stream.
               result = call.getInputStream().readInt();
            } catch (IOException e) {
               throw new UnmarshalException("error unmarshalling return", e);
            } finally {
               this.ref.done(call);
            }

            return result;
         } catch (RuntimeException e) {
            throw e;
         } catch (RemoteException e) {
            throw e;
         } catch (Exception e) {
            throw e;
         }
      }
   }

   /**
    * Remote isAdmin with no arguments, operation index 13; the reply is a primitive boolean.
    */
   public boolean isAdmin() throws Exception {
      if(useNewInvoke) {
         // The boolean comes back boxed as a Boolean and is unboxed with booleanValue.
         return ((Boolean)this.ref.invoke(this, isAdminMethod, (Object[])null, -8130958699237127582L)).booleanValue();
      } else {
         try {
            RemoteCall call = this.ref.newCall(this, operations, 13, -3920106176079116660L);
            this.ref.invoke(call);

            boolean result;
            try {
               // readBoolean reads the primitive reply; only IOException can occur, so no
               // ClassNotFoundException catch is needed.
               result = call.getInputStream().readBoolean();
            } catch (IOException e) {
               throw new UnmarshalException("error unmarshalling return", e);
            } finally {
               this.ref.done(call);
            }

            return result;
         } catch (RuntimeException e) {
            throw e;
         } catch (RemoteException e) {
            throw e;
         } catch (Exception e) {
            throw e;
         }
      }
   }

   /**
    * Remote isAdmin for a given name, operation index 14.
    */
   public boolean isAdmin(String name) throws Exception {
      if(useNewInvoke) {
         return ((Boolean)this.ref.invoke(this, isAdminWithNameMethod, new Object[]{name}, -7256621504234502969L)).booleanValue();
      } else {
         try {
            RemoteCall call = this.ref.newCall(this, operations, 14, -3920106176079116660L);

            try {
               ObjectOutput out = call.getOutputStream();
               // name is the single object argument; the reply is read with readBoolean as in
               // isAdmin().
               out.writeObject(name);
            } catch (IOException e) {
               throw new MarshalException("error marshalling arguments", e);
            }

            this.ref.invoke(call);

            boolean result;
            try {
               result = call.getInputStream().readBoolean();
            } catch (IOException e) {
               throw new UnmarshalException("error unmarshalling return", e);
            } finally {
               this.ref.done(call);
            }

            return result;
         } catch (RuntimeException e) {
            throw e;
         } catch (RemoteException e) {
            throw e;
         } catch (Exception e) {
            throw e;
         }
      }
   }

   /**
    * Remote pauseJob, operation index 15. Like deleteJob it sends schedule and reads nothing back.
    */
   public void pauseJob(SDDJobDetail schedule) throws Exception {
      if(useNewInvoke) {
         Object[] objects = new Object[1];
         objects[0] = schedule;
         // The hash here differs from deleteJob's and resumeJob's even though all three take one
         // SDDJobDetail, because each hash identifies a specific method.
         this.ref.invoke(this, pauseJobMethod, objects, 6576920188901108157L);
      } else {
         try {
            RemoteCall call = this.ref.newCall(this, operations, 15, -3920106176079116660L);

            try {
               ObjectOutput out = call.getOutputStream();
               out.writeObject(schedule);
            } catch (IOException e) {
               throw new MarshalException("error marshalling arguments", e);
            }

            this.ref.invoke(call);
            this.ref.done(call);
         } catch (RuntimeException e) {
            throw e;
         } catch (RemoteException e) {
            throw e;
         } catch (Exception e) {
            throw e;
         }
      }

   }

   /**
    * Remote resumeJob, operation index 16, with the same one-argument, no-reply pattern as
    * pauseJob.
    */
   public void resumeJob(SDDJobDetail schedule) throws Exception {
      if(useNewInvoke) {
         Object[] objects = new Object[1];
         objects[0] = schedule;
         this.ref.invoke(this, resumeJobMethod, objects, 9160089851232493062L);
      } else {
         try {
            // Index 16 is the resumeJob entry in operations; index 15 would pause the job instead.
            RemoteCall call = this.ref.newCall(this, operations, 16, -3920106176079116660L);

            try {
               ObjectOutput out = call.getOutputStream();
               out.writeObject(schedule);
            } catch (IOException e) {
               throw new MarshalException("error marshalling arguments", e);
            }

            this.ref.invoke(call);
            this.ref.done(call);
         } catch (RuntimeException e) {
            throw e;
         } catch (RemoteException e) {
            throw e;
         } catch (Exception e) {
            throw e;
         }
      }

   }

   /**
    * Remote scheduleExists, operation index 17: sends scheduleName and reads back a boolean.
    */
   public boolean scheduleExists(String scheduleName) throws Exception {
      if(useNewInvoke) {
         return ((Boolean)this.ref.invoke(this, scheduleExistsMethod, new Object[]{scheduleName}, -8333489818131241766L)).booleanValue();
      } else {
         try {
            RemoteCall call = this.ref.newCall(this, operations, 17, -3920106176079116660L);

            try {
               ObjectOutput out = call.getOutputStream();
               out.writeObject(scheduleName);
            } catch (IOException e) {
               throw new MarshalException("error marshalling arguments", e);
            }

            this.ref.invoke(call);

            boolean result;
            try {
               // The boolean reply is read directly with readBoolean, without readObject.
               result = call.getInputStream().readBoolean();
            } catch (IOException e) {
               throw new UnmarshalException("error unmarshalling return", e);
            } finally {
               this.ref.done(call);
            }

            return result;
         } catch (RuntimeException e) {
            throw e;
         } catch (RemoteException e) {
            throw e;
         } catch (Exception e) {
            throw e;
         }
      }
   }

   /**
    * Remote setAdmin, operation index 18: sends name and reads nothing back.
    */
   public void setAdmin(String name) throws Exception {
      if(useNewInvoke) {
         Object[] objects = new Object[1];
         objects[0] = name;
         // The Object array holds name in parameter position 0; the long is setAdmin's method
         // hash.
         this.ref.invoke(this, setAdminMethod, objects, -679083447777672848L);
      } else {
         try {
            RemoteCall call = this.ref.newCall(this, operations, 18, -3920106176079116660L);

            try {
               ObjectOutput out = call.getOutputStream();
               out.writeObject(name);
            } catch (IOException e) {
               throw new MarshalException("error marshalling arguments", e);
            }

            this.ref.invoke(call);
            this.ref.done(call);
         } catch (RuntimeException e) {
            throw e;
         } catch (RemoteException e) {
            throw e;
         } catch (Exception e) {
            throw e;
         }
      }

   }

   /**
    * Remote setJob, operation index 19, the last entry in operations: sends schedule and the
    * replace flag and returns a CodedMessageReturnValue.
    */
   public CodedMessageReturnValue setJob(SDDJobDetail schedule, boolean replace) throws Exception {
      if(useNewInvoke) {
         // The primitive replace is wrapped in a Boolean because the reflective protocol's
         // argument array holds only objects.
         return (CodedMessageReturnValue)this.ref.invoke(this, setJobMethod, new Object[]{schedule, new Boolean(replace)}, 633179606483706198L);
      } else {
         try {
            RemoteCall call = this.ref.newCall(this, operations, 19, -3920106176079116660L);

            try {
               ObjectOutput out = call.getOutputStream();
               out.writeObject(schedule);
               // replace is written with writeBoolean after the schedule object, in parameter
               // order. For example setJob(detail, true) writes detail, then the boolean true.
               out.writeBoolean(replace);
            } catch (IOException e) {
               throw new MarshalException("error marshalling arguments", e);
            }

            this.ref.invoke(call);

            CodedMessageReturnValue result;
            try {
               ObjectInput in = call.getInputStream();
               result = (CodedMessageReturnValue)in.readObject();
            } catch (IOException e) {
               throw new UnmarshalException("error unmarshalling return", e);
            } catch (ClassNotFoundException e) {
               throw new UnmarshalException("error unmarshalling return", e);
            } finally {
               this.ref.done(call);
            }

            return result;
         } catch (RuntimeException e) {
            throw e;
         } catch (RemoteException e) {
            throw e;
         } catch (Exception e) {
            throw e;
         }
      }
   }
}
