/*
 * Contract whose View adds no callbacks of its own; the only request it declares is
 * getAllCountries, which takes no arguments.
 */
package com.teldario.fishfeedfarmer.presentation.presenters;

import com.teldario.fishfeedfarmer.presentation.presenters.base.BasePresenter;
import com.teldario.fishfeedfarmer.presentation.ui.BaseView;

public interface HomePresenter extends BasePresenter {

    interface View extends BaseView {

    }

    /**
     * Fetches all the available countries
     */
    void getAllCountries();


}
