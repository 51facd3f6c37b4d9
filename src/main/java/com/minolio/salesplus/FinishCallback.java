package com.minolio.salesplus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Request callback that notifies the given {@link Finishable} once a request
 * completes, whether it succeeded or failed.
 */
public class FinishCallback<T> implements Callback<T> {

    private final Finishable finisher;

    /**
     * Both callback methods close the finisher, so it is closed on either outcome.
     */
    protected FinishCallback(Finishable finisher) {
        this.finisher = finisher;
    }

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        finisher.close();
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        finisher.close();
    }

}
