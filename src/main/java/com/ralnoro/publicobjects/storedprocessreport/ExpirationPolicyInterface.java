package com.ralnoro.publicobjects.storedprocessreport;

/**
 * The expiration policy of the outputs of a stored process report: when an output expires. The
 * report keeps it in its property "ExpirationPolicy" as the XML of a time event
 * (com.ralnoro.scheduler.model.TimeEventInfo), empty for no expiration.
 */
public interface ExpirationPolicyInterface
{
    /** How often outputs expire: never, or at a time each day, on some days of each week, or on a day of each month. */
    enum Period
    {
        NONE, DAILY, WEEKLY, MONTHLY
    }
}
