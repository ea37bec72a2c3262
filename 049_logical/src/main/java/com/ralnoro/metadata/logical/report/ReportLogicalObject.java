package com.ralnoro.metadata.logical.report;

import com.ralnoro.metadata.logical.Factory;
import com.ralnoro.metadata.logical.LogicalObject;
import com.ralnoro.metadata.logical.LogicalTypeException;
import com.ralnoro.metadata.logical.MemberInterface;
import com.ralnoro.metadata.logical.OperationUserInteractionInterface;
import com.ralnoro.metadata.logical.TypeInterface;
import com.ralnoro.metadata.logical.UtilMetadata;
import com.ralnoro.metadata.logical.UtilMisc;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.metadata.remote.Timestamp;
import com.ralnoro.metadata.remote.Transformation;
import com.ralnoro.report.repository.EntryInterface;
import com.ralnoro.services.util.DateUtil;

import java.rmi.RemoteException;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.TimeZone;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.Icon;
import javax.swing.JOptionPane;

/**
 * <p>Instances of this class support the Metadata Folder Navigator's
 * representation of a physical report.
 * </p>
 **/
public class ReportLogicalObject extends LogicalObject implements MemberInterface {
   private static final Logger log = Logger.getLogger(ReportLogicalObject.class.getName());

   private String _jomaFQID; // used to obtain the RM service depository object
   private String _jomaCMetadataType; // used to obtain the RM service depository object.
   private String _lastUpdatedAsSasDate;

   /**
    * Utility that converts a double representing a Java Date value to a double
    * representing a Date value in SAS Date time (i.e. seconds since 1-jan-1960).
    * @param javaDateAsDouble a double precision value representing a Java date [long]
    * @return string representation of the date as sas date, or null if the value is 0
    */
   static String convertToSasDate( double javaDateAsDouble ) {
      // Zero is the failure value of getAssociatedTimestampValue, so it maps to null and
      // getAttributeValue then falls back to the superclass.
      if( javaDateAsDouble==0 )
         return null;

      // The cast drops any fractional milliseconds.
      long javaDateAsLong = (long) javaDateAsDouble;
      // A fixed GMT zone keeps the result independent of the JVM's default time zone.
      TimeZone timezone = TimeZone.getTimeZone("GMT");
      double sasDate = DateUtil.javaDateToSASDateTime( javaDateAsLong, timezone );
      // Double.toString uses E notation for values of 10^7 or more, so present-day datetimes come
      // out as strings like "1.9E9".
      return Double.toString( sasDate );
   }

   /** 
    * Utility method for getting the value of a timestamp from a remote object
    * @param remoteTransformation -- remote JOMA Transformation
    * @param attributeNameToMatch name--for example "Modified Date" -- of the attribute to return.
    * @return 0 if fails; otherwise return a double precision value representing a Java date (e.g. long).
    */
   static double getAssociatedTimestampValue(Transformation remoteTransformation, String attributeNameToMatch) {
      // Only RemoteException and MdException are caught here; in those cases the method logs and
      // returns 0 instead of throwing.
      try {
         // Get the timestamps 
         List timeStamps = remoteTransformation.getTimestamps(true); // true = the read will include values of timestamps
         if( timeStamps!=null ) {
            Iterator i = timeStamps.iterator();
            while( i.hasNext() ) {
               Timestamp timestamp = (Timestamp) i.next();
               String timestampName = timestamp.getTimestampRole();
               // The first timestamp whose role matches wins. The comparison is case-sensitive,
               // and attributeNameToMatch must be non-null.
               if( attributeNameToMatch.equals(timestampName) ) {
                  return timestamp.getDateandTime();
               }
            }
         }
         // Reached when the list is null or empty, or when no role matches.
         log.warning(RBUtil.getStringResource("RLO.timestampNotFoundRemote.fmt.txt",attributeNameToMatch));
      } catch (RemoteException e) {
         log.log(Level.WARNING, e.toString(), e);
      } catch (MdException e) {
         log.log(Level.WARNING, e.toString(), e);
      }
      return 0;
   }

   /**
    * Constructor
    * @param remoteTransformation
    * @param ti the <code>TypeInterface</code> for this object
    * @param factory
    * @throws RemoteException
    */
   ReportLogicalObject(Transformation remoteTransformation, TypeInterface ti, Factory factory) throws RemoteException {
      super(remoteTransformation, ti, factory);

      // FQID and type are cached so delete can look up the report later without the remote object.
      _jomaFQID = remoteTransformation.getFQID();
      _jomaCMetadataType = remoteTransformation.getCMetadataType();
      // This is only the initial value; refresh replaces it with the converted "Modified Date"
      // timestamp, or with null if none is found.
      _lastUpdatedAsSasDate = remoteTransformation.getMetadataUpdated();
   }


