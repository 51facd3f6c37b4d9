/*
 * Single close() callback that FinishCallback invokes after a request either succeeds or fails.
 */
package com.minolio.salesplus;

public interface Finishable {

    void close();

}
