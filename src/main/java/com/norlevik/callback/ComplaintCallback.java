/*
 * Receives three complaint contact strings: phone, QQ and Email.
 */
package com.norlevik.callback;

public interface ComplaintCallback
{
    void setComplaintInfo(String phone, String QQ, String Email);
}
