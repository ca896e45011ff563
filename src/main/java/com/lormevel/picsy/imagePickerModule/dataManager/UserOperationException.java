/*
 * A bare checked Throwable subtype with no message or fields.
 */
package com.lormevel.picsy.imagePickerModule.dataManager;

class UserOperationException extends Throwable {
}
