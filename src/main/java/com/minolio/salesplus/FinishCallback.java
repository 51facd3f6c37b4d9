package com.minolio.salesplus;

import p3.p_2;

/**
 * Request callback that notifies the given {@link Finishable} once a request
 * completes, whether it succeeded or failed.
 */
public class FinishCallback<T> implements p3.d_2<T> {

    private final Finishable finisher;

    /**
     * Both callback methods close the finisher, so it is closed on either outcome.
     */
    protected FinishCallback(Finishable finisher) {
        this.finisher = finisher;
    }

    @Override
    public void a(p3.b_2<T> call, p_2<T> response) {
        finisher.close();
    }

    @Override
    public void b(p3.b_2<T> call, Throwable t) {
        finisher.close();
    }

}
