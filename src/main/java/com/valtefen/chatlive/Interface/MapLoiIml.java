package com.valtefen.chatlive.Interface;

/**
 * Result of MapUtil's location: the place and its "province,city,district", or the failure.
 */
public interface MapLoiIml {

    /**
     * province holds the joined "province,city,district" text, not the province alone.
     */
    void onMapSuccess(double latitude, double longitude, String address, String province);

    void onMapFail(String log);
}
