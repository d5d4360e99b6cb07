/*
 * Pairs the pass screen's View callbacks with its Presenter: the presenter fetches passes and
 * reports one of four outcomes back to the view.
 */
package com.talsatec.athlete.pass;

import com.talsatec.athlete.model.AccessPass;

import java.util.List;

public interface PassContract {

    interface View {
        void showPasses(List<AccessPass> passes);

        void onNoPassesFound();

        void onPassFetchError();

        void onRequestUnauthorized();
    }

    interface Presenter {
        void fetchPasses();

        void onDestroy();
    }
}
