package com.ralnoro.services.storedprocess;

/**
 * The labels and events of the records that the stored process service writes to the application
 * monitor (a LoggerMonitor: label, value, label, value...).
 */
final class AppMonitorResources
{
   static final String HDR_REQUEST = "Request";
   static final String HDR_EVENT = "Event";
   static final String HDR_OBJECT = "Object";
   static final String HDR_DESCRIPTION = "Description";

   static final String EVENT_SESSION_REMOVED = "Session removed";

   private AppMonitorResources()
   {
   }
}
