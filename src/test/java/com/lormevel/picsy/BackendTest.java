package com.lormevel.picsy;

import org.junit.AfterClass;
import org.junit.BeforeClass;

import picsybackend.PicsyBackend;

/**
 * The frame of a test that talks to the backend stand-in: it runs on this machine for the test
 * class, started before the application's onCreate, which reads the backend's address.
 */
public abstract class BackendTest {

    @BeforeClass
    public static void startBackend() {
        PicsyBackend.start();
    }

    @AfterClass
    public static void stopBackend() {
        PicsyBackend.stop();
    }
}
