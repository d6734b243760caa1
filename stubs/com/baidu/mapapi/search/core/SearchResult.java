package com.baidu.mapapi.search.core;

/**
 * Stand-in for the Baidu map SDK's SearchResult: the outcome of a search.
 */
public class SearchResult {

    /** Error numbers of a search. */
    public enum ERRORNO {
        NO_ERROR,
        RESULT_NOT_FOUND,
        NETWORK_ERROR
    }

    public ERRORNO error = ERRORNO.NETWORK_ERROR;
}
