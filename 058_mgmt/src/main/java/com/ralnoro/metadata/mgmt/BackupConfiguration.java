package com.ralnoro.metadata.mgmt;

import com.ralnoro.services.ServiceException;

import java.util.Date;
import java.util.List;

/**
 * Backup configuration values.
 */
public interface BackupConfiguration {
    
    /**
     * Returns the options for the BackupConfiguration.
     * Mainly used for debugging.
     * @return the options for the BackupConfiguration.
     */
    public String getOptions();
    
    /**
     * Returns the backup location.
     * @return the backup location.
     * @throws ServiceException  if there was a service exception while getting the backup location.
     */
    public String getBackupLocation() throws ServiceException;

    /**
     * Sets the backup location.
     * @param location  the backup location.
     * @throws ServiceException  if there was a service exception while setting the backup location.
     */
    public void setBackupLocation(String location) throws ServiceException;

    /**
     * Returns whether scheduled backups are to be run
     * @return whether scheduled backups are to be run
     * @throws ServiceException  if there was a service exception while getting the status of scheduled backups.
     */
    public boolean getRunScheduledBackups() throws ServiceException;

    /**
     * Sets whether scheduled backups are to be run
     * @param run  whether scheduled backups are to be run
     * @throws ServiceException  if there was a service exception while setting the status of scheduled backups.
     */
    public void setRunScheduledBackups(boolean run) throws ServiceException;

    /**
     * Returns the number of days to retain backups.
     * @return the number of days to retain backups.
     * @throws ServiceException  if there was a service exception while getting the number of days to retain backups.
     */
    public int getDaysToRetainBackups() throws ServiceException;

    /**
     * Sets the number of days to retain backups.
     * @param days the number of days to retain backups.
     * @throws ServiceException  if there was a service exception while setting the number of days to retain backups.
     */
    public void setDaysToRetainBackups(int days) throws ServiceException;
    
    /**
     * Updates the backup configuration with the backup location, days to retain,
     * and schedule items that have been added.
     * @throws ServiceException  if there was a service exception while updating the backup configuration.
     */
    public boolean update() throws ServiceException;
    
    /**
     * Refreshes the backup configuration to reflect what is currently on the server.
     * @throws ServiceException  if there was a service exception while refreshing the configuration.
     */
    public void refresh() throws ServiceException;
    
    /**
     * Resets the schedule-list for the backup configuration.
     * @throws ServiceException  if there was a service exception while resetting the schedule-list.
     */
    public void resetSchedule() throws ServiceException;
    
    /**
     * Adds a scheduled item, or repeated backup, to be run for this configuration.
     * @param date  the date/time of the scheduled backup.
     * @param days  whether each day of the week is to be included.
     * @param reorganizeRepositories  whether the index is to be reorganized after the scheduled backup.
     * @throws ServiceException  if there was a service exception while adding the schedule item.
     */
    public void addScheduleItem(Date date, boolean[] days, boolean reorganizeRepositories) throws ServiceException;
    
    /**
     * Adds a scheduled item, or repeated backup, to be run for this configuration.
     * @param hour  the hour of the day for the scheduled backup.
     * @param minute  the minute of the hour for the scheduled backup.
     * @param days  whether each day of the week is to be included.
     * @param reorganizeRepositories  whether the index is to be reorganized after the scheduled backup.
     * @throws ServiceException  if there was a service exception while adding the schedule item.
     */
    public void addScheduleItem(int hour, int minute, boolean[] days, boolean reorganizeRepositories) throws ServiceException;
    
    /**
     * Adds a scheduled item, or repeated backup, to be run for this configuration.
     * @param hour  the hour of the day for the scheduled backup.
     * @param minute  the minute of the hour for the scheduled backup.
     * @param day1  whether to include Monday of the week.
     * @param day2  whether to include Tuesday of the week.
     * @param day3  whether to include Wednesday of the week.
     * @param day4  whether to include Thursday of the week.
     * @param day5  whether to include Friday of the week.
     * @param day6  whether to include Saturday of the week.
     * @param day7  whether to include Sunday of the week.
     * @param reorganizeRepositories  whether the index is to be reorganized after the scheduled backup.
     * @throws ServiceException  if there was a service exception while adding the schedule item.
     */
    public void addScheduleItem(int hour, int minute, 
            boolean day1, boolean day2, boolean day3, boolean day4, boolean day5, boolean day6, boolean day7, 
            boolean reorganizeRepositories) throws ServiceException;
    
    /**
     * Adds a scheduled item, or repeated backup, to be run for this configuration.
     * @param hourminute  the 24-hour time (hh:mm) for the scheduled backup.
     * @param day1  whether to include Monday of the week.
     * @param day2  whether to include Tuesday of the week.
     * @param day3  whether to include Wednesday of the week.
     * @param day4  whether to include Thursday of the week.
     * @param day5  whether to include Friday of the week.
     * @param day6  whether to include Saturday of the week.
     * @param day7  whether to include Sunday of the week.
     * @param reorganizeRepositories  whether the index is to be reorganized after the scheduled backup.
     * @throws ServiceException  if there was a service exception while adding the schedule item.
     */
    public void addScheduleItem(String hourminute, 
            boolean day1, boolean day2, boolean day3, boolean day4, boolean day5, boolean day6, boolean day7,
            boolean reorganizeRepositories) throws ServiceException;
    
    /**
     * Returns the current schedule item list.
     * @return the current schedule item list.
     * @throws ServiceException  if there was a service exception while getting the schedule item list.
     */
    public List<ScheduleItem> getScheduleItems() throws ServiceException;
    
    /**
     * ScheduleItem for the BackupConfiguration.
     */
    public class ScheduleItem {
        
        /**
         * Hours of the scheduled backup.
         */
        public int hour;
        
        /**
         * Minutes of the scheduled backup.
         */
        public int minute;
        
        /**
         * Time of the scheduled backup.
         */
        public String hourminute;
        
        /**
         * Whether to include Monday of the week.
         */
        public boolean day1;
        
        /**
         * Whether to include Tuesday of the week.
         */
        public boolean day2;
        
        /**
         * Whether to include Wednesday of the week.
         */
        public boolean day3;
        
        /**
         * Whether to include Thursday of the week.
         */
        public boolean day4;
        
        /**
         * Whether to include Friday of the week.
         */
        public boolean day5;
        
        /**
         * Whether to include Saturday of the week.
         */
        public boolean day6;
        
        /**
         * Whether to include Sunday of the week.
         */
        public boolean day7;
        
        /**
         * Whether the index is to be reorganized.
         */
        public boolean reorganizeRepositories;
    }
}