   /**
    * Method required by the MemberInterface.  Used to get a
    * 16x16 icon for this object.
    * @return icon for the object
    */
   public Icon getIcon() {
      TypeInterface ti = getTypeInterface();
      Icon icon = ti.getIcon(TypeInterface.DEFAULT_ICON); // 16x16 object icon
      return icon;
   }
   
   protected String getProgressMessageForDelete() {
      return RBUtil.getStringResource("RLO.UpdProgDelete.fmt.txt",getName());
   }
   
   /**
    * Deletes this object from the metadata repository.
    * @param userInteraction menas of communicating with the user
    * @return boolean representing the success of the delete operation
    */
   public boolean delete(OperationUserInteractionInterface userInteraction) {
      // A cancelled operation returns false without contacting the repository.
      boolean userCancel = userInteraction.isOperationCancelled();
      if (userCancel == false) {
         
         String m = getProgressMessageForDelete();
         userInteraction.updateProgress(m);
         log.fine(m);
         try {
            UtilReportServices rs = UtilReportServices.getInstance();
            // Get a hold on the Report Manager (RM) client API object, EntryInterface
            EntryInterface report = rs.getReport(_jomaFQID,_jomaCMetadataType);
            // Any exception is caught below, including the IllegalStateException from getReport
            // when the entry is missing from its folder.
            report.delete();
            return true;
         } catch (Exception e) {
            log.log(Level.WARNING, e.toString());
            // tell user about the problem and ask whether to continue or cancel
            String messageText = UtilMisc.getMessage(RB.getStringResource("RLO.DeleteFailedMsg.fmt.txt"), this.getName(), "See error log. ");
            String titleText = RB.getStringResource("RLO.DeleteFailedTitle.txt");
            int choice = userInteraction.displayMessage(titleText, messageText, JOptionPane.WARNING_MESSAGE, OperationUserInteractionInterface.OK_OKTOALL_CANCEL_CHOICE_SET);
            // The choice is handled here first; the branch below only maps Cancel to cancelling
            // the whole operation.
            OperationUserInteractionInterface.Updater.updateUsingOkOkToAllCancelValue_OkToAllTerminatesPrompting(userInteraction, choice);
            if (choice == JOptionPane.CANCEL_OPTION) {
               userInteraction.setOperationCancelled(true);
            }
         }
      }
      // Reached when the operation was already cancelled or the delete failed.
      return false;
   } /* delete */

   public String getAttributeValue(String attributeName) {
      // A null cached value falls through to the superclass instead of returning null.
      if( "MetadataUpdated".equals(attributeName) && _lastUpdatedAsSasDate!=null ) {
         return _lastUpdatedAsSasDate;
      } else {
         return super.getAttributeValue(attributeName);
      }
   }
   /**
    * Refreshes the information required perform representation and operations on the object
    * Ìf performing this operation updates information in this object in addition to
    * what is updated in the super class.
    *
    * @param root the remote metadata object used to refresh this object
    * @throws LogicalTypeException
    * @throws RemoteException
    */
   public void refresh( Root root ) throws LogicalTypeException, RemoteException {

      // Refresh fields that are stored in/through the super class.
      super.refresh(root);

      // super.refresh has already run. root must be a Transformation, or the cast throws
      // ClassCastException.
      Transformation transformation = (Transformation) root;
      double lastUpdatedAsJavaDouble = getAssociatedTimestampValue(transformation, "Modified Date");
      _lastUpdatedAsSasDate = convertToSasDate(lastUpdatedAsJavaDouble);
      // The guard skips building the toString text when FINE is off.
      if( log.isLoggable(Level.FINE) ) {
         log.fine(this.toString());
      }
   }

   public String toString() {
      StringBuffer buf = new StringBuffer();
      buf.append("name=").append(this.getName());
      buf.append(", fqid=").append(_jomaFQID);
      buf.append(", type=").append(_jomaCMetadataType);
      buf.append(", lastModified=");
      // A missing or unparseable date is written into the text instead of making toString throw.
      try {
         Date d = UtilMetadata.parseDate(_lastUpdatedAsSasDate);
         buf.append(d.toString());
      } catch( Exception e ) {
         buf.append(e.toString());
      }
      return buf.toString();
   }

   /**
    * Reports are never renamed through this object.
    */
   public boolean isRenameAllowed() throws LogicalTypeException {
      return false;
   }
}
