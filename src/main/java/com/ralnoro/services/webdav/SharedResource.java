package com.ralnoro.services.webdav;

import java.util.concurrent.locks.ReentrantLock;

/**
 * One connected WebDAV resource shared by the threads of a repository: a thread holds it from
 * getConnection to releaseConnection, the others wait.
 */
public class SharedResource implements SharedResourceInterface
{
   private final DAVResourceInterface _resource;
   private final ReentrantLock _lock = new ReentrantLock();

   public SharedResource(DAVResourceInterface resource)
   {
      _resource = resource;
   }

   public DAVResourceInterface getConnection()
   {
      _lock.lock();
      return _resource;
   }

   /** Gives the resource back; a thread that does not hold it gives nothing back. */
   public void releaseConnection()
   {
      while (_lock.isHeldByCurrentThread())
         _lock.unlock();
   }
}
