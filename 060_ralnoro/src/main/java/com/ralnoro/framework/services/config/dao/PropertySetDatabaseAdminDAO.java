package com.ralnoro.framework.services.config.dao;

import com.ralnoro.svcs.data.vendor.DatabaseVendor;

import java.util.List;

import javax.sql.DataSource;

import org.springframework.jdbc.core.JdbcTemplate;

/**
 * Persistence implementation providing the ability to modify property set values.
 * If going through SpringBeans to get this DAO, you will need to use your own
 * property set name that is db enabled to do these type of operations on, so do
 * not do this on system property sets.
 *
 */
public class PropertySetDatabaseAdminDAO extends PropertySetDatabaseDAO
                                         implements PropertySetAdminInterface
{

   /**
    * Create a new PropertySetDatabaseAdminDAO instance.
    */
   public PropertySetDatabaseAdminDAO()
   {
      super();
   }

   /**
    * Create a new PropertySetDatabaseAdminDAO instance.
    *
    * @param jdbcTemplate Template used to execute queries.
    */
   public PropertySetDatabaseAdminDAO(JdbcTemplate jdbcTemplate)
   {
      super(jdbcTemplate);
   }

   /**
    * Create a new PropertySetDatabaseAdminDAO instance.
    *
    * @param dataSource DataSource reference used to obtain JDBCTemplate.
    */
   public PropertySetDatabaseAdminDAO(DataSource dataSource)
   {
      super();
      setDataSource(dataSource);
   }

  /**
    * Gets bulk operations batch size, granted if not 1 and bulk insert
    * is supported by this database.
    *
    * @return bulk operation batch size.
    */
   public int getBatchSize()
   {
      return _batchSize;
   }

   /**
    * Sets bulk operations batch size.
    *
    * @param batchSize  bulk operation batch size, 1 will disable the bulk operations.
    */
   public void setBatchSize(int batchSize)
   {
      // Values below 1 are raised to 1, so a zero or negative setting turns bulk operations off
      // instead of breaking the chunk loop.
      _batchSize = Math.max(1, batchSize);
   }

   /**
    * {@inheritDoc}
    */
   public int deletePropertySet(String propertySetName)
   {
      // Removes every property row of the named set and returns how many rows went.
      return getJdbcTemplate().update(PREPAREDSTATEMENT_DELETE_PROPERTYSET,
                                      new Object[]{propertySetName});
   }

   /**
    * {@inheritDoc}
    */
   public int deleteProperty(AppProperty appProperty)
   {
      int numRows = 0;
      // A null property runs no statement and reports 0 rows.
      if(null != appProperty)
      {
         numRows = getJdbcTemplate().update(PREPAREDSTATEMENT_DELETE_PROPERTY,
                                            new Object[]{appProperty.getPropertySetName(),
                                                         appProperty.getName()});
      }
      return numRows;
   }

   /**
    * {@inheritDoc}
    */
   public int[] deleteProperties(List<AppProperty> appProperties)
   {
      int[] updatedRowCounts =
         batchUpdate(PREPAREDSTATEMENT_DELETE_PROPERTY,
                     appProperties,
                     new AppPropertyBatchDeletePreparedStatementSetter());
      return updatedRowCounts;
   }

   /**
    * {@inheritDoc}
    */
   public void addProperty(AppProperty appProperty)
   {
      getJdbcTemplate().update(PREPAREDSTATEMENT_ADD_PROPERTY,
                               new Object[]{appProperty.getValue(),
                                            appProperty.getPropertySetName(),
                                            appProperty.getName()});
   }

   /**
    * {@inheritDoc}
    */
   public int[] addProperties(List<AppProperty> appProperties)
   {
      return batchUpdate(PREPAREDSTATEMENT_ADD_PROPERTY,
                         appProperties,
                         new AppPropertyBatchInsertPreparedStatementSetter());
   }

   /**
    * {@inheritDoc}
    */
   public boolean updateProperty(AppProperty appProperty)
   {
      int numRows =
         getJdbcTemplate().update(PREPAREDSTATEMENT_UPDATE_PROPERTY,
                                  new Object[]{appProperty.getValue(),
                                               appProperty.getPropertySetName(),
                                               appProperty.getName()});
      // False when no row matched; a missing property is not inserted here.
      return 0 < numRows;
   }

   /**
    * {@inheritDoc}
    */
   public int[] updateProperties(List<AppProperty> appProperties)
   {
      // Update and insert bind the same parameters in the same order (value, set name, property
      // name), which is why the insert setter works here.
      int[] updatedRowCounts =
         batchUpdate(PREPAREDSTATEMENT_UPDATE_PROPERTY,
                     appProperties,
                     new AppPropertyBatchInsertPreparedStatementSetter());
      return updatedRowCounts;
   }

   /**
    * Batch (bulk) update helper method.
    *
    * @param preparedStatement Prepared statement SQL command.
    * @param entries Collection of entries to bulk update.
    * @param batchPreparedStatementSetter the batch prepared statement setter to delegate to.
    *
    * @return Array of the number of affected rows, in the same order as the
    * provided entry collection.
    */
   private int[] batchUpdate(String                               preparedStatement,
                             List<AppProperty>                    entries,
                             BatchUpdatePreparedStatementSetter<AppProperty> batchPreparedStatementSetter)
   {
      int   size             = entries.size();
      int   numCommands      = 0;
      int   rowIndex         = 0;
      int[] updateCounts     = null;
      int   updatedRowCounts[] = new int[size];

      // Never larger than the list; 0 only for an empty list, in which case no statement runs and
      // an empty array comes back.
      int batchSize = getBatchSizeForRequest(size);
      if(0 < batchSize)
      {
         // Number of entries covered by full chunks, not a chunk count: 250 entries with batch
         // size 100 give 200, so the loop sends 0-99 and 100-199.
         int numBatches = (size / batchSize) * batchSize;
         int i = 0;
         for(; i < numBatches ;i+=batchSize)
         {
            // The one setter is reused, so it must be given the current slice just before each
            // batch call.
            batchPreparedStatementSetter.set(entries.subList(i, i+batchSize));
            updateCounts = getJdbcTemplate().batchUpdate(preparedStatement, batchPreparedStatementSetter);
            numCommands = updateCounts.length;

            for(int j=0 ; j<numCommands ; ++j)
            {
               // Counts are copied in call order, so each result index matches the entry at the
               // same list index.
               updatedRowCounts[rowIndex++] = updateCounts[j];
            }
         }

         // After the loop i equals numBatches; the remainder is under one batch size, 50 in the
         // example above.
         int rest = size - numBatches;
         if(0 < rest)
         {
            batchPreparedStatementSetter.set(entries.subList(i, i+rest));
            updateCounts = getJdbcTemplate().batchUpdate(preparedStatement, batchPreparedStatementSetter);
            numCommands = updateCounts.length;

            for(int j=0 ; j<numCommands ; ++j)
            {
               updatedRowCounts[rowIndex++] = updateCounts[j];
            }
         }
      }

      return updatedRowCounts;
   }

   /**
    * One entry per JDBC batch when no vendor is known or it lacks bulk insert; otherwise the
    * configured size, capped at the request size.
    */
   private int getBatchSizeForRequest(int size)
   {
      DatabaseVendor databaseVendor = getDatabaseVendor();
      return (null == databaseVendor) ? 1 :
             databaseVendor.hasBulkInsert() ? Math.min(size, _batchSize) : 1;
   }

   /**
    * Parameter order is value, set name, property name; the insert and update setters depend on
    * it.
    */
   private static final String PREPAREDSTATEMENT_ADD_PROPERTY =
      "insert into SAS_APPLICATION_PROPERTY (PROPERTY_VALUE_TXT, PROPERTYSET_NM, PROPERTY_NM) values (?, ?, ?)";

   private static final String PREPAREDSTATEMENT_DELETE_PROPERTY =
      "delete from SAS_APPLICATION_PROPERTY where PROPERTYSET_NM = ? and PROPERTY_NM = ?";

   private static final String PREPAREDSTATEMENT_DELETE_PROPERTYSET =
      "delete from SAS_APPLICATION_PROPERTY where PROPERTYSET_NM = ?";

   private static final String PREPAREDSTATEMENT_UPDATE_PROPERTY =
      "update SAS_APPLICATION_PROPERTY set PROPERTY_VALUE_TXT = ? where PROPERTYSET_NM = ? and PROPERTY_NM= ?";

   /**
    * Default bulk operation batch size.
    */
   private static final int DEFAULT_BATCH_SIZE = 100;

   private int _batchSize = DEFAULT_BATCH_SIZE;
}
