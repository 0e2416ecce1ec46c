/*
 * Minimal view contract that a presenter uses to report an error message.
 */
package com.obsavex.clear.base;

public interface IView {

    void showErrorMsg(String msg);
}
