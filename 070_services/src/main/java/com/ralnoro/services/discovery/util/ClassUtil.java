package com.ralnoro.services.discovery.util;

import com.ralnoro.services.InitializationException;
import com.ralnoro.services.discovery.DiscoveryLogger;
import com.ralnoro.services.logging.LoggerInterface;
import com.ralnoro.services.util.GetPropertyAction;
import com.ralnoro.text.Message;

import java.io.File;
import java.lang.reflect.Method;
import java.security.AccessController;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import java.util.StringTokenizer;

/**
 * This class provides some utility methods for classes 
 * and class paths. 
 */
public class ClassUtil 
{
    private static final String JAVA_CLASS_PATH = "java.class.path"; //$NON-NLS-1$

    private static final String JAVA_RMI_SERVER_CODEBASE = "java.rmi.server.codebase"; //$NON-NLS-1$

    private static final String TOKEN_SEPARATORS = ";,"; //$NON-NLS-1$
    
    // For getClassLoader()
    static Class classUtilClass = null;
    
    /**
     * For a specified class, determine the interfaces that it and its super classes implements and
     * the super classes it extends.
     * 
     * @param classInterfaces The set to which any interfaces ifs should be added.
     * @param classesExtended The set to which any classes it extends should be added.
     * @param aClass The class for which to perform the determination.
     */
    public static void determineIfsAndSuperClasses( Set classInterfaces, Set classesExtended, Class aClass )
    {
        // All three arguments must be non-null; otherwise the call returns without adding
        // anything. Recursion stops at Object, and at interfaces that extend nothing. An interface
        // reached along several paths is visited again each time, but adding it to a Set again
        // changes nothing.
        if( classInterfaces != null &&
            classesExtended != null &&
            aClass !=  null )
        {
            // If this is an interface, put it into the interface set and then get its
            // interfaces and super classes.
            // If this is actually a class, put it into the extended classes set and then 
            // process each interface and if it had a super class, process the super class.

            if( aClass.isInterface() )
            {
                classInterfaces.add( aClass ); 
            }      
            else
            {
                classesExtended.add( aClass );
            }
            // Process the interfaces of the class.
            Class[] classIfs = aClass.getInterfaces();
            int numIfs = classIfs.length;

            for( int i = 0; i < numIfs; i ++ )
            {
                // For an interface, getInterfaces returns the interfaces it extends, so this
                // recursion also collects superinterfaces at any depth.
                determineIfsAndSuperClasses( classInterfaces, classesExtended, classIfs[i] );   
            }
 
            // getSuperclass is null for interfaces and for Object, so only classes keep climbing
            // the chain.
            Class superClass = aClass.getSuperclass();

            if( superClass != null )
            {
                // Process the super class.
                determineIfsAndSuperClasses( classInterfaces, classesExtended, superClass );
            }
            
        }     
    }
    
    
    /**
     * Get the full path of jar files and class directories defined by the
     * system property java.rmi.server.codebase. The files are
     * returned in an array in the order in which they occur in the 
     * path.
     * 
     * @return Array of File objects that represent the codebase directories
     * and jar files. Not null, but may be empty.
     */
    public final static File[] getRmiServerCodebaseFiles() 
    {
        // doPrivileged reads the property with this class's permissions rather than those of its
        // callers.
        String rmiServerCodebase = (String)AccessController.doPrivileged(
                new GetPropertyAction(JAVA_RMI_SERVER_CODEBASE)); 
        
        return getFiles(rmiServerCodebase);
    }
    
    
    /**
     * Get the full path of jar files and class directories defined by the
     * system property java.class.path. The files are
     * returned in an array in the order in which they occur in the 
     * path.
     * 
     * @return Array of File objects that represent the codebase directories
     * and jar files. Not null, but may be empty.
     */
    public final static File[] getClassPathFiles() 
    {
        String files = (String)AccessController.doPrivileged(
                new GetPropertyAction(JAVA_CLASS_PATH)); 
        
        return getFiles(files);
   }
    
    
    /**
     * Parse the specified file path string and return an array of File objects
     * that represent each path element.
     * 
     * @param fileCodebase The file path to parse. Note, this may be null or
     * empty.
     * @return Array of File objects that represent the specified file path.
     * Not null, but could be empty.
     */
   public final static File[] getFiles(String fileCodebase) 
   {
       File[] files = null;
   
       // Null, empty and whitespace-only strings all give an empty array rather than null.
       if( fileCodebase != null && fileCodebase.trim().length() > 0 )
       {
           // Both ';' and ',' split entries, and runs of separators yield no empty tokens. For
           // example "lib/a.jar;;classes,b.jar" gives three Files. Tokens are not trimmed, so
           // "a.jar, b.jar" keeps the leading space in " b.jar".
           StringTokenizer tokenizer = new StringTokenizer(fileCodebase, TOKEN_SEPARATORS );
           // countTokens is taken before any token is consumed, so the array is sized exactly and
           // every slot is filled by the loop below.
           files = new File[tokenizer.countTokens()];
          
           int i = 0;
           while (tokenizer.hasMoreTokens()) 
           {
               String token = tokenizer.nextToken();           
               files[i++] = new File( token );
           }
       }
       else
       {
           // Nothing to parse or empty. Return empty array.
           files = new File[0];
       }
       
       return files;
   }

   
   /**
    * Get the class objects that correspond to the array of
    * class names.
    * 
    * @param classNames Array of String objects that represent classnames.
    * @return Corresponding class objects. Not null, but may have zero
    * elements.
    * @throws ClassNotFoundException If one or moreof the specified class names
    * cannot resolve to a class.
    */
   public static final Class[] getClasses( String[] classNames )
       throws ClassNotFoundException 
   {
       Class[] classes = new Class[0];

       // Names are resolved by the loader that loaded ClassUtil, not the thread context loader.
       // The Class is cached lazily in classUtilClass. If that loader is null, the names are not
       // checked and an empty array is returned.
       ClassLoader classLoader = 
       	(classUtilClass == null ? 
       		(classUtilClass = classForName("com.ralnoro.services.discovery.util.ClassUtil")) :
       		classUtilClass).getClassLoader();	
       
		if( classLoader != null && classNames != null && classNames.length > 0 )
       {
           int numClasses = classNames.length;
           classes = new Class[numClasses];

           for( int i = 0; i < numClasses; i ++ )
           {
               // A null name aborts the whole call, and classes already loaded for earlier entries
               // are discarded.
               if( classNames[i] == null )
               {
                   throw new ClassNotFoundException( RB.getStringResource("ClassUtil.noClassSpecified.ex.txt") );
               }

               classes[i] = classLoader.loadClass( classNames[i] );
           }
       }
       else
       {
           // Nothing to do. Return empty array.
           classes = new Class[0];
       }

       return classes;
   }

   
   /**
    * Prints the interfaces, then the classes, found for a fixed class. HashSet iteration order is
    * not defined, so output order varies.
    */
   public static void main( String[] args )
   {
       int initialSetSize = 10;
       Set interfaces = new HashSet( initialSetSize );
       Set classes = new HashSet( initialSetSize );
       String testClass = "com.ralnoro.services.discovery.DiscoveryService";   // Class to use as test
       
       // Test determineIfsAndSuperClasses(). Use com.ralnoro.services.discovery.DiscoveryService as test. 
       
       try
       {
    	   System.out.println(Message.format( 
    			   RB.getResources(), 
    			   "ClassUtil.determiningInterfacesAndClasses.fmt.txt",
    			   "com.ralnoro.services.discovery.DiscoveryService"));

           ClassLoader classLoader = 
        	   (classUtilClass == null ? 
        		(classUtilClass = classForName("com.ralnoro.services.discovery.util.ClassUtil")) :
        		classUtilClass).getClassLoader();
           Class testClassObj = classLoader.loadClass(testClass);
           ClassUtil.determineIfsAndSuperClasses( interfaces, classes, testClassObj);
           Iterator iterator = interfaces.iterator();
           
           while( iterator.hasNext())
           {
               System.out.println(iterator.next());
           }
           
           iterator = classes.iterator();
           
           while( iterator.hasNext())
           {
               System.out.println(iterator.next());
           }
       }
       catch( Exception e )
       {
           e.printStackTrace();
       }
   }
   
   
   /**
    * Invoke the method on the object with the arguments. 
    * 
    * @param anObject The object upon which the method is to be invoked.
    * @param aClass The class that corresponds to the object.
    * @param methodName The name of the method to invoke..
    * @param methodParameterObjects The actual parameters of the method.
    * @param methodParameterClasses The classes that correspond to the actual
    * parameters of the method.
    * @return The Object that represents the return value of the method. May be
    * null.
    * @throws InitializationException If an exception occurs while trying to
    * invoke the specified method.
    */
   public static final Object invokeMethod(
		Object anObject,
		Class aClass,
		String methodName,
		Object[] methodParameterObjects,
		Class[] methodParameterClasses)
		throws InitializationException {
			
		Object methodReturnObject = null;
		// The logger is looked up by this class's name on every call.
		LoggerInterface loggerIf = DiscoveryLogger.getLogger(
			(classUtilClass == null ? 
					(classUtilClass = classForName("com.ralnoro.services.discovery.util.ClassUtil")) :
					classUtilClass).getName());

		try {
			Method method = null;
			
			if( methodName != null &&  methodName != null )
			{
				// getMethod finds only public methods, including inherited ones. Failures from
				// invoke, and a null aClass, reach the general catch below.
				method = aClass.getMethod(methodName, methodParameterClasses);

				if (method != null) {
					// A void method returns null here, just like a method that returns null.
					methodReturnObject =
						method.invoke(anObject, methodParameterObjects);
				}
			}					
		}
		catch( NoSuchMethodException e )
		{
		    String msg = Message.format( 
		    		RB.getResources(),
		    		"ClassUtil.exceptionUnableToInvokeMethodOnClass.ex.fmt.txt",
					methodName,
					aClass);

		    if( loggerIf != null )
		    {
		        loggerIf.error(msg, e);
		    }
			// Both handlers log at error level when a logger exists and wrap the cause in
			// InitializationException with the same message.
			throw new InitializationException(e, msg );			
		}
		catch( Exception e )
		{
		    String msg = Message.format( 
			RB.getResources(),
			"ClassUtil.exceptionUnableToInvokeMethodOnClass.ex.fmt.txt",
				methodName,
				aClass);
		    
		    if( loggerIf != null )
		    {
		        loggerIf.error(msg, e);
		    }
			throw new InitializationException(e, msg );			
		}
		
		return methodReturnObject;
	}

	/**
	 * Loads the class with the given name.
	 * 
	 * @param className The fully qualified name of the class.
	 * @return The loaded class.
	 */
	static Class classForName(String className)
	{
		Class returnClass = null;
		
		try
		{
			returnClass = Class.forName(className); 
		}
		catch( ClassNotFoundException ex)
		{
			// The checked exception becomes an Error, so the lazy caching expressions can call
			// this inline without a try block.
			throw new NoClassDefFoundError(ex.getMessage()); 
		}
	
		return returnClass;
	}
}
