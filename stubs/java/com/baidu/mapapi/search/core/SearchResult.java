/*
 * Stand-in for the Baidu map SDK's search result base (com.baidu.mapapi.search.core.SearchResult).
 * The stand-in's searches always succeed.
 */
package com.baidu.mapapi.search.core;

public class SearchResult {

    public enum ERRORNO {
        NO_ERROR
    }

    public ERRORNO error = ERRORNO.NO_ERROR;
}
