/*
 * Turns an incoming remote call on a scheduler server object into a local method call and sends
 * the outcome back. dispatch first works out which method is meant, either from a method hash or
 * from a positional number checked against an interface hash. It then reads that method's
 * arguments from the call's input stream, releases the stream, invokes the matching method on the
 * target and writes any return value to the result stream. The static operations table lists the
 * same twenty signatures in the same order as the switch cases, so an index means the same method
 * in both. getOperations hands out a copy of that table, and rethrow lets it pass on any throwable
 * unchanged.
 */
package com.ralnoro.ibiomatics.scheduler.server;

import com.ralnoro.ibiomatics.common.CodedMessageReturnValue;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.rmi.MarshalException;
import java.rmi.Remote;
import java.rmi.UnmarshalException;
import java.rmi.server.Operation;
import java.rmi.server.RemoteCall;
import java.rmi.server.Skeleton;
import java.rmi.server.SkeletonMismatchException;

/**
 * Holds no instance fields; everything a single invocation needs arrives through the arguments of
 * dispatch.
 */
public final class SchedulerServer_Skel
    implements Skeleton
{
   /**
    * Signatures indexed 0 to 19: entry i describes the method that case i of dispatch invokes and
    * that the i-th hash in dispatch maps to. Adding, removing or reordering a method therefore
    * means changing this array, the hash chain and the switch together. Overloads such as the
    * three getJobs variants each take their own slot (7, 8 and 9).
    */
   private static final Operation[] operations = {new Operation("void deleteJob(com.ralnoro.ibiomatics.scheduler.server.SDDJobDetail)"), new Operation("java.lang.String getAdmins()"), new Operation("com.ralnoro.ibiomatics.common.CodedMessageReturnValue getAllJobs()[]"), new Operation("java.lang.String getEmailAddress()"), new Operation("java.lang.String getEmailAddress(java.lang.String)"), new Operation("com.ralnoro.ibiomatics.common.CodedMessageReturnValue getJob(java.lang.String)"), new Operation("com.ralnoro.ibiomatics.common.CodedMessageReturnValue getJob(java.lang.String, java.lang.String, boolean)"), new Operation("com.ralnoro.ibiomatics.common.CodedMessageReturnValue getJobs()[]"), new Operation("com.ralnoro.ibiomatics.common.CodedMessageReturnValue getJobs(java.lang.String)[]"), new Operation("com.ralnoro.ibiomatics.common.CodedMessageReturnValue getJobs(java.lang.String[])[]"), new Operation("java.lang.String getRemotedInterface()"), new Operation("int getTriggerStatus(com.ralnoro.ibiomatics.scheduler.server.SDDJobTrigger)"), new Operation("int getTriggerStatus(java.lang.String, java.lang.String)"), new Operation("boolean isAdmin()"), new Operation("boolean isAdmin(java.lang.String)"), new Operation("void pauseJob(com.ralnoro.ibiomatics.scheduler.server.SDDJobDetail)"), new Operation("void resumeJob(com.ralnoro.ibiomatics.scheduler.server.SDDJobDetail)"), new Operation("boolean scheduleExists(java.lang.String)"), new Operation("void setAdmin(java.lang.String)"), new Operation("com.ralnoro.ibiomatics.common.CodedMessageReturnValue setJob(com.ralnoro.ibiomatics.scheduler.server.SDDJobDetail, boolean, boolean)")};
   private static final long interfaceHash = 1133805139517209898L;

   /**
    * Returns a new copy of the operation table on each call.
    */
   public Operation[] getOperations()
   {
      try
      {
         // The clone keeps callers from replacing entries in the shared static array; being an
         // array clone it is shallow, so the Operation objects themselves are shared with the
         // copy.
         return operations.clone();
      }
      catch (Throwable e)
      {
         // Passes on anything caught without wrapping it; see rethrow.
         throw rethrow(e);
      }
   }

   /**
    * Runs one remote invocation. remote is the target object, call carries the marshalled
    * arguments and receives the result, and opnum and hash identify the method. Exceptions thrown
    * by the target method leave this method unchanged, as do the marshalling exceptions raised
    * here, which is why it declares Exception.
    */
   public void dispatch(Remote remote, RemoteCall call, int opnum, long hash)
      throws Exception
   {
      // A negative opnum means the caller named the method by its method hash, and the chain below
      // turns that hash into the matching index. For example, any negative opnum arriving with
      // hash -3090052967364035029L becomes opnum 5 and reaches getJob(String). A hash not in the
      // list ends the call before any argument is read.
      if (opnum < 0)
      {
         // Each constant maps to exactly one index, and the first match ends the chain.
         if (hash == -2461978431410680682L)
            opnum = 0;
         else if (hash == -4968588332142561136L)
            opnum = 1;
         else if (hash == 125985751283372540L)
            opnum = 2;
         else if (hash == -4768690304470039009L)
            opnum = 3;
         else if (hash == 8751515910650416222L)
            opnum = 4;
         else if (hash == -3090052967364035029L)
            opnum = 5;
         else if (hash == -8537116926031125180L)
            opnum = 6;
         else if (hash == -1894584192237487311L)
            opnum = 7;
         else if (hash == 1833060152170960730L)
            opnum = 8;
         else if (hash == 2678394449404570769L)
            opnum = 9;
         else if (hash == 1899880252148536580L)
            opnum = 10;
         else if (hash == -1423832602564148382L)
            opnum = 11;
         else if (hash == -7576920540882842909L)
            opnum = 12;
         else if (hash == -8130958699237127582L)
            opnum = 13;
         else if (hash == -7256621504234502969L)
            opnum = 14;
         else if (hash == 6576920188901108157L)
            opnum = 15;
         else if (hash == 9160089851232493062L)
            opnum = 16;
         else if (hash == -8333489818131241766L)
            opnum = 17;
         else if (hash == -679083447777672848L)
            opnum = 18;
         else if (hash == 5821159365441545338L)
            opnum = 19;
         else
            throw new UnmarshalException("invalid method hash");
      }
      else if (hash != 1133805139517209898L)
      {
         // A non-negative opnum is used directly as a case index, but only if the caller's
         // interface hash equals the value compared here. Any other value means the caller's
         // method numbering cannot be relied on, so the call is refused before anything is read.
         throw new SkeletonMismatchException("interface hash mismatch");
      }

      // The cast happens only after the method has been resolved, so a target of another type
      // fails here with ClassCastException rather than with a marshalling exception.
      SchedulerServer server = (SchedulerServer)remote;
      // Every case follows the same order: read the arguments in declaration order, release the
      // input stream, invoke the target, then open the result stream with true and write the
      // return value. The target runs only once all of its arguments have been read.
      switch (opnum)
      {
         case 0:
         {
            // deleteJob takes one object argument and has no return value.
            SDDJobDetail $param_SDDJobDetail_1;
            try
            {
               ObjectInput $in = call.getInputStream();
               // A stream object of another class gets through readObject but fails this cast with
               // ClassCastException, which none of the catch clauses below turn into an
               // UnmarshalException.
               $param_SDDJobDetail_1 = (SDDJobDetail)$in.readObject();
            }
            catch (IOException $readByRMI1)
            {
               throw new UnmarshalException("error unmarshalling arguments", $readByRMI1);
            }
            catch (ClassNotFoundException $unmarshalByRMI1)
            {
               throw new UnmarshalException("error unmarshalling arguments", $unmarshalByRMI1);
            }
            finally
            {
               // Runs whether reading succeeded or failed, so the input stream is released even
               // when an UnmarshalException is thrown.
               call.releaseInputStream();
            }
            // If deleteJob throws, the result stream is never opened and the exception propagates
            // out of dispatch.
            server.deleteJob($param_SDDJobDetail_1);
            try
            {
               // Nothing is written for a void method; requesting the result stream with true is
               // what marks the call as having returned normally.
               ObjectOutput $out = call.getResultStream(true);
            }
            catch (IOException $writeByRMI1)
            {
               throw new MarshalException("error marshalling return", $writeByRMI1);
            }
            break;
         }
         case 1:
         {
            // There are no arguments to read, so the input stream is released at once.
            call.releaseInputStream();
            String $result = server.getAdmins();
            try
            {
               ObjectOutput $out = call.getResultStream(true);
               // A null from getAdmins is written as a null reference.
               $out.writeObject($result);
            }
            catch (IOException $writeByRMI2)
            {
               throw new MarshalException("error marshalling return", $writeByRMI2);
            }
            break;
         }
         case 2:
         {
            call.releaseInputStream();
            // The whole array is written as one object, so a null array or null elements are
            // written exactly as they are.
            CodedMessageReturnValue[] $result = server.getAllJobs();
            try
            {
               ObjectOutput $out = call.getResultStream(true);
               $out.writeObject($result);
            }
            catch (IOException $writeByRMI2)
            {
               throw new MarshalException("error marshalling return", $writeByRMI2);
            }
            break;
         }
         case 3:
         {
            call.releaseInputStream();
            String $result = server.getEmailAddress();
            try
            {
               ObjectOutput $out = call.getResultStream(true);
               $out.writeObject($result);
            }
            catch (IOException $writeByRMI2)
            {
               throw new MarshalException("error marshalling return", $writeByRMI2);
            }
            break;
         }
         case 4:
         {
            // getEmailAddress(String) uses slot 4, one after the no-argument overload at 3; the
            // two are told apart only by index or hash.
            String $param_String_1;
            try
            {
               ObjectInput $in = call.getInputStream();
               $param_String_1 = (String)$in.readObject();
            }
            catch (IOException $readByRMI1)
            {
               throw new UnmarshalException("error unmarshalling arguments", $readByRMI1);
            }
            catch (ClassNotFoundException $unmarshalByRMI1)
            {
               throw new UnmarshalException("error unmarshalling arguments", $unmarshalByRMI1);
            }
            finally
            {
               call.releaseInputStream();
            }
            // The argument has been read and the stream released before getEmailAddress runs, so a
            // failed read never reaches the target.
            String $result = server.getEmailAddress($param_String_1);
            try
            {
               ObjectOutput $out = call.getResultStream(true);
               $out.writeObject($result);
            }
            catch (IOException $writeByRMI2)
            {
               throw new MarshalException("error marshalling return", $writeByRMI2);
            }
            break;
         }
         case 5:
         {
            String $param_String_1;
            try
            {
               ObjectInput $in = call.getInputStream();
               $param_String_1 = (String)$in.readObject();
            }
            catch (IOException $readByRMI1)
            {
               throw new UnmarshalException("error unmarshalling arguments", $readByRMI1);
            }
            catch (ClassNotFoundException $unmarshalByRMI1)
            {
               throw new UnmarshalException("error unmarshalling arguments", $unmarshalByRMI1);
            }
            finally
            {
               call.releaseInputStream();
            }
            CodedMessageReturnValue $result = server.getJob($param_String_1);
            try
            {
               ObjectOutput $out = call.getResultStream(true);
               $out.writeObject($result);
            }
            catch (IOException $writeByRMI2)
            {
               throw new MarshalException("error marshalling return", $writeByRMI2);
            }
            break;
         }
         case 6:
         {
            // The three arguments are read in the order the caller wrote them: two strings as
            // objects, then the flag as a raw boolean. Reading them in another order would shift
            // data onto the wrong parameters or fail.
            String $param_String_1;
            String $param_String_2;
            boolean $param_boolean_3;
            try
            {
               ObjectInput $in = call.getInputStream();
               $param_String_1 = (String)$in.readObject();
               $param_String_2 = (String)$in.readObject();
               // A primitive parameter is read with readBoolean rather than readObject, so no
               // class lookup happens for it.
               $param_boolean_3 = $in.readBoolean();
            }
            catch (IOException $readByRMI1)
            {
               throw new UnmarshalException("error unmarshalling arguments", $readByRMI1);
            }
            catch (ClassNotFoundException $unmarshalByRMI1)
            {
               throw new UnmarshalException("error unmarshalling arguments", $unmarshalByRMI1);
            }
            finally
            {
               call.releaseInputStream();
            }
            CodedMessageReturnValue $result = server.getJob($param_String_1, $param_String_2, $param_boolean_3);
            try
            {
               ObjectOutput $out = call.getResultStream(true);
               $out.writeObject($result);
            }
            catch (IOException $writeByRMI2)
            {
               throw new MarshalException("error marshalling return", $writeByRMI2);
            }
            break;
         }
         case 7:
         {
            call.releaseInputStream();
            // getJobs without arguments is index 7; the String and String[] overloads follow at 8
            // and 9.
            CodedMessageReturnValue[] $result = server.getJobs();
            try
            {
               ObjectOutput $out = call.getResultStream(true);
               $out.writeObject($result);
            }
            catch (IOException $writeByRMI2)
            {
               throw new MarshalException("error marshalling return", $writeByRMI2);
            }
            break;
         }
         case 8:
         {
            String $param_String_1;
            try
            {
               ObjectInput $in = call.getInputStream();
               $param_String_1 = (String)$in.readObject();
            }
            catch (IOException $readByRMI1)
            {
               throw new UnmarshalException("error unmarshalling arguments", $readByRMI1);
            }
            catch (ClassNotFoundException $unmarshalByRMI1)
            {
               throw new UnmarshalException("error unmarshalling arguments", $unmarshalByRMI1);
            }
            finally
            {
               call.releaseInputStream();
            }
            CodedMessageReturnValue[] $result = server.getJobs($param_String_1);
            try
            {
               ObjectOutput $out = call.getResultStream(true);
               $out.writeObject($result);
            }
            catch (IOException $writeByRMI2)
            {
               throw new MarshalException("error marshalling return", $writeByRMI2);
            }
            break;
         }
         case 9:
         {
            String[] $param_arrayOf_String_1;
            try
            {
               ObjectInput $in = call.getInputStream();
               // The array arrives as a single object; a null or empty array is passed to getJobs
               // as read.
               $param_arrayOf_String_1 = (String[])$in.readObject();
            }
            catch (IOException $readByRMI1)
            {
               throw new UnmarshalException("error unmarshalling arguments", $readByRMI1);
            }
            catch (ClassNotFoundException $unmarshalByRMI1)
            {
               throw new UnmarshalException("error unmarshalling arguments", $unmarshalByRMI1);
            }
            finally
            {
               call.releaseInputStream();
            }
            CodedMessageReturnValue[] $result = server.getJobs($param_arrayOf_String_1);
            try
            {
               ObjectOutput $out = call.getResultStream(true);
               $out.writeObject($result);
            }
            catch (IOException $writeByRMI2)
            {
               throw new MarshalException("error marshalling return", $writeByRMI2);
            }
            break;
         }
         case 10:
         {
            call.releaseInputStream();
            // getRemotedInterface takes no arguments, and its String result is written as an
            // object.
            String $result = server.getRemotedInterface();
            try
            {
               ObjectOutput $out = call.getResultStream(true);
               $out.writeObject($result);
            }
            catch (IOException $writeByRMI2)
            {
               throw new MarshalException("error marshalling return", $writeByRMI2);
            }
            break;
         }
         case 11:
         {
            // The SDDJobTrigger overload of getTriggerStatus is index 11; the two-string overload
            // is index 12.
            SDDJobTrigger $param_SDDJobTrigger_1;
            try
            {
               ObjectInput $in = call.getInputStream();
               $param_SDDJobTrigger_1 = (SDDJobTrigger)$in.readObject();
            }
            catch (IOException $readByRMI1)
            {
               throw new UnmarshalException("error unmarshalling arguments", $readByRMI1);
            }
            catch (ClassNotFoundException $unmarshalByRMI1)
            {
               throw new UnmarshalException("error unmarshalling arguments", $unmarshalByRMI1);
            }
            finally
            {
               call.releaseInputStream();
            }
            int $result = server.getTriggerStatus($param_SDDJobTrigger_1);
            try
            {
               ObjectOutput $out = call.getResultStream(true);
               // An int result is written as four raw bytes with writeInt, not as a boxed object.
               $out.writeInt($result);
            }
            catch (IOException $writeByRMI2)
            {
               throw new MarshalException("error marshalling return", $writeByRMI2);
            }
            break;
         }
         case 12:
         {
            String $param_String_1;
            String $param_String_2;
            try
            {
               ObjectInput $in = call.getInputStream();
               $param_String_1 = (String)$in.readObject();
               $param_String_2 = (String)$in.readObject();
            }
            catch (IOException $readByRMI1)
            {
               throw new UnmarshalException("error unmarshalling arguments", $readByRMI1);
            }
            catch (ClassNotFoundException $unmarshalByRMI1)
            {
               throw new UnmarshalException("error unmarshalling arguments", $unmarshalByRMI1);
            }
            finally
            {
               call.releaseInputStream();
            }
            // Both strings are read before getTriggerStatus runs, the first argument first.
            int $result = server.getTriggerStatus($param_String_1, $param_String_2);
            try
            {
               ObjectOutput $out = call.getResultStream(true);
               $out.writeInt($result);
            }
            catch (IOException $writeByRMI2)
            {
               throw new MarshalException("error marshalling return", $writeByRMI2);
            }
            break;
         }
         case 13:
         {
            call.releaseInputStream();
            // The boolean results of isAdmin, isAdmin(String) and scheduleExists are written with
            // writeBoolean rather than as objects.
            boolean $result = server.isAdmin();
            try
            {
               ObjectOutput $out = call.getResultStream(true);
               $out.writeBoolean($result);
            }
            catch (IOException $writeByRMI2)
            {
               throw new MarshalException("error marshalling return", $writeByRMI2);
            }
            break;
         }
         case 14:
         {
            String $param_String_1;
            try
            {
               ObjectInput $in = call.getInputStream();
               $param_String_1 = (String)$in.readObject();
            }
            catch (IOException $readByRMI1)
            {
               throw new UnmarshalException("error unmarshalling arguments", $readByRMI1);
            }
            catch (ClassNotFoundException $unmarshalByRMI1)
            {
               throw new UnmarshalException("error unmarshalling arguments", $unmarshalByRMI1);
            }
            finally
            {
               call.releaseInputStream();
            }
            boolean $result = server.isAdmin($param_String_1);
            try
            {
               ObjectOutput $out = call.getResultStream(true);
               $out.writeBoolean($result);
            }
            catch (IOException $writeByRMI2)
            {
               throw new MarshalException("error marshalling return", $writeByRMI2);
            }
            break;
         }
         case 15:
         {
            SDDJobDetail $param_SDDJobDetail_1;
            try
            {
               ObjectInput $in = call.getInputStream();
               $param_SDDJobDetail_1 = (SDDJobDetail)$in.readObject();
            }
            catch (IOException $readByRMI1)
            {
               throw new UnmarshalException("error unmarshalling arguments", $readByRMI1);
            }
            catch (ClassNotFoundException $unmarshalByRMI1)
            {
               throw new UnmarshalException("error unmarshalling arguments", $unmarshalByRMI1);
            }
            finally
            {
               call.releaseInputStream();
            }
            // pauseJob and, in case 16, resumeJob follow the same pattern as deleteJob: one
            // SDDJobDetail in, nothing written out.
            server.pauseJob($param_SDDJobDetail_1);
            try
            {
               ObjectOutput $out = call.getResultStream(true);
            }
            catch (IOException $writeByRMI1)
            {
               throw new MarshalException("error marshalling return", $writeByRMI1);
            }
            break;
         }
         case 16:
         {
            SDDJobDetail $param_SDDJobDetail_1;
            try
            {
               ObjectInput $in = call.getInputStream();
               $param_SDDJobDetail_1 = (SDDJobDetail)$in.readObject();
            }
            catch (IOException $readByRMI1)
            {
               throw new UnmarshalException("error unmarshalling arguments", $readByRMI1);
            }
            catch (ClassNotFoundException $unmarshalByRMI1)
            {
               throw new UnmarshalException("error unmarshalling arguments", $unmarshalByRMI1);
            }
            finally
            {
               call.releaseInputStream();
            }
            server.resumeJob($param_SDDJobDetail_1);
            try
            {
               ObjectOutput $out = call.getResultStream(true);
            }
            catch (IOException $writeByRMI1)
            {
               throw new MarshalException("error marshalling return", $writeByRMI1);
            }
            break;
         }
         case 17:
         {
            String $param_String_1;
            try
            {
               ObjectInput $in = call.getInputStream();
               $param_String_1 = (String)$in.readObject();
            }
            catch (IOException $readByRMI1)
            {
               throw new UnmarshalException("error unmarshalling arguments", $readByRMI1);
            }
            catch (ClassNotFoundException $unmarshalByRMI1)
            {
               throw new UnmarshalException("error unmarshalling arguments", $unmarshalByRMI1);
            }
            finally
            {
               call.releaseInputStream();
            }
            // The schedule name has already been read and the stream released before the lookup
            // runs.
            boolean $result = server.scheduleExists($param_String_1);
            try
            {
               ObjectOutput $out = call.getResultStream(true);
               $out.writeBoolean($result);
            }
            catch (IOException $writeByRMI2)
            {
               throw new MarshalException("error marshalling return", $writeByRMI2);
            }
            break;
         }
         case 18:
         {
            String $param_String_1;
            try
            {
               ObjectInput $in = call.getInputStream();
               $param_String_1 = (String)$in.readObject();
            }
            catch (IOException $readByRMI1)
            {
               throw new UnmarshalException("error unmarshalling arguments", $readByRMI1);
            }
            catch (ClassNotFoundException $unmarshalByRMI1)
            {
               throw new UnmarshalException("error unmarshalling arguments", $unmarshalByRMI1);
            }
            finally
            {
               call.releaseInputStream();
            }
            // setAdmin returns nothing, so the empty normal result is sent only after it returns
            // without throwing.
            server.setAdmin($param_String_1);
            try
            {
               ObjectOutput $out = call.getResultStream(true);
            }
            catch (IOException $writeByRMI1)
            {
               throw new MarshalException("error marshalling return", $writeByRMI1);
            }
            break;
         }
         case 19:
         {
            // setJob is the only method that takes an object followed by two primitive flags; the
            // flags are read after the SDDJobDetail, the first flag first.
            SDDJobDetail $param_SDDJobDetail_1;
            boolean $param_boolean_2;
            boolean $param_boolean_3;
            try
            {
               ObjectInput $in = call.getInputStream();
               $param_SDDJobDetail_1 = (SDDJobDetail)$in.readObject();
               $param_boolean_2 = $in.readBoolean();
               $param_boolean_3 = $in.readBoolean();
            }
            catch (IOException $readByRMI1)
            {
               throw new UnmarshalException("error unmarshalling arguments", $readByRMI1);
            }
            catch (ClassNotFoundException $unmarshalByRMI1)
            {
               throw new UnmarshalException("error unmarshalling arguments", $unmarshalByRMI1);
            }
            finally
            {
               call.releaseInputStream();
            }
            CodedMessageReturnValue $result = server.setJob($param_SDDJobDetail_1, $param_boolean_2, $param_boolean_3);
            try
            {
               ObjectOutput $out = call.getResultStream(true);
               // The returned CodedMessageReturnValue goes through writeObject, so it has to be
               // serializable; a NotSerializableException is an IOException and therefore ends up
               // as a MarshalException.
               $out.writeObject($result);
            }
            catch (IOException $writeByRMI2)
            {
               throw new MarshalException("error marshalling return", $writeByRMI2);
            }
            break;
         }
         default:
         {
            // Reached only with a non-negative opnum above 19 that came with the matching
            // interface hash, because every branch of the hash chain sets an index from 0 to 19 or
            // throws.
            throw new UnmarshalException("invalid method number");
         }
      }
   }

   /**
    * Throws t as the unchecked type T. The cast is erased at run time, so checked exceptions leave
    * unwrapped without being declared. The RuntimeException return type is never actually
    * produced; it lets callers write throw rethrow(e) so the compiler treats that branch as
    * ending.
    */
   private static <T extends Throwable> RuntimeException rethrow(Throwable t)
      throws T
   {
      // At the call site T is inferred as RuntimeException, so that caller needs no throws clause.
      throw ((T)(t));
   }
}
