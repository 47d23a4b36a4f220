/*
 * The four failure kinds that ResourceError carries as its errorType.
 */
package com.dordevel.insplus.model;

public enum ErrorType {
    API_ERROR,
    NO_INTERNET_CONNECTION,
    TIME_OUT,
    UNKNOWN
}
