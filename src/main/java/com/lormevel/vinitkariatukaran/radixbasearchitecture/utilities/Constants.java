package com.lormevel.vinitkariatukaran.radixbasearchitecture.utilities;

/**
 * Utility class to hold constants values
 */
public class Constants {

    public static final int INT_BACKGROUND = 9;

    public static final int RETRY = 0;
    //Timeout in milliseconds
    public static final int TIMEOUT = 30000;

    //View Display Constants
    public static final int LOADING = 0;
    /**
     * LOADING, CONTENT and ERROR must keep distinct values so the displayed view state can be told
     * apart.
     */
    public static final int CONTENT = 1;
    public static final int ERROR = 2;

}
