package com.ralnoro.metadata.logical.storedprocess;

import com.ralnoro.metadata.logical.UtilMetadata;
import com.ralnoro.metadata.remote.ClassifierMap;
import com.ralnoro.metadata.remote.ContentLocation;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.Report;
import com.ralnoro.metadata.remote.Stream;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * Delete the stored process representation for a stored process.
 * 
 */
class DeleteStoredProcess
{
  /**
   * Deletes only reports of type SPInputStream, in any case, whose location is a Stream. Each
   * stream and its properties are deleted immediately, while the reports are collected and deleted
   * in one batch after the loop. Other sources are left untouched.
   */
  static void deleteClassifierSources(ClassifierMap classifierMap)
    throws MdException, RemoteException
  {
    ArrayList objList = new ArrayList();

    // delete the input stream reports of the classifier map together with the streams they
    // point to
    objList.clear();
    Iterator it = classifierMap.getClassifierSources().iterator();
    while(it.hasNext())
    {
      Object o = it.next();
      if( o instanceof Report)
      {
        Report report = (Report)o;

        String reportType = report.getReportType();
        if (reportType.equalsIgnoreCase("SPInputStream")) 
        {
          ContentLocation reportLocation = report.getReportLocation();
          if (reportLocation instanceof Stream)
          {
            // delete the stream and its properties
            Stream st = (Stream)reportLocation;
            UtilMetadata.deleteAllProperties(st);
            st.delete();
            objList.add(report);
          }
        }
      }
    }
    UtilMetadata.deleteObjects(objList);
  }
}
