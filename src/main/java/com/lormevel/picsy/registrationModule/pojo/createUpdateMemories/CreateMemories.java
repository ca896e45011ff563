package com.lormevel.picsy.registrationModule.pojo.createUpdateMemories;

/**
 * Reply of api/user/logout; nothing of it is read.
 */
public class CreateMemories {
}
