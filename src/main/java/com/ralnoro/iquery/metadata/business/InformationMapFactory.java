package com.ralnoro.iquery.metadata.business;

/**
 * Makes information maps from their XML (see InformationMapImpl.readInNewMap).
 */
public class InformationMapFactory
{
    /** What reading a map gives: the map. */
    public static class Results
    {
        private final InformationMap _map;

        public Results(InformationMap map)
        {
            _map = map;
        }

        public InformationMap getMap()
        {
            return _map;
        }
    }
}
