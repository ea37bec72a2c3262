package com.ralnoro.svcs.exceptions;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.exception.ExceptionUtils;

/**
 * Rebuilds a throwable chain by serializing and reading it back, swapping each accepted throwable
 * for a MutatedException on the way.
 */
public class DefaultThrowableMutator implements ThrowableMutator
{
   ThrowableFilter filter;

   public DefaultThrowableMutator (){
      this.filter = new ThrowablePatternFilter();
   }

   public DefaultThrowableMutator( ThrowableFilter filter )
   {
      this.setThrowableFilter( filter );
   }

   public void setThrowableFilter( ThrowableFilter filter )
   {
      this.filter = filter;
   }
   
   @Override
   public Throwable mutate( Throwable t )
   {
      ObjectOutputStream objOutStream = null;
      try
      {

         // Get all possible throwables that need to get replaced
         // in the cause chain
         Throwable[] throwables = ExceptionUtils.getThrowables( t );

         // Now let's get all possible throwables that need to get replaced
         // in the given exception
         HashMap<Throwable, Throwable> replacements = new HashMap<Throwable, Throwable>();
         for ( Throwable throwable : throwables )
         {
            // determine if the class is being checked...
            // if so mutate...
            if ( filter.accept( throwable ) ) 
            {
               String simpleName = throwable.getClass().getSimpleName();
               String fullName = throwable.getClass().getName();
               String message = throwable.getMessage();
               String localizedMessage = throwable.getLocalizedMessage();
               
               String mutatedMessage = localizedMessage;
               // Prefers the localized message. For example, "(org.x.FooException) boom", or just
               // "(org.x.FooException)" when there is no message.
               if( mutatedMessage == null ) mutatedMessage = message;
               mutatedMessage = "(" + fullName + ")" + ( mutatedMessage == null ? "" : " " + mutatedMessage );
                              
               // Keeps the original cause. The stream swaps any accepted cause too, so the chain
               // stays linked.
               MutatedException mutated = new MutatedException(mutatedMessage, throwable.getCause() );
               mutated.setStackTrace( throwable.getStackTrace() );
               mutated.sourceClassName = fullName;
               mutated.sourceSimpleClassName = simpleName;
               mutated.sourceMessage = message;
               mutated.sourceLocalizedMessage = localizedMessage;
               
               // Throwable does not override equals, so lookups here match the same instance only.
               replacements.put( throwable, mutated );
            }
         }
         
         // Quick short-circuit that notifies caller that mutation did not actually occur
         if ( replacements.isEmpty() ) return t;

         // Now, we have the throwables to replace, create the object stream
         ByteArrayOutputStream outStream = new ByteArrayOutputStream();
         // Every object written passes through replaceObject, including causes and suppressed
         // throwables.
         objOutStream = new MutatingObjectOutputStream( outStream, replacements );

         // write the content back into a byte array
         objOutStream.writeObject( t );
         
         // Now get the input stream -> object stream chain and read/return the
         // mutated throwable
         ByteArrayInputStream inStream = new ByteArrayInputStream( outStream.toByteArray() );
         // The result is a full copy. Anything non-serializable in the graph ends up as an
         // IllegalStateException.
         ObjectInputStream objInStream = new ObjectInputStream( inStream );
         
         // Okay, now read and return
         return (Throwable) objInStream.readObject();
      }
      catch ( IllegalStateException e )
      {
         // Passed through as is, so it is not wrapped twice by the catch below.
         throw e;
      }
      catch ( Throwable ex )
      {
         throw new IllegalStateException( ex );
      }
      finally
      {
         // Only the object stream is closed. The byte-array streams hold no outside resources.
         if ( objOutStream != null )
         {
            try
            {
               objOutStream.close();
            }
            catch ( IOException e )
            {
               // nothing can be done here
            }
         }
      }
   }

   private static class MutatingObjectOutputStream extends ObjectOutputStream
   {
      private final Map<Throwable, Throwable> exchange;

      public MutatingObjectOutputStream( OutputStream out, Map<Throwable, Throwable> exchange ) throws IOException
      {
         super( out );
         this.enableReplaceObject( true );
         this.exchange = exchange;
      }

      @Override
      protected Object replaceObject( Object obj ) throws IOException
      {
         Throwable t = exchange.get( obj );
         // Objects not in the map are written unchanged.
         return t == null ? super.replaceObject( obj ) : t;
      }
   }
}
