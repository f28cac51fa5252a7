/*
 * Receives an order's outcome as a string; SDKManager sends success, fail or cancel.
 */
package com.norlevik.callback;

public interface OrderCallback
{
    void execute(String result);
}
