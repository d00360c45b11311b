/*
 * Stand-in for the photo picker's TException: an Exception with a message.
 */
package com.photo.picker.model;

public class TException extends Exception {
    public TException(String message) {
        super(message);
    }
}
