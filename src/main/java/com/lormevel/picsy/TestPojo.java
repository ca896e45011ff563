/*
 * Holds a list of UserData, set by the constructor, and hands back that same list reference.
 */
package com.lormevel.picsy;

import com.lormevel.picsy.productList.pojo.yearBookList.UserData;

import java.util.ArrayList;
import java.util.List;

public class TestPojo {
    List<UserData> userDataList = new ArrayList<>();

    public TestPojo(List<UserData> userDataList) {
        this.userDataList = userDataList;
    }

    public List<UserData> getUserDataList() {
        return userDataList;
    }
}
