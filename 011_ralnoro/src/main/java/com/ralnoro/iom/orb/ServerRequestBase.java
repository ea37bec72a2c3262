package com.ralnoro.iom.orb;

import org.omg.CORBA.Any;
import org.omg.CORBA.NVList;
import org.omg.CORBA.portable.ObjectImpl;

/**
 * CORBA servant ORBs must subclass this class.
 * 
 */
public abstract class ServerRequestBase extends org.omg.CORBA.ServerRequest
{
   private ObjectImpl target;
   private String operation;
   private NVList args;
   private Any result;
   private Any userEx;
   /**
    * Constructor. For SAS ORBs only.
    * 
    * @param target The target object
    */
   protected ServerRequestBase(ObjectImpl target)
   {
      super();
      this.target = target;
   }
   /**
    * CORBA requirement (policy).
    * 
    * @return Never returns
    * 
    * @throw NO_IMPLEMENT.
    */
   public org.omg.CORBA.Context ctx()
   {
      // Request contexts are not supported; this always throws.
      throw new org.omg.CORBA.NO_IMPLEMENT();
   }
   /**
    * From <code>ServerRequest</code>.
    * 
    * @return Operation bound to this request
    * 
    * @throw BAD_INV_ORDER If invoked before the operation has been bound to this request
    */
   public final String operation()
   {
      if(this.operation == null)
      {
         // Thrown until setOperation has bound a non-null name.
         throw new org.omg.CORBA.BAD_INV_ORDER();
      }
      return this.operation;
   }
   /**
    * From <code>ServerRequest</code>.
    * 
    * @param args Method arguments
    */
   public final void arguments(NVList args)
   {
      // The list is kept first, then handed to the subclass to fill, and getArguments returns that
      // same list afterward.
      this.args = args;
      this.insertArguments(this.args);
   }
   /**
    * From <code>ServerRequest</code>.
    * 
    * @param result Result of method invocation.
    */
   public final void set_result(Any result)
   {
      this.result = result;
   }
   /**
    * From <code>ServerRequest</code>.
    * 
    * @param userEx Exception thrown by user servant class.
    */
   public final void set_exception(Any userEx)
   {
      this.userEx = userEx;
   }
   /**
    * For SAS ORBs only.
    * 
    * @return Target of invocation.
    */
   public final ObjectImpl getTarget()
   {
      return this.target;
   }
   /**
    * For SAS ORBs only.
    * 
    * @param operation Target operation of invocation.
    */
   public final void setOperation(String operation)
   {
      this.operation = operation;
   }
   /**
    * Returns method arguments.
    * 
    * @return Method arguments.
    * 
    * @throw BAD_INV_ORDER If invoked before the arguments have been bound to this request
    */
   public final NVList getArguments()
   {
      if(this.args == null)
      {
         // Thrown until arguments has been called with a non-null list.
         throw new org.omg.CORBA.BAD_INV_ORDER();
      }
      return this.args;
   }
   /**
    * Returns method result (if any).
    * 
    * @return Method result (if any).
    */
   public final Any getResult()
   {
      // Null until set_result is called.
      return this.result;
   }
   /**
    * Returns user server exception (if any).
    * 
    * @return User server exception (if any).
    */
   public final Any getException()
   {
      // Null unless set_exception was called.
      return this.userEx;
   }
   /**
    * Subclasses must use this method to store their arguments into the arguments list.
    * 
    * @param args Method arguments to be stored
    */
   protected abstract void insertArguments(NVList args);
}
