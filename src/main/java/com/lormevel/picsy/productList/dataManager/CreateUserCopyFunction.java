/*
 * Turns thirteen captured arguments, plus the DMYearBookImpl to call, into an RxJava Function. The
 * constructor stores them once, and apply hands them back with each value that flows through.
 */
package com.lormevel.picsy.productList.dataManager;

import io.reactivex.functions.Function;

import java.util.HashMap;
import java.util.List;

// Forwards the captured createUserCopy arguments to DMYearBookImpl together with the emitted list
public final class CreateUserCopyFunction implements Function {
    public final  DMYearBookImpl dataManager;
    public final  long firstLong;
    public final  String firstString;
    public final  HashMap map;
    /**
     * Only the array reference is stored, so writes to its elements by this object or by the
     * caller are seen by both.
     */
    public final  long[] longHolder;
    public final  Long boxedLong;
    public final  String secondString;
    public final  String thirdString;
    public final  long secondLong;
    public final  String fourthString;
    public final  int firstInt;
    public final  int secondInt;
    public final  long thirdLong;
    public final  String fifthString;

    public CreateUserCopyFunction( DMYearBookImpl dataManager,  long firstLong,  String firstString,  HashMap map,  long[] longHolder, Long boxedLong,  String secondString,  String thirdString,  long secondLong,  String fourthString,  int firstInt,  int secondInt,  long thirdLong,  String fifthString) {
        this.dataManager = dataManager;
        this.firstLong = firstLong;
        this.firstString = firstString;
        this.map = map;
        this.longHolder = longHolder;
        this.boxedLong = boxedLong;
        this.secondString = secondString;
        this.thirdString = thirdString;
        this.secondLong = secondLong;
        this.fourthString = fourthString;
        this.firstInt = firstInt;
        this.secondInt = secondInt;
        this.thirdLong = thirdLong;
        this.fifthString = fifthString;
    }

    /**
     * The emitted item is cast to a raw List, so an item of any other type throws
     * ClassCastException before the call is made.
     */
    @Override
    public final Object apply(Object obj) throws Exception {
        // Arguments go in the target method's parameter order with the list last, so a change to
        // either signature needs a matching change here.
        return this.dataManager._lambda$createUserCopy$11$DMYearBookImpl(this.firstLong, this.firstString, this.map, this.longHolder, this.boxedLong, this.secondString, this.thirdString, this.secondLong, this.fourthString, this.firstInt, this.secondInt, this.thirdLong, this.fifthString, (List) obj);
    }
}
